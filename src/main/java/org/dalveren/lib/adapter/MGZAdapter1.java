/*
 * RecyclerView adapter showing each MgzInfoBean's period name and cover. Tapping the cover opens
 * PeriodicalActivity with the bean in a Bundle and the modelType, then stores the periodical
 * through RoomUtils.addPeriodical under a label built from the publisher and footPrintTitle. The
 * click listener is attached once per holder in onCreateViewHolder and looks up the row's position
 * at click time, so bound data and clicks stay consistent after the list changes.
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

import org.dalveren.lib.Activity.PeriodicalActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.beans.MgzInfoBean;
import app.net.AppConfig;
import org.dalveren.lib.room.RoomUtils;

public class MGZAdapter1 extends RecyclerView.Adapter<MGZAdapter1.ViewHolder> {
    private Context context;
    private List<MgzInfoBean> mList;
    /**
     * -1 when the two-argument constructor is used; passed to the activity and to the Room entry.
     */
    int modelType = -1;
    /**
     * Label text stored with each Room entry; empty unless given.
     */
    String footPrintTitle = "";

    public MGZAdapter1(Context context, List<MgzInfoBean> lists) {
        this.context = context;
        this.mList = lists;
    }

    public MGZAdapter1(Context context, List<MgzInfoBean> lists, int type, String footPrintTitle) {
        this.context = context;
        this.mList = lists;
        this.footPrintTitle = footPrintTitle;
        this.modelType = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follows3, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Attached once per holder rather than on each bind, which is why the position is read
        // from the holder inside the click.
        viewHolder.newlist_niv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();

                int position = viewHolder.getAdapterPosition();
                // NO_POSITION occurs while the holder is being removed or the list relaid; the
                // click is ignored then.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                intent.setClass(v.getContext(), PeriodicalActivity.class);
                Bundle bundle = new Bundle();
                // The cast needs MgzInfoBean to implement Serializable, otherwise it throws
                // ClassCastException.
                bundle.putSerializable("item", (Serializable) mList.get(position));
                intent.putExtra("info", bundle);
                intent.putExtra(PeriodicalActivity.MODEL_TYPE, modelType);
                v.getContext().startActivity(intent);
                String publisher = "";
                // Only types 2 and 3 prefix the publisher: e.g. publisher "A\nB" with
                // footPrintTitle "T" gives the label "A;B\nT", since inner newlines become
                // semicolons and one newline separates the two parts.
                if (modelType == 2 || modelType == 3) {
                    if (mList.get(position).getPublisher() != null && mList.get(position).getPublisher().length() > 0) {
                        publisher = mList.get(position).getPublisher().replace("\n", ";") + "\n";
                    }
                }
                // The footprint type gets a "-期刊" suffix, e.g. "T" becomes "T-期刊".
                if (modelType == RoomUtils.INSTANCE.getFOOTPRINT_TPYE()) {
                    RoomUtils.addPeriodical(mList.get(position), modelType, publisher + footPrintTitle + "-期刊");
                } else {
                    RoomUtils.addPeriodical(mList.get(position), modelType, publisher + footPrintTitle);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mView.setText(mList.get(position).getPeriodName());
        holder.newlist_niv.setErrorImageResId(R.drawable.empbook);
        // The cover URL is passed without a length or null check; the error image is set first so
        // it applies to this load.
        holder.newlist_niv.setImageUrl(mList.get(position).getCoverPic(), AppConfig.imageLoader);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mView;
        public NetworkImageView newlist_niv;

        public ViewHolder(View itemView) {
            super(itemView);
            mView = itemView.findViewById(R.id.tv_follow_txt1);
            newlist_niv = itemView.findViewById(R.id.newlist_niv);

        }
    }
}
