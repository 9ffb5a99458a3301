/*
 * Handles user registration: a form for a new or existing user, a login-name existence check, a
 * paged user list and a save step. The form reuses a passed userId or generates one and falls back
 * to a new TblUser carrying that id. The save fills in derived fields before storing the user.
 */
package cn.syvatec.landiss.web;

import cn.syvatec.landiss.entity.TblUser;
import cn.syvatec.landiss.model.Select2Vo;
import cn.syvatec.landiss.service.UserService;
import cn.syvatec.landiss.util.CommonUtil;
import cn.syvatec.landiss.util.MD5;
import cn.syvatec.landiss.util.QueryCondition;

import com.gtis.common.util.UUIDGenerator;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/user")
public class UserController {
    @Autowired
    UserService userService;
    @Resource
    @Qualifier("sfzmtypeList")
    @SuppressWarnings("all")
    private List<Select2Vo> sfzmtypeList;

    @RequestMapping("")
    public String registerUser(Model model, String userId) {
        if(StringUtils.isBlank(userId)){
            userId= UUIDGenerator.generate();
        }
        TblUser vo=userService.getUser(userId);
        if(vo==null){
            vo=new TblUser();
            vo.setUserId(userId);
        }
        // The current user name goes into the model under userName, next to the record being
        // edited.
        String currentUserName=CommonUtil.getCurrentUserName();
        model.addAttribute("userName",currentUserName);
        model.addAttribute("vo",vo);
        // The user id is exposed to the view under the key tsId.
        model.addAttribute("tsId",vo.getUserId());
        model.addAttribute("sfzmtypeList",sfzmtypeList);
        return "/landiss/web/danyang/registration";
    }

    /**
     * Only returns the view name; nothing is added to the model here.
     */
    @RequestMapping("list")
    public String listAllUsers(Model model) {

        return "landiss/web/danyang/userList";
    }

    /**
     * Answers the string true when a user with this login name exists, and false when none exists
     * or the name is blank.
     */
    @RequestMapping("checkLoginName")
    @ResponseBody
    public String checkLoginName(Model model,String loginName) {
        if(StringUtils.isNotBlank(loginName)){
            TblUser vo=userService.getUserByLoginName(loginName);
            if(vo!=null){
                return "true";
            }else{
                return "false";
            }
        }else{
            return "false";
        }
    }
    @RequestMapping("pageJson")
    @ResponseBody
    public Page<TblUser> getPagedJson(Model model,Pageable pageable) {
        // The condition list stays empty, so the page covers all users with no filter.
        List<QueryCondition> queryConditionList=new ArrayList<QueryCondition>();
        Page<TblUser> data=userService.findUsers(queryConditionList,pageable);
        return data;
    }

    @RequestMapping("save")
    @ResponseBody
    public Object saveRegisterUser(Model model,TblUser tblUser){
       // For a non-null user, enabled is set to 1, userName is overwritten with loginName, and the
       // password is replaced by MD5.GetMD5Code of the submitted value before saving.
       if(tblUser!=null){
           tblUser.setEnabled(1);
           tblUser.setUserName(tblUser.getLoginName());
           tblUser.setPassword(MD5.GetMD5Code(tblUser.getPassword()));
       }
        userService.saveUser(tblUser);
        return "true";
    }
}
