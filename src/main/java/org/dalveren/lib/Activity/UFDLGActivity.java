/*
 * Lets the user compose a saved search from three rows, each with a field, a match mode and a
 * typed value, plus a boolean operator between rows 1 and 2 and between rows 2 and 3. Each
 * tappable label holds its choice twice: as shown text and as an Integer tag that indexes the
 * static arrays. The dialogs in selectorClickListener update both. On the search button,
 * buildSearchQuery turns the non-empty rows, through formatCondition, into a query string and a
 * display name stored in fields. submitAddCustomMade then encodes, signs and posts them, and
 * submitResponseListener closes the screen on success.
 */
package org.dalveren.lib.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.net.AppConfig;
import app.net.HttpRequest;

import java.util.HashMap;
import java.util.Map;

import app.common.AppHelper;

import org.json.JSONObject;
import org.dalveren.lib.R;

import com.android.volley.Response;

public class UFDLGActivity extends Activity {
    /**
     * Field and match labels carry tags indexing fieldNames or matchModes, operator labels tags
     * indexing booleanOperators and operatorSymbols; row 3 has no operator label because no row
     * follows it.
     */
    private TextView fieldSelector1;
    private TextView matchSelector1;
    private TextView operatorSelector1;
    private TextView fieldSelector2;
    private TextView matchSelector2;
    private TextView operatorSelector2;
    private TextView fieldSelector3;
    private TextView matchSelector3;
    /**
     * A row takes part in the query only when its input is non-empty.
     */
    private EditText valueInput1;
    private EditText valueInput2;
    private EditText valueInput3;
    private View searchButton;

