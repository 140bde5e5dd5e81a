/*
 * Shows downloaded files as FileData rows, listed by name, with a delete icon shown only after
 * showcc(true). On Android 10 (Q) and later, a file is deleted through its content Uri using the
 * application context from com.easy.core.AppConfig.holder. On older versions it is deleted by name
 * through AppHelper.delfile. Row removal, the icon switch and the selection flags in blist behave
 * as in the name-based download adapter.
 */
package org.dalveren.lib.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.storage.FileUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.dalveren.lib.R;
import app.common.AppHelper;
import org.dalveren.lib.tools.FileData;

public class DownloadListAdapter2 extends BaseAdapter implements View.OnClickListener {
    private Context context;
    private List<FileData> list;

    private boolean Isshow = false;
    private boolean Isall = false;
    /**
     * Holds one flag per row, built in setsflg. It is not resized when a row is removed, so
     * callers must call setsflg again after the list changes.
     */
    public boolean[] blist;

    public DownloadListAdapter2(Context mc, List<FileData> ml) {
        context = mc;
        list = ml;
        setsflg();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    public void showcc(boolean s) {
        Isshow = s;
    }

    public boolean getIsall() {
        return Isall;
    }

    public void setall() {
        Isall = !Isall;
        // Each call flips the all-selected state and writes it into every flag. setsflg clears the
        // flags but leaves Isall as it was.
        for (int i = 0; i < blist.length; i++)
            blist[i] = Isall;
    }

    public void setsflg() {
        blist = new boolean[list.size()];
        for (int i = 0; i < list.size(); i++) {
            blist[i] = false;
        }
    }

    @Override
    public View getView(int arg0, View arg1, ViewGroup arg2) {
        View v = LayoutInflater.from(context).inflate(R.layout.download_item, null);
        TextView txt1 = (TextView) v.findViewById(R.id.filename);
        ImageView img1 = (ImageView) v.findViewById(R.id.fileicon);
        ImageView img2 = (ImageView) v.findViewById(R.id.filedel);
        // The row index travels to onClick in the tag.
        img2.setTag(arg0);
        img2.setOnClickListener(this);
        txt1.setText(list.get(arg0).getName());
        if (Isshow) {
            img2.setVisibility(View.VISIBLE);
        } else img2.setVisibility(View.GONE);
        return v;
    }

    @Override
    public Object getItem(int arg0) {
        return list.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.filedel) {
            int fflag = (Integer) v.getTag();
            //删除
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                FileUtils.deleteFile(com.easy.core.AppConfig.holder.getAppContext(), list.get(fflag).getUri());
            } else {
                AppHelper.delfile(list.get(fflag).getName());
            }
            // Neither delete call's result is checked, so the row is dropped even if the file
            // remains.
            list.remove(fflag);
            notifyDataSetChanged();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }
}
