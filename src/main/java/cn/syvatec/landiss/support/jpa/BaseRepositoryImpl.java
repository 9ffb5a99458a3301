/*
 * Generic data access over one injected EntityManager, offering three styles of query: plain JPA
 * operations by class and id, Querydsl JPAQuery built from EntityPath roots and predicates, and
 * JPQL text built from QueryCondition fragments or given with positional parameters. Paging
 * methods turn a Spring Data Pageable into offset and limit and wrap the rows and a total in
 * PageImpl. The total comes either from the same Querydsl query or from a separate count query.
 */
package cn.syvatec.landiss.support.jpa;

import cn.syvatec.landiss.util.QueryCondition;

import com.mysema.query.jpa.JPAQueryBase;
import com.mysema.query.jpa.JPQLQuery;
import com.mysema.query.jpa.impl.JPAQuery;
import com.mysema.query.types.EntityPath;
import com.mysema.query.types.Expression;
import com.mysema.query.types.Predicate;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.criteria.CriteriaQuery;

import org.apache.commons.lang.StringUtils;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Repository;

/**
 * JPA 与 Querydsl 的通用数据访问；事务由调用的服务方法开启
 */
@Repository
public class BaseRepositoryImpl implements BaseRepository {

    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public <T> T get(Class<T> clazz, Object id) {
        // find returns null when no row has this id.
        return entityManager.find(clazz, id);
    }

    @Override
    public <T> void delete(Class<T> clazz, Object id) {
        // getReference avoids loading the row before removing it; an id with no row can raise
        // EntityNotFoundException instead of being ignored.
        entityManager.remove(entityManager.getReference(clazz, id));
    }

    @Override
    public <T> void delete(Object t) {
        // remove accepts only managed instances, so a detached object is merged first and the
        // managed copy returned by merge is the one removed.
        entityManager.remove(entityManager.contains(t) ? t : entityManager.merge(t));
    }

    @Override
    public <T> void delete(Class<T> clazz, Object[] ids) {
        // Deletes one id at a time in array order; a failing id stops the loop, and earlier
        // removals are undone only if the surrounding transaction rolls back.
        for (Object id : ids) {
            delete(clazz, id);
        }
    }

    @Override
    public void save(Object t) {
        // persist makes t itself managed, so later changes to t within the same transaction are
        // written at flush.
        entityManager.persist(t);
    }

    @Override
    public void update(Object t) {
        // merge copies t's state onto a managed instance and leaves t unmanaged, so changes made
        // to t after this call are not saved.
        entityManager.merge(t);
    }

    /**
     * 查询结果为查询的第一个实体
     */
    @Override
    public Object get(JPQLQuery query) {
        // The projection is the target of the query's first join, which in Querydsl metadata is
        // the root passed to from(); the cast needs a JPAQueryBase-based query with at least one
        // from.
        return get(query, ((JPAQueryBase<?>) query).getMetadata().getJoins().get(0).getTarget());
    }

    @Override
    public Object get(JPQLQuery query, Expression expression) {
        // uniqueResult gives null when nothing matches and throws NonUniqueResultException when
        // more than one row matches.
        return query.uniqueResult(expression);
    }

    @Override
    public <T> List<T> dslList(EntityPath<T> path) {
        // Lists every row of the entity, using the path itself as the projection.
        return dslList(path, path);
    }

    @Override
    public List<Object> dslList(JPQLQuery query, Expression expression) {
        return query.list(expression);
    }

    @Override
    public <T> List<T> dslList(EntityPath<T> path, Expression<T> expression) {
        // Each call builds a fresh JPAQuery on the shared EntityManager, so no query state carries
        // over between calls.
        return new JPAQuery(entityManager).from(path).list(expression);
    }

    @Override
    public <T> List<T> dslList(EntityPath<T> entityPath, Expression<T> expression, Predicate... predicates) {
        return new JPAQuery(entityManager).from(entityPath).where(predicates).list(expression);
    }

    @Override
    public <T> List<T> sql(String sql) {
        // No entity mapping: a multi-column row comes back as Object[] and a single-column row as
        // a bare value, so T is unchecked.
        return entityManager.createNativeQuery(sql).getResultList();
    }

    @Override
    public <T> List<T> sql(String sql, Class<T> clazz) {
        return entityManager.createNativeQuery(sql, clazz).getResultList();
    }

    @Override
    public <T> List<T> find(Class<T> clazz, List<QueryCondition> conditions, String orderName, int offset, int pageSize) {
        // orderName is appended unchanged after order by: "createTime desc" gives "order by
        // createTime desc", and a blank value means no ordering.
        String sorts = StringUtils.isBlank(orderName) ? null : "order by " + orderName;
        // offset counts rows, not pages: the third page of 20 rows starts at offset 40.
        return createQuery(clazz, conditions, sorts).setFirstResult(offset).setMaxResults(pageSize).getResultList();
    }

    @Override
    public <T> Page<T> find(Class<T> clazz, List<QueryCondition> conditions, String sorts, Pageable pageable) {
        // The same WHERE text drives both queries, so the total matches the filtered rows; here
        // sorts must be a whole clause including order by, unlike orderName above.
        return find(createQuery(clazz, conditions, sorts), createCountQuery(clazz, conditions), pageable);
    }

    @Override
    public <T> Page<T> find(EntityPath<T> path, Pageable page, Predicate... predicates) {
        return find(path, page, path, predicates);
    }

