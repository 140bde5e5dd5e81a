package org.dalveren.lib.Activity.res;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import app.adapter.LetterAdapter;
import app.adapter.MagazineQuickAdapter;
import app.binding.MResList4Binding;
import app.remote.BookApi;

import androidx.fragment.app.FragmentActivity;

import c7.f_2;
import c7.g_2;

import com.chad.library.adapter4.b_2;
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import base.BaseFragment;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

import k2.e_2;

import model.AttentionType;

import logging.LiveLog;

import oa.u_2;

import org.dalveren.lib.Activity.NewPeriodicalActivity;
import org.dalveren.lib.App;
import org.dalveren.lib.bean.ApiResult;
import org.dalveren.lib.beans.MgzInfoBean;
import org.dalveren.lib.net.NetCallback;

import ui.loading.LoadingDialog;

/**
 * Grid of journals filtered by an initial letter. Results are paged at 18 per request, with
 * load-more and pull-to-refresh.
 */
public final class ResInternalJournalFragment extends BaseFragment<MResList4Binding> {

    private LetterAdapter letterAdapter;

    private ArrayList<String> sectionList = new ArrayList<>();
    private int pageNumber = 1;


    private final f_2 adapter = g_2.b(new AdapterFactory());

    // Builds the journal adapter on first use; an item click opens the periodical page.
    private final class AdapterFactory extends q7.m_2<MagazineQuickAdapter> implements p7.a_2<MagazineQuickAdapter> {
        AdapterFactory() {
            super(0);
        }

        private static final void onJournalClick(ResInternalJournalFragment fragment, MagazineQuickAdapter adapter,
            com.chad.library.adapter4.a_2 clickedAdapter, View v, int pos) {
            q7.l_2.f(fragment, "this$0");
            q7.l_2.f(adapter, "$this_apply");
            q7.l_2.f(clickedAdapter, "adapter");
            q7.l_2.f(v, "view");
            NewPeriodicalActivity.Companion companion = NewPeriodicalActivity.Companion;
            AttentionType type = AttentionType.resource;
            // Both the identifier and the language type are read from the same position. A missing
            // bean yields "" and -1 respectively.
            MgzInfoBean bean = adapter.Z(pos);
            String gch;
            if (bean != null) {
                gch = bean.getGCH();
            } else {
                gch = null;
            }

            if (gch == null) {
                gch = "";
            }

            MgzInfoBean languageBean = adapter.Z(pos);
            int languageType;
            if (languageBean != null) {
                languageType = languageBean.getLanguageType();
            } else {
                languageType = -1;
            }

            companion.launchFromContext(fragment, type, gch, languageType);
        }

        @Override
        public final MagazineQuickAdapter a() {
            MagazineQuickAdapter adapter = new MagazineQuickAdapter();
            ResInternalJournalFragment fragment = ResInternalJournalFragment.this;
            adapter.s0(true);
            adapter.q0((clicked, v, pos) -> onJournalClick(fragment, adapter, clicked, v, pos));

            return adapter;
        }
    }

