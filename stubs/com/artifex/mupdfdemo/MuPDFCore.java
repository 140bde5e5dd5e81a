// Stands in for MuPDF's MuPDFCore (native renderer): opens a PDF file and counts its pages (the "/Type /Page" objects); renders nothing.
package com.artifex.mupdfdemo;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MuPDFCore {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private final int pageCount;

    public MuPDFCore(Context context, String filename) throws Exception {
        String text = new String(Files.readAllBytes(new File(filename).toPath()), StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) {
            throw new Exception("Cannot open document: " + filename);
        }
        int count = 0;
        // Pages inside compressed object streams are not counted here; MuPDF reads the page tree
        // instead.
        for (Matcher m = PAGE.matcher(text); m.find(); ) {
            count++;
        }
        pageCount = count;
    }

    public synchronized int countPages() {
        return pageCount;
    }

    // Holds no native document, so there is nothing to release.
    public synchronized void onDestroy() {
    }
}
