/*
 * Builds and shows a confirmation-style dialog whose title, body, up to three buttons and optional
 * custom content all come from one DialogConfig. Builder fills a DialogConfig and hands that same
 * instance to a new CommonDialog through setParams. initView then reads it once to set view text
 * and visibility, wire button clicks and attach any DialogViewBuilder into the content area. Click
 * handlers and onKey read the config again at event time, so listener and busy changes made after
 * binding still take effect.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import com.easy.core.R;
import com.easy.core.ui.dialog.DialogViewBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import core.DensityUtils;

/**
 * Dialog fragment configured entirely by a DialogConfig set through setParams; with no config set,
 * initView skips all view binding. It also serves as its own DialogInterface, so click
 * listeners receive this fragment and cancel() dismisses it.
 */
public final class CommonDialog<T extends DialogViewBuilder> extends BaseDialogFragment implements DialogInterface, DialogInterface.OnKeyListener {
    /**
     * Set only through setParams. While it is null, bindViews is skipped and
     * shouldCancelOnTouchOutside returns true.
     */
    private DialogConfig params;

    /**
     * The view-builder slot holds custom content: only when getViewBuilder() returns a
     * DialogViewBuilder is it used as the builder; any other value, or no config, yields null and
     * no custom content is attached.
     */
    private final T getBuilder() {
        DialogConfig dialogConfig = params;
        Object obj = null;
        Object title = dialogConfig != null ? dialogConfig.getViewBuilder() : null;
        if (title instanceof DialogViewBuilder) {
            obj = title;
        }
        // The cast to T is unchecked, so the type argument is not compared with the builder's
        // actual class.
        return (T) obj;
    }

    /**
     * Collects dialog settings into one DialogConfig. build and show both pass this same instance
     * rather than a copy, so later setter calls on this Builder also reach dialogs already created
     * from it.
     */
    public static final class Builder {
        private DialogConfig params = new DialogConfig();

        /**
         * Title text and font size both go to the config's getCustomView StyledText. A null
         * charSequence keeps the previous text, the size is always applied, and if getCustomView
         * returns null neither changes.
         */
        public final Builder setTitle(CharSequence charSequence, float f) {
            if (charSequence != null) {
                DialogConfig.StyledText titleStyle = params.getCustomView();
                if (titleStyle != null)
                    titleStyle.setText(charSequence);
            }
            DialogConfig.StyledText customView = params.getCustomView();
            if (customView != null)
                customView.setFontSize(f);
            return this;
        }

        /**
         * Bit 2 of i selects the default size. For example, i = 2 replaces f with the x36
         * dimension, while i = 0 or 1 keeps the caller's f. The title text is always passed
         * through.
         */
        public static Builder setTitleWithDefaults(Builder builder, CharSequence charSequence, float f, int i, Object obj) {
            if ((i & 2) != 0) {
                f = DensityUtils.getDimension(R.dimen.x36);
            }
            return builder.setTitle(charSequence, f);
        }

        /**
         * Writes the body text shown in the centered content TextView, not getMessage, which
         * labels the middle tv_negative button. A null value leaves the current body unchanged.
         */
        public final Builder setMessage(CharSequence charSequence) {
            if (charSequence != null)
                params.getContent().setText(charSequence);

            return this;
        }

        /**
         * Confirm settings are overwritten as a group, so a null listener here clears any earlier
         * one. i is a color resource id that bindViews resolves through DensityUtils.getColor.
         */
        public final Builder setPositiveButton(CharSequence charSequence, int i, DialogInterface.OnClickListener onClickListener) {
            params.setConfirmText(charSequence);
            params.setConfirmColor(i);
            params.setConfirmListener(onClickListener);
            return this;
        }

        /**
         * Each bit of i2 swaps one argument for its default: bit 1 the fixed label, bit 2 the
         * color_000 resource, bit 4 a null listener. For example, i2 = 6 keeps the caller's text
         * but uses the default color and no listener.
         */
        public static Builder setPositiveButtonWithDefaults(Builder builder, CharSequence charSequence, int i, OnClickListener onClickListener, int i2, Object obj) {
            return builder.setPositiveButton(
                    (i2 & 1) != 0 ? "确定" : charSequence,
                    (i2 & 2) != 0 ? R.color.color_000 : i,
                    (i2 & 4) != 0 ? null : onClickListener
            );
        }

