/*
 * Reads TblTddj, TblOffice and TblWorkflow rows from JSON files under a configured location, and
 * saves such rows through BaseRepository. Each list method reads its file with
 * CommonUtil.getJsonFile, walks each returned map's "value" map and its "col" list, and binds each
 * col entry onto a new entity with CommonUtil.mapBind. The save methods upsert by the entity's own
 * key: a blank key writes nothing, an unknown key is saved and a known one updated. The list
 * methods and getTblOffice have no @Transactional.
 */
package cn.syvatec.landiss.service.impl;

import cn.syvatec.landiss.entity.TblOffice;
import cn.syvatec.landiss.entity.TblTddj;
import cn.syvatec.landiss.entity.TblWorkflow;
import cn.syvatec.landiss.service.ImpDataFromFileService;
import cn.syvatec.landiss.support.jpa.BaseRepository;
import cn.syvatec.landiss.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 数据导入接口转接类
 */
@Service("impDataFromFileService")
public class ImpDataFromFileServiceImpl implements ImpDataFromFileService {

    /**
     * Base location handed to CommonUtil.getJsonFile with each file name, set from the impfilePath
     * setting through setImpfilePath.
     */
    private FileSystemResource impfilePath;

    @Autowired
    BaseRepository baseRepository;

    @Transactional
    @Override
    public void saveTblTddj(TblTddj tddjVo) {
        // No id is generated here, unlike the other services. A blank projectid makes the call do
        // nothing and raises no error.
        if (StringUtils.isNotBlank(tddjVo.getProjectid())) {
            TblTddj temp = baseRepository.get(TblTddj.class, tddjVo.getProjectid());
            if (temp == null) {
                baseRepository.save(tddjVo);
            } else {
                baseRepository.update(tddjVo);
            }
        }
    }

    @Transactional
    @Override
    public void saveTblWorkFlow(TblWorkflow platformVo) {
        // Keyed by workflow_instance_id, with the same rule as saveTblTddj: a blank key writes
        // nothing.
        if (StringUtils.isNotBlank(platformVo.getWorkflow_instance_id())) {
            TblWorkflow temp = baseRepository.get(TblWorkflow.class, platformVo.getWorkflow_instance_id());
            if (temp == null) {
                baseRepository.save(platformVo);
            } else {
                baseRepository.update(platformVo);
            }
        }
    }

    @Transactional
    @Override
    public void saveTblOffice(TblOffice tblOffice) {
        // Keyed by dispatch_id, with the same rule as saveTblTddj: a blank key writes nothing.
        if (StringUtils.isNotBlank(tblOffice.getDispatch_id())) {
            TblOffice temp = baseRepository.get(TblOffice.class, tblOffice.getDispatch_id());
            if (temp == null) {
                baseRepository.save(tblOffice);
            } else {
                baseRepository.update(tblOffice);
            }
        }
    }

    @Override
    public TblOffice getTblOffice(String dispatch_id) {
        // A blank dispatch_id returns this empty TblOffice rather than null. A non-blank id
        // returns whatever baseRepository.get gives, which the save methods treat as null when no
        // row exists.
        TblOffice temp = new TblOffice();
        if (StringUtils.isNotBlank(dispatch_id)) {
            temp = baseRepository.get(TblOffice.class, dispatch_id);
        }
        return temp;
    }

    @Override
    public List<TblTddj> getTblTddjList() {
        List<TblTddj> VoFileList = new ArrayList<TblTddj>();
        List<Map> JsonFileList = CommonUtil.getJsonFile("TBL_TDDJ.json", impfilePath);
        // A null or empty file result leaves the returned list empty, never null.
        if (JsonFileList != null && JsonFileList.size() > 0) {
            for (int i = 0; i < JsonFileList.size(); i++) {
                Map tddjjsonMap = JsonFileList.get(i);
                // Each file entry must hold a "value" map with a "col" list, or the casts and
                // calls below throw. For example, an entry {value: {col: [a, b]}} adds two TblTddj
                // objects, one bound from a and one from b.
                Map tempMap = (Map) tddjjsonMap.get("value");
                List<Map> valueMap = (List) tempMap.get("col");
                for (int j = 0; j < valueMap.size(); j++) {
                    // A new instance for each col map, so no two rows share an object.
                    TblTddj tddjVo = new TblTddj();
                    Map valueMaptemp = valueMap.get(j);
                    CommonUtil.mapBind(valueMaptemp, tddjVo);
                    VoFileList.add(tddjVo);
                }
            }
        }
        return VoFileList;
    }


    @Override
    public List<TblOffice> getTblOfficeList() {
        List<TblOffice> VoFileList = new ArrayList<TblOffice>();
        // Same walk as getTblTddjList, over TBL_OFFICE.json and into TblOffice objects.
        List<Map> JsonFileList = CommonUtil.getJsonFile("TBL_OFFICE.json", impfilePath);
        if (JsonFileList != null && JsonFileList.size() > 0) {
            for (int i = 0; i < JsonFileList.size(); i++) {
                Map tddjjsonMap = JsonFileList.get(i);
                Map tempMap = (Map) tddjjsonMap.get("value");
                List<Map> valueMap = (List) tempMap.get("col");
                for (int j = 0; j < valueMap.size(); j++) {
                    TblOffice tblOffice = new TblOffice();
                    Map valueMaptemp = valueMap.get(j);
                    CommonUtil.mapBind(valueMaptemp, tblOffice);
                    VoFileList.add(tblOffice);
                }
            }
        }
        return VoFileList;
    }


    @Override
    public List<TblWorkflow> getTblWorkflowList() {
        List<TblWorkflow> VoFileList = new ArrayList<TblWorkflow>();
        // Same walk as getTblTddjList, over TBL_WORKFLOW.json and into TblWorkflow objects.
        List<Map> JsonFileList = CommonUtil.getJsonFile("TBL_WORKFLOW.json", impfilePath);
        if (JsonFileList != null && JsonFileList.size() > 0) {
            for (int i = 0; i < JsonFileList.size(); i++) {
                Map tddjjsonMap = JsonFileList.get(i);
                Map tempMap = (Map) tddjjsonMap.get("value");
                List<Map> valueMap = (List) tempMap.get("col");
                for (int j = 0; j < valueMap.size(); j++) {
                    TblWorkflow tblWorkflow = new TblWorkflow();
                    Map valueMaptemp = valueMap.get(j);
                    CommonUtil.mapBind(valueMaptemp, tblWorkflow);
                    VoFileList.add(tblWorkflow);
                }
            }
        }
        return VoFileList;
    }

    public Resource getImpfilePath() {
        return impfilePath;
    }

    /**
     * Receives the impfilePath property. It must be set before any list method reads files through
     * it.
     */
    @Value("${impfilePath}")
    public void setImpfilePath(FileSystemResource impfilePath) {
        this.impfilePath = impfilePath;
    }
}
