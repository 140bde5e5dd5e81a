// Stands in for MuPDF's MuPDFPageView: one page, drawn blank; no text can be selected.
package com.artifex.mupdfdemo;

import android.content.Context;
import android.view.View;

public class MuPDFPageView extends View implements MuPDFView {
    public MuPDFPageView(Context context) {
        super(context);
    }

    @Override
    public void deselectAnnotation() {
    }

    /**
     * Copies nothing, unlike MuPDF, which copies selected text.
     */
    @Override
    public boolean copySelection() {
        return false;
    }

    @Override
    public void deselectText() {
    }

    @Override
    public void cancelDraw() {
    }
}
