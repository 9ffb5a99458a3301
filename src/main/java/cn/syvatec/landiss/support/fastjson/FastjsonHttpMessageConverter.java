/*
 * Spring MVC message converter that reads and writes any type as JSON with fastjson and advertises
 * application/json in UTF-8. Reading parses the whole request body into the requested class.
 * Writing first looks up the current servlet request through RequestContextHolder and takes the
 * JSONP callback parameter from it. It then passes the object, the callback and a UTF-8 writer
 * over the response body to Helper.render.
 */
package cn.syvatec.landiss.support.fastjson;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import javax.servlet.http.HttpServletRequest;

import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.MediaType;
import org.springframework.http.converter.AbstractHttpMessageConverter;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.http.converter.HttpMessageNotWritableException;
import org.springframework.util.FileCopyUtils;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class FastjsonHttpMessageConverter extends AbstractHttpMessageConverter<Object> {

    public static final Charset DEFAULT_CHARSET = Charset.forName("UTF-8");

    private String jsonpParameterName = "callback";

    public FastjsonHttpMessageConverter() {
        super(new MediaType("application", "json", DEFAULT_CHARSET));
    }

    public void setJsonpParameterName(String jsonpParameterName) {
        this.jsonpParameterName = jsonpParameterName;
    }

    /**
     * Returning true for every class lets this converter claim all types for its media type, so
     * its place among the registered converters decides what it actually handles.
     */
    @Override
    protected boolean supports(Class<?> clazz) {
        return true;
    }

    @Override
    protected Object readInternal(Class<?> clazz, HttpInputMessage inputMessage) throws IOException,
            HttpMessageNotReadableException {
        // The body is read fully into a byte array before parsing, so a large body is held in
        // memory at once.
        return JSON.parseObject(FileCopyUtils.copyToByteArray(inputMessage.getBody()), clazz);
    }

    @Override
    protected void writeInternal(Object o, HttpOutputMessage outputMessage) throws IOException,
            HttpMessageNotWritableException {
        ServletRequestAttributes requestAttributes = (ServletRequestAttributes) RequestContextHolder
                .getRequestAttributes();
        HttpServletRequest request = requestAttributes.getRequest();
        // jsonpCallback is null when the request lacks the parameter named by jsonpParameterName,
        // which defaults to "callback".
        String jsonpCallback = request.getParameter(jsonpParameterName);
        OutputStreamWriter streamWriter = new OutputStreamWriter(outputMessage.getBody(), DEFAULT_CHARSET);
        Helper.render(o, jsonpCallback, streamWriter);
    }
}
