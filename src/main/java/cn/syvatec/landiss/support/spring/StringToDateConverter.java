/*
 * Spring converter that turns request strings into java.util.Date and leaves all parsing to
 * DateUtils.parse.
 */
package cn.syvatec.landiss.support.spring;

import cn.syvatec.landiss.util.DateUtils;

import java.util.Date;

import org.springframework.core.convert.converter.Converter;

/**
 * String to java.util.Date
 */
public class StringToDateConverter implements Converter<String, Date> {
    @Override
    public Date convert(String s) {
        return DateUtils.parse(s);
    }
}
