/*
 * Maps one declaration record (申报) onto the TBL_WSSB table as a JPA entity, with sbId as its key
 * and nine free-text String columns. Each field is carried by a plain getter and setter, and
 * nothing here checks or trims a value. Because no column is given a name, each column name comes
 * from the field name through the persistence provider's naming strategy.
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
 * Hibernate's READ_WRITE cache keeps loaded rows in the second-level cache and updates it when an
 * entity is changed through Hibernate.
 */
@Entity
@Table(name = "TBL_WSSB")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
public class TblWssb implements Serializable{

    @Id
    @Column
    private String sbId;//申报ID
    @Column
    private String sbrMc;//申报人名称
    @Column
    private String sbrLxr;//申报人联系人
    @Column
    private String sbrZjmc;//申报人证件名称
    @Column
    private String sbrZjhm;//申报人证件号码
    @Column
    private String sbrLxrdh;//申报人联系人电话
    @Column
    private String sbrYzbm;//申报人邮政编码
    @Column
    private String sbrLxdz;//申报人联系地址
    @Column
    private String sbrDzyx;//申报人电子邮箱
    /**
     * This is the only field with no note; it is an unconstrained String like the rest.
     */
    @Column
    private String sbNr;

    public String getSbId() {
        return sbId;
    }

    public void setSbId(String sbId) {
        this.sbId = sbId;
    }

    public String getSbrMc() {
        return sbrMc;
    }

    public void setSbrMc(String sbrMc) {
        this.sbrMc = sbrMc;
    }

    public String getSbrLxr() {
        return sbrLxr;
    }

    public void setSbrLxr(String sbrLxr) {
        this.sbrLxr = sbrLxr;
    }

    public String getSbrZjmc() {
        return sbrZjmc;
    }

    public void setSbrZjmc(String sbrZjmc) {
        this.sbrZjmc = sbrZjmc;
    }

    public String getSbrZjhm() {
        return sbrZjhm;
    }

    public void setSbrZjhm(String sbrZjhm) {
        this.sbrZjhm = sbrZjhm;
    }

    public String getSbrLxrdh() {
        return sbrLxrdh;
    }

    public void setSbrLxrdh(String sbrLxrdh) {
        this.sbrLxrdh = sbrLxrdh;
    }

    public String getSbrYzbm() {
        return sbrYzbm;
    }

    public void setSbrYzbm(String sbrYzbm) {
        this.sbrYzbm = sbrYzbm;
    }

    public String getSbrLxdz() {
        return sbrLxdz;
    }

    public void setSbrLxdz(String sbrLxdz) {
        this.sbrLxdz = sbrLxdz;
    }

    public String getSbrDzyx() {
        return sbrDzyx;
    }

    public void setSbrDzyx(String sbrDzyx) {
        this.sbrDzyx = sbrDzyx;
    }

    public String getSbNr() {
        return sbNr;
    }

    public void setSbNr(String sbNr) {
        this.sbNr = sbNr;
    }
}
