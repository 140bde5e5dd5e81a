/*
 * A subclass of CBAlignTextView whose only change is to replace a null text with an empty one
 * before it reaches the parent.
 */
package org.dalveren.lib.view;

import android.content.Context;
import android.util.AttributeSet;

import me.codeboy.android.aligntextview.CBAlignTextView;

/** The library CBAlignTextView, taking a null text as empty. */
public class SafeCBAlignTextView extends CBAlignTextView {
    public SafeCBAlignTextView(Context context) {
        super(context);
    }

    public SafeCBAlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // TextView's single-argument setText ends in this overload, so this null check covers that
        // call too.
        super.setText(text == null ? "" : text, type);
    }
}
