/*
 * Handles an incoming link and forwards it: if the path is "/open", it opens MainActivity with the
 * "navIndex" query parameter as an int extra. With no data or any other path it opens nothing. It
 * always finishes itself and shows no screen of its own.
 */
package org.dalveren.lib.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import text.StringUtils;

public final class RouterActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 处理 /open?navIndex= 链接，打开主页的指定页签
        final Intent intent = getIntent();
        final Uri uri = intent.getData();
        if (uri == null) {
            finish();
            return;
        }
        final String path = uri.getPath();
        if (path != null && path.equals("/open")) {
            final String navIndexText = uri.getQueryParameter("navIndex");
            // A missing parameter, or text that StringUtils.toIntOrNull rejects, falls back to 3:
            // "/open?navIndex=1" gives 1, while "/open?navIndex=x" and plain "/open" give 3.
            final Integer parsedIndex = navIndexText != null ? StringUtils.toIntOrNull(navIndexText) : null;
            final int navIndex = parsedIndex != null ? parsedIndex : 3;
            final Intent i = new Intent(this, MainActivity.class);
            i.putExtra("navIndex", navIndex);
            // Reuses a MainActivity already in the task, clearing the screens above it, instead of
            // stacking a new copy.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(i);
        }

        finish();
    }
}
