/*
 * Plain Serializable holder for a category's name, code and index. WelcomeActivity fills one per
 * menu entry from the "title", "val" and "index" keys.
 */
package org.dalveren.lib.beans;

import java.io.Serializable;

/**
 * A named category (name, code) with its position in the user's followed list (index; 0 or less = not followed).
 */
public class AttMGbean implements Serializable {
    private String name;
    private String code;
    /**
     * An int, so an unset index reads 0, which counts as not followed.
     */
    private int index;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
