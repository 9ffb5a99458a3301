/*
 * Web tests for the applicant's project list and the review desk, run on the shared context from
 * SiteTestSupport. Helpers store a TblProject, optionally with a linked TblFgzhf carrying a tfId.
 * Others write files into the dySjclPath folder named by that tfId and locate where accepting a
 * project is expected to copy them under fileCenterPath. Each test signs in a new user and checks
 * JSON, model attributes, page text and files on disk.
 */
package cn.syvatec.landiss.web;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;

import cn.syvatec.landiss.SiteTestSupport;
import cn.syvatec.landiss.entity.TblFgzhf;
import cn.syvatec.landiss.entity.TblProject;
import cn.syvatec.landiss.service.BusinessService;

import com.gtis.config.AppConfig;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpSession;

/**
 * The applications desk and the review desk.
 */
public class DeskTest extends SiteTestSupport {

    @Autowired
    BusinessService businessService;

    /**
     * The project is saved first so the TblFgzhf can reference a stored project; a null tfId
     * leaves the project without one.
     */
    private TblProject project(String proId, String creater, String tfId) {
        TblProject project = new TblProject();
        project.setProId(proId);
        project.setProName("项目" + proId);
        project.setCreater(creater);
        businessService.saveTblProject(project);
        if (tfId != null) {
            TblFgzhf reply = new TblFgzhf();
            reply.setTfId(tfId);
            reply.setTdsyz("申请人" + proId);
            reply.setTblProject(project);
            businessService.saveFgzhf(reply);
        }
        return project;
    }

    private static File applicationFolder(String tfId, String... names) throws Exception {
        // The folder is named after the tfId inside dySjclPath, and each file's content is its own
        // name; writeStringToFile creates the folder.
        File folder = new File(AppConfig.getProperty("dySjclPath"), tfId);
        for (String name : names) {
            FileUtils.writeStringToFile(new File(folder, name), name, "UTF-8");
        }
        return folder;
    }

    private static File fileCenterNode(String tfId) {
        // Expected copy target: the WORK_FLOW_STUFF node under fileCenterPath, followed by the
        // tfId.
        return new File(AppConfig.getProperty("fileCenterPath"), BusinessShController.WORK_FLOW_STUFF + "/" + tfId);
    }

    @Test
    public void applicationsListHoldsOnlyTheUsersProjects() throws Exception {
        // SQ-2 has another creator, so the applicant's JSON must list SQ-1 and leave SQ-2 out.
        project("SQ-1", "applicant", "SQ-R1");
        project("SQ-2", "someone-else", null);
        MockHttpSession session = signInNewUser("applicant");
        mvc.perform(get("/businesssqList/pageJson").session(session))
                .andExpect(content().string(containsString("\"proId\":\"SQ-1\"")))
                .andExpect(content().string(not(containsString("SQ-2"))));
        // The detail view exposes SQ-1's tfId, SQ-R1, as the model attribute tfid.
        mvc.perform(get("/businesssqList/detailBussiness").param("proId", "SQ-1").session(session))
                .andExpect(model().attribute("tfid", "SQ-R1"));
    }

    @Test
    public void acceptingUploadsTheApplicationsFilesToTheFileCenter() throws Exception {
        // SH-1 and SH-2 each get a TblFgzhf and a folder of files; SH-3 gets neither.
        project("SH-1", "applicant", "SH-R1");
        applicationFolder("SH-R1", "a.jpg", "b.jpg");
        project("SH-2", "applicant", "SH-R2");
        applicationFolder("SH-R2", "c.jpg");
        project("SH-3", "applicant", null);
        // A fresh user named admin; addUser sets no isAdmin flag.
        MockHttpSession session = signInNewUser("admin");

        mvc.perform(get("/businesssh/detailBussiness").param("proId", "SH-1").session(session))
                .andExpect(content().string(containsString("申请人SH-1")))
                .andExpect(content().string(containsString("/businesssh\">申请审核")));
        // Status 已受理 answers the JSON string "true" and copies both files of SH-R1 into the file
        // center.
        mvc.perform(post("/businesssh/save").param("proId", "SH-1").param("proName", "项目SH-1").param("status", "已受理").session(session))
                .andExpect(content().string("\"true\""));
        // list() returns names in no fixed order, so they are sorted before comparing.
        assertArrayEquals(new String[]{"a.jpg", "b.jpg"}, sorted(fileCenterNode("SH-R1").list()));

        // Status 不予受理 also saves, but nothing may be copied, so SH-R2's node must not exist.
        mvc.perform(post("/businesssh/save").param("proId", "SH-2").param("status", "不予受理").session(session))
                .andExpect(content().string("\"true\""));
        assertFalse(fileCenterNode("SH-R2").exists());
        // Accepting a project that has no TblFgzhf answers a message mentioning projectid instead
        // of "true".
        mvc.perform(post("/businesssh/save").param("proId", "SH-3").param("status", "已受理").session(session))
                .andExpect(content().string(containsString("projectid")));
        // The list filtered by proName shows the status saved above.
        mvc.perform(get("/businesssh/pageJson").param("proName", "项目SH-1").session(session))
                .andExpect(content().string(containsString("\"status\":\"已受理\"")));
    }

    @Test
    public void reviewLeavesTheProjectInItsApplicantsList() throws Exception {
        project("KP-1", "keeper", null);
        // Another user reviews KP-1 posting only proId and status; the owner's list must still
        // hold it afterwards, so the save keeps creater.
        mvc.perform(post("/businesssh/save").param("proId", "KP-1").param("status", "不予受理").session(signInNewUser("reviewer")))
                .andExpect(content().string("\"true\""));
        mvc.perform(get("/businesssqList/pageJson").session(signInNewUser("keeper")))
                .andExpect(content().string(containsString("\"proId\":\"KP-1\"")));
    }

    private static String[] sorted(String[] names) {
        // Sorts in place and returns the same array, so it can sit inside an assertion.
        java.util.Arrays.sort(names);
        return names;
    }

    @Test
    public void applicationPicturesAreListedCheckedAndCleanedUp() throws Exception {
        // No project is needed, because these endpoints take the tfId directly.
        applicationFolder("IMG-1", "front.jpg", "back.jpg");
        MockHttpSession session = signInNewUser("viewer");

        // checkImage copies the folder's pictures under the webapp's filetemp folder and lists
        // their URLs in imageJsonUrl.
        mvc.perform(get("/businesssh/checkImage").param("tfId", "IMG-1").session(session))
                .andExpect(model().attribute("imageJsonUrl", containsString("/filetemp/IMG-1/front.jpg")))
                .andExpect(model().attribute("imageJsonUrl", containsString("/filetemp/IMG-1/back.jpg")));
        File copy = new File("target/test-webapp/filetemp/IMG-1");
        assertTrue(new File(copy, "front.jpg").isFile());
        // A tfId with no folder sets the msg attribute instead of listing URLs.
        mvc.perform(get("/businesssh/checkImage").param("tfId", "IMG-none").session(session))
                .andExpect(model().attribute("msg", "本次申请未上传附件！"));

        // checkImageExists answers "false" for a tfId with pictures and "true" for one without.
        mvc.perform(get("/businesssh/checkImageExists").param("tfId", "IMG-1").session(session)).andExpect(content().string("\"false\""));
        mvc.perform(get("/businesssh/checkImageExists").param("tfId", "IMG-none").session(session)).andExpect(content().string("\"true\""));
        // Only the disk is checked afterwards: deleteImage must remove the filetemp copy.
        mvc.perform(get("/businesssh/deleteImage").param("tfId", "IMG-1").session(session));
        assertFalse(copy.exists());
    }
}
