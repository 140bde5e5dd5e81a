/*
 * Shows the app version and opens three legal documents from the about screen. initView fills the
 * version label and wires three rows to static handlers. Each handler starts WebInfoActivity with
 * a heading and a document address as extras, then reports the click to Sensors Data
 * auto-tracking.
 */
package org.dalveren.lib.Activity;

import android.content.Intent;
import android.view.View;

import com.easy.core.ui.base.BaseViewBindingActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.binding.AboutUsBinding;

import core.AppInfo;

import kotlin.jvm.internal.Intrinsics;

public final class AboutUsActivity extends BaseViewBindingActivity<AboutUsBinding> {
    /**
     * Static handler that takes the activity explicitly as this$0, so the null check throws before
     * any Intent is built. It passes the page heading under the "title" extra and the address
     * under "urladd" to WebInfoActivity. The click is tracked only after startActivity has
     * returned.
     */
    @SensorsDataInstrumented
    private static final void openUserAgreement(AboutUsActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent intent = new Intent(this$0, WebInfoActivity.class);
        intent.putExtra("title", "《服务协议》");
        intent.putExtra("urladd", "http://m.docs-center.example/docs/UserAgreement.html");
        this$0.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    /**
     * Same flow as openUserAgreement, with a different heading and document address.
     */
    @SensorsDataInstrumented
    private static final void openPrivacyPolicy(AboutUsActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent intent = new Intent(this$0, WebInfoActivity.class);
        intent.putExtra("title", "《隐私政策》");
        intent.putExtra("urladd", "http://m.docs-center.example/docs/userprivate.html");
        this$0.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    /**
     * Same flow as openUserAgreement, with a different heading and document address.
     */
    @SensorsDataInstrumented
    private static final void openLawNotice(AboutUsActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent intent = new Intent(this$0, WebInfoActivity.class);
        intent.putExtra("title", "《法律公告》");
        intent.putExtra("urladd", "http://m.docs-center.example/docs/Protection.html");
        this$0.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Uses the binding from the base class. The version label joins name and code, so versionName
     * 2.3.1 with versionCode 45 shows as v2.3.1(45). Each row's listener forwards the clicked view
     * so the handler can track it.
     */
    @Override
    public void initView() {
        ((AboutUsBinding) getBinding()).tvVersion.setText("v" + AppInfo.getVersionName(this) + "(" + AppInfo.getVersionCode(this) + ")");
        AboutUsActivity aboutUsActivity = this;
        ((AboutUsBinding) getBinding()).llUserProtocol.setOnClickListener(v ->openUserAgreement(aboutUsActivity,v));
        ((AboutUsBinding) getBinding()).llPrivacyAgreement.setOnClickListener(v ->openPrivacyPolicy(aboutUsActivity,v));
        ((AboutUsBinding) getBinding()).llLegalNotice.setOnClickListener(v ->openLawNotice(aboutUsActivity,v));
    }
}