    /**
     * The index picked from this array is the field number formatCondition switches on, so the
     * order must match its cases 0 to 9.
     */
    private static String[] fieldNames = {
            "作者", "关键词", "题名", "出版物名称", "出版社", "机构", "中图分类号", "文摘", "ISSN", "基金资助"
    };
    /**
     * Indexes 0 and 1 are the matchMode values formatCondition receives.
     */
    private static String[] matchModes = {
            "精准", "模糊"
    };
    /**
     * operatorSymbols at the same index holds the text joined into the query, so both arrays must
     * keep the same order and length.
     */
    private static String[] booleanOperators = {
            "与", "或", "非"
    };
    private static String[] operatorSymbols = {
            " AND ", " OR ", " NOT "
    };
    /**
     * Written by buildSearchQuery; submitAddCustomMade later replaces searchQuery with its Base64
     * form.
     */
    private String searchQuery = "";
    private String searchName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ufdlg);

        valueInput1 = (EditText) findViewById(R.id.searchup_edit1);
        valueInput2 = (EditText) findViewById(R.id.searchup_edit2);
        valueInput3 = (EditText) findViewById(R.id.searchup_edit3);
        fieldSelector1 = (TextView) findViewById(R.id.searchup_txt_btn1);
        matchSelector1 = (TextView) findViewById(R.id.searchup_txt_btn2);
        operatorSelector1 = (TextView) findViewById(R.id.searchup_txt_btn3);
        fieldSelector2 = (TextView) findViewById(R.id.searchup_txt_btn4);
        matchSelector2 = (TextView) findViewById(R.id.searchup_txt_btn5);
        operatorSelector2 = (TextView) findViewById(R.id.searchup_txt_btn6);
        fieldSelector3 = (TextView) findViewById(R.id.searchup_txt_btn7);
        matchSelector3 = (TextView) findViewById(R.id.searchup_txt_btn8);

        // Defaults are row 1 on field 1, row 2 on field 2, row 3 on field 0, every match mode 0
        // and both operators 0, which joins as AND. Text and tag are set together because the
        // query reads the tag and the display name reads the text.
        fieldSelector1.setText(fieldNames[1]);
        fieldSelector1.setTag(1);
        matchSelector1.setText(matchModes[0]);
        matchSelector1.setTag(0);
        operatorSelector1.setText(booleanOperators[0]);
        operatorSelector1.setTag(0);
        fieldSelector2.setText(fieldNames[2]);
        fieldSelector2.setTag(2);
        matchSelector2.setText(matchModes[0]);
        matchSelector2.setTag(0);
        operatorSelector2.setText(booleanOperators[0]);
        operatorSelector2.setTag(0);
        fieldSelector3.setText(fieldNames[0]);
        fieldSelector3.setTag(0);
        matchSelector3.setText(matchModes[0]);
        matchSelector3.setTag(0);

        // One listener serves all eight labels and tells them apart by view id.
        fieldSelector1.setOnClickListener(selectorClickListener);
        matchSelector1.setOnClickListener(selectorClickListener);
        operatorSelector1.setOnClickListener(selectorClickListener);
        fieldSelector2.setOnClickListener(selectorClickListener);
        matchSelector2.setOnClickListener(selectorClickListener);
        operatorSelector2.setOnClickListener(selectorClickListener);
        fieldSelector3.setOnClickListener(selectorClickListener);
        matchSelector3.setOnClickListener(selectorClickListener);
        searchButton = findViewById(R.id.searchup_search_btn);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Every condition formatCondition returns contains an equals sign, so this check
                // only rejects an empty query. That happens when all three inputs are blank, and
                // then nothing is sent and no message is shown.
                buildSearchQuery();
                if (searchQuery.length() > 1) {
                    submitAddCustomMade();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void submitAddCustomMade() {
        // Overwriting searchQuery before signing means the signature and the search parameter both
        // use the encoded text, and Base64.DEFAULT output ends with a line terminator. Each button
        // press rebuilds searchQuery first, so the encoding is applied once per request.
        searchQuery = Base64.encodeToString(searchQuery.getBytes(), Base64.DEFAULT);
        // Epoch milliseconds as a decimal string, sent as timespan and also fed into the
        // signature, so both must come from this one value.
        String timeStr = System.currentTimeMillis() + "";
        Map<String, String> queries = new HashMap<String, String>();
        queries.put("op", "add_custom_made");
        queries.put("token", AppConfig.apptoken);
        queries.put("search", searchQuery);
        queries.put("searchname", searchName);
        queries.put("timespan", timeStr);
        // signature over the request fields followed by a shared salt
        queries.put("sign", AppHelper.md5("add_custom_made" + timeStr + AppConfig.apptoken + searchQuery + searchName + "YOUR_SIGN_SALT"));
        HttpRequest.addRequest(queries, "https://api.library.example/webapi/userhandler.ashx", 1, submitResponseListener, AppConfig.errorListener, AppConfig.requestQueue);
    }

    Response.Listener<String> submitResponseListener = new Response.Listener<String>() {
        @Override
        public void onResponse(String content) {
            try {
                JSONObject json = new JSONObject(content);
                // The body must be a JSON object with a boolean success key. A body that fails to
                // parse or lacks the key throws, and the empty catch leaves the screen open with
                // no message.
                if (json.getBoolean("success")) {
                    // Finishing returns to the starting screen; UFollActivity reloads its list in
                    // onResume, so the new entry shows up there.
                    finish();
                    Toast.makeText(UFDLGActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                } else {
                    // optString gives an empty string when msg is absent, so the toast may be
                    // blank.
                    Toast.makeText(UFDLGActivity.this, json.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception ex) {
            }
        }
    };

    // Combines the filled-in rows into the query string and its display name.
    private void buildSearchQuery() {
        // Each part is one formatted condition, or empty when its input is blank.
        String queryPart1 = buildFirstClause();
        String queryPart2 = buildSecondClause();
        String queryPart3 = buildThirdClause();
        // conditionCount tells a later row whether an operator goes before it, and queryPart1 is
        // reused as the running total.
        int conditionCount = 0;
        if (queryPart1.length() > 0) {
            // The name uses the shown labels and the raw typed values, not the query codes.
            searchName = fieldSelector1.getText() + " = " + valueInput1.getText().toString();
            conditionCount++;
        } else {
            queryPart1 = "";
        }

        if (queryPart2.length() > 0) {
            if (conditionCount > 0) {
                // The operator comes from row 1's tag. For example, row 1 on field 1 mode 0 with x
                // and row 2 on field 2 mode 0 with y, operator tag 0, give (IKST=x OR IKSE=x) AND
                // (IKTE=y OR IKET=y).
                queryPart2 = queryPart1 + operatorSymbols[(int) operatorSelector1.getTag()] + queryPart2;
                searchName = searchName + fieldSelector2.getText() + " = " + valueInput2.getText().toString();
            } else {
                // With row 1 blank, row 2 starts the query with no operator in it, while row 1's
                // operator label is still put at the front of the name.
                searchName = operatorSelector1.getText() + " " + fieldSelector2.getText() + " = " + valueInput2.getText().toString();
            }
            // Moving the joined result into the running total lets row 3 append to everything so
            // far.
            queryPart1 = queryPart2;
            conditionCount++;
        }

        if (queryPart3.length() > 0) {
            if (conditionCount > 0) {
                // Row 2's operator tag is used even when row 2 is blank. With rows 1 and 3 filled
                // and operator tag 1, the result is row 1's condition, then OR, then row 3's
                // condition.
                queryPart3 = queryPart1 + operatorSymbols[(int) operatorSelector2.getTag()] + queryPart3;
                searchName = searchName + fieldSelector3.getText() + " = " + valueInput3.getText().toString();
            } else {
                // As for row 2, a lone row 3 carries row 2's operator label in the name only.
                searchName = operatorSelector2.getText() + " " + fieldSelector3.getText() + " = " + valueInput3.getText().toString();
            }
            queryPart1 = queryPart3;
            conditionCount++;
        }

        // With no filled row, searchQuery becomes empty and searchName keeps its earlier value.
        if (conditionCount == 0) {
            searchQuery = "";
        } else {
            searchQuery = queryPart1;
        }
    }

    /**
     * Builds one condition from a field index 0 to 9 and a match mode, inserting the value as
     * typed. For fields 3, 6, 8 and 9, mode 0 wraps the value in asterisks and mode 1 leaves it
     * bare. For fields 1, 2, 4, 5 and 7, mode 1 quotes the value where mode 0 does not, and field
     * 1 also changes its first code. Field 0 quotes in both modes and only changes its first code.
     * Any other field yields an empty string, which callers treat as a blank row.
     */
    private String formatCondition(int field, String value, int matchMode) {
        String condition = "";
        switch (field) {
            case 0:
                if (matchMode == 0) {
                    // For example, abc in mode 0 gives (IKCR="abc" OR IKCE="abc").
                    condition = String.format("(IKCR=\"%s\" OR IKCE=\"%s\")", value, value);
                } else {
                    condition = String.format("(CRTR=\"%s\" OR IKCE=\"%s\")", value, value);
                }
                break;
            case 1:
                if (matchMode == 0) {
                    condition = String.format("(IKST=%s OR IKSE=%s)", value, value);
                } else {
                    condition = String.format("(SJET=\"%s\" OR IKSE=\"%s\")", value, value);
                }
                break;
            case 2:
                if (matchMode == 0) {
                    condition = String.format("(IKTE=%s OR IKET=%s)", value, value);
                } else {
                    condition = String.format("(IKTE=\"%s\" OR IKET=\"%s\")", value, value);
                }
                break;
            case 3:
                if (matchMode == 0) {
                    // For example, abc gives CNEM=*abc* in mode 0 and CNEM=abc in mode 1.
                    condition = String.format("CNEM=*%s*", value);
                } else {
                    condition = String.format("CNEM=%s", value);
                }
                break;
            case 4:
                if (matchMode == 0) {
                    condition = String.format("IKTS=%s", value);
                } else {
                    condition = String.format("IKTS=\"%s\"", value);
                }
                break;
            case 5:
                if (matchMode == 0) {
                    condition = String.format("IKIS=%s", value);
                } else {
                    condition = String.format("IKIS=\"%s\"", value);
                }
                break;
            case 6:
                if (matchMode == 0) {
                    condition = String.format("CLAS=*%s*", value);
                } else {
                    condition = String.format("CLAS=%s", value);
                }
                break;
            case 7:
                if (matchMode == 0) {
                    condition = String.format("IKRK=%s", value);
                } else {
                    condition = String.format("IKRK=\"%s\"", value);
                }
                break;
            case 8:
                if (matchMode == 0) {
                    condition = String.format("ISSN=*%s*", value);
                } else {
                    condition = String.format("ISSN=%s", value);
                }
                break;
            case 9:
                if (matchMode == 0) {
                    condition = String.format("IMBE=*%s*", value);
                } else {
                    condition = String.format("IMBE=%s", value);
                }
                break;
        }
        return condition;
    }

    /**
     * Match mode is read from the tag of each row's match selector.
     */
    private String buildFirstClause() {
        // The tags are boxed Integers, so each cast unboxes them; a blank input returns an empty
        // string without calling formatCondition.
        if (valueInput1.getText().toString().length() > 0) {
            return formatCondition((int) fieldSelector1.getTag(), valueInput1.getText().toString(), (int) matchSelector1.getTag());
        }
        return "";
    }

    private String buildSecondClause() {
        // Same as row 1, using row 2's input and tags.
        if (valueInput2.getText().toString().length() > 0) {
            return formatCondition((int) fieldSelector2.getTag(), valueInput2.getText().toString(), (int) matchSelector2.getTag());
        }
        return "";
    }

    private String buildThirdClause() {
        // Same as row 1, using row 3's input and tags.
        if (valueInput3.getText().toString().length() > 0) {
            return formatCondition((int) fieldSelector3.getTag(), valueInput3.getText().toString(), (int) matchSelector3.getTag());
        }
        return "";
    }

    /**
     * Opens a single-choice list for the tapped label: field labels list fieldNames, match labels
     * matchModes, operator labels booleanOperators. Picking an item writes its text and index to
     * that label and closes the list.
     */
    private View.OnClickListener selectorClickListener = new View.OnClickListener() {

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            AlertDialog.Builder builder = null;

            switch (v.getId()) {
                case R.id.searchup_txt_btn1:
                    // Each list opens with index 1 checked, whatever the label currently holds.
                    builder = new AlertDialog.Builder(UFDLGActivity.this)
                            .setTitle("请选择")
                            .setSingleChoiceItems(fieldNames, 1,
                                    new DialogInterface.OnClickListener() {
                                        @SensorsDataInstrumented
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            // The text feeds the display name and the tag feeds
                                            // formatCondition, so both are written together.
                                            fieldSelector1.setText(fieldNames[which]);
                                            fieldSelector1.setTag(which);
                                            dialog.cancel();
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                        }

                                    });
                    break;
                case R.id.searchup_txt_btn2:
                    builder = new AlertDialog.Builder(UFDLGActivity.this)
                            .setTitle("请选择")
                            .setSingleChoiceItems(matchModes, 1,
                                    new DialogInterface.OnClickListener() {
                                        @SensorsDataInstrumented
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            matchSelector1.setText(matchModes[which]);
                                            matchSelector1.setTag(which);
                                            dialog.cancel();
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                        }

                                    });
                    break;
                case R.id.searchup_txt_btn3:
                    builder = new AlertDialog.Builder(UFDLGActivity.this)
                            .setTitle("请选择")
                            .setSingleChoiceItems(booleanOperators, 1,
                                    new DialogInterface.OnClickListener() {
                                        @SensorsDataInstrumented
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            operatorSelector1.setText(booleanOperators[which]);
                                            operatorSelector1.setTag(which);
                                            dialog.cancel();
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                        }

                                    });
                    break;
                case R.id.searchup_txt_btn4:
                    builder = new AlertDialog.Builder(UFDLGActivity.this)
                            .setTitle("请选择")
                            .setSingleChoiceItems(fieldNames, 1,
                                    new DialogInterface.OnClickListener() {
                                        @SensorsDataInstrumented
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            fieldSelector2.setText(fieldNames[which]);
                                            fieldSelector2.setTag(which);
                                            dialog.cancel();
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                        }

                                    });
                    break;
                case R.id.searchup_txt_btn5:
                    builder = new AlertDialog.Builder(UFDLGActivity.this)
                            .setTitle("请选择")
                            .setSingleChoiceItems(matchModes, 1,
                                    new DialogInterface.OnClickListener() {
                                        @SensorsDataInstrumented
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            matchSelector2.setText(matchModes[which]);
                                            matchSelector2.setTag(which);
                                            dialog.cancel();
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                        }

                                    });
                    break;
                case R.id.searchup_txt_btn6:
                    builder = new AlertDialog.Builder(UFDLGActivity.this)
                            .setTitle("请选择")
                            .setSingleChoiceItems(booleanOperators, 1,
                                    new DialogInterface.OnClickListener() {
                                        @SensorsDataInstrumented
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            operatorSelector2.setText(booleanOperators[which]);
                                            operatorSelector2.setTag(which);
                                            dialog.cancel();
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                        }

                                    });
                    break;
                case R.id.searchup_txt_btn7:
                    builder = new AlertDialog.Builder(UFDLGActivity.this)
                            .setTitle("请选择")
                            .setSingleChoiceItems(fieldNames, 1,
                                    new DialogInterface.OnClickListener() {
                                        @SensorsDataInstrumented
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            fieldSelector3.setText(fieldNames[which]);
                                            fieldSelector3.setTag(which);
                                            dialog.cancel();
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                        }

                                    });
                    break;
                case R.id.searchup_txt_btn8:
                    builder = new AlertDialog.Builder(UFDLGActivity.this)
                            .setTitle("请选择")
                            .setSingleChoiceItems(matchModes, 1,
                                    new DialogInterface.OnClickListener() {
                                        @SensorsDataInstrumented
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            matchSelector3.setText(matchModes[which]);
                                            matchSelector3.setTag(which);
                                            dialog.cancel();
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                        }

                                    });
                    break;
            }
            // builder stays null only for a view id outside the switch, and then no dialog
            // appears.
            if (builder != null) {
                builder.show();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is passed to the push analytics helper after the platform has handled it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
