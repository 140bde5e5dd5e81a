/*
 * Adapter for a list of strings: it draws each one as a centred, padded TextView and highlights
 * one position. getView reads selid only when a row is bound. After the owner changes selid, the
 * list must be redrawn (for example with notifyDataSetChanged) for the highlight to move. The
 * value -1 highlights nothing.
 */
package org.dalveren.lib.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/** The letter (or category) index list beside a resource list; the entry at selid is highlighted. */
public class AHPAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> items;
    public int selid = -1;

    public AHPAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list shows as empty, but getItem and getView still assume the list is non-null.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a TextView. Text, padding and both colours are
        // set again below, because a recycled view may still carry another row's highlight.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // 6 dp converted to pixels: at density 2.0 this gives 12 px.
        int pad = (int) (6 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(pad, pad, pad, pad);
        textView.setGravity(Gravity.CENTER);
        textView.setText(items.get(position));
        textView.setTextColor(position == selid ? Color.WHITE : Color.DKGRAY);
        textView.setBackgroundColor(position == selid ? 0xFFC0392B : Color.TRANSPARENT);
        return textView;
    }
}
