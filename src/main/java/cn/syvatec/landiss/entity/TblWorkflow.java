/*
 * JPA entity for table TBL_WORKFLOW, cached with NONSTRICT_READ_WRITE, recording a workflow
 * instance's name, current activity, user, state and creation time. Fastjson formats create_time
 * as yyyy-MM-dd when it writes the entity, so JSON output carries only the day. QTblWorkflow
 * exposes the same underscore-named properties for queries.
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
 * NONSTRICT_READ_WRITE takes no locks, so after an update the cache may briefly return the old row
 * to other sessions.
 */
@Entity
@Table(name = "TBL_WORKFLOW")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class TblWorkflow implements Serializable {
    /**
     * A String key with no generator, so callers must set it before persisting.
     */
    @Id
    @Column
    private String workflow_instance_id; //工作流ID,主键

    @Column
    private String workflow_instance_name; //工作流名称

    /**
     * Serialised by fastjson as yyyy-MM-dd, so JSON consumers lose the hour, minute and second
     * stored in the column.
     */
    @Column
    @JSONField(format="yyyy-MM-dd")
    private Date create_time; //创建时间,

    @Column
    private String activity_name; //活动名称,

    @Column
    private String user_name; //用户名称,

    /**
     * workflow_state is a free-form string, and no allowed set of values is enforced here.
     */
    @Column
    private String workflow_state;

    @Column
    private String workflow_name;

    @Column
    private String business_name;


    /**
     * Getter names keep the underscores, so fastjson emits property names such as
     * workflow_instance_id unchanged.
     */
    public String getWorkflow_instance_id() {
        return workflow_instance_id;
    }

    public void setWorkflow_instance_id(String workflow_instance_id) {
        this.workflow_instance_id = workflow_instance_id;
    }

    public String getWorkflow_instance_name() {
        return workflow_instance_name;
    }

    public void setWorkflow_instance_name(String workflow_instance_name) {
        this.workflow_instance_name = workflow_instance_name;
    }

    public Date getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Date create_time) {
        this.create_time = create_time;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getWorkflow_state() {
        return workflow_state;
    }

    public void setWorkflow_state(String workflow_state) {
        this.workflow_state = workflow_state;
    }

    public String getWorkflow_name() {
        return workflow_name;
    }

    public void setWorkflow_name(String workflow_name) {
        this.workflow_name = workflow_name;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }
}
