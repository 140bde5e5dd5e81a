// Stands in for AndroidPdfViewer's ScrollHandle: the page-number handle shown on a PDFView.
package com.github.barteksc.pdfviewer.scroll;

import com.github.barteksc.pdfviewer.PDFView;

public interface ScrollHandle {
    void setupLayout(PDFView pdfView);

    void setPageNum(int pageNum);
}
