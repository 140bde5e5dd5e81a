/*
 * Shows one record's details. The title extra goes into the action bar, and the xi_id extra is
 * fetched with BookApi.getOriginalById. The response fills the text fields, the cover image and a
 * two-level catalog list. Catalog entries are flattened into one list in which top entries get
 * type 0 and their sub-entries type 1, and XiDetailAdapter picks a row layout from that type.
 * Tapping a row's more view opens a dialog with that row's title, and tapping the full-text view
 * asks for confirmation before OpenLinkClickListener opens the web address.
 */
package org.dalveren.lib.Activity.spe;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.SpeXiDetailBinding;

import app.dialog.BaseDialogFragment;
import app.dialog.CommonDialog;

import app.remote.BookApi;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.easy.core.ui.base.BaseViewBindingActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import titlebar.ActionBar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.dalveren.lib.R;
import org.dalveren.lib.bean.Child;
import org.dalveren.lib.bean.SpeXiDetail;
import org.dalveren.lib.net.NetCallback;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import image.glide.ImageDecodeHelper;

public final class SpeXiDetailActivity extends BaseViewBindingActivity<SpeXiDetailBinding> {
    /**
     * Created in the constructor, before initView attaches it to the list.
     */
    private XiDetailAdapter adapter;

    public SpeXiDetailActivity() {
        final XiDetailAdapter xiAdapter = new XiDetailAdapter();
        // Child clicks fire only for view ids registered in XiDetailAdapter's constructor, which
        // here is the more view alone.
        xiAdapter.setOnItemChildClickListener((adapter2, view, position) ->
                SpeXiDetailActivity.onAdapterChildClick(xiAdapter, this, adapter2, view, position));
        this.adapter = xiAdapter;
    }

    /**
     * Shows the clicked row's title as the message of a dialog with a fixed heading and empty
     * button texts; clicks on any other child view do nothing.
     */
    private static final void onAdapterChildClick(XiDetailAdapter this_apply, SpeXiDetailActivity this$0, BaseQuickAdapter qa, View child, int position) {
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(qa, "adapter");
        Intrinsics.checkNotNullParameter(child, "view");
        if (child.getId() == R.id.tv_more) {
            BaseDialogFragment show = CommonDialog.Builder.setPositiveButtonNoColorWithDefaults(CommonDialog.Builder.setNegativeButtonWithDefaults(CommonDialog.Builder.setTitleWithDefaults(new CommonDialog.Builder(), "目录", 0.0f, 2, null), "", null, 2, null), "", null, 2, null).setMessage(this_apply.getItem(position).getTitle()).build();
            FragmentManager supportFragmentManager = this$0.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            show.show2(supportFragmentManager);
        }
    }

