// Stands in for MuPDF's MuPDFPageView: one page, drawn blank; no text can be selected.
package com.artifex.mupdfdemo;

import android.content.Context;
import android.view.View;

public class MuPDFPageView extends View implements MuPDFView {
    private int page;

    public MuPDFPageView(Context context) {
        super(context);
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    @Override
    public void deselectAnnotation() {
    }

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
