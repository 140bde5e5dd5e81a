/*
 * Checks the about screen on its own, without the stub server. The version label must start with
 * "v", and the privacy row must start WebInfoActivity with a title and an address extra.
 */
package org.dalveren.lib.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.dalveren.lib.Activity.AboutUsActivity;
import org.dalveren.lib.Activity.WebInfoActivity;
import org.dalveren.lib.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The about page shows the version and opens the legal pages. */
@RunWith(RobolectricTestRunner.class)
public class MeAboutTest {
    @Test
    public void aboutOpensTheLegalPages() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // Only the prefix is checked, so the test holds for any version name.
        assertTrue(((TextView) about.findViewById(R.id.tv_version)).getText().toString().startsWith("v"));
        about.findViewById(R.id.ll_privacy_agreement).performClick();
        Intent open = shadowOf(about).getNextStartedActivity();
        assertEquals(WebInfoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("《隐私政策》", open.getStringExtra("title"));
        // WebInfoActivity receives the page address in "urladd" and its heading in "title".
        assertEquals("http://m.docs-center.example/docs/userprivate.html", open.getStringExtra("urladd"));
    }
}
