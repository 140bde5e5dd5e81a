package org.dalveren.lib.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.friends.Wechat;

import org.dalveren.lib.Activity.WebNewsActivity;
import org.dalveren.lib.Frames.M_news1Fragment;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.dalveren.lib.beans.NewsBean;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** J-40: the news list (NewsFragment's first tab, M_news1Fragment) opens a news page, which is shared to WeChat. */
@RunWith(RobolectricTestRunner.class)
public class MeNewsTest {
    @Before
    public void setUp() throws Exception {
        MeSteps.loggedIn();
    }

    @Test
    public void newsIsReadAndShared() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new M_news1Fragment()).commitNow();
        ListView list = host.findViewById(R.id.newlist1);
        MeSteps.waitForRows(list, 2);
        list.performItemClick(null, 0, 0);

        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(WebNewsActivity.class.getName(), open.getComponent().getClassName());
        NewsBean news = (NewsBean) open.getBundleExtra("info").getSerializable("item");
        assertEquals("图书馆开放时间调整", news.getMainTitle());
        WebNewsActivity page = Robolectric.buildActivity(WebNewsActivity.class, open).setup().get();
        assertEquals(news.getDetailUrl(), shadowOf((android.webkit.WebView) page.findViewById(R.id.webinfo)).getLastLoadedUrl());

        String[] shared = TestSupport.wechatShares();
        page.findViewById(R.id.head2_right_img).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getListView().performItemClick(null, 0, 0);
        TestSupport.waitUntil(() -> shared[0] != null);
        assertEquals(Wechat.NAME + ":" + Platform.ACTION_SHARE, shared[0]);
    }
}
