/*
 * Turns any AjaxException thrown by a controller into a response body that holds only the
 * exception message, after logging that message at error level.
 */
package cn.syvatec.landiss.web;

import cn.syvatec.landiss.ex.AjaxException;

import org.apache.log4j.Logger;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;

@ControllerAdvice
public class GlabalExceptionHandler {
 protected final Logger logger= Logger.getLogger(getClass());


     @ExceptionHandler(value = AjaxException.class)
     @ResponseBody
     public Object ajaxExceptioHandler(AjaxException e) {
        logger.error(e.getMessage());
         return e.getMessage();
     }

}
