/*
 * JPA entity mapped to TBL_USER holding one account: a string key, login name, display name,
 * password digest and two Integer flags. The flags are Integer rather than boolean, so they can be
 * null, and code comparing them with 1 treats null as not set.
 */
package cn.syvatec.landiss.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 实体类 - 用户
 */
@Entity
@Table(name = "TBL_USER")
public class TblUser implements Serializable {

    /**
     * No generator annotation, so the id is whatever the saving code assigns.
     */
    @Id
    @Column
    private String userId; // 主键

    @Column
    private String loginName; // 登录名

    @Column
    private String userName; // 用户名

    /**
     * Holds the hex digest, not the plain text; SiteTestSupport.addUser fills it with
     * MD5.GetMD5Code of the password.
     */
    @Column
    private String password; // MD5 密码

    @Column
    private Integer enabled; // 1 为启用

    @Column
    private Integer isAdmin; // 1 为管理员

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Integer getEnabled() {
        return enabled;
    }

    public void setEnabled(Integer enabled) {
        this.enabled = enabled;
    }

    public Integer getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(Integer isAdmin) {
        this.isAdmin = isAdmin;
    }
}
