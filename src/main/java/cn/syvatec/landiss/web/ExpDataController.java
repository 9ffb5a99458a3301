/*
 * Serves the export page for wssb and tsjy records, a paged JSON listing of either type, and an
 * export that renders the matching records through a FreeMarker template and writes the text to a
 * file. Both data methods build the same list of LIKE conditions from the four QueryParam fields.
 * They then pick the service call by the type parameter, treating a blank type as wssb. The export
 * answers with the string returned by CommonUtil.writeStrToFile, or with the MESSAGE text when
 * nothing matched.
 */
package cn.syvatec.landiss.web;

import cn.syvatec.landiss.entity.TblTsjy;
import cn.syvatec.landiss.entity.TblWssb;
import cn.syvatec.landiss.model.QueryParam;
import cn.syvatec.landiss.service.ExpDataService;
import cn.syvatec.landiss.service.impl.FreeMarkConfigService;
import cn.syvatec.landiss.util.CommonUtil;
import cn.syvatec.landiss.util.QueryCondition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/expData")
public class ExpDataController {

    /**
     * Values of the type request parameter; WSSB_TYPE is used whenever type is blank, and the
     * upper-cased value, e.g. WSSB, is the second argument of writeStrToFile.
     */
    public static final String WSSB_TYPE="wssb";
    public static final String TSJY_TYPE="tsjy";
    /**
     * Template paths handed to getTblJsonData, one per type, so each type's rows are rendered with
     * its own table layout.
     */
    public static final String WSSB_TBL="/WEB-INF/views/landiss/jsontbl/TBL_WSSB.ftl";
    public static final String TSJY_TBL="/WEB-INF/views/landiss/jsontbl/TBL_TSJY.ftl";
    /**
     * Returned by expDataToFile when the chosen list is null or empty, and also when type is
     * neither blank, wssb nor tsjy, since then neither list is filled.
     */
    public static final String MESSAGE="未查到数据，请联系管理员！";
    @Autowired
    private FreeMarkConfigService freeMarkConfigService;
    @Autowired
    ExpDataService expDataService;

    @RequestMapping("")
    public String index(Model model,String type) {
        // A missing type falls back to wssb, so the view always receives a non-blank type.
        if(StringUtils.isBlank(type)){
            type=WSSB_TYPE;
        }
        model.addAttribute("type",type);

        return "landiss/web/expdata";
    }

