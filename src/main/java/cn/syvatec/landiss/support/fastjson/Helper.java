/*
 * Writes any object as fastjson text to a writer, wrapped in a JSONP call when a callback name is
 * given.
 */
package cn.syvatec.landiss.support.fastjson;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.io.Writer;

import org.apache.commons.lang.StringUtils;

public class Helper {

    /**
     * 输出对象的 JSON 文本；请求带回调名时输出 callback(...)
     */
    public static void render(Object object, String jsonpCallback, Writer writer) throws IOException {
        String text = JSON.toJSONString(object);
        // A null or blank callback gives bare JSON; callback cb gives cb({...}). The flush sends
        // the text even if the caller never closes the writer.
        writer.write(StringUtils.isBlank(jsonpCallback) ? text : jsonpCallback + "(" + text + ")");
        writer.flush();
    }
}
