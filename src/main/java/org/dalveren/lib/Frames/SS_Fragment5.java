/*
 * Builds a boolean search expression from up to three input rows and opens a results screen with
 * it. Each row pairs an EditText with a field picker and an exact/fuzzy picker, and operator
 * pickers join the rows. Each picker is a TextView whose tag holds the index chosen in a
 * single-choice dialog, and the dialog listeners keep that tag up to date. When the search button
 * is clicked, buildSearchString reads the row texts and tags through gettxt1, gettxt2, gettxt3 and
 * getstr, then appends core, year-range and language clauses. It stores the result in
 * searchString, which is sent with searchWord in an Intent. The lifecycle overrides forward each
 * event to the Sensors Data tracking helper.
 */
package org.dalveren.lib.Frames;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import text.StringUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;

import org.dalveren.lib.R;
import org.dalveren.lib.priority.SearchResultActivity;

public class SS_Fragment5 extends Fragment {


    //region 变量集
    // 用户输入宽泛检索词
    private static String[] items1 = {"作者", "关键词", "题名", "出版物名称", "出版社", "机构", "中图分类号", "文摘", "ISSN", "基金资助", "题名/关键词"};
    private static String[] items1_1 = {"IKCR=", "IKST=", "IKTE=", "CNEM=", "IKTS=", "IKIS=", "CLAS=", "IKRK=", "ISSN=", "IMBE="};
    private static String[] items1_2 = {"IKCE=", "IKSE=", "IKET=", "CNEM=", "IKTS=", "IKIS=", "CLAS=", "IKRK=", "ISSN=", "IMBE="};
    /**
     * Index 0 is exact and index 1 is fuzzy; getstr treats any value other than 0 as fuzzy.
     */
    private static String[] items2 = {"精准", "模糊"};
    /**
     * items3 labels and items3_1 operators share indexes, so the tag set from an items3 choice
     * picks the operator text that buildSearchString inserts; each operator already carries its
     * surrounding spaces.
     */
    private static String[] items3 = {"与", "或", "非"};
    private static String[] items3_1 = {" AND ", " OR ", " NOT "};
    /**
     * Years offered by both year pickers, newest first. The array is static, so every instance
     * shares it, and each onCreateView rebuilds it.
     */
    private static String[] items_years;
    private ArrayList<EditText> editList;


    // 最终生成的待查询的表达式
    private String searchString = "";
    /**
     * Set by getstr for the keyword, title and title/keyword fields and sent as the "srchword"
     * extra; when several rows use such fields, the last row processed wins. searchString below is
     * written only by buildSearchString and read by the search button listener.
     */
    private String searchWord;
    private String titleWord;
    private int language = 1;
    private View searchup_search_btn;
    private EditText searchup_edit1, searchup_edit2, searchup_edit3;

    private RadioGroup ssf1_rg;
    /**
     * Pickers 1, 4 and 7 choose the field of rows 1 to 3, and 2, 5 and 8 choose exact or fuzzy.
     * Pickers 3 and 6 choose the operator before rows 2 and 3, and 9 and 10 choose the start and
     * end year. Tags hold the current choice: Integers for 1 to 8, Strings for 9 and 10.
     */
    private TextView searchup_txt_btn1, searchup_txt_btn2, searchup_txt_btn3, searchup_txt_btn4, searchup_txt_btn5, searchup_txt_btn6,
            searchup_txt_btn7, searchup_txt_btn8, searchup_txt_btn9, searchup_txt_btn10;
    /**
     * When checked, buildSearchString adds the RANE clause.
     */
    private RadioButton mRbCore;


    //endregion


