/*
 * Holds app-wide settings in one lazily created instance reached through Holder: image resource
 * ids, network timeouts and retry count, toolbar colors, Gson type adapters and OkHttp
 * interceptors. init must be called with the Application before anything reads the application or
 * its context. It sets the debug flag, stores the application, reads a config id, registers an
 * activity tracker once and appends a request-logging interceptor. getCurrentActivity reaches
 * activities only through that tracker, and other code reads the remaining values through the
 * getters and setters.
 */
package com.easy.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import core.ConfigIdProvider;

import data.QueryParams;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import com.google.gson.TypeAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import lifecycle.ActivityTracker;

import logging.LiveLog;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;


public final class AppConfig {
  /**
   * Created by Holder.ensureInstance on first use, and setInstance can also replace it.
   */
  private static AppConfig instance = null;

  public static final Holder holder = new Holder(null);

  private String logTag = "";

  private Application application;

  private int configId = 0;

  private int placeholderImage = R.drawable.ic_def_img;

  private int errorImage = R.drawable.ic_def_img;

  private int loadingImage = R.mipmap.ic_loading;

  private boolean imageLoadEnabled = false;

  private String loadingImageUrl = "";

  private String emptyText = "";

  private long connectTimeout = 15L;

  private long readTimeout = 15L;

  private long writeTimeout = 15L;

  private int maxRetries = 1;

  private int windowMode = 0;

  private boolean showSettingDialog = true;

  private boolean cacheEnabled = true;

  private String baseUrl = "";

  private ActivityTracker lifecycleCallbacks = null;

  private Class<LiveLog> loggerClass = LiveLog.class;

  private int statusBarColor;

  private int toolbarColor;

  private int toolbarTextColor;

  /**
   * Both collections are created empty in the constructor, and the getters return these same
   * objects, so callers add to them directly.
   */
  private final Map<Type, TypeAdapter<?>> typeAdapters;

  private final ArrayList<Interceptor> interceptors;

  private boolean logEnabled = true;

  private boolean debug = true; //环境开关

  private boolean initialized = false;

  /**
   * Before setApplication or init has stored an application, Intrinsics throws
   * UninitializedPropertyAccessException, so this getter never returns null.
   */
  public final Application getApplication() {
    Application app = this.application;
    if (app == null) {
      Intrinsics.throwUninitializedPropertyAccessException("application");
      app = null;
    }

    return app;
  }

  public final void setApplication(Application application) {
    this.application = application;
  }

  public final int getConfigId() {
    return this.configId;
  }

  public final int getPlaceholderImage() {
    return this.placeholderImage;
  }

  public final void setPlaceholderImage(int placeholderImage) {
    this.placeholderImage = placeholderImage;
  }

  public final int getErrorImage() {
    return this.errorImage;
  }

  public final void setErrorImage(int errorImage) {
    this.errorImage = errorImage;
  }

  public final int getLoadingImage() {
    return this.loadingImage;
  }

  public final void setLoadingImage(int loadingImage) {
    this.loadingImage = loadingImage;
  }

  public final boolean isImageLoadEnabled() {
    return this.imageLoadEnabled;
  }

  public final String getLoadingImageUrl() {
    return this.loadingImageUrl;
  }

  public final String getEmptyText() {
    return this.emptyText;
  }

  public final boolean isLogEnabled() {
    return this.logEnabled;
  }

  public final long getConnectTimeout() {
    return this.connectTimeout;
  }

  public final void setConnectTimeout(long connectTimeout) {
    this.connectTimeout = connectTimeout;
  }

  public final long getReadTimeout() {
    return this.readTimeout;
  }

  public final void setReadTimeout(long readTimeout) {
    this.readTimeout = readTimeout;
  }

  public final long getWriteTimeout() {
    return this.writeTimeout;
  }

  public final void setWriteTimeout(long writeTimeout) {
    this.writeTimeout = writeTimeout;
  }

  public final boolean isShowSettingDialog() {
    return this.showSettingDialog;
  }

  public final int getWindowMode() {
    return this.windowMode;
  }

  public final int getMaxRetries() {
    return this.maxRetries;
  }

