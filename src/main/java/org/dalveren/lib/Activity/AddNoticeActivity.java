/*
 * Edits a reading note for a titled item and saves it to the notes web handler. onCreate takes the
 * title, content, remark and note id from the launching Intent. A non-null "notid" extra selects
 * edit mode, which disables the excerpt field and makes OK call updateNote; otherwise OK calls
 * addNote. Both request builders sign their parameters with an MD5 digest and hand the same
 * callback to the shared Volley queue in AppConfig. On success the callback closes the screen with
 * result code 1.
 */
package org.dalveren.lib.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.net.AppConfig;
import app.net.HttpRequest;

import java.util.HashMap;
import java.util.Map;

import app.common.AppHelper;

import org.json.JSONObject;
import org.dalveren.lib.R;

import com.android.volley.Response;
public class AddNoticeActivity extends Activity {
    private TextView titleView;
    private TextView headerTitle;
    private TextView contentCountView;
    private TextView summaryCountView;

    private EditText contentEdit;
    private EditText summaryEdit;

    private View cancelButton;
    private View okButton;
    private ImageView backButton;

    /**
     * Copies of the Intent extras. noteContent and noteRemark are refreshed from the edit fields
     * when OK is pressed, just before a request reads them.
     */
    private String noteTitle;
    private String noteContent;
    private String noteRemark;
    /**
     * onCreate replaces the "" start with the "notid" extra, which is null when absent, and null
     * is what selects add mode.
     */
    private String noteId = "";

