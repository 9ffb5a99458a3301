/*
 * Checks three features through the running application: a Quartz import job that reads JSON files
 * from the impfilePath folder, the search page and its JSON paging, and the attachment download.
 * The import test writes the files, fires the job, waits until the folder is empty and then reads
 * the rows back through BaseRepository. The other two tests save records directly through
 * ImpDataFromFileService, sign in a fresh user with a MockHttpSession and check the MockMvc
 * responses.
 */
package cn.syvatec.landiss.web;

import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;

import cn.syvatec.landiss.SiteTestSupport;
import cn.syvatec.landiss.entity.TblOffice;
import cn.syvatec.landiss.entity.TblTddj;
import cn.syvatec.landiss.entity.TblWorkflow;
import cn.syvatec.landiss.service.ImpDataFromFileService;
import cn.syvatec.landiss.support.jpa.BaseRepository;

import com.gtis.config.AppConfig;

import java.io.File;
import java.text.SimpleDateFormat;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.quartz.JobDetail;
import org.quartz.Scheduler;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpSession;

/**
 * The scheduled import, the search tabs and the attachment download.
 */
public class SearchImportTest extends SiteTestSupport {

    @Autowired
    Scheduler scheduler;
    /**
     * Only its key is used, to fire the import job at once instead of waiting for its trigger.
     */
    @Autowired
    JobDetail impDataJob;
    @Autowired
    BaseRepository baseRepository;
    @Autowired
    ImpDataFromFileService impDataFromFileService;

    /**
     * Wraps the given records in one insert block, so write("X.json", "{a}", "{b}") writes
     * [{"updatemothod":"insert","value":{"col":[{a},{b}]}}] as UTF-8 into the impfilePath folder,
     * replacing any file of that name; AppConfig lets a system property of that name override the
     * landiss.properties value.
     */
    private static void write(String name, String... records) throws Exception {
        String json = "[{\"updatemothod\":\"insert\",\"value\":{\"col\":[" + String.join(",", records) + "]}}]";
        FileUtils.writeStringToFile(new File(AppConfig.getProperty("impfilePath"), name), json, "UTF-8");
    }

    @Test
    public void scheduledImportSavesUpdatesAndEmptiesTheFolder() throws Exception {
        // The third record repeats projectid T1 with a different qlr, so the assertions below can
        // show that a later record with the same key replaces the earlier one.
        write("TBL_TDDJ.json", "{\"projectid\":\"T1\",\"qlr\":\"张三\",\"zl\":\"城东\",\"tdzh\":\"Z-001\"}",
                "{\"projectid\":\"T2\",\"qlr\":\"李四\"}", "{\"projectid\":\"T1\",\"qlr\":\"张三丰\",\"zl\":\"城东\",\"tdzh\":\"Z-001\"}");
        write("TBL_WORKFLOW.json", "{\"workflow_instance_id\":\"W1\",\"workflow_instance_name\":\"划拨用地\",\"create_time\":\"2024-01-02 09:15:00\"}",
                "{\"workflow_instance_id\":\"W2\",\"workflow_instance_name\":\"出让\"}", "{\"workflow_instance_id\":\"W1\",\"workflow_instance_name\":\"划拨用地审批\"}");
        write("TBL_OFFICE.json", "{\"dispatch_id\":\"D1\",\"dispatch_title\":\"通知\",\"dtaft_date\":\"2024-01-02\"}",
                "{\"dispatch_id\":\"D2\",\"dispatch_title\":\"公告\"}", "{\"dispatch_title\":\"无编号\"}");

        // triggerJob returns before the job has run, so the loop below polls until the job has
        // removed every file.
        scheduler.triggerJob(impDataJob.getKey());
        File folder = new File(AppConfig.getProperty("impfilePath"));
        // Waits at most 100 checks of 100 ms, about ten seconds, and stops as soon as the folder
        // lists no files; if time runs out, the assertion below fails and shows the files left
        // behind.
        for (int i = 0; i < 100 && folder.list().length > 0; i++) {
            Thread.sleep(100);
        }

        assertArrayEquals(new String[0], folder.list());
        // Expects the qlr of the third TBL_TDDJ record, because it came after the first record for
        // T1.
        assertEquals("张三丰", baseRepository.get(TblTddj.class, "T1").getQlr());
        assertEquals("李四", baseRepository.get(TblTddj.class, "T2").getQlr());
        assertEquals("划拨用地审批", baseRepository.get(TblWorkflow.class, "W1").getWorkflow_instance_name());
        // The stored dtaft_date must equal midnight of that day in the default time zone, which is
        // what SimpleDateFormat gives for a date with no time part.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2024-01-02"), baseRepository.get(TblOffice.class, "D1").getDtaft_date());
        // Exactly two rows carry any of the three office titles, so one of the three office
        // records does not become its own row.
        assertEquals(2L, baseRepository.getByJpql("select count(*) from TblOffice where dispatch_title in (?1, ?2, ?3)", "通知", "公告", "无编号").get(0));
    }

