/*
 * Shared test helpers. startServer points the app at the local StubServer through the server.url
 * system property, and logInAsReader gets a token from that server. wechatShares records ShareSDK
 * completions, waitUntil runs the main looper while background answers arrive, and screenshot
 * renders an activity to a PNG. The port lives in a static field shared by every test in the JVM.
 */
package org.dalveren.lib;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import app.common.AppHelper;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import app.net.AppConfig;
import org.json.JSONObject;
import stubs.server.StubServer;

/** Points the app at the stand-in server on loopback, waits for its answers, and saves screens. */
public final class TestSupport {
    /**
     * Stays 0 until the first start, then keeps its value for the whole JVM so later tests reuse
     * the same server.
     */
    private static int port;

    private TestSupport() {
    }

    public static void startServer() throws Exception {
        if (port == 0) {
            // The returned port is stored, and a non-zero value stops later calls from starting
            // another server.
            port = StubServer.start(0);
        }
        // Set on every call, so the property is restored even if a test changed it.
        System.setProperty("server.url", "http://127.0.0.1:" + port);
    }

    /** Starts the server and logs in as reader through its login op, keeping the token where the app keeps it. */
    public static void logInAsReader() throws Exception {
        startServer();
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("server.url") + "/webapi/loginhandler.ashx").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            // The form carries the user name and the md5 of the password from AppHelper, not the
            // plain password.
            out.write(("op=user_login&username=reader&password=" + AppHelper.md5("reader123")).getBytes(StandardCharsets.UTF_8));
        }
        // The \A delimiter makes next read the whole body as one token.
        String body = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        // The token is read from data.token in the JSON answer; a missing key throws and fails the
        // caller.
        AppConfig.apptoken = new JSONObject(body).getJSONObject("data").getString("token");
    }

    /** Logs WeChat in and returns where a share it completes is noted, as "platform:action". */
    public static String[] wechatShares() {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.getDb().putUserId("wx-reader");
        // A one-element array lets the anonymous listener write the result back. It stays null
        // until a share completes, and errors or cancels leave it untouched.
        String[] shared = new String[1];
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                shared[0] = platform.getName() + ":" + action;
            }

            @Override
            public void onError(Platform platform, int action, Throwable t) {
            }

            @Override
            public void onCancel(Platform platform, int action) {
            }
        });
        return shared;
    }

    /** Runs the main looper until the condition holds (the HTTP answers arrive on other threads). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds with a 20 ms sleep each gives roughly ten seconds of waiting before the
        // test fails.
        for (int i = 0; i < 500; i++) {
            // idle runs every task already posted to the main looper, which delivers the callbacks
            // that background threads handed over.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** Saves what the activity shows as target/screens/NAME.png. */
    public static void screenshot(Activity activity, String name) throws Exception {
        // Idling first lets pending UI work finish before the view is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out at a fixed 720 by 1280 gives every screenshot the same size,
        // whatever the emulated display.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative, so the files land under the test run's working directory; mkdirs
        // does nothing if the directory already exists.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
