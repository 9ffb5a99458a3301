/*
 * Serves the applicant's workbench: the application list page, a detail page, and a paged JSON
 * search limited to projects created by the current user. Search inputs become string
 * QueryConditions, with single quotes doubled before they are embedded.
 */
package cn.syvatec.landiss.web;

import cn.syvatec.landiss.entity.TblFgzhf;
import cn.syvatec.landiss.entity.TblProject;
import cn.syvatec.landiss.model.QueryParam;
import cn.syvatec.landiss.model.Select2Vo;
import cn.syvatec.landiss.service.BusinessService;
import cn.syvatec.landiss.util.CommonUtil;
import cn.syvatec.landiss.util.QueryCondition;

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

/**
 *   工作台  申请列表
 *
 */
@Controller
@RequestMapping("/businesssqList")
public class BusinessSqListController{
	@Autowired
	BusinessService businessService;
   /**
    * Status shown when a record is opened by tfid alone, without a stored project.
    */
   private static final String type_shz="审核中";
    @Resource
    @Qualifier("sfzmtypeList")
    private List<Select2Vo> sfzmtypeList;
	@RequestMapping("")
	public String usersqList(Model model,String type){
		// A missing type defaults to "usersq". isshUser is set only for users that
		// checkLoginNameForMenu approves.
		if(StringUtils.isBlank(type)){
			type="usersq";
		}
		model.addAttribute("type", type);
		String currentUserName=CommonUtil.getCurrentUserName();
		Boolean isshUser = CommonUtil.checkLoginNameForMenu(currentUserName);
		if(isshUser){
			model.addAttribute("isshUser", "true");
		}
		model.addAttribute("userName", currentUserName);
		return "landiss/web/danyang/business_usersqList";
	}
	@RequestMapping("detailBussiness")
	public String getdetailBussiness(Model model,String proId ,String tfid){
		String currentUserName=CommonUtil.getCurrentUserName();
		Boolean isshUser = CommonUtil.checkLoginNameForMenu(currentUserName);
		if(isshUser){
			model.addAttribute("isshUser", "true");
		}
		model.addAttribute("userName", currentUserName);
		// With proId, a found project shows its status, its remark and, if present, its TblFgzhf
		// tfid. A proId with no project falls through to the list view.
		if(StringUtils.isNotBlank(proId)){
			TblProject tblProject=businessService.getTblProject(proId);
			if(tblProject!=null){
				model.addAttribute("status", tblProject.getStatus());
				model.addAttribute("remark", tblProject.getRemark());
				TblFgzhf tblFgzhf=businessService.getFgzhfByProId(proId);
				if(tblFgzhf!=null){
				   model.addAttribute("tfid", tblFgzhf.getTfId());
				}
				
				return "landiss/web/danyang/business_sl";
			}
		}else{ //查看部分
			// Without proId, a non-blank tfid opens the same detail view with the fixed in-review
			// status. With neither value, the list view is returned.
			if(StringUtils.isNotBlank(tfid)){
				model.addAttribute("status", type_shz);
				model.addAttribute("tfid", tfid);
				
				return "landiss/web/danyang/business_sl";
			}
		}
		return "landiss/web/danyang/business_usersqList";
	}
	@RequestMapping("pageJson")
	@ResponseBody
	public <T> Page<T> getPagedJson(Model model,Pageable page ,String type,QueryParam queryParam){
		Page<T> pageResult=null;
		 List<QueryCondition> queryConditionList = new ArrayList< QueryCondition>();
		 QueryCondition queryCondition =null;
		 // 拼接条件时转义单引号，防止注入
		 if(StringUtils.isNotBlank(queryParam.getQlr())){
			 // For example the qlr input a'b becomes the condition qlr like '%a''b%'. zl, tdzh and
			 // xmmc follow the same pattern, with xmmc matched against the workflow_instance_name
			 // column.
			 queryCondition = new QueryCondition("qlr like '%"+StringUtils.replace(queryParam.getQlr(), "'", "''")+"%'");
			 queryConditionList.add(queryCondition);
		 }
		 if(StringUtils.isNotBlank(queryParam.getZl())){
			 queryCondition=new QueryCondition("zl like '%"+StringUtils.replace(queryParam.getZl(), "'", "''")+"%'");
			 queryConditionList.add(queryCondition);
		 }
		 if(StringUtils.isNotBlank(queryParam.getTdzh())){
			 queryCondition=new QueryCondition("tdzh like '%"+StringUtils.replace(queryParam.getTdzh(), "'", "''")+"%'");
			 queryConditionList.add(queryCondition);
		 }
		 if(StringUtils.isNotBlank(queryParam.getXmmc())){
			 queryCondition=new QueryCondition("workflow_instance_name like '%"+StringUtils.replace(queryParam.getXmmc(), "'", "''")+"%'");
			 queryConditionList.add(queryCondition);
		 }
		 String currentUserName=CommonUtil.getCurrentUserName();
		 // This condition limits results to projects the logged-in user created. It is skipped
		 // when no user name is available, which leaves the search unrestricted by creator.
		 if(StringUtils.isNotBlank(currentUserName)){
			 queryCondition=new QueryCondition("creater = '"+StringUtils.replace(currentUserName, "'", "''")+"'");
			 queryConditionList.add(queryCondition);
		 }
		pageResult=(Page<T>)businessService.findTblProject(queryConditionList,page);
		return pageResult;
	}
}
