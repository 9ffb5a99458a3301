/*
 * Read-only queries over TblWssb and TblTsjy records, each offered both as a page and as a full
 * list. Every method hands the caller's QueryCondition list straight to BaseRepository: find when
 * a Pageable is given and list when it is not. None of them adds an ordering of its own.
 */
package cn.syvatec.landiss.service.impl;

import cn.syvatec.landiss.entity.TblTsjy;
import cn.syvatec.landiss.entity.TblWssb;
import cn.syvatec.landiss.service.ExpDataService;
import cn.syvatec.landiss.support.jpa.BaseRepository;
import cn.syvatec.landiss.util.QueryCondition;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ExpDataServiceImpl implements ExpDataService {
    @Autowired
    BaseRepository baseRepository;

    @Transactional(readOnly = true)
    @Override
    public Page<TblWssb> findWssb(List<QueryCondition> queryConditionList, Pageable pageable) {
        // A null order clause adds no sorting here, unlike BusinessServiceImpl.findTblProject,
        // which sorts by updateTime.
        return baseRepository.find(TblWssb.class, queryConditionList, null, pageable);
    }

    @Transactional(readOnly = true)
    @Override
    public Page<TblTsjy> findTsjy(List<QueryCondition> queryConditionList, Pageable pageable) {
        return baseRepository.find(TblTsjy.class, queryConditionList, null, pageable);
    }

    @Transactional(readOnly = true)
    @Override
    public List<TblTsjy> findTsjyList(List<QueryCondition> queryConditionList) {
        // Unlike findTsjy this is not paged, so the result size depends only on the conditions.
        return baseRepository.list(TblTsjy.class, queryConditionList);
    }

    @Transactional(readOnly = true)
    @Override
    public List<TblWssb> findWssbList(List<QueryCondition> queryConditionList) {
        return baseRepository.list(TblWssb.class, queryConditionList);
    }
}
