// Stands in for MuPDF's Hit: what a tap on a page touched.
package com.artifex.mupdfdemo;

public enum Hit {
    Nothing, Widget, Annotation
}
