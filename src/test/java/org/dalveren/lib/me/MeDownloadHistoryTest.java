/*
 * Downloads an article's PDF from its page, then checks that the download history's app tab lists
 * it. setUp logs in and waits for the profile so a user id exists. It also grants storage
 * permissions and registers ReadingMediaStore under the "media" authority before opening
 * ArticleInfoActivity. The test switches the pager, lays the window out until the log fragment has
 * a view, and waits for its adapter's data to hold the title.
 */
package org.dalveren.lib.me;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.download.log.DownloadLogFragment;
import app.net.AppConfig;

import org.dalveren.lib.Activity.ArticleInfoActivity;
import org.dalveren.lib.Activity.MyDownloadNewActivity;
import org.dalveren.lib.App;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.dalveren.lib.reading.ReadingMediaStore;
import org.dalveren.lib.track.TrackUserInfo;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An article downloaded in the app shows in the download history's "app" tab. */
@RunWith(RobolectricTestRunner.class)
public class MeDownloadHistoryTest {
    @Before
    public void setUp() throws Exception {
        MeSteps.loggedIn();
        // as after the app's login: the profile (user id) is fetched with the token
        App.companion.updateToken(AppConfig.apptoken, false, false);
        TestSupport.waitUntil(() -> TrackUserInfo.getUserId() != null && !TrackUserInfo.getUserId().isEmpty());
        // the article's PDF downloaded in the app, from its page
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // setupContentProvider registers the provider for the "media" authority. The app's
        // MediaStore calls reach it, and the test can look files up with downloads.file.
        ReadingMediaStore downloads = Robolectric.setupContentProvider(ReadingMediaStore.class, "media");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleInfoActivity.class).putExtra("data", "A2001").putExtra("ModelType", "resource");
        ArticleInfoActivity article = Robolectric.buildActivity(ArticleInfoActivity.class, intent).setup().get();
        TextView title = article.findViewById(R.id.tv_title);
        // Title text appearing shows the article details have arrived. Only then is the download
        // button clicked.
        TestSupport.waitUntil(() -> title.getText().length() > 0);
        article.findViewById(R.id.articleinfo_btn1).performClick();
        // The saved file's name is the article title plus ".pdf".
        TestSupport.waitUntil(() -> downloads.file("数字经济与产业结构升级.pdf") != null);
    }

    @Test
    public void downloadIsListedInHistory() throws Exception {
        MyDownloadNewActivity page = Robolectric.buildActivity(MyDownloadNewActivity.class).setup().visible().get();
        ((ViewPager2) page.findViewById(R.id.vp_Page)).setCurrentItem(2, false); // "app"
        View root = page.getWindow().getDecorView();
        // ViewPager2 creates its fragments during layout, so each poll measures and lays the
        // window out at 720×1280 before looking for a DownloadLogFragment that has a view.
        TestSupport.waitUntil(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            return page.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DownloadLogFragment && f.getView() != null);
        });
        DownloadLogFragment log = (DownloadLogFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DownloadLogFragment).findFirst().get();
        RecyclerView list = log.getView().findViewById(R.id.rc_list);
        // The adapter's data is polled because rows load asynchronously. getTitleC is matched
        // against the title without ".pdf".
        TestSupport.waitUntil(() -> log.getAdapter().getData().stream().anyMatch(r -> "数字经济与产业结构升级".equals(r.getTitleC())));
        // This identity check shows the list really displays the fragment's adapter.
        assertTrue(list.getAdapter() == log.getAdapter());
    }
}
