/*
 * Serializable holder for search inputs, made of nine independent String fields with plain getters
 * and setters. Any field may stay null, and nothing here validates a value or links one field to
 * another. The grouping suggests that a caller reads the fields it needs and turns each set one
 * into a query filter.
 */
package cn.syvatec.landiss.model;

import java.io.Serializable;

public class QueryParam implements Serializable {

    /**
     * These four fields carry no note here, and their meaning in a search depends on the code that
     * reads them.
     */
    private String xmmc;
    private String qlr;
    private String zl;
    private String tdzh;
    private String sbrLxr;//申报人联系人
    private String sbrZjhm;//申报人证件号码
    private String tsLyr;//投诉人
    private String tsLxdh;//投诉人联系电话
    private String proName;//项目名称

    /**
     * The accessors only read and write their field, so a value set here is returned unchanged.
     */
    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getSbrLxr() {
        return sbrLxr;
    }

    public void setSbrLxr(String sbrLxr) {
        this.sbrLxr = sbrLxr;
    }

    public String getSbrZjhm() {
        return sbrZjhm;
    }

    public void setSbrZjhm(String sbrZjhm) {
        this.sbrZjhm = sbrZjhm;
    }

    public String getTsLyr() {
        return tsLyr;
    }

    public void setTsLyr(String tsLyr) {
        this.tsLyr = tsLyr;
    }

    public String getTsLxdh() {
        return tsLxdh;
    }

    public void setTsLxdh(String tsLxdh) {
        this.tsLxdh = tsLxdh;
    }

    public String getXmmc() {
        return xmmc;
    }

    public void setXmmc(String xmmc) {
        this.xmmc = xmmc;
    }

    public String getQlr() {
        return qlr;
    }

    public void setQlr(String qlr) {
        this.qlr = qlr;
    }

    public String getZl() {
        return zl;
    }

    public void setZl(String zl) {
        this.zl = zl;
    }

    public String getTdzh() {
        return tdzh;
    }

    public void setTdzh(String tdzh) {
        this.tdzh = tdzh;
    }
}
