/*
 * Saves a TblTsjy, or deletes or fetches one by its tsId.
 */
package cn.syvatec.landiss.service;

import cn.syvatec.landiss.entity.TblTsjy;

public interface TsjyService {

    void saveTsjy(TblTsjy tsjy);

    void deleteTsjy(String tsId);

    TblTsjy getTsjy(String tsId);
}
