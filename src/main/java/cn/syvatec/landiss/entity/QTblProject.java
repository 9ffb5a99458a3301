/*
 * Querydsl query type for TblProject. It offers typed string and date paths plus a static root
 * alias tblProject. QTblFgzhf builds an instance of this type for its own tblProject property, so
 * the same paths can serve as a joined child as well as a query root.
 */
package cn.syvatec.landiss.entity;

import com.mysema.query.types.Path;
import com.mysema.query.types.PathMetadata;
import com.mysema.query.types.PathMetadataFactory;
import com.mysema.query.types.path.DateTimePath;
import com.mysema.query.types.path.EntityPathBase;
import com.mysema.query.types.path.StringPath;

/**
 * cn.syvatec.landiss.entity.QTblProject is a Querydsl query type for TblProject
 */
public class QTblProject extends EntityPathBase<TblProject> {

    private static final long serialVersionUID = 1654005748;

    public static final QTblProject tblProject = new QTblProject("tblProject");

    public final StringPath creater = createString("creater");

    /**
     * createTime and updateTime are DateTimePath, so range conditions such as between work on real
     * date values.
     */
    public final DateTimePath<java.util.Date> createTime = createDateTime("createTime", java.util.Date.class);

    public final StringPath proId = createString("proId");

    public final StringPath proName = createString("proName");

    public final StringPath remark = createString("remark");

    public final StringPath result = createString("result");

    public final StringPath status = createString("status");

    public final DateTimePath<java.util.Date> updateTime = createDateTime("updateTime", java.util.Date.class);

    public QTblProject(String variable) {
        super(TblProject.class, PathMetadataFactory.forVariable(variable));
    }

    public QTblProject(Path<? extends TblProject> path) {
        super(path.getType(), path.getMetadata());
    }

    /**
     * QTblFgzhf calls this constructor with forProperty metadata, which yields a child path whose
     * expressions are prefixed by the parent alias.
     */
    public QTblProject(PathMetadata<?> metadata) {
        super(TblProject.class, metadata);
    }

}
