/*
 * Spring Security UserDetails for a signed-in account. It holds a name and password, returns one
 * fixed authority set, and answers true to all four status checks. Those checks therefore never
 * block sign-in on their own.
 */
package cn.syvatec.landiss.support.security;

import org.springframework.security.GrantedAuthority;
import org.springframework.security.GrantedAuthorityImpl;
import org.springframework.security.userdetails.UserDetails;

/**
 * 登录用户；每个用户都有 ROLE_USER
 */
public class UserInfo implements UserDetails {

    /**
     * One array shared by every instance, so each user gets the single ROLE_USER authority
     * whatever admin holds.
     */
    private static final GrantedAuthority[] AUTHORITIES = {new GrantedAuthorityImpl("ROLE_USER")};

    /**
     * id and admin have setters but no getters here; Spring Security reads only username and
     * password through UserDetails.
     */
    private String id;
    private String username;
    private String password;
    private boolean admin;

    public void setId(String id) {
        this.id = id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    @Override
    public GrantedAuthority[] getAuthorities() {
        return AUTHORITIES;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public String getUsername() {
        return username;
    }

    @Override
    public boolean isAccountNonExpired() {
        return true;
    }

    @Override
    public boolean isAccountNonLocked() {
        return true;
    }

    @Override
    public boolean isCredentialsNonExpired() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
