/*
 * JPA entity for table TBL_TDDJ. Every column is a String, including the end date zzrq. Unlike the
 * other entities here it carries no @Cache annotation, so rows are always read from the database
 * rather than the second-level cache.
 */
package cn.syvatec.landiss.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 实体类 - 服务接口 - 土地登记
 */
@Entity
@Table(name = "TBL_TDDJ")
public class TblTddj implements Serializable {

    /**
     * projectid is the primary key. It is a String assigned by the caller, since no generator is
     * declared.
     */
    @Id
    @Column
    private String projectid; //主键

    @Column
    private String logoutname;

    @Column
    private String tdzh;  // 土地证号

    @Column
    private String zl;  // 坐落

    @Column
    private String qlr;  //权利人

    @Column
    private String yt;  //用途

    /**
     * Stored as free text, so no date parsing or validation happens here, and sorting on it is
     * lexical.
     */
    @Column
    private String zzrq;  //终止日期

    /**
     * Plain accessors, so JPA and callers see property names that match QTblTddj's paths.
     */
    public String getProjectid() {
        return projectid;
    }

    public void setProjectid(String projectid) {
        this.projectid = projectid;
    }

    public String getLogoutname() {
        return logoutname;
    }

    public void setLogoutname(String logoutname) {
        this.logoutname = logoutname;
    }

    public String getTdzh() {
        return tdzh;
    }

    public void setTdzh(String tdzh) {
        this.tdzh = tdzh;
    }

    public String getZl() {
        return zl;
    }

    public void setZl(String zl) {
        this.zl = zl;
    }

    public String getQlr() {
        return qlr;
    }

    public void setQlr(String qlr) {
        this.qlr = qlr;
    }

    public String getYt() {
        return yt;
    }

    public void setYt(String yt) {
        this.yt = yt;
    }

    public String getZzrq() {
        return zzrq;
    }

    public void setZzrq(String zzrq) {
        this.zzrq = zzrq;
    }
}