        /**
         * Same scheme without color: bit 1 of i selects the default label and bit 2 a null
         * listener. The confirm color stays whatever the config already holds.
         */
        public static Builder setPositiveButtonNoColorWithDefaults(Builder builder, CharSequence charSequence, OnClickListener onClickListener, int i, Object obj) {
            return builder.setPositiveButtonNoColor(
                    (i & 1) != 0 ? "确定" : charSequence,
                    (i & 2) != 0 ? null : onClickListener
            );
        }

        /**
         * Unlike setPositiveButton, this leaves the confirm color untouched, so bindViews uses the
         * config's existing value.
         */
        public final Builder setPositiveButtonNoColor(CharSequence charSequence, OnClickListener onClickListener) {
            params.setConfirmText(charSequence);
            params.setConfirmListener(onClickListener);
            return this;
        }

        /**
         * The listener is replaced on every call, even when null, but the text only when str is
         * non-null. An empty str still hides the cancel button in bindViews.
         */
        public final Builder setNegativeButton(String str, OnClickListener onClickListener) {
            params.setCancelListener(onClickListener);
            if (str != null)
                params.setCancelText(str);

            return this;
        }

        /**
         * Only bit 2 of i is tested, nulling the listener; str is passed through in every case. So
         * i = 3 keeps str and drops the listener.
         */
        public static Builder setNegativeButtonWithDefaults(Builder builder, String str, OnClickListener onClickListener, int i, Object obj) {
            return builder.setNegativeButton(str, (i & 2) != 0 ? null : onClickListener);
        }

        /**
         * Returns the dialog without showing it, with params already set before the fragment can
         * reach initView.
         */
        public final CommonDialog<?> build() {
            CommonDialog commonDialog = new CommonDialog();
            commonDialog.setParams(params);
            return commonDialog;
        }

        /**
         * Creates a fresh dialog on each call, so two calls produce two dialogs sharing one
         * config.
         */
        public final CommonDialog<?> show(FragmentManager fragmentManager) {
            CommonDialog commonDialog = new CommonDialog();
            commonDialog.setParams(params);
            commonDialog.show2(fragmentManager);
            return commonDialog;
        }
    }

