/*
 * Checks that the about-us layout inflates through its generated binding under Robolectric.
 */
package org.dalveren.lib;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import org.dalveren.lib.databinding.ActivityAboutUsBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The aapt-built layouts inflate through the app's own binding classes. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void aboutUsLayoutBindsItsViews() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // Inflating without a parent is enough here; non-null fields show that both views exist in
        // the inflated layout.
        ActivityAboutUsBinding binding = ActivityAboutUsBinding.inflate(inflater);
        assertNotNull(binding.tvVersion);
        assertNotNull(binding.llPrivacyAgreement);
    }
}
