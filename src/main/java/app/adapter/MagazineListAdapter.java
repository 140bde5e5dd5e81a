/*
 * Feeds a RecyclerView of MgzInfoBean magazines using item_follows3 rows and Volley's
 * NetworkImageView for covers. Each holder gets one cover click listener. The listener opens
 * NewPeriodicalActivity for the magazine at the current position with its GCH, language type and
 * attention model type. Binding sets only the title and cover image.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.NetworkImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.dalveren.lib.Activity.NewPeriodicalActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.beans.MgzInfoBean;

import constant.AttentionType;
import app.net.AppConfig;

public class MagazineListAdapter extends RecyclerView.Adapter<MagazineListAdapter.MagazineHolder> {

    /**
     * Held by reference, so item count and clicks read the caller's list directly; changes to it
     * need a notify call to show.
     */
    private List<MgzInfoBean> magazines;
    String title;
    int type;



    public MagazineListAdapter(List<MgzInfoBean> dataSet,int type,String title) {
        this.magazines=dataSet;
        this.title=title;
        this.type=type;

    }

    @Override
    public void onBindViewHolder(MagazineHolder holder, int position) {
        holder.titleView.setText(magazines.get(position).getPeriodName());
        holder.coverView.setErrorImageResId(R.drawable.empbook);
        // Unlike the grid adapter, no cover title or issue label is set; the URL is passed
        // unchecked with only an error drawable.
        holder.coverView.setImageUrl(magazines.get(position).getCoverPic(), AppConfig.imageLoader);

    }

    @Override
    public MagazineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.item_follows3, parent,false);

        final MagazineHolder magazineHolder = new MagazineHolder(itemView);
        // Registered once per holder at creation; the position is resolved at tap time rather than
        // captured here.
        magazineHolder.coverView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                Intent it = new Intent();
                // The position is read at click time so it stays correct after items move; it can
                // be NO_POSITION (-1) during a layout change, and such a tap is ignored.
                int position=magazineHolder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                it.setClass(view.getContext(), NewPeriodicalActivity.class);
                // Extras: data carries the GCH, type the language type, and ModelType the
                // attention enum name.
                it.putExtra("data", magazines.get(position).getGCH());
                it.putExtra("type", magazines.get(position).getLanguageType());
                it.putExtra("ModelType", AttentionType.attention.name());
                view.getContext().startActivity(it);



                // Skipped for taps ignored at NO_POSITION.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return magazineHolder;
    }

    @Override
    public int getItemCount() {
        return magazines.size();
    }

    /**
     * Caches the title view and the NetworkImageView cover found when the row is inflated.
     */
    public class MagazineHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public NetworkImageView coverView;
        public MagazineHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_follow_txt1);
            coverView = itemView.findViewById(R.id.newlist_niv);
        }
    }
}