    @Test
    public void searchFiltersEachType() throws Exception {
        TblTddj tddj = new TblTddj();
        tddj.setProjectid("S-T");
        tddj.setQlr("王五");
        tddj.setZl("河西路");
        TblWorkflow workflow = new TblWorkflow();
        workflow.setWorkflow_instance_id("S-W");
        workflow.setWorkflow_instance_name("征地报批");
        TblOffice office = new TblOffice();
        office.setDispatch_id("S-O");
        office.setDispatch_title("年度计划");
        impDataFromFileService.saveTblTddj(tddj);
        impDataFromFileService.saveTblWorkFlow(workflow);
        impDataFromFileService.saveTblOffice(office);

        MockHttpSession session = signInNewUser("searcher");
        // The search page for type tddj must include the certificate number column heading.
        mvc.perform(get("/search").param("type", "tddj").session(session)).andExpect(content().string(containsString("土地证号")));
        // zl matches on part of the value: the stored zl contains the given text, so S-T is found;
        // with the other text below, nothing matches and totalElements is 0.
        mvc.perform(get("/search/pageJson").param("type", "tddj").param("qlr", "王五").param("zl", "河西").session(session))
                .andExpect(content().string(containsString("\"projectid\":\"S-T\"")));
        mvc.perform(get("/search/pageJson").param("type", "tddj").param("qlr", "王五").param("zl", "河东").session(session))
                .andExpect(content().string(containsString("\"totalElements\":0")));
        mvc.perform(get("/search/pageJson").param("type", "bjcx").param("xmmc", "征地").session(session))
                .andExpect(content().string(containsString("\"workflow_instance_id\":\"S-W\"")));
        // A quote inside xmmc must give an empty result rather than a server error.
        mvc.perform(get("/search/pageJson").param("type", "bjcx").param("xmmc", "征地'x").session(session))
                .andExpect(content().string(containsString("\"totalElements\":0")));
        // A page size of 1000 keeps S-O on the first page even when other tests have left office
        // rows behind.
        mvc.perform(get("/search/pageJson").param("type", "gwcx").param("size", "1000").session(session))
                .andExpect(content().string(containsString("\"dispatch_id\":\"S-O\"")));
    }

    @Test
    public void downloadsAnAttachmentOrErrorText() throws Exception {
        // The attachment is stored under fwzwFilePath at the record's relative filepath, which the
        // download joins back together.
        FileUtils.writeStringToFile(new File(AppConfig.getProperty("fwzwFilePath"), "2024/plan.txt"), "计划正文", "UTF-8");
        TblOffice office = new TblOffice();
        office.setDispatch_id("DL-1");
        office.setFilename("plan.txt");
        office.setFilepath("2024/plan.txt");
        impDataFromFileService.saveTblOffice(office);

        MockHttpSession session = signInNewUser("downloader");
        // The body must be the exact UTF-8 bytes of the file, and Content-Disposition must carry
        // the stored filename.
        mvc.perform(get("/downLoad/downLoadFwzw").param("dispatch_id", "DL-1").session(session))
                .andExpect(header().string("Content-Disposition", containsString("plan.txt")))
                .andExpect(content().bytes("计划正文".getBytes("UTF-8")));
        // For an unknown dispatch_id, the download sends an attachment named error.txt instead of
        // failing.
        mvc.perform(get("/downLoad/downLoadFwzw").param("dispatch_id", "DL-none").session(session))
                .andExpect(header().string("Content-Disposition", containsString("error.txt")));
    }
}
