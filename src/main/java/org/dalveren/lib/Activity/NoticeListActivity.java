/*
 * Lists the user's notes, showing a count against the page size of 50. Delete and edit actions
 * from list rows arrive as Handler messages carrying a row position. Delete removes the row at
 * once and tells the server. Edit opens an editor and reloads the list when it reports success.
 * The backup button opens a dialog activity whose result code picks one of two paths: an email
 * export request or a local text-file backup. Request codes 33 and 102 link each started activity
 * to its branch in onActivityResult.
 */
package org.dalveren.lib.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import org.dalveren.lib.adapter.NoticeAdapter;

import app.common.AppHelper;
import app.common.MediaDownloader;

import org.dalveren.lib.beans.NoticeBean;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.net.AppConfig;
import app.net.HttpRequest;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.dalveren.lib.R;
import org.dalveren.lib.tools.DropDownListView;

import com.android.volley.Response;

/**
 * 功    能 笔记
 */

public class NoticeListActivity extends Activity {

    private TextView titleView;
    private TextView noteCountView;
    private ImageView backButton;
    private ImageView backupButton;

    /**
     * Sent to the server as "pageindex". The list callback clears noteList only when this is 1,
     * and appends otherwise.
     */
    private int pageIndex = 1;
    /**
     * -1 means no row has been chosen. Handler messages set these before the matching action reads
     * them.
     */
    private int deletePosition = -1, editPosition = -1;
    private DropDownListView listView;
    private ArrayList<NoticeBean> noteList;
    private NoticeAdapter noteAdapter;
    private ImageView emptyImage;

    /**
     * This handler is given to NoticeAdapter. A message with what 1 deletes the row at position
     * arg1, and what 2 opens that row for editing. Other codes are ignored. The position is stored
     * in a field first, because deleteNote and openEditNote read it from there.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    deletePosition = msg.arg1;
                    deleteNote();
                    break;
                case 2:
                    editPosition = msg.arg1;
                    openEditNote();
                    break;
            }
        }
    };

    /**
     * Request code 102 sends the dialog's result to the backup branch of onActivityResult.
     */
    private void openSaveNoteDialog() {
        Intent intent = new Intent(this, SaveNoticeDlgActivity.class);
        startActivityForResult(intent, 102);
    }

