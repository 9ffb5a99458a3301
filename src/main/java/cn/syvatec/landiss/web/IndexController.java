/*
 * Redirects the site root to /indexDy when the isswebIndexView property equals dy, and to /search
 * for any other value or when the property is unset.
 */
package cn.syvatec.landiss.web;

import com.gtis.config.AppConfig;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("/")
public class IndexController {
    @RequestMapping("")
    public String index() {
        String indexView=AppConfig.getProperty("isswebIndexView");
        if(StringUtils.isNotBlank(indexView) && StringUtils.equals(indexView,"dy")){
            return "redirect:/indexDy";
        }else{
            return "redirect:/search";
        }

    }
}
