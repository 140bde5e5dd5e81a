/*
 * Holds the settings for a prompt dialog: texts, colours, click listeners, cancelability, a busy
 * flag and divider state, each with a default. StyledText pairs a text with a font size and an
 * optional colour, and two StyledText values are equal when all three match. Only the cancel and
 * confirm texts, listeners and confirm colour have setters here; the other fields keep their
 * defaults.
 */
package app.dialog;

import java.util.Objects;
import android.content.DialogInterface;

import com.easy.core.R;
import com.easy.core.ui.dialog.DialogViewBuilder;

import core.DensityUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DialogConfig {
    /**
     * Null by default.
     */
    private DialogViewBuilder viewBuilder;
    private DialogInterface.OnClickListener cancelListener;
    private String cancelText = "取消";
    private DialogInterface.OnClickListener confirmListener;
    private CharSequence confirmText = "确定";
    /**
     * Holds a colour resource id, not an ARGB colour value.
     */
    private int confirmColor = R.color.color_000;
    private CharSequence message = "";
    private boolean cancelable = true;
    private DialogInterface.OnClickListener neutralListener;
    private boolean isBusy;
    /**
     * Mask 6 sets both bits 2 and 4, so the font size and the colour both take their default
     * values.
     */
    private StyledText content = new StyledText("", 0.0f, null, 6, null);
    private StyledText title = new StyledText("提示", 0.0f, null, 6, null);
    /**
     * A colour resource id, like confirmColor.
     */
    private int dividerColor = R.color.color_line_gray;
    private boolean isDividerVisible = true;

    public final StyledText getContent() {
        return this.content;
    }

    public final DialogViewBuilder getViewBuilder() {
        return this.viewBuilder;
    }

    public final DialogInterface.OnClickListener getCancelListener() {
        return this.cancelListener;
    }

    public final String getCancelText() {
        return this.cancelText;
    }

    public final DialogInterface.OnClickListener getNeutralListener() {
        return this.neutralListener;
    }

    public final CharSequence getMessage() {
        return this.message;
    }

    public final int getConfirmColor() {
        return this.confirmColor;
    }

    public final DialogInterface.OnClickListener getConfirmListener() {
        return this.confirmListener;
    }

    public final CharSequence getConfirmText() {
        return this.confirmText;
    }

    public final boolean isBusy() {
        return this.isBusy;
    }

    public final boolean isCancelable() {
        return this.cancelable;
    }

    /**
     * Returns the title StyledText, not a view.
     */
    public final StyledText getCustomView() {
        return this.title;
    }

    public final boolean isDividerVisible() {
        return this.isDividerVisible;
    }

    public final void setCancelListener(DialogInterface.OnClickListener onClickListener) {
        this.cancelListener = onClickListener;
    }

    public final void setCancelText(String str) {
        // A null text is rejected with an exception.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.cancelText = str;
    }

    public final void setConfirmColor(int i) {
        this.confirmColor = i;
    }

    public final void setConfirmListener(DialogInterface.OnClickListener onClickListener) {
        this.confirmListener = onClickListener;
    }

    public final void setConfirmText(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "<set-?>");
        this.confirmText = charSequence;
    }

    public static final class StyledText {
        private CharSequence text;
        private float fontSize;
        private Integer fontColor;

        public final float getFontSize() {
            return this.fontSize;
        }

        public final CharSequence getText() {
            return this.text;
        }

        /**
         * The text must not be null; a null fontColor means no colour is set.
         */
        public StyledText(CharSequence charSequence, float f, Integer num) {
            Intrinsics.checkNotNullParameter(charSequence, "str");
            this.text = charSequence;
            this.fontSize = f;
            this.fontColor = num;
        }

        /**
         * Bit 2 of the mask selects the default size and bit 4 selects a null colour. With mask 6,
         * 6 & 2 = 2, so fontSize becomes DensityUtils.getDimension(R.dimen.x36), and 6 & 4 = 4, so
         * fontColor becomes null.
         */
        public StyledText(CharSequence charSequence, float f, Integer num, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(charSequence, (i & 2) != 0 ? DensityUtils.getDimension(R.dimen.x36) : f, (i & 4) != 0 ? null : num);
        }

        @Override
        public String toString() {
            return "StringData(str=" + this.text + ", fontSize=" + this.fontSize + ", fontColor=" + this.fontColor + ')';
        }

        @Override
        public int hashCode() {
            // Text hash times 31 plus the float's bits, then times 31 plus the colour hash, where
            // a null colour counts as 0.
            int result = Objects.hashCode(this.text);
            result = result * 31 + Float.floatToIntBits(this.fontSize);
            result = result * 31;
            Integer num = this.fontColor;
            result += num == null ? 0 : num.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof StyledText)) return false;
            StyledText styledText = (StyledText) other;
            if (!Intrinsics.areEqual(text, styledText.text)) return false;
            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
            // matches floatToIntBits in hashCode.
            if (Float.compare(fontSize, styledText.fontSize) != 0) return false;
            return Intrinsics.areEqual(fontColor, styledText.fontColor);
        }

        public final void setFontSize(float fontSize) {
            this.fontSize = fontSize;
        }

        public final void setText(CharSequence charSequence) {
            Intrinsics.checkNotNullParameter(charSequence, "<set-?>");
            this.text = charSequence;
        }
    }
}
