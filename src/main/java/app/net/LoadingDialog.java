/*
 * Loading dialog with a spinner image that starts rotating when the window focus changes and stops
 * on dismiss. The static show() builds a new dialog on each call and stores it in a static field,
 * which onWindowFocusChanged reads to find the spinner view. The dialog is returned without being
 * shown, so the caller must still call show() on it.
 */
package app.net;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import org.dalveren.lib.R;

public class LoadingDialog extends Dialog {


    private static LoadingDialog instance;
    private ImageView spinnerView;
    private Context context;

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public static LoadingDialog show(Context context) {
        instance = new LoadingDialog(context, R.style.CustomProgressDialog);
        instance.setContentView(R.layout.customprogressdialog);
        instance.getWindow().getAttributes().gravity = Gravity.CENTER;
        return instance;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // spinnerView stays null until a focus change has found it, so dismissing before then
        // skips this step.
        if (spinnerView != null)
            spinnerView.clearAnimation();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming every touch stops Dialog's default handling, which can cancel the dialog on a
        // touch outside it.
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        // A dialog built directly through the constructor leaves instance null, so no animation
        // starts.
        if (instance == null) {
            return;
        }

        Animation loadingProlongedSpinningAnimation = AnimationUtils.loadAnimation(context, R.anim.loadingrotate);
        loadingProlongedSpinningAnimation.setInterpolator(new LinearInterpolator());

        spinnerView = (ImageView) instance.findViewById(R.id.loadingImageView);
        spinnerView.startAnimation(loadingProlongedSpinningAnimation);

    }

}
