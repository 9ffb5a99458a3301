/*
 * Querydsl query type for TblFgzhf. It exposes one StringPath per mapped string property and a
 * nested QTblProject path, so queries can filter or join on these fields with type checking, for
 * example tblFgzhf.tblProject.proName.eq(x). Every constructor funnels into the last one, which
 * picks whether the nested path is built. The static tblFgzhf instance is a ready-made root alias.
 */
package cn.syvatec.landiss.entity;

import com.mysema.query.types.Path;
import com.mysema.query.types.PathMetadata;
import com.mysema.query.types.PathMetadataFactory;
import com.mysema.query.types.path.EntityPathBase;
import com.mysema.query.types.path.PathInits;
import com.mysema.query.types.path.StringPath;

/**
 * cn.syvatec.landiss.entity.QTblFgzhf is a Querydsl query type for TblFgzhf
 */
public class QTblFgzhf extends EntityPathBase<TblFgzhf> {

    private static final long serialVersionUID = -1268165070;

    /**
     * DIRECT initialises the direct entity-valued properties of a root path, which is why the
     * static root instance gets a non-null tblProject.
     */
    private static final PathInits INITS = PathInits.DIRECT;

    public static final QTblFgzhf tblFgzhf = new QTblFgzhf("tblFgzhf");

    public final StringPath bz = createString("bz");

    public final StringPath fgdjzrxkzbh = createString("fgdjzrxkzbh");

    public final StringPath sfzmwj = createString("sfzmwj");

    public final StringPath sfzmwjhm = createString("sfzmwjhm");

    public final StringPath sjh = createString("sjh");

    public final QTblProject tblProject;

    public final StringPath tdsyz = createString("tdsyz");

    public final StringPath tfId = createString("tfId");

    public QTblFgzhf(String variable) {
        this(TblFgzhf.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QTblFgzhf(Path<? extends TblFgzhf> path) {
        // A root path uses INITS. A non-root path, such as one reached through another entity,
        // uses PathInits.DEFAULT, which initialises nothing, so its tblProject stays null.
        this(path.getType(), path.getMetadata(), path.getMetadata().isRoot() ? INITS : PathInits.DEFAULT);
    }

    public QTblFgzhf(PathMetadata<?> metadata) {
        this(metadata, metadata.isRoot() ? INITS : PathInits.DEFAULT);
    }

    public QTblFgzhf(PathMetadata<?> metadata, PathInits inits) {
        this(TblFgzhf.class, metadata, inits);
    }

    public QTblFgzhf(Class<? extends TblFgzhf> type, PathMetadata<?> metadata, PathInits inits) {
        super(type, metadata, inits);
        // forProperty gives the child metadata, so expressions on it render as
        // tblFgzhf.tblProject.x. When inits does not cover tblProject the field is null, and code
        // navigating through it must start from a root-initialised instance.
        this.tblProject = inits.isInitialized("tblProject") ? new QTblProject(forProperty("tblProject")) : null;
    }

}
