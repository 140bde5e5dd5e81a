/*
 * onResume decides from the token whether to show the login prompt or the list and, when logged
 * in, sends a signed get_user_follow_list request. responseHandler rebuilds follows from the
 * reply's data array and sets a fresh adapter over it. Item clicks index that same list and open
 * the foreign book page for type 1 or the journal page otherwise, passing the row's GCH.
 */
package app.favorite;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.dalveren.lib.Activity.ForeignBooksDetailActivity;
import org.dalveren.lib.Activity.LoginActivity;
import org.dalveren.lib.Activity.NewPeriodicalActivity;
import org.dalveren.lib.R;
import org.dalveren.lib.beans.MgzInfoBean;
import org.dalveren.lib.tools.DropDownListView;

import app.adapter.MagazineFollowAdapter;
import app.common.AppHelper;
import app.net.AppConfig;
import app.net.HttpRequest;
import constant.AttentionType;

/**
 * Tab "订阅": the journals and books the user follows (as MyFollowActivity lists them); the cross
 * on a row unfollows it. Without a login the prompt is shown instead.
 */
public class SubscribeFragment extends Fragment {
    private ArrayList<MgzInfoBean> follows = new ArrayList<>();
    private DropDownListView listView;
    private ImageView emptyImage;
    private View loginLayout;

    private Response.Listener<String> responseHandler = response -> {
        try {
            JSONObject all = new JSONObject(response);
            if (all.getBoolean("success")) {
                // Cleared only once success is true, so a reply without success keeps the previous
                // rows on screen.
                follows.clear();
                JSONArray ja = all.getJSONArray("data");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject jo = ja.getJSONObject(i);
                    MgzInfoBean mgb = new MgzInfoBean();
                    // type is kept as a string, so a missing type becomes 0 from optInt and counts
                    // as a journal in the click listener.
                    mgb.setType(String.valueOf(jo.optInt("type")));
                    mgb.setPress(jo.optString("press"));
                    mgb.setWriter(jo.optString("writer"));
                    mgb.setGCH(jo.optString("GCH"));
                    mgb.setLastestNum(jo.optString("LastestNum"));
                    mgb.setLastYears(jo.optString("LastYears"));
                    mgb.setPeriodName(jo.optString("Title"));
                    mgb.setBriefIntroduction(jo.optString("BriefIntroduction"));
                    mgb.setPublisher(jo.optString("Publisher"));
                    mgb.setCoverPic(jo.optString("imgUrl"));
                    follows.add(mgb);
                }
                // Each reply builds a new adapter in edit mode over the same follows list instead
                // of updating the old one.
                MagazineFollowAdapter adapter = new MagazineFollowAdapter(getActivity(), follows, 0);
                adapter.setEditMode(true);
                listView.setAdapter(adapter);
                // The whole list comes in one response.
                listView.setHasMore(false);
                listView.onBottomComplete();
                emptyImage.setVisibility(follows.isEmpty() ? View.VISIBLE : View.GONE);
                listView.setVisibility(follows.isEmpty() ? View.GONE : View.VISIBLE);
            }
        } catch (Exception e) {
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_m_att2, container, false);
        emptyImage = view.findViewById(R.id.nodataimg);
        loginLayout = view.findViewById(R.id.matt2_ly);
        // The prompt's button opens LoginActivity; onResume reloads the list when the user comes
        // back.
        view.findViewById(R.id.matt2_btn).setOnClickListener(v -> startActivity(new Intent(getActivity(), LoginActivity.class)));
        listView = view.findViewById(R.id.search_list);
        listView.setOnItemClickListener((adapterView, v, position, id) -> {
            MgzInfoBean item = follows.get(position);
            // Type "1" is a foreign book; everything else is a journal.
            if ("1".equals(item.getType())) {
                ForeignBooksDetailActivity.launcher.start(this, AttentionType.attention, item.getGCH());
            } else {
                NewPeriodicalActivity.Companion.launch(this, AttentionType.attention, item.getGCH(), item.getLanguageType());
            }
        });
        AppHelper.postUserLogin("订阅");
        return view;
    }

    /** Reloads on every resume, so a login or a follow made elsewhere shows up. */
    @Override
    public void onResume() {
        super.onResume();
        // A token counts as a login only when longer than 10 characters; a shorter token shows the
        // login prompt and sends no request.
        boolean loggedIn = AppConfig.apptoken.length() > 10;
        loginLayout.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        listView.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        if (!loggedIn) {
            return;
        }
        // The same millisecond time is sent as timespan and used in the signature.
        String timespan = "" + System.currentTimeMillis();
        Map<String, String> params = new HashMap<>();
        params.put("op", "get_user_follow_list");
        params.put("token", AppConfig.apptoken);
        params.put("timespan", timespan);
        // sign is the MD5 of the op name, timespan, token and app key joined in that order; op,
        // timespan and token are also sent as plain parameters, so changing one without the other
        // makes the two disagree.
        params.put("sign", AppHelper.md5("get_user_follow_list" + timespan + AppConfig.apptoken + "YOUR_APP_KEY"));
        // Failures go to AppConfig.errorListener rather than responseHandler, so the rows shown
        // before stay.
        HttpRequest.addRequest(params, "https://api.library.example/webapi/collecthandler.ashx", 1, responseHandler, AppConfig.errorListener, AppConfig.requestQueue);
    }
}
