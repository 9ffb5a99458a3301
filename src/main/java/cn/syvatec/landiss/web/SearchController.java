/*
 * Serves the search page and its paged JSON data for three search types: bjcx, the default, then
 * tddj and gwcx. getPagedJson turns each non-blank QueryParam field into a LIKE condition. It then
 * hands the list, with the Pageable, to the SearchService method chosen by type. The index view
 * gets the type so the page can ask for the matching data.
 */
package cn.syvatec.landiss.web;

import cn.syvatec.landiss.model.QueryParam;
import cn.syvatec.landiss.service.SearchService;
import cn.syvatec.landiss.util.QueryCondition;

import java.util.ArrayList;
import java.util.List;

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
@RequestMapping("/search")
public class SearchController {
    /**
     * Values of the type parameter; BJCX_TYPE is used when type is blank, both in index and in
     * getPagedJson.
     */
    public static final String TDDJ_TYPE = "tddj";
    public static final String BJCX_TYPE = "bjcx";
    public static final String GWCX_TYPE = "gwcx";

    @Autowired
    SearchService searchService;

    @RequestMapping("")
    public String index(Model model, String type) {
        if (StringUtils.isBlank(type)) {
            type = BJCX_TYPE;
        }
        model.addAttribute("type", type);
        return "landiss/web/search";
    }

    @RequestMapping("pageJson")
    @ResponseBody
    public <T> Page<T> getPagedJson(Model model, Pageable page, String type, QueryParam queryParam) {
        Page<T> pageResult = null;
        List<QueryCondition> queryConditionList = new ArrayList<QueryCondition>();
        QueryCondition queryCondition = null;
        // Each non-blank field adds one condition, with single quotes doubled by escapeSql and %
        // on both sides, e.g. qlr "wang" gives qlr like '%wang%'. Several filled fields give
        // several conditions in the list.
        if (StringUtils.isNotBlank(queryParam.getQlr())) {
            queryCondition = new QueryCondition("qlr like '%" + StringEscapeUtils.escapeSql(queryParam.getQlr()) + "%'");
            queryConditionList.add(queryCondition);
        }
        if (StringUtils.isNotBlank(queryParam.getZl())) {
            queryCondition = new QueryCondition("zl like '%" + StringEscapeUtils.escapeSql(queryParam.getZl()) + "%'");
            queryConditionList.add(queryCondition);
        }
        if (StringUtils.isNotBlank(queryParam.getTdzh())) {
            queryCondition = new QueryCondition("tdzh like '%" + StringEscapeUtils.escapeSql(queryParam.getTdzh()) + "%'");
            queryConditionList.add(queryCondition);
        }
        if (StringUtils.isNotBlank(queryParam.getXmmc())) {
            // The xmmc field is matched against the workflow_instance_name column, not a column of
            // its own name.
            queryCondition = new QueryCondition("workflow_instance_name like '%" + StringEscapeUtils.escapeSql(queryParam.getXmmc()) + "%'");
            queryConditionList.add(queryCondition);
        }
        // An unknown type matches no branch, so the method returns null.
        if (StringUtils.isBlank(type) || type.equals(BJCX_TYPE)) {
            pageResult = (Page<T>) searchService.findWorkflow(queryConditionList, page);
        } else if (type.equals(TDDJ_TYPE)) {
            pageResult = (Page<T>) searchService.findTddj(queryConditionList, page);
        } else if (type.equals(GWCX_TYPE)) {
            pageResult = (Page<T>) searchService.findOffice(queryConditionList, page);
        }
        return pageResult;
    }
}
