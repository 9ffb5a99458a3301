/*
 * Querydsl query type for TblUser: each public path field stands for one TblUser property, so
 * queries name columns through typed paths instead of strings. The static tblUser is the default
 * root; the three constructors build a root from a variable name, from an existing path, or from
 * raw path metadata.
 */
package cn.syvatec.landiss.entity;

import com.mysema.query.types.Path;
import com.mysema.query.types.PathMetadata;
import com.mysema.query.types.PathMetadataFactory;
import com.mysema.query.types.path.EntityPathBase;
import com.mysema.query.types.path.NumberPath;
import com.mysema.query.types.path.StringPath;

/**
 * cn.syvatec.landiss.entity.QTblUser is a Querydsl query type for TblUser
 */
public class QTblUser extends EntityPathBase<TblUser> {

    private static final long serialVersionUID = -1790237436;

    /**
     * Default root, used as the alias tblUser in generated JPQL; build another instance with the
     * String constructor when a query needs a second alias, as in a self-join.
     */
    public static final QTblUser tblUser = new QTblUser("tblUser");

    public final NumberPath<Integer> enabled = createNumber("enabled", Integer.class);

    public final NumberPath<Integer> isAdmin = createNumber("isAdmin", Integer.class);

    public final StringPath loginName = createString("loginName");

    public final StringPath password = createString("password");

    public final StringPath userId = createString("userId");

    public final StringPath userName = createString("userName");

    public QTblUser(String variable) {
        super(TblUser.class, PathMetadataFactory.forVariable(variable));
    }

    public QTblUser(Path<? extends TblUser> path) {
        super(path.getType(), path.getMetadata());
    }

    public QTblUser(PathMetadata<?> metadata) {
        super(TblUser.class, metadata);
    }

}
