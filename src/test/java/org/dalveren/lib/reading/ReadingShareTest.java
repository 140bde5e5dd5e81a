/*
 * Opens article A1001, taps the share button and picks the first entry of the latest AlertDialog.
 * It then expects the share that TestSupport captures to read Wechat.NAME, a colon and
 * Platform.ACTION_SHARE.
 */
package org.dalveren.lib.reading;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.friends.Wechat;

import org.dalveren.lib.Activity.ArticleInfoActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** An article is shared to WeChat through the share dialog. */
@RunWith(RobolectricTestRunner.class)
public class ReadingShareTest {
    @Before
    public void setUp() throws Exception {
        ReadingSteps.loggedIn();
    }

    @Test
    public void articleIsSharedToWechat() throws Exception {
        // The capture array is obtained before the page opens, so the share triggered below is
        // recorded in its first slot.
        String[] shared = TestSupport.wechatShares();

        ArticleInfoActivity page = ReadingArticleInfoTest.open("A1001");
        page.findViewById(R.id.articleinfo_btn3).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Item 0 of the dialog's list is taken to be the WeChat target.
        dialog.getListView().performItemClick(null, 0, 0);
        TestSupport.waitUntil(() -> shared[0] != null);
        assertEquals(Wechat.NAME + ":" + Platform.ACTION_SHARE, shared[0]);
    }
}
