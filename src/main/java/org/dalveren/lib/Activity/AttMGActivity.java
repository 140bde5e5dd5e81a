/*
 * Lets the user manage followed entries in the shared AppConfig.indexedNames list, where an index
 * above zero means followed and also sets the display position. reloadItems splits the sorted list
 * into two views: followed entries go to a draggable three-column RecyclerView, and the rest go to
 * a GridView. Both adapters get the handler, and a message whose what is 1 rebuilds both lists and
 * refreshes both views. Dragging reorders the followed list, and releasing renumbers it from 1. On
 * destroy the shared list is sorted by index and saved through AppHelper.saveMenu.
 */
package org.dalveren.lib.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.adapter.TagTextAdapter;
import app.adapter.TextItemAdapter;

import app.common.AppHelper;

import app.net.AppConfig;

import org.dalveren.lib.beans.AttMGbean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.dalveren.lib.R;

public class AttMGActivity extends Activity {
	private TextView titleText;
	private ImageView backButton;
	private GridView gridView;
	/**
	 * Followed entries in ascending index order, shown and reordered in the RecyclerView.
	 */
	private List<AttMGbean> attendedItems;
	/**
	 * Entries with an index of zero or below, shown in the GridView.
	 */
	private List<AttMGbean> unattendedItems;
	private RecyclerView recyclerView;
	private TextItemAdapter recyclerAdapter;
	private TagTextAdapter gridAdapter;

	/**
	 * Built while the activity is constructed on the main thread, so it uses that thread's looper
	 * and handleMessage may touch views. Messages with any what other than 1 are ignored.
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg.what == 1) {
				reloadItems();
				recyclerAdapter.notifyDataSetChanged();
				gridAdapter.notifyDataSetChanged();
			}
		}
	};

	/**
	 * Sorting first makes attendedItems come out in index order. For indices 0, 2, 1, 0 the sort
	 * gives 0, 0, 1, 2, so the followed list holds the entries numbered 1 and 2 in that order and
	 * the two zeros go to the grid. The lists are cleared and refilled rather than replaced, so
	 * the objects handed to the adapters in onCreate are the ones that change.
	 */
	private void reloadItems() {
		attendedItems.clear();
		unattendedItems.clear();

		Collections.sort(AppConfig.indexedNames, new CountComparator());

		for (int i = 0; i < AppConfig.indexedNames.size(); i ++) {
			if (AppConfig.indexedNames.get(i).getIndex() > 0) { attendedItems.add(AppConfig.indexedNames.get(i)); }
			else { unattendedItems.add(AppConfig.indexedNames.get(i)); }
		}
	}

	@Override
	public void onBackPressed() {
		// Set before super.onBackPressed finishes the activity, so the caller receives RESULT_OK.
		// The header back image calls finish without setting a result.
		setResult(Activity.RESULT_OK);
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_att_mg);
		com.jaeger.library.StatusBarUtil.setColor(this, this.getResources().getColor(R.color.main_red));

		attendedItems = new ArrayList<AttMGbean>();
		unattendedItems = new ArrayList<AttMGbean>();

		titleText = (TextView) findViewById(R.id.head2_txt);
		titleText.setText("关注管理");

		backButton = (ImageView) findViewById(R.id.head2_left_img);
		backButton.setImageResource(R.drawable.btn_back_detail_normal);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View arg0) {
				AttMGActivity.this.finish();
				SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
			}
		});

		gridView = (GridView) findViewById(R.id.topic_gv12);
		// Must run before the adapters are built so they start with filled lists.
		reloadItems();
		gridAdapter = new TagTextAdapter(this, unattendedItems, handler);
		gridView.setAdapter(gridAdapter);

		recyclerView = (RecyclerView) findViewById(R.id.topic_rv11);
		// A GridLayoutManager here selects the four-way drag branch in getMovementFlags.
		recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
		recyclerAdapter = new TextItemAdapter(this, attendedItems, handler);
		recyclerView.setAdapter(recyclerAdapter);

		itemTouchHelper.attachToRecyclerView(recyclerView);
	}

    /**
     * Drag-only helper for the followed list: a long press starts a drag, and swipes do nothing.
     */
    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            //侧滑事件
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // Any non-idle state, such as the start of a drag, vibrates; returning to idle does
            // not.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                //获得系统震动服务
                Vibrator vib = (Vibrator) AttMGActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(70);//震动70毫秒
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            //拖动交换
            int fromPosition = viewHolder.getAdapterPosition();//拖动的位置
            int toPosition = target.getAdapterPosition();//目标位置
            if (fromPosition < toPosition) {
                //分别把中间所有的item的位置重新交换
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(AttMGActivity.this.attendedItems, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(AttMGActivity.this.attendedItems, i, i - 1);
                }
            }

			// Reports the same move the list just made, so the RecyclerView animates it to match.
			recyclerAdapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Runs when the drag ends. attendedItems holds the same objects as
            // AppConfig.indexedNames, so numbering them here changes the shared entries that
            // onDestroy sorts and saves; B, C, D, A get 1, 2, 3, 4.
            super.clearView(recyclerView, viewHolder);

			for (int i = 0; i < attendedItems.size(); i++) {
				attendedItems.get(i).setIndex(i + 1);
			}

			// 需要刷新下适配器
            recyclerAdapter.notifyDataSetChanged();

        }

        @Override
        public boolean isLongPressDragEnabled() {
            //是否可拖拽
            return true;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // GridLayoutManager extends LinearLayoutManager, so it has to be tested first or the
            // grid would only drag up and down.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                        | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                final int swipeFlags = 0;
                return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
            } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                final int swipeFlags = 0;
                return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
            } else {
                final int dragFlags = 0;
                final int swipeFlags = 0;
                return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
            }
        }
    });

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Sorting before saveMenu makes the saved list follow the new indices, with lower indices,
		// zeros included, first.
		Collections.sort(AppConfig.indexedNames, new CountComparator());
		AppHelper.saveMenu(this);
	}

	/**
	 * Orders by index ascending. Collections.sort is stable, so entries with equal indices, such
	 * as the unfollowed ones at zero, keep their relative order.
	 */
	public class CountComparator implements java.util.Comparator<AttMGbean> {
		@Override
		public int compare(AttMGbean indexedName, AttMGbean indexedName2) {
			if (indexedName.getIndex() > indexedName2.getIndex())
				return 1;
			else if (indexedName.getIndex()==indexedName2.getIndex())
				return 0;
			else
				return -1;
		}
	}

	@Override
	@SensorsDataInstrumented
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
}
