/*
 * A subclass of AlignTextView whose only change is to replace a null text with an empty one before
 * it reaches the parent.
 */
package org.dalveren.lib.view;

import android.content.Context;
import android.util.AttributeSet;

import me.codeboy.android.aligntextview.AlignTextView;

/** The library AlignTextView, taking a null text as empty. */
public class SafeAlignTextView extends AlignTextView {
    public SafeAlignTextView(Context context) {
        super(context);
    }

    public SafeAlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // TextView's other setText overloads end in this two-argument one, so this null check
        // covers them as well.
        super.setText(text == null ? "" : text, type);
    }
}
