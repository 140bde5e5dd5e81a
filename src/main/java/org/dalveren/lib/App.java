/*
 * Process-wide setup and login state. onCreate initialises MMKV and stores the instance for
 * Companion.getApp. It then creates the Volley queue and image loader that HttpRequest callers
 * take from AppConfig, installs default HTTPS settings, and configures the easy-core client with a
 * logging interceptor. The login token lives in AppConfig.apptoken. updateToken trims and stores
 * it, then either fetches the user profile through fetchUserInfo and parseUserInfo or clears the
 * tracking identity. Email and phone sit in static fields, filled from that profile or, at
 * analytics start, from the profile JSON saved in TrackUserInfo.
 */
package org.dalveren.lib;

import android.app.Application;
import android.text.TextUtils;

import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;
import com.easy.core.net.ServerSetting;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import okhttp3.Interceptor;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.common.AppHelper;
import app.common.BitmapLruCache;
import app.common.DateUtils;

import logging.LiveLog;
import app.tracking.JournalTracker;
import org.dalveren.lib.track.TrackUserInfo;

import k6.Analytics;

import org.json.JSONException;
import org.json.JSONObject;

import org.dalveren.lib.room.FootprintRecorder;

import data.QueryParams;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import com.android.volley.RequestQueue;
import event.MutableEvent;

import com.android.volley.toolbox.Volley;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import app.net.AppConfig;
import app.net.HttpRequest;

public final class App extends Application {
    /**
     * Single holder instance through which the static members reach login, profile and network
     * helpers.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Integer event holder owned by the Application object and handed out by getLiveData.
     */
    private MutableEvent<Integer> liveData = new MutableEvent<>();

    /**
     * Set by Companion.setApp in onCreate. isPhone reads it directly, and getApp throws while it
     * is still null.
     */
    public static App app;
    /**
     * Profile email and phone. parseUserInfo writes them after a profile fetch, and
     * initSensorsData writes them from the saved profile JSON; they stay null until one of these
     * runs.
     */
    public static String email;
    public static String phone;

    /**
     * True whenever AppConfig.apptoken is non-empty.
     */
    public static boolean isLogin() {
        return companion.isLoggedIn();
    }

    public static final String getEmail() {
        return email;
    }

    public static final String getPhone() {
        return phone;
    }

    public static final void setEmail(String str) {
        email = str;
    }

    public static final void setPhone(String str) {
        phone = str;
    }

    /**
     * Logs each request and response through LiveLog. Query parameters are printed only when the
     * URL has some, and headers are always printed.
     */
    private static final Response interceptRequest(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request originalRequest = chain.request();
        LiveLog.info("-------------自定义拦截请求 start ----------------");

        HttpUrl url = originalRequest.url();
        LiveLog.info("Request URL: " + url);
        String upperCase = originalRequest.method().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        LiveLog.info("Request Method: " + upperCase);
        if (url.querySize() > 0) {
            QueryParams queryParams = new QueryParams();
            int querySize = url.querySize();
            for (int i = 0; i < querySize; i++) {
                queryParams.add(url.queryParameterName(i), url.queryParameterValue(i));
            }
            LiveLog.info("Query Params: " + queryParams);
        }
        RequestBody requestBody = originalRequest.body();
        if (requestBody != null) {
            // writeTo copies the request body into a Buffer for logging. The charset of its
            // content type decodes it, falling back to UTF-8 when the type or its charset is
            // missing.
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            MediaType contentType = requestBody.contentType();
            Charset charset = kotlin.text.Charsets.UTF_8;
            LiveLog.info("Request Body: " + buffer.readString((contentType == null || (charset = contentType.charset(kotlin.text.Charsets.UTF_8)) == null) ? kotlin.text.Charsets.UTF_8 : charset));
        }
        LiveLog.info("Request Headers: " + originalRequest.headers());

        long nanoTime = System.nanoTime();
        Response proceed = chain.proceed(originalRequest);
        // Elapsed time is integer milliseconds, so 2,500,000 ns logs as 2ms.
        LiveLog.info("Request took: " + ((System.nanoTime() - nanoTime) / 1000000) + "ms");
        ResponseBody body = proceed.body();
        MediaType contentType2 = body != null ? body.contentType() : null;
        String type = contentType2 != null ? contentType2.type() : null;
        if (type == null) {
            type = "";
        }
        String subtype = contentType2 != null ? contentType2.subtype() : null;
        if (subtype == null) {
            subtype = "";
        }
        // A body counts as text when its type is text or its subtype contains json, xml or html.
        // application/json qualifies; image/png does not and is logged with the placeholder.
        boolean z = Intrinsics.areEqual(type, "text") || StringsKt.contains(subtype, "json", false) || StringsKt.contains(subtype, "xml", false) || StringsKt.contains(subtype, "html", false);
        String bodyString = "非文本响应，内容忽略";
        if (body != null && z) {
            // string() consumes the one-shot body, so a new body is built from the same text,
            // re-encoded as UTF-8 with the original media type. Without it, later readers would
            // get an already consumed body.
            bodyString = body.string();
            body = ResponseBody.Companion.create(bodyString.getBytes(kotlin.text.Charsets.UTF_8), contentType2);
        }
        LiveLog.info("Response Code: " + proceed.code());
        LiveLog.info("Response Body: " + bodyString);
        LiveLog.info("-------------自定义拦截请求 end ----------------");
        // Non-text bodies and a null body are passed on untouched.
        return proceed.newBuilder().body(body).build();
    }