  public final void setMaxRetries(int maxRetries) {
    this.maxRetries = maxRetries;
  }

  public final boolean isCacheEnabled() {
    return this.cacheEnabled;
  }

  public final void setCacheEnabled(boolean cacheEnabled) {
    this.cacheEnabled = cacheEnabled;
  }

  public final String getBaseUrl() {
    return this.baseUrl;
  }

  public final ActivityTracker getLifecycleCallbacks() {
    return this.lifecycleCallbacks;
  }

  public final Class<LiveLog> getLoggerClass() {
    return this.loggerClass;
  }

  public final int getStatusBarColor() {
    return this.statusBarColor;
  }

  public final int getToolbarColor() {
    return this.toolbarColor;
  }

  public final int getToolbarTextColor() {
    return this.toolbarTextColor;
  }

  public final Map<Type, TypeAdapter<?>> getTypeAdapters() {
    return this.typeAdapters;
  }

  public final ArrayList<Interceptor> getInterceptors() {
    return this.interceptors;
  }

  /**
   * Returns null until init has registered the activity tracker.
   */
  public final Activity getCurrentActivity() {
    ActivityTracker tracker = this.lifecycleCallbacks;
    return tracker != null ? tracker.getCurrentActivity() : null;
  }

  public final boolean hasApplication() {
    return this.application != null;
  }

  public final boolean isDebug() {
    return this.debug;
  }

  public final void setDebug(boolean debug) {
    this.debug = debug;
  }

  public final boolean isInitialized() {
    return this.initialized;
  }

