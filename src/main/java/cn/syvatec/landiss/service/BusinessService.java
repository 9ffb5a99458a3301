package cn.syvatec.landiss.service;

import cn.syvatec.landiss.entity.TblFgzhf;
import cn.syvatec.landiss.entity.TblProject;
import cn.syvatec.landiss.util.QueryCondition;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

/**
 * Project and vice-president reply operations.
 */
public interface BusinessService {

    /**
     * 根据反馈ID查询反馈详细信息
     *
     * @param fgzhfId
     * @return
     */
    TblFgzhf getFgzhf(String fgzhfId);

    /**
     * 根据项目ID查询反馈信息
     * @param proId
     * @return
     */
    TblFgzhf getFgzhfByProId(String proId);

    /**
     * 分管副总回复
     *
     * @param fgzhf
     */
    void saveFgzhf(TblFgzhf fgzhf);

    /**
     * 保存项目
     *
     * @param tblProject
     */
    void saveTblProject(TblProject tblProject);

    /**
     * 删除反馈
     *
     * @param fgzhfId
     */
    void deleteFgzhf(String fgzhfId);

    /**
     * 根据项目ID查询项目明细
     *
     * @param projectId
     * @return
     */
    TblProject getTblProject(String projectId);

    /**
     * 项目查询
     *
     * @param conditions
     * @param pageable
     * @return
     */
    Page<TblProject> findTblProject(List<QueryCondition> conditions, Pageable pageable);
}
