/*
 * Querydsl query type for TblWssb. It declares ten StringPath fields named after properties of
 * that entity, with a static root alias tblWssb. Each name must match a Java property of TblWssb
 * for a query to resolve it, and the three constructors let callers create a new alias or wrap
 * existing path metadata.
 */
package cn.syvatec.landiss.entity;

import com.mysema.query.types.Path;
import com.mysema.query.types.PathMetadata;
import com.mysema.query.types.PathMetadataFactory;
import com.mysema.query.types.path.EntityPathBase;
import com.mysema.query.types.path.StringPath;

/**
 * cn.syvatec.landiss.entity.QTblWssb is a Querydsl query type for TblWssb
 */
public class QTblWssb extends EntityPathBase<TblWssb> {

    private static final long serialVersionUID = 2037819184;

    /**
     * A shared immutable alias, so concurrent queries can reuse it.
     */
    public static final QTblWssb tblWssb = new QTblWssb("tblWssb");

    public final StringPath sbId = createString("sbId");

    public final StringPath sbNr = createString("sbNr");

    public final StringPath sbrDzyx = createString("sbrDzyx");

    public final StringPath sbrLxdz = createString("sbrLxdz");

    public final StringPath sbrLxr = createString("sbrLxr");

    public final StringPath sbrLxrdh = createString("sbrLxrdh");

    public final StringPath sbrMc = createString("sbrMc");

    public final StringPath sbrYzbm = createString("sbrYzbm");

    public final StringPath sbrZjhm = createString("sbrZjhm");

    public final StringPath sbrZjmc = createString("sbrZjmc");

    /**
     * A separate variable name gives an independent alias within the same query.
     */
    public QTblWssb(String variable) {
        super(TblWssb.class, PathMetadataFactory.forVariable(variable));
    }

    public QTblWssb(Path<? extends TblWssb> path) {
        super(path.getType(), path.getMetadata());
    }

    public QTblWssb(PathMetadata<?> metadata) {
        super(TblWssb.class, metadata);
    }

}