    @Override
    public <T> Page<T> find(EntityPath path, Pageable page, Expression expression, Predicate... predicates) {
        // Builds the query rooted at path with the predicates; the overload below counts it and
        // cuts out the page.
        return find(new JPAQuery(entityManager).from(path).where(predicates), expression, page);
    }

    @Override
    public <T> Page<T> find(JPQLQuery query, Expression expression, Pageable pageable) {
        // The count runs first on the same query object, before offset and limit are set on it.
        // With 45 matches, page size 20 and zero-based page 2, the offset is 40, so the page holds
        // rows 41 to 45 and reports a total of 45.
        long total = query.count();
        return new PageImpl<T>(query.offset(pageable.getOffset()).limit(pageable.getPageSize()).list(expression), pageable, total);
    }

    @Override
    public <T> Page<T> find(JPQLQuery query, Expression expression, Query countQuery, Pageable pageable) {
        List<T> content = query.offset(pageable.getOffset()).limit(pageable.getPageSize()).list(expression);
        // The total comes from the separate count query, which must return one number; casting to
        // Number accepts either Long or Integer from the provider.
        return new PageImpl<T>(content, pageable, ((Number) countQuery.getSingleResult()).longValue());
    }

    @Override
    public <T> Page<T> find(Query query, Query countQuery, Pageable pageable) {
        query.setFirstResult(pageable.getOffset()).setMaxResults(pageable.getPageSize());
        // An offset past the total gives empty content, while PageImpl still reports the full
        // count.
        return new PageImpl<T>(query.getResultList(), pageable, ((Number) countQuery.getSingleResult()).longValue());
    }

    @Override
    public <T> List<T> list(Class<T> clazz, List<QueryCondition> conditions) {
        return list(clazz, conditions, null);
    }

    @Override
    public <T> List<T> list(Class<T> clazz, List<QueryCondition> conditions, String sorts) {
        // sorts may be null, in which case createQuery appends only a trailing space.
        return createQuery(clazz, conditions, sorts).getResultList();
    }

    @Override
    public <T> List<T> list(CriteriaQuery<T> criteriaQuery) {
        return entityManager.createQuery(criteriaQuery).getResultList();
    }

    @Override
    public Object getSingleResult(Class clazz, List<QueryCondition> conditions) {
        // getSingleResult throws NoResultException when nothing matches and
        // NonUniqueResultException when more than one row matches, so callers need exactly one
        // match.
        return createQuery(clazz, conditions, null).getSingleResult();
    }

    @Override
    public long getRecordCount(Class clazz, List<QueryCondition> conditions) {
        // Uses the same WHERE as list and find; an empty condition list counts every row.
        return ((Number) createCountQuery(clazz, conditions).getSingleResult()).longValue();
    }

    @Override
    public <T> List<T> getByJpql(String jpql, Object... values) {
        // A JPQL count(*) comes back as a one-element list holding a Long, which FilingExportTest
        // relies on.
        return createQuery(jpql, values).getResultList();
    }

    @Override
    public int executeJpql(String jpql, Object... values) {
        // executeUpdate needs an active transaction and returns the affected row count; it
        // bypasses the persistence context, so entities already loaded keep their old state.
        return createQuery(jpql, values).executeUpdate();
    }

    @Override
    public Object getUniqueResultByJpql(String jpql, Object... values) {
        return createQuery(jpql, values).getSingleResult();
    }

    @Override
    public EntityManager getEntityManager() {
        return entityManager;
    }

    /**
     * Querydsl 的实体路径由 JPA 元数据解析，无需登记
     */
    @Override
    public void addEntityPath(EntityPath... entityPaths) {
    }

    /**
     * JPQL 中的参数按位置写作 ?1、?2……
     */
    private Query createQuery(String jpql, Object... values) {
        Query query = entityManager.createQuery(jpql);
        for (int i = 0; i < values.length; i++) {
            // JPA positional parameters start at 1, so values[0] binds ?1 and values[1] binds ?2.
            query.setParameter(i + 1, values[i]);
        }
        return query;
    }

    private Query createQuery(Class clazz, List<QueryCondition> conditions, String sorts) {
        // Builds "from <simple class name> <where> <sorts>", which relies on the entity name being
        // the simple class name, the JPA default when @Entity gives no name. For TblProject with
        // the single condition status = '已受理' and null sorts, the text is "from TblProject where
        // status = '已受理' ".
        return entityManager.createQuery("from " + clazz.getSimpleName() + where(conditions) + " " + StringUtils.defaultString(sorts));
    }

    private Query createCountQuery(Class clazz, List<QueryCondition> conditions) {
        // Same from and where as createQuery but without sorts, since order does not change a
        // count.
        return entityManager.createQuery("select count(*) from " + clazz.getSimpleName() + where(conditions));
    }

    private static String where(List<QueryCondition> conditions) {
        List<String> texts = new ArrayList<String>();
        // Each fragment is used verbatim; a null list throws NullPointerException at this loop.
        for (QueryCondition condition : conditions) {
            texts.add(condition.getCondition());
        }
        // Fragments are joined with and and no brackets are added, so a fragment containing or has
        // to bracket itself; an empty list gives no where clause and matches every row.
        return texts.isEmpty() ? "" : " where " + StringUtils.join(texts, " and ");
    }
}
