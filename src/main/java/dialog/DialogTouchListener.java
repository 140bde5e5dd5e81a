/*
 * Touches inside the dialog's content area are left unhandled. All other touches are forwarded to
 * Dialog.onTouchEvent as copies rewritten so the dialog treats them as outside its window. The
 * content rect is the content view's bounds shifted by the left and top insets given at
 * construction.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class DialogTouchListener implements View.OnTouchListener {
    private final Dialog dialog;
    // 背景内边距（左、上）
    private final int left;
    private final int top;

    private final int touchSlop;

    public DialogTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        // The scaled window touch slop is used to push rewritten events far enough outside the
        // window on older platforms.
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    // 内容区外的触摸事件委托给 dialog 处理
    @Override
    public boolean onTouch(View decor, MotionEvent event) {
        // 内容区的外圈 rect
        View contentView = decor.findViewById(android.R.id.content);
        int dialogRectLeft = left + contentView.getLeft();
        int dialogRectRight = dialogRectLeft + contentView.getWidth();
        int dialogRectTop = top + contentView.getTop();
        int dialogRectBottom = dialogRectTop + contentView.getHeight();
        RectF rectF =  new RectF(dialogRectLeft,dialogRectTop,dialogRectRight,dialogRectBottom);
        // Returning false leaves touches inside the content to the view hierarchy.
        if (rectF.contains(event.getX(), event.getY())) {
            // 内容区内不处理
            return false;
        }
        // 内容区外的事件都转发给 dialog
        MotionEvent obtain = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // ACTION_UP outside the content becomes ACTION_OUTSIDE, and other actions keep their
            // type unless the branch below overrides them.
            obtain.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        if (Build.VERSION.SDK_INT < 28) {
            // Below API 28 every forwarded event becomes ACTION_DOWN, overriding ACTION_OUTSIDE,
            // and is placed at (-touchSlop-1, -touchSlop-1). For example, a slop of 16 puts it at
            // (-17,-17), beyond the slop above and left of the window.
            obtain.setAction(MotionEvent.ACTION_DOWN);
            // 移到窗口外的负坐标位置
            int i = touchSlop;
            obtain.setLocation(-i-1, -i-1);
        }
        decor.performClick();
        return dialog.onTouchEvent(obtain);
    }
}
