// Stands in for OnekeyShare: show() lists the platforms in a dialog; the chosen one gets the content through the customize callback and shares it (no network: cancelled unless signed in).
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class OnekeyShare {
    private static final String[] PLATFORMS = {Wechat.NAME, WechatMoments.NAME, QQ.NAME, QZone.NAME, SinaWeibo.NAME};

    private final Platform.ShareParams params = new Platform.ShareParams();
    private ShareContentCustomizeCallback customizeCallback;

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        customizeCallback = callback;
    }

    /**
     * Empty in this stub; the real OnekeyShare makes authorization use the platform's web page
     * instead of its client app (SSO).
     */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        params.setTitle(title);
    }

    public void setTitleUrl(String titleUrl) {
        params.setTitleUrl(titleUrl);
    }

    public void setText(String text) {
        params.setText(text);
    }

    public void setImageUrl(String imageUrl) {
        params.setImageUrl(imageUrl);
    }

    public void setUrl(String url) {
        params.setUrl(url);
    }

    public void show(Context context) {
        new AlertDialog.Builder(context)
                .setItems(PLATFORMS, (dialog, which) -> {
                    Platform platform = ShareSDK.getPlatform(PLATFORMS[which]);
                    if (customizeCallback != null) {
                        customizeCallback.onShare(platform, params);
                    }
                    platform.share(params);
                })
                .show();
    }
}
