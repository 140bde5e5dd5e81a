// Stands in for the MuPDF reader's listener: page changes, taps and hits.
package com.artifex.mupdfdemo;

public interface MuPDFReaderViewListener {
    void onMoveToChild(int pageIndex);

    void onTapMainDocArea();

    void onDocMotion();

    void onHit(Hit item);
}
