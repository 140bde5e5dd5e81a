/*
 * Feeds a RecyclerView grid of MgzInfoBean magazines using item_follows4 rows. onCreateViewHolder
 * gives each holder one click listener on the cover. The listener opens NewPeriodicalActivity for
 * the magazine at the holder's current position, passing its GCH, language type and the attention
 * model type. onBindViewHolder only fills in the title, cover title, issue label and cover image.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.dalveren.lib.Activity.NewPeriodicalActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.beans.MgzInfoBean;
import org.dalveren.lib.view.MyNetworkImageView;

import app.common.QiciUtils;
import constant.AttentionType;
import app.net.AppConfig;

public class MagazineGridAdapter extends RecyclerView.Adapter<MagazineGridAdapter.MagazineGridHolder> {

    /**
     * Held by reference from the constructor, so item count and clicks always read the caller's
     * list.
     */
    private List<MgzInfoBean> magazines;
    int selectedIndex=-1;
    String keyword="";

    /**
     * This two-argument form leaves selectedIndex at -1 and keyword empty.
     */
    public MagazineGridAdapter(Context context, List<MgzInfoBean> dataSet) {
        this.context=context;
        this.magazines=dataSet;
    }
    public MagazineGridAdapter(Context context, List<MgzInfoBean> dataSet, int selectTabIndex, String keyword) {
        this.context=context;
        this.magazines=dataSet;
        this.keyword=keyword;
        selectedIndex = selectTabIndex;
    }
    private Context context;

    @Override
    public void onBindViewHolder(MagazineGridHolder holder, int position) {
        holder.titleView.setText(magazines.get(position).getPeriodName());
        holder.coverView.setTitle(magazines.get(position).getPeriodName());
        // The issue label is built from the latest year and latest issue number, as in the other
        // magazine adapters.
        holder.coverView.setPeriodicals(QiciUtils.formatQici(magazines.get(position).getLastYears(), magazines.get(position).getLastestNum()));
        holder.coverView.setErrorImageResId(R.drawable.empbook);
        // The cover URL is passed as-is, with no length check and no default drawable, unlike
        // MagazineFollowAdapter.
        holder.coverView.setImageUrl(magazines.get(position).getCoverPic(), AppConfig.imageLoader);

    }

    @Override
    public MagazineGridHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.item_follows4, parent,false);

        final MagazineGridHolder magazineHolder = new MagazineGridHolder(itemView);
        // The listener is set once per holder, not per bind, so it captures no position and looks
        // one up on each tap.
        magazineHolder.coverView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                Intent it = new Intent();
                // Reads the current adapter position at click time; a -1 result during layout
                // changes is ignored.
                int position=magazineHolder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                it.setClass(view.getContext(), NewPeriodicalActivity.class);
                // Extras: data is the GCH, type is the language type, and ModelType is the
                // attention enum constant's name.
                it.putExtra("data", magazines.get(position).getGCH());
                it.putExtra("type", magazines.get(position).getLanguageType());
                it.putExtra("ModelType", AttentionType.attention.name());
                view.getContext().startActivity(it);

                // This is not reached when the position is NO_POSITION, so ignored taps are not
                // tracked.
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
     * An inner holder that caches the title and cover views, found once when the row is created.
     */
    public class MagazineGridHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public MyNetworkImageView coverView;
        public MagazineGridHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_follow_txt1);
            coverView = itemView.findViewById(R.id.newlist_niv);
        }
    }
}