    /**
     * Static entry point that forwards to Companion.updateToken.
     */
    public static final void login2(String stoken, boolean issave, boolean isreg) {
        companion.updateToken(stoken, issave, isreg);
    }

    /**
     * Order matters here. MMKV is initialised before any stored value can be read, and setApp runs
     * before getApp or isPhone can be reached. The Volley queue uses a HurlStack with easy-core's
     * URL rewriter and must be in AppConfig before any HttpRequest.addRequest call, such as those
     * in fetchUserInfo and AddNoticeActivity. The easy-core client gets two retries, connect and
     * read timeouts of 30 and 60, and interceptRequest appended to its interceptors.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        Companion companion = App.companion;
        companion.setApp(this);

        RequestQueue volleyQueue = Volley.newRequestQueue(this, new HurlStack(ServerSetting.urlRewriter()));
        AppConfig.requestQueue = volleyQueue;
        AppConfig.imageLoader = new ImageLoader(volleyQueue, new BitmapLruCache());
        companion.trustAllCertificates();
        com.easy.core.AppConfig config = com.easy.core.AppConfig.holder.getInstance();
        config.init(this);
        config.setLoadingImage(R.drawable.ic_def_pic);
        config.setErrorImage(R.drawable.ic_def_pic);
        config.setCacheEnabled(false);
        config.setMaxRetries(2);
        config.setConnectTimeout(30L);
        config.setReadTimeout(60L);
        config.getInterceptors().add((Interceptor) (chain) -> interceptRequest(chain));
    }


    /**
     * Helpers for token and profile handling, HTTPS defaults and analytics start-up. Instances
     * hold no fields: everything is read from or written to static fields of App, AppConfig and
     * TrackUserInfo.
     */
    public static final class Companion {
        // Platform verifier, captured before the process-wide default is replaced
        private static final HostnameVerifier systemHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Requests the profile for the current token. The signed text is "get_userinfo" + timespan
         * + token + the fixed suffix, and the same timestamp string is sent as timespan. The
         * response goes to parseUserInfo and failures go to AppConfig.errorListener. It is called
         * only from updateToken after a non-empty token is stored.
         */
        private final void fetchUserInfo() {
            String sstimespan = System.currentTimeMillis() + "";
            Map<String, String> params = new HashMap<>();
            params.put("op", "get_userinfo");
            String str = AppConfig.apptoken;
            Intrinsics.checkNotNullExpressionValue(str, "apptoken");
            params.put("token", str);
            params.put("timespan", sstimespan);

            StringBuilder sb = new StringBuilder();
            sb.append("get_userinfo");
            sb.append(sstimespan);
            sb.append(AppConfig.apptoken);
            sb.append("YOUR_SIGN_KEY");
            String md5 = AppHelper.md5(sb.toString());
            Intrinsics.checkNotNullExpressionValue(md5, "md5(\"get_userinfo\" + t2 + C.apptoken + C.appkey)");
            params.put("sign", md5);

            String urlbase = "https://napi.docs-center.example/webapi/userhandler.ashx";
            HttpRequest.addRequest(params,
                    urlbase,
                    1,
                    org.dalveren.lib.App.Companion::parseUserInfo,
                    AppConfig.errorListener,
                    AppConfig.requestQueue);
        }

