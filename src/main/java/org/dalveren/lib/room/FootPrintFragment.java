/*
 * Shows one tab of browsing history read from the footprint DAO, grouped under time headers, and
 * reopens the matching screen when a record is tapped. The "position" argument set by newInstance
 * picks the query. Positions 0 and 1 use dedicated user-scoped queries, 2 returns user-scoped
 * search records with typed content removed, and any other value lists everything. Records are
 * bucketed by their time string, the buckets are sorted by descending key, and everything is
 * flattened into one list where a String header precedes its records. The adapter tells headers
 * from Footprint rows by instance type, and the click handler ignores headers.
 */
package org.dalveren.lib.room;

import android.os.Bundle;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.collections.CollectionsKt;
import ui.base.BaseVisibleFragment;

import toast.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import constant.AttentionType;
import text.StringUtils;

import org.dalveren.lib.App;
import org.dalveren.lib.R;
import org.dalveren.lib.Activity.AncientBooksActivity;
import org.dalveren.lib.Activity.ArticleInfoActivity;
import org.dalveren.lib.Activity.ForeignBooksDetailActivity;
import org.dalveren.lib.Activity.NewPeriodicalActivity;
import org.dalveren.lib.Activity.WebInfoActivity;
import org.dalveren.lib.Activity.WebNewsActivity;
import org.dalveren.lib.Activity.spe.SpeXiArticleDetailActivity;
import org.dalveren.lib.Activity.spe.SpeXiDetailActivity;
import org.dalveren.lib.bean.BookItem;
import org.dalveren.lib.bean.JournalInfo;
import org.dalveren.lib.bean.PeriodicalArticle;
import org.dalveren.lib.beans.AncientBookBean;
import org.dalveren.lib.beans.MgzInfoBean;
import org.dalveren.lib.beans.NewsBean;
import org.dalveren.lib.priority.PriorityReleaseArticleInfoActivity;

import com.google.gson.Gson;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
public final class FootPrintFragment extends BaseVisibleFragment {
    public static final Companion Companion = new Companion(null);

    /**
     * Adapts the Kotlin two-argument function to a Comparator by unboxing its Number result to an
     * int.
     */
    private static final int compareEntries(Function2 comparator, Object first, Object second) {
        Intrinsics.checkNotNullParameter(comparator, "$tmp0");
        return ((Number) comparator.invoke(first, second)).intValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_foot_print;
    }

