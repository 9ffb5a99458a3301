/*
 * JPA entity for table TBL_OFFICE, cached in the Hibernate second level under
 * NONSTRICT_READ_WRITE. Fastjson renders its date field as a bare day. Properties use underscore
 * names that match QTblOffice, and the key is a String the caller supplies.
 */
package cn.syvatec.landiss.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * 实体类 - 正式派文表
 */
@Entity  
@Table(name = "TBL_OFFICE")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class TblOffice implements Serializable {

    /**
     * There is no generator, so dispatch_id must be set before the entity is persisted.
     */
    @Id
    @Column
    private String dispatch_id; //主键，official id

    @Column
    private String dispatch_title;

    @Column
    private String fwwh; //发文文号,

    /**
     * Fastjson writes this Date as yyyy-MM-dd, dropping the time of day in JSON output. The
     * database column itself keeps whatever time the Date holds.
     */
    @Column
    @JSONField(format="yyyy-MM-dd")
    private Date dtaft_date; //拟稿日期,

    @Column
    private String publish_type;

    @Column
    private String filename;//附件名称

    @Column
    private String filepath;//附件路径

    /**
     * Accessor names follow the underscore field names, so bean-based tools such as fastjson see
     * properties like dispatch_id unchanged.
     */
    public String getDispatch_id() {
        return dispatch_id;
    }

    public void setDispatch_id(String dispatch_id) {
        this.dispatch_id = dispatch_id;
    }

    public String getDispatch_title() {
        return dispatch_title;
    }

    public void setDispatch_title(String dispatch_title) {
        this.dispatch_title = dispatch_title;
    }

    public String getFwwh() {
        return fwwh;
    }

    public void setFwwh(String fwwh) {
        this.fwwh = fwwh;
    }

    public Date getDtaft_date() {
        return dtaft_date;
    }

    public void setDtaft_date(Date dtaft_date) {
        this.dtaft_date = dtaft_date;
    }

    public String getPublish_type() {
        return publish_type;
    }

    public void setPublish_type(String publish_type) {
        this.publish_type = publish_type;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }
}
