/*
 * Static helpers used across the app: storing and reading the login token, credentials, first-run
 * flag and menu list in one private preferences file; shared Volley response listeners; input
 * checks; MD5 hex hashing; a signed login post; a share dialog; a permission request; and checks
 * on downloaded files. The loaders copy stored values into AppConfig static fields, and the savers
 * write those fields back, so an AppConfig value must be set before its save method runs. md5
 * builds the sign in postUserLogin and the sign header in FileDownloader.
 */
package app.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import app.net.AppConfig;
import app.net.HttpRequest;
import app.storage.PathUtils;

import toast.ToastUtil;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.dalveren.lib.App;

import com.android.volley.Response;

public class AppHelper {

    /**
     * Shared listener that discards the reply; a body that is not JSON is swallowed with its
     * exception, so callers see no outcome either way.
     */
    public static Response.Listener<String> jsonCheckCallback = new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            try {
                // only verifies that the response parses as JSON
                new JSONObject(response);
            } catch (Exception e) {
            }
        }
    };

    /**
     * Shows the reply's "msg" field as a toast; a non-JSON body or a missing "msg" key throws
     * inside the try, and then nothing is shown.
     */
    public static Response.Listener<String> toastMessageCallback = new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            try {
                JSONObject jobj = new JSONObject(response);
                ToastUtil.show(jobj.getString("msg"));
            } catch (Exception e) {
            }
        }
    };

    public static String getMenuString(Context context) {
        // Every preference in this class lives in the same private "dalveren" file, so the key names
        // must stay unique within it.
        SharedPreferences mbPref = context.getSharedPreferences("dalveren", Context.MODE_PRIVATE);
        // Returns null, not an empty string, when saveMenu has never stored a menu.
        return mbPref.getString("menustr",null);
    }

    public static void loginWithToken(Context context) {
        // Passes an empty string when saveToken has never run; the two false flags are forwarded
        // unchanged.
        App.login2(context.getSharedPreferences("dalveren", Context.MODE_PRIVATE).getString("token", ""), false, false);
    }

    public static void loadCredentials(Context context) {
        // 从SharedPreferences 中获取登录账户名和密码信息
        SharedPreferences mbPref = context.getSharedPreferences("dalveren", Context.MODE_PRIVATE);
        // Keys that were never saved load as empty strings, so these fields are not set to null
        // here.
        AppConfig.username = mbPref.getString("un", "");
        AppConfig.password = mbPref.getString("pwd", "");
    }

    public static void loadFirstFlag(Context context) {
        // 0 means markFirstRun has not been called yet; markFirstRun stores 1.
        AppConfig.firstFlag=context.getSharedPreferences("dalveren", Context.MODE_PRIVATE).getInt("first",0);
    }

    /**
     * Serialises AppConfig.indexedNames, in list order, as a JSON array of title/val/index objects
     * that getMenuString later returns as a string.
     */
    public static void saveMenu(Context context) {
        String menustr = null;
        try {
            JSONArray merject = new JSONArray();

            for (int i = 0; i < AppConfig.indexedNames.size(); i++) {
                JSONObject menuobject = new JSONObject();
                menuobject.put("title", AppConfig.indexedNames.get(i).getName());
                menuobject.put("val", AppConfig.indexedNames.get(i).getCode());
                menuobject.put("index", AppConfig.indexedNames.get(i).getIndex());
                merject.put(menuobject);
            }
            // If any put above throws, menustr stays null, and null is what gets stored, so
            // getMenuString returns null.
            menustr = merject.toString();
        } catch (Exception ee) {
        }
        SharedPreferences mbPref = context.getSharedPreferences("dalveren", Context.MODE_PRIVATE);
        // 获得Preferences的编辑器，编辑完成后就提交，和事务一样，要么全部写，要么全不写。
        SharedPreferences.Editor mbPrefEdit = mbPref.edit();
        mbPrefEdit.putString("menustr", menustr);
        // commit writes synchronously and blocks the calling thread until the file is written.
        mbPrefEdit.commit();

    }

    public static void saveToken(Context context) {
        SharedPreferences mbPref = context.getSharedPreferences("dalveren", Context.MODE_PRIVATE);
        // 获得Preferences的编辑器，编辑完成后就提交，和事务一样，要么全部写，要么全不写。
        SharedPreferences.Editor mbPrefEdit = mbPref.edit();
        // Stores the current AppConfig.apptoken, which loginWithToken reads back on a later start.
        mbPrefEdit.putString("token", AppConfig.apptoken);
        mbPrefEdit.commit();

    }

    public static void markFirstRun(Context context) {
        SharedPreferences mbPref = context.getSharedPreferences("dalveren", Context.MODE_PRIVATE);
        // 获得Preferences的编辑器，编辑完成后就提交，和事务一样，要么全部写，要么全不写。
        SharedPreferences.Editor mbPrefEdit = mbPref.edit();
        mbPrefEdit.putInt("first", 1);
        mbPrefEdit.commit();

    }

    /**
     * Deletes only plain files directly inside the download directory and keeps subfolders and
     * their contents; any exception, such as listFiles returning null, is swallowed.
     */
    public static void clearFiles() {
        try {
            File dir = new File(AppConfig.getDownloadDir());
            if (dir.exists() && dir.isDirectory()) {
                for(File file:dir.listFiles()){
                    if (file.isFile())
                        file.delete();
                }
            }
        } catch (Exception e) {
        }
    }

    public static boolean isValidEmail(String email) {
        String regex = "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
        if (TextUtils.isEmpty(regex)) {
            return false;
        }
        return (email.matches(regex));
    }

    public static boolean isValidPhone(String phone) {
        // Accepts exactly 11 digits: a 1, then 3 to 9, then nine more digits, e.g. 13812345678.
        // matches() needs the whole string, so spaces or a leading country code fail.
        String regex = "[1][3456789]\\d{9}";
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        return (phone.matches(regex));
    }

    /**
     * Returns the 32-character lowercase hex MD5 of the string's bytes in the platform default
     * charset, or "" for null or empty input or when MD5 is unavailable.
     */
    public static String md5(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] result = md.digest(str.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : result) {
                // Masking with 0xFF turns a negative byte such as -1 into 255, so toHexString
                // gives "ff" and not "ffffffff".
                int i = b & 0xFF;
                String s2 = Integer.toHexString(i);
                // Pads one-digit values: 0x0a gives "a" and becomes "0a", so every byte yields
                // exactly two characters.
                if (s2.length() == 1) {
                    s2 = "0" + s2;
                }
                sb.append(s2);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Sends a user_login operation with the current token and the given JSON in the path field.
     * sign is the MD5 of op, token, json and a fixed salt joined in that order, so changing any of
     * these or their order changes the sign.
     */
    public static void postUserLogin(String json) {
        Map<String, String> params = new HashMap<>();
        String op="user_login";
        params.put("op", op);
        params.put("token", AppConfig.apptoken);
        params.put("path", json);
        params.put("data", "");
        String sign=op+AppConfig.apptoken+json+"<SIGN_SALT>";
        params.put("sign", AppHelper.md5(sign));
        // The reply only reaches jsonCheckCallback, so a rejected login has no visible effect
        // here; errors go to the shared AppConfig.errorListener.
        HttpRequest.addRequest(
            params,
            "https://api.library.example/webapi/otherhandler.ashx",
            1,
            jsonCheckCallback,
            AppConfig.errorListener,
            AppConfig.requestQueue
        );
    }
    /**
     * Uses the link as both the title URL and the target URL, with a fixed prompt text and icon;
     * the callback is handed to the dialog to adjust content before sending.
     */
    public static void showShareDialog(Context context,String title,String link,ShareContentCustomizeCallback callback) {
        OnekeyShare oks = new OnekeyShare();
        oks.setShareContentCustomizeCallback(callback);

        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setTitleUrl(link);
        oks.setText("点击查看更多");
        oks.setImageUrl("https://api.library.example/app_ico_s.png");
        oks.setUrl(link);

        // 启动分享GUI
        oks.show(context);
    }

    /**
     * Requested together, although the check below looks only at write and camera, so read is
     * asked for whenever either of those is missing.
     */
    private static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    public static void requestStoragePermissions(Activity act) {
        try {
            int readPermissiion = ContextCompat.checkSelfPermission(act,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int cameraPermissiion = ContextCompat.checkSelfPermission(act,
                Manifest.permission.CAMERA);
            //判断是否有写的权限和相机权限
            if (readPermissiion != PackageManager.PERMISSION_GRANTED || cameraPermissiion != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 is what the activity's onRequestPermissionsResult receives;
                // nothing is requested when both write and camera are already granted.
                ActivityCompat.requestPermissions(act, storagePermissions, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /** Whether external storage is mounted, so downloads can be written to it. */
    public static boolean issdcan(Context context) {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Whether a Chinese-language PDF of this name was already downloaded to dalveren/dwn/. */
    public static boolean findindownload(String name) {
        return new File(Environment.getExternalStorageDirectory() + "/dalveren/dwn/", name).exists();
    }

    /** Whether a foreign-language PDF of this name was already saved to dalveren/tmp/. */
    public static boolean findindownloadtmp(String name) {
        return new File(Environment.getExternalStorageDirectory() + "/dalveren/tmp/", name).exists();
    }

    /** Deletes a downloaded file by name from the app's folder in the public Downloads. */
    public static void delfile(String name) {
        // The boolean from delete is ignored, so a missing file or a failed delete goes unnoticed.
        new File(PathUtils.getDownloadDirPath() + File.separator + AppConfig.getDownloadDirName(), name).delete();
    }
}
