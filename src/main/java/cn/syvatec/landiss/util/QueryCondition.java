package cn.syvatec.landiss.util;

/**
 * 查询条件：一段 JPQL 条件文本，如 "qlr like '%张%'"
 */
public class QueryCondition {

    private String condition;

    public QueryCondition(String condition) {
        this.condition = condition;
    }

    public String getCondition() {
        return condition;
    }
}