    /**
     * Maps the config onto the fixed layout: title, body text, the three buttons and the separator
     * lines, then registers the back-key listener if busy. Every view step sits inside the
     * rootView null check, but the busy check runs even without a root view.
     */
    private final void bindViews() {
        Unit unit;
        Unit unit2 = null;
        View rootView = getRootView();
        if (rootView != null) {
            TextView textView = (TextView) rootView.findViewById(R.id.tv_title);
            if (textView != null) {
                DialogConfig dialogConfig = params;
                DialogConfig.StyledText customView;
                if (dialogConfig != null && (customView = dialogConfig.getCustomView()) != null) {
                    CharSequence text = customView.getText();

                    // An empty or null title hides the view (8 is View.GONE). The text and the
                    // pixel size (unit 0 is COMPLEX_UNIT_PX) are applied either way.
                    if ((text == null || text.length() == 0 ? 1 : 0) != 0) {
                        textView.setVisibility(8);
                    } else {
                        textView.setVisibility(View.VISIBLE);
                    }
                    textView.setText(customView.getText());
                    textView.setTextSize(0, customView.getFontSize());
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }

                // No title configured: hide the title view
                if (unit == null) {
                    textView.setVisibility(8);
                }
            }

            DialogConfig dialogConfig = params;
            if (dialogConfig != null) {
                DialogConfig.StyledText content = dialogConfig.getContent();
                if (!(content == null)) {
                    DialogConfig dialogConfig2 = params;
                    Object title = dialogConfig2 != null ? dialogConfig2.getViewBuilder() : null;
                    // Plain body text is added only when no view builder is set, so custom content
                    // and body text never share ll_content. 17 is Gravity.CENTER, and the -2/-1
                    // layout params are WRAP_CONTENT wide and MATCH_PARENT tall.
                    if (title == null && content.getText().length() > 0) {
                        TextView textView2 = new TextView(getActivity());
                        textView2.setGravity(17);
                        textView2.setText(content.getText());
                        int paddingX = (int) DensityUtils.getDimension(R.dimen.x10);
                        textView2.setPadding(paddingX, 0, paddingX, 0);
                        textView2.setLayoutParams(new LinearLayout.LayoutParams(-2, -1));
                        View rootView2 = getRootView();
                        if (rootView2 != null) {
                            LinearLayout linearLayout = (LinearLayout) rootView2.findViewById(R.id.ll_content);
                            if (linearLayout != null) {
                                linearLayout.addView(textView2);
                                // The x20 bottom padding is applied only when this text view is
                                // added.
                                linearLayout.setPadding(0, 0, 0, (int) DensityUtils.getDimension(R.dimen.x20));
                            }
                        }
                    }
                }
            }

            DialogConfig dialogConfig3 = params;
            // The menu line starts visible unless a config marks the dialog non-cancelable. The
            // all-empty check below can still hide it, and a non-empty cancel text shows it again.
            if (!(dialogConfig3 != null && !dialogConfig3.isCancelable()))
                rootView.findViewById(R.id.view_menu_line).setVisibility(View.VISIBLE);
            else
                rootView.findViewById(R.id.view_menu_line).setVisibility(View.GONE);

            TextView textView3 = (TextView) rootView.findViewById(R.id.tv_cancel);
            if (textView3 != null) {
                DialogConfig dialogConfig4 = params;
                CharSequence cancelText = dialogConfig4 != null ? dialogConfig4.getCancelText() : null;
                if (cancelText == null || cancelText.length() == 0) {
                    textView3.setVisibility(View.GONE);
                } else {
                    textView3.setVisibility(View.VISIBLE);
                }
                DialogConfig dialogConfig5 = params;
                textView3.setText(dialogConfig5 != null ? dialogConfig5.getCancelText() : null);
                // onCancelClick reads the cancel listener from params at click time, not at bind
                // time.
                textView3.setOnClickListener(v -> onCancelClick(this, v));
            }

            // This middle button takes its label from getMessage and its click handler from
            // getNeutralListener. It and its divider v_negative are made visible only when
            // getMessage is non-empty; otherwise both keep their layout state.
            TextView textView4 = (TextView) rootView.findViewById(R.id.tv_negative);
            if (textView4 != null) {
                DialogConfig dialogConfig6 = params;
                CharSequence message = dialogConfig6 != null ? dialogConfig6.getMessage() : null;
                if (!(message == null || message.length() == 0)) {
                    DialogConfig dialogConfig7 = params;
                    textView4.setText(dialogConfig7 != null ? dialogConfig7.getMessage() : null);
                    textView4.setVisibility(View.VISIBLE);
                    textView4.setOnClickListener(v -> onNegativeClick(this, v));
                    rootView.findViewById(R.id.v_negative).setVisibility(View.VISIBLE);
                }
            }

            TextView textView5 = (TextView) rootView.findViewById(R.id.tv_determine);
            if (textView5 != null) {
                DialogConfig dialogConfig8 = params;
                CharSequence confirmText = dialogConfig8 != null ? dialogConfig8.getConfirmText() : null;
                if (confirmText == null || confirmText.length() == 0)
                    textView5.setVisibility(View.GONE);
                else
                    textView5.setVisibility(View.VISIBLE);

                DialogConfig dialogConfig9 = params;
                textView5.setText(dialogConfig9 != null ? dialogConfig9.getConfirmText() : null);
                DialogConfig dialogConfig10 = params;
                Integer confirmColor = dialogConfig10 != null ? dialogConfig10.getConfirmColor() : null;
                // confirmColor holds a color resource id, turned into a color value by
                // DensityUtils.getColor before it is applied.
                textView5.setTextColor(DensityUtils.getColor(confirmColor.intValue()));
                textView5.setOnClickListener(v -> onPositiveClick(this, v));
            }

            // Hide the whole menu when no button has text
            DialogConfig dialogConfig11 = params;
            // The three checks chain, so the menu row and its line are hidden only when confirm
            // text, message and cancel text are all null or empty. unit2 records that this
            // happened.
            CharSequence confirmText2 = dialogConfig11 != null ? dialogConfig11.getConfirmText() : null;
            boolean z = confirmText2 == null || confirmText2.length() == 0;
            if (z) {
                DialogConfig dialogConfig12 = params;
                CharSequence message2 = dialogConfig12 != null ? dialogConfig12.getMessage() : null;
                z = (message2 == null || message2.length() == 0);
                if (z) {
                    DialogConfig dialogConfig13 = params;
                    message2 = dialogConfig13 != null ? dialogConfig13.getCancelText() : null;
                    z = (message2 == null || message2.length() == 0);
                    if (z) {
                        rootView.findViewById(R.id.view_menu_line).setVisibility(View.GONE);
                        rootView.findViewById(R.id.ll_menu).setVisibility(View.GONE);
                        unit2 = Unit.INSTANCE;
                    }
                }
            }

            // With at least one button label present, a non-empty cancel text forces the line and
            // row visible; otherwise only view_line_cancel is hidden. For example, confirm text
            // alone hides view_line_cancel and leaves the menu line as set at the cancelable
            // check.
            if (unit2 == null) {
                DialogConfig dialogConfig14 = params;
                CharSequence cancelText2 = dialogConfig14 != null ? dialogConfig14.getCancelText() : null;
                z = cancelText2 == null || cancelText2.length() == 0;
                if (!z) {
                    rootView.findViewById(R.id.view_menu_line).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.ll_menu).setVisibility(View.VISIBLE);
                } else {
                    rootView.findViewById(R.id.view_line_cancel).setVisibility(View.GONE);
                }
            }
        }

