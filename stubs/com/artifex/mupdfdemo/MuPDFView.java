// Stands in for MuPDF's MuPDFView: the selection and annotation calls on one page view.
package com.artifex.mupdfdemo;

public interface MuPDFView {
    void deselectAnnotation();

    boolean copySelection();

    void deselectText();

    void cancelDraw();
}
