/*
 * Querydsl query type for TblWorkflow. It pairs seven StringPath fields with one DateTimePath for
 * create_time and provides a static root alias tblWorkflow. The path names keep the underscores of
 * the entity properties, because Querydsl resolves each property by its exact name.
 */
package cn.syvatec.landiss.entity;

import com.mysema.query.types.Path;
import com.mysema.query.types.PathMetadata;
import com.mysema.query.types.PathMetadataFactory;
import com.mysema.query.types.path.DateTimePath;
import com.mysema.query.types.path.EntityPathBase;
import com.mysema.query.types.path.StringPath;

/**
 * cn.syvatec.landiss.entity.QTblWorkflow is a Querydsl query type for TblWorkflow
 */
public class QTblWorkflow extends EntityPathBase<TblWorkflow> {

    private static final long serialVersionUID = 768646724;

    public static final QTblWorkflow tblWorkflow = new QTblWorkflow("tblWorkflow");

    public final StringPath activity_name = createString("activity_name");

    public final StringPath business_name = createString("business_name");

    /**
     * This is the only date-typed path here, so chronological filtering or ordering on workflow
     * rows goes through it.
     */
    public final DateTimePath<java.util.Date> create_time = createDateTime("create_time", java.util.Date.class);

    public final StringPath user_name = createString("user_name");

    public final StringPath workflow_instance_id = createString("workflow_instance_id");

    public final StringPath workflow_instance_name = createString("workflow_instance_name");

    public final StringPath workflow_name = createString("workflow_name");

    public final StringPath workflow_state = createString("workflow_state");

    /**
     * Creates an extra alias, which is needed when one query refers to workflow rows twice.
     */
    public QTblWorkflow(String variable) {
        super(TblWorkflow.class, PathMetadataFactory.forVariable(variable));
    }

    public QTblWorkflow(Path<? extends TblWorkflow> path) {
        super(path.getType(), path.getMetadata());
    }

    public QTblWorkflow(PathMetadata<?> metadata) {
        super(TblWorkflow.class, metadata);
    }

}
