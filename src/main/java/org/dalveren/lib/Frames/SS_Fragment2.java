/*
 * Builds a journal search form. onCreateView binds seven text fields, a language radio group and a
 * core radio button, tags each field with its query key, and keeps the fields in el in a fixed
 * order. The search button calls dlsstr, which turns the filled fields into a brace-wrapped
 * key:value string in sstr, then opens SSRActivity with typeid 2 when sstr is not empty. Tapping
 * the subject field opens QKCHDlgActivity with request code 102, and onActivityResult writes the
 * chosen text back and keeps chstr for the next launch. The remaining overrides forward lifecycle
 * events to the analytics tracker.
 */
package org.dalveren.lib.Frames;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.dalveren.lib.Activity.QKCHDlgActivity;
import org.dalveren.lib.Activity.SSRActivity;
import org.dalveren.lib.R;

public class SS_Fragment2 extends Fragment {

    private EditText ssf2_edt1;//期刊名称
    private EditText ssf2_edt2;//主办单位
    private EditText ssf2_edt3;//出版地
    private EditText ssf2_edt4;//ISSN
    private EditText ssf2_edt5;//主编
    private EditText ssf2_edt6;//半年复印期
    private EditText ssf2_edt7;//专业学科分类

    private RadioGroup ssf2_rg;//语种

    private RadioButton mRbCore;//核心

    private View ssf2_btn;//查询按钮

    /**
     * Fields in the order their terms appear in sstr; filled in onCreateView, so dlsstr needs the
     * view to exist first.
     */
    private ArrayList<EditText> el;
    /**
     * Result of the last dlsstr call: empty when every field is blank, otherwise the brace-wrapped
     * query.
     */
    private String sstr = "";
    /**
     * Selection code returned by the subject dialog and sent back to it on the next open; starts
     * empty.
     */
    private String chstr = "";

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View v = inflater.inflate(R.layout.fragment_ss__fragment2, container, false);
        ssf2_edt1 = v.findViewById(R.id.ssf2_edt1);
        ssf2_edt2 = v.findViewById(R.id.ssf2_edt2);
        ssf2_edt3 = v.findViewById(R.id.ssf2_edt3);
        ssf2_edt4 = v.findViewById(R.id.ssf2_edt4);
        ssf2_edt5 = v.findViewById(R.id.ssf2_edt5);
        ssf2_edt6 = v.findViewById(R.id.ssf2_edt6);
        ssf2_edt7 = v.findViewById(R.id.ssf2_edt7);
        mRbCore = v.findViewById(R.id.rb_core);
        // Each tag is the key prefix that dlsstr writes before the field's quoted text.
        ssf2_edt1.setTag("periodName:");
        ssf2_edt2.setTag("publisher:");
        ssf2_edt3.setTag("address:");
        ssf2_edt4.setTag("issn:");
        ssf2_edt5.setTag("chiefEditor:");
        ssf2_edt6.setTag("semYFCode:");
        ssf2_edt7.setTag("class:");
        ssf2_rg = v.findViewById(R.id.ssf2_rg);
        // Preselecting the first language button makes languageType:1 the default.
        ssf2_rg.check(R.id.ssf2_rg_btn1);
        el = new ArrayList<>();
        el.add(ssf2_edt1);
        el.add(ssf2_edt2);
        el.add(ssf2_edt3);
        el.add(ssf2_edt4);
        el.add(ssf2_edt5);
        el.add(ssf2_edt6);
        el.add(ssf2_edt7);
        ssf2_btn = v.findViewById(R.id.ssf2_btn);
        ssf2_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlsstr();
                // dlsstr leaves sstr either empty or starting with "{" plus at least one term, so
                // the launch is skipped only when every field is blank; the core and language
                // choices alone never start a search.
                if (sstr.length() > 1) {
                    Intent intent = new Intent(getActivity(), SSRActivity.class);
                    intent.putExtra("typeid", 2);
                    intent.putExtra("keystr", sstr);
                    startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ssf2_edt7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), QKCHDlgActivity.class);
                intent.putExtra("chstr", chstr);
                // 请求码102：选择专业学科分类
                startActivityForResult(intent, 102);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return v;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 102:
                // Only a result code of 1 is taken; any other code leaves the field and chstr
                // unchanged.
                if (resultCode == 1) {
                    ssf2_edt7.setText(data.getStringExtra("calssstr"));
                    chstr = data.getStringExtra("chstr");
                }
                break;
        }
    }

    /***
     * 描    述：拼接sstr查询字符串
     */
    private void dlsstr() {
        // Worked example: name abc and ISSN 123 filled, core unchecked, first language button
        // selected gives {periodName:"abc" , issn:"123" , core:0 , languageType:1}.
        ArrayList<String> al = new ArrayList<String>();
        // 轮询
        for (int i = 0; i < el.size(); i++) {
            // 文本框的内容不为空的话
            if (el.get(i).getText().toString().length() > 0) {
                //向ArrayList中添加“文本框的Tag+文本框的内容”字符串
                al.add(el.get(i).getTag()+"\""+el.get(i).getText().toString()+"\"");
            }
        }
        //如果ArrayList的大小>0的话
        if (al.size() > 0) {
            //初始化除“语言”以外的搜索条件，以后的赋值都在其基础上进行
            sstr = "{";
            //遍历ArrayList集合al
            for (int i = 0; i < al.size(); i++) {
                // The first term gets no leading separator; later ones are joined with " , ".
                if (i == 0) {
                    sstr += al.get(i);
                } else {
                    sstr += " , " + al.get(i);
                }
            }

            //判断是否核心
            if(mRbCore.isChecked()){
                sstr += " , core:1";
            }else {
                sstr += " , core:0";
            }


            //判断语言
            if(ssf2_rg.getCheckedRadioButtonId() == R.id.ssf2_rg_btn1){
                sstr += " , languageType:1";
            }else{
                // Any other checked id, including no selection, maps to languageType:2.
                sstr += " , languageType:2";
            }
            sstr += "}";
        } else {
            sstr = "";
        }
    }

    /**
     * This and the overrides below run super first and then pass the same arguments to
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
