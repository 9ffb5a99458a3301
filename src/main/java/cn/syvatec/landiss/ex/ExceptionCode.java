/*
 * Error codes whose toString gives the number, so USER_DISABLED prints "1003" rather than its
 * name.
 */
package cn.syvatec.landiss.ex;

public enum ExceptionCode {
    USER_NOT_FOUND(1001),
    USER_OLD_PASSWORD_ERROR(1002),
    USER_DISABLED(1003),
    NEW_PASSWORD_CONFIRM_PASSWORD_DIFF(1004),
    USER_MODIFY_ERROR(1005);
    private int code;

    private ExceptionCode(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return String.valueOf(code);
    }
}