    /**
     * The unchecked casts let one generic signature return either entity page; a type other than
     * blank, wssb or tsjy matches no branch and the method returns null.
     */
    @RequestMapping("pageJson")
    @ResponseBody
    public <T> Page<T> getPagedJson(Model model, Pageable page, String type, QueryParam queryParam) {
        Page<T> pageResult=null;
        List<QueryCondition> queryConditionList = new ArrayList<QueryCondition>();
        QueryCondition queryCondition = null;
        // Each non-blank field adds one condition, with single quotes doubled by escapeSql and %
        // on both sides so it matches anywhere in the column, e.g. sbrLxr "li" gives sbrLxr like
        // '%li%'. Blank fields add nothing, so with no filters the list is empty.
        if(StringUtils.isNotBlank(queryParam.getSbrLxr())){
            queryCondition = new QueryCondition("sbrLxr like '%" + StringEscapeUtils.escapeSql(queryParam.getSbrLxr()) + "%'");
            queryConditionList.add(queryCondition);
        }
        if(StringUtils.isNotBlank(queryParam.getSbrZjhm())){
            queryCondition = new QueryCondition("sbrZjhm like '%" + StringEscapeUtils.escapeSql(queryParam.getSbrZjhm()) + "%'");
            queryConditionList.add(queryCondition);
        }
        if(StringUtils.isNotBlank(queryParam.getTsLyr())){
            queryCondition = new QueryCondition("tsLyr like '%" + StringEscapeUtils.escapeSql(queryParam.getTsLyr()) + "%'");
            queryConditionList.add(queryCondition);
        }
        if(StringUtils.isNotBlank(queryParam.getTsLxdh())){
            queryCondition = new QueryCondition("tsLxdh like '%" + StringEscapeUtils.escapeSql(queryParam.getTsLxdh()) + "%'");
            queryConditionList.add(queryCondition);
        }
        // Same dispatch as in expDataToFile: blank or wssb calls findWssb, tsjy calls findTsjy.
        if(StringUtils.isBlank(type) || type.equals(WSSB_TYPE)){
            pageResult = (Page<T>) expDataService.findWssb(queryConditionList,page);
        }else if(type.equals(TSJY_TYPE)){
            pageResult = (Page<T>) expDataService.findTsjy(queryConditionList,page);
        }
        return pageResult;
    }
    /**
     * Uses the same conditions as getPagedJson but fetches the full unpaged list, so the file
     * holds every matching row rather than one page.
     */
    @RequestMapping("expDataToFile")
    @ResponseBody
    public String expDataToFile(Model model, String type, QueryParam queryParam) {
        List<QueryCondition> queryConditionList = new ArrayList<QueryCondition>();
        // Both lists start empty, not null, so the size checks below see an empty list for the
        // type that was not queried.
        List<TblWssb> listWssb=new ArrayList<TblWssb>();
        List<TblTsjy> listTsjy=new ArrayList<TblTsjy>();
        String JsonStr="";
        String msg="";
        QueryCondition queryCondition = null;
        if(StringUtils.isNotBlank(queryParam.getSbrLxr())){
            queryCondition = new QueryCondition("sbrLxr like '%" + StringEscapeUtils.escapeSql(queryParam.getSbrLxr()) + "%'");
            queryConditionList.add(queryCondition);
        }
        if(StringUtils.isNotBlank(queryParam.getSbrZjhm())){
            queryCondition = new QueryCondition("sbrZjhm like '%" + StringEscapeUtils.escapeSql(queryParam.getSbrZjhm()) + "%'");
            queryConditionList.add(queryCondition);
        }
        if(StringUtils.isNotBlank(queryParam.getTsLyr())){
            queryCondition = new QueryCondition("tsLyr like '%" + StringEscapeUtils.escapeSql(queryParam.getTsLyr()) + "%'");
            queryConditionList.add(queryCondition);
        }
        if(StringUtils.isNotBlank(queryParam.getTsLxdh())){
            queryCondition = new QueryCondition("tsLxdh like '%" + StringEscapeUtils.escapeSql(queryParam.getTsLxdh()) + "%'");
            queryConditionList.add(queryCondition);
        }
        // Only one of the two lists is filled per request; the other stays empty.
        if(StringUtils.isBlank(type) || type.equals(WSSB_TYPE)){
            listWssb = expDataService.findWssbList(queryConditionList);
        }else if(type.equals(TSJY_TYPE)){
            listTsjy = expDataService.findTsjyList(queryConditionList);
        }

        // The template receives updatemothod set to insert, plus the selected rows under DataList.
        Map<String, Object> Entitymap = new HashMap<String, Object>();
        Entitymap.put("updatemothod","insert");
        // A null or empty wssb list falls through to the tsjy check and then to MESSAGE.
        if(listWssb!=null && listWssb.size()>0){
            Entitymap.put("DataList",listWssb);
            JsonStr=freeMarkConfigService.getTblJsonData(Entitymap,WSSB_TBL);
            // The file is written only when the template produced non-blank text; otherwise msg
            // stays the empty string and that is what the client gets.
            if(StringUtils.isNotBlank(JsonStr)){
                msg=CommonUtil.writeStrToFile(JsonStr,WSSB_TYPE.toUpperCase());
            }
        }else if(listTsjy!=null && listTsjy.size()>0){
            Entitymap.put("DataList",listTsjy);
            JsonStr=freeMarkConfigService.getTblJsonData(Entitymap,TSJY_TBL);
            if(StringUtils.isNotBlank(JsonStr)){
                msg=CommonUtil.writeStrToFile(JsonStr,TSJY_TYPE.toUpperCase());
            }
        }else{
            msg=MESSAGE;
        }
        return msg;
    }

}
