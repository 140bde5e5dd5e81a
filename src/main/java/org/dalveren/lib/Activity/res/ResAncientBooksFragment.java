/*
 * Lists ancient books in a paged grid, 3 columns on phones and 5 otherwise, beside a list of six
 * categories. Pages of 18 come from BookApi.searchAncientBooks, using a query built for each
 * category. initView builds the category list and its queries, sets up pull-to-refresh and loads
 * the first page. A category click or a pull resets to page 1, while the trailing load-more
 * adapter in loadHelper asks for the next page. These paths share pageNumber, selectedCategory and
 * loadGeneration; loadGeneration moves forward on each page-1 request so that callbacks from older
 * requests are dropped.
 */
package org.dalveren.lib.Activity.res;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.adapter.AncientBookAdapter;
import org.dalveren.lib.adapter.AHPAdapter;

import ui.base.BaseFragment;

import app.common.AppHelper;

import app.binding.MResListPullBinding;

import kotlin.jvm.functions.Function0;
import app.remote.BookApi;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

import com.chad.library.adapter4.loadState.LoadState;
import constant.AttentionType;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrHandler;
import retrofit2.Call;
import retrofit2.Response;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import org.dalveren.lib.Activity.AncientBooksActivity;
import org.dalveren.lib.App;
import org.dalveren.lib.bean.ApiResult;
import org.dalveren.lib.beans.AncientBookBean;
import org.dalveren.lib.net.NetCallback;

public final class ResAncientBooksFragment extends BaseFragment<MResListPullBinding> {
   private ArrayList<String> categoryNames;
   private ArrayList<AncientBookBean> bookList;
   private AHPAdapter categoryAdapter;
   /**
    * Next page to request, counted from 1. It is reset to 1 before a fresh load and advanced only
    * after a full page arrives.
    */
   private int pageNumber;
   /**
    * Bumped on every page-1 request. Each request captures the value, and its callbacks return
    * early once the counter has moved on.
    */
   private int loadGeneration;
   /**
    * Index into categoryLabels and categoryQueries. The default 0 is the "*" entry, which initView
    * also highlights.
    */
   private int selectedCategory;
   private final Lazy bookAdapterLazy;
   private final String[] categoryLabels;
   /**
    * Stays all null until initView fills it, so every reader turns null into "".
    */
   private final String[] categoryQueries;
   private final QuickAdapterHelper loadHelper;

