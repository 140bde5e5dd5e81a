// Stands in for AndroidPdfViewer's OnLoadCompleteListener: the document is open.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
