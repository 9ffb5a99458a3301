/*
 * Opens a tsjy input form for an existing or new record and saves the submitted form. openRecord
 * generates an id when none is passed, so the form and the later save carry the same tsId. The two
 * option lists injected by bean name are handed to the view unchanged.
 */
package cn.syvatec.landiss.web;

import cn.syvatec.landiss.entity.TblTsjy;
import cn.syvatec.landiss.model.Select2Vo;
import cn.syvatec.landiss.service.TsjyService;

import com.gtis.common.util.UUIDGenerator;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/tsjy")
public class TsjyController {
    @Autowired
    TsjyService tsjyService;
    /**
     * Option lists looked up by bean name and passed to the view as they are.
     */
    @Resource
    @Qualifier("tsBmLixt")
    @SuppressWarnings("all")
    private List<Select2Vo> tsBmLixt;
    @Resource
    @Qualifier("tsHffsLixt")
    @SuppressWarnings("all")
    private List<Select2Vo> tsHffsLixt;

    @RequestMapping("")
    public String openRecord(Model model,String tsId) {
        if(StringUtils.isBlank(tsId)){
            tsId= UUIDGenerator.generate();
        }
        TblTsjy vo=tsjyService.getTsjy(tsId);
        // When no stored record has this id, which includes every freshly generated id, an empty
        // TblTsjy carrying that id is shown instead.
        if(vo==null){
            vo=new TblTsjy();
            vo.setTsId(tsId);
        }
        model.addAttribute("vo",vo);
        model.addAttribute("tsId",vo.getTsId());
        model.addAttribute("tsBmLixt",tsBmLixt);
        model.addAttribute("tsHffsLixt",tsHffsLixt);
        return "/landiss/web/tsjyInput";
    }

    @RequestMapping("/save")
    @ResponseBody
    public String saveRecord(TblTsjy tblTsjy) {
        // Answers the string true after saveTsjy returns; an exception from the service propagates
        // instead of producing this answer.
        tsjyService.saveTsjy(tblTsjy);
        return "true";
    }
}
