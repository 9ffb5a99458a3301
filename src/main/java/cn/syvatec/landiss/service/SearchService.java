package cn.syvatec.landiss.service;

import cn.syvatec.landiss.entity.TblOffice;
import cn.syvatec.landiss.entity.TblTddj;
import cn.syvatec.landiss.entity.TblWorkflow;
import cn.syvatec.landiss.util.QueryCondition;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

/**
 * Each method filters by the QueryCondition list and returns one page of matching records of its
 * own entity type.
 */
public interface SearchService {

    /**
     * 土地登记数据分页查询
     *
     * @param params
     * @param pageable
     * @return
     */
    Page<TblTddj> findTddj(List<QueryCondition> params, Pageable pageable);
    /**
     * 发文数据分页查询
     *
     * @param params
     * @param pageable
     * @return
     */
    Page<TblOffice> findOffice(List<QueryCondition> params, Pageable pageable);
    /**
     * 工作流数据分页查询
     *
     * @param params
     * @param pageable
     * @return
     */
    Page<TblWorkflow> findWorkflow(List<QueryCondition> params, Pageable pageable);


}