    // 笔记列表回调
    Response.Listener<String> listResponseCallback = new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            try {
                JSONObject all = new JSONObject(response);
                boolean out = all.getBoolean("success");
                if (out) {
                    // Page 1 replaces the whole list, and later pages append to it.
                    if (pageIndex == 1) {
                        noteList.clear();
                    }

                    JSONArray ja = all.getJSONArray("data");
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject jo = ja.getJSONObject(i);
                        NoticeBean noteB = new NoticeBean();
                        noteB.setId(jo.optString("ID"));
                        noteB.setLngid(jo.optString("Lngid"));
                        noteB.setTitle(jo.optString("Title"));
                        noteB.setCreateTime(jo.optString("CreateTime"));
                        String val = jo.optString("Content");
                        // A JSON null comes back from optString as the text "null". It is mapped
                        // to an empty string so it does not show in rows or in the backup file.
                        val = (val == null || val.equals("null")) ? "" : val;
                        noteB.setContent(val);
                        val = jo.optString("Remark");
                        val = (val == null || val.equals("null")) ? "" : val;
                        noteB.setRemark(val);

                        noteList.add(noteB);
                    }

                    // Page 1 gets a new adapter bound to noteList. Later pages only refresh the
                    // existing adapter, which must already exist.
                    if (pageIndex == 1) {
                        noteAdapter = new NoticeAdapter(NoticeListActivity.this, noteList, messageHandler);
                        listView.setAdapter(noteAdapter);
                    } else {
                        noteAdapter.notifyDataSetChanged();
                    }

                    // The "/50" matches the fixed page size sent with the request.
                    noteCountView.setText("笔记数量：" + noteList.size() + "/50");

                    // The whole list comes from one request, so the bottom loader is closed and no
                    // more pages are offered.
                    listView.setHasMore(false);
                    listView.onBottomComplete();

                    // The empty image replaces the list when there are no notes.
                    if (noteList.size() == 0) {
                        emptyImage.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    } else {
                        emptyImage.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception ex) {
            }
        }
    };

    // 笔记删除回调
    Response.Listener<String> deleteResponseCallback = new Response.Listener<String>() {
        // The row was already removed locally in deleteNote, so the parsed success flag has no
        // effect on the screen.
        @Override
        public void onResponse(String response) {
            try {
                JSONObject all = new JSONObject(response);
                boolean out = all.getBoolean("success");
            } catch (Exception ex) {
            }
        }
    };

    // 笔记导出回调
    Response.Listener<String> exportResponseCallback = new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            try {
                JSONObject all = new JSONObject(response);
                // The server's "msg" text is shown whatever the outcome. A response that fails to
                // parse shows nothing.
                Toast.makeText(NoticeListActivity.this, all.optString("msg"), Toast.LENGTH_SHORT).show();
            } catch (Exception ex) {
            }
        }
    };

    /**
     * The sign is the MD5 of op + timespan + token + email + the fixed key, so the email in the
     * params must match the one hashed.
     */
    private void exportNotesByEmail(String email) {
        String timespan = "" + System.currentTimeMillis();

        Map params = new HashMap();
        params.put("op", "export_Email");
        params.put("token", AppConfig.apptoken);
        params.put("email", email);
        params.put("timespan", timespan);

        String sign = AppHelper.md5("export_Email" + timespan + AppConfig.apptoken + email + "YOUR_APP_KEY");
        params.put("sign", sign);

        //进行请求
        HttpRequest.addRequest(params, "https://api.library.example/webapi/noteshandler.ashx", 1, exportResponseCallback, AppConfig.errorListener, AppConfig.requestQueue);
    }

    /**
     * deletePosition is still -1 until a delete message arrives, so nothing happens before then.
     * The id is read for the request and the sign before the row is removed, because removing it
     * shifts later positions down by one.
     */
    private void deleteNote() {
        if (deletePosition >= 0) {
            String timespan = "" + System.currentTimeMillis();

            Map params = new HashMap();
            params.put("op", "del_notes");
            params.put("token", AppConfig.apptoken);
            params.put("id", noteList.get(deletePosition).getId());
            params.put("timespan", timespan);

            String sign = AppHelper.md5("del_notes" + timespan + AppConfig.apptoken + noteList.get(deletePosition).getId() + "YOUR_APP_KEY");
            params.put("sign", sign);

            //进行请求
            HttpRequest.addRequest(params, "https://api.library.example/webapi/noteshandler.ashx", 1, deleteResponseCallback, AppConfig.errorListener, AppConfig.requestQueue);

            // The row leaves the list and the count drops as soon as the request is queued,
            // without waiting for the server's reply.
            noteList.remove(deletePosition);
            noteAdapter.notifyDataSetChanged();
            noteCountView.setText("笔记数量：" + noteList.size() + "/50");
        }
    }

    /**
     * Both the page index and the page size are part of the sign. For timespan "9", token "t" and
     * page 1, the hashed text is get_notes_list9t150 followed by the key.
     */
    private void requestNotesList() {
        String timespan = "" + System.currentTimeMillis();

        Map params = new HashMap();
        params.put("op", "get_notes_list");
        params.put("token", AppConfig.apptoken);
        params.put("pageindex", "" + pageIndex);
        params.put("pagesize", "50");
        params.put("timespan", timespan);

        String sign = AppHelper.md5("get_notes_list" + timespan + AppConfig.apptoken + pageIndex + "50YOUR_APP_KEY");
        params.put("sign", sign);

        //进行请求
        HttpRequest.addRequest(params, "https://api.library.example/webapi/noteshandler.ashx", 1, listResponseCallback, AppConfig.errorListener, AppConfig.requestQueue);
    }

    /**
     * Writes every note in noteList to note_backups.txt in the backup directory. Parent folders
     * are created first. FileWriter overwrites an existing file. Each note is written as a block:
     * blank line, title in book-title marks, time, an excerpt section (remark), a notes section
     * (content), then a dashed separator. Any exception is printed, and the success toast is then
     * skipped.
     */
    private void backupNotes() {
        try {
            String filename = AppConfig.getBackupDir() + "note_backups.txt";
            File file = new File(filename);
            File path = new File(file.getParent());
            path.mkdirs();
            file.createNewFile();
            FileWriter out = new FileWriter(filename);
            out.flush();

            for (int i = 0; i < noteList.size(); i++) {
                out.write("\r\n");
                out.write("《" + noteList.get(i).getTitle() + "》\r\n");
                out.write("\r\n");
                out.write(noteList.get(i).getCreateTime() + "\r\n");
                out.write("\r\n");
                out.write("摘录：\r\n");
                out.write(noteList.get(i).getRemark() + "\r\n");
                out.write("\r\n");
                out.write("笔记：\r\n");
                out.write(noteList.get(i).getContent() + "\r\n");
                out.write("-------------------------------------------------------------------------\r\n");
                out.write("\r\n");
            }
            out.close();

            // Runs after close, so the copy into the downloads directory sees the complete file.
            MediaDownloader.copyToDownloads(com.easy.core.AppConfig.holder.getAppContext(), file.getPath(), filename, AppConfig.getDownloadDir());
            Toast.makeText(this, "笔记备份成功！！！", Toast.LENGTH_SHORT).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends the chosen note's title, content, remark and id to the editor. Request code 33 links
     * its result to the reload branch.
     */
    private void openEditNote() {
        Intent intent = new Intent(this, AddNoticeActivity.class);
        intent.putExtra("title", noteList.get(editPosition).getTitle());
        intent.putExtra("content", noteList.get(editPosition).getContent());
        intent.putExtra("remark", noteList.get(editPosition).getRemark());
        intent.putExtra("notid", noteList.get(editPosition).getId());
        startActivityForResult(intent, 33);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The editor returns 1 after a change. The list is fetched again, and page 1 replaces the
        // rows.
        if (requestCode == 33 && resultCode == 1) {  //编辑笔记
            requestNotesList();
        }

        // From the backup dialog, result 1 carries an "email" extra for the server export, and
        // result 2 means a local file backup. Any other result does nothing.
        if (requestCode == 102) {   //笔记备份
            if (resultCode == 1) {
                String email = data.getStringExtra("email");
                exportNotesByEmail(email);
            }

            if (resultCode == 2) {
                backupNotes();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_list);

        titleView = (TextView) findViewById(R.id.head2_txt);
        titleView.setText("我的笔记");

        backButton = (ImageView) findViewById(R.id.head2_left_img);
        backButton.setImageResource(R.drawable.btn_back_detail_normal);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        backupButton = (ImageView) findViewById(R.id.head2_right_img);
        backupButton.setImageResource(R.drawable.backup);
        backupButton.setVisibility(View.VISIBLE);
        backupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                openSaveNoteDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        noteCountView = (TextView) findViewById(R.id.listn_txt);
        listView = (DropDownListView) findViewById(R.id.search_list);
        emptyImage = (ImageView) findViewById(R.id.nodataimg);

        // Created before the first request, because the list callback clears and fills it.
        noteList = new ArrayList();

        noteCountView.setText("笔记数量：0/50");

        // Loads the first page once all views are bound, since the callback uses each of them.
        requestNotesList();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passes the new intent to the analytics push helper after the normal handling.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
