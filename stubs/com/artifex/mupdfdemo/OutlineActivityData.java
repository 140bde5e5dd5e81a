// Stands in for MuPDF's OutlineActivityData: the outline of the open document, shared with the outline screen.
package com.artifex.mupdfdemo;

public class OutlineActivityData {
    private static OutlineActivityData singleton;

    public static void set(OutlineActivityData data) {
        singleton = data;
    }
}
