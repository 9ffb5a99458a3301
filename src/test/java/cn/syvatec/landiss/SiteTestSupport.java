/*
 * Base class for web tests. It boots the real Spring contexts, which the Spring test framework
 * caches and shares between subclasses with the same configuration, and it drives requests through
 * MockMvc behind the security filter chain. A static block first sets system properties for the
 * database, impCron and the file folders. Each test gets a fresh MockMvc, and helpers create users
 * through UserService and sign them in with the form login, returning the session to send with
 * later requests.
 */
package cn.syvatec.landiss;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import cn.syvatec.landiss.entity.TblUser;
import cn.syvatec.landiss.service.UserService;
import cn.syvatec.landiss.util.MD5;

import java.io.File;

import javax.servlet.Filter;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.ContextHierarchy;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

/**
 * The site's own contexts (root with security, then the servlet's) on an in-memory H2 database, with
 * the security filter in front of MockMvc, and the settings' folders under target/test-files.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration("src/main/webapp")
@ContextHierarchy({
        // The parent context holds application and security beans, and the child adds the MVC
        // servlet beans, matching the root and servlet contexts of the web app.
        @ContextConfiguration({"classpath:applicationContext.xml", "classpath:applicationContext-security.xml"}),
        @ContextConfiguration("classpath:spring-mvc.xml")})
public abstract class SiteTestSupport {

    // Relative path, resolved against the JVM's working directory.
    protected static final File FILES = new File("target/test-files");

    static {
        // DB_CLOSE_DELAY=-1 keeps the in-memory H2 database alive for the whole JVM instead of
        // dropping it when its last connection closes. Rows therefore persist across tests and
        // classes, so tests pick ids and login names no other test uses.
        System.setProperty("jdbc.url", "jdbc:h2:mem:landiss;DB_CLOSE_DELAY=-1");
        System.setProperty("impCron", "0 0 0 1 1 ? 2099");
        // Each folder setting points to its own subfolder of FILES, so expfilePath becomes
        // target/test-files/expfilePath; nothing here creates the folders.
        for (String key : new String[]{"impfilePath", "fwzwFilePath", "dySjclPath", "expfilePath", "fileCenterPath"}) {
            System.setProperty(key, new File(FILES, key).getPath());
        }
    }

    @Autowired
    protected WebApplicationContext context;

    // Spring Security's filter chain bean; MockMvc does not apply web.xml filters, so setUpMvc
    // adds it by hand.
    @Autowired
    @Qualifier("springSecurityFilterChain")
    private Filter springSecurityFilterChain;

    @Autowired
    protected UserService userService;

    protected MockMvc mvc;

    @Before
    public void setUpMvc() {
        // Rebuilt before every test; sign-in state lives in the MockHttpSession a test holds, not
        // in mvc, so each request must pass its session.
        mvc = MockMvcBuilders.webAppContextSetup(context).addFilters(springSecurityFilterChain).build();
    }

    /**
     * A user stored as registration stores one, enabled or not.
     */
    protected TblUser addUser(String loginName, String password, int enabled) {
        TblUser user = new TblUser();
        user.setLoginName(loginName);
        user.setUserName(loginName);
        // Stores the digest as TblUser expects; signIn must send the plain password.
        user.setPassword(MD5.GetMD5Code(password));
        user.setEnabled(enabled);
        userService.saveUser(user);
        return user;
    }

    /**
     * Signs in through the form login and gives the session that holds the sign-in.
     */
    protected MockHttpSession signIn(String loginName, String password) throws Exception {
        // Posts to Spring Security's form-login endpoint with its default parameter names. The
        // response is not checked, so a failed sign-in still returns a session, and the failure
        // shows only in later requests.
        return (MockHttpSession) mvc.perform(post("/j_spring_security_check")
                .param("j_username", loginName).param("j_password", password))
                .andReturn().getRequest().getSession();
    }

    protected MockHttpSession signInNewUser(String loginName) throws Exception {
        // An enabled user with the fixed password secret; each call needs a login name no other
        // test uses, because the database is shared.
        addUser(loginName, "secret", 1);
        return signIn(loginName, "secret");
    }
}