    public final XiDetailAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public void initView() {
        // A missing or empty title leaves the action bar's current title unchanged.
        String title = getIntent().getStringExtra("title");
        if (!(title == null || title.length() == 0)) {
            ActionBar it = getManager();
            if (it != null) {
                it.setTitle((CharSequence) title);
            }
        }
        ((SpeXiDetailBinding) getBinding()).list.setLayoutManager(new LinearLayoutManager(this));
        ((SpeXiDetailBinding) getBinding()).list.setAdapter(this.adapter);
        // A missing id is sent as an empty string, and the request is made anyway.
        String id = getIntent().getStringExtra("xi_id");
        if (id == null) {
            id = "";
        }
        // Only the success path is handled here; the response fills every section of the screen at
        // once.
        BookApi.instance.getOriginalById(id, new NetCallback<SpeXiDetail>(this) {
            @Override
            public void onSuccess(SpeXiDetail response) {
                Intrinsics.checkNotNullParameter(response, "response");
                ((SpeXiDetailBinding) SpeXiDetailActivity.this.getBinding()).tvName.setText(response.getTitleC());
                ((SpeXiDetailBinding) SpeXiDetailActivity.this.getBinding()).tvIntro.setText(response.getRemark());
                ((SpeXiDetailBinding) SpeXiDetailActivity.this.getBinding()).tvPublisher.setText("出版单位: " + response.getPublisher());
                ((SpeXiDetailBinding) SpeXiDetailActivity.this.getBinding()).tvPublishDate.setText("出版时间: " + response.getTspubDate());
                ((SpeXiDetailBinding) SpeXiDetailActivity.this.getBinding()).tvIsbn.setText("ISBN: " + response.getIsbn());
                // The full-text entry is visible only when a web address exists; its click
                // listener is set in both cases, but a view set to GONE cannot be tapped.
                CharSequence webUrl = response.getWebUrl();
                if (webUrl == null || webUrl.length() == 0) {
                    ((SpeXiDetailBinding) SpeXiDetailActivity.this.getBinding()).tvFullText.setVisibility(View.GONE);
                } else {
                    ((SpeXiDetailBinding) SpeXiDetailActivity.this.getBinding()).tvFullText.setVisibility(View.VISIBLE);
                }
                View fullText = ((SpeXiDetailBinding) SpeXiDetailActivity.this.getBinding()).tvFullText;
                SpeXiDetailActivity activity = SpeXiDetailActivity.this;
                fullText.setOnClickListener(view -> SpeXiDetailActivity.onFullTextClick(response, activity, view));
                // Without a cover URL, the image view keeps whatever its layout shows by default.
                String coverUrl = response.getCoverUrl();
                if (coverUrl != null) {
                    ImageView cover = ((SpeXiDetailBinding) SpeXiDetailActivity.this.getBinding()).ivCoverUrl;
                    Intrinsics.checkNotNullExpressionValue(cover, "binding.ivCoverUrl");
                    ImageDecodeHelper.loadImage(coverUrl, cover);
                }
                // Flattens the two-level catalog so that each kept top entry is followed directly
                // by its sub-entries, e.g. A with subs a1 and a2, then B with no subs and no
                // content, gives [A, a1, a2] with types 0, 1, 1.
                ArrayList<Child> items = new ArrayList<>();
                List<Child> children = response.getChildList();
                if (children != null) {
                    for (Child child : children) {
                        Collection subItems = child.getChildren();
                        if (subItems == null || subItems.isEmpty() || child.getChildren().isEmpty()) {
                            // entries without sub-items are only shown when they carry content
                            CharSequence content = child.getContent();
                            if (content == null || content.length() == 0) {
                                continue;
                            }
                        }
                        // The item type is written onto the Child objects themselves, and the
                        // adapter chooses its layout from this value.
                        child.setItemType(0);
                        items.add(child);
                        List<Child> subList = child.getChildren();
                        if (subList != null) {
                            for (Child sub : subList) {
                                sub.setItemType(1);
                                items.add(sub);
                            }
                        }
                    }
                }
                // setList replaces the adapter's whole content with the flattened list.
                SpeXiDetailActivity.this.getAdapter().setList(items);
                // When nothing is left, the list is hidden together with its label, line and gap,
                // so no empty catalog section remains.
                if (items.isEmpty()) {
                    ((SpeXiDetailBinding) SpeXiDetailActivity.this.getBinding()).list.setVisibility(View.GONE);
                    ((SpeXiDetailBinding) SpeXiDetailActivity.this.getBinding()).catalogLabel.setVisibility(View.GONE);
                    ((SpeXiDetailBinding) SpeXiDetailActivity.this.getBinding()).catalogLine.setVisibility(View.GONE);
                    ((SpeXiDetailBinding) SpeXiDetailActivity.this.getBinding()).catalogGap.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Builds a confirmation dialog whose message names the target site from getWebName. Cancel
     * only closes it, while the blue positive button passes the response to OpenLinkClickListener,
     * which opens getWebUrl. The tap on the view is then reported to tracking.
     */
    @SensorsDataInstrumented
    private static final void onFullTextClick(SpeXiDetail response, SpeXiDetailActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(response, "$response");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CommonDialog.Builder builder = CommonDialog.Builder.setPositiveButtonWithDefaults(CommonDialog.Builder.setTitleWithDefaults(new CommonDialog.Builder(), "提示", 0.0f, 2, null)
                .setMessage("您即将离开本网站，前往" + response.getWebName() + "阅览全文，请点击确认")
                .setNegativeButton("取消", (dialog, which) -> dismissDialog(dialog, which)), null, R.color.blue,
                new OpenLinkClickListener(this$0, response), 1, null);
        FragmentManager supportFragmentManager = this$0.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        builder.show(supportFragmentManager);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Cancel handler for the full-text dialog; it only closes the dialog when one is given.
     */
    private static final void dismissDialog(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Maps item types 0 and 1 to separate row layouts and registers the more view for child
     * clicks; convert leaves rows of any other type unbound.
     */
    public final class XiDetailAdapter extends BaseMultiItemQuickAdapter<Child, BaseViewHolder> {
        public XiDetailAdapter() {
            super();
            addItemType(0, R.layout.item_spe_xi_detail_child_1);
            addItemType(1, R.layout.item_spe_xi_detail_child_2);
            addChildClickViewIds(R.id.tv_more);
        }

        @Override
        protected void convert(BaseViewHolder holder, Child item) {
            String str;
            String substring;
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(item, "item");
            String title = item.getTitle();
            // len is the title's full length, so the substrings below keep the whole title, and a
            // null title is set as null text.
            int len = title == null ? 0 : title.length();
            switch (item.getItemType()) {
                case 0:
                    // Top entries use a different bullet prefix from sub-entries.
                    holder.setText(R.id.tv_title_point, "\u25aa\ufe0e ");
                    String title2 = item.getTitle();
                    if (title2 == null) {
                        substring = null;
                    } else {
                        substring = title2.substring(0, len);
                        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    }
                    holder.setText(R.id.tv_title, substring);
                    return;
                case 1:
                    // Sub-entries get an indented bullet so that they read as items under their
                    // parent entry.
                    holder.setText(R.id.tv_title_point, "   • ");
                    String title3 = item.getTitle();
                    if (title3 == null) {
                        str = null;
                    } else {
                        str = title3.substring(0, len);
                        Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
                    }
                    holder.setText(R.id.tv_title, str);
                    return;
                default:
                    return;
            }
        }
    }
}
