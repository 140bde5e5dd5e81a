package app.net;

import android.app.DownloadManager;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.easy.core.CoreApp;

import java.util.ArrayList;

import app.model.IndexedName;
import app.model.UserProfile;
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
    public static Response.ErrorListener errorListener;

    public static String appVersion = "";

    public static String deviceId = "";

    public static ArrayList<IndexedName> pendingItems;

    public static com.android.volley.toolbox.a_2 imageCache;

    public static UserProfile helper = new UserProfile();

    /**
     * Resolved against the current activity on every call; the result ends in a slash, e.g.
     * "<cache>/dwn/", so file names can be appended directly.
     */
    public static String getDownloadDir() {
        return PathUtils.getCacheDirPath(CoreApp.holder.get().getCurrentActivity()) + "/" + "dwn" + "/";
    }

    public static String getDownloadDirName() {
        return "docreader";
    }

    /**
     * Same base directory as getDownloadDir, with "backups/" and a trailing slash.
     */
    public static String getBackupDir() {
        return PathUtils.getCacheDirPath(CoreApp.holder.get().getCurrentActivity()) + "/backups/";
    }

    public static String getBackupDirName() {
        return "docreaderBackups";
    }

}
