package cn.syvatec.landiss.service;

import cn.syvatec.landiss.entity.TblTsjy;
import cn.syvatec.landiss.entity.TblWssb;
import cn.syvatec.landiss.util.QueryCondition;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

/**
 * Each query has a paged form and a List form over the same conditions.
 */
public interface ExpDataService {

    /**
     * 分页查询申报
     * @param conditions
     * @param pageable
     * @return
     */
    Page<TblWssb> findWssb(List<QueryCondition> conditions, Pageable pageable);

    /**
     * 分页查询投诉建议
     * @param conditions
     * @param pageable
     * @return
     */
    Page<TblTsjy> findTsjy(List<QueryCondition> conditions, Pageable pageable);

    /**
     * 查询投诉建议
     * @param conditions
     * @return
     */
    List<TblTsjy> findTsjyList(List<QueryCondition> conditions);

    /**
     * 查询申报
     * @param conditions
     * @return
     */
    List<TblWssb> findWssbList(List<QueryCondition> conditions);
}
