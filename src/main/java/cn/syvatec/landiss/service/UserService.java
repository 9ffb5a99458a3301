/*
 * Gets a user by id or by loginName, saves or deletes a user, and pages through users that match a
 * list of QueryCondition filters.
 */
package cn.syvatec.landiss.service;

import cn.syvatec.landiss.entity.TblUser;
import cn.syvatec.landiss.util.QueryCondition;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface UserService {

    TblUser getUser(String id);

    TblUser getUserByLoginName(String loginName);

    void saveUser(TblUser user);

    void deleteUser(String id);

    Page<TblUser> findUsers(List<QueryCondition> conditions, Pageable page);
}
