/*
 * Shows a two-wheel picker dialog, with one wheel for years and one for types, filled from a JSON
 * string passed in the launching intent. onCreate reads the "type" and "chstr" extras and styles
 * both wheels with one shared LineConfig. It then wires the OK button, and only after that calls
 * loadOptionsIfNeeded to fill the wheels and their id arrays. Pressing OK maps each wheel's
 * selected index back to a parallel id array and returns the two ids as "w1" and "w2" with result
 * code 1.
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

import org.json.JSONArray;
import org.json.JSONObject;
import org.dalveren.lib.R;

import cn.addapp.pickers.common.LineConfig;
import core.DensityUtils;

public class ChDlgActivity extends Activity {

    private View okButton;
    private WheelListView yearWheel = null;
    private WheelListView typeWheel = null;
    /**
     * The name and id arrays for each wheel run in parallel: index i on a wheel gives the label at
     * names[i] and the id at ids[i]. Index 0 is always the fixed first entry, whose id is "0".
     */
    private String[] yearNames;
    private String[] typeNames;
    private String[] yearIds;
    private String[] typeIds;
    private String chString;
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ch_dlg);

        type = getIntent().getIntExtra("type", 0);
        chString = getIntent().getStringExtra("chstr");

        LineConfig config = new LineConfig();
        config.setColor(getResources().getColor(R.color.main_graydark));// 线颜色
        config.setAlpha(80);
        config.setWidth(DensityUtils.dpToPx(ChDlgActivity.this, 3.0F));// 线粗细
        // The divider line is configured but hidden, so only the selected text color marks the
        // current item.
        config.setVisible(false);


        yearWheel = (WheelListView) findViewById(R.id.wheelview_single1);
        yearWheel.setSelectedTextColor(getResources().getColor(R.color.main_red));
        yearWheel.setLineConfig(config);
        // Selection changes are ignored here; the chosen index is read from the wheel only when OK
        // is pressed.
        yearWheel.setOnWheelChangeListener(new WheelListView.OnWheelChangeListener() {
            @Override
            public void onItemSelected(int i, String s) {

            }
        });

        typeWheel = (WheelListView) findViewById(R.id.wheelview_single2);
        typeWheel.setSelectedTextColor(getResources().getColor(R.color.main_red));
        typeWheel.setLineConfig(config);
        typeWheel.setOnWheelChangeListener(new WheelListView.OnWheelChangeListener() {
            @Override
            public void onItemSelected(int i, String s) {

            }
        });


        okButton = (View) findViewById(R.id.chdlg_ok);

        okButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            public void onClick(View v) {
                try {
                    Intent intent = new Intent();
                    // Example: with two years in the JSON, selected index 2 returns yearIds[2],
                    // the ID of the second JSON entry. If options were never loaded the arrays are
                    // null, so the lookup throws. The empty catch swallows it, and the activity
                    // stays open with no result set.
                    intent.putExtra("w1", yearIds[yearWheel.getSelectedIndex()]);
                    intent.putExtra("w2", typeIds[typeWheel.getSelectedIndex()]);
                    // Result code 1 marks a confirmed choice; leaving with back gives the
                    // activity's default canceled result instead.
                    setResult(1, intent);
                    finish();
                } catch (Exception er) {
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        loadOptionsIfNeeded();
    }

    private void loadOptionsIfNeeded() {
        // Only types 1 and 2 load options; any other value, including the default 0 when the extra
        // is missing, leaves the name and id arrays null.
        if (type == 1 || type == 2) {
            loadOptions();
        }
    }

    private void loadOptions() {
        try {

            //数据列表
            JSONObject jso = new JSONObject(chString);
            JSONObject data = jso.getJSONObject("data");
            JSONArray yjs = data.getJSONArray("yearList");
            JSONArray jsts = data.getJSONArray("typeList");
            // Each array is one longer than its JSON list to make room for the fixed first entry
            // at index 0. An empty list still gives a one-item wheel.
            yearNames = new String[yjs.length() + 1];
            yearIds = new String[yjs.length() + 1];
            yearNames[0] = "全部";
            yearIds[0] = "0";
            for (int i = 0; i < yjs.length(); i++) {
                JSONObject sub = yjs.getJSONObject(i);
                // optString does not throw on a missing key, so a malformed entry still takes its
                // slot instead of aborting the whole load.
                yearNames[i + 1] = sub.optString("Years");
                yearIds[i + 1] = sub.optString("ID");
            }

            typeNames = new String[jsts.length() + 1];
            typeIds = new String[jsts.length() + 1];
            typeNames[0] = "全部";
            typeIds[0] = "0";
            for (int i = 0; i < jsts.length(); i++) {
                JSONObject sub = jsts.getJSONObject(i);
                typeNames[i + 1] = sub.optString("Name");
                typeIds[i + 1] = sub.optString("ID");
            }
            // Both wheels start at index 0, so pressing OK without moving them returns "0" for
            // each.
            yearWheel.setItems(yearNames, 0);
            typeWheel.setItems(typeNames, 0);
        } catch (Exception ec) {

        }
    }
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forwards an intent delivered to an existing instance to the push tracking helper, after
        // the standard handling.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
