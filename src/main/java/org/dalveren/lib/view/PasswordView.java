/*
 * An EditText fixed to masked text input, with a getter that never returns null.
 */
package org.dalveren.lib.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** A password entry field; getPassword returns what was typed. */
public class PasswordView extends AppCompatEditText {
    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The shorter constructors delegate here, so the password input type is applied on every
        // construction path.
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    public String getPassword() {
        // getText can be null, and that case maps to an empty string.
        return getText() == null ? "" : getText().toString();
    }
}
