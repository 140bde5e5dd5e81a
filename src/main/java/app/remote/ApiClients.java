/*
 * Holds one service per backend host, each built once in the static initializer through
 * RetrofitService: ArticleService for the napi host and ForeignBookService for the www host. The
 * getters hand out those same shared instances on every call.
 */
package app.remote;

import com.easy.core.net.net.RetrofitService;

public final class ApiClients {
    public static final ApiClients instance = new ApiClients();
    private static ArticleService napiService;
    private static ForeignBookService webService;

    static {
        RetrofitService factory = RetrofitService.INSTANCE;
        napiService = factory.createService("https://napi.library.example", ArticleService.class);
        webService = factory.createService("https://www.library.example", ForeignBookService.class);
    }

    private ApiClients() {
    }

    public final ForeignBookService getWebService() {
        return webService;
    }

    public final ArticleService getNapiService() {
        return napiService;
    }
}
