/*
 * Parses date text by trying a fixed list of patterns in order and returning the result of the
 * first one that succeeds.
 */
package cn.syvatec.landiss.util;

import cn.syvatec.landiss.Constant;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;

public class DateUtils {

    /**
     * 依次尝试的格式；带时间的在前，否则 "yyyy-MM-dd" 会只取前半段
     */
    private static final String[] PATTERNS = {Constant.TIME_FORMAT, Constant.DATE_FORMATE, Constant.CST_DATE_FROMAT};

    /**
     * 文本转日期，空白为 null，无一格式可解析时抛出 IllegalArgumentException
     */
    public static Date parse(String text) {
        if (StringUtils.isBlank(text)) {
            return null;
        }
        for (String pattern : PATTERNS) {
            try {
                // A new SimpleDateFormat per attempt because instances are not thread-safe;
                // Locale.ENGLISH makes month and day names match regardless of the JVM's default
                // locale. parse(String) may stop before the end of the text, which is why the
                // pattern order matters.
                return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(text.trim());
            } catch (ParseException e) {
                // 试下一个格式
            }
        }
        // Reached only after every pattern has failed; the message keeps the untrimmed input.
        throw new IllegalArgumentException("无法解析的日期：" + text);
    }
}
