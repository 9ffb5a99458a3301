/*
 * Querydsl query type for TblTddj, with a StringPath for each property and a static root alias
 * tblTddj. Conditions on these paths are checked at compile time against the entity's String
 * fields.
 */
package cn.syvatec.landiss.entity;

import com.mysema.query.types.Path;
import com.mysema.query.types.PathMetadata;
import com.mysema.query.types.PathMetadataFactory;
import com.mysema.query.types.path.EntityPathBase;
import com.mysema.query.types.path.StringPath;

/**
 * cn.syvatec.landiss.entity.QTblTddj is a Querydsl query type for TblTddj
 */
public class QTblTddj extends EntityPathBase<TblTddj> {

    private static final long serialVersionUID = 2037714939;

    public static final QTblTddj tblTddj = new QTblTddj("tblTddj");

    public final StringPath logoutname = createString("logoutname");

    public final StringPath projectid = createString("projectid");

    public final StringPath qlr = createString("qlr");

    public final StringPath tdzh = createString("tdzh");

    public final StringPath yt = createString("yt");

    public final StringPath zl = createString("zl");

    /**
     * zzrq is a String in the entity, so ordering or range checks on this path compare text, not
     * dates.
     */
    public final StringPath zzrq = createString("zzrq");

    public QTblTddj(String variable) {
        super(TblTddj.class, PathMetadataFactory.forVariable(variable));
    }

    public QTblTddj(Path<? extends TblTddj> path) {
        super(path.getType(), path.getMetadata());
    }

    public QTblTddj(PathMetadata<?> metadata) {
        super(TblTddj.class, metadata);
    }

}
