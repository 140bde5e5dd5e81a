/*
 * Builds an advanced search form of eight text fields, each tagged with a query prefix and kept in
 * el in a fixed order. On the button click, dlsstr joins every filled field as prefix plus text
 * with " AND " into sstr. The click handler separately joins the raw values with commas into
 * keyWords. When sstr is not empty, SSRActivity opens with typeid 3, the query and those keywords.
 * The remaining overrides forward lifecycle events to the analytics tracker.
 */
package org.dalveren.lib.Frames;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import text.StringUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.dalveren.lib.Activity.SSRActivity;
import org.dalveren.lib.R;

public class SS_Fragment3 extends Fragment {

    private EditText ssf3_edt1;//主题词
    private EditText ssf3_edt2;//中图法分类
    private EditText ssf3_edt3;//分类号
    private EditText ssf3_edt4;//被标引词
    private EditText ssf3_edt5;//正文
    private EditText ssf3_edt6;//关键词
    private EditText ssf3_edt7;//副标题
    private EditText ssf3_edt8;//ISSN（或ISBN)

    private View ssf3_btn;//查询按钮

    private ArrayList<EditText> el;
    /**
     * Query from the last dlsstr call; empty when every field is blank.
     */
    private String sstr = "";

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_ss__fragment3, container, false);
        el = new ArrayList<>();
        ssf3_edt1 = v.findViewById(R.id.ssf3_edt1);
        ssf3_edt2 = v.findViewById(R.id.ssf3_edt2);
        ssf3_edt3 = v.findViewById(R.id.ssf3_edt3);
        ssf3_edt4 = v.findViewById(R.id.ssf3_edt4);
        ssf3_edt5 = v.findViewById(R.id.ssf3_edt5);
        ssf3_edt6 = v.findViewById(R.id.ssf3_edt6);
        ssf3_edt7 = v.findViewById(R.id.ssf3_edt7);
        ssf3_edt8 = v.findViewById(R.id.ssf3_edt8);
        // Prefixes are prepended with no separator, so a subject field holding x yields the term
        // IKTE=x.
        ssf3_edt1.setTag("IKTE=");
        ssf3_edt2.setTag("CLAS=");
        ssf3_edt3.setTag("NUMM=");
        ssf3_edt4.setTag("BDNM=");
        ssf3_edt5.setTag("IKCR=");
        ssf3_edt6.setTag("IKTS=");
        ssf3_edt7.setTag("PBDE=");
        ssf3_edt8.setTag("ISBN=");
        el.add(ssf3_edt1);
        el.add(ssf3_edt2);
        el.add(ssf3_edt3);
        el.add(ssf3_edt4);
        el.add(ssf3_edt5);
        el.add(ssf3_edt6);
        el.add(ssf3_edt7);
        el.add(ssf3_edt8);
        ssf3_btn = v.findViewById(R.id.ssf3_btn);
        ssf3_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlsstr();

                StringBuilder builder = new StringBuilder();
                // Builds keyWords from the raw values without prefixes, in el order, each followed
                // by a comma.
                for (int i = 0; i < el.size(); i++) {
                    if (el.get(i).getText().toString().length() > 0) {
                        String vs = el.get(i).getText().toString();
                        if (StringUtils.isNotEmpty(vs)) {
                            builder.append(vs).append(",");
                        }
                    }
                }
                String keyWords = "";
                if (builder.length() > 0) {
                    // Drops the trailing comma: values abc and def give "abc,def"; with no filled
                    // field, keyWords stays empty.
                    keyWords = builder.substring(0, builder.length() - 1);
                }

                // Any term carries a five-character prefix, so this passes whenever at least one
                // field is filled.
                if (sstr.length() > 1) {
                    Intent intent = new Intent(getActivity(), SSRActivity.class);
                    intent.putExtra("typeid", 3);
                    intent.putExtra("keystr", sstr);
                    intent.putExtra("ajaxKeys", keyWords);
                    startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return v;
    }

    /***
     * 描    述：拼接sstr查询字符串
     */
    private void dlsstr() {
        // Example: subject abc and keyword def filled gives IKTE=abc AND IKTS=def.
        ArrayList<String> al = new ArrayList<String>();
        // 轮询
        for (int i = 0; i < el.size(); i++) {
            // 文本框的内容不为空的话
            if (el.get(i).getText().toString().length() > 0) {
                //向ArrayList中添加“文本框的Tag+文本框的内容”字符串
                al.add(el.get(i).getTag() + el.get(i).getText().toString());
            }
        }
        //如果ArrayList的大小>0的话
        if (al.size() > 0) {
            for (int i = 0; i < al.size(); i++) {
                if (i == 0) {
                    // Assigning rather than appending for the first term discards the previous
                    // click's query.
                    sstr = al.get(i);
                } else {
                    sstr += " AND " + al.get(i);
                }
            }
        } else {
            sstr = "";
        }
    }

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
