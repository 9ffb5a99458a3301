/*
 * JPA entity for table TBL_FGZHF, held in the Hibernate second-level cache with READ_WRITE
 * concurrency. Besides its string columns, it links one-to-one to a TblProject through the PRO_ID
 * join column, and that link is loaded lazily. QTblFgzhf mirrors these properties for type-checked
 * queries.
 */
package cn.syvatec.landiss.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * 实体类 - 服务接口
 */
@Entity
@Table(name = "TBL_FGZHF")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
public class TblFgzhf implements Serializable {

    /**
     * No generator is declared, so the caller must assign this String key before persisting.
     * Saving two rows with the same key conflicts on the primary key.
     */
    @Id
    @Column
    private String tfId; // 主键

    @Column
    private String tdsyz;  // 土地所有者

    @Column
    private String sjh;  // 手机号

    @Column
    private String sfzmwj;  // 身份证明文件

    @Column
    private String sfzmwjhm;  // 身份证明文件号码

    @Column
    private String fgdjzrxkzbh;

    @Column
    private String bz;  //备注

    /**
     * LAZY lets getTblProject return an uninitialised proxy. Reading its fields after the
     * Hibernate session closes raises LazyInitializationException.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "PRO_ID")
    private TblProject tblProject;

    public String getTfId() {
        return tfId;
    }

    public void setTfId(String tfId) {
        this.tfId = tfId;
    }

    public String getTdsyz() {
        return tdsyz;
    }

    public void setTdsyz(String tdsyz) {
        this.tdsyz = tdsyz;
    }

    public String getSjh() {
        return sjh;
    }

    public void setSjh(String sjh) {
        this.sjh = sjh;
    }

    public String getSfzmwj() {
        return sfzmwj;
    }

    public void setSfzmwj(String sfzmwj) {
        this.sfzmwj = sfzmwj;
    }

    public String getSfzmwjhm() {
        return sfzmwjhm;
    }

    public void setSfzmwjhm(String sfzmwjhm) {
        this.sfzmwjhm = sfzmwjhm;
    }

    public String getFgdjzrxkzbh() {
        return fgdjzrxkzbh;
    }

    public void setFgdjzrxkzbh(String fgdjzrxkzbh) {
        this.fgdjzrxkzbh = fgdjzrxkzbh;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public TblProject getTblProject() {
        return tblProject;
    }

    /**
     * Only this side of the relation is shown, and it owns the join column, so changing the link
     * means saving this entity.
     */
    public void setTblProject(TblProject tblProject) {
        this.tblProject = tblProject;
    }
}
