// Stands in for AndroidPdfViewer's PDFView (pdfium renderer): opens a PDF file, counts its pages (the "/Type /Page" objects), reports load, page and errors to its listeners; draws nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.shockwave.pdfium.PdfDocument;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private int pageCount;
    private int currentPage;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * An empty Meta here; the library fills it with the document's title, author and other info.
     */
    public PdfDocument.Meta getDocumentMeta() {
        return new PdfDocument.Meta();
    }

    /**
     * Always empty here; the library returns the document's bookmarks.
     */
    public List<PdfDocument.Bookmark> getTableOfContents() {
        return new ArrayList<>();
    }

    private static int countPages(File file) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        int count = 0;
        // Page objects inside compressed object streams are missed, so some valid files count zero
        // and fail here where pdfium opens them.
        for (Matcher m = PAGE.matcher(text); m.find(); ) {
            count++;
        }
        if (!text.startsWith("%PDF-") || count == 0) {
            throw new IOException("File not in PDF format or corrupted");
        }
        return count;
    }

    public class Configurator {
        private final File file;
        private int defaultPage;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;
        private OnErrorListener onErrorListener;
        private ScrollHandle scrollHandle;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        /**
         * Ignored, as nothing is drawn; the library renders annotations when this is true.
         */
        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        // Opens the document after the call returns, on the main thread, as the library does.
        public void load() {
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    pageCount = countPages(file);
                } catch (IOException e) {
                    if (onErrorListener != null) {
                        onErrorListener.onError(e);
                    }
                    return;
                }
                currentPage = Math.min(Math.max(defaultPage, 0), pageCount - 1);
                if (scrollHandle != null) {
                    scrollHandle.setupLayout(PDFView.this);
                    scrollHandle.setPageNum(currentPage + 1);
                }
                if (onLoadCompleteListener != null) {
                    onLoadCompleteListener.loadComplete(pageCount);
                }
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageChanged(currentPage, pageCount);
                }
            });
        }
    }
}
