/*
 * Binds ancient book entries to a RecyclerView of cover tiles, each with a caption. Tapping a
 * cover opens AncientBooksActivity with the entry and records the entry in local history through
 * RoomUtils. The click listener is attached once per holder and reads the holder's position at tap
 * time, so it stays correct as holders are recycled.
 */
package org.dalveren.lib.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.NetworkImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.List;

import org.dalveren.lib.Activity.AncientBooksActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.beans.AncientBookBean;
import app.net.AppConfig;
import org.dalveren.lib.room.RoomUtils;

public class AncAdapter1 extends RecyclerView.Adapter<AncAdapter1.ViewHolder> {

    private List<AncientBookBean> mList;
    private Context context;

    public AncAdapter1(Context mc, List<AncientBookBean> ml) {
        context = mc;
        mList = ml;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_follows3, viewGroup, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.newlist_niv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent ia = new Intent();
                // NO_POSITION means the holder was detached, or its data changed, after the tap
                // was queued. The tap is then dropped instead of indexing mList with -1.
                int adaptopos = viewHolder.getAdapterPosition();
                if (adaptopos == RecyclerView.NO_POSITION) {
                    return;
                }
                ia.setClass(view.getContext(), AncientBooksActivity.class);
                Bundle mBundle = new Bundle();
                // The activity receives the entry inside the "info" bundle under the key "item".
                // The bean must be Serializable, or this cast throws.
                mBundle.putSerializable("item", (Serializable) mList.get(adaptopos));
                ia.putExtra("info", mBundle);
                view.getContext().startActivity(ia);
                //加入到历史文件

                String fgc = "";
                // The history label is the creator plus a newline, when a creator is present,
                // followed by a fixed category label. With no creator, the label stands alone.
                if (mList.get(adaptopos).getCreator() != null && mList.get(adaptopos).getCreator().length() > 0)
                    fgc = mList.get(adaptopos).getCreator() + "\n";
                fgc += "古籍";

                RoomUtils.addAncientBooks(mList.get(adaptopos), 2, fgc);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Concatenation turns a missing number into the text "null", which the next line strips:
        // for title "A" and num null, "A null" becomes "A ". Every "null" substring is removed,
        // including one inside a real title.
        String tex = mList.get(i).getTitle() + " " + mList.get(i).getNum();
        tex = tex.replace("null", "");
        viewHolder.mView.setText(tex);
        // The error image is set before the URL, so a failed load shows the placeholder book.
        viewHolder.newlist_niv.setErrorImageResId(R.drawable.empbook);
        viewHolder.newlist_niv.setImageUrl(mList.get(i).getCoverPic(), AppConfig.imageLoader);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mView;
        public NetworkImageView newlist_niv;

        public ViewHolder(View view) {
            super(view);
            mView = (TextView) view.findViewById(R.id.tv_follow_txt1);
            newlist_niv = (NetworkImageView) view.findViewById(R.id.newlist_niv);
        }
    }
}