    /**
     * Shared by addNote and updateNote. A true "success" flag shows a toast, sets result code 1 so
     * the caller can tell a note was saved, and closes the screen. False only shows a failure
     * toast and keeps the edits. A body that is not JSON or lacks "success" is dropped without any
     * message.
     */
    Response.Listener<String> callback = new Response.Listener<String>() {
        @Override
        public void onResponse(String reString) {
            try {
                JSONObject js = new JSONObject(reString);
                if (js.getBoolean("success")) {
                    Toast.makeText(AddNoticeActivity.this, "笔记保存成功", Toast.LENGTH_SHORT).show();
                    setResult(1);
                    finish();
                } else {
                    Toast.makeText(AddNoticeActivity.this, "笔记保存失败了", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception ignored) {
            }
        }
    };

    /**
     * Creates a note. The same timestamp string goes into the parameters and into the signed text,
     * which is "add_notes" + timespan + token + title + the fixed suffix. Content and remark are
     * sent but are not part of the signed text.
     */
    private void addNote() {
        String sstimespan = System.currentTimeMillis() + "";
        Map<String, String> params = new HashMap<>();
        params.put("op", "add_notes");
        params.put("timespan", sstimespan);
        params.put("token", AppConfig.apptoken);
        params.put("title", noteTitle);
        params.put("content", noteContent);
        params.put("remark", noteRemark);

        StringBuilder sb = new StringBuilder();
        sb.append("add_notes");
        sb.append(sstimespan);
        sb.append(AppConfig.apptoken);
        sb.append(noteTitle);
        sb.append("YOUR_SIGN_KEY");
        String md5 = AppHelper.md5(sb.toString());
        params.put("sign", md5);

        String urlbase = "https://napi.docs-center.example/webapi/noteshandler.ashx";
        HttpRequest.addRequest(params,
                urlbase,
                1,
                callback,
                AppConfig.errorListener,
                AppConfig.requestQueue);
    }

    /**
     * Edits the note named by noteId and is only reached when noteId is non-null. The signed text
     * is "up_notes" + timespan + token + id + the fixed suffix. The title is not sent at all.
     */
    private void updateNote() {
        String sstimespan = System.currentTimeMillis() + "";
        Map<String, String> params = new HashMap<>();
        params.put("op", "up_notes");
        params.put("timespan", sstimespan);
        params.put("token", AppConfig.apptoken);
        params.put("id", noteId);
        params.put("remark", noteRemark);
        params.put("content", noteContent);

        StringBuilder sb = new StringBuilder();
        sb.append("up_notes");
        sb.append(sstimespan);
        sb.append(AppConfig.apptoken);
        sb.append(noteId);
        sb.append("YOUR_SIGN_KEY");
        String md5 = AppHelper.md5(sb.toString());
        params.put("sign", md5);


        String urlbase = "https://napi.docs-center.example/webapi/noteshandler.ashx";
        HttpRequest.addRequest(params,
                urlbase,
                1,
                callback,
                AppConfig.errorListener,
                AppConfig.requestQueue);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_notice);
        this.headerTitle = (TextView) findViewById(R.id.head2_txt);
        this.headerTitle.setText("笔记");
        this.backButton = (ImageView) findViewById(R.id.head2_left_img);
        this.backButton.setImageResource(R.drawable.btn_back_detail_normal);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Any of these extras may be absent. Content and remark are defaulted to empty just below
        // because their lengths feed the counters, while title and note id stay nullable.
        this.noteTitle = getIntent().getStringExtra("title");
        this.noteContent = getIntent().getStringExtra("content");
        this.noteRemark = getIntent().getStringExtra("remark");
        this.noteId = getIntent().getStringExtra("notid");
        if (this.noteContent == null) {
            this.noteContent = "";
        }
        if (this.noteRemark == null) {
            this.noteRemark = "";
        }
        this.contentCountView = (TextView) findViewById(R.id.add_notice_txt);
        this.summaryCountView = (TextView) findViewById(R.id.add_notice_txt2);
        this.titleView = (TextView) findViewById(R.id.add_notice_title);
        this.contentEdit = (EditText) findViewById(R.id.add_notice_content);
        this.summaryEdit = (EditText) findViewById(R.id.add_notice_content2);
        this.cancelButton = findViewById(R.id.add_notice_cancel);
        this.okButton = findViewById(R.id.add_notice_ok);

        this.titleView.setText("《" + this.noteTitle + "》");
        this.contentEdit.setText(this.noteContent);
        // Counters start from the prefilled text length, so a 37-character content shows 37/1000;
        // the watchers below keep them current.
        this.contentCountView.setText(String.format("笔记字数：%d/1000", new Object[]{Integer.valueOf(this.noteContent.length())}));
        this.summaryEdit.setText(this.noteRemark);
        this.summaryCountView.setText(String.format("摘录字数：%d/1000", new Object[]{Integer.valueOf(this.noteRemark.length())}));

        // An existing note keeps its excerpt read-only, yet updateNote still resends whatever
        // remark the field holds.
        if (this.noteId != null) {
            this.summaryEdit.setEnabled(false);
        }

        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            public void onClick(View v) {
                AddNoticeActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.okButton.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            public void onClick(View v) {
                noteContent = contentEdit.getText().toString();
                noteRemark = summaryEdit.getText().toString();
                // Content must be 1 to 1000 characters inclusive. Empty text or 1001 characters
                // shows a toast and sends nothing, while exactly 1000 is accepted. The remark gets
                // no length check here, even though its counter shows /1000.
                if (noteContent.length() <= 0 || noteContent.length() > 1000) {
                    Toast.makeText(AddNoticeActivity.this, "笔记内容不对哦", Toast.LENGTH_SHORT).show();
                } else {
                    // Same null test as in onCreate, so the disabled excerpt and the update
                    // request always go together.
                    if (noteId != null) {
                        updateNote();
                    } else {
                        addNote();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // onTextChanged receives the whole current text, so its length is the full count after
        // each edit, not only the inserted span.
        this.contentEdit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable etend) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AddNoticeActivity.this.contentCountView.setText(String.format("笔记字数：%d/1000", new Object[]{Integer.valueOf(s.length())}));
            }
        });
        // Same full-length counting for the excerpt field.
        this.summaryEdit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable etend) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AddNoticeActivity.this.summaryCountView.setText(String.format("摘录字数：%d/1000", new Object[]{Integer.valueOf(s.length())}));
            }
        });
    }

    /**
     * Forwards each Intent delivered to a reused instance to Sensors Data push tracking, after the
     * platform call.
     */
    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
