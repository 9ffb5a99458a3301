/*
 * Serves the review side of project handling: list and detail pages, attachment image viewing,
 * saving a project and paged JSON search. Attachments sit in a folder named by tfId under the
 * configured dySjclPath. checkImage copies that folder into a filetemp directory derived from the
 * classpath root so the files can be served by URL, and deleteImage removes the copy. Saving with
 * the accepted status also starts a workflow and uploads the folder to the file center.
 */
package cn.syvatec.landiss.web;

import cn.syvatec.landiss.entity.TblFgzhf;
import cn.syvatec.landiss.entity.TblProject;
import cn.syvatec.landiss.model.QueryParam;
import cn.syvatec.landiss.model.Select2Vo;
import cn.syvatec.landiss.service.BusinessService;
import cn.syvatec.landiss.service.impl.ITddjCreatWorkFlowService;
import cn.syvatec.landiss.util.CommonUtil;
import cn.syvatec.landiss.util.QueryCondition;

import com.alibaba.fastjson.JSON;
import com.gtis.config.AppConfig;
import com.gtis.fileCenter.model.Node;
import com.gtis.fileCenter.model.Space;
import com.gtis.fileCenter.service.FileService;
import com.gtis.fileCenter.service.NodeService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.io.FileUtils;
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
@RequestMapping("/businesssh")
public class BusinessShController{
	@Autowired
	BusinessService businessService;
	
	public static final String WORK_FLOW_STUFF="WORK_FLOW_STUFF";
	@Autowired
    private NodeService nodeService;
	 @Autowired
	    private FileService fileService;
	   @Autowired
	    private ITddjCreatWorkFlowService tddjCreatWorkFlowService;
	   @Resource
	    @Qualifier("shList")
	    private List<Select2Vo> shList;
	
