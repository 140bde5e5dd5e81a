/*
 * Builds a book advanced-search screen from a list of editable condition rows, a start/end year
 * pair and a category radio group, and turns them into arguments for a results activity. The
 * constructor wires each row's three buttons to single-choice dialogs. Each dialog writes the
 * chosen index into that row's SearchCondition and calls notifyItemChanged, so onBindViewHolder
 * redraws the labels. Typed text flows back into the same model object through a per-holder
 * TextWatcher that is swapped on every bind. initView fills the year list, loads categories from a
 * cached preference string or a request, adds five default rows and hooks the listeners.
 * onSearchClick then reads the rows plus the startYear, endWear and language fields that the year
 * dialogs and the radio listener write.
 */
package advancedsearch;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import ui.base.BaseFragment;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.binding.SearchListBinding;

import json.JsonUtils;

import keyboard.KeyboardHandler;

import ui.loading.LoadingDialog;

import logging.LiveLog;

import navigation.ActivityNavigator;

import org.dalveren.lib.R;
import org.dalveren.lib.bean.SysTypeEntry;
import org.dalveren.lib.Activity.search.SearchConditionResultActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.easy.core.utils.sp.SharedPreferencesUtil;

import request.SysTypeRequest;

import text.StringUtils;

import app.tracking.JournalTracker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * 高级搜索界面-book
 *
 */
public final class AdvancedSearchFragment extends BaseFragment<SearchListBinding> {
    /**
     * Parallel with fieldKeys: applyField takes one dialog index into both arrays, so entry i of
     * each must describe the same field (index 1 pairs the second label with "author").
     */
    private final String[] fieldLabels = {"书名", "作者", "编者", "eISBN", "版次", "出版社", "内容简介"};
    private final String[] fieldKeys = {"name", "author", "editor", "eIsbn", "edition", "press", "synopsis"};
    /**
     * The dialog index is stored unchanged as SearchCondition.fuzzy, so index 0 means exact and 1
     * means fuzzy; onBindViewHolder relies on that order when it shows the label for 1.
     */
    private final String[] matchLabels = {"精准", "模糊"};
    /**
     * The dialog index is stored unchanged as SearchCondition.logic, and onBindViewHolder maps 0,
     * 1 and 2 back to these same three strings.
     */
    private final String[] logicLabels = {"与", "或", "非"};
    /**
     * Created in the constructor so the child-click listeners are registered before initView
     * attaches it to the RecyclerView.
     */
    private ConditionAdapter adapter;

    /**
     * Filled by initView newest first; both year dialogs show it and index back into it with the
     * chosen position.
     */
    public ArrayList<String> items_years;
    private ArrayList<SysTypeEntry> bookTypes;
    /**
     * Holds the tag code of the checked category button; it stays empty until a button with a
     * non-empty code is checked.
     */
    private String language = "";
    /**
     * Written by the dialog opened from searchupText2 and sent as "startTimeHigh"; empty means no
     * lower year was chosen.
     */
    private String startYear = "";
    /**
     * Written by the dialog opened from searchupText1 and sent as "endTimeHigh"; empty means no
     * upper year was chosen.
     */
    private String endWear = "";

    /**
     * Each listener receives the clicked row position and passes it to a static dialog helper
     * together with the fragment, so the helper can reach the label arrays and hide the keyboard.
     */
    public AdvancedSearchFragment() {
        ConditionAdapter conditionAdapter = new ConditionAdapter();
        AdvancedSearchFragment self = this;
        conditionAdapter.addOnItemChildClickListener(R.id.searchup_txt_btn3, (baseQuickAdapter, view, position) ->
                showLogicDialog(self, conditionAdapter, baseQuickAdapter, view, position));
        conditionAdapter.addOnItemChildClickListener(R.id.searchup_txt_btn4, (baseQuickAdapter, view, position) ->
                showFieldDialog(self, conditionAdapter, baseQuickAdapter, view, position));
        conditionAdapter.addOnItemChildClickListener(R.id.searchup_txt_btn5, (baseQuickAdapter, view, position) ->
                showMatchDialog(self, conditionAdapter, baseQuickAdapter, view, position));
        adapter = conditionAdapter;
    }

    public ArrayList<String> getYears() {
        return items_years;
    }

