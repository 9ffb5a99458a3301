package cn.syvatec.landiss.util;

import cn.syvatec.landiss.Constant;

import org.springframework.util.DigestUtils;

/**
 * MD5 摘要，小写十六进制，与 Spring Security 的 md5 密码编码一致
 */
public class MD5 {

    public static String GetMD5Code(String text) {
        return DigestUtils.md5DigestAsHex(text.getBytes(Constant.CHARSET_UTF_8));
    }
}
