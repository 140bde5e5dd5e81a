/*
 * Builds a query string from a three-row search form, plus optional filters, and opens SSRActivity
 * with it. onCreateView inflates the form, gives each row's field, match-mode and operator buttons
 * their defaults (an index stored as the view tag), and fills a year list. Tapping one of those
 * buttons opens a single-choice dialog that updates the button's text and tag. On search, dlsstr
 * calls gettxt1..gettxt3, which call getstr to turn each filled row into a clause and to record
 * h1/h2. It then joins the clauses with the chosen operators, appends the core, year and language
 * clauses, and stores the result in sstr for the Intent.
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

import org.dalveren.lib.Activity.SSRActivity;
import org.dalveren.lib.R;

/**
 * A Fragment whose view fields are assigned in onCreateView, so click handlers and dlsstr depend
 * on that method having run first. The lifecycle overrides at the end only forward events to the
 * Sensors Data autotrack helper.
 */
public class SS_Fragment1 extends Fragment {
    private EditText searchup_edit1;
    private EditText searchup_edit2;
    private EditText searchup_edit3;
    private TextView searchup_txt_btn1;
    private TextView searchup_txt_btn2;
    private TextView searchup_txt_btn3;
    private TextView searchup_txt_btn4;
    private TextView searchup_txt_btn5;
    private TextView searchup_txt_btn6;
    private TextView searchup_txt_btn7;
    private TextView searchup_txt_btn8;
    private TextView searchup_txt_btn9;
    private TextView searchup_txt_btn10;
    private RadioButton mRbCore;
    private View searchup_search_btn;


    /**
     * Field choices shown in the row dialogs; a row's tag is an index into this array and selects
     * the matching case in getstr (0 to 10).
     */
    private static String[] items1 = {"作者", "关键词", "题名", "出版物名称", "出版社", "机构", "中图分类号", "文摘", "ISSN", "基金资助", "题名/关键词"};
    private static String[] items1_1 = {"IKCR=", "IKST=", "IKTE=", "CNEM=", "IKTS=", "IKIS=", "CLAS=", "IKRK=", "ISSN=", "IMBE="};
    private static String[] items1_2 = {"IKCE=", "IKSE=", "IKET=", "CNEM=", "IKTS=", "IKIS=", "CLAS=", "IKRK=", "ISSN=", "IMBE="};
    /**
     * Match-mode choices; index 0 is the precise mode and index 1 the fuzzy mode, passed to getstr
     * as zt.
     */
    private static String[] items2 = {"精准", "模糊"};
    /**
     * Operator labels; the operator button tag indexes items3_1 in parallel, so index 2 joins with
     * " NOT ".
     */
    private static String[] items3 = {"与", "或", "非"};
    private static String[] items3_1 = {" AND ", " OR ", " NOT "};
    /**
     * Static and rebuilt on every onCreateView, newest year first, for the two year dialogs.
     */
    private static String[] items_years;
    private ArrayList<EditText> el;

    private RadioGroup ssf1_rg;
    private String sstr = "";
    /**
     * Set to 1 or 2 in dlsstr to match the language radio button that is checked.
     */
    private int lt = 1;


    public SS_Fragment1() {
        // Required empty public constructor
    }