        boolean z = false;
        DialogConfig dialogConfig15 = params;
        // The key listener is set only if the config is busy when views are bound. onKey then
        // checks isBusy again on each key, so clearing the flag later lets the back key through.
        if (dialogConfig15 != null && dialogConfig15.isBusy()) {
            z = true;
        }
        if (z) {
            Dialog s = getDialog();
            if (s != null)
                s.setOnKeyListener(this);
        }

    }

    /**
     * Calls the confirm listener with this dialog and -1 (DialogInterface.BUTTON_POSITIVE). It
     * never dismisses the dialog itself, leaving that to the listener, and tracks the click in
     * every case.
     */
    @SensorsDataInstrumented
    private static final void onPositiveClick(CommonDialog commonDialog, View view) {
        DialogConfig dialogConfig = commonDialog.params;
        if ((dialogConfig != null ? dialogConfig.getConfirmListener() : null) != null) {
            DialogConfig dialogConfig2 = commonDialog.params;
            if (dialogConfig2 != null) {
                DialogInterface.OnClickListener reaL = dialogConfig2.getConfirmListener();
                if (!(reaL == null))
                    reaL.onClick(commonDialog, -1);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Follows onPositiveClick for the middle button but reads getNeutralListener. It passes -1 as
     * the button code and never dismisses.
     */
    @SensorsDataInstrumented
    private static final void onNegativeClick(CommonDialog commonDialog, View view) {
        DialogConfig dialogConfig = commonDialog.params;
        if ((dialogConfig != null ? dialogConfig.getNeutralListener() : null) != null) {
            DialogConfig dialogConfig2 = commonDialog.params;
            if (dialogConfig2 != null) {
                DialogInterface.OnClickListener reaL = dialogConfig2.getNeutralListener();
                if (!(reaL == null))
                    reaL.onClick(commonDialog, -1);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Without a cancel listener the click just dismisses. With one, the listener gets -2
     * (BUTTON_NEGATIVE) and must close the dialog itself, for example by calling cancel() on the
     * DialogInterface it receives.
     */
    @SensorsDataInstrumented
    private static final void onCancelClick(CommonDialog commonDialog, View view) {
        DialogConfig dialogConfig = commonDialog.params;
        if ((dialogConfig != null ? dialogConfig.getCancelListener() : null) != null) {
            DialogConfig dialogConfig2 = commonDialog.params;
            if (dialogConfig2 != null) {
                DialogInterface.OnClickListener reaL = dialogConfig2.getCancelListener();
                if (!(reaL == null))
                    reaL.onClick(commonDialog, -2);
            }
        } else
            commonDialog.dismiss();

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getAnimationStyle() {
        return R.style.dialogAnimation_fade_in2fade_out;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_base_select_dialog;
    }

    /**
     * Outside touches follow the config's isDividerVisible flag; without a config they cancel the
     * dialog.
     */
    @Override
    public boolean shouldCancelOnTouchOutside() {
        DialogConfig dialogConfig = params;
        if (dialogConfig != null)
            return dialogConfig.isDividerVisible();
        return true;
    }

    /**
     * Listeners receive this fragment as their DialogInterface, so their cancel() calls end up in
     * dismiss().
     */
    @Override
    public void cancel() {
        dismiss();
    }

    /**
     * Must be called before initView runs. The dialog keeps the given instance, so later changes
     * to it affect click handling and onKey.
     */
    public final void setParams(DialogConfig params) {
        this.params = params;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Swallow the back key while busy
        if (i == 4) {
            DialogConfig dialogConfig = this.params;
            if (dialogConfig != null && dialogConfig.isBusy()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void initView() {
        // With no params nothing is bound, and getBuilder also returns null, so the layout stays
        // as inflated.
        if (params != null) {
            bindViews();
        }
        T builder = getBuilder();
        if (builder != null) {
            View rootView = getRootView();
            // The builder is attached to this fragment and ll_content first, then its attachView
            // and initView run in that order.
            builder.attachToFragment(this, (ViewGroup) rootView.findViewById(R.id.ll_content));
            builder.attachView();
            builder.initView();
        }
    }
}
