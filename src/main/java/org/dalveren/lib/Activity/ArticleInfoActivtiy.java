/*
 * Shows the details of one article handed over in the launching intent, fetches further fields and
 * the collection state from the article web API, and lets the user read, collect or share it.
 * onCreate fills the first fields from the bean and calls getinfo; its response (backlistener3)
 * sets language, iscollect and the bean's URLs, and the later actions depend on these. Reading
 * goes readart → (cached PDF opened) or getfileurl → backlistener4 → downpdf2 → get on a worker
 * thread, and DownloadUtil callbacks return through the mh handler as messages 8, 9 and 10. Every
 * request is signed with an MD5 over the op name, timestamp, token, id and a constant suffix.
 */
package org.dalveren.lib.Activity;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.jaeger.library.StatusBarUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.dalveren.lib.R;
import org.dalveren.lib.beans.ArticleInfoBean;
import app.net.AppConfig;
import org.dalveren.lib.constant.VolleyManager;
import app.common.AppHelper;
import org.dalveren.lib.tools.DownloadUtil;

public class ArticleInfoActivtiy extends BasicActivity {
    private ImageView head2_left_img;
    private TextView head2_txt;
    private TextView articleinfo_txt1;
    private TextView articleinfo_txt2;
    private TextView articleinfo_txt3;
    private TextView articleinfo_txt4;
    private TextView articleinfo_txt5;
    private TextView articleinfo_txt6;
    private TextView articleinfo_txt7;
    private TextView articleinfo_txt8;
    private TextView articleinfo_txt9;
    private TextView articleinfo_txt10;
    private Button articleinfo_btn1;
    private Button articleinfo_btn11;
    private View articleinfo_btn2;
    private View articleinfo_btn3;
    private TextView articleinfo_btn4;
    private ImageView articleinfo_btn4_img;
    /**
     * Comes from the launching intent; backlistener3 later writes linkurl, pdfurl and HtmlUrl into
     * it, so the share, text-read and download paths read values set by that response.
     */
    private ArticleInfoBean maib;
    /**
     * Mirrors the server's collection state: set from the detail response, flipped only when an
     * add or delete request succeeds, and read by the collect button to choose between add_coll
     * and del_collect.
     */
    private boolean iscollect = false;
    /**
     * Stays 1 until the detail response arrives, and then takes its "language" value (0 if
     * missing). readart and get use the tmp folder for any value other than 1, but the collection
     * calls send eJournalArticle only for 2, so a value of 0 means tmp storage and
     * "journalArticle".
     */
    private int language = 1;
    /**
     * Id returned by DownloadManager.enqueue in downpdf; queryDownloadStatus filters on it, so
     * only the latest enqueued download is tracked.
     */
    private long lastDownloadId;
    /**
     * Written by backlistener4 on the main thread before the worker thread starts, and read by
     * that thread and by message 10.
     */
    private String downurl = "";

    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs the activity. The download thread can therefore post 8 (file written), 9 (failed
     * or refused) or 10 (server sent text) and have the UI work done here; each case first closes
     * the progress dialog opened by downpdf2.
     */
    private Handler mh = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 8) {
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                // Runs the cache lookup again so that the newly written file is found and opened
                // the same way as an already cached one.
                readart();
            }
            if (msg.what == 9) {
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                Toast.makeText(ArticleInfoActivtiy.this, "下载失败", Toast.LENGTH_SHORT).show();
            }

            if (msg.what == 10) {
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }

                // The download reported a text content type instead of a PDF, so the same URL is
                // opened as a web page.
                Intent intent = new Intent(ArticleInfoActivtiy.this, WebInfoActivity.class);
                intent.putExtra("urladd", downurl);
                startActivity(intent);
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_info);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.main_red));

        // The launching intent must carry a bundle "info" holding a serializable "item". Without
        // it this line throws and the screen cannot open.
        Bundle bd = getIntent().getBundleExtra("info");
        maib = (ArticleInfoBean) bd.getSerializable("item");
        head2_txt = ((TextView) findViewById(R.id.head2_txt));
        head2_txt.setText("文章详情");
        head2_left_img = findViewById(R.id.head2_left_img);
        head2_left_img.setImageResource(R.drawable.btn_back_detail_normal);
        head2_left_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        articleinfo_txt1 = (TextView) findViewById(R.id.articleinfo_txt1);
        articleinfo_txt2 = (TextView) findViewById(R.id.articleinfo_txt2);
        articleinfo_txt3 = (TextView) findViewById(R.id.articleinfo_txt3);
        articleinfo_txt4 = (TextView) findViewById(R.id.articleinfo_txt4);
        articleinfo_txt5 = (TextView) findViewById(R.id.articleinfo_txt5);
        articleinfo_txt6 = (TextView) findViewById(R.id.articleinfo_txt6);
        articleinfo_txt7 = (TextView) findViewById(R.id.articleinfo_txt7);
        articleinfo_txt8 = (TextView) findViewById(R.id.articleinfo_txt8);
        articleinfo_txt9 = (TextView) findViewById(R.id.articleinfo_txt9);
        articleinfo_txt10 = (TextView) findViewById(R.id.articleinfo_txt10);
        articleinfo_btn1 = (Button) findViewById(R.id.articleinfo_btn1);
        articleinfo_btn2 = findViewById(R.id.articleinfo_btn2);
        articleinfo_btn3 = findViewById(R.id.articleinfo_btn3);
        articleinfo_btn4 = (TextView) findViewById(R.id.articleinfo_btn4);
        articleinfo_btn11 = (Button) findViewById(R.id.articleinfo_btn11);


        articleinfo_txt1.setText(maib.getTitle());

        // The backend sends the literal string "null" for empty values, so it is shown as blank.
        // The same rule is applied to every field in backlistener3.
        if (!maib.getSubject().equals("null"))
            articleinfo_txt7.setText(maib.getSubject());
        else
            articleinfo_txt7.setText("");

        if (!maib.getRange().equals("null"))
            articleinfo_txt9.setText(maib.getRange());
        else
            articleinfo_txt9.setText("");


        articleinfo_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A token longer than 10 characters counts as logged in. Otherwise the login
                // screen opens and nothing else happens. The same check guards the text-read and
                // collect buttons.
                if (AppConfig.apptoken.length() > 10) {
                    readart();
                } else {
                    Intent intent = new Intent(ArticleInfoActivtiy.this, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        articleinfo_btn11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConfig.apptoken.length() > 10) {
                    // Uses the same length > 4 rule that backlistener3 uses to show this button,
                    // so the tap does nothing while no HtmlUrl has arrived.
                    if (maib.getHtmlUrl().length() > 4) {
                        Intent intent = new Intent(ArticleInfoActivtiy.this, WebReadActivity.class);
                        intent.putExtra("urladd", maib.getHtmlUrl());
                        intent.putExtra("title", maib.getTitle());
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(ArticleInfoActivtiy.this, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        articleinfo_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConfig.apptoken.length() > 10) {
                    // The label only changes in backlistener1/backlistener2 after the server
                    // confirms. A tap made before the detail response arrives still sees the
                    // initial false and sends an add.
                    if (iscollect) {
                        //取消收藏
                        del_collect();
                    } else {
                        //添加收藏
                        add_coll();
                    }
                } else {
                    Intent intent = new Intent(ArticleInfoActivtiy.this, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        articleinfo_btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // linkurl is only filled in by the detail response, so a share before that
                // response uses whatever the bean arrived with.
                AppHelper.showShareDialog(ArticleInfoActivtiy.this, maib.getTitle(), maib.getLinkurl(), null);
            }
        });

        articleinfo_btn4_img = (ImageView) findViewById(R.id.articleinfo_btn4_img);
        //获取文章详情及收藏状态
        getinfo();
    }

    /**
     * Picks the folder by language: 1 uses dalveren/dwn with AppHelper.findindownload, and
     * anything else uses dalveren/tmp with findindownloadtmp. The file is opened only when both
     * the helper lookup and isInDir agree; for title "A" the viewer gets "<external
     * storage>/dalveren/dwn/A.pdf" as "fp". Otherwise the download path starts.
     */
    private void readart() {
        //打开文件
        if (language == 1) {
            //中文文件
            boolean t1 = AppHelper.findindownload(maib.getTitle() + ".pdf");
            if (t1 && isInDir(Environment.getExternalStorageDirectory() + "/dalveren/dwn/", maib.getTitle() + ".pdf")) {
                String filePath = Environment.getExternalStorageDirectory() + "/dalveren/dwn/" + maib.getTitle() + ".pdf";
                Intent intent = new Intent(ArticleInfoActivtiy.this, MuPDFActivity2.class);
                intent.putExtra("fp", filePath);
                startActivity(intent);
            } else {
                getfileurl();
            }
        } else {
            //外文文件
            boolean t2 = AppHelper.findindownloadtmp(maib.getTitle() + ".pdf");

            if (t2 && isInDir(Environment.getExternalStorageDirectory() + "/dalveren/tmp/", maib.getTitle() + ".pdf")) {
                String filePath = Environment.getExternalStorageDirectory() + "/dalveren/tmp/" + maib.getTitle() + ".pdf";
                Intent intent = new Intent(ArticleInfoActivtiy.this, MuPDFActivity2.class);
                intent.putExtra("fp", filePath);
                startActivity(intent);
            } else {
                getfileurl();
            }
        }
    }

    /**
     * Tells whether name, joined to dir, still resolves inside dir after both are made canonical.
     * With base "/s/dwn", the name "../x.pdf" resolves to "/s/x.pdf" and gives false, while
     * "a/x.pdf" gives true. The separator is appended so a sibling such as "/s/dwn2" does not
     * match. An IOException from canonicalization gives false.
     */
    private boolean isInDir(String dir, String name) {
        try {
            File base = new File(dir).getCanonicalFile();
            File target = new File(base, name).getCanonicalFile();
            return target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Sets the icon and label from iscollect alone. Callers change the flag first and then call
     * this.
     */
    private void setclico() {
        if (iscollect) {
            articleinfo_btn4_img.setImageResource(R.drawable.soucang);
            articleinfo_btn4.setText("已收藏");
        } else {
            articleinfo_btn4_img.setImageResource(R.drawable.notcl);
            articleinfo_btn4.setText("收藏");
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver is registered only in downpdf and may already have been unregistered in
        // queryDownloadStatus. unregisterReceiver throws IllegalArgumentException when the
        // receiver is not registered, and this catch absorbs that.
        try {
            unregisterReceiver(receiver);
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    /**
     * Asks the server for this article's download URL. The sign is the MD5 of op, timespan, token,
     * id, language and the constant suffix concatenated in exactly this order, and the same values
     * go out as plain parameters. timespan is the current time in milliseconds, so every request
     * has a different signature.
     */
    private void getfileurl() {
        String timespan = System.currentTimeMillis() + "";
        Map<String, String> mparams = new HashMap<>();
        mparams.put("op", "get_download_url");
        mparams.put("token", AppConfig.apptoken);
        mparams.put("id", maib.getId());
        mparams.put("type", language + "");
        mparams.put("timespan", timespan);
        mparams.put("sign", AppHelper.md5("get_download_url" + timespan + AppConfig.apptoken + maib.getId() + language + "SIGN_SALT_PLACEHOLDER"));
        VolleyManager.requestVolley(mparams, "http://api.library.example/webapi/articlehandler.ashx", 1, backlistener4, AppConfig.errorListener, AppConfig.requestQueue);
    }

    /**
     * On success stores data.url in downurl and starts the download. When success is false the
     * server's msg is toasted. An unparsable body or a missing "success" key ends in the empty
     * catch, and the user gets no message.
     */
    Response.Listener<String> backlistener4 = new Response.Listener<String>() {
        @Override
        public void onResponse(String arg0) {
            try {
                JSONObject json = new JSONObject(arg0);
                boolean success = json.getBoolean("success");
                if (success) {
                    JSONObject device = json.getJSONObject("data");
                    downurl = device.optString("url");
                    downpdf2();

                } else {
                    Toast.makeText(ArticleInfoActivtiy.this, json.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
            }
        }
    };

    /**
     * The dialog is shown on the main thread before the thread starts. Only messages 8, 9 or 10
     * from get close it.
     */
    private void downpdf2() {
        customProgressDialog.show();

        new Thread(new Runnable() {
            @Override
            public void run() {
                get(downurl);
            }
        }).start();
    }


    /**
     * Runs on the worker thread, so it touches no views and reports only through mh. It writes to
     * the same language-dependent folder that readart searches, which is why message 8 can reopen
     * the file through readart.
     */
    private void get(String url) {
        String fp = "";
        if (language == 1)
            fp = Environment.getExternalStorageDirectory() + "/dalveren/dwn/";
        else
            fp = Environment.getExternalStorageDirectory() + "/dalveren/tmp/";
        // A title that would resolve outside the folder is reported as a failure (message 9) and
        // nothing is downloaded.
        if (!isInDir(fp, maib.getTitle() + ".pdf")) {
            mh.sendEmptyMessage(9);
            return;
        }
        DownloadUtil.get().download(url, fp, maib.getTitle() + ".pdf", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                mh.sendEmptyMessage(8);
            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed(Exception e, int type) {
                mh.sendEmptyMessage(9);
            }

            @Override
            public void onDownladType(String type) {
                // A content type such as "text/html" contains "text" and triggers message 10. A
                // null or non-text type leaves the download to report success or failure.
                if (type != null && type.indexOf("text") >= 0) {
                    mh.sendEmptyMessage(10);
                }
            }
        });
    }

    /**
     * Alternative download through the system DownloadManager into the public dalveren/dwn folder,
     * with a notification that stays after completion. Completion is handled through receiver and
     * queryDownloadStatus and not through mh. It runs only when AppHelper.issdcan allows it;
     * otherwise it asks the user to grant the storage permission.
     */
    private void downpdf(String url) {
        if (AppHelper.issdcan(ArticleInfoActivtiy.this)) {
            if (!isInDir(Environment.getExternalStorageDirectory() + "/dalveren/dwn/", maib.getTitle() + ".pdf")) {
                Toast.makeText(ArticleInfoActivtiy.this, "下载失败", Toast.LENGTH_SHORT).show();
                return;
            }
            customProgressDialog.show();
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setDestinationInExternalPublicDir("/dalveren/dwn/", maib.getTitle() + ".pdf");
            request.setTitle("《" + maib.getTitle() + "》");
            request.setDescription(maib.getTitle() + ".pdf");
            //在通知栏中显示，完成后也显示
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setVisibleInDownloadsUi(true);
            Toast.makeText(ArticleInfoActivtiy.this, "请稍等... 正在为你下载...", Toast.LENGTH_SHORT).show();
            // The id is stored before the receiver is registered, so any completion broadcast
            // handled by queryDownloadStatus already filters on this download.
            lastDownloadId = AppConfig.downloadManager.enqueue(request);

            IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            registerReceiver(receiver, intentFilter);
        } else {
            Toast.makeText(ArticleInfoActivtiy.this, "请在设置里为该APP打开本「读写手机存储」权限", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * ACTION_DOWNLOAD_COMPLETE is broadcast for finished downloads in general, so the receiver
     * only triggers a status query and does not trust the intent.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            queryDownloadStatus();
        }
    };

    /**
     * Looks up lastDownloadId and acts on its status. An empty or null cursor does nothing.
     * Paused, pending and running leave the receiver registered for a later broadcast. Successful
     * and failed both unregister it and remove the entry, and only success closes the dialog and
     * opens the file.
     */
    private void queryDownloadStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(lastDownloadId);
        Cursor c = AppConfig.downloadManager.query(query);
        if (c != null && c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {

                case DownloadManager.STATUS_PAUSED:
                case DownloadManager.STATUS_PENDING:
                case DownloadManager.STATUS_RUNNING:
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    unregisterReceiver(receiver);
                    AppConfig.downloadManager.remove(lastDownloadId);
                    if (customProgressDialog != null && customProgressDialog.isShowing()) {
                        customProgressDialog.dismiss();
                    }
                    //打开文件
                    String filePath = Environment.getExternalStorageDirectory() + "/dalveren/dwn/" + maib.getTitle() + ".pdf";
                    Intent intent = new Intent(ArticleInfoActivtiy.this, MuPDFActivity2.class);
                    intent.putExtra("fp", filePath);
                    startActivity(intent);

                    break;
                case DownloadManager.STATUS_FAILED:
                    unregisterReceiver(receiver);
                    AppConfig.downloadManager.remove(lastDownloadId);
                    break;
            }
        }
    }

    /**
     * Handles the detail response. It fixes language and iscollect for later actions, fills
     * txt2–txt10, and stores linkurl, pdfurl and HtmlUrl in the bean. A false success changes
     * nothing, and parse errors stop at the point of failure.
     */
    Response.Listener<String> backlistener3 = new Response.Listener<String>() {
        @Override
        public void onResponse(String arg0) {
            try {
                JSONObject json = new JSONObject(arg0);
                boolean success = json.getBoolean("success");
                if (success) {
                    JSONObject device = json.getJSONObject("data");
                    iscollect = device.optBoolean("iscollect");
                    // optInt returns 0 when the key is absent, which readart then treats as
                    // non-Chinese.
                    language = device.optInt("language");

                    maib.setLinkurl(device.optString("linkurl"));
                    // Only for language 2 is the main button relabelled here. The pdfurl set just
                    // below is written again unconditionally near the end.
                    if (language == 2) {
                        //外文
                        articleinfo_btn1.setText("阅读");
                        maib.setPdfurl(device.optString("pdfurl"));
                    }

                    setclico();

                    String showwriter = device.optString("showwriter", "");
                    if (showwriter.equals("null"))
                        showwriter = "";
                    articleinfo_txt2.setText(showwriter);

                    String showorgan = device.optString("showorgan", "");
                    if (showorgan.equals("null"))
                        showorgan = "";
                    articleinfo_txt3.setText(showorgan);

                    String media_c = device.optString("media_c", "");
                    if (media_c.equals("null"))
                        media_c = "";
                    articleinfo_txt4.setText(media_c);

                    String year = device.optString("years", "");
                    if (year.equals("null"))
                        year = "";
                    String num = device.optString("num", "");
                    if (num.equals("null"))
                        num = "";
                    // Both parts are required: years "12" and num "3" give "12年 第3期", and if
                    // either is blank the line is left empty.
                    if (year.length() > 0 && num.length() > 0)
                        articleinfo_txt5.setText(year + "年 第" + num + "期");
                    else
                        articleinfo_txt5.setText("");

                    String pagestart = device.optString("beginpage", "");
                    if (pagestart.equals("null"))
                        pagestart = "";
                    String pageend = device.optString("endpage", "");
                    if (pageend.equals("null"))
                        pageend = "";

                    // Both bounds are required: beginpage "10" and endpage "18" give "10-18页".
                    if (pagestart.length() > 0 && pageend.length() > 0)
                        articleinfo_txt6.setText(pagestart + "-" + pageend + "页");
                    else
                        articleinfo_txt6.setText("");

                    String classv = device.optString("class", "");
                    if (classv.equals("null"))
                        classv = "";
                    articleinfo_txt8.setText(classv);

                    String remark_c = device.optString("remark_c", "");
                    if (remark_c.equals("null"))
                        remark_c = "";
                    articleinfo_txt10.setText(remark_c);

                    maib.setPdfurl(device.optString("pdfurl"));

                    maib.setHtmlUrl(device.optString("HtmlUrl"));

                    // An HtmlUrl longer than 4 characters reveals the plain-text button and
                    // relabels the PDF button. A shorter value leaves the layout's own visibility
                    // and labels unchanged.
                    if (maib.getHtmlUrl().length() > 4) {
                        articleinfo_btn11.setVisibility(View.VISIBLE);
                        articleinfo_btn1.setText("下载阅读PDF");
                        articleinfo_btn11.setText("阅读纯文本");
                    }


                }
            } catch (Exception e) {
            }
        }
    };

    /**
     * The sign covers op, timespan, token and id followed by the constant suffix, without
     * language, which is unknown until this response arrives. The id is sent as "lngid".
     */
    private void getinfo() {
        String timespan = System.currentTimeMillis() + "";
        Map<String, String> mparams = new HashMap<>();
        mparams.put("op", "get_journal_article_detail");
        mparams.put("token", AppConfig.apptoken);
        mparams.put("lngid", maib.getId());
        mparams.put("timespan", timespan);
        mparams.put("sign", AppHelper.md5("get_journal_article_detail" + timespan + AppConfig.apptoken + maib.getId() + "SIGN_SALT_PLACEHOLDER"));
        VolleyManager.requestVolley(mparams, "http://api.library.example/webapi/articlehandler.ashx", 1, backlistener3, AppConfig.errorListener, AppConfig.requestQueue);
    }

    /**
     * The type depends on language: 2 gives "eJournalArticle" and every other value gives
     * "journalArticle". The type is part of the signed string, so it must match the parameter
     * sent.
     */
    private void add_coll() {
        String type = "";
        if (language == 2)
            type = "eJournalArticle";
        else
            type = "journalArticle";

        String timespan = System.currentTimeMillis() + "";
        Map<String, String> mparams = new HashMap<>();
        mparams.put("op", "add_collect");
        mparams.put("token", AppConfig.apptoken);
        mparams.put("id", maib.getId());
        mparams.put("type", type + "");
        mparams.put("timespan", timespan);
        mparams.put("sign", AppHelper.md5("add_collect" + timespan + AppConfig.apptoken + maib.getId() + type + "SIGN_SALT_PLACEHOLDER"));
        VolleyManager.requestVolley(mparams, "http://api.library.example/webapi/collecthandler.ashx", 1, backlistener1, AppConfig.errorListener, AppConfig.requestQueue);
    }

    /**
     * Mirrors add_coll with op "del_collect", and its reply goes to backlistener2.
     */
    private void del_collect() {
        String type = "";
        if (language == 2)
            type = "eJournalArticle";
        else
            type = "journalArticle";


        String timespan = System.currentTimeMillis() + "";
        Map<String, String> mparams = new HashMap<>();
        mparams.put("op", "del_collect");
        mparams.put("token", AppConfig.apptoken);
        mparams.put("id", maib.getId());
        mparams.put("type", type + "");
        mparams.put("timespan", timespan);
        mparams.put("sign", AppHelper.md5("del_collect" + timespan + AppConfig.apptoken + maib.getId() + type + "SIGN_SALT_PLACEHOLDER"));

        VolleyManager.requestVolley(mparams, "http://api.library.example/webapi/collecthandler.ashx", 1, backlistener2, AppConfig.errorListener, AppConfig.requestQueue);


    }

    /**
     * iscollect becomes true only after the server confirms. A failure toasts the server's msg,
     * and a malformed body is ignored without feedback.
     */
    Response.Listener<String> backlistener1 = new Response.Listener<String>() {
        @Override
        public void onResponse(String arg0) {
            try {
                JSONObject json = new JSONObject(arg0);
                boolean success = json.getBoolean("success");
                if (success) {
                    iscollect = true;
                    setclico();
                    Toast.makeText(ArticleInfoActivtiy.this, "收藏成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ArticleInfoActivtiy.this, json.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
            }
        }
    };

    /**
     * On confirmation sets iscollect to false and refreshes the button; otherwise it behaves like
     * backlistener1.
     */
    Response.Listener<String> backlistener2 = new Response.Listener<String>() {
        @Override
        public void onResponse(String arg0) {
            try {
                JSONObject json = new JSONObject(arg0);
                boolean success = json.getBoolean("success");
                if (success) {
                    iscollect = false;
                    setclico();
                    Toast.makeText(ArticleInfoActivtiy.this, "取消收藏", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ArticleInfoActivtiy.this, json.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
            }
        }
    };


}
