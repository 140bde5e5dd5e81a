/*
 * Robolectric tests that walk through app start against the StubServer. The first test follows
 * welcome to the consent dialog, returns its result to welcome by hand, then opens MainActivity
 * from welcome's next intent. It clicks each bottom button and waits until the matching fragment
 * is visible before saving a screenshot. The second test checks that the navIndex query of a view
 * link reaches MainActivity as an int extra and selects the resource tabs.
 */
package org.dalveren.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.favorite.FollowTabsFragment;
import app.personal.PersonalFragment;
import app.resource.ui.ResourceTabsFragment;
import app.topics.SpeTopicFragment;

import org.dalveren.lib.Activity.Dlg3Activity;
import org.dalveren.lib.Activity.MainActivity;
import org.dalveren.lib.Activity.WelcomeActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): App, the launcher, the privacy consent, then MainActivity and its four tabs against the
 * stand-in server, with a PNG of each screen under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Before
    public void setUp() throws Exception {
        // Runs before each test; the server itself starts only once and is then reused.
        TestSupport.startServer();
    }

    @Test
    public void launcherAsksConsentThenMainShowsEachTab() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TestSupport.screenshot(welcome, "1-welcome");
        // Welcome must have started the consent dialog for a result; the shadow returns the
        // recorded intent instead of launching it.
        Intent consent = shadowOf(welcome).getNextStartedActivityForResult().intent;
        assertEquals(Dlg3Activity.class.getName(), consent.getComponent().getClassName());
        Dlg3Activity dialog = Robolectric.buildActivity(Dlg3Activity.class, consent).setup().get();
        TestSupport.screenshot(dialog, "2-consent");
        dialog.findViewById(R.id.dlgbtn2).performClick();
        // Clicking dlgbtn2 must set result code 1, which the next line hands back to welcome,
        // because Robolectric does not carry results between activities by itself.
        assertEquals(1, shadowOf(dialog).getResultCode());
        shadowOf(welcome).receiveResult(consent, 1, null);

        Intent main = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Buttons and fragment classes are paired by index, so both arrays must stay in the same
        // order.
        int[] buttons = {R.id.bb_btn2, R.id.bb_btn3, R.id.bb_btn4, R.id.bb_btn5};
        Class<?>[] tabs = {FollowTabsFragment.class, SpeTopicFragment.class, ResourceTabsFragment.class, PersonalFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Class<?> tab = tabs[i];
            // A tab's content arrives over HTTP, so the check polls rather than asserting at once;
            // the class is copied to a final local so the lambda can use it.
            TestSupport.waitUntil(() -> shown(activity, tab));
            TestSupport.screenshot(activity, "3-main-tab" + i);
        }
    }

    @Test
    public void linkOpensTheGivenTab() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://m.library.example/open?navIndex=2"));
        org.dalveren.lib.Activity.RouterActivity router =
                Robolectric.buildActivity(org.dalveren.lib.Activity.RouterActivity.class, link).setup().get();
        Intent main = shadowOf(router).getNextStartedActivity();
        // The router must copy the navIndex query value into an int extra; -1 means the extra is
        // missing.
        assertEquals(2, main.getIntExtra("navIndex", -1));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        TestSupport.waitUntil(() -> shown(activity, ResourceTabsFragment.class));
    }

    private static boolean shown(MainActivity activity, Class<?> tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // isVisible matters because tabs the user has switched away from can stay in the
            // fragment manager while hidden.
            if (tab.isInstance(f) && f.isVisible()) {
                return true;
            }
        }
        return false;
    }
}
