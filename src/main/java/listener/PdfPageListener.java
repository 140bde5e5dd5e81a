/*
 * Joins the PDF viewer's page-change and load-complete listeners; loadComplete forwards the page
 * count to onLoadComplete, so implementers write only onLoadComplete and onPageChanged.
 */
package listener;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

/**
 * One listener for a PDFView's page changes and the end of loading (onLoadComplete).
 */
public interface PdfPageListener extends OnPageChangeListener, OnLoadCompleteListener {
    void onLoadComplete(int nbPages);

    @Override
    default void loadComplete(int nbPages) {
        onLoadComplete(nbPages);
    }
}
