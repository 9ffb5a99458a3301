/*
 * Adapts TblUser records to the Spring Security UserDetailsService contract used at login. It
 * loads the user through UserService by login name and rejects a missing or disabled account with
 * an AppException carrying an ExceptionCode. It then copies the id, login name, stored password
 * and admin flag into a UserInfo.
 */
package cn.syvatec.landiss.service.impl;

import cn.syvatec.landiss.entity.TblUser;
import cn.syvatec.landiss.ex.AppException;
import cn.syvatec.landiss.ex.ExceptionCode;
import cn.syvatec.landiss.service.UserService;
import cn.syvatec.landiss.support.security.UserInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.security.userdetails.UserDetails;
import org.springframework.security.userdetails.UserDetailsService;
import org.springframework.security.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Service;

@Service("userDetailsService")
public class UserDetailsServiceImpl implements UserDetailsService {
    @Autowired
    UserService userService;

    @Override
    public UserDetails loadUserByUsername(String username) throws UsernameNotFoundException, DataAccessException {

        TblUser user = userService.getUserByLoginName(username);

        // Throws AppException, not UsernameNotFoundException. Query errors in getUserByLoginName
        // come out of it as an AppException of their own.
        if (user == null) {
            throw new AppException(ExceptionCode.USER_NOT_FOUND);
        }

        // Only a value equal to 1 counts as enabled. For example, 0 or 2 both end in
        // USER_DISABLED.
        if (user.getEnabled() != 1) {// 账号已被停用
            throw new AppException(ExceptionCode.USER_DISABLED);
        }

        UserInfo userInfo = new UserInfo();
        userInfo.setId(user.getUserId());
        userInfo.setUsername(user.getLoginName());
        // A null isAdmin, or any value but 1, leaves the admin flag at UserInfo's default.
        if (user.getIsAdmin() != null && user.getIsAdmin() == 1) {// 是管理员
            userInfo.setAdmin(true);
        }

        // The stored password is passed on unchanged for the security framework to check against
        // the login input.
        userInfo.setPassword(user.getPassword());

        return userInfo;
    }
}
