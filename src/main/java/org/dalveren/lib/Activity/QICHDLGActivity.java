/*
 * Lets the user pick a year and then an issue within that year from two linked wheels, and returns
 * the choice to the caller. QiciListBean entries arrive as a serialized list in the "info" bundle.
 * They are reduced to real QiciListBean objects and then to what QiciUtils.filterValid keeps, and
 * if none remain the screen ends with result 0. yearIndex and issueIndex hold the current
 * selection. Changing the year rebuilds the issue wheel and resets the issue to the first entry.
 * Confirm parses the chosen issue string with QiciUtils.parseQici and returns its parts with
 * result 1.
 */
package org.dalveren.lib.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.addapp.pickers.widget.WheelListView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;

import app.common.QiciUtils;

import org.dalveren.lib.R;
import org.dalveren.lib.beans.QiciListBean;

import cn.addapp.pickers.common.LineConfig;

public class QICHDLGActivity extends Activity {
    private WheelListView yearWheel;
    private WheelListView issueWheel;

    /**
     * Non-empty whenever any other method runs, because onCreate exits early on an empty list;
     * every access indexes it with yearIndex.
     */
    private ArrayList<QiciListBean> items;
    private int yearIndex;
    private int issueIndex;

    /**
     * Ignores out-of-range indices and a re-selection of the current year. Otherwise the issue
     * wheel is refilled for the new year with its selection reset to 0, so an issue index from the
     * old year is never applied to the new one.
     */
    private void onYearChanged(int index, String value) {
        if (index >= 0 && index < items.size() && index != yearIndex) {
            yearIndex = index;
            updateIssues(0);
        }
    }

    private void onIssueChanged(int index, String value) {
        // While the issue wheel is hidden (its first label is empty, see updateIssues), scroll
        // events are ignored and issueIndex keeps the value updateIssues set.
        if (issueWheel.getVisibility() != View.VISIBLE) {
            return;
        }
        if (index >= 0 && index < items.get(yearIndex).getQcnum().size()) {
            issueIndex = index;
        }
    }

    @SensorsDataInstrumented
    private void onConfirm(View view) {
        // Parts [0] and [1] of the parsed issue go back as w1 and w3 and part [2] as issueLabel. A
        // null parse leaves the dialog open and sets no result.
        String[] parsed = QiciUtils.parseQici(items.get(yearIndex).getQcnum().get(issueIndex));
        if (parsed == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("w1", parsed[0]);
        intent.putExtra("w2", items.get(yearIndex).getYear());
        intent.putExtra("w3", parsed[1]);
        intent.putExtra("issueLabel", parsed[2]);
        // These use the same keys as the yearIndex and issueIndex extras read in onCreate, so
        // passing them back in reopens the wheels at the same position.
        intent.putExtra("yearIndex", yearIndex);
        intent.putExtra("issueIndex", issueIndex);
        // Result code 1 marks a confirmed choice; onCreate uses 0 when there was no valid data.
        setResult(1, intent);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Fills a wheel and moves both its selected item and its scroll position to index; callers
     * clamp index before calling.
     */
    private void setWheelData(WheelListView wheel, String[] values, int index) {
        wheel.setItems(values, index);
        wheel.setSelectionFromTop(index, 0);
    }

    private void updateIssues(int index) {
        ArrayList<String> qcnum = items.get(yearIndex).getQcnum();
        // An out-of-range request falls back to the first issue. For example, index 5 with three
        // issues gives 0.
        issueIndex = index >= 0 && index < qcnum.size() ? index : 0;

        String[] issueNums = new String[qcnum.size()];
        for (int i = 0; i < qcnum.size(); i++) {
            // Each wheel label is the third part of parseQici's result for that issue string.
            issueNums[i] = QiciUtils.parseQici(qcnum.get(i))[2];
        }

        // Only the first label decides visibility: if it is empty the whole wheel is hidden.
        // INVISIBLE, unlike GONE, keeps the wheel's space in the layout.
        issueWheel.setVisibility(issueNums[0].isEmpty() ? View.INVISIBLE : View.VISIBLE);
        setWheelData(issueWheel, issueNums, issueIndex);
    }

    private void styleWheel(WheelListView wheel) {
        int textColor = getColor(R.color.main_graydark);
        LineConfig lineConfig = new LineConfig();
        lineConfig.setColor(textColor);
        lineConfig.setAlpha(255);
        // The factor 3 is scaled by screen density to give 3dp in pixels, e.g. 9 px at density
        // 3.0; the line is hidden anyway by setVisible(false).
        lineConfig.setWidth(getResources().getDisplayMetrics().density * 3.0f);
        lineConfig.setVisible(false);

        wheel.setTextSize(16);
        wheel.setUnSelectedTextColor(textColor);
        wheel.setSelectedTextColor(getColor(R.color.main_red));
        wheel.setCanLoop(false);
        wheel.setLineConfig(lineConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qichdlg);
        Bundle infoBundle = getIntent().getBundleExtra("info");
        // A missing bundle or item gives null, which fails the instanceof test below and ends in
        // the empty-list exit.
        Serializable payload = infoBundle == null ? null : infoBundle.getSerializable("item");

        ArrayList<QiciListBean> rawItems = new ArrayList<>();
        if (payload instanceof ArrayList) {
            // The list is checked element by element because a serialized list carries no type
            // parameter; any element that is not a QiciListBean is dropped.
            ArrayList<?> objects = (ArrayList<?>) payload;
            for (Object object : objects) {
                if (object instanceof QiciListBean) {
                    rawItems.add((QiciListBean) object);
                }
            }
        }
        items = QiciUtils.filterValid(rawItems);
        // This exit comes before the wheels are looked up and before any listener is attached, so
        // nothing else runs with an empty list.
        if (items.isEmpty()) {
            setResult(0);
            finish();
            return;
        }

        yearWheel = findViewById(R.id.wheelview_single1);
        issueWheel = findViewById(R.id.wheelview_single2);
        styleWheel(yearWheel);
        styleWheel(issueWheel);

        int year = getIntent().getIntExtra("yearIndex", 0);
        // A saved year index outside the filtered list falls back to the first year.
        yearIndex = year >= 0 && year < items.size() ? year : 0;
        // Without an issueIndex extra, the last issue of the chosen year is preselected, e.g.
        // index 11 for a year with 12 issues. updateIssues clamps any value that is passed in.
        int issue = getIntent().getIntExtra("issueIndex", items.get(yearIndex).getQcnum().size() - 1);

        String[] years = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            years[i] = items.get(i).getYear();
        }
        setWheelData(yearWheel, years, yearIndex);
        updateIssues(issue);

        yearWheel.setOnWheelChangeListener((index, value) -> onYearChanged(index, value));
        issueWheel.setOnWheelChangeListener((index, value) -> onIssueChanged(index, value));
        findViewById(R.id.chdlg_ok).setOnClickListener(v -> onConfirm(v));
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forwards an intent delivered to an existing instance to the analytics push helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
