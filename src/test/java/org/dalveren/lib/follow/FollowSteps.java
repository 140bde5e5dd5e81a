/*
 * Helpers the follow tests share: direct HTTP calls to the stub server, the app's preferences, and
 * a start sequence through WelcomeActivity to MainActivity. login and post talk to the server
 * named by the "server.url" system property outside the app, so a test can set up server state
 * first. start must come after any preference writes the launcher should see. open relies on tabs
 * to idle the main looper before it searches the fragments.
 */
package org.dalveren.lib.follow;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tencent.mmkv.MMKV;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import app.common.AppHelper;
import app.favorite.FollowTabsFragment;

import org.dalveren.lib.Activity.MainActivity;
import org.dalveren.lib.Activity.WelcomeActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.TestSupport;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Steps the follow-tab tests share: the app's start up to MainActivity (follow tab first) and its pages. */
final class FollowSteps {
    private FollowSteps() {
    }

    /** Logs in as reader on the server and keeps the token where the app stores it after a login. */
    static String login() throws Exception {
        // The password is sent as AppHelper.md5 of the plain text. The reply's data.token is what
        // later requests pass as the token field.
        JSONObject answer = post("/webapi/loginhandler.ashx", "op=user_login&username=reader&password=" + AppHelper.md5("reader123"));
        String token = answer.getJSONObject("data").getString("token");
        // commit writes synchronously, unlike apply, so a launcher started right after already
        // reads the token.
        prefs().edit().putString("token", token).commit();
        return token;
    }

    static JSONObject post(String path, String form) throws Exception {
        // setDoOutput turns the request into a POST. The form string is sent as given with no
        // URL-encoding here, so callers encode any non-ASCII values themselves.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("server.url") + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // The "\\A" delimiter makes Scanner return the whole reply as one token. An empty body
        // makes next throw, and a non-JSON body makes the JSONObject constructor throw.
        return new JSONObject(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next());
    }

    static android.content.SharedPreferences prefs() {
        // These are the "dalveren" preferences the tests write "menustr" and "token" into before
        // start.
        return RuntimeEnvironment.getApplication().getSharedPreferences("dalveren", Context.MODE_PRIVATE);
    }

    /** The launcher (consent already given) restores the session and the category menu, then opens MainActivity. */
    static MainActivity start() throws Exception {
        // With "isShowDlg" false the launcher goes straight on. The intent it starts is captured
        // and MainActivity is built from it. If no activity was started the intent is null and
        // building fails.
        MMKV.defaultMMKV().encode("isShowDlg", false);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent main = shadowOf(welcome).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    static FollowTabsFragment tabs(MainActivity main) {
        // Fragment transactions are posted to the main looper. Idling it first lets every fragment
        // attach before the search.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FollowTabsFragment) return (FollowTabsFragment) f;
        }
        // A missing follow tab surfaces as an assertion failure, not a null pointer.
        throw new AssertionError("no follow tab");
    }

    /** Selects the follow tab's page at position and waits until it is resumed. */
    static Fragment open(MainActivity main, int position) throws Exception {
        FollowTabsFragment tabs = tabs(main);
        ((TabLayout) tabs.requireView().findViewById(R.id.att_tabbar)).getTabAt(position).select();
        // getFragments holds the pages in tab order, so the tab position also indexes this list.
        Fragment page = (Fragment) FollowTabsFragment.getFragments(tabs).get(position);
        // Both conditions are polled: the page has resumed and the ViewPager really shows that
        // index.
        TestSupport.waitUntil(() -> page.isResumed() && ((ViewPager) tabs.requireView().findViewById(R.id.att_vps)).getCurrentItem() == position);
        return page;
    }

    static int count(RecyclerView list) {
        // A list with no adapter yet counts as zero, so waits can poll before any data is bound.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
