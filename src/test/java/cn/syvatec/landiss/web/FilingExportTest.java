/*
 * Web tests that save and then re-save a TblWssb and a TblTsjy through their forms, then export
 * records and read the file back. A form page is fetched first to learn the id it carries, and
 * both saves post that id, so the second save must update rather than insert. The export test
 * stores records through the services, pages them through /expData, exports to a file under
 * expfilePath and binds the file's first row onto a new entity to compare the JSON.
 */
package cn.syvatec.landiss.web;

import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import cn.syvatec.landiss.SiteTestSupport;
import cn.syvatec.landiss.entity.TblTsjy;
import cn.syvatec.landiss.entity.TblWssb;
import cn.syvatec.landiss.service.TsjyService;
import cn.syvatec.landiss.service.WssbService;
import cn.syvatec.landiss.support.jpa.BaseRepository;
import cn.syvatec.landiss.util.CommonUtil;

import com.alibaba.fastjson.JSON;
import com.gtis.config.AppConfig;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.FileSystemResource;
import org.springframework.mock.web.MockHttpSession;

/**
 * Online filing, complaints, and their export to the JSON file shape the import reads.
 */
public class FilingExportTest extends SiteTestSupport {

    @Autowired
    BaseRepository baseRepository;
    @Autowired
    WssbService wssbService;
    @Autowired
    TsjyService tsjyService;

    /**
     * Reads the value attribute of the named input from the rendered page, assuming name directly
     * precedes value as in name="sbId" value="...". If that text is absent, indexOf gives -1 and
     * start becomes input.length() - 1, so the result is unrelated text rather than an error.
     */
    private String formValue(String page, String name, MockHttpSession session) throws Exception {
        String html = mvc.perform(get(page).session(session)).andReturn().getResponse().getContentAsString();
        String input = "name=\"" + name + "\" value=\"";
        int start = html.indexOf(input) + input.length();
        return html.substring(start, html.indexOf('"', start));
    }

    @Test
    public void filingIsSavedThenUpdated() throws Exception {
        MockHttpSession session = signInNewUser("filer");
        String sbId = formValue("/wssb/record", "sbId", session);
        mvc.perform(post("/wssb/save").param("sbId", sbId).param("sbrMc", "丹阳某公司").param("sbrLxr", "陈一").session(session))
                .andExpect(content().string("\"true\""));
        // The second save changes only the contact; its response is not checked, and the
        // assertions below are.
        mvc.perform(post("/wssb/save").param("sbId", sbId).param("sbrMc", "丹阳某公司").param("sbrLxr", "陈二").session(session));

        // The new contact is stored and only one row has this sbrMc, which shows the second post
        // updated the row.
        assertEquals("陈二", baseRepository.get(TblWssb.class, sbId).getSbrLxr());
        // A JPQL count comes back as a Long, hence 1L.
        assertEquals(1L, baseRepository.getByJpql("select count(*) from TblWssb where sbrMc = ?1", "丹阳某公司").get(0));
        mvc.perform(get("/wssb/record").param("sbId", sbId).session(session)).andExpect(content().string(containsString("陈二")));
        mvc.perform(get("/wssb").session(session)).andExpect(content().string(containsString("/wssb/save")));
    }

    @Test
    public void complaintIsSavedThenUpdated() throws Exception {
        MockHttpSession session = signInNewUser("complainer");
        // The /tsjy page itself carries the form and its tsId.
        String tsId = formValue("/tsjy", "tsId", session);
        mvc.perform(post("/tsjy/save").param("tsId", tsId).param("tsBm", "地籍科").param("tsLyr", "周七").param("tsWt", "办证慢").session(session))
                .andExpect(content().string("\"true\""));
        mvc.perform(post("/tsjy/save").param("tsId", tsId).param("tsBm", "地籍科").param("tsLyr", "周七").param("tsWt", "已办结").session(session));

        assertEquals("已办结", baseRepository.get(TblTsjy.class, tsId).getTsWt());
        assertEquals(1L, baseRepository.getByJpql("select count(*) from TblTsjy where tsLyr = ?1", "周七").get(0));
        // Reloading with the tsId preselects the stored tsBm in the dropdown.
        mvc.perform(get("/tsjy").param("tsId", tsId).session(session))
                .andExpect(content().string(containsString("<option value=\"地籍科\" selected>")));
    }

    @Test
    public void exportPagesAndWritesFilesTheImportReads() throws Exception {
        TblWssb wssb = new TblWssb();
        wssb.setSbId("EXP-W");
        wssb.setSbrLxr("导出联系人");
        // The quotes and newline check that the export escapes text so the JSON parses back to the
        // same value.
        wssb.setSbNr("内容 \"引号\"\n第二行");
        wssbService.saveWssb(wssb);
        TblTsjy tsjy = new TblTsjy();
        tsjy.setTsId("EXP-T");
        tsjy.setTsLyr("导出留言人");
        tsjy.setTsLxdh("0511-1234");
        // Saved through the services with fixed ids, so no form scraping is needed.
        tsjyService.saveTsjy(tsjy);

        MockHttpSession session = signInNewUser("exporter");
        mvc.perform(get("/expData").param("type", "tsjy").session(session)).andExpect(content().string(containsString("留言人")));
        // A prefix of the stored sbrLxr still finds the record.
        mvc.perform(get("/expData/pageJson").param("type", "wssb").param("sbrLxr", "导出联系").session(session))
                .andExpect(content().string(containsString("\"sbId\":\"EXP-W\"")));
        // Part of the stored tsLxdh value still finds the record, as above.
        mvc.perform(get("/expData/pageJson").param("type", "tsjy").param("tsLyr", "导出留言人").param("tsLxdh", "1234").session(session))
                .andExpect(content().string(containsString("\"tsId\":\"EXP-T\"")));

        String answer = mvc.perform(get("/expData/expDataToFile").param("type", "wssb").param("sbrLxr", "导出联系人").session(session))
                .andReturn().getResponse().getContentAsString();
        // The path is taken after the full-width colon in the message, reduced to its file name
        // and resolved against expfilePath, so the check does not depend on how the absolute path
        // is spelled.
        File file = new File(AppConfig.getProperty("expfilePath"), new File(JSON.parseObject(answer, String.class).split("：")[1]).getName());
        // Type wssb is written under the upper-case prefix WSSB_.
        assertTrue(answer, file.getName().startsWith("WSSB_"));
        List<Map> records = CommonUtil.getJsonFile(file.getName(), new FileSystemResource(file.getParentFile()));
        // Export layout: a top-level array whose first element holds the rows in value.col; the
        // filter matched one record.
        List<Map> rows = (List<Map>) ((Map) records.get(0).get("value")).get("col");
        assertEquals(1, rows.size());
        TblWssb read = new TblWssb();
        CommonUtil.mapBind(rows.get(0), read);
        // Comparing the fastjson text of the saved and rebound entities checks that every
        // property, the escaped content included, survived the round trip.
        assertEquals(JSON.toJSONString(wssb), JSON.toJSONString(read));

        // A filter matching nothing answers ExpDataController.MESSAGE as a JSON string.
        mvc.perform(get("/expData/expDataToFile").param("type", "tsjy").param("tsLyr", "无此人").session(session))
                .andExpect(content().string("\"" + ExpDataController.MESSAGE + "\""));
    }
}