    public ArrayList<SysTypeEntry> getBookTypes() {
        return bookTypes;
    }

    public void setYears(ArrayList<String> arrayList2) {
        items_years = arrayList2;
    }

    public void setBookTypes(ArrayList<SysTypeEntry> arrayList) {
        bookTypes = arrayList;
    }

    /**
     * One condition row. New rows start with logic 0 (the first logic label) and fuzzy 1 (fuzzy
     * match), and key, label and value are empty until set.
     */
    public static final class SearchCondition {
        private int logic;
        private int fuzzy = 1;
        private String key = "";
        private String label = "";
        private String value = "";

        public int getLogic() {
            return logic;
        }

        public String getKey() {
            return key;
        }

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        public int getFuzzy() {
            return fuzzy;
        }
        public void setFuzzy(int fuzzy) {
            this.fuzzy = fuzzy;
        }

        public void setLogic(int logic) {
            this.logic = logic;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }

    /**
     * Remembers the watcher currently attached to its EditText so the next bind can detach it; a
     * recycled holder would otherwise keep writing into the previous row's condition.
     */
    public static final class ConditionViewHolder extends com.chad.library.adapter4.viewholder.QuickViewHolder {
        private final EditText searchEdit;
        private TextWatcher watcher;
        public ConditionViewHolder(int resId, ViewGroup parent) {
            super(resId, parent);
            searchEdit = (EditText) getView(R.id.searchup_edit2);
        }

        public EditText getSearchEdit() {
            return searchEdit;
        }

        public TextWatcher getWatcher() {
            return watcher;
        }

        public void setWatcher(TextWatcher watcher) {
            this.watcher = watcher;
        }
    }
    public static final class ConditionAdapter extends com.chad.library.adapter4.BaseQuickAdapter<SearchCondition, ConditionViewHolder> {

        public ConditionAdapter() {
            super();
        }

        /**
         * Order matters here: the old watcher is detached before setText, so filling the field for
         * a recycled row does not overwrite that row's model value.
         */
        @Override
        protected void onBindViewHolder(ConditionViewHolder holder, int i10, SearchCondition searchCondition) {
            if (searchCondition == null) {
                return;
            }
            String logicLabel;
            // 1. 每次先移除监听,防止新旧监听器混在一起
            holder.getSearchEdit().removeTextChangedListener(holder.getWatcher());

            // Text is replaced only when it differs from the model, so rebinding after a dialog
            // choice leaves the user's cursor and text alone; when it is replaced, the cursor is
            // moved to the end.
            if (!Intrinsics.areEqual(holder.getSearchEdit().getText().toString(), searchCondition.getValue())) {
                TextView mSearchEdit = holder.getSearchEdit();
                String value = searchCondition.getValue();
                if(value == null) value = "";
                    mSearchEdit.setText(value); //防止监听导致值错乱
                holder.getSearchEdit().setSelection(holder.getSearchEdit().getText().length());
            }
            // The new watcher captures this row's searchCondition, so keystrokes update only the
            // condition currently bound to this holder.
            holder.setWatcher(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                @Override
                public void afterTextChanged(Editable s) {
                    // Skips the write when the text already equals the stored value, for example
                    // right after a rebind.
                    if(!Intrinsics.areEqual(String.valueOf(s),searchCondition.getValue())){
                        searchCondition.setValue(String.valueOf(s)); //更新的数据到当前item的值
                        LiveLog.logWithTag("Check","onBindViewHolder position=" + i10 +
                                " text=" + (searchCondition != null ? searchCondition.getValue() : null));
                        LiveLog.log("更新数据: " + searchCondition);
                    }
                }
            });
            holder.getSearchEdit().addTextChangedListener(holder.getWatcher());
            holder.setText(R.id.searchup_txt_btn4,searchCondition.getLabel());
            // Only fuzzy == 1 shows the fuzzy label; 0, which the match dialog stores for its
            // first item, and any other value show the exact label.
            holder.setText(R.id.searchup_txt_btn5,searchCondition.getFuzzy() == 1 ? "模糊" : "精准");
            int logic = searchCondition.getLogic();
            // Values outside 0 to 2 leave the logic button blank.
            switch (logic) {
                case 0:
                    logicLabel = "与";
                    break;
                case 1:
                    logicLabel = "或";
                    break;
                case 2:
                    logicLabel = "非";
                    break;
                default:
                    logicLabel = "";
                    break;
            }
            holder.setText(R.id.searchup_txt_btn3, logicLabel);
            // The first row's logic controls are made INVISIBLE, which keeps their space in the
            // layout. Other rows are set visible explicitly because a holder that once showed row
            // 0 can be reused for a later row.
            if (i10 == 0) {
                holder.getView(R.id.searchup_txt_btn3).setVisibility(View.INVISIBLE);
                holder.getView(R.id.iv_searchup_txt_btn3).setVisibility(View.INVISIBLE);
            } else {
                holder.setGone(R.id.searchup_txt_btn3, false);
                holder.setGone(R.id.iv_searchup_txt_btn3, false);
            }
        }

