/*
 * Lists the user's collected items in a RecyclerView with load-more paging and a delete button on
 * each row. The constructor builds MyCollAdapter and wires its load-more, row click and delete
 * callbacks; initView attaches it and loads page 1. listener turns the JSON reply into
 * ArticleInfoBean rows and either replaces or appends them depending on pageIndex. Failures go
 * through onLoadFailed, which rolls pageIndex back for pages after the first. removeCollection
 * sends a signed delete request whose type depends on the item and drops the row locally.
 */
package org.dalveren.lib.Activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.easy.core.ui.base.BaseViewBindingActivity;
import com.jaeger.library.StatusBarUtil;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.net.AppConfig;
import app.net.HttpRequest;

import app.binding.MyCollBinding;

import toast.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.dalveren.lib.R;
import org.dalveren.lib.beans.ArticleInfoBean;
import org.dalveren.lib.priority.PriorityReleaseArticleInfoActivity;

import com.android.volley.Response;

import app.common.AppHelper;
import app.common.DateUtils;
import app.tracking.JournalTracker;

import constant.AttentionType;

public final class MyCollActivity extends BaseViewBindingActivity<MyCollBinding> {
    private MyCollAdapter adapter;
    /**
     * Holds the raw data array of the most recent successful page and is overwritten by each
     * reply.
     */
    private JSONArray dataArray;
    /**
     * Page 1 means replace the rows; higher values mean append. onLoadFailed decrements it when a
     * later page fails.
     */
    private int pageIndex = 1;
    private ImageView noDataImage;

     /**
      * Binds ArticleInfoBean items to item_content rows. It registers tv_topic_dl as a child click
      * view so that the delete icon reaches the item child click listener instead of the row
      * click.
      */
     public static final class MyCollAdapter extends BaseQuickAdapter<ArticleInfoBean, BaseViewHolder>implements LoadMoreModule{
        public MyCollAdapter() {
            super(R.layout.item_content);
            addChildClickViewIds(R.id.tv_topic_dl);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ArticleInfoBean item) {
            // nullToEmpty keeps every setText below from receiving null.
            final String title = DateUtils.nullToEmpty(item.getTitle());
            final String author = "作者：" + DateUtils.nullToEmpty(item.getCreator());
            final String keywords = DateUtils.nullToEmpty(item.getSubject());
            final String book = DateUtils.nullToEmpty(item.getNum());

            // language above 0 shows title and keywords. A value of 0, which is also the default
            // when the key is absent, shows the title followed by num and clears the keyword text
            // so a recycled row does not keep a previous value.
            if (item.getLanguage() > 0) {//按照语种显示
                baseViewHolder.setText(R.id.tv_topic_title,title);
                baseViewHolder.setText(R.id.tv_topic_writer,author);
                baseViewHolder.setText(R.id.tv_topic_keyword, keywords);
            } else {
                baseViewHolder.setText(R.id.tv_topic_writer,author);
                baseViewHolder.setText(R.id.tv_topic_title,title+ " " + book);
                baseViewHolder.setText(R.id.tv_topic_keyword, "");
            }
            baseViewHolder.setImageResource(R.id.tv_topic_dl, R.drawable.filedel);
        }
    }

