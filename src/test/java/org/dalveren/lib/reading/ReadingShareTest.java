package org.dalveren.lib.reading;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import org.dalveren.lib.Activity.ArticleInfoActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** J-29: an article is shared to WeChat through the share dialog. */
@RunWith(RobolectricTestRunner.class)
public class ReadingShareTest {
    @Before
    public void setUp() throws Exception {
        ReadingSteps.loggedIn();
    }

    @Test
    public void articleIsSharedToWechat() throws Exception {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.getDb().putUserId("wx-reader");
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

        ArticleInfoActivity page = ReadingArticleInfoTest.open("A1001");
        page.findViewById(R.id.articleinfo_btn3).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getListView().performItemClick(null, 0, 0);
        TestSupport.waitUntil(() -> shared[0] != null);
        assertEquals(Wechat.NAME + ":" + Platform.ACTION_SHARE, shared[0]);
    }
}
