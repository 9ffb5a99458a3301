package cn.syvatec.landiss.ex;

import cn.syvatec.landiss.support.message.MessageUtils;

/**
 * Unchecked, so service methods can throw it without declaring it.
 */
public class AppException extends RuntimeException {

    private ExceptionCode exCode;
    private Object[] args;

    public AppException() {
        super();
    }

    public AppException(Throwable cause) {
        super(cause);
    }

    public AppException(ExceptionCode exCode) {
        this.exCode = exCode;
    }

    public AppException(String message) {
        super(message);
    }

    public AppException(ExceptionCode exCode, String message, Object... args) {
        super(message);
        this.exCode = exCode;
        this.args = args;
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * With an exCode the text is built from exCode and args through MessageUtils; without one it is
     * the message passed to the constructor. toString returns the same text.
     */
    @Override
    public String getMessage() {
        return exCode == null ? super.getMessage() : MessageUtils.getExceptionMsg(exCode, args);
    }

    @Override
    public String toString() {
        return getMessage();
    }
}
