// Stands in for the android-pickers WheelListView: a ListView of strings; a tapped row becomes the selected item and is reported.
package cn.addapp.pickers.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import cn.addapp.pickers.common.LineConfig;

public class WheelListView extends ListView {
    private final ArrayList<String> items = new ArrayList<>();
    private int selectedIndex;
    private int textSize = 16;
    private int textColorNormal = 0xFFBBBBBB;
    private int textColorFocus = 0xFF0288CE;
    private LineConfig lineConfig;
    private OnWheelChangeListener onWheelChangeListener;
    private final Paint linePaint = new Paint();

    public WheelListView(Context context) {
        this(context, null);
    }

    public WheelListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDividerHeight(0);
        setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextSize(textSize);
                view.setTextColor(position == selectedIndex ? textColorFocus : textColorNormal);
                return view;
            }
        });
        // Selection changes only on a tap here; the library's wheel selects the row scrolled to
        // its centre.
        setOnItemClickListener((parent, view, position, id) -> {
            selectedIndex = position;
            invalidateViews();
            if (onWheelChangeListener != null) {
                onWheelChangeListener.onItemSelected(position, items.get(position));
            }
        });
    }

    public void setItems(String[] list, int index) {
        items.clear();
        items.addAll(Arrays.asList(list));
        selectedIndex = index >= 0 && index < items.size() ? index : 0;
        ((ArrayAdapter<?>) getAdapter()).notifyDataSetChanged();
        setSelection(selectedIndex);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setUnSelectedTextColor(int unSelectedTextColor) {
        textColorNormal = unSelectedTextColor;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        textColorFocus = selectedTextColor;
    }

    /**
     * Ignored, so the list never loops; in the library, looping makes the wheel repeat its items.
     */
    public void setCanLoop(boolean canLoop) {
    }

    public void setLineConfig(LineConfig lineConfig) {
        this.lineConfig = lineConfig;
    }

    public void setOnWheelChangeListener(OnWheelChangeListener onWheelChangeListener) {
        this.onWheelChangeListener = onWheelChangeListener;
    }

    // A line under the selected row when the config asks for one.
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View row = getChildAt(selectedIndex - getFirstVisiblePosition());
        if (lineConfig != null && lineConfig.isVisible() && row != null) {
            linePaint.setColor(lineConfig.getColor());
            linePaint.setAlpha(lineConfig.getAlpha());
            linePaint.setStrokeWidth(lineConfig.getWidth());
            canvas.drawLine(0, row.getBottom(), getWidth(), row.getBottom(), linePaint);
        }
    }

    public interface OnWheelChangeListener {
        void onItemSelected(int index, String item);
    }
}
