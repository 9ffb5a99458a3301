/*
 * JPA entity mapped to TBL_PROJECT, one row per project application, keyed by a string proId.
 * Plain getters and setters carry each column. The two timestamps carry a fastjson date-time
 * format, so they are written as text in JSON output and not as epoch numbers.
 */
package cn.syvatec.landiss.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 实体类 - 项目（申请）
 */
@Entity
@Table(name = "TBL_PROJECT")
public class TblProject implements Serializable {

    /**
     * No generator is declared, so the saving code must set proId before persisting, as DeskTest
     * does with ids such as SH-1.
     */
    @Id
    @Column
    private String proId; // 主键

    @Column
    private String proName; // 项目名称

    @Column
    private String status; // 状态

    @Column
    private String remark; // 备注

    @Column
    private String result; // 审核结果

    @Column
    private String creater; // 创建人登录名

    @Column
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date createTime; // 创建时间

    @Column
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date updateTime; // 更新时间

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
