/*
 * Saves, fetches, deletes and pages TblWssb records keyed by sbId through BaseRepository. saveWssb
 * chooses save or update by looking the id up with getWssb. A blank sbId is first given a fresh
 * UUIDGenerator id on the caller's object and then saved.
 */
package cn.syvatec.landiss.service.impl;

import cn.syvatec.landiss.entity.TblWssb;
import cn.syvatec.landiss.service.WssbService;
import cn.syvatec.landiss.support.jpa.BaseRepository;
import cn.syvatec.landiss.util.QueryCondition;

import com.gtis.common.util.UUIDGenerator;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 网上申报
 */
@Service
public class WssbServiceImpl implements WssbService {
    @Autowired
    BaseRepository baseRepository;

    @Transactional
    @Override
    public void saveWssb(TblWssb tblWssb) {
        // For example, an sbId of "" or null takes the else branch. An sbId with no stored row is
        // saved under that id, and one that exists is updated.
        if (StringUtils.isNotBlank(tblWssb.getSbId())) {
            TblWssb temp = getWssb(tblWssb.getSbId());
            if (temp == null) {
                baseRepository.save(tblWssb);
            } else {
                baseRepository.update(tblWssb);
            }
        } else {
            tblWssb.setSbId(UUIDGenerator.generate());
            baseRepository.save(tblWssb);
        }
    }

    @Transactional
    @Override
    public void deleteWssb(String sbId) {
        // Only the id is passed. What happens when no row has it is left to BaseRepository.delete.
        baseRepository.delete(TblWssb.class, sbId);
    }

    @Transactional(readOnly = true)
    @Override
    public TblWssb getWssb(String sbId) {
        return baseRepository.get(TblWssb.class, sbId);
    }

    @Transactional(readOnly = true)
    @Override
    public Page<TblWssb> findWebWssb(List<QueryCondition> queryConditionList, Pageable page) {
        // Same query as ExpDataServiceImpl.findWssb: the conditions and page are passed through
        // with no order clause.
        return baseRepository.find(TblWssb.class, queryConditionList, null, page);
    }
}
