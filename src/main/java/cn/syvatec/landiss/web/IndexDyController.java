/*
 * Renders the danyang index view with the current user name from CommonUtil put in the model under
 * userName; the name is also printed to standard output.
 */
package cn.syvatec.landiss.web;

import cn.syvatec.landiss.util.CommonUtil;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("/indexDy")
public class IndexDyController {
    @RequestMapping("")
    public String index(Model model) {
        String currentUserName = CommonUtil.getCurrentUserName();
        System.out.println(currentUserName);
        model.addAttribute("userName",currentUserName);
        return "landiss/web/danyang/index";
    }
}
