/*
 * Serializable id and text pair for one dropdown option; these property names set the JSON shape
 * the option is rendered in.
 */
package cn.syvatec.landiss.model;

import java.io.Serializable;

/**
 * 下拉选项
 */
public class Select2Vo implements Serializable {

    private String id;
    private String text;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
