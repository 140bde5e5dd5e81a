/*
 * Builds an AlertDialog that shows tipString with agree and refuse buttons, each reporting its
 * choice to onResultListener before the dialog closes. Set the text and the listener before
 * showDialog, because onCreateDialog reads them when the dialog is built.
 */
package app.tip;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;

/**
 * Explains why a permission is needed before the system asks for it. The listener gets true when
 * the user agrees and false when the user refuses.
 */
public class PermissionTipDialog extends DialogFragment {

    private String tipString = "";
    private Function1<? super Boolean, ?> onResultListener;

    public void setTipString(String tipString) {
        this.tipString = tipString;
    }

    public void setOnResultListener(Function1<? super Boolean, ?> onResultListener) {
        this.onResultListener = onResultListener;
    }

    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, "PermissionTipDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Not cancelable, so back presses and outside taps do not close it; only the two buttons
        // do.
        setCancelable(false);
        return new AlertDialog.Builder(requireContext())
                .setMessage(tipString)
                .setPositiveButton("同意", (dialog, which) -> sendResult(true))
                .setNegativeButton("拒绝", (dialog, which) -> sendResult(false))
                .create();
    }

    private void sendResult(boolean agreed) {
        // With no listener set, a button only closes the dialog.
        if (onResultListener != null) {
            onResultListener.invoke(agreed);
        }
    }
}
