/*
 * First-run picker that labels ten toggle buttons with the first ten names in
 * AppConfig.indexedNames, so button i stands for entry i. Each button's tag holds 0 for unpicked
 * or 1 for picked, and toggleButton flips it. The save button numbers the picked entries through
 * saveSelections and then opens MainActivity. The skip button opens MainActivity without changing
 * any index. The first-run mark is written as soon as the screen is created, whether or not the
 * user saves.
 */
package org.dalveren.lib.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.net.AppConfig;

import java.util.ArrayList;

import app.common.AppHelper;

import org.dalveren.lib.R;

public class AttchActivity extends Activity {
	private TextView attchButton1;
	private TextView attchButton2;
	private TextView attchButton3;
	private TextView attchButton4;
	private TextView attchButton5;
	private TextView attchButton6;
	private TextView attchButton7;
	private TextView attchButton8;
	private TextView attchButton9;
	private TextView attchButton10;

	private View saveButton;
	private View skipButton;

	/**
	 * Holds buttons 1 to 10 in order, so list position i matches AppConfig.indexedNames position i
	 * in both onCreate and saveSelections.
	 */
	private ArrayList<TextView> attchButtons;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_attch);

		attchButtons = new ArrayList<TextView>();

		attchButton1 = (TextView) findViewById(R.id.attch_btn1);
		attchButton2 = (TextView) findViewById(R.id.attch_btn2);
		attchButton3 = (TextView) findViewById(R.id.attch_btn3);
		attchButton4 = (TextView) findViewById(R.id.attch_btn4);
		attchButton5 = (TextView) findViewById(R.id.attch_btn5);
		attchButton6 = (TextView) findViewById(R.id.attch_btn6);
		attchButton7 = (TextView) findViewById(R.id.attch_btn7);
		attchButton8 = (TextView) findViewById(R.id.attch_btn8);
		attchButton9 = (TextView) findViewById(R.id.attch_btn9);
		attchButton10 = (TextView) findViewById(R.id.attch_btn10);

		saveButton = findViewById(R.id.attch_btn11);
		skipButton = findViewById(R.id.attch_btn12);

		attchButtons.add(attchButton1);
		attchButtons.add(attchButton2);
		attchButtons.add(attchButton3);
		attchButtons.add(attchButton4);
		attchButtons.add(attchButton5);
		attchButtons.add(attchButton6);
		attchButtons.add(attchButton7);
		attchButtons.add(attchButton8);
		attchButtons.add(attchButton9);
		attchButtons.add(attchButton10);

		// Requires at least ten entries in AppConfig.indexedNames, or get(i) throws. The tag must
		// be set to 0 here because toggleButton and saveSelections unbox it with an int cast.
		for (int i = 0; i < 10; i ++) {
			attchButtons.get(i).setTag(0);
			attchButtons.get(i).setText(AppConfig.indexedNames.get(i).getName());
			attchButtons.get(i).setOnClickListener(clickListener);
		}

		saveButton.setOnClickListener(clickListener);
		skipButton.setOnClickListener(clickListener);

		// Both the in-memory flag and the stored mark are set on entry, so leaving by skip or back
		// still counts the first run as done.
		AppConfig.firstFlag = 1;
		AppHelper.markFirstRun(this);
	}

	/**
	 * One listener serves all twelve views and picks the action by view id.
	 */
	private View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		@SensorsDataInstrumented
		public void onClick(View view) {
			switch (view.getId()) {
				case R.id.attch_btn1:
					toggleButton(attchButton1); break;
				case R.id.attch_btn2:
					toggleButton(attchButton2); break;
				case R.id.attch_btn3:
					toggleButton(attchButton3); break;
				case R.id.attch_btn4:
					toggleButton(attchButton4); break;
				case R.id.attch_btn5:
					toggleButton(attchButton5); break;
				case R.id.attch_btn6:
					toggleButton(attchButton6); break;
				case R.id.attch_btn7:
					toggleButton(attchButton7); break;
				case R.id.attch_btn8:
					toggleButton(attchButton8); break;
				case R.id.attch_btn9:
					toggleButton(attchButton9); break;
				case R.id.attch_btn10:
					toggleButton(attchButton10); break;
				case R.id.attch_btn11:
					saveSelections();
					Intent intent = new Intent(AttchActivity.this, MainActivity.class);
					AttchActivity.this.startActivity(intent);
					// Finishing after starting MainActivity takes this screen off the back stack,
					// for save and skip alike.
					AttchActivity.this.finish();
					break;
				case R.id.attch_btn12:
					Intent intent2 = new Intent(AttchActivity.this, MainActivity.class);
					AttchActivity.this.startActivity(intent2);
					AttchActivity.this.finish();
					break;
			}
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		}
	};

	/**
	 * Numbers the picked entries 1, 2, 3... in button order, not in click order. Picking buttons
	 * 2, 5 and 9 gives indices 1, 2 and 3. Entries not picked keep whatever index they already
	 * had. The menu is then saved, as AttMGActivity does, for WelcomeActivity to load at the next
	 * start.
	 */
	private void saveSelections() {
		int n = 1;
		for (int i = 0; i < 10; i ++) {
			if ((int)attchButtons.get(i).getTag() == 1) {
				AppConfig.indexedNames.get(i).setIndex(n);
				n ++;
			}
		}
		AppHelper.saveMenu(this);
	}

	/**
	 * Flips the tag between 0 and 1 and restyles the button to match: picked shows white text on
	 * button_shape, and unpicked shows dark gray text on button_shape2. The first tap always
	 * picks, since onCreate sets every tag to 0.
	 */
	private void toggleButton(TextView tv) {
		if((int)tv.getTag() == 0) {
			tv.setTag(1);
			tv.setTextColor(Color.WHITE);
			tv.setBackgroundResource(R.drawable.button_shape);
		} else {
			tv.setTag(0);
			tv.setTextColor(this.getResources().getColor(R.color.main_graydark));
			tv.setBackgroundResource(R.drawable.button_shape2);
		}
	}

	@Override
	@SensorsDataInstrumented
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
}
