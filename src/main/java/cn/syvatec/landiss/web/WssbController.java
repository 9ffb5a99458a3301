/*
 * Shows the wssb forms and saves submitted records. The root mapping renders wssqInput with either
 * a new record or the stored one for sbId. /record renders wssbInput, generating an sbId when none
 * is passed and falling back to a new record carrying that id.
 */
package cn.syvatec.landiss.web;

import cn.syvatec.landiss.entity.TblWssb;
import cn.syvatec.landiss.service.WssbService;

import com.gtis.common.util.UUIDGenerator;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/wssb")
public class WssbController {
    @Autowired
    WssbService wssbService;

    @RequestMapping("")
    public String index(Model model,String sbId) {
        TblWssb tblWssb=null;
        if(StringUtils.isBlank(sbId)){
            tblWssb=new TblWssb();
        }else{
            // Whatever getWssb returns for this sbId goes into the model unchanged; no
            // empty-record fallback is made here, unlike in openRecord.
            tblWssb=wssbService.getWssb(sbId);
        }
        model.addAttribute("vo",tblWssb);
        return "/landiss/web/wssqInput";
    }
    @RequestMapping("/record")
    public String openRecord(Model model,String sbId) {
        if(StringUtils.isBlank(sbId)){
            sbId= UUIDGenerator.generate();
        }
        TblWssb vo=wssbService.getWssb(sbId);
        if(vo==null){
            vo=new TblWssb();
            vo.setSbId(sbId);
        }
        model.addAttribute("vo",vo);
        model.addAttribute("sbId",vo.getSbId());
        return "/landiss/web/wssbInput";
    }

    @RequestMapping("/save")
    @ResponseBody
    public String saveRecord(TblWssb tblWssb) {
        // Answers the string true after saveWssb returns; a service exception propagates instead.
        wssbService.saveWssb(tblWssb);
        return "true";
    }
}
