/*
 * Querydsl query type for TblOffice, with one typed path per mapped property and a static root
 * alias tblOffice. Queries built from these paths are checked against the entity's property types.
 * No entity-valued properties exist, so none of the three constructors needs PathInits.
 */
package cn.syvatec.landiss.entity;

import com.mysema.query.types.Path;
import com.mysema.query.types.PathMetadata;
import com.mysema.query.types.PathMetadataFactory;
import com.mysema.query.types.path.DateTimePath;
import com.mysema.query.types.path.EntityPathBase;
import com.mysema.query.types.path.StringPath;

/**
 * cn.syvatec.landiss.entity.QTblOffice is a Querydsl query type for TblOffice
 */
public class QTblOffice extends EntityPathBase<TblOffice> {

    private static final long serialVersionUID = -402267519;

    public static final QTblOffice tblOffice = new QTblOffice("tblOffice");

    /**
     * Each path name must equal the entity's Java property name, underscores included, or the
     * query will not resolve the property.
     */
    public final StringPath dispatch_id = createString("dispatch_id");

    public final StringPath dispatch_title = createString("dispatch_title");

    /**
     * DateTimePath offers before, after and between, so date filters compare values rather than
     * text.
     */
    public final DateTimePath<java.util.Date> dtaft_date = createDateTime("dtaft_date", java.util.Date.class);

    public final StringPath filename = createString("filename");

    public final StringPath filepath = createString("filepath");

    public final StringPath fwwh = createString("fwwh");

    public final StringPath publish_type = createString("publish_type");

    public QTblOffice(String variable) {
        super(TblOffice.class, PathMetadataFactory.forVariable(variable));
    }

    public QTblOffice(Path<? extends TblOffice> path) {
        super(path.getType(), path.getMetadata());
    }

    public QTblOffice(PathMetadata<?> metadata) {
        super(TblOffice.class, metadata);
    }

}
