/*
 * Drives the whole site through MockMvc: the root redirect, the pages that need sign-in,
 * registration and sign-in through the Spring Security form, the CAS-style logout, the handling of
 * AjaxException and the service deletes. Users come from the helpers inherited from
 * SiteTestSupport or from the registration form itself. A refused sign-in shows up as an
 * AppException thrown out of mvc.perform, not as a response, so it is caught and its message is
 * compared with the text that MessageService gives for a code.
 */
package cn.syvatec.landiss.web;

import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import cn.syvatec.landiss.SiteTestSupport;
import cn.syvatec.landiss.entity.TblTsjy;
import cn.syvatec.landiss.entity.TblWssb;
import cn.syvatec.landiss.ex.AjaxException;
import cn.syvatec.landiss.ex.AppException;
import cn.syvatec.landiss.ex.ExceptionCode;
import cn.syvatec.landiss.service.TsjyService;
import cn.syvatec.landiss.service.WssbService;
import cn.syvatec.landiss.support.message.MessageService;

import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.HandlerExceptionResolver;

/**
 * Start, registration, sign-in and sign-out, home pages, errors and the service deletes.
 */
public class SiteTest extends SiteTestSupport {

    @Autowired
    MessageService messageService;
    @Autowired
    TsjyService tsjyService;
    @Autowired
    WssbService wssbService;

    @Test
    public void rootRedirectsByIndexView() throws Exception {
        MockHttpSession session = signInNewUser("root-user");
        mvc.perform(get("/").session(session)).andExpect(redirectedUrl("/indexDy"));
        // The controller reads this system property on each request, so setting it changes where
        // the next request is sent; the finally block clears it so that other tests see the
        // default /indexDy again.
        System.setProperty("isswebIndexView", "search");
        try {
            mvc.perform(get("/").session(session)).andExpect(redirectedUrl("/search"));
        } finally {
            System.clearProperty("isswebIndexView");
        }
    }

    @Test
    public void pagesNeedSignIn() throws Exception {
        // Without a session, protected pages redirect to the generated Spring Security login page,
        // while the registration form at /user stays open.
        mvc.perform(get("/indexDy")).andExpect(redirectedUrl("http://localhost/spring_security_login"));
        mvc.perform(get("/user")).andExpect(status().isOk());
    }

    @Test
    public void registeredUserSignsInAndSeesHomePagesAndList() throws Exception {
        mvc.perform(get("/user")).andExpect(content().string(containsString("营业执照")));
        // An empty userId registers a new user; the body is the JSON string "true", quotes
        // included.
        mvc.perform(post("/user/save").param("userId", "").param("loginName", "wang").param("password", "pw-wang"))
                .andExpect(content().string("\"true\""));

        MockHttpSession session = signIn("wang", "pw-wang");
        mvc.perform(get("/indexDy").session(session)).andExpect(content().string(containsString("欢迎您，wang")));
        mvc.perform(get("/indexdanyang").session(session)).andExpect(content().string(containsString("欢迎您，wang")));
        mvc.perform(get("/user/list").session(session)).andExpect(content().string(containsString("/user/pageJson")));
        mvc.perform(get("/user/pageJson").param("size", "100").session(session))
                .andExpect(content().string(containsString("\"loginName\":\"wang\"")));

        // /logout does not end the session itself; it redirects to the CAS logout, whose service
        // parameter is the URL-encoded application root.
        mvc.perform(get("/logout").session(session))
                .andExpect(redirectedUrl("http://localhost:8080/landiss/cas/logout?service=http%3A%2F%2Flocalhost%3A8080%2Flandiss%2F"));
        // The session taken from this request is the one left after /cas/logout, and the last
        // request shows it can no longer open /indexDy.
        MockHttpSession out = (MockHttpSession) mvc.perform(get("/cas/logout").session(session))
                .andExpect(redirectedUrl("/")).andReturn().getRequest().getSession();
        mvc.perform(get("/indexDy").session(out)).andExpect(redirectedUrl("http://localhost/spring_security_login"));
    }

    @Test
    public void wrongPasswordDisabledAndUnknownUsersAreRefused() throws Exception {
        // With 1 as the third argument, li exists and can sign in, so only the wrong password
        // causes the error redirect; zhao gets 0 and is refused with code 1003 instead.
        addUser("li", "right", 1);
        mvc.perform(post("/j_spring_security_check").param("j_username", "li").param("j_password", "wrong"))
                .andExpect(redirectedUrl("/spring_security_login?login_error"));

        addUser("zhao", "right", 0);
        assertRefused("zhao", "exception.1003");
        assertRefused("nobody", "exception.1001");
    }

    /**
     * Passes only when mvc.perform throws an AppException whose message matches the text for
     * messageCode; a sign-in that succeeds reaches fail.
     */
    private void assertRefused(String loginName, String messageCode) throws Exception {
        try {
            mvc.perform(post("/j_spring_security_check").param("j_username", loginName).param("j_password", "right"));
            fail("signed in: " + loginName);
        } catch (AppException e) {
            assertEquals(messageService.getMessage(messageCode), e.getMessage());
        }
    }

    @Test
    public void checkLoginNameTellsTakenFromFree() throws Exception {
        addUser("taken", "pw", 1);
        // The answer is the JSON string "true" when the login name is already in use and "false"
        // when it is free.
        mvc.perform(get("/user/checkLoginName").param("loginName", "taken")).andExpect(content().string("\"true\""));
        mvc.perform(get("/user/checkLoginName").param("loginName", "free")).andExpect(content().string("\"false\""));
    }

    @Test
    public void ajaxExceptionIsAnsweredWithItsMessage() throws Exception {
        MockHttpServletResponse response = new MockHttpServletResponse();
        // Resolvers based on handler methods act only on a HandlerMethod, so the exception is
        // given a real controller method as its source.
        HandlerMethod handler = new HandlerMethod(context.getBean(IndexController.class), "index");
        // The resolver beans are tried in map order, and the first one that returns a view stops
        // the loop; they all write into the same response.
        for (HandlerExceptionResolver resolver : context.getBeansOfType(HandlerExceptionResolver.class).values()) {
            if (resolver.resolveException(new MockHttpServletRequest(), response, handler,
                    new AjaxException(ExceptionCode.USER_MODIFY_ERROR)) != null) {
                break;
            }
        }
        // USER_MODIFY_ERROR must come back as the text for exception.1005, written as a JSON
        // string.
        assertEquals("\"" + messageService.getMessage("exception.1005") + "\"", response.getContentAsString());
    }

    @Test
    public void deletesRemoveTheirRecord() {
        TblTsjy tsjy = new TblTsjy();
        // The id read back from the same object after saving is the one that the delete and then
        // the lookup use; the lookup must then find nothing.
        tsjyService.saveTsjy(tsjy);
        tsjyService.deleteTsjy(tsjy.getTsId());
        assertNull(tsjyService.getTsjy(tsjy.getTsId()));

        TblWssb wssb = new TblWssb();
        wssbService.saveWssb(wssb);
        wssbService.deleteWssb(wssb.getSbId());
        assertNull(wssbService.getWssb(wssb.getSbId()));
    }
}
