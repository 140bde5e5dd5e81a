/*
 * RecyclerView adapter listing each MgzInfoBean's period name and a MyNetworkImageView cover that
 * also shows the title and an issue label. A tap on the cover starts PeriodicalActivity with the
 * bean and modelType, then writes a Room record through RoomUtils.addPeriodical whose label
 * combines the publisher and footPrintTitle. The listener is created once per holder and resolves
 * the current position when clicked, so rows reordered or removed after binding still open the
 * right item.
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

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.List;

import org.dalveren.lib.Activity.PeriodicalActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.beans.MgzInfoBean;
import app.net.AppConfig;
import org.dalveren.lib.room.RoomUtils;
import org.dalveren.lib.view.MyNetworkImageView;

public class MGZAdapter2 extends RecyclerView.Adapter<MGZAdapter2.ViewHolder> {
    private Context context;
    private List<MgzInfoBean> mList;
    /**
     * Stays -1 with the two-argument constructor; sent to the activity and used to pick the Room
     * label.
     */
    int modelType = -1;
    /**
     * Suffix text for the Room label; empty by default.
     */
    String footPrintTitle = "";


    public MGZAdapter2(Context context, List<MgzInfoBean> lists) {
        this.context = context;
        this.mList = lists;
    }

    public MGZAdapter2(Context context, List<MgzInfoBean> lists, int modelType, String footPrintTitle) {
        this.context = context;
        this.mList = lists;
        this.footPrintTitle = footPrintTitle;
        this.modelType = modelType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follows4, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // One listener per holder, so the bean is found from the holder's position at click time
        // rather than captured at bind.
        viewHolder.newlist_niv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();

                int position = viewHolder.getAdapterPosition();
                // Clicks arriving while the holder has no position, such as during removal, are
                // dropped.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                intent.setClass(v.getContext(), PeriodicalActivity.class);
                Bundle bundle = new Bundle();
                // Throws ClassCastException unless MgzInfoBean implements Serializable.
                bundle.putSerializable("item", (Serializable) mList.get(position));
                intent.putExtra("info", bundle);
                String publisher = "";
                // Types 2 and 3 prepend the publisher with its newlines turned into semicolons:
                // publisher "X\nY" and title "T" yield "X;Y\nT". Other types use footPrintTitle
                // alone.
                if (modelType == 2 || modelType == 3) {
                    if (mList.get(position).getPublisher() != null && mList.get(position).getPublisher().length() > 0) {
                        publisher = mList.get(position).getPublisher().replace("\n", ";") + "\n";
                    }
                }
                intent.putExtra(PeriodicalActivity.MODEL_TYPE, modelType);
                v.getContext().startActivity(intent);
                // Footprint entries have "-期刊" appended to the label.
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

        // The cover view receives the period name as an overlay title.
        holder.newlist_niv.setTitle(mList.get(position).getPeriodName());
        // Issue label is lastYears, a slash and lastestNum, e.g. 4 and 2 give "4/2".
        holder.newlist_niv.setPeriodicals(mList.get(position).getLastYears() + "/" + mList.get(position).getLastestNum());
        holder.newlist_niv.setErrorImageResId(R.drawable.empbook);
        // No check on the URL here; the error image set just before covers a failed load.
        holder.newlist_niv.setImageUrl(mList.get(position).getCoverPic(), AppConfig.imageLoader);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        public TextView mView;
        public MyNetworkImageView newlist_niv;

        public ViewHolder(View itemView) {
            super(itemView);
            mView = itemView.findViewById(R.id.tv_follow_txt1);
            newlist_niv = itemView.findViewById(R.id.newlist_niv);

        }
    }
}
