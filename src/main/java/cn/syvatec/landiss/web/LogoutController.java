/*
 * Ends the session and sends the browser to the logout endpoint under the cas.url property,
 * passing the issweb.url property as the service parameter.
 */
package cn.syvatec.landiss.web;

import com.gtis.config.AppConfig;

import java.io.IOException;
import java.net.URLEncoder;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("/logout")
public class LogoutController {
    @RequestMapping("")
    public String logout(HttpServletResponse response, HttpServletRequest request) throws IOException {
        request.getSession().invalidate();
        String casUrl=AppConfig.getProperty("cas.url");
        // The service URL is URL-encoded as UTF-8 so its slashes, colons and query characters stay
        // one parameter value.
        String isswebUrl= URLEncoder.encode(AppConfig.getProperty("issweb.url"),"UTF-8");
        return "redirect:"+casUrl+"/logout?service="+isswebUrl;
    }
}