        /**
         * On success, copies the data object's EMail and Phone into App, using empty strings when
         * those keys are missing. It stores UserID, UserStateID and Orgtype in TrackUserInfo, logs
         * Sensors Data in with a non-empty user id, saves the raw JSON for later restore, and
         * records a login event. getString throws for a missing id, state or org type; the catch
         * then abandons the remaining steps, leaving email and phone already updated.
         */
        private static final void parseUserInfo(String reString) {
            try {
                JSONObject js = new JSONObject(reString);
                if (js.getBoolean("success")) {
                    JSONObject node = js.getJSONObject("data");
                    Intrinsics.checkNotNullExpressionValue(node, "js.getJSONObject(\"data\")");
                    String optString = node.optString("EMail");
                    Companion companion = App.companion;
                    companion.setEmail(optString);
                    companion.setPhone(node.optString("Phone"));
                    String userid = node.getString("UserID");
                    TrackUserInfo.setUserId(userid);
                    String userstate = node.getString("UserStateID");
                    String orgType = node.getString("Orgtype");
                    TrackUserInfo.setUserStateID(userstate);
                    TrackUserInfo.setOrgtype(orgType);
                    if (userid != null && !Intrinsics.areEqual(userid, "")) {
                        SensorsDataAPI.sharedInstance().login(userid);
                    }
                    TrackUserInfo.setUserInfo(node.toString());
                    JournalTracker.trackNetworkEvent("login");
                }
            } catch (Exception unused) {
            }

        }

        /**
         * Returns the instance set in onCreate. Before that it throws the Kotlin
         * uninitialized-property exception, so the trailing return null is not reached.
         */
        public final App getApp() {
            App app2 = App.app;
            if (app2 != null) {
                return app2;
            }
            Intrinsics.throwUninitializedPropertyAccessException("app");
            return null;
        }

        /** Phones (smallest width under 600dp) get the narrower grids of the resource lists. */
        public static boolean isPhone() {
            return App.app.getResources().getConfiguration().smallestScreenWidthDp < 600;
        }

        public final String getEmail() {
            return App.getEmail();
        }

        public final String getPhone() {
            return App.getPhone();
        }

        // Delegates all certificate checks to the platform's default trust store
        public static final class TrustAllCertsManager implements X509TrustManager {
            /**
             * First manager from a factory initialised with a null KeyStore, which selects the
             * platform's default trust store.
             */
            private final X509TrustManager systemTrustManager;

            /**
             * Throws GeneralSecurityException if the default algorithm is unavailable.
             * trustAllCertificates catches it, leaving the process defaults unchanged.
             */
            TrustAllCertsManager() throws GeneralSecurityException {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                systemTrustManager = (X509TrustManager) factory.getTrustManagers()[0];
            }

            @Override
            public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
                Intrinsics.checkNotNullParameter(certs, "certs");
                Intrinsics.checkNotNullParameter(authType, "authType");
                systemTrustManager.checkClientTrusted(certs, authType);
            }

