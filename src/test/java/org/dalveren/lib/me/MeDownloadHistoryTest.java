package org.dalveren.lib.me;

import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.download.log.DownloadLogFragment;
import app.net.AppConfig;

import org.dalveren.lib.Activity.MyDownloadNewActivity;
import org.dalveren.lib.App;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.dalveren.lib.track.TrackUserInfo;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J-44: a download made through the server shows in the download-history tab (pc). */
@RunWith(RobolectricTestRunner.class)
public class MeDownloadHistoryTest {
    @Before
    public void setUp() throws Exception {
        MeSteps.loggedIn();
        // as after the app's login: the profile (user id) is fetched with the token
        App.companion.updateToken(AppConfig.apptoken, false, false);
        TestSupport.waitUntil(() -> TrackUserInfo.getUserId() != null && !TrackUserInfo.getUserId().isEmpty());
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("server.url") + "/webapi/articlehandler.ashx").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("op=get_download_url&token=" + AppConfig.apptoken + "&id=A2001&type=1").getBytes(StandardCharsets.UTF_8));
        }
        c.getInputStream().close();
    }

    @Test
    public void downloadIsListedInHistory() throws Exception {
        MyDownloadNewActivity page = Robolectric.buildActivity(MyDownloadNewActivity.class).setup().visible().get();
        ((ViewPager2) page.findViewById(R.id.vp_Page)).setCurrentItem(1, false);
        View root = page.getWindow().getDecorView();
        TestSupport.waitUntil(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            return page.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DownloadLogFragment && f.getView() != null);
        });
        DownloadLogFragment log = (DownloadLogFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DownloadLogFragment).findFirst().get();
        RecyclerView list = log.getView().findViewById(R.id.rc_list);
        TestSupport.waitUntil(() -> log.getAdapter().getData().stream().anyMatch(r -> "数字经济与产业结构升级".equals(r.getTitleC())));
        assertTrue(list.getAdapter() == log.getAdapter());
    }
}