        @Override
        protected ConditionViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
            return new ConditionViewHolder(R.layout.item_advanced_condition, viewGroup);
        }
    }

    @Override
    public void initView() {
        // 设置年份(列出1919年之后到今年的年份)
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int startReferenceYear = 1919;
        setYears(new ArrayList<>());
        for (int tempYear = currentYear; tempYear > startReferenceYear; tempYear--) {
            getYears().add(tempYear + "");
        }
        // A cached string under "findSysTypeByBook" skips the network path. When it is empty, a
        // loading dialog is shown and the request is made.
        String textStr = String.valueOf(SharedPreferencesUtil.INSTANCE.getObject(requireContext(),"findSysTypeByBook",""));
        if (textStr.isEmpty()) {
            Dialog mDialog = getLoadingDialog();
            if (mDialog != null) {
                mDialog.show();
            }
            // The callback ignores its list argument and rereads the same preference key. If that
            // key is still empty, no category buttons are added.
            SysTypeRequest.INSTANCE.fetchBookSysTypes(AdvancedSearchFragment.this, new kotlin.jvm.functions.Function1<ArrayList<? extends SysTypeEntry>, kotlin.Unit>() {
                @Override
                public kotlin.Unit invoke(ArrayList<? extends SysTypeEntry> request) {
                    LoadingDialog mDialog2 = getLoadingDialog();
                    if (mDialog2 != null) {
                        mDialog2.dismiss();
                    }
                    String textStr2 = String.valueOf(SharedPreferencesUtil.INSTANCE.getObject(requireContext(),"findSysTypeByBook",""));
                    if (!textStr2.isEmpty()) {
                        // A parse result of null ends the callback with no buttons added.
                        bookTypes = (ArrayList<SysTypeEntry>) JsonUtils.fromJson(textStr2, new com.google.gson.reflect.TypeToken<ArrayList<SysTypeEntry>>() {}.getType());
                        if (bookTypes == null) return kotlin.Unit.INSTANCE;

                        // 将全部添加进去
                        bookTypes.add(0, new SysTypeEntry("", "全部"));
                        for (SysTypeEntry mBean : bookTypes) {
                            RadioButton mRadioButton = new RadioButton(requireContext());
                            mRadioButton.setText(mBean.getName());
                            mRadioButton.setTag(mBean.getCode());
                            (getBinding().languageGroup).addView(mRadioButton);
                            // 默认选择第一项
                            View first = (getBinding().languageGroup).getChildAt(0);
                            RadioButton checkedButton = (first instanceof RadioButton) ? (RadioButton) first : null;
                            if (checkedButton != null) {
                                checkedButton.setChecked(true);
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            });
        } else {
            // Same parse and button building as the callback, but done synchronously from the
            // cached string. This runs before the check-change listener is attached below.
            bookTypes = (ArrayList<SysTypeEntry>) JsonUtils.fromJson(textStr,new com.google.gson.reflect.TypeToken<ArrayList<SysTypeEntry>>() {}.getType());
            if(bookTypes != null){
                // 将全部添加进去
                bookTypes.add(0, new SysTypeEntry("", "全部"));
                for (SysTypeEntry mBean : bookTypes) {
                    RadioButton mRadioButton = new RadioButton(requireContext());
                    mRadioButton.setText(mBean.getName());
                    mRadioButton.setTag(mBean.getCode());
                    (getBinding().languageGroup).addView(mRadioButton);
                    // 默认选择第一项
                    View first = (getBinding().languageGroup).getChildAt(0);
                    RadioButton checkedButton = (first instanceof RadioButton) ? (RadioButton) first : null;
                    if (checkedButton != null) {
                        checkedButton.setChecked(true);
                    }
                }
            }
        }

        //布局
        getBinding().recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().recycler.setAdapter( adapter);

        // 初始默认条件
        SearchCondition item = new SearchCondition();
        item.setKey(fieldKeys[0]);
        item.setLabel(fieldLabels[0]);

        adapter.add(item);
        item = new SearchCondition();
        item.setKey(fieldKeys[1]);
        item.setLabel(fieldLabels[1]);
        adapter.add(item);
        item = new SearchCondition();
        item.setKey(fieldKeys[2]);
        item.setLabel(fieldLabels[2]);
        adapter.add(item);
        item = new SearchCondition();
        item.setKey(fieldKeys[3]);
        item.setLabel(fieldLabels[3]);
        adapter.add(item);
        item = new SearchCondition();
        item.setKey(fieldKeys[4]);
        item.setLabel(fieldLabels[4]);
        adapter.add(item);



        // 选择年份-1
        getBinding().searchupText2.setOnClickListener(v -> showStartYearDialog(this, v));

        // 选择年份-2
        getBinding().searchupText1.setOnClickListener(v -> showEndYearDialog(this, v));

        // 语言
        getBinding().languageGroup.setOnCheckedChangeListener((group, checkedId) -> onLanguageChecked(this, group, checkedId));


        // 搜索
        getBinding().searchButton.setOnClickListener(v -> onSearchClick(this, v));
    }

    /**
     * The dialog always preselects index 0, whatever logic the row currently holds; the keyboard
     * is hidden first so it does not cover the dialog.
     */
    private static void showLogicDialog(AdvancedSearchFragment self,
                                       ConditionAdapter adapter, com.chad.library.adapter4.BaseQuickAdapter baseQuickAdapter, View view, int position) {
        KeyboardHandler.hide(self.requireActivity());
        new AlertDialog.Builder(self.getActivity()).setTitle("请选择")
                .setSingleChoiceItems(self.logicLabels, 0, (dialog, which) -> applyLogic(adapter, position, dialog, which)).show();
    }

    /**
     * Writes the chosen index as the logic value and rebinds only this row. The row's text is
     * untouched because its value already matches the field.
     */
    private static void applyLogic(ConditionAdapter adapter, int position, DialogInterface dialog, int which) {
        SearchCondition item = adapter.getItem(position);
        if (item != null) {
            item.setLogic(which);
        }
        dialog.cancel();
        adapter.notifyItemChanged(position);
    }

    private static void showFieldDialog(AdvancedSearchFragment self,
                                        ConditionAdapter adapter, com.chad.library.adapter4.BaseQuickAdapter baseQuickAdapter, View view, int position) {
        KeyboardHandler.hide(self.requireActivity());
        new AlertDialog.Builder(self.getActivity()).setTitle("请选择")
                .setSingleChoiceItems(self.fieldLabels, 0, (dialog, which) -> applyField(adapter, position, self, dialog, which)).show();
    }

    /**
     * Key and label are written from the same index so the row's shown label always matches the
     * key that is sent.
     */
    private static void applyField(ConditionAdapter adapter, int position, AdvancedSearchFragment self,
                                   DialogInterface dialog, int which) {
        SearchCondition item = adapter.getItem(position);
        if (item != null) {
            item.setKey(self.fieldKeys[which]);
        }
        SearchCondition item1 = adapter.getItem(position);
        if (item1 != null) {
            item1.setLabel(self.fieldLabels[which]);
        }
        dialog.cancel();
        adapter.notifyItemChanged(position);
    }

    private static void showMatchDialog(AdvancedSearchFragment self,
                                        ConditionAdapter adapter, com.chad.library.adapter4.BaseQuickAdapter baseQuickAdapter, View view, int position) {
        KeyboardHandler.hide(self.requireActivity());
        new AlertDialog.Builder(self.getActivity()).setTitle("请选择")
                .setSingleChoiceItems(self.matchLabels, 0, (dialog, which) -> applyMatch(adapter, position, dialog, which)).show();
    }

    /**
     * Choosing item 0 stores fuzzy 0, which the row then shows as exact.
     */
    private static void applyMatch(ConditionAdapter adapter, int position, DialogInterface dialog, int which) {
        SearchCondition item = adapter.getItem(position);
        if (item != null) {
            item.setFuzzy(which);
        }
        dialog.cancel();
        adapter.notifyItemChanged(position);
    }

    @SensorsDataInstrumented
    private static void showStartYearDialog(AdvancedSearchFragment self, View view) {
        // toArray fills the presized array and returns it, so the cast is to a String array. The
        // chosen index maps directly back into getYears().
        String[] stringArray = new String[self.getYears().size()];
        Object[] array = self.getYears().toArray(stringArray);
        stringArray = (String[]) array;
        new AlertDialog.Builder(self.getActivity()).setTitle("请选择")
                .setSingleChoiceItems(stringArray, 0, (dialog, which) -> {
                    int mIndex = which;
                    self.getBinding().searchupText2.setText(self.getYears().get(mIndex));
                    self.startYear = self.getYears().get(mIndex);
                    dialog.cancel();
                }).show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private static void showEndYearDialog(AdvancedSearchFragment self, View view) {
        String[] stringArray = new String[self.getYears().size()];
        Object[] array = self.getYears().toArray(stringArray);
        stringArray = (String[]) array;
        new AlertDialog.Builder(self.getActivity()).setTitle("请选择")
                .setSingleChoiceItems(stringArray, 0, (dialog, which) -> {
                    int mIndex = which;
                    self.getBinding().searchupText1.setText(self.getYears().get(mIndex));
                    self.endWear = self.getYears().get(mIndex);
                    dialog.cancel();
                }).show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The tag holds the category code set in initView. A missing view or tag leaves language
     * unchanged, and an empty code clears it.
     */
    @SensorsDataInstrumented
    private static void onLanguageChecked(AdvancedSearchFragment self, RadioGroup radioGroup, int checkedId) {
        View checkedView = self.findView(checkedId);
        if (checkedView != null && checkedView.getTag() != null) {
            String code = checkedView.getTag().toString();
            if (code != null) {
                if (StringUtils.isNotEmpty(code)) {
                    self.language = code;
                } else {
                    self.language = "";
                }
            }
        }
        LiveLog.log("");
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
    }

    /**
     * Each row whose trimmed text is non-empty becomes an object with "logic", "isAccurate" (the
     * row's fuzzy value) and "searchKey" as key=value. For example, author with text " abc " gives
     * "author=abc"; rows with blank text are dropped.
     */
    @SensorsDataInstrumented
    private static void onSearchClick(AdvancedSearchFragment self, View view) {
        JsonArray dataParam = new JsonArray();
        List<String> journalValues = new ArrayList<>();
        for (SearchCondition condition : self.adapter.getItems()) {
            String value = TextTrimKt.trim(condition.getValue());
            if (value.length() > 0) {
                String dsl = condition.getKey() + "=" + value;
                JsonObject Param = new JsonObject();
                Param.addProperty("logic", condition.getLogic());
                Param.addProperty("isAccurate", condition.getFuzzy());
                Param.addProperty("searchKey", dsl);
                dataParam.add(Param);
                journalValues.add(dsl);
            }
        }
        // 空条件时提示用户，避免跳转空结果页
        if (journalValues.isEmpty() && self.startYear.isEmpty() && self.endWear.isEmpty() && self.language.isEmpty()) {
            Toast.makeText(self.requireContext(), R.string.advanced_search_empty_conditions, Toast.LENGTH_SHORT).show();
        } else {
            // The kept key=value strings are joined with commas for the tracking event.
            JournalTracker.INSTANCE.trackForeignBookSearch("search_journal", "1", kotlin.collections.CollectionsKt.joinToString(journalValues, ",", "", "", -1, "...", null), null);
            Bundle args = new Bundle();
            args.putString("data", dataParam.toString());
            // 将年份数据传递到下一个界面
            args.putString("startTimeHigh", self.startYear);
            args.putString("endTimeHigh", self.endWear);
            args.putString("languageHigh", self.language);
            ActivityNavigator.start(self, SearchConditionResultActivity.class, args);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
