/*
 * Dialog button handler that opens the detail's web address through an ACTION_VIEW intent, then
 * closes the dialog and reports the click to the analytics auto-tracking helper.
 */
package org.dalveren.lib.Activity.spe;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.dalveren.lib.bean.SpeXiDetail;

public final class OpenLinkClickListener implements DialogInterface.OnClickListener {
    final SpeXiDetailActivity activity;
    final SpeXiDetail detail;

    OpenLinkClickListener(SpeXiDetailActivity speXiDetailActivity, SpeXiDetail speXiDetail) {
        this.activity = speXiDetailActivity;
        this.detail = speXiDetail;
    }

    @Override // android.content.DialogInterface.OnClickListener
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialog, int which) {
        // The address is read from the detail at click time, and the activity starts before the
        // dialog is dismissed and the click is tracked.
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.detail.getWebUrl())));
        if (dialog != null) {
            dialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
