/*
 * Querydsl query type for TblTsjy. All thirteen properties are strings, so every field is a
 * StringPath that supports eq, like and similar text operations. The static tblTsjy serves as the
 * default root alias, and the other constructors cover aliases created from a variable name, an
 * existing path or path metadata.
 */
package cn.syvatec.landiss.entity;

import com.mysema.query.types.Path;
import com.mysema.query.types.PathMetadata;
import com.mysema.query.types.PathMetadataFactory;
import com.mysema.query.types.path.EntityPathBase;
import com.mysema.query.types.path.StringPath;

/**
 * cn.syvatec.landiss.entity.QTblTsjy is a Querydsl query type for TblTsjy
 */
public class QTblTsjy extends EntityPathBase<TblTsjy> {

    private static final long serialVersionUID = 2037729555;

    public static final QTblTsjy tblTsjy = new QTblTsjy("tblTsjy");

    public final StringPath tsBh = createString("tsBh");

    public final StringPath tsBm = createString("tsBm");

    public final StringPath tsCz = createString("tsCz");

    public final StringPath tsDwmc = createString("tsDwmc");

    public final StringPath tsDzyj = createString("tsDzyj");

    public final StringPath tsHffs = createString("tsHffs");

    public final StringPath tsId = createString("tsId");

    public final StringPath tsLxdh = createString("tsLxdh");

    public final StringPath tsLxdz = createString("tsLxdz");

    public final StringPath tsLynr = createString("tsLynr");

    public final StringPath tsLyr = createString("tsLyr");

    public final StringPath tsWt = createString("tsWt");

    public final StringPath tsYzbm = createString("tsYzbm");

    /**
     * A new variable name creates a separate alias, which is needed when the same entity appears
     * twice in one query, as in a self-join.
     */
    public QTblTsjy(String variable) {
        super(TblTsjy.class, PathMetadataFactory.forVariable(variable));
    }

    public QTblTsjy(Path<? extends TblTsjy> path) {
        super(path.getType(), path.getMetadata());
    }

    public QTblTsjy(PathMetadata<?> metadata) {
        super(TblTsjy.class, metadata);
    }

}
