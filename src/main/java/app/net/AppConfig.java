package app.net;

import android.app.DownloadManager;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageLoader;

import java.util.ArrayList;

import org.dalveren.lib.beans.AttMGbean;
import org.dalveren.lib.beans.UserInfoBean;
import app.storage.PathUtils;

/**
 * Process-wide static state shared across the app; nothing here is synchronized.
 */
public class AppConfig {

    public static DownloadManager downloadManager;
    public static RequestQueue requestQueue;
    public static String downloadPath = "";


    public static String backupPath = "";
    public static int retryCount = 0;
    public static LoadingDialog loadingDialog;
    // The app sets up no error handler, so errors reported here are dropped, as Volley drops
    // them for a request without a listener.
    public static Response.ErrorListener errorListener = error -> { };

    public static String appVersion = "";

    public static String deviceId = "";

    public static ArrayList<AttMGbean> indexedNames = new ArrayList<>();

    public static com.android.volley.toolbox.ImageLoader.ImageCache imageCache;

    public static UserInfoBean userInfo = new UserInfoBean();

    public static ImageLoader imageLoader;

    /** Login token sent as "token" and signed into every request; empty when logged out. */
    public static String apptoken = "";

    public static String appkey = "YOUR_APP_KEY";

    public static String username = "";

    public static String password = "";

    /** 0 until the first-run category screen has been passed (prefs "first"). */
    public static int firstFlag = 0;

    /** The special-topic list as JSON with a "data" array. */
    public static String topic_str = "";

    /**
     * Resolved against the current activity on every call; the result ends in a slash, e.g.
     * "<cache>/dwn/", so file names can be appended directly.
     */
    public static String getDownloadDir() {
        return PathUtils.getCacheDirPath(com.easy.core.AppConfig.holder.getInstance().getCurrentActivity()) + "/" + "dwn" + "/";
    }

    public static String getDownloadDirName() {
        return "docreader";
    }

    /**
     * Same base directory as getDownloadDir, with "backups/" and a trailing slash.
     */
    public static String getBackupDir() {
        return PathUtils.getCacheDirPath(com.easy.core.AppConfig.holder.getInstance().getCurrentActivity()) + "/backups/";
    }

    public static String getBackupDirName() {
        return "docreaderBackups";
    }

}
