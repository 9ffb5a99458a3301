package cn.syvatec.landiss.support.message;

import java.util.Locale;

/**
 * 业务消息服务
 */
public interface MessageService {
    /**
     * 根据ID获取消息
     *
     * @param code 消息ID
     * @return 消息内容
     */
    String getMessage(String code);

    /**
     * 根据ID获取消息
     *
     * @param code 消息ID
     * @param args 消息参数
     * @return 消息内容
     */
    String getMessage(String code, Object[] args);

    /**
     * 根据ID获取消息
     *
     * @param code 消息ID
     * @param args 消息参数
     * @return 消息内容
     */
    String getMessage(String code, Object[] args, Locale locale);
}