	@RequestMapping("")
	public String index(Model model,String type){
		// A blank type falls back to "usersh". isshUser is added only when checkLoginNameForMenu
		// approves the user, so otherwise the attribute is simply absent.
		if(StringUtils.isBlank(type)){
			type="usersh";
		}
		model.addAttribute("type", type);
		String currentUserName=CommonUtil.getCurrentUserName();
		Boolean isshUser = CommonUtil.checkLoginNameForMenu(currentUserName);
		if(isshUser){
			model.addAttribute("isshUser", "true");
		}
		model.addAttribute("userName", currentUserName);
		return "landiss/web/danyang/business_usershList";
	}
	@RequestMapping("detailBussiness")
	public String getdetailBussiness(Model model,String proId,String tfid){
		// Every branch returns the same view; projectvo, shList and fgzvo are added only when
		// proId is non-blank and the project exists.
		if(StringUtils.isNotBlank(proId)){
			String currentUserName=CommonUtil.getCurrentUserName();
			Boolean isshUser = CommonUtil.checkLoginNameForMenu(currentUserName);
			if(isshUser){
				model.addAttribute("isshUser", "true");
			}
			model.addAttribute("userName", currentUserName);
			TblProject tblProject=businessService.getTblProject(proId);
			if(tblProject!=null){
				model.addAttribute("projectvo", tblProject);
				model.addAttribute("shList", shList);
				TblFgzhf tblFgzhf=businessService.getFgzhfByProId(proId);
				if(tblFgzhf!=null){
					model.addAttribute("fgzvo", tblFgzhf);
				}
				return "landiss/web/danyang/business_sh";
			}
			return "landiss/web/danyang/business_sh";
		}else{
			return "landiss/web/danyang/business_sh";
		}
		
	}
	@RequestMapping("checkImage")
	public String checkImage(Model model,HttpServletRequest request,String tfId){
		if(StringUtils.isNotBlank(tfId)&&isPlainName(tfId)){
			try {
				String jsonstr="";
				String temppath=getPath();
				// Each file URL is this prefix plus the file name: scheme, host, port and context
				// path, then /filetemp/ and tfId.
				String imageUrl=request.getScheme() + "://"
                        + request.getServerName() + ":" + request.getServerPort()
                        + request.getContextPath()+"/filetemp/"+tfId+"/";
				File tempfile=new File(temppath);
				if(!tempfile.exists()){
					tempfile.mkdirs();
				}
				 String distFilepath=AppConfig.getProperty("dySjclPath");
				 String filepath=distFilepath+"/"+tfId;
				 File fileDir=new File(filepath);
				 if(!fileDir.exists()){
					 model.addAttribute("msg", "本次申请未上传附件！");
				 }else{
					 Map map=new HashMap();
					 List<Map> imageUrlList=new ArrayList<Map>();
					 // copyDirectoryToDirectory nests fileDir inside tempfile under its own name,
					 // tfId, which is why the listing below reads temppath/tfId.
					 FileUtils.copyDirectoryToDirectory(fileDir, tempfile);
					 File currDir=new File(temppath+"/"+tfId);
					 if(currDir.isDirectory()){
						 File[] files=currDir.listFiles();
						  // Each file gives one map whose src and miniSrc hold the same URL. The
						  // order follows listFiles, which is not guaranteed.
						  for(int i=0;i<files.length;i++){
						        map=new HashMap();
						        map.put("src", imageUrl+files[i].getName());
						        map.put("miniSrc", imageUrl+files[i].getName());
						        imageUrlList.add(map);
						  }
					 }
					 jsonstr=JSON.toJSONString(imageUrlList);
				 }
			     // When the source folder is missing, jsonstr stays empty and msg explains why.
			     model.addAttribute("imageJsonUrl", jsonstr);
			     model.addAttribute("tfId", tfId);
			}catch (IOException e) {
				e.printStackTrace();
				model.addAttribute("msg", "附件读取失败："+e.getMessage());
			}
		}
		return "landiss/web/danyang/viewImage";
	}
	@RequestMapping("checkImageExists")
	@ResponseBody
	public String checkImageExists(Model model,HttpServletRequest request,String tfId){
		// Answers "true" only when tfId is accepted and its folder under dySjclPath is absent;
		// every other case answers "false".
		String msg="false";
		if(StringUtils.isNotBlank(tfId)&&isPlainName(tfId)){
			 String distFilepath=AppConfig.getProperty("dySjclPath");
			 String filepath=distFilepath+"/"+tfId;
			 File fileDir=new File(filepath);
			 if(!fileDir.exists()){
				 msg="true";
			 }
		}
		return msg;
	}
	@RequestMapping("deleteImage")
	@ResponseBody
	public String deleteImage(Model model,HttpServletRequest request,String tfId){
		// Deletes only the temporary copy made by checkImage, never the source folder. It answers
		// "true" only when that copy existed and was removed.
		String msg="false";
		if(StringUtils.isNotBlank(tfId)&&isPlainName(tfId)){
			String temppath=getPath();
			File currDir=new File(temppath+"/"+tfId);
			if(currDir.exists()){
				try {
					FileUtils.deleteDirectory(currDir);
					msg="true";
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
		}
		return msg;
	}
	/**
	 * Accepts a single path segment only. File.getName keeps the last segment, so "a/b" yields
	 * "b", which differs from the input and is rejected; "." and ".." are refused explicitly.
	 */
	private static boolean isPlainName(String name){
		return !".".equals(name) && !"..".equals(name) && new File(name).getName().equals(name);
	}
	/**
	 * Drops the last 16 characters of the classpath root path, turns each "%20" into a space and
	 * appends "filetemp" with no separator. For example "a%20b/" splits into "a" and "b/", is
	 * rejoined as "a b/ " and then loses the trailing space.
	 */
	private String getPath(){
		String path=this.getClass().getResource("/").getPath();
		path=path.substring(0,path.length()-16);
		String filepath=path;
		String[] tempfilepath=filepath.split("%20");
		filepath="";
		for(String partpath:tempfilepath){
			filepath=filepath+partpath+" ";
		}
		filepath=filepath.substring(0,filepath.length()-1);
		filepath=filepath+"filetemp";
		return filepath;
	}
	@RequestMapping("save")
	@ResponseBody
	public String saveBusinessSq(Model model,TblProject tblProject) throws IOException{
		String currentUserName=CommonUtil.getCurrentUserName();
		// updateTime is reset on every save. creater keeps the stored value when proId matches a
		// record and otherwise becomes the current user, so a posted creater is always replaced.
		tblProject.setUpdateTime(CommonUtil.getCurrDate());
		TblProject savedProject=StringUtils.isNotBlank(tblProject.getProId())?businessService.getTblProject(tblProject.getProId()):null;
		tblProject.setCreater(savedProject!=null?savedProject.getCreater():currentUserName);
		businessService.saveTblProject(tblProject);
		String msg="true";
		//如果是受理 需要办理工作流 还需要将工作转台保存
		if(tblProject!=null&&StringUtils.isNotBlank(tblProject.getStatus())&&StringUtils.equals("已受理", tblProject.getStatus())){
			// This block is reached only for the exact status "已受理". The map is filled from the
			// project's TblFgzhf and stays empty when there is none.
			TblFgzhf tblFgzhf=businessService.getFgzhfByProId(tblProject.getProId());
			HashMap map=new HashMap();
			if(tblFgzhf!=null){
				map.put("fgzh", tblFgzhf.getFgdjzrxkzbh());
	        	map.put("lxdh",tblFgzhf.getSjh());
	        	map.put("qlr", tblFgzhf.getTdsyz());
	        	map.put("sfzh", tblFgzhf.getSfzmwjhm());
	        	map.put("zjlx",tblFgzhf.getSfzmwj());
	        	map.put("projectid", tblFgzhf.getTfId());
	        	map.put("issave", "true");
	        	
			}
			// The workflow service's answer becomes the response, and files are uploaded only when
			// it is exactly "true".
			msg=tddjCreatWorkFlowService.CreatFgzhfzWorkFlow(map);
			//上传文件到文件中心
			 if(StringUtils.isNotBlank(msg)&&StringUtils.equals(msg, "true")){
		    	// Each file in the tfId folder is uploaded under the node found for tfId in the
		    	// workspace. A missing folder uploads nothing, and the response is still "true".
		    	Space space=nodeService.getWorkSpace(WORK_FLOW_STUFF,true);
		    	Node node=nodeService.getNode(space.getId(),tblFgzhf.getTfId(),true);
		    	Integer parentId=node.getId();
		    	 String distFilepath=AppConfig.getProperty("dySjclPath");
				 String filepath=distFilepath+"/"+tblFgzhf.getTfId();
				 File fileDir=new File(filepath);
				 if(fileDir.isDirectory()){
					 File[] files=fileDir.listFiles();
					  for(int i=0;i<files.length;i++){
						    fileService.uploadFile(files[i], parentId);
					  }
				 }
		    }
		}
		return msg;
	}
	//查询 工作转台
	@RequestMapping("pageJson")
    @ResponseBody
    public <T> Page<T> getPagedJson(Model model, Pageable page, String type, QueryParam queryParam) {
        Page<T> pageResult = null;
        List<QueryCondition> queryConditionList = new ArrayList<QueryCondition>();
        QueryCondition queryCondition = null;
        // Doubling single quotes turns the input a'b into the condition proName like '%a''b%'.
        if (StringUtils.isNotBlank(queryParam.getProName())) {
            // 转义单引号，防止拼接查询被注入
            queryCondition = new QueryCondition("proName like '%" + StringUtils.replace(queryParam.getProName(), "'", "''") + "%'");
            queryConditionList.add(queryCondition);
        }
        pageResult = (Page<T>) businessService.findTblProject(queryConditionList, page);
        return pageResult;
   }
}
