/*
 * Saves, fetches and deletes TblTsjy records by tsId through BaseRepository. saveTsjy looks the id
 * up with getTsjy to choose between save and update. When tsId is blank it first assigns a new
 * UUIDGenerator id to the passed object, so the caller can read the id afterwards.
 */
package cn.syvatec.landiss.service.impl;

import cn.syvatec.landiss.entity.TblTsjy;
import cn.syvatec.landiss.service.TsjyService;
import cn.syvatec.landiss.support.jpa.BaseRepository;

import com.gtis.common.util.UUIDGenerator;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 投诉建议
 */
@Service
public class TsjyServiceImpl implements TsjyService {
    @Autowired
    BaseRepository baseRepository;

    @Transactional
    @Override
    public void saveTsjy(TblTsjy tblTsjy) {
        // For example, a tsId that is set but has no stored row is saved under that same id rather
        // than given a new one.
        if (StringUtils.isNotBlank(tblTsjy.getTsId())) {
            TblTsjy temp = getTsjy(tblTsjy.getTsId());
            if (temp == null) {
                baseRepository.save(tblTsjy);
            } else {
                baseRepository.update(tblTsjy);
            }
        } else {
            tblTsjy.setTsId(UUIDGenerator.generate());
            baseRepository.save(tblTsjy);
        }
    }

    @Transactional
    @Override
    public void deleteTsjy(String tsId) {
        // Only the id is passed. What happens when no row has it is left to BaseRepository.delete.
        baseRepository.delete(TblTsjy.class, tsId);
    }

    @Override
    @Transactional(readOnly = true)
    public TblTsjy getTsjy(String tsId) {
        return baseRepository.get(TblTsjy.class, tsId);
    }
}
