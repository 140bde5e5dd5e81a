/*
 * Pairs a year, held as text, with the list of issue labels for that year. getQcnum returns the
 * stored list itself, not a copy, so changes made through it change this object. An unset list
 * reads null.
 */
package org.dalveren.lib.beans;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The issues (qcnum) of one year of a journal.
 */
public class QiciListBean implements Serializable {
    private String year;
    private ArrayList<String> qcnum;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public ArrayList<String> getQcnum() {
        return qcnum;
    }

    public void setQcnum(ArrayList<String> qcnum) {
        this.qcnum = qcnum;
    }
}