    /**
     * Index 0 is "*", which onLetterClick maps to an empty keyword, meaning no letter filter.
     */
    private final String[] letters = {"*", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * This is built from getAdapter() during field initialisation, so the adapter field must be
     * declared before it.
     */
    private final b_2 loadMoreModule =
        new b_2.b_3(getAdapter())
            .b(new k2.f_2.a_2() {
                @Override
                public boolean a() {
                    return e_2.a(this);
                }

                @Override
                public void b() {
                    // Load-more advances the page but keeps the current letter.
                    pageNumber += 1;
                    fetchJournals(keyword);
                }

                @Override
                public void c() {
                    // Retry always queries with "", not the current letter. It also leaves
                    // pageNumber as it is, so after a failure with a letter selected, the retried
                    // page comes from the unfiltered list.
                    fetchJournals("");
                }
            }).a();
    private String keyword = "";

    @Override
    public boolean isLazyLoadEnabled() {
        return true;
    }


    public final  MagazineQuickAdapter getAdapter() {
        return (MagazineQuickAdapter) this.adapter.getValue();
    }

    public final b_2 getLoadMoreModule() {
        return this.loadMoreModule;
    }

    public final String getKeyword() {
        return this.keyword;
    }

    @Override
    public void initView() {
        QuickGridLayoutManager manager;
        if (App.Companion.isPhone()) {
            Context context = this.requireContext();
            q7.l_2.e(context, "requireContext()");
            manager = new QuickGridLayoutManager(context, 3);
        } else {
            Context context = this.requireContext();
            q7.l_2.e(context, "requireContext()");
            manager = new QuickGridLayoutManager(context, 5);
        }

        MResList4Binding binding = (MResList4Binding) this.getBinding();
        q7.l_2.c(binding);
        binding.resList.setLayoutManager(manager);
        binding = (MResList4Binding) this.getBinding();
        q7.l_2.c(binding);
        // The list is given the load-more wrapper, not the bare adapter, so the footer and trigger
        // take part in layout.
        binding.resList.setAdapter(this.loadMoreModule.c());
        String[] allLetters = letters;
        int index = 0;

        for(int count = allLetters.length; index < count; ++index) {
            String letter = allLetters[index];
            // sectionList is filled in the same order as letters. onLetterClick reads
            // letters[position] directly, so the two arrays must stay aligned.
            ArrayList<String> list = sectionList;
            q7.l_2.c(list);
            list.add(letter);
        }

        FragmentActivity activity = getActivity();
        ArrayList<String> items = sectionList;
        letterAdapter = new LetterAdapter(activity, items);
        LetterAdapter createdAdapter = letterAdapter;
        q7.l_2.c(createdAdapter);
        // "*" starts selected, which matches the initial fetch with "".
        createdAdapter.selectedIndex = 0;
        MResList4Binding listBinding = (MResList4Binding) this.getBinding();
        q7.l_2.c(listBinding);
        listBinding.list.setAdapter(letterAdapter);
        MResList4Binding clickBinding = (MResList4Binding) this.getBinding();
        q7.l_2.c(clickBinding);
        clickBinding.list.setOnItemClickListener((parent, view, position, id) -> {onLetterClick(this,parent,view,position,id);});

        this.initPullToRefresh();

        fetchJournals("");

    }

    private final void initPullToRefresh() {
        ((MResList4Binding)this.getBinding()).pullDown.setPullToRefresh(false);
        ((MResList4Binding)this.getBinding()).pullDown.setKeepHeaderWhenRefresh(true);
        ((MResList4Binding)this.getBinding()).pullDown.setLastUpdateTimeRelateObject(this);
        ((MResList4Binding)this.getBinding()).pullDown.setPtrHandler(new z6.b_2() {
            @Override
            public void a(PtrFrameLayout frame) {
                q7.l_2.f(frame, "frame");
                LiveLog.log("onRefreshBegin");
                // A refresh restarts at page 1 with the current letter, so the rows are replaced
                // instead of appended.
                pageNumber = 1;
                fetchJournals(keyword);
            }

            @Override
            public boolean b(PtrFrameLayout frame, View content, View header) {
                q7.l_2.f(frame, "frame");
                q7.l_2.f(content, "content");
                q7.l_2.f(header, "header");
                 boolean cd = z6.a_2.d(frame, ((MResList4Binding) ResInternalJournalFragment.this.getBinding()).resList, header);
                LiveLog.log(" checkCanDoRefresh      " + cd);
                return cd;
            }
        });
    }

    @SensorsDataInstrumented
    private static final void onLetterClick(
        ResInternalJournalFragment fragment,
        AdapterView parent,
        View view,
        int position,
        long id) {
        q7.l_2.f(fragment, "this$0");
        LetterAdapter letterAdapter1 = fragment.letterAdapter;
        q7.l_2.c(letterAdapter1);
        letterAdapter1.selectedIndex = position;
        BaseAdapter baseAdapter = fragment.letterAdapter;
        q7.l_2.c(baseAdapter);
        baseAdapter.notifyDataSetChanged();
        fragment.pageNumber = 1;
        String l;
        // Position 0 ("*") becomes "" so the server returns every journal. For example, position 3
        // sends "C".
        if(position==0)
        {
            l = "";
        }else{
            l = fragment.letters[position];
        }
        fragment.fetchJournals(l);
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }


    private final void fetchJournals(final String keyword) {
        this.keyword = keyword;
        // The loading dialog is shown only for a first page. Load-more pages rely on the list
        // footer instead.
        if (pageNumber == 1) {
            Dialog dialog = getLoadingDialog();
            if (dialog != null) {
                dialog.show();
            }
        }

        // 18 is the page size. The "< 18" end-of-data check in onSuccess must use the same number.
        BookApi.INSTANCE.searchZhiBiaoJournals(pageNumber, 18, keyword, new NetCallback<ArrayList<MgzInfoBean>>(this) {
            @Override
            public void onResponse(oa.b_2<ApiResult<ArrayList<MgzInfoBean>>> call, u_2<ApiResult<ArrayList<MgzInfoBean>>> response) {
                q7.l_2.f(call, "call");
                q7.l_2.f(response, "response");
                super.onResponse(call, response);
                // The total is read from the raw response body. If the body is null, total is null
                // and the label shows "null".
                ApiResult<ArrayList<MgzInfoBean>> resultTotal = response.a();
                Integer total;
                if (resultTotal != null) {
                    total = resultTotal.getTotal();
                } else {
                    total = null;
                }
                MResList4Binding view = (MResList4Binding) ResInternalJournalFragment.this.getBinding();
                q7.l_2.c(view);
                view.resText.setText("共 " + total + " 种期刊、集刊");
            }

            @Override
            public void onFailure(String errorMsg, String msgCode) {
                super.onFailure(errorMsg, msgCode);
                LoadingDialog dialog = ResInternalJournalFragment.this.getLoadingDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The load-more state is set to error so a retry is offered, and the refresh
                // header is closed so it does not stay open.
                getLoadMoreModule().f(new i2.b_2.a_2(new Throwable("网络连接失败")));
                ((MResList4Binding)ResInternalJournalFragment.this.getBinding()).pullDown.w();

            }

            @Override
            public void onSuccess( ArrayList<MgzInfoBean>  items) {
                LoadingDialog dialog = ResInternalJournalFragment.this.getLoadingDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (pageNumber == 1) {
                    // Page 1 replaces the list, even with null. Later pages append only when items
                    // are present.
                    getAdapter().v0(items);
                } else if(items!=null) {
                    getAdapter().O(items);
                }


                int payload = items != null?items.size():0;
                // A short page ends paging. For example, 5 items means no more requests, while
                // exactly 18 items allows one more request.
                if (payload < 18) {
                    getLoadMoreModule().f(new i2.b_2.d_2(true));
                } else {
                    getLoadMoreModule().f(new i2.b_2.d_2(false));
                }

                // The empty view is set only after a first page. An empty load-more page leaves
                // the existing rows untouched.
                if (pageNumber == 1 && getAdapter().g() == 0) {
                    com.chad.library.adapter4.a_2 listAdapter = getAdapter();
                    Context context = ResInternalJournalFragment.this.requireContext();
                    q7.l_2.e(context, "requireContext()");
                    listAdapter.t0(context, org.dalveren.lib.R.layout.view_empty);
                }

                ((MResList4Binding) ResInternalJournalFragment.this.getBinding()).pullDown.w();
            }
        });
    }


}