            @Override
            public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
                Intrinsics.checkNotNullParameter(certs, "certs");
                Intrinsics.checkNotNullParameter(authType, "authType");
                systemTrustManager.checkServerTrusted(certs, authType);
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return systemTrustManager.getAcceptedIssuers();
            }
        }

        /**
         * Replaces the process-wide HttpsURLConnection socket factory with a TLS context built on
         * TrustAllCertsManager. It also replaces the default hostname verifier with one that calls
         * verifyHostname. Exceptions are swallowed, so a failure before the setters run leaves
         * both defaults as they were.
         */
        public final void trustAllCertificates() {
            try {
                TrustManager[] trustAllCerts = {new TrustAllCertsManager()};
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, trustAllCerts, new SecureRandom());
                HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
                HttpsURLConnection.setDefaultHostnameVerifier((hostname, session) -> verifyHostname(hostname, session));
            } catch (Exception e) {
            }
        }

        /**
         * Calls the captured verifier rather than the current default. After trustAllCertificates
         * that default is this method's own lambda, so reading it here would recurse without end.
         */
        private static final boolean verifyHostname(String hostname, SSLSession session) {
            return systemHostnameVerifier.verify(hostname, session);
        }

        /**
         * Starts the k6 Analytics client and then Sensors Data, both with the context held by
         * easy-core's AppConfig.
         */
        public final void initAnalytics() {
            Analytics.init(com.easy.core.AppConfig.holder.getAppContext(), "YOUR_APP_ID", false);
            initSensorsData();
        }

        /**
         * Rejects null before storing the instance in App.app.
         */
        public final void setApp(App app) {
            Intrinsics.checkNotNullParameter(app, "<set-?>");
            App.app = app;
        }

        /**
         * Configures and starts Sensors Data with logging, orientation tracking, crash tracking
         * and heat maps on, and encryption off. A static super property tags every event with
         * platform_type Android, and buildLoginState supplies a dynamic one per event. It also
         * prunes old footprint records. When TrackUserInfo still holds a user id, it restores
         * email and phone from the saved profile JSON, and malformed JSON is ignored.
         */
        public final void initSensorsData() {
            SAConfigOptions saConfigOptions = new SAConfigOptions("https://log.docs-center.example/ubaapp");
            saConfigOptions.enableLog(true);
            saConfigOptions.enableTrackScreenOrientation(true);
            saConfigOptions.setAutoTrackEventType(11);
            saConfigOptions.enableTrackAppCrash();
            //热力图
            saConfigOptions.enableHeatMap(true);
            saConfigOptions.enableEncrypt(false);
            //热力图FragmentName 显示
            SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
            SensorsDataAPI.startWithConfigOptions(com.easy.core.AppConfig.holder.getAppContext(), saConfigOptions);
            //配置和进行基础数据的采集。
            try {
                JSONObject superProperties = new JSONObject();
                superProperties.put("platform_type", "Android");
                SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            SensorsDataAPI.sharedInstance().registerDynamicSuperProperties(() -> buildLoginState());

            FootprintRecorder.getFootprintDao().deleteOld();

            if (!TextUtils.isEmpty(TrackUserInfo.getUserId())) {
                String userJson = TrackUserInfo.getUserInfo();
                // An empty string, which updateToken writes on logout, skips the restore.
                if (userJson.length() > 0) {
                    try {
                        JSONObject js = new JSONObject(userJson);
                        setEmail(js.optString("EMail"));
                        setPhone(js.optString("Phone"));
                    } catch (JSONException jSONException) {
                    }
                }
            }

        }

        /**
         * Reports isLogin true only for a token of at least 8 characters, so abcd1234 counts and
         * abc does not; this is stricter than isLoggedIn. Returns null if building the JSON
         * throws.
         */
        private static final JSONObject buildLoginState() {
            try {
                String str = AppConfig.apptoken;
                boolean isLoggedin = str != null && !TextUtils.isEmpty(str) && AppConfig.apptoken.length() >= 8;

                JSONObject obj = new JSONObject();
                obj.put("isLogin", isLoggedin);
                return obj;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }


        /**
         * Always returns true.
         */
        public final boolean isEnabled() {
            return (true);
        }

        /**
         * True for any non-empty token, without the 8-character minimum used by buildLoginState.
         */
        public final boolean isLoggedIn() {
            return !TextUtils.isEmpty(AppConfig.apptoken) && AppConfig.apptoken.length() >= 1;
        }

        /**
         * Stores the token after nullToEmpty and trim, so " abc\n" is stored as abc. A non-empty
         * result triggers a profile fetch and, when issave is set, a register or login event
         * chosen by isreg. An empty result counts as logout: the logout event is recorded only for
         * issave without isreg, while the saved profile and the Sensors Data identity are cleared
         * in every case.
         */
        public final void updateToken(String stoken, boolean issave, boolean isreg) {
            String stoken1 = DateUtils.nullToEmpty(stoken);
            Intrinsics.checkNotNullExpressionValue(stoken1, "text(token)");
            AppConfig.apptoken = StringsKt.trim(stoken1).toString();
            if (!TextUtils.isEmpty(AppConfig.apptoken)) {
                fetchUserInfo();
                if (issave) {
                    JournalTracker.trackNetworkEvent(isreg ? "register" : "login");
                }
            } else {
                if (issave && !isreg) {
                    JournalTracker.trackNetworkEvent("logout");
                }
                TrackUserInfo.setUserInfo("");
                SensorsDataAPI.sharedInstance().logout();
            }
        }

        /**
         * Write the same static fields as App.setEmail and App.setPhone.
         */
        public final void setEmail(String str) {
            App.setEmail(str);
        }

        public final void setPhone(String str) {
            App.setPhone(str);
        }

    }

    /** Tablets (smallest width 600dp or more) are the screens that are not phones. */
    public static boolean isTablet() {
        return !Companion.isPhone();
    }

    /**
     * Returns the same event holder on every call, so all callers share it.
     */
    public final MutableEvent<Integer> getLiveData() {
        return this.liveData;
    }
}