    public SS_Fragment5() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ss__fragment1, container, false);

        // region 检索文本框
        searchup_edit1 = (EditText) view.findViewById(R.id.searchup_edit1);
        searchup_edit2 = (EditText) view.findViewById(R.id.searchup_edit2);
        searchup_edit3 = (EditText) view.findViewById(R.id.searchup_edit3);
        searchup_search_btn = view.findViewById(R.id.searchup_search_btn);
        mRbCore = (RadioButton) view.findViewById(R.id.rb_core);


        // endregion
        searchWord = "";
        // Both words are cleared for the new view, since getstr sets them only for some fields and
        // would otherwise leave earlier values in place.
        titleWord = "";


        // 设置年限选择的数组，从当前年份倒序到1920年
        int start_year = 1920;
        // Fills items_years so that index i holds endYear - i. The array therefore has endYear -
        // 1919 entries, index 0 is the current year, index 1 the year before, and the last entry
        // is 1920.
        int endYear = Calendar.getInstance().get(Calendar.YEAR);
        int i, tmp_year = endYear;
        items_years = new String[endYear - start_year + 1];
        i = 0;
        while (tmp_year >= start_year) {
            items_years[i] = tmp_year + "";
            tmp_year--;
            i++;
        }


        // Rebuilds the expression on each click, so the latest picker choices and texts are used.
        // The results activity starts only when the expression is longer than one character.
        searchup_search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildSearchString(); //生成searchString

                if (searchString.length() > 1) {
                    Intent intent = new Intent(getActivity(), SearchResultActivity.class);
                    intent.putExtra("srchword", searchWord);
                    intent.putExtra("search", searchString);
                    startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        ssf1_rg = (RadioGroup) view.findViewById(R.id.ssf1_rg);

        // Starts with the first language button checked, which buildSearchString maps to LNGE=1.
        ssf1_rg.check(R.id.ssf1_rg_btn1);

        searchup_txt_btn1 = (TextView) view.findViewById(R.id.searchup_txt_btn1);
        searchup_txt_btn2 = (TextView) view.findViewById(R.id.searchup_txt_btn2);
        searchup_txt_btn3 = (TextView) view.findViewById(R.id.searchup_txt_btn3);
        searchup_txt_btn4 = (TextView) view.findViewById(R.id.searchup_txt_btn4);
        searchup_txt_btn5 = (TextView) view.findViewById(R.id.searchup_txt_btn5);
        searchup_txt_btn6 = (TextView) view.findViewById(R.id.searchup_txt_btn6);
        searchup_txt_btn7 = (TextView) view.findViewById(R.id.searchup_txt_btn7);
        searchup_txt_btn8 = (TextView) view.findViewById(R.id.searchup_txt_btn8);
        searchup_txt_btn9 = (TextView) view.findViewById(R.id.searchup_txt_btn9);
        searchup_txt_btn10 = (TextView) view.findViewById(R.id.searchup_txt_btn10);

        // All ten pickers share one listener, which picks the dialog by view id.
        searchup_txt_btn1.setOnClickListener(viewonclick);
        searchup_txt_btn2.setOnClickListener(viewonclick);
        searchup_txt_btn3.setOnClickListener(viewonclick);
        searchup_txt_btn4.setOnClickListener(viewonclick);
        searchup_txt_btn5.setOnClickListener(viewonclick);
        searchup_txt_btn6.setOnClickListener(viewonclick);
        searchup_txt_btn7.setOnClickListener(viewonclick);
        searchup_txt_btn8.setOnClickListener(viewonclick);
        searchup_txt_btn9.setOnClickListener(viewonclick);
        searchup_txt_btn10.setOnClickListener(viewonclick);

        // Initial choices are title/keyword (index 10) for row 1, title (2) for row 2 and author
        // (0) for row 3, each exact, with AND operators. These tags must be Integers before the
        // first search, because gettxt1 to gettxt3 and buildSearchString cast them.
        searchup_txt_btn1.setText(items1[10]);
        searchup_txt_btn1.setTag(10);
        searchup_txt_btn2.setText(items2[0]);
        searchup_txt_btn2.setTag(0);

        searchup_txt_btn3.setText(items3[0]);
        searchup_txt_btn3.setTag(0);

        searchup_txt_btn4.setText(items1[2]);
        searchup_txt_btn4.setTag(2);

        searchup_txt_btn5.setText(items2[0]);
        searchup_txt_btn5.setTag(0);

        searchup_txt_btn6.setText(items3[0]);
        searchup_txt_btn6.setTag(0);

        searchup_txt_btn7.setText(items1[0]);
        searchup_txt_btn7.setTag(0);
        searchup_txt_btn8.setText(items2[0]);
        searchup_txt_btn8.setTag(0);

        // The year pickers get String tags; buildSearchString reads their text, not these tags.
        searchup_txt_btn9.setTag("");
        searchup_txt_btn10.setTag("");

        return view;
    }


    /**
     * Maps a field index bb (the position in items1), a typed value and a match mode bb2 to one
     * clause. For example, bb 2, bb2 0 and value "x" give (IKTE="x" OR IKET="x"), while bb2 1
     * gives (IKTE=x OR IKET=x). Cases 1, 2 and 10 also overwrite searchWord, and case 0 sets
     * titleWord. Any bb outside 0 to 10 returns "", which callers treat as an empty row.
     */
    private String getstr(int bb, String findstr1, int bb2) {
        String findstr;
        switch (bb) {
            case 0://作者
                titleWord = findstr1;
                if (bb2 == 0)//精准
                    findstr = String.format("(CRTR=*%s* OR IKCE=\"%s\")", findstr1, findstr1);
                else     //模糊
                    findstr = String.format("(IKCR=%s OR IKCE=%s)", findstr1, findstr1);
                break;
            case 1://关键词
                searchWord = findstr1;
                if (bb2 == 0)//精准
                    findstr = String.format("(IKST=\"%s\"  OR IKSE=\"%s\")", findstr1, findstr1);
                else//模糊
                    findstr = String.format("(IKST=%s   OR IKSE=%s)", findstr1, findstr1);
                break;
            case 2://题名
                searchWord = findstr1;
                if (bb2 == 0)//精准
                    findstr = String.format("(IKTE=\"%s\" OR IKET=\"%s\")", findstr1, findstr1);
                else//模糊
                    findstr = String.format("(IKTE=%s OR IKET=%s)", findstr1, findstr1);
                break;
            case 3://出版物名称
                // For publication name, class number, ISSN and funding, exact uses the bare value
                // and fuzzy wraps it in asterisks; for example, fuzzy "x" gives CNEM=*x*.
                if (bb2 == 0)//精准
                    findstr = String.format("CNEM=%s", findstr1);
                else
                    findstr = String.format("CNEM=*%s*", findstr1);
                break;
            case 4://出版社
                // For publisher, institution and abstract, exact puts the value in quotes and
                // fuzzy leaves it bare.
                if (bb2 == 0)//精准
                    findstr = String.format("IKTS=\"%s\"", findstr1);
                else
                    findstr = String.format("IKTS=%s", findstr1);
                break;
            case 5://机构
                if (bb2 == 0)//精准
                    findstr = String.format("IKIS=\"%s\"", findstr1);
                else
                    findstr = String.format("IKIS=%s", findstr1);
                break;
            case 6://中图分类号
                if (bb2 == 0)//精准
                    findstr = String.format("CLAS=%s", findstr1);
                else
                    findstr = String.format("CLAS=*%s*", findstr1);
                break;
            case 7://文摘
                if (bb2 == 0)//精准
                    findstr = String.format("IKRK=\"%s\"", findstr1);
                else
                    findstr = String.format("IKRK=%s", findstr1);
                break;
            case 8://ISSN
                if (bb2 == 0)//精准
                    findstr = String.format("ISSN=%s", findstr1);
                else
                    findstr = String.format("ISSN=*%s*", findstr1);
                break;
            case 9://基金资助
                if (bb2 == 0)//精准
                    findstr = String.format("IMBE=%s", findstr1);
                else
                    findstr = String.format("IMBE=*%s*", findstr1);
                break;
            case 10://题名/关键词
                searchWord = findstr1;
                if (bb2 == 0)//精准
                    findstr = String.format("(IKTE=\"%s\" OR IKST=\"%s\" OR IKET=\"%s\" OR IKSE=\"%s\")", findstr1, findstr1, findstr1, findstr1);
                else//模糊
                    findstr = String.format("(IKTE=%s OR IKST=%s OR IKET=%s OR IKSE=%s)", findstr1, findstr1, findstr1, findstr1);
                break;
            default:
                findstr = "";
        }
        return findstr;
    }


    /**
     * Returns "" for empty text without reading any tag. Otherwise it reads the field from btn1's
     * tag and the mode from btn2's tag.
     */
    private String gettxt1() {
        String ret = "";
        int bb, bb2;
        if (searchup_edit1.getText().toString().length() > 0) {
            bb = (Integer) searchup_txt_btn1.getTag();
            bb2 = (Integer) searchup_txt_btn2.getTag();
            ret = getstr(bb, searchup_edit1.getText().toString(), bb2);
        }
        return ret;
    }

    /**
     * Same as gettxt1 for row 2, using btn4 for the field and btn5 for the mode.
     */
    private String gettxt2() {
        String ret = "";
        int bb, bb2;
        if (searchup_edit2.getText().toString().length() > 0) {
            bb = (Integer) searchup_txt_btn4.getTag();
            bb2 = (Integer) searchup_txt_btn5.getTag();
            ret = getstr(bb, searchup_edit2.getText().toString(), bb2);
        }
        return ret;
    }

    /**
     * Same as gettxt1 for row 3, using btn7 for the field and btn8 for the mode.
     */
    private String gettxt3() {
        String ret = "";
        int bb, bb2;
        if (searchup_edit3.getText().toString().length() > 0) {
            bb = (Integer) searchup_txt_btn7.getTag();
            bb2 = (Integer) searchup_txt_btn8.getTag();
            ret = getstr(bb, searchup_edit3.getText().toString(), bb2);
        }
        return ret;
    }


    /**
     * 使用布尔运算连接检索词
     */
    private void buildSearchString() {
        // Rows are built in order 1, 2, 3, so getstr's searchWord side effect ends with the last
        // row that sets it.
        String first_search = gettxt1();
        String second_search = gettxt2();
        String third_search = gettxt3();


        // count records how many rows are already in dest, so an operator is inserted only when
        // something precedes the new row.
        int count = 0;
        String dest;
        if (first_search.length() > 0)
            dest = first_search;
        else
            dest = "";

        if (first_search.length() > 0) {
            count += 1;
            dest = first_search;
        }


        // btn3's operator is used only when row 1 is present; if row 1 is empty, row 2 starts the
        // expression and btn3 is ignored.
        if (second_search.length() > 0) {
            if (count > 0) {
                dest += items3_1[(Integer) searchup_txt_btn3.getTag()];
                dest += second_search;
            } else
                dest = second_search;
            count += 1;
        }


        // btn6's operator joins row 3 to whatever precedes it, even when row 2 was empty. For
        // example, rows "(A)", "" and "(C)" with btn6 tag 1 give "(A) OR (C)". No grouping
        // parentheses are added, so mixed operators are passed flat, as in "(A) AND (B) NOT (C)".
        if (third_search.length() > 0) {
            if (count > 0) {
                dest += items3_1[(Integer) searchup_txt_btn6.getTag()];
                dest += third_search;
            } else
                dest = third_search;
            count += 1;
        }

        //region 核心筛选,取决于单选按钮内容
        if (mRbCore.isChecked()) {
            // Each trailing clause gets " AND " only when dest is already non-empty, so with no
            // rows the expression starts directly with the clause.
            if (StringUtils.INSTANCE.isNotEmpty(dest)){
                dest += " AND ";
            }
            dest += " ( RANE = * )";

        }


        //endregion

        //region年限设定
        String tmp_start_year = searchup_txt_btn9.getText().toString();
        // A year clause is added only when the start year text is non-empty. A missing end year
        // becomes " * ", giving " years=[Y TO  * ]" for start year Y. An end year without a start
        // year is ignored.
        String tmp_end_year = searchup_txt_btn10.getText().toString();
        if (!tmp_start_year.isEmpty()) {
            if (tmp_end_year.isEmpty()) {
                tmp_end_year = " * ";
            }
            if (StringUtils.INSTANCE.isNotEmpty(dest)) {
                dest += " AND ";
            }
            dest += " years=[" + tmp_start_year + " TO " + tmp_end_year + "]";
        }

        //endregion

        //region 语言设置按钮
        if (ssf1_rg.getCheckedRadioButtonId() == R.id.ssf1_rg_btn1) {
            // A language clause is always appended: LNGE=1 when the first radio button is checked,
            // and LNGE=2 in any other state.
            language = 1;
            if (StringUtils.INSTANCE.isNotEmpty(dest)){
                dest += " AND ";
            }
            dest+= "  LNGE=1";
        } else {
            language = 2;
            if (StringUtils.INSTANCE.isNotEmpty(dest)){
                dest += " AND ";
            }
            dest+= " LNGE=2";
        }

        searchString = dest;
    }

    /**
     * Each picker opens a single-choice dialog over its array. The second argument is the item
     * preselected in the dialog; it is a fixed value, not the picker's current tag.
     */
    private View.OnClickListener viewonclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.searchup_txt_btn1:
                    new android.app.AlertDialog.Builder(getActivity()).setTitle("请选择").setSingleChoiceItems(items1, 1, ssitem1).show();
                    break;
                case R.id.searchup_txt_btn2:
                    new android.app.AlertDialog.Builder(getActivity()).setTitle("请选择").setSingleChoiceItems(items2, 0, ssitem2).show();
                    break;

                case R.id.searchup_txt_btn3:
                    new android.app.AlertDialog.Builder(getActivity()).setTitle("请选择").setSingleChoiceItems(items3, 0, ssitem3).show();
                    break;

                case R.id.searchup_txt_btn4:
                    new android.app.AlertDialog.Builder(getActivity()).setTitle("请选择").setSingleChoiceItems(items1, 2, ssitem4).show();
                    break;
                case R.id.searchup_txt_btn5:
                    new android.app.AlertDialog.Builder(getActivity()).setTitle("请选择").setSingleChoiceItems(items2, 0, ssitem5).show();
                    break;
                case R.id.searchup_txt_btn6:
                    new android.app.AlertDialog.Builder(getActivity()).setTitle("请选择").setSingleChoiceItems(items3, 0, ssitem6).show();
                    break;
                case R.id.searchup_txt_btn7:
                    new android.app.AlertDialog.Builder(getActivity()).setTitle("请选择").setSingleChoiceItems(items1, 0, ssitem7).show();
                    break;
                case R.id.searchup_txt_btn8:
                    new android.app.AlertDialog.Builder(getActivity()).setTitle("请选择").setSingleChoiceItems(items2, 1, ssitem8).show();
                    break;
                case R.id.searchup_txt_btn9://起始年限
                    // Index 0 is the newest year, since items_years is built in descending order.
                    new android.app.AlertDialog.Builder(getActivity()).setTitle("请选择").setSingleChoiceItems(items_years, 0, ssitem9).show();
                    break;
                case R.id.searchup_txt_btn10://截止年限
                    new android.app.AlertDialog.Builder(getActivity()).setTitle("请选择").setSingleChoiceItems(items_years, 0, ssitem10).show();
                    break;
                default:
                    break;
            }
            // Tracked after every click, including ids the switch does not handle.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * which is the chosen index; storing it as both text and Integer tag keeps getstr's case in
     * step with the label shown. cancel closes the dialog after a single tap.
     */
    private DialogInterface.OnClickListener ssitem1 = (dialog, which) -> {
        searchup_txt_btn1.setText(items1[which]);
        searchup_txt_btn1.setTag(which);
        dialog.cancel();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);

    };

    // 精准/模糊
    private DialogInterface.OnClickListener ssitem2 = (dialog, which) -> {
        // Stores 0 for exact or 1 for fuzzy, which gettxt1 passes to getstr as bb2.
        searchup_txt_btn2.setText(items2[which]);
        searchup_txt_btn2.setTag(which);
        dialog.cancel();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    };

    /**
     * This index selects the operator in items3_1 that buildSearchString places before row 2.
     */
    private DialogInterface.OnClickListener ssitem3 = (dialog, which) -> {
        searchup_txt_btn3.setText(items3[which]);
        searchup_txt_btn3.setTag(which);
        dialog.cancel();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    };

    private DialogInterface.OnClickListener ssitem4 = (dialog, which) -> {
        searchup_txt_btn4.setText(items1[which]);
        searchup_txt_btn4.setTag(which);
        dialog.cancel();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    };
    private DialogInterface.OnClickListener ssitem5 = (dialog, which) -> {
        searchup_txt_btn5.setText(items2[which]);
        searchup_txt_btn5.setTag(which);
        dialog.cancel();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    };
    private DialogInterface.OnClickListener ssitem6 = (dialog, which) -> {
        searchup_txt_btn6.setText(items3[which]);
        searchup_txt_btn6.setTag(which);
        dialog.cancel();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    };
    private DialogInterface.OnClickListener ssitem7 = (dialog, which) -> {
        searchup_txt_btn7.setText(items1[which]);
        searchup_txt_btn7.setTag(which);
        dialog.cancel();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    };
    private DialogInterface.OnClickListener ssitem8 = (dialog, which) -> {
        searchup_txt_btn8.setText(items2[which]);
        searchup_txt_btn8.setTag(which);
        dialog.cancel();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    };

    //年限检索的两个点击响应
    private DialogInterface.OnClickListener ssitem9 = (dialog, which) -> {
        // Stores the year string; buildSearchString reads the text set here when building the
        // years range.
        searchup_txt_btn9.setText(items_years[which]);
        searchup_txt_btn9.setTag(items_years[which]);
        dialog.cancel();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    };
    private DialogInterface.OnClickListener ssitem10 = (dialog, which) -> {
        searchup_txt_btn10.setText(items_years[which]);
        searchup_txt_btn10.setTag(items_years[which]);
        dialog.cancel();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    };

    /**
     * Each lifecycle override calls super first, then reports the event to FragmentTrackHelper.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
