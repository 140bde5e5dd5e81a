/*
 * Shows up to eleven checkboxes labelled from AppConfig.indexedNames and returns which ones the
 * user ticked. The earlier selection arrives in the "chstr" extra as box indices separated by '|',
 * and those boxes are pre-checked. On confirm the screen returns a new index string and a string
 * of the codes of the ticked names, with result 1. Box i always stands for indexedNames entry i,
 * so both strings rely on that list keeping its order between opening and confirming.
 */
package org.dalveren.lib.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.net.AppConfig;

import java.util.ArrayList;

import org.dalveren.lib.R;

public class QKCHDlgActivity extends Activity {

    private CheckBox checkBox1,checkBox2,checkBox3,checkBox4,checkBox5,checkBox6,checkBox7,checkBox8,checkBox9,checkBox10,checkBox11;
    /**
     * Holds the boxes in layout order, so list position i matches indexedNames position i.
     */
    private ArrayList<CheckBox> checkBoxes;

    private View confirmButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qkch_dlg);
        checkBoxes = new ArrayList<>();
        checkBox1 = findViewById(R.id.qkchdlg_cb1);
        checkBox2 = findViewById(R.id.qkchdlg_cb2);
        checkBox3 = findViewById(R.id.qkchdlg_cb3);
        checkBox4 = findViewById(R.id.qkchdlg_cb4);
        checkBox5 = findViewById(R.id.qkchdlg_cb5);
        checkBox6 = findViewById(R.id.qkchdlg_cb6);
        checkBox7 = findViewById(R.id.qkchdlg_cb7);
        checkBox8 = findViewById(R.id.qkchdlg_cb8);
        checkBox9 = findViewById(R.id.qkchdlg_cb9);
        checkBox10 = findViewById(R.id.qkchdlg_cb10);
        checkBox11 = findViewById(R.id.qkchdlg_cb11);
        checkBoxes.add(checkBox1);
        checkBoxes.add(checkBox2);
        checkBoxes.add(checkBox3);
        checkBoxes.add(checkBox4);
        checkBoxes.add(checkBox5);
        checkBoxes.add(checkBox6);
        checkBoxes.add(checkBox7);
        checkBoxes.add(checkBox8);
        checkBoxes.add(checkBox9);
        checkBoxes.add(checkBox10);
        checkBoxes.add(checkBox11);

        String chstr = getIntent().getStringExtra("chstr");
        // split drops trailing empty strings, so "0|3|" gives ["0","3"]. An empty chstr gives one
        // empty string, which the length check below skips.
        String[] keys = chstr.split("\\|");

        // Expects at most eleven names, one per box.
        for(int i = 0; i < AppConfig.indexedNames.size(); i++){
            checkBoxes.get(i).setText(AppConfig.indexedNames.get(i).getName());
        }

        // Boxes with no matching name are removed from the layout instead of showing blank labels.
        for(int i = AppConfig.indexedNames.size(); i < checkBoxes.size(); i++){
            checkBoxes.get(i).setVisibility(View.GONE);
        }

        for(int j = 0; j < keys.length; j++){
            if(keys[j].length()>0&&!keys[j].equals("|")) {
                // Each entry must be the decimal index of a box; it is used directly as a list
                // position.
                int index = Integer.parseInt(keys[j]);
                checkBoxes.get(index).setChecked(true);
            }
        }

        confirmButton = findViewById(R.id.qkchdlg_ok);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented

            @Override
            public void onClick(View view) {
                String chstr = "";
                String calssstr = "";
                for(int i = 0; i<checkBoxes.size(); i++){
                    if(checkBoxes.get(i).isChecked()){
                        // Example: with boxes 0 and 3 ticked, chstr becomes "0|3|" (with a
                        // trailing separator), and calssstr is the code of name 0 directly
                        // followed by the code of name 3, with no separator.
                        chstr+=i+"|";
                        calssstr+=AppConfig.indexedNames.get(i).getCode();
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("calssstr",calssstr);
                intent.putExtra("chstr",chstr);
                setResult(1,intent);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
