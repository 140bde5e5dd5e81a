/*
 * Shows a centered loading dialog with a custom theme, a spinning image and settable text.
 * createDialog must be called first: it builds the dialog and stores it in a static field.
 * onWindowFocusChanged, setMessage and setTitile then act on that stored dialog rather than on
 * this. dismiss stops the spin.
 */
package org.dalveren.lib.constant;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import org.dalveren.lib.R;

public class CustomProgressDialog extends Dialog{

    /**
     * Shared by all instances and replaced on each createDialog call, so earlier dialogs then
     * update views of the newest one.
     */
    private static CustomProgressDialog customProgressDialog = null;
    private Context context = null;
    private ImageView imageView = null;

    public CustomProgressDialog(Context context){
        super(context);
        this.context = context;
    }

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public static CustomProgressDialog createDialog(Context context){


        customProgressDialog = new CustomProgressDialog(context,R.style.CustomProgressDialog);
        customProgressDialog.setContentView(R.layout.customprogressdialog);
        customProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;


        return customProgressDialog;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        // Null only if createDialog never ran, in which case no animation is started.
        if (customProgressDialog == null){
            return;
        }
        // 加载图片旋转动画
        Animation hyperspaceJumpAnimation = AnimationUtils
                .loadAnimation(context, R.anim.loadingrotate);


        hyperspaceJumpAnimation.setInterpolator(new LinearInterpolator());
        imageView = (ImageView) customProgressDialog.findViewById(R.id.loadingImageView);

        if (hyperspaceJumpAnimation != null){
            imageView.startAnimation(hyperspaceJumpAnimation);
        }
    }

    @Override
    public void dismiss(){
        super.dismiss();
        // Null when focus never changed, for example if dismiss runs before the window gained
        // focus.
        if (imageView != null){
            imageView.clearAnimation();
        }
    }



    /**
     * 标题不显示，直接返回当前对话框
     * @param strTitle
     * @return
     */
    public CustomProgressDialog setTitile(String strTitle){
        // strTitle is ignored; the stored dialog is returned so calls can chain.
        return customProgressDialog;
    }

    /**
     * 设置加载提示文字
     * @param strMessage
     * @return
     */
    public CustomProgressDialog setMessage(String strMessage){

        TextView tvMsg = (TextView)customProgressDialog .findViewById(R.id.id_tv_loadingmsg);

        if (tvMsg != null){

            tvMsg.setText(strMessage);
        }

        return customProgressDialog;
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
    	// Consumes touches that no view handled, including those outside the window, so the base
    	// Dialog handling that can cancel on an outside touch never runs.
    	return true;
    }
}
