// Stands in for AndroidPdfViewer's DefaultScrollHandle: a label on the PDFView showing the current page number.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;

public class DefaultScrollHandle extends RelativeLayout implements ScrollHandle {
    private final TextView textView;

    public DefaultScrollHandle(Context context) {
        super(context);
        textView = new TextView(context);
        addView(textView);
    }

    @Override
    public void setupLayout(PDFView pdfView) {
        // Fixed at the right edge; the library's handle is dragged to scroll and hides itself.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_RIGHT);
        pdfView.addView(this, lp);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void setPageNum(int pageNum) {
        textView.setText(String.valueOf(pageNum));
    }
}
