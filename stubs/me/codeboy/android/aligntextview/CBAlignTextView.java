// Stands in for CBAlignTextView (me.codeboy.android:align-text-view): a plain TextView without the justified layout.
package me.codeboy.android.aligntextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CBAlignTextView extends TextView {
    public CBAlignTextView(Context context) {
        super(context);
    }

    public CBAlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CBAlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
