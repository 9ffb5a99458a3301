/*
 * Renders a named FreeMarker template against a map of values and returns the output as a string.
 * It uses the Configuration held by the injected FreeMarkerConfigurer.
 */
package cn.syvatec.landiss.service.impl;

import cn.syvatec.landiss.ex.AppException;

import freemarker.template.Template;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.ui.freemarker.FreeMarkerTemplateUtils;
import org.springframework.web.servlet.view.freemarker.FreeMarkerConfigurer;

@Service
public class FreeMarkConfigService {

    /**
     * Supplies the FreeMarker Configuration that resolves template names.
     */
    @Autowired
    private FreeMarkerConfigurer freemarkerConfig;

    private static final Logger logger = LoggerFactory
            .getLogger(FreeMarkConfigService.class);

    /**
     * Renders the template named tblName with the context map. If loading or rendering fails, the
     * error is logged and thrown on as an AppException.
     */
    public String getTblJsonData(Map<String, Object> context, String tblName) {
        String xmlBody = "";
        try {
            // 这里的参数就是模版的名字
            Template tpl = freemarkerConfig.getConfiguration().getTemplate(
                    tblName);
            xmlBody = FreeMarkerTemplateUtils.processTemplateIntoString(tpl,
                    context);
        } catch (Exception e) {
            // The log line carries no detail of the error. The stack trace goes to standard error,
            // and the cause travels on inside the AppException.
            logger.error("-------->获取模版出错");
            e.printStackTrace();
            throw new AppException(e);
        }
        return xmlBody;
    }
}