   public ResAncientBooksFragment() {
      super();
      this.pageNumber = 1;
      this.bookAdapterLazy = LazyKt.lazy(new Function0<AncientBookAdapter>() {

         // A missing item or barcode number becomes "", so the launcher always receives a non-null
         // string.
         private void onBookItemClick(AncientBookAdapter bookAdapter, ResAncientBooksFragment fragment, BaseQuickAdapter adapter, View view, int position) {
            AncientBookBean bean = bookAdapter.getItem(position);
            AncientBooksActivity.Launcher launcher = AncientBooksActivity.launcher;
            AttentionType resource = AttentionType.resource;
            String barcodenum;
            if (bean != null) {
               barcodenum = bean.getBarcodenum();
            } else {
               barcodenum = null;
            }
            if (barcodenum == null) {
               barcodenum = "";
            }
            launcher.startFromFragment(fragment, resource, barcodenum);
         }

         @Override
         public final AncientBookAdapter invoke() {
            final AncientBookAdapter bookAdapter = new AncientBookAdapter();
            ResAncientBooksFragment fragment = ResAncientBooksFragment.this;
            bookAdapter.setEmptyViewEnable(true);
            bookAdapter.setOnItemClickListener((adapter, view, position) -> onBookItemClick(bookAdapter, fragment, adapter, view, position));
            return bookAdapter;
         }
      });
      this.categoryLabels = new String[]{"*", "經", "史", "子", "集", "志"};
      this.categoryQueries = new String[6];
      // getBookAdapter() creates the lazy adapter here, so bookAdapterLazy must be assigned above
      // this line or the call throws on a null field.
      this.loadHelper = (new QuickAdapterHelper.Builder(this.getBookAdapter())).setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
         @Override
         public boolean isAllowLoading() {
            return TrailingLoadStateAdapter.OnTrailingListener.super.isAllowLoading();
         }

         @Override
         public void onLoad() {
            // Reuses the current category's query. The last full page already advanced pageNumber,
            // so this call fetches the following page.
            String query = ResAncientBooksFragment.this.categoryQueries[ResAncientBooksFragment.this.selectedCategory];
            if (query == null) {
               query = "";
            }

            ResAncientBooksFragment.this.loadBooks(query);
         }

         @Override
         public void onFailRetry() {
            // A failed load never advances pageNumber, so the retry asks for the same page again.
            String query = ResAncientBooksFragment.this.categoryQueries[ResAncientBooksFragment.this.selectedCategory];
            if (query == null) {
               query = "";
            }

            ResAncientBooksFragment.this.loadBooks(query);
         }
      }).build();
   }

   @SensorsDataInstrumented
   private static final void onCategoryItemClick(ResAncientBooksFragment fragment, AdapterView view, View itemView, int position, long id) {
      AHPAdapter letterAdapter = fragment.categoryAdapter;
      letterAdapter.selid = position;
      BaseAdapter baseAdapter = fragment.categoryAdapter;
      baseAdapter.notifyDataSetChanged();
      fragment.selectedCategory = position;
      fragment.pageNumber = 1;
      fragment.loadSelectedCategory();
      SensorsDataAutoTrackHelper.trackListView(view, itemView, position);
   }

   private final void loadSelectedCategory() {
      String query = this.categoryQueries[this.selectedCategory];
      if (query == null) {
         query = "";
      }

      this.loadBooks(query);
   }

   private final void setupPullToRefresh() {
      ((MResListPullBinding)this.getBinding()).pullLayout.setPullToRefresh(false);
      ((MResListPullBinding)this.getBinding()).pullLayout.setKeepHeaderWhenRefresh(true);
      ((MResListPullBinding)this.getBinding()).pullLayout.setLastUpdateTimeRelateObject(this);
      ((MResListPullBinding)this.getBinding()).pullLayout.setPtrHandler(new PtrHandler() {
         @Override
         public void onRefreshBegin(PtrFrameLayout frame) {
            ResAncientBooksFragment.this.pageNumber = 1;
            ResAncientBooksFragment.this.loadSelectedCategory();
         }

         @Override
         public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
            // A pull is allowed only when the recycler can't scroll further up. The check uses the
            // recycler, not the content view passed in.
            return PtrDefaultHandler.checkContentCanBePulledDown(frame, ((MResListPullBinding)ResAncientBooksFragment.this.getBinding()).recycler, header);
         }
      });
   }

   private final void loadBooks(String query) {
      // Only fresh loads start a new generation and show the loading dialog. Load-more pages keep
      // the current generation.
      if (this.pageNumber == 1) {
         loadGeneration++;
         Dialog dialog = this.getLoadingDialog();
         if (dialog != null) {
            dialog.show();
         }
      }

      // 每页 18 条
      final int generation = loadGeneration;
      BookApi.instance.searchAncientBooks(this.pageNumber, 18, query, new NetCallback<ArrayList<AncientBookBean>>(this) {
         @Override
         public void onResponse(Call<ApiResult<ArrayList<AncientBookBean>>> call, Response<ApiResult<ArrayList<AncientBookBean>>> response) {
            super.onResponse(call, response);
            // Example: a request captures generation 4, then the user switches category so
            // loadGeneration becomes 5. This response returns here, and its count never replaces
            // the new one.
            if (generation != ResAncientBooksFragment.this.loadGeneration) return;
            ApiResult<ArrayList<AncientBookBean>> result = response.body();
            // The label shows the server's total for the query, not the number of items on this
            // page.
            Integer count = result != null ? Integer.valueOf(result.getTotal()) : null;
            ((MResListPullBinding)ResAncientBooksFragment.this.getBinding()).emptyText.setText("共 " + count + " 册古籍");
         }

         @Override
         public void onError(String code, String message) {
            super.onError(code, message);
            if (generation != ResAncientBooksFragment.this.loadGeneration) return;
            Dialog dialog = ResAncientBooksFragment.this.getLoadingDialog();
            if (dialog != null) {
               dialog.dismiss();
            }

            // pageNumber is left unchanged, so the retry button requests the failed page again.
            ResAncientBooksFragment.this.getLoadHelper().setTrailingLoadState(new LoadState.Error(new Throwable("网络连接失败")));
            ((MResListPullBinding)ResAncientBooksFragment.this.getBinding()).pullLayout.refreshComplete();
         }

         @Override
         public void onSuccess(ArrayList<AncientBookBean> list) {
            if (generation != ResAncientBooksFragment.this.loadGeneration) return;
            Dialog dialog = ResAncientBooksFragment.this.getLoadingDialog();
            if (dialog != null) {
               dialog.dismiss();
            }

            // Page 1 replaces the grid's contents. Later pages append, and a null later page adds
            // nothing.
            if (ResAncientBooksFragment.this.pageNumber == 1) {
               ResAncientBooksFragment.this.getBookAdapter().submitList(list);
            } else if (list != null) {
               ResAncientBooksFragment.this.getBookAdapter().addAll(list);
            }

            int size = list != null ? list.size() : 0;
            // A page shorter than 18 marks the end and stops load-more; a full page advances
            // pageNumber. With a total of 40, pages bring 18, 18 and 4 items: page 2 sets
            // pageNumber to 3, and page 3 ends paging. With a total of exactly 36, an empty third
            // request is needed before paging ends.
            if (size < 18) {
               ResAncientBooksFragment.this.getLoadHelper().setTrailingLoadState(new LoadState.NotLoading(true));
            } else {
               ResAncientBooksFragment.this.pageNumber = ResAncientBooksFragment.this.pageNumber + 1;
               ResAncientBooksFragment.this.getLoadHelper().setTrailingLoadState(new LoadState.NotLoading(false));
            }

            // The empty layout is attached only when the grid shows nothing after this response.
            if (ResAncientBooksFragment.this.getBookAdapter().getItemCount() == 0) {
               BaseQuickAdapter quickAdapter = ResAncientBooksFragment.this.getBookAdapter();

               Context context = ResAncientBooksFragment.this.requireContext();
               quickAdapter.setEmptyViewLayout(context, org.dalveren.lib.R.layout.view_empty);
            }

            ((MResListPullBinding)ResAncientBooksFragment.this.getBinding()).pullLayout.refreshComplete();
         }
      });
   }

   @Override
   public boolean shouldInitBasic() {
      return true;
   }

   public final AncientBookAdapter getBookAdapter() {
      return (AncientBookAdapter)this.bookAdapterLazy.getValue();
   }

   public final QuickAdapterHelper getLoadHelper() {
      return this.loadHelper;
   }

   @Override
   public void onResume() {
      super.onResume();
      AppHelper.postUserLogin("古籍");
   }

   @Override
   public void initView() {
      this.categoryNames = new ArrayList<>();
      this.bookList = new ArrayList<>();
      QuickGridLayoutManager gridLayoutManager;
      if (App.companion.isPhone()) {
         Context context = this.requireContext();
         gridLayoutManager = new QuickGridLayoutManager(context, 3);
      } else {
         Context context = this.requireContext();
         gridLayoutManager = new QuickGridLayoutManager(context, 5);
      }

      ((MResListPullBinding)this.getBinding()).recycler.setLayoutManager(gridLayoutManager);
      ((MResListPullBinding)this.getBinding()).recycler.setAdapter(this.loadHelper.getAdapter());
      for (String label : this.categoryLabels) {
         ArrayList<String> names = this.categoryNames;
         names.add(label);
      }

      // 每个分类对应的检索条件，"*" 表示全部古籍
      int count = this.categoryLabels.length;
      for (int i = 0; i < count; ++i) {
         // Example: "子" gives TYPE="古籍" AND CLNE="子", while "*" gives TYPE="古籍" alone, which
         // matches all ancient books.
         this.categoryQueries[i] = "*".equals(this.categoryLabels[i]) ? "TYPE=\"古籍\"" : "TYPE=\"古籍\" AND CLNE=\"" + this.categoryLabels[i] + "\"";
      }

      FragmentActivity activity = this.getActivity();
      ArrayList<String> names = this.categoryNames;
      this.categoryAdapter = new AHPAdapter(activity, names);
      // Highlights the first entry to match the default selectedCategory of 0.
      this.categoryAdapter.selid = 0;
      ((MResListPullBinding)this.getBinding()).list.setAdapter(this.categoryAdapter);
      ResAncientBooksFragment fragment = this;
      ((MResListPullBinding)this.getBinding()).list.setOnItemClickListener((view, itemView, position, id) -> onCategoryItemClick(fragment, view, itemView, position, id));
      this.setupPullToRefresh();
      // Runs after categoryQueries is filled, so the first request uses the real "*" query rather
      // than "".
      this.loadSelectedCategory();
   }
}