  public final void init(Application application) {
    // Debug mode follows the app's debuggable flag
    this.debug = (application.getApplicationInfo().flags & 2) != 0;
    // The application must be stored before the next line, because holder.getAppContext goes
    // through getApplication, which throws while it is unset.
    this.setApplication(application);
    this.configId = ConfigIdProvider.get(holder.getAppContext());
    // Creates and registers the tracker only once, so calling init again does not register a
    // second set of lifecycle callbacks.
    if (Objects.isNull(this.lifecycleCallbacks)) {
      this.lifecycleCallbacks = new ActivityTracker();
      application.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
    }

    // Adds to the shared instance's list, which is this object only when init was called on that
    // instance. Each init call appends one more logging interceptor.
    holder.getInstance().interceptors.add(new Interceptor() {
      @Override
      public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Each message is passed as a Function0 object whose invoke builds the log text from the
        // captured request data.
        LiveLog.log("requestTag", null, CustomInterceptStartLog.INSTANCE, 2, null);
        HttpUrl url = request.url();
        LiveLog.log("requestTag", null, new RequestUrlLog(url), 2, null);
        LiveLog.log("requestTag", null, new RequestMethodLog(request), 2, null);
        // Query parameters are copied pair by pair into a QueryParams and are logged only when the
        // URL has at least one.
        if (url.querySize() > 0) {
          QueryParams params = new QueryParams();
          int querySize = url.querySize();

          for (int i = 0; i < querySize; ++i) {
            params.add(url.queryParameterName(i), url.queryParameterValue(i));
          }

          LiveLog.log("requestTag", null, new QueryParamsLog(params), 2, null);
        }

        RequestBody body = request.body();
        if (body != null) {
          // The body is written into a separate Buffer for logging, and the original request is
          // passed on unchanged.
          Buffer buffer = new Buffer();
          body.writeTo(buffer);
          MediaType requestMediaType = body.contentType();
          // The charset comes from the content type. UTF-8 is used when the type names no charset
          // or the body has no content type at all.
          Charset charset = requestMediaType != null ? requestMediaType.charset(Charsets.UTF_8) : null;
          Charset bodyCharset = charset;
          if (charset == null) {
            bodyCharset = Charsets.UTF_8;
          }

          LiveLog.log("requestTag", null, new RequestBodyLog(buffer, bodyCharset), 2, null);
        }

        LiveLog.log("requestTag", null, new RequestHeadersLog(request), 2, null);
        long startTime = System.nanoTime();
        Response response = chain.proceed(request);
        // Elapsed nanoseconds divided by 1,000,000 give whole milliseconds, truncated: for
        // example, 2,750,000 ns is logged as 2 ms.
        long durationMs = (System.nanoTime() - startTime) / 1000000;
        LiveLog.log("requestTag", null, new RequestDurationLog(durationMs), 2, null);
        ResponseBody responseBody = response.body();
        MediaType responseMediaType = responseBody != null ? responseBody.contentType() : null;
        String mediaTypeStr = "";
        if (responseMediaType != null) {
          String type = responseMediaType.type();
          if (type != null) {
            mediaTypeStr = type;
          }
        }

        String subtypeStr = "";
        if (responseMediaType != null) {
          String subtype = responseMediaType.subtype();
          if (subtype != null) {
            subtypeStr = subtype;
          }
        }

        // The response counts as text when the top type is "text" or the subtype contains json,
        // xml or html, matched case-sensitively. For example, application/json and
        // application/xhtml+xml qualify, while image/png does not.
        boolean isTextResponse = Intrinsics.areEqual(mediaTypeStr, "text")
            || StringsKt.contains(subtypeStr, "json", false)
            || StringsKt.contains(subtypeStr, "xml", false)
            || StringsKt.contains(subtypeStr, "html", false);

        LiveLog.log("requestTag", null, ResponseBodyBannerLog.INSTANCE, 2, null);
        String bodyText;
        // string() reads the whole body, so only text bodies are read. Any other body is left
        // unread, and a fixed placeholder message is logged instead.
        if (responseBody != null && isTextResponse) {
          bodyText = responseBody.string();
        } else {
          bodyText = "非文本响应，内容忽略";
        }

        LiveLog.log("tagRequest", null, new ResponseCodeLog(response), 2, null);
        LiveLog.log("requestTag", null, new ResponseBodyLog(bodyText), 2, null);
        LiveLog.log("requestTag", null, CustomInterceptEndLog.INSTANCE, 2, null);
        ResponseBody newBody;
        if (isTextResponse) {
          // The body was consumed while logging, so rebuild it from the text
          ResponseBody.Companion companion = ResponseBody.Companion;
          // The text is re-encoded as UTF-8 and given the original media type, so later readers of
          // the response get a readable body again.
          byte[] bytes = bodyText.getBytes(Charsets.UTF_8);
          newBody = companion.create(bytes, responseMediaType);
        } else {
          newBody = responseBody;
        }

        // The copy replaces only the body and keeps the status, headers and request of the
        // original response.
        return response.newBuilder().body(newBody).build();
      }
    });
  }

  /**
   * Colors default to toolbar and status bar color resources, and the adapter map and interceptor
   * list start empty.
   */
  private AppConfig() {
    this.statusBarColor = R.color.toolbar_status_color;
    this.toolbarColor = R.color.toolbar_bg_color;
    this.toolbarTextColor = R.color.toolbar_text_color;
    this.typeAdapters = new HashMap<>();
    this.interceptors = new ArrayList<>();
  }

  /**
   * Takes an unused marker and delegates to the private constructor. Holder calls it with null.
   */
  public AppConfig(DefaultConstructorMarker marker) {
    this();
  }

  public static final AppConfig getInstance() {
    return instance;
  }

  public static final void setInstance(AppConfig config) {
    instance = config;
  }

  public static final class Holder {
    private Holder() {
    }

    /**
     * Creates the shared instance on the first call, checking for null again while holding the
     * class lock before creating it.
     */
    private final AppConfig ensureInstance() {
      if (AppConfig.getInstance() == null) {
        synchronized (AppConfig.class) {
          if (AppConfig.getInstance() == null) {
            AppConfig.setInstance(new AppConfig(null));
          }
        }
      }
      return AppConfig.getInstance();
    }

    public final AppConfig getInstance() {
      AppConfig config = this.ensureInstance();
      // checkNotNull throws if ensureInstance still produced null.
      Intrinsics.checkNotNull(config);
      return config;
    }

    /**
     * Requires init to have stored the application, because getApplication throws before that.
     */
    public final Context getAppContext() {
      Context applicationContext = this.getInstance().getApplication().getApplicationContext();
      return applicationContext;
    }

    public Holder(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
