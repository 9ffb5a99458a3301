package cn.syvatec.landiss.service;

import cn.syvatec.landiss.entity.TblOffice;
import cn.syvatec.landiss.entity.TblTddj;
import cn.syvatec.landiss.entity.TblWorkflow;

import java.util.List;

/**
 * 读取文件并将有校验的结果插入到数据库当中
 */
public interface ImpDataFromFileService {

    /**
     * 单条保存土地登记数据
     * @param tblTddj
     */
    void saveTblTddj(TblTddj tblTddj);

    /**
     * 单条保存工作流数据
     * @param tblWorkFlow
     */
    void saveTblWorkFlow(TblWorkflow tblWorkFlow);

    /**
     * 单条保存发文数据
     * @param tblOffice
     */
    void saveTblOffice(TblOffice tblOffice);

    /**
     * 获取文件中的发文数据
     * @return
     */
    List<TblOffice> getTblOfficeList();

    /**
     * 获取文件中的工作流数据
     * @return
     */
    List<TblWorkflow> getTblWorkflowList();

    /**
     * 获取文件中的土地登记
     * @return
     */
    List<TblTddj> getTblTddjList();

    /**
     * 通过officeID获取相关信息
     * @param officeId
     * @return
     */
    TblOffice getTblOffice(String officeId);
}