    @Override
    public void initView() {
        RecyclerView rc_list = (RecyclerView) findView(R.id.rc_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        Intrinsics.checkNotNull(rc_list);
        rc_list.setLayoutManager(linearLayoutManager);
        Bundle args = getArguments();
        // Without arguments, position stays null and falls through to the getAll branch; with
        // arguments, a missing key reads as 0.
        Integer position = args != null ? args.getInt("position", 0) : null;
        FootPrintAdapter adapter = new FootPrintAdapter();
        List<Footprint> list;
        // Position 0 picks one query, 1 topic records, 2 filtered search records, and anything
        // else every record; email and phone scope the first three.
        if (position == null || position != 0) {
            if (position == null || position != 1) {
                if (position == null || position != 2) {
                    FootprintDao dao = FootprintRecorder.getFootprintDao();
                    Intrinsics.checkNotNull(dao);
                    list = dao.getAll();
                } else {
                    // Collects every ContentType value into a set, so each record's itemType can
                    // be tested for membership.
                    ContentType[] contentTypes = ContentType.values();
                    Collection<Integer> typeValues = new ArrayList<>(contentTypes.length);
                    for (ContentType contentType : contentTypes) {
                        typeValues.add(contentType.getValue());
                    }
                    Set<Integer> set = CollectionsKt.toSet(typeValues);
                    FootprintDao dao = FootprintRecorder.getFootprintDao();
                    Intrinsics.checkNotNull(dao);
                    List<Footprint> footprints = dao.getSearch(App.companion.getEmail(), App.companion.getPhone());
                    Intrinsics.checkNotNullExpressionValue(footprints, "dao!!.getSearch(App.email, App.phone)");
                    // keep every record except content items that carry a data id
                    List<Footprint> filtered = new ArrayList<>();
                    // For example, a record whose type is not in the set is kept even with a
                    // dataId, and a typed record with an empty dataId is kept too.
                    for (Footprint item : footprints) {
                        if (!(set.contains(item.itemType) && !StringUtils.isEmpty(item.dataId))) {
                            filtered.add(item);
                        }
                    }
                    list = filtered;
                }
            } else {
                FootprintDao dao = FootprintRecorder.getFootprintDao();
                Intrinsics.checkNotNull(dao);
                list = dao.getTopic(App.companion.getEmail(), App.companion.getPhone());
            }
        } else {
            FootprintDao dao = FootprintRecorder.getFootprintDao();
            Intrinsics.checkNotNull(dao);
            list = dao.getFootprintsOfModules234(App.companion.getEmail(), App.companion.getPhone());

        }
        // Groups records by their exact time string, keeping each group in DAO order; records that
        // share a time end up in one bucket.
        Map<String, List<Footprint>> map = new HashMap();
        for (int i = 0; i < list.size(); i++) {
            if (map.containsKey(list.get(i).getTime())) {
                map.get(list.get(i).getTime()).add(list.get(i));
            } else {
                List<Footprint> list4 = new ArrayList<>();
                list4.add(list.get(i));
                map.put(list.get(i).getTime(), list4);
            }
        }

        // Sorting keys in descending order with String.compareTo is lexicographic, so "9" is
        // placed before "10" because keys are compared character by character, not numerically.
        List<Map.Entry<String, List<Footprint>>> listE = new ArrayList<Map.Entry<String, List<Footprint>>>(map.entrySet());
        Function2 c = DescendingKeyComparator.instance;
        Collections.sort(listE,
                (first, second) -> compareEntries(c, first, second));
        List<Object> listO = new ArrayList<>();
        for (Map.Entry<String, List<Footprint>> entry : listE) {
            String key = entry.getKey();
            List<Footprint> value = entry.getValue();
            // Each header string is added before its records, so the adapter renders it as a time
            // row above them.
            listO.add(key);
            // Reverses the bucket in place, so records appear in the opposite order to the DAO's:
            // a bucket [a, b, c] is shown as c, b, a.
            Collections.reverse(value);
            for (int i = 0; i < value.size(); i++) {
                // Null records are skipped but their header is still added, so a bucket holding
                // only nulls shows a bare header.
                if (value.get(i) != null) {
                    listO.add(value.get(i));
                }
            }
        }
        adapter.setNewInstance(listO);
        rc_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener(){
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int i) {
                    Intrinsics.checkNotNullParameter(baseAdapter, "adapter");
                    Intrinsics.checkNotNullParameter(view, "view");
                    Intent intent;
                    Bundle bundle = new Bundle();
                    Serializable item = null;
                    // Headers are Strings, so a tap on one does nothing.
                    if (adapter.getItem(i) instanceof Footprint) {
                        Footprint footprint = (Footprint) adapter.getItem(i);
                        Intrinsics.checkNotNull(footprint);
                        // Each numbered case parses the record's JSON data into the bean its
                        // screen needs. Values without a case, such as 2 or 8, fall to default,
                        // which matches ContentType values and opens screens by dataId instead.
                        switch (footprint.getItemType()) {
                            case 0:
                                intent = new Intent(getActivity(), WebNewsActivity.class);
                                item = new Gson().fromJson(footprint.getData(), NewsBean.class);
                                bundle.putSerializable("item", item);
                                intent.putExtra("info", bundle);
                                startActivity(intent);
                                break;
                            case 1:
                                // Types 1 and 4 take the same route: the magazine's GCH and
                                // language type are passed to the periodical screen.
                                intent = new Intent(getActivity(), NewPeriodicalActivity.class);
                                MgzInfoBean bean = new Gson().fromJson(footprint.getData(), MgzInfoBean.class);
                                intent.putExtra("data", bean.getGCH());
                                intent.putExtra("type", bean.getLanguageType());
                                startActivity(intent);
                                break;
                            case 3:
                                intent = new Intent(getActivity(), AncientBooksActivity.class);
                                item = new Gson().fromJson(footprint.getData(), AncientBookBean.class);
                                bundle.putSerializable("item", item);
                                intent.putExtra("info", bundle);
                                startActivity(intent);
                                break;
                            case 4:
                                intent = new Intent(getActivity(), NewPeriodicalActivity.class);
                                MgzInfoBean mgzInfoBean = new Gson().fromJson(footprint.getData(), MgzInfoBean.class);
                                intent.putExtra("data", mgzInfoBean.getGCH());
                                intent.putExtra("type", mgzInfoBean.getLanguageType());
                                startActivity(intent);
                                break;
                            case 5:
                                intent = new Intent(getActivity(), SpeXiDetailActivity.class);
                                BookItem bookITem = new Gson().fromJson(footprint.getData(), BookItem.class);
                                intent.putExtra("xi_id", bookITem.getId());
                                startActivity(intent);
                                break;
                            case 6:
                                intent = new Intent(getActivity(), SpeXiArticleDetailActivity.class);
                                BookItem bookITem1 = new Gson().fromJson(footprint.getData(), BookItem.class);
                                intent.putExtra("xi_id", bookITem1.getId());
                                startActivity(intent);
                                break;
                            case 7:
                                PeriodicalArticle periodicalArticle = new Gson().fromJson(footprint.getData(), PeriodicalArticle.class);
                                String articleId = periodicalArticle.getArticleId();
                                Intrinsics.checkNotNull(articleId);
                                ArticleInfoActivity.Companion.start(FootPrintFragment.this, AttentionType.Footprints, articleId);
                                break;
                            case 9:
                                PeriodicalArticle periodicalArticle9 = new Gson().fromJson(footprint.getData(), PeriodicalArticle.class);
                                intent = new Intent(requireContext(), WebInfoActivity.class);
                                intent.putExtra("type", 1);
                                intent.putExtra("contents",  periodicalArticle9.getContents());
                                intent.putExtra("title",  periodicalArticle9.getTitle());
                                startActivity(intent);
                                break;
                            case 10:
                                PeriodicalArticle periodicalArticle10 = new Gson().fromJson(footprint.getData(), PeriodicalArticle.class);
                                String url= periodicalArticle10.getUrlLink();
                                Intrinsics.checkNotNull(url);
                                // An empty link shows a failure toast and returns before any
                                // intent is started; a null link already fails the not-null check
                                // above.
                                if(url.length() == 0) {
                                    ToastUtil.show("获取资源失败");
                                    return ;
                                }
                                // Opens the link with the system VIEW action, so whichever app
                                // handles the URL's scheme shows it.
                                Intent intent10 = new Intent("android.intent.action.VIEW");
                                intent10.setData(Uri.parse(url));
                                startActivity(intent10);
                                break;
                            default:
                                // Checked in order; a type that matches none of these ContentType
                                // values leaves the tap without effect.
                                if (footprint.getItemType() == ContentType.Journals.getValue()) {
                                    JournalInfo mag_info = new Gson().fromJson(footprint.getData(), JournalInfo.class);
                                    NewPeriodicalActivity.Companion.start(FootPrintFragment.this, AttentionType.Footprints, footprint.dataId, mag_info.getLanguageType());
                                }
                                else if (footprint.getItemType() == ContentType.priorityRelease.getValue()) {
                                    PriorityReleaseArticleInfoActivity.Companion.start(FootPrintFragment.this, footprint.dataId, AttentionType.Footprints);
                                }
                                else if (footprint.getItemType() == ContentType.AncientBook.getValue()) {
                                    AncientBooksActivity.launcher.start(FootPrintFragment.this, AttentionType.Footprints, footprint.dataId);
                                }
                                else if (footprint.getItemType() == ContentType.ForeignBooks.getValue()) {
                                    ForeignBooksDetailActivity.launcher.start(FootPrintFragment.this, AttentionType.Footprints, footprint.dataId);
                                }else if (footprint.getItemType() == ContentType.Article.getValue()) {
                                    ArticleInfoActivity.Companion.start(FootPrintFragment.this, AttentionType.Footprints,footprint.dataId);
                                }
                                break;
                        }

                    }
                }
            });
        // The empty view is set only when the queried list is empty; for position 2 that is the
        // filtered list.
        if (list.size() == 0) {
            adapter.setEmptyView(R.layout.view_empty);
        }
    }

    /**
     * Two row layouts: Footprint items use item_foot_print under type 1, and every other item (the
     * time headers) uses item_foot_print_time under type 0. These type numbers must match those
     * returned by FootPrintTypeProvider.
     */
    public final class FootPrintAdapter extends BaseDelegateMultiAdapter<Object, BaseViewHolder>{
        public FootPrintAdapter() {
            super();

            setMultiTypeDelegate(new FootPrintTypeProvider());
            BaseMultiTypeDelegate<Object> typeDelegate = getMultiTypeDelegate();
            Intrinsics.checkNotNull(typeDelegate);
            typeDelegate.addItemType(1, R.layout.item_foot_print)
                    .addItemType(0, R.layout.item_foot_print_time);
        }
        public final class FootPrintTypeProvider extends BaseMultiTypeDelegate<Object>{
            FootPrintTypeProvider() {
                super();
            }

            @Override
            public int getItemType(List<?> list, int i) {
                Intrinsics.checkNotNullParameter(list, "list");
                if (list.get(i) instanceof Footprint) {
                    return 1;
                }
                return 0;
            }
        }


        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            Intrinsics.checkNotNullParameter(helper, "helper");
            Intrinsics.checkNotNullParameter(item, "item");
            // Record rows show the title, time and type name; header rows write the header string
            // into the tv_time id of the header layout.
            if (item instanceof Footprint) {
                Footprint bean = (Footprint) item;
                helper.setText(R.id.tv_title,  bean.getTitle());
                helper.setText(R.id.tv_time, bean.getTime());
                helper.setText(R.id.tv_type, bean.typeName);
            } else {
                helper.setText(R.id.tv_time, item.toString());
            }
        }
    }


    /**
     * Two-argument function that orders map entries by key, largest first, because it compares the
     * second key against the first.
     */
    static final class DescendingKeyComparator extends Lambda implements Function2 {
        public static final DescendingKeyComparator instance = new DescendingKeyComparator();

        DescendingKeyComparator() {
            super(2);
        }

        public final Integer compareKeysDesc(Map.Entry<String, ? extends List<? extends Footprint>> first, Map.Entry<String, ? extends List<? extends Footprint>> second) {
            // A null time key would make this throw NullPointerException once two buckets are
            // compared.
            return second.getKey().compareTo(first.getKey());
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            return compareKeysDesc((Map.Entry) obj, (Map.Entry) obj2);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the position in the fragment arguments, so it survives recreation and is read
         * back in initView.
         */
        public final FootPrintFragment newInstance(int position) {
            Bundle args = new Bundle();
            args.putInt("position", position);
            FootPrintFragment footPrintFragment = new FootPrintFragment();
            footPrintFragment.setArguments(args);
            return footPrintFragment;
        }
    }
}
