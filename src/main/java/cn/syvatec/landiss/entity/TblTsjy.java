/*
 * JPA entity for table TBL_TSJY, stored in the Hibernate second-level cache with READ_WRITE
 * concurrency, which uses soft locks so other sessions do not read a row while it is being
 * updated. It holds thirteen String columns, none of them validated here, with tsId as the primary
 * key. QTblTsjy mirrors each property for type-checked queries.
 */
package cn.syvatec.landiss.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * 实体类 - 服务接口 - 投诉建议
 */
@Entity
@Table(name = "TBL_TSJY")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
public class TblTsjy implements Serializable {

    /**
     * No generator is declared, so callers assign tsId before persisting. A duplicate value
     * conflicts on the primary key.
     */
    @Id
    @Column
    private String tsId; //建议id,主键

    /**
     * tsBh and tsBm are separate columns and nothing here keeps them in step or unique.
     */
    @Column
    private String tsBh; //建议编号

    @Column
    private String tsBm; //建议编码,

    @Column
    private String tsWt; //建议问题,

    @Column
    private String tsLyr; //留言人,

    @Column
    private String tsDwmc; //留言单位名称

    @Column
    private String tsLxdz; //建议人联系地址

    @Column
    private String tsYzbm; //邮政编码

    @Column
    private String tsLxdh; //联系电话

    @Column
    private String tsCz; //传真

    @Column
    private String tsDzyj; //电子邮箱

    @Column
    private String tsLynr; //留言内容

    @Column
    private String tsHffs; //回复方式


    /**
     * Every setter takes a parameter named value and assigns it unchecked, so null or empty
     * strings are stored as given.
     */
    public String getTsId() {
        return tsId;
    }

    public void setTsId(String value) {
        this.tsId = value;
    }


    public String getTsBh() {
        return tsBh;
    }


    public void setTsBh(String value) {
        this.tsBh = value;
    }


    public String getTsBm() {
        return tsBm;
    }


    public void setTsBm(String value) {
        this.tsBm = value;
    }


    public String getTsWt() {
        return tsWt;
    }


    public void setTsWt(String value) {
        this.tsWt = value;
    }


    public String getTsLyr() {
        return tsLyr;
    }


    public void setTsLyr(String value) {
        this.tsLyr = value;
    }


    public String getTsDwmc() {
        return tsDwmc;
    }


    public void setTsDwmc(String value) {
        this.tsDwmc = value;
    }


    public String getTsLxdz() {
        return tsLxdz;
    }


    public void setTsLxdz(String value) {
        this.tsLxdz = value;
    }


    public String getTsYzbm() {
        return tsYzbm;
    }


    public void setTsYzbm(String value) {
        this.tsYzbm = value;
    }


    public String getTsLxdh() {
        return tsLxdh;
    }


    public void setTsLxdh(String value) {
        this.tsLxdh = value;
    }


    public String getTsCz() {
        return tsCz;
    }


    public void setTsCz(String value) {
        this.tsCz = value;
    }


    public String getTsDzyj() {
        return tsDzyj;
    }


    public void setTsDzyj(String value) {
        this.tsDzyj = value;
    }


    public String getTsLynr() {
        return tsLynr;
    }


    public void setTsLynr(String value) {
        this.tsLynr = value;
    }


    public String getTsHffs() {
        return tsHffs;
    }


    public void setTsHffs(String value) {
        this.tsHffs = value;
    }

}
