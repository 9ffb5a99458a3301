/*
 * Data-access contract that mixes several query styles and also exposes its EntityManager. It
 * covers lookups and writes by class and id, Querydsl queries built from EntityPath, Expression
 * and Predicate, native SQL strings, JPQL with varargs values, and lists of QueryCondition. Paged
 * variants take a Spring Data Pageable and return a Page, and some also take a separate count
 * query for the total.
 */
package cn.syvatec.landiss.support.jpa;

import cn.syvatec.landiss.util.QueryCondition;

import com.mysema.query.jpa.JPQLQuery;
import com.mysema.query.types.EntityPath;
import com.mysema.query.types.Expression;
import com.mysema.query.types.Predicate;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.persistence.criteria.CriteriaQuery;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface BaseRepository {

    <T> T get(Class<T> clazz, Object id);

    <T> void delete(Class<T> clazz, Object id);

    <T> void delete(Object t);

    <T> void delete(Class<T> clazz, Object[] ids);

    void save(Object t);

    void update(Object t);

    Object get(JPQLQuery query);

    Object get(JPQLQuery query, Expression expression);

    <T> List<T> dslList(EntityPath<T> path);

    /**
     * In this untyped variant rows come back as List<Object>, so callers cast each element to the
     * type the expression selects.
     */
    List<Object> dslList(JPQLQuery query, Expression expression);

    <T> List<T> dslList(EntityPath<T> path, Expression<T> expression);

    <T> List<T> dslList(EntityPath<T> entityPath, Expression<T> expression, Predicate... predicates);

    <T> List<T> sql(final String sql);

    <T> List<T> sql(final String sql, final Class<T> clazz);

    <T> List<T> find(final Class<T> clazz, List<QueryCondition> conditions, String orderName, int offset, int pageSize);

    <T> Page<T> find(final Class<T> clazz, List<QueryCondition> conditions, final String sorts, Pageable pageable);

    <T> Page<T> find(EntityPath<T> path, Pageable page, Predicate... predicates);

    <T> Page<T> find(EntityPath path, Pageable page, Expression expression, Predicate... predicates);

    <T> Page<T> find(JPQLQuery query, Expression expression, Pageable pageable);

    <T> Page<T> find(JPQLQuery query, Expression expression, Query countQuery, Pageable pageable);

    <T> Page<T> find(Query query, Query countQuery, Pageable pageable);

    <T> List<T> list(Class<T> clazz, List<QueryCondition> conditions);

    <T> List<T> list(final Class<T> clazz, final List<QueryCondition> conditions, final String sorts);

    <T> List<T> list(CriteriaQuery<T> criteriaQuery);

    /**
     * Takes a raw Class and returns Object, so the caller casts the single result itself.
     */
    Object getSingleResult(Class clazz, List<QueryCondition> conditions);

    /**
     * Counts with the same Class and QueryCondition inputs that list accepts, and returns the
     * total as a long.
     */
    long getRecordCount(final Class clazz, final List<QueryCondition> conditions);

    <T> List<T> getByJpql(String jpql, Object... values);

    int executeJpql(String jpql, Object... values);

    Object getUniqueResultByJpql(String jpql, Object... values);

    /**
     * 得到 EntityManager
     *
     * @return
     */
    EntityManager getEntityManager();

    void addEntityPath(EntityPath... entityPaths);
}
