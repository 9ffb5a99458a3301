/*
 * Reads, saves, deletes and pages TblFgzhf and TblProject records through the shared
 * BaseRepository. Reads run in read-only transactions and writes in read-write ones. Both save
 * methods choose between save and update by first looking the id up. A blank id gets a fresh
 * UUIDGenerator id and is saved, an unknown id is saved under that id, and a known id is updated.
 * getFgzhfByProId builds a Querydsl JPAQuery on the repository's EntityManager to reach a record
 * through its linked project.
 */
package cn.syvatec.landiss.service.impl;

import cn.syvatec.landiss.entity.QTblFgzhf;
import cn.syvatec.landiss.entity.TblFgzhf;
import cn.syvatec.landiss.entity.TblProject;
import cn.syvatec.landiss.ex.AppException;
import cn.syvatec.landiss.service.BusinessService;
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
public class BusinessServiceImpl implements BusinessService {

    /**
     * Injected by Spring; every method here delegates to it.
     */
    @Autowired
    BaseRepository baseRepository;

    @Transactional(readOnly = true)
    @Override
    public TblFgzhf getFgzhf(String tfid) {
        return baseRepository.get(TblFgzhf.class, tfid);
    }

    @Transactional(readOnly = true)
    @Override
    public TblFgzhf getFgzhfByProId(String proid) {
        // Finds the TblFgzhf whose linked project has this proId. uniqueResult gives null when
        // nothing matches. Any exception, such as several rows matching, is printed and thrown on
        // as an AppException.
        QTblFgzhf qTblFgzhf = QTblFgzhf.tblFgzhf;
        TblFgzhf tblFgzhf = null;
        try {
            JPQLQuery query = new JPAQuery(baseRepository.getEntityManager());
            query.from(qTblFgzhf);
            tblFgzhf = query.where(qTblFgzhf.tblProject.proId.eq(proid)).uniqueResult(qTblFgzhf);
        } catch (Exception e) {
            e.printStackTrace();
            throw new AppException(e);
        }
        return tblFgzhf;
    }

    @Transactional(readOnly = true)
    @Override
    public TblProject getTblProject(String proid) {
        return baseRepository.get(TblProject.class, proid);
    }

    @Transactional
    @Override
    public void saveFgzhf(TblFgzhf tblFgzhf) {
        // isNotBlank treats null, "" and whitespace alike. For example, a tfId of "  " goes to the
        // else branch and is replaced by a generated id.
        if (StringUtils.isNotBlank(tblFgzhf.getTfId())) {
            TblFgzhf temp = getFgzhf(tblFgzhf.getTfId());
            if (temp == null) {
                baseRepository.save(tblFgzhf);
            } else {
                baseRepository.update(tblFgzhf);
            }
        } else {
            // The id is set on the caller's own object before saving, so the caller sees the new
            // tfId after the call.
            tblFgzhf.setTfId(UUIDGenerator.generate());
            baseRepository.save(tblFgzhf);
        }

    }

    @Transactional
    @Override
    public void saveTblProject(TblProject tblProject) {
        // Same upsert rule as saveFgzhf, keyed by proId and looked up through getTblProject.
        if (StringUtils.isNotBlank(tblProject.getProId())) {
            TblProject temp = getTblProject(tblProject.getProId());
            if (temp == null) {
                baseRepository.save(tblProject);
            } else {
                baseRepository.update(tblProject);
            }
        } else {
            tblProject.setProId(UUIDGenerator.generate());
            baseRepository.save(tblProject);
        }
    }

    @Transactional
    @Override
    public void deleteFgzhf(String tfid) {
        baseRepository.delete(TblFgzhf.class, tfid);
    }

    @Transactional(readOnly = true)
    @Override
    public Page<TblProject> findTblProject(List<QueryCondition> queryConditionList, Pageable pageable) {
        // Pages come back newest updateTime first. The other find calls in this package pass null
        // for the order clause.
        return baseRepository.find(TblProject.class, queryConditionList, "order by updateTime Desc", pageable);
    }
}