    /**
     * Order matters here: every button that getstr and dlsstr cast with (int) getTag() must
     * receive an Integer tag before the first search. Otherwise the cast fails.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_ss__fragment1, container, false);
        searchup_edit1 = v.findViewById(R.id.searchup_edit1);
        searchup_edit2 = v.findViewById(R.id.searchup_edit2);
        searchup_edit3 = v.findViewById(R.id.searchup_edit3);
        searchup_search_btn = v.findViewById(R.id.searchup_search_btn);
        mRbCore = v.findViewById(R.id.rb_core);
        // Cleared here only; getstr overwrites them during each search, so a value can carry over
        // from an earlier search when no row sets it again.
        h1 = "";
        h2 = "";
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Holds one entry per year from the current year down to 1920 inclusive; for current year
        // Y that is Y − 1919 entries, index 0 = Y and the last = "1920".
        int j = year - 1920 + 1;
        items_years = new String[j];
        int m = 0;
        // Runs exactly j times, so m ends at j and never indexes past the array.
        while (year >= 1920) {
            items_years[m] = "" + year;
            year--;
            m += 1;
        }
        searchup_search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlsstr();
                // dlsstr appends an LNGE clause in both language branches, so sstr always has
                // content afterwards and the activity opens even when all three text rows are
                // empty.
                if (sstr.length() > 1) {
                    Intent intent = new Intent(getActivity(), SSRActivity.class);
                    // keystr and ajaxKeys carry the same query string; h1 and h2 pass the raw text
                    // last captured by getstr.
                    intent.putExtra("typeid", 1);
                    intent.putExtra("keystr", sstr);
                    intent.putExtra("ajaxKeys", sstr);
                    intent.putExtra("h1", h1);
                    intent.putExtra("h2", h2);
                    startActivity(intent);
                }
                // Reports the click to the analytics helper after any navigation.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ssf1_rg = v.findViewById(R.id.ssf1_rg);
        // Preselects the first language option, which dlsstr maps to "LNGE=1".
        ssf1_rg.check(R.id.ssf1_rg_btn1);
        searchup_txt_btn1 = v.findViewById(R.id.searchup_txt_btn1);
        searchup_txt_btn2 = v.findViewById(R.id.searchup_txt_btn2);
        searchup_txt_btn3 = v.findViewById(R.id.searchup_txt_btn3);
        searchup_txt_btn4 = v.findViewById(R.id.searchup_txt_btn4);
        searchup_txt_btn5 = v.findViewById(R.id.searchup_txt_btn5);
        searchup_txt_btn6 = v.findViewById(R.id.searchup_txt_btn6);
        searchup_txt_btn7 = v.findViewById(R.id.searchup_txt_btn7);
        searchup_txt_btn8 = v.findViewById(R.id.searchup_txt_btn8);
        searchup_txt_btn9 = v.findViewById(R.id.searchup_txt_btn9);
        searchup_txt_btn10 = v.findViewById(R.id.searchup_txt_btn10);
        // All ten selector buttons share one listener that branches on the view id.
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
        //默认选项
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

        // Year buttons get String tags, not indices; dlsstr reads their text, so an empty label
        // means no year filter.
        searchup_txt_btn9.setTag("");
        searchup_txt_btn10.setTag("");
        return v;
    }

    /**
     * h1 receives the row text for field indices 1, 2 and 10, and h2 for index 0; the last
     * matching row in row order wins.
     */
    private String h1;
    private String h2;
    StringBuilder stringBuilder = new StringBuilder();

    //构造检索语句
    private void dlsstr() {
        // Rebuilds the query in sstr from scratch; the StringBuilder reset does not feed into the
        // result.
        stringBuilder = new StringBuilder();
        // Each helper returns "" for an empty text box, so only filled rows add clauses.
        String str1 = gettxt1();
        String str2 = gettxt2();
        String str3 = gettxt3();

        //构造数据
        int count = 0;
        if (str1.length() > 0) {
            count += 1;
        } else str1 = "";
        // The row-2 operator (button 3) is used only when row 1 produced a clause; otherwise row 2
        // becomes the start of the query.
        if (str2.length() > 0) {
            if (count > 0) {
                str1 += items3_1[(int) searchup_txt_btn3.getTag()] + str2;
            } else {
                str1 = str2;
            }
            count += 1;
        }
        // count is not incremented after row 3 because nothing follows it. Example: rows 1 and 3
        // filled, row 2 empty gives clause1 + operator from button 6 + clause3.
        if (str3.length() > 0) {
            if (count > 0) {
                str1 += items3_1[(int) searchup_txt_btn6.getTag()] + str3;
            } else {
                str1 = str3;
            }
        }

        // The core checkbox adds a "RANE= *" requirement, joined with " AND " only when the
        // isNotEmpty check on str1 passes.
        if (mRbCore.isChecked()) {
            if (StringUtils.INSTANCE.isNotEmpty(str1)) {
                str1 += " AND ";
            }
            str1 += " ( RANE= * )";
        }
        // Labels read "" until a year dialog sets them.
        String year_str1 = searchup_txt_btn9.getText().toString();
        String year_str2 = searchup_txt_btn10.getText().toString();
        // The end year alone is ignored. With only a start year Y1 the clause is "years=[Y1 TO  *
        // ]", i.e. open-ended.
        if (!year_str1.isEmpty()) {
            if (year_str2.isEmpty()) {
                year_str2 = " * ";
            }
            if (StringUtils.INSTANCE.isNotEmpty(str1)) {
                str1 += " AND ";
            }
            str1 += " years=[" + year_str1 + " TO " + year_str2 + "]";
        }
        // Either branch appends a language clause, so the finished query always ends with LNGE=1
        // or LNGE=2.
        if (ssf1_rg.getCheckedRadioButtonId() == R.id.ssf1_rg_btn1) {
            lt = 1;
            if (StringUtils.INSTANCE.isNotEmpty(str1)) {
                str1 += " AND ";
            }
            str1 += "  LNGE=1";
        } else {
            lt = 2;
            if (StringUtils.INSTANCE.isNotEmpty(str1)) {
                str1 += " AND ";
            }
            str1 += " LNGE=2";
        }
        // Example with defaults and only row 1 = "abc": (IKTE="abc" OR IKPYTE="abc" OR IKST="abc"
        // OR IKET="abc" OR IKSE="abc") AND   LNGE=1.
        sstr = str1;

    }


