/*
 * A subclass of AppException that only passes three constructors up, so its message is built the
 * same way.
 */
package cn.syvatec.landiss.ex;

public class AjaxException extends AppException {

    public AjaxException(ExceptionCode exCode) {
        super(exCode);
    }

    public AjaxException(ExceptionCode exCode, String message, Object... args) {
        super(exCode, message, args);
    }

    public AjaxException(String message, Throwable cause) {
        super(message, cause);
    }
}
