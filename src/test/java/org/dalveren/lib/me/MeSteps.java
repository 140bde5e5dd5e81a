package org.dalveren.lib.me;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import android.widget.ListView;

import app.common.AppHelper;
import app.net.AppConfig;

import org.dalveren.lib.TestSupport;
import org.json.JSONObject;

/** Steps the "me" tests share: the stand-in server with reader logged in (the token the app keeps), list clicks. */
final class MeSteps {
    private MeSteps() {
    }

    static void loggedIn() throws Exception {
        TestSupport.startServer();
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("server.url") + "/webapi/loginhandler.ashx").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("op=user_login&username=reader&password=" + AppHelper.md5("reader123")).getBytes(StandardCharsets.UTF_8));
        }
        String body = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        AppConfig.apptoken = new JSONObject(body).getJSONObject("data").getString("token");
    }

    /** Waits until the list shows at least n rows (its footer not counted). */
    static void waitForRows(ListView list, int n) throws Exception {
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getFooterViewsCount() >= n);
    }
}
