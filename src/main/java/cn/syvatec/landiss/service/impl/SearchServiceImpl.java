/*
 * Read-only, paged search over TblTddj, TblOffice and TblWorkflow records. Each method passes the
 * caller's QueryCondition list and Pageable to BaseRepository.find for its entity type with a null
 * order clause. Filtering and paging therefore come only from the arguments and the repository.
 */
package cn.syvatec.landiss.service.impl;

import cn.syvatec.landiss.entity.TblOffice;
import cn.syvatec.landiss.entity.TblTddj;
import cn.syvatec.landiss.entity.TblWorkflow;
import cn.syvatec.landiss.service.SearchService;
import cn.syvatec.landiss.support.jpa.BaseRepository;
import cn.syvatec.landiss.util.QueryCondition;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SearchServiceImpl implements SearchService {
    @Autowired
    BaseRepository baseRepository;

    @Transactional(readOnly = true)
    @Override
    public Page<TblTddj> findTddj(List<QueryCondition> queryConditionList, Pageable pageable) {
        // null adds no order clause, unlike BusinessServiceImpl.findTblProject, which sorts by
        // updateTime descending.
        return baseRepository.find(TblTddj.class, queryConditionList, null, pageable);
    }

    @Transactional(readOnly = true)
    @Override
    public Page<TblOffice> findOffice(List<QueryCondition> queryConditionList, Pageable pageable) {
        // Same pattern as findTddj, for TblOffice.
        return baseRepository.find(TblOffice.class, queryConditionList, null, pageable);
    }

    @Transactional(readOnly = true)
    @Override
    public Page<TblWorkflow> findWorkflow(List<QueryCondition> queryConditionList, Pageable pageable) {
        // Same pattern as findTddj, for TblWorkflow.
        return baseRepository.find(TblWorkflow.class, queryConditionList, null, pageable);
    }
}