    /**
     * Parses one page of collections. The rows go through setNewData on page 1 and through addData
     * after that, and the listener then settles the load-more state and toggles the empty view.
     * Exceptions thrown during parsing are caught with no UI change.
     */
    private Response.Listener<String> listener =result -> {
        JSONObject jo;
        try {
            jo = new JSONObject(result);
            if (jo.getBoolean("success")) {
                ArrayList<ArticleInfoBean> newMsgList = new ArrayList<>();
                JSONArray ja = jo.getJSONArray("data");
                dataArray = ja;
                for (int i = 0, sz = ja.length(); i < sz; ++i) {
                    JSONObject obj = ja.getJSONObject(i);
                    ArticleInfoBean articleInfoBean = new ArticleInfoBean();
                    articleInfoBean.setTitle(obj.optString("title", ""));
                    articleInfoBean.setId(obj.optString("id"));
                    articleInfoBean.setGch(obj.optString("gch"));
                    articleInfoBean.setArticleType(obj.optString("ArticleType"));
                    articleInfoBean.setCreator(obj.optString("creator"));
                    articleInfoBean.setSubject(obj.optString("subject"));
                    articleInfoBean.setRemark(obj.optString("remark"));
                    articleInfoBean.setTspress(obj.optString("tspress"));
                    articleInfoBean.setYears(obj.optString("years"));
                    articleInfoBean.setNum(obj.optString("num"));
                    articleInfoBean.setBeginpage(obj.optString("beginpage"));
                    articleInfoBean.setEndpage(obj.optString("endpage"));
                    articleInfoBean.set_Class(obj.optString("_Class"));
                    articleInfoBean.setIk_title_e(obj.optString("ik_title_e"));
                    articleInfoBean.setRange(obj.optString("range"));
                    articleInfoBean.setPdfurl(obj.optString("pdfurl"));
                    articleInfoBean.setInstitutions(obj.optString("institutions"));
                    articleInfoBean.setType(obj.optString("type"));
                    articleInfoBean.setBarcodenum(obj.optString("barcodenum"));
                    articleInfoBean.setSynUpdateType(obj.optString("synUpdateType"));
                    // Defaults to 0 when missing. That sends the item to the non-language display
                    // branch and to the Ancient delete branch in removeCollection.
                    articleInfoBean.setLanguage(obj.optInt("language",0));
                    newMsgList.add(articleInfoBean);
                }
                if (pageIndex == 1) {
                    adapter.setNewData(newMsgList);
                } else {
                    adapter.addData(newMsgList);
                }
                // Fewer than 10 rows ends paging. For example, 4 rows stops load-more, while 10
                // rows lets the next scroll call loadNextPage.
                if (newMsgList.size() < 10) {
                    adapter.getLoadMoreModule().loadMoreEnd(false);
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
                // getItemCount covers every page shown, so the empty image appears only when no
                // collection remains.
                if (adapter.getItemCount()== 0) {
                    noDataImage.setVisibility(View.VISIBLE);
                    getBinding().recyclerList.setVisibility(View.GONE);
                } else {
                    noDataImage.setVisibility(View.GONE);
                    getBinding().recyclerList.setVisibility(View.VISIBLE);
                }
            }
            else{
                    // The rollback runs before reading msg, so pageIndex is restored even if msg
                    // is absent and getString throws into the catch.
                    onLoadFailed();
                    String msg=jo.getString("msg");
                    ToastUtil.show(msg);
             }
        } catch (Exception e) {
        }
    };

    /**
     * The adapter and its callbacks are set up here so that they exist before initView attaches
     * the adapter. The lambdas read items through myAdapter by position.
     */
    public MyCollActivity() {
        MyCollAdapter myAdapter=new MyCollAdapter();
        myAdapter.getLoadMoreModule().setOnLoadMoreListener(()->loadNextPage());
        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Objects.equals tolerates a null type. Only an exact match of this string opens the
            // book screen keyed by barcodenum, and any exception from that start is ignored.
            if (Objects.equals(myAdapter.getItem(position).getType(), "古籍")) {
                try {
                    AncientBooksActivity.Companion.startFromActivity(MyCollActivity.this, AttentionType.collect,myAdapter.getItem(position).getBarcodenum());
                }catch (Exception ignore){};
            }else {
                ArticleInfoBean articleInfoBean=myAdapter.getItem(position);
                // synUpdateType "2" routes to the priority release screen by id. Every other item
                // opens ArticleInfoActivity.
                if(Objects.equals(articleInfoBean.getSynUpdateType(),"2")){//优先出版
                    PriorityReleaseArticleInfoActivity.Companion.launch(this,articleInfoBean.getId(),AttentionType.collect);
                }else
                ArticleInfoActivity.Companion.startFromActivity(MyCollActivity.this, AttentionType.collect,articleInfoBean.getId());
            }
        });
        myAdapter.setOnItemChildClickListener((adapter, view, position) -> {
           if(view.getId()==R.id.tv_topic_dl){
               // Only the registered delete icon triggers removal, using the item at the clicked
               // adapter position.
               removeCollection(myAdapter.getItem(position),position);
           }
        });
        adapter=myAdapter;
    }

    /**
     * Picks the delete request by item. synUpdateType "2" sends type journalArticle with the id,
     * and a null id is sent as an empty string. language above 0 sends journalArticle, or
     * eJournalArticle when the language is exactly 2, and logs a tracking event. Anything else
     * sends Ancient keyed by barcodenum and also logs the event.
     */
    private void removeCollection(ArticleInfoBean item, int position) {//删除收藏
        if(Objects.equals(item.getSynUpdateType(),"2")){
            final String t1 = System.currentTimeMillis() + "";
            Map<String, String> map = new HashMap<>();
            map.put("op", "del_collect");
            map.put("token", AppConfig.apptoken);
            map.put("id", item.getId() != null ? item.getId() : "");
            map.put("type", "journalArticle");
            map.put("timespan", t1);
            // The sign joins op, timestamp, token, id, type and key in that order, matching the
            // values placed in the map.
            final String sign = AppHelper.md5("del_collect" + t1 + AppConfig.apptoken + (item.getId() != null ? item.getId() : "") + "journalArticle" + "YOUR_APP_KEY");
            map.put("sign", sign);
            HttpRequest.addRequest(map, "https://napi.library.example/webapi/collecthandler.ashx", 1, AppHelper.jsonCheckCallback, AppConfig.errorListener, AppConfig.requestQueue);
        }else {
            // This map is filled and sent only in the Ancient branch; the language branch builds
            // map1 instead.
            final String t1 = System.currentTimeMillis() + "";
            Map<String, String> map = new HashMap<>();
            map.put("op", "del_collect");
            map.put("token", AppConfig.apptoken);
            if (item.getLanguage() > 0) {
                String type = "journalArticle";
                // For example, language 1 keeps journalArticle and language 2 switches to
                // eJournalArticle, and the sign below uses the same chosen type.
                if (item.getLanguage() == 2) {
                    type = "eJournalArticle";
                }
                Map<String, String> map1 = new HashMap<>();
                map1.put("op", "del_collect");
                map1.put("token", AppConfig.apptoken);
                map1.put("id", item.getId());
                map1.put("type", type + "");
                map1.put("timespan", t1);
                final String sign = AppHelper.md5("del_collect" + t1 + AppConfig.apptoken + item.getId() + type + "YOUR_APP_KEY");
                map1.put("sign", sign);

                // Tracking payload built from the item's fields, with the period and name fields
                // sent empty.
                final JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("lngId", item.getId());
                    jsonObject.put("titleC", item.getTitle());
                    jsonObject.put("orgId", item.getGch());
                    jsonObject.put("classId", item.get_Class());
                    jsonObject.put("showWriter", item.getCreator());
                    jsonObject.put("periodname", "");
                    jsonObject.put("nameC", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                JournalTracker.trackJournalArticle("remove_collect", jsonObject, "");
                HttpRequest.addRequest(map1, "https://napi.library.example/webapi/collecthandler.ashx", 1, AppHelper.jsonCheckCallback, AppConfig.errorListener, AppConfig.requestQueue);
            } else {
                map.put("id", item.getBarcodenum());
                map.put("type", "Ancient");
                map.put("timespan", t1);
                final String sign = AppHelper.md5("del_collect" + t1 + AppConfig.apptoken + item.getBarcodenum() + "Ancient" + "YOUR_APP_KEY");
                map.put("sign", sign);

                HttpRequest.addRequest(map, "https://napi.library.example/webapi/collecthandler.ashx", 1, AppHelper.jsonCheckCallback, AppConfig.errorListener, AppConfig.requestQueue);

                final JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("lngId", item.getId());
                    jsonObject.put("titleC", item.getTitle());
                    jsonObject.put("orgId", item.getGch());
                    jsonObject.put("classId", item.get_Class());
                    jsonObject.put("showWriter", item.getCreator());
                    jsonObject.put("periodname", "");
                    jsonObject.put("nameC", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                JournalTracker.trackJournalArticle("remove_collect", jsonObject, "");
            }
        }
        // The row is removed from the list at once, without waiting for the request's response, so
        // position must still match the adapter at this point.
        adapter.removeAt(position);
    }

    /**
     * Requests the current pageIndex with a page size of 10, signed with the token. It uses
     * loadErrorListener so that a network failure rolls the page back.
     */
    private void loadCollections() {
        String t1 = System.currentTimeMillis() + "";

        {
            Map<String, String> map = new HashMap<>();
            map.put("op", "get_collect_list");
            map.put("token", AppConfig.apptoken);
            map.put("pageindex", pageIndex + "");
            map.put("pagesize", "10");
            map.put("timespan", t1);
            // As in the message list, the numbers are appended as text. Page 3 contributes "3"
            // followed by "10".
            String sign = AppHelper.md5("get_collect_list" + t1 + AppConfig.apptoken + pageIndex + 10 + "YOUR_APP_KEY");
            map.put("sign", sign);

            HttpRequest.addRequest(map, "https://napi.library.example/webapi/collecthandler.ashx", 1, listener, loadErrorListener, AppConfig.requestQueue);
        }
    }

    /**
     * Restores paging state first, then hands the error to the shared error handler.
     */
    private Response.ErrorListener loadErrorListener = error -> {
        onLoadFailed();
        AppConfig.errorListener.onErrorResponse(error);
    };

    /**
     * Only pages after the first are rolled back. For example, if loading page 3 fails, pageIndex
     * returns to 2 and loadMoreFail lets the next retry request page 3 again. A failure on page 1
     * leaves pageIndex at 1 and does not change the load-more state.
     */
    private void onLoadFailed() {
        if (pageIndex > 1) {
            pageIndex--;
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * The page is incremented before loading and is restored if the load fails.
     */
    private void loadNextPage(){
        pageIndex++;
        loadCollections();
    }

    @Override
    public void initView() {
        // Tints the status bar with the app's main red color.
        StatusBarUtil.setColor(this,getResources().getColor(R.color.main_red));
        ((MyCollBinding) getBinding()).recyclerList.setLayoutManager(new LinearLayoutManager(this));
        ((MyCollBinding) getBinding()).recyclerList.setAdapter(adapter);
        // Must be found before loadCollections, because the listener toggles this view once data
        // arrives.
        noDataImage = findViewById(R.id.nodataimg);
        loadCollections();
    }
}
