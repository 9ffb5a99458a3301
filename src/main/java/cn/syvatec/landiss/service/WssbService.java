/*
 * Online declaration (网上申报) operations on TblWssb: save, delete by sbId and fetch by sbId.
 */
package cn.syvatec.landiss.service;

import cn.syvatec.landiss.entity.TblWssb;
import cn.syvatec.landiss.util.QueryCondition;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface WssbService {
    /**
     * 网上申报
     *
     * @param wssb
     */
    void saveWssb(TblWssb wssb);

    /**
     * 删除网上申报
     *
     * @param sbId
     */
    void deleteWssb(String sbId);

    /**
     * 查询网上申报
     *
     * @param sbId
     * @return
     */
    TblWssb getWssb(String sbId);

    /**
     * Returns one Page of TblWssb matching the conditions, with page number and size taken from
     * pageable.
     */
    Page<TblWssb> findWebWssb(List<QueryCondition> conditions, Pageable pageable);
}
