/*
 * Looks up text by code in the Spring MessageSource; the shorter overloads pass null args and the
 * locale LocaleContextHolder holds for the current thread.
 */
package cn.syvatec.landiss.support.message;

import java.util.Locale;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Service;

/**
 * 业务消息服务，消息取自 messages.properties
 */
@Service
public class MessageServiceImpl implements MessageService {

    @Autowired
    private MessageSource messageSource;

    @Override
    public String getMessage(String code) {
        return getMessage(code, null);
    }

    @Override
    public String getMessage(String code, Object[] args) {
        return getMessage(code, args, LocaleContextHolder.getLocale());
    }

    @Override
    public String getMessage(String code, Object[] args, Locale locale) {
        // An unknown code throws NoSuchMessageException unless the MessageSource is set to fall
        // back to the code itself.
        return messageSource.getMessage(code, args, locale);
    }
}
