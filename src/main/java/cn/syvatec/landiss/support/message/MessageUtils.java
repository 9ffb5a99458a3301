/*
 * Static facade over MessageService that builds message keys by prefix: "exception." plus the
 * ExceptionCode's toString, or "information." plus a caller key. The service is held in a static
 * field that is filled when Spring injects this component, so the static methods work only after
 * the bean has been created.
 */
package cn.syvatec.landiss.support.message;

import cn.syvatec.landiss.ex.ExceptionCode;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MessageUtils {
    private static final String EXCEPTION_MSG_PREFIX = "exception.";
    private static final String INFORMATION_MSG_PREFIX = "information.";
    private static MessageService messageService;

    public static String getExceptionMsg(ExceptionCode exceptionCode) {
        return messageService.getMessage(EXCEPTION_MSG_PREFIX + exceptionCode.toString());
    }

    public static String getExceptionMsg(ExceptionCode exceptionCode, Object[] args) {
        return messageService.getMessage(EXCEPTION_MSG_PREFIX + exceptionCode.toString(), args);
    }

    public static String getInfoMsg(String key) {
        return messageService.getMessage(INFORMATION_MSG_PREFIX + key);
    }

    @Autowired
    public void setMessageService(MessageService messageService) {
        MessageUtils.messageService = messageService;
    }
}
