/*
 * Looks up, saves, deletes and pages TblUser records through BaseRepository, and finds a user by
 * login name for UserDetailsServiceImpl. getUserByLoginName builds a Querydsl JPAQuery on the
 * repository's EntityManager and asks for a single result. saveUser upserts by userId. A blank id
 * gets a fresh UUIDGenerator id and is saved; any other id is saved if getUser finds nothing and
 * updated otherwise.
 */
package cn.syvatec.landiss.service.impl;

import cn.syvatec.landiss.entity.QTblUser;
import cn.syvatec.landiss.entity.TblUser;
import cn.syvatec.landiss.ex.AppException;
import cn.syvatec.landiss.service.UserService;
import cn.syvatec.landiss.support.jpa.BaseRepository;
import cn.syvatec.landiss.util.QueryCondition;

import com.gtis.common.util.UUIDGenerator;
import com.mysema.query.jpa.JPQLQuery;
import com.mysema.query.jpa.impl.JPAQuery;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class UserServiceImpl implements UserService {
    /**
     * Injected by Spring; every method here delegates to it.
     */
    @Autowired
    BaseRepository baseRepository;

    @Transactional(readOnly = true)
    @Override
    public TblUser getUser(String userId) {
        return baseRepository.get(TblUser.class, userId);
    }

    @Transactional(readOnly = true)
    @Override
    public TblUser getUserByLoginName(String loginName) {
        // Returns null when no user has this login name. When the query throws, for example when
        // several users share the name, the stack trace is printed and an AppException thrown.
        // Login names are therefore expected to be unique.
        QTblUser qTblUser = QTblUser.tblUser;
        TblUser tblUser = null;
        try {
            JPQLQuery query = new JPAQuery(baseRepository.getEntityManager());
            query.from(qTblUser);
            tblUser = query.where(qTblUser.loginName.eq(loginName)).uniqueResult(qTblUser);
        } catch (Exception e) {
            e.printStackTrace();
            throw new AppException(e);
        }
        return tblUser;
    }

    @Transactional
    @Override
    public void saveUser(TblUser user) {
        // isNotBlank treats null, "" and "  " alike, so a whitespace-only userId is replaced by a
        // generated one.
        if (StringUtils.isNotBlank(user.getUserId())) {
            TblUser temp = getUser(user.getUserId());
            // A userId that is set but not stored is saved under that id. This lets a caller
            // choose the id of a new user.
            if (temp == null) {
                baseRepository.save(user);
            } else {
                baseRepository.update(user);
            }
        } else {
            // The id is set on the caller's object before saving, so the caller sees the new
            // userId afterwards.
            user.setUserId(UUIDGenerator.generate());
            baseRepository.save(user);
        }
    }

    @Transactional
    @Override
    public void deleteUser(String userId) {
        baseRepository.delete(TblUser.class, userId);
    }

    @Transactional(readOnly = true)
    @Override
    public Page<TblUser> findUsers(List<QueryCondition> queryConditionList, Pageable pageable) {
        // No order clause is given, so the order within a page is left to the repository and the
        // Pageable.
        return baseRepository.find(TblUser.class, queryConditionList, null, pageable);
    }
}
