/*
 * Static helpers shared by the site: reading the current sign-in from Spring Security, a
 * settings-driven reviewer check, writing an export file and reading one back as a list of maps,
 * and copying a map onto a bean. writeStrToFile, getJsonFile and mapBind make a round trip that
 * FilingExportTest checks: exported text is parsed back into maps and bound onto a new entity.
 * Folder paths and the reviewer list are read from AppConfig on each call.
 */
package cn.syvatec.landiss.util;

import cn.syvatec.landiss.Constant;

import com.alibaba.fastjson.JSON;
import com.gtis.config.AppConfig;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.core.io.FileSystemResource;
import org.springframework.security.Authentication;
import org.springframework.security.context.SecurityContextHolder;
import org.springframework.security.providers.anonymous.AnonymousAuthenticationToken;

public class CommonUtil {

    /**
     * 当前登录用户的登录名，未登录为 null
     */
    public static String getCurrentUserName() {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        // An anonymous token counts as not signed in, so its name is never returned; a context
        // with no authentication also gives null.
        if (authentication == null || authentication instanceof AnonymousAuthenticationToken) {
            return null;
        }
        return authentication.getName();
    }

    /**
     * 是否审核人员：登录名在配置 shUserNames 中（逗号分隔）
     */
    public static boolean checkLoginNameForMenu(String loginName) {
        String shUserNames = AppConfig.getProperty("shUserNames");
        // A blank login name or a blank setting gives false. Otherwise the setting is split on
        // Constant.SPIT_DOT and each piece is compared exactly, without trimming, so case and
        // spaces must match.
        return StringUtils.isNotBlank(loginName) && StringUtils.isNotBlank(shUserNames)
                && Arrays.asList(StringUtils.split(shUserNames, Constant.SPIT_DOT)).contains(loginName);
    }

    public static Date getCurrDate() {
        return new Date();
    }

    /**
     * 将文本写入导出目录 expfilePath 下的新文件，文件名为 类型_日期.json，返回提示信息
     */
    public static String writeStrToFile(String text, String type) {
        // A second export of the same type whose timestamp formats to the same text overwrites the
        // first file.
        String fileName = type + "_" + new SimpleDateFormat(Constant.DATE_FORMATE_P).format(getCurrDate()) + ".json";
        File file = new File(AppConfig.getProperty("expfilePath"), fileName);
        try {
            // FileUtils creates missing parent folders, so the expfilePath folder need not exist
            // yet.
            FileUtils.writeStringToFile(file, text, Constant.DEFAULT_CHARSET);
            // FilingExportTest splits this message at the full-width colon to recover the path, so
            // the text before the colon must not contain one.
            return "导出成功，文件：" + file.getAbsolutePath();
        } catch (IOException e) {
            return "导出失败：" + e.getMessage();
        }
    }

    /**
     * 读取目录下的 JSON 文件（一个数组），文件不存在时没有记录
     */
    public static List<Map> getJsonFile(String fileName, FileSystemResource folder) {
        File file = new File(folder.getFile(), fileName);
        // A missing path or a non-regular file gives an empty, mutable list instead of an error.
        if (!file.isFile()) {
            return new ArrayList<Map>();
        }
        try {
            // The file must hold a JSON array; each element is turned into a Map.
            return JSON.parseArray(FileUtils.readFileToString(file, Constant.DEFAULT_CHARSET), Map.class);
        } catch (IOException e) {
            // Read failures are rethrown unchecked, so callers need no throws clause.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * 按键名给对象的同名属性赋值，日期属性经 DateUtils 解析
     */
    public static void mapBind(Map map, Object bean) {
        BeanWrapper wrapper = new BeanWrapperImpl(bean);
        for (Object key : map.keySet()) {
            String name = String.valueOf(key);
            // Keys with no writable property on the bean are skipped instead of failing the bind.
            if (!wrapper.isWritableProperty(name)) {
                continue;
            }
            Object value = map.get(key);
            // Only properties typed exactly java.util.Date are parsed: a blank string becomes
            // null, and unparsable text throws IllegalArgumentException out of the bind. Other
            // types use BeanWrapper's default conversion, so "3" becomes 3 for an Integer
            // property.
            if (value != null && Date.class.equals(wrapper.getPropertyType(name))) {
                value = DateUtils.parse(value.toString());
            }
            wrapper.setPropertyValue(name, value);
        }
    }
}
