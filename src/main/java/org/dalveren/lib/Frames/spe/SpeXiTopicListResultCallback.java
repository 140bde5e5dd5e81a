/*
 * Empty result callback for SpeXiTopicListFragment's launcher; returning from a detail or web
 * screen triggers no reload.
 */
package org.dalveren.lib.Frames.spe;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class SpeXiTopicListResultCallback implements ActivityResultCallback<ActivityResult> {

    SpeXiTopicListResultCallback() {
    }

    // The result is not used
    @Override
    public void onActivityResult(ActivityResult result) {

    }
}