    /**
     * Opens a single-choice dialog per button; each choice writes the label as the button text and
     * the index as its tag, which gettxt1..3 and dlsstr later read.
     */
    private View.OnClickListener viewonclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.searchup_txt_btn1:
                    // The checked row passed to setSingleChoiceItems is a fixed index, independent
                    // of the button's current tag.
                    new AlertDialog.Builder(getActivity()).setTitle("请选择")
                            .setSingleChoiceItems(items1, 1, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int item) {
                                    searchup_txt_btn1.setText(items1[item]);
                                    searchup_txt_btn1.setTag(item);
                                    // Closes the dialog on the first tap, so the choice applies
                                    // without a confirm button.
                                    dialog.cancel();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, item);
                                }
                            }).show();
                    break;

                case R.id.searchup_txt_btn2:
                    new AlertDialog.Builder(getActivity()).setTitle("请选择")
                            .setSingleChoiceItems(items2, 0, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int item) {
                                    searchup_txt_btn2.setText(items2[item]);
                                    searchup_txt_btn2.setTag(item);
                                    dialog.cancel();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, item);
                                }
                            }).show();
                    break;

                case R.id.searchup_txt_btn3:
                    new AlertDialog.Builder(getActivity()).setTitle("请选择")
                            .setSingleChoiceItems(items3, 0, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int item) {
                                    searchup_txt_btn3.setText(items3[item]);
                                    searchup_txt_btn3.setTag(item);
                                    dialog.cancel();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, item);
                                }
                            }).show();
                    break;

                case R.id.searchup_txt_btn4:
                    new AlertDialog.Builder(getActivity()).setTitle("请选择")
                            .setSingleChoiceItems(items1, 2, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int item) {
                                    searchup_txt_btn4.setText(items1[item]);
                                    searchup_txt_btn4.setTag(item);
                                    dialog.cancel();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, item);
                                }
                            }).show();
                    break;

                case R.id.searchup_txt_btn5:
                    new AlertDialog.Builder(getActivity()).setTitle("请选择")
                            .setSingleChoiceItems(items2, 0, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int item) {
                                    searchup_txt_btn5.setText(items2[item]);
                                    searchup_txt_btn5.setTag(item);
                                    dialog.cancel();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, item);
                                }
                            }).show();
                    break;

                case R.id.searchup_txt_btn6:
                    new AlertDialog.Builder(getActivity()).setTitle("请选择")
                            .setSingleChoiceItems(items3, 0, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int item) {
                                    searchup_txt_btn6.setText(items3[item]);
                                    searchup_txt_btn6.setTag(item);
                                    dialog.cancel();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, item);
                                }
                            }).show();
                    break;

                case R.id.searchup_txt_btn7:
                    new AlertDialog.Builder(getActivity()).setTitle("请选择")
                            .setSingleChoiceItems(items1, 0, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int item) {
                                    searchup_txt_btn7.setText(items1[item]);
                                    searchup_txt_btn7.setTag(item);
                                    dialog.cancel();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, item);
                                }
                            }).show();
                    break;

                case R.id.searchup_txt_btn8:
                    new AlertDialog.Builder(getActivity()).setTitle("请选择")
                            .setSingleChoiceItems(items2, 1, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int item) {
                                    searchup_txt_btn8.setText(items2[item]);
                                    searchup_txt_btn8.setTag(item);
                                    dialog.cancel();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, item);
                                }
                            }).show();
                    break;

                // The year dialogs list items_years, so they need onCreateView to have filled that
                // static array.
                case R.id.searchup_txt_btn9:
                    new AlertDialog.Builder(getActivity()).setTitle("请选择")
                            .setSingleChoiceItems(items_years, 0, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int item) {
                                    searchup_txt_btn9.setText(items_years[item]);
                                    // Tags hold the year string, while dlsstr reads the button
                                    // text; both carry the same value.
                                    searchup_txt_btn9.setTag(items_years[item]);
                                    dialog.cancel();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, item);
                                }
                            }).show();
                    break;
                case R.id.searchup_txt_btn10:
                    new AlertDialog.Builder(getActivity()).setTitle("请选择")
                            .setSingleChoiceItems(items_years, 0, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int item) {
                                    searchup_txt_btn10.setText(items_years[item]);
                                    searchup_txt_btn10.setTag(items_years[item]);
                                    dialog.cancel();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, item);
                                }
                            }).show();
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Row 1 reads its field index from button 1 and its match mode from button 2; rows 2 and 3 use
     * buttons 4/5 and 7/8 the same way.
     */
    private String gettxt1() {
        String str = "";
        if (searchup_edit1.getText().toString().length() > 0) {
            // Casts assume the Integer tags set in onCreateView or by the row dialogs.
            int tj3 = (int) searchup_txt_btn1.getTag();
            int tx = (int) searchup_txt_btn2.getTag();
            str = getstr(tj3, searchup_edit1.getText().toString(), tx);
        }
        return str;
    }

    //获取第2行检索语句
    private String gettxt2() {
        String str = "";
        if (searchup_edit2.getText().toString().length() > 0) {
            int tj3 = (int) searchup_txt_btn4.getTag();
            int tx = (int) searchup_txt_btn5.getTag();
            str = getstr(tj3, searchup_edit2.getText().toString(), tx);
        }
        return str;
    }

    //获取第3行检索语句
    private String gettxt3() {
        String str = "";
        if (searchup_edit3.getText().toString().length() > 0) {
            int tj3 = (int) searchup_txt_btn7.getTag();
            int tx = (int) searchup_txt_btn8.getTag();
            str = getstr(tj3, searchup_edit3.getText().toString(), tx);
        }
        return str;
    }

    /**
     * Maps a field index (txt1) and match mode (zt) to a clause with the user text inserted
     * unchanged; some cases also record that text in h1 or h2.
     */
    private String getstr(int txt1, String edit, int zt) {
        // The cases follow the order of items1, so a label and its clause must move together if
        // either array is reordered.
        switch (txt1) {
            case 0:
                h2 = edit;
                // For the author field, precise mode adds a wildcard CRTR match plus a quoted IKCE
                // match; fuzzy mode uses bare IKCR and IKCE values.
                if (zt == 0) {
                    return String.format("(CRTR=*%s* OR IKCE=\"%s\")", edit, edit);
                } else {
                    return String.format("(IKCR=%s OR IKCE=%s)", edit, edit);
                }
            case 1:
                h1 = edit;
                if (zt == 0) {
                    return String.format("(IKST=\"%s\"  OR IKSE=\"%s\")", edit, edit);
                } else {
                    return String.format("(IKST=%s   OR IKSE=%s)", edit, edit);
                }
            case 2:
                h1 = edit;
                if (zt == 0) {
                    return String.format("(IKTE=\"%s\" OR IKET=\"%s\")", edit, edit);
                } else {
                    return String.format("(IKTE=%s OR IKET=%s)", edit, edit);
                }
            // For indices 3, 6, 8 and 9, precise mode gives a bare value and fuzzy mode wraps it
            // in asterisks: "x" yields CNEM=x or CNEM=*x*.
            case 3:
                if (zt == 0) {
                    return String.format("CNEM=%s", edit);
                }
                return String.format("CNEM=*%s*", edit);
            // For indices 4, 5 and 7, precise mode quotes the value and fuzzy mode leaves it bare.
            case 4:
                if (zt == 0) {
                    return String.format("IKTS=\"%s\"", edit);
                }
                return String.format("IKTS=%s", edit);
            case 5:
                if (zt == 0) {
                    return String.format("IKIS=\"%s\"", edit);
                }
                return String.format("IKIS=%s", edit);
            case 6:
                if (zt == 0) {
                    return String.format("CLAS=%s", edit);
                }
                return String.format("CLAS=*%s*", edit);
            case 7:
                if (zt == 0) {
                    return String.format("IKRK=\"%s\"", edit);
                }
                return String.format("IKRK=%s", edit);
            case 8:
                if (zt == 0){
                    return String.format("ISSN=%s", edit);
                }
                return String.format("ISSN=*%s*", edit);
            case 9:
                if (zt == 0) {
                    return String.format("IMBE=%s", edit);
                }
                return String.format("IMBE=*%s*", edit);
            // The combined index searches five fields at once, ORed inside one pair of parentheses
            // so the outer AND/OR/NOT apply to the group as a whole.
            case 10:
                h1 = edit;
                if (zt == 0) {
                    return String.format("(IKTE=\"%s\" OR IKPYTE=\"%s\" OR IKST=\"%s\" OR IKET=\"%s\" OR IKSE=\"%s\")", edit, edit, edit, edit, edit);
                } else {
                    return String.format("(IKTE=%s OR  IKPYTE=%s OR  IKST=%s OR IKET=%s OR IKSE=%s)", edit, edit, edit, edit, edit);
                }
        }
        // Any index outside 0..10 yields "", which the callers treat as an empty row.
        return "";
    }

    /**
     * This override and the ones below call super first, then hand the same event to
     * FragmentTrackHelper.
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

    /**
     * Forwards the created view and saved state to the tracking helper after the base class
     * handles them.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Passes each visibility-hint change on to the tracking helper after the base class records
     * it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
