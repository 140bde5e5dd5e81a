// Stand-in for the app's back end, which is not available here: a small HTTP server on loopback that serves
// the calls the app makes (the /webapi/*handler.ashx form posts dispatched on op, the AES CipherText REST paths
// under /mobile, /topics, /topicsGd, /ForeignBooks and /user, the download URLs (a PDF made for each item), image
// and docs URLs), computed from the content in StubData.JSON and from what the app creates (accounts, tokens,
// favourites, follows, notes, saved searches, downloads, feedback, web log-ins), which it keeps in memory.
// Verification codes go to System.out.
// The app is pointed at it by the system property server.url (com.easy.core.net.ServerSetting).
// Start: StubServer.start(0) returns the port; or run main [port].
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class StubServer {
    /** AES keys the app's code holds (app/remote/AesUtils, org/dalveren/lib/net/AESUtils, the dated keys). */
    private static final String[] STATIC_KEYS = {"YOUR_AES_KEY_16B", "REPLACE_WITH_KEY"};
    private static final String[] DATED_KEYS = {"YOUR_AES_KEY_16B", "YOUR_AES_KEY_16C"};

    private static final Gson GSON = new Gson();
    private static HttpServer server;
    private static JsonObject data;
    private static byte[] png;

    // What the app creates; keyed by account (users) or token (tokens).
    private static final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private static final Map<String, String> tokens = new ConcurrentHashMap<>();
    private static final Map<String, String> codes = new ConcurrentHashMap<>();
    private static final Map<String, String> bindings = new ConcurrentHashMap<>();
    private static final Map<String, List<JsonObject>> collects = new ConcurrentHashMap<>();
    private static final Map<String, List<String>> follows = new ConcurrentHashMap<>();
    private static final Map<String, List<JsonObject>> notes = new ConcurrentHashMap<>();
    private static final Map<String, List<JsonObject>> customs = new ConcurrentHashMap<>();
    private static final Map<String, List<JsonObject>> downloads = new ConcurrentHashMap<>();
    private static final Map<String, List<JsonObject>> feedback = new ConcurrentHashMap<>();
    private static final Map<String, String> webLogins = new ConcurrentHashMap<>();
    private static int nextId = 1000;

    private StubServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server: http://127.0.0.1:" + port + "  (run the app with -Dserver.url=http://127.0.0.1:" + port + ")");
    }

    /** Starts the server on loopback (port 0 = any free port) and returns its port. */
    public static synchronized int start(int port) throws IOException {
        if (server != null) return server.getAddress().getPort();
        data = JsonParser.parseString(StubData.JSON).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            u.addProperty("password", md5(u.get("password").getAsString()));
            addUser(u);
        }
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) image.setRGB(x, y, 0x7FA7C9);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        png = out.toByteArray();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", StubServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    /** The last verification code sent to an account for a category (what its SMS or mail shows). */
    public static String sentCode(String account, String category) {
        return codes.get(account + "|" + category);
    }

    /** The account that confirmed a web log-in key (the web page then logs in as it). */
    public static String webLogin(String key) {
        return webLogins.get(key);
    }

    /** The feedback an account has sent (title, content, email, ...). */
    public static List<JsonObject> feedback(String account) {
        return list(feedback, account);
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    // ---------------------------------------------------------------- dispatcher

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String lower = path.toLowerCase();
            Map<String, String> p = params(ex);
            String base = "http://" + ex.getRequestHeaders().getFirst("Host");
            System.out.println("stub server: " + ex.getRequestMethod() + " " + path + " " + p);
            if (lower.endsWith(".ashx")) {
                String handler = lower.substring(lower.lastIndexOf('/') + 1, lower.length() - ".ashx".length());
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(ashx(handler, p, base)).getBytes(StandardCharsets.UTF_8));
            } else if (lower.startsWith("/download/")) {
                send(ex, 200, "application/pdf", download(path));
            } else if (lower.startsWith("/docs/")) {
                send(ex, 200, "text/html; charset=utf-8", ("<html><body><h3>" + path + "</h3><p>Stub page.</p></body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (lower.startsWith("/mobile/") || lower.startsWith("/topics/") || lower.startsWith("/topicsgd/")
                    || lower.startsWith("/foreignbooks/") || lower.startsWith("/user/")) {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(rest(lower, p, base)).getBytes(StandardCharsets.UTF_8));
            } else if (ex.getRequestMethod().equals("GET") && lower.matches(".*(\\.(png|jpe?g|gif|ico)|/image/.*)")) {
                send(ex, 200, "image/png", png);
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** Query and form-body parameters. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
        return p;
    }

    private static void parseForm(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0) continue;
            p.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    // ---------------------------------------------------------------- /webapi/*.ashx

    private static JsonObject ashx(String handler, Map<String, String> p, String base) {
        String op = p.getOrDefault("op", "");
        String token = p.getOrDefault("token", "");
        String account = tokens.get(token);
        JsonObject user = account == null ? null : users.get(account);
        switch (op) {
            // account (loginhandler, otherhandler, userhandler)
            case "send_verificationcode": {
                String code = String.format("%06d", new Random().nextInt(1000000));
                codes.put(p.get("receivingAccount") + "|" + p.get("category"), code);
                System.out.println("stub server: verification code for " + p.get("receivingAccount") + " (category " + p.get("category") + "): " + code);
                return ok("验证码已发送", null);
            }
            case "check_verificationcode":
                return codeOk(p.get("receivingAccount"), p.get("category"), p.get("code")) ? ok("验证成功", null) : fail("验证码错误");
            case "user_login":
                if (handler.equals("otherhandler")) return ok("", null); // page-visit log
                JsonObject u = findUser(p.get("username"));
                if (u == null || !u.get("password").getAsString().equalsIgnoreCase(p.getOrDefault("password", ""))) return fail("用户名或密码错误");
                return tokenFor(u);
            case "user_login_phone": {
                if (!codeOk(p.get("phone"), "2", p.get("code"))) return fail("验证码错误");
                JsonObject pu = findUser(p.get("phone"));
                if (pu == null) pu = addUser(newUser(p.get("phone"), "", p.get("phone"), ""));
                return tokenFor(pu);
            }
            case "auth_login": {
                String bound = bindings.get(p.get("authtype") + "|" + p.get("uid"));
                if (bound == null || !users.containsKey(bound)) return fail("第三方帐号未绑定");
                return tokenFor(users.get(bound));
            }
            case "user_reg":
            case "user_reg_auth": {
                String acc = p.getOrDefault("account", "");
                if (acc.isEmpty() || findUser(acc) != null) return fail("账号已存在");
                boolean phone = "1".equals(p.get("type"));
                JsonObject nu = addUser(newUser(acc, p.get("password"), phone ? acc : "", phone ? "" : acc));
                if (op.equals("user_reg_auth")) bindings.put(p.get("authtype") + "|" + p.get("uid"), acc);
                return tokenFor(nu);
            }
            case "bind_username": {
                String name = p.getOrDefault("username", "");
                if (name.isEmpty() || findUser(name) != null) return fail("用户名已存在");
                return tokenFor(addUser(newUser(name, p.get("password"), p.get("phone"), "")));
            }
            case "bind_username_auth": {
                JsonObject bu = findUser(p.get("account"));
                boolean byPhone = "2".equals(p.get("type")); // the phone tab, whose code the app has checked
                if (byPhone && bu == null) bu = addUser(newUser(p.get("account"), "", p.get("account"), ""));
                if (bu == null || !byPhone && !bu.get("password").getAsString().equalsIgnoreCase(p.getOrDefault("password", ""))) return fail("账号或密码错误");
                bindings.put(p.get("authtype") + "|" + p.get("uid"), bu.get("account").getAsString());
                return tokenFor(bu);
            }
            case "get_token_by_token":
                return user == null ? fail("登录已过期") : ok("", obj("token", token));
            case "check_version":
                return ok("", obj("APPType", 1, "APPUpdateTime", "2024-01-01", "DownloadUrl", base + "/download/app.apk",
                        "InfoID", 1, "Introduce", "", "VersionID", "1.0"));
            case "user_login_qrcode":
                if (user == null) return fail("请先登录");
                if (p.getOrDefault("orkey", "").isEmpty()) return fail("登录码无效");
                webLogins.put(p.get("orkey"), account);
                return ok("扫码登录成功", null);
            case "find_password": {
                JsonObject fu = findUser(p.get("uname"));
                if (fu == null) return fail("账号不存在");
                fu.addProperty("password", p.get("password"));
                return ok("密码已重置", null);
            }
            case "get_userinfo":
                return user == null ? fail("请先登录") : ok("", userInfo(user));
            case "cancellation_userinfo":
                if (user == null) return fail("请先登录");
                users.remove(account);
                tokens.values().removeIf(account::equals);
                return ok("账号已注销", null);
            case "add_feedback_info":
                list(feedback, account).add(obj("title", p.get("title"), "content", p.get("content"), "email", p.get("email"), "source", p.get("source"), "time", today()));
                return ok("感谢您的反馈", null);

            // search (searchhandler)
            case "journal_search":
                return page(filter(data.getAsJsonArray("journals"), j -> journalMatches(j, p)), p, j -> journal(j, base));
            case "search":
                return search(p, user, base);

            // articles, journals, ancient books, downloads (articlehandler)
            case "get_journal_article_detail": {
                JsonObject a = byKey("articles", "id", p.get("lngid"));
                return a == null ? fail("文章不存在") : ok("", articleDetail(a, user, base));
            }
            case "get_journal_new":
                return page(data.getAsJsonArray("journals"), p, j -> journalShort(j, base, "periodName"));
            case "get_recommend_jurnal_list":
                return ok("", map(filter(data.getAsJsonArray("journals"), j -> j.get("recommend").getAsBoolean()), j -> journalShort(j, base, "MainTitle")));
            case "get_journal_qici_list":
                return ok("", qici(p.get("gch")));
            case "get_journal_qici_article_list":
                return ok("", map(filter(data.getAsJsonArray("articles"), a -> s(a, "gch").equals(p.get("gch")) && s(a, "years").equals(p.get("years"))
                        && s(a, "num").equals(p.get("num"))), a -> articleRow(a, base)));
            case "get_journal_detail": {
                JsonObject j = byKey("journals", "GCH", p.get("gch"));
                if (j == null) return fail("期刊不存在");
                JsonObject d = journal(j, base);
                d.addProperty("isfollow", user != null && list(follows, account).contains(s(j, "GCH")));
                return ok("", d);
            }
            case "get_ancient_book_detail": {
                JsonObject b = byKey("ancient", "barcodenum", p.get("barcodenum"));
                return b == null ? fail("古籍不存在") : ok("", ancientDetail(b, user, base));
            }
            case "get_download_url": {
                if (user == null) return fail("请先登录");
                JsonObject d = new JsonObject();
                d.addProperty("url", base + "/download/" + p.get("type") + "/" + p.get("id") + ".pdf");
                recordDownload(user, p.get("id"), p.get("type"));
                return ok("", d);
            }

            // topics (topicshandler)
            case "get_topics_list":
                return ok("", map(data.getAsJsonArray("topics"), t -> obj("id", t.get("ID"), "title", t.get("TopicsName"))));
            case "get_topics_detail": {
                JsonObject t = byKey("topics", "ID", p.get("id"));
                if (t == null) return fail("专题不存在");
                JsonObject d = t.deepCopy();
                d.addProperty("ImgFileName", base + "/image/topic/" + s(t, "ID") + ".png");
                return ok("", d);
            }
            case "get_gz_topics_imgurl":
                return ok(base + "/image/topic/banner.png", null);
            case "get_topics_dynamic_condition":
                return ok("", condition(filter(data.getAsJsonArray("topicNews"), n -> s(n, "topicsid").equals(p.get("topicsid"))), "Year"));
            case "get_topics_dynamic_list":
                return page(filter(data.getAsJsonArray("topicNews"), n -> s(n, "topicsid").equals(p.get("topicsid"))
                        && any(p.get("year"), s(n, "Year")) && any(p.get("ttype"), s(n, "ttype"))), p, n -> {
                    JsonObject r = n.deepCopy();
                    r.addProperty("SortID", s(n, "ID"));
                    r.addProperty("DetailUrl", base + "/docs/topicnews/" + s(n, "ID") + ".html");
                    return r;
                });
            case "get_topics_dynamic_detail": {
                JsonObject n = byKey("topicNews", "ID", p.get("id"));
                return n == null ? fail("内容不存在") : ok("", n);
            }
            case "get_topics_journal_list":
                return page(filter(data.getAsJsonArray("journals"), j -> inTopic(j, p.get("topicsid"))), p, j -> {
                    JsonObject r = journal(j, base);
                    r.addProperty("img", s(r, "CoverPic"));
                    return r;
                });
            case "get_topics_article_condition":
                return ok("", condition(filter(data.getAsJsonArray("articles"), a -> inTopic(a, p.get("topicsid"))), "years"));
            case "get_topics_article_list":
                return page(filter(data.getAsJsonArray("articles"), a -> inTopic(a, p.get("topicsid")) && any(p.get("year"), s(a, "years"))
                        && any(p.get("ttype"), s(a, "ttype"))), p,
                        a -> obj("Title_c", a.get("title"), "ResourceID", a.get("id"), "CreateTime", a.get("publishDate"), "language", a.get("language"), "Creator", a.get("creator")));

            // favourites, follows, saved searches (collecthandler, userhandler)
            case "add_collect":
            case "del_collect": {
                if (user == null) return fail("请先登录");
                List<JsonObject> l = list(collects, account);
                l.removeIf(c -> s(c, "id").equals(p.get("id")));
                if (op.equals("del_collect")) return ok("已取消收藏", null);
                l.add(0, obj("id", p.get("id"), "type", p.get("type")));
                return ok("收藏成功", null);
            }
            case "get_collect_list":
                if (user == null) return fail("请先登录");
                return page(toArray(list(collects, account)), p, c -> collectRow(c, base));
            case "add_follow":
            case "del_follow": {
                if (user == null) return fail("请先登录");
                List<String> l = list(follows, account);
                l.remove(p.get("gch"));
                if (op.equals("del_follow")) return ok("已取消关注", null);
                l.add(0, p.get("gch"));
                return ok("关注成功", null);
            }
            case "get_user_follow_list": {
                if (user == null) return fail("请先登录");
                JsonArray a = new JsonArray();
                for (String gch : list(follows, account)) {
                    JsonObject j = byKey("journals", "GCH", gch);
                    if (j == null) continue;
                    JsonObject r = journal(j, base);
                    r.addProperty("type", 0);
                    r.addProperty("ID", s(j, "GCH"));
                    r.addProperty("Title", s(j, "PeriodName"));
                    r.addProperty("imgUrl", s(r, "CoverPic"));
                    a.add(r);
                }
                return ok("", a, a.size());
            }
            case "add_custom_made": {
                if (user == null) return fail("请先登录");
                String rules = new String(Base64.getMimeDecoder().decode(p.getOrDefault("search", "")), StandardCharsets.UTF_8);
                list(customs, account).add(0, obj("ID", String.valueOf(nextId++), "CreateTime", today(), "Link", p.get("search"), "Rules", rules,
                        "Show", p.get("searchname"), "ShowStr", p.get("searchname"), "UserID", user.get("UserID")));
                return ok("定制成功", null);
            }
            case "get_custom_made_list":
                if (user == null) return fail("请先登录");
                return page(toArray(list(customs, account)), p, c -> c);
            case "del_custom_made":
                if (user == null) return fail("请先登录");
                list(customs, account).removeIf(c -> s(c, "ID").equals(p.get("id")));
                return ok("已删除", null);

            // news, guide pages, messages (newshandler)
            case "get_news_list":
                return page(filter(data.getAsJsonArray("news"), n -> s(n, "ClassID").equals(p.get("classid"))), p, n -> newsRow(n, base));
            case "get_news_detail": {
                JsonObject n = byKey("news", "Id", p.get("id"));
                return n == null ? fail("新闻不存在") : ok("", n);
            }
            case "get_guide_list":
                return ok("", map(data.getAsJsonArray("guides"), g -> {
                    JsonObject r = g.deepCopy();
                    r.addProperty("AnnexPath", base + "/image/guide/" + s(g, "GuideID") + ".png");
                    r.addProperty("LinkUrl", base + "/docs/guide/" + s(g, "GuideID") + ".html");
                    return r;
                }));
            case "get_setmessage_list":
                return page(data.getAsJsonArray("messages"), p, n -> newsRow(n, base));

            // reading notes (noteshandler)
            case "get_notes_list":
                if (user == null) return fail("请先登录");
                return page(toArray(list(notes, account)), p, n -> n);
            case "add_notes":
                if (user == null) return fail("请先登录");
                list(notes, account).add(0, obj("ID", String.valueOf(nextId++), "Lngid", p.getOrDefault("lngid", ""), "Title", p.get("title"),
                        "CreateTime", today(), "Content", p.get("content"), "Remark", p.get("remark")));
                return ok("保存成功", null);
            case "up_notes":
                if (user == null) return fail("请先登录");
                for (JsonObject n : list(notes, account)) {
                    if (!s(n, "ID").equals(p.get("id"))) continue;
                    n.addProperty("Content", p.get("content"));
                    n.addProperty("Remark", p.get("remark"));
                    return ok("保存成功", null);
                }
                return fail("笔记不存在");
            case "del_notes":
                if (user == null) return fail("请先登录");
                list(notes, account).removeIf(n -> s(n, "ID").equals(p.get("id")));
                return ok("已删除", null);
            case "export_Email":
                if (user == null) return fail("请先登录");
                System.out.println("stub server: " + list(notes, account).size() + " note(s) of " + account + " sent to " + p.get("email"));
                return ok("笔记已发送到 " + p.get("email"), null);
            default:
                return fail("unknown op " + op + " on " + handler);
        }
    }

    private static JsonObject search(Map<String, String> p, JsonObject user, String base) {
        Predicate<JsonObject> query = query(new String(Base64.getMimeDecoder().decode(p.getOrDefault("search", "")), StandardCharsets.UTF_8));
        JsonArray rows = new JsonArray();
        for (JsonObject a : each(data.getAsJsonArray("articles"))) rows.add(articleRow(a, base));
        for (JsonObject b : each(data.getAsJsonArray("ancient"))) rows.add(ancientRow(b, base));
        return page(filter(rows, query), p, r -> r);
    }

    /** The row keys a query's field codes search (the app's codes: advancedsearch/AdvancedArticleQuery, UFDLGActivity, SS_Fragment*). */
    private static final Map<String, String[]> FIELDS = Map.ofEntries(Map.entry("TYPE", new String[]{"type"}), Map.entry("CLNE", new String[]{"classname"}),
            Map.entry("IKTE", new String[]{"title"}), Map.entry("IKPYTE", new String[]{"title"}), Map.entry("IKET", new String[]{"ik_title_e"}),
            Map.entry("IKST", new String[]{"subject"}), Map.entry("SJET", new String[]{"subject"}), Map.entry("IKSE", new String[]{"keyword_e"}),
            Map.entry("CRTR", new String[]{"creator"}), Map.entry("IKCR", new String[]{"creator"}), Map.entry("IKCE", new String[]{"author_e"}),
            Map.entry("CNEM", new String[]{"tspress"}), Map.entry("IKTS", new String[]{"tspress"}), Map.entry("IKIS", new String[]{"institutions"}),
            Map.entry("CLAS", new String[]{"_Class", "section"}), Map.entry("IKRK", new String[]{"remark"}), Map.entry("ISSN", new String[]{"ISSN"}),
            Map.entry("ISBN", new String[]{"isbn"}), Map.entry("NUMM", new String[]{"num"}), Map.entry("BDNM", new String[]{"barcodenum"}),
            Map.entry("PBDE", new String[]{"pubdatenote"}), Map.entry("RANE", new String[]{"range"}), Map.entry("LNGE", new String[]{"language"}),
            Map.entry("YEARS", new String[]{"years"}));
    /** The foreign books' keys for the advanced form's field names (advancedsearch/AdvancedSearchFragment.fieldKeys). */
    private static final Map<String, String> FOREIGN_FIELDS = Map.of("name", "bookName", "author", "writer", "eIsbn", "eisbn");
    private static final Pattern TOKEN = Pattern.compile("\\(|\\)|(?:AND|OR|NOT)(?=[\\s(]|$)|(\\w+)\\s*[=:]\\s*(\"[^\"]*\"|\\[[^\\]]*\\]|[^\\s()]+)|[^\\s()]+");

    /**
     * A search expression as a test on a row: FIELD=value ("quoted", *wildcard* or bare: the field holds it; TYPE and LNGE:
     * the field is it; * alone: the field is not empty), years=[a TO b] (* open), a bare word (any text field), with
     * parentheses, NOT before a term, and AND, OR, NOT (and not) between terms, taken from left to right as the app
     * joins them; terms side by side are joined by AND.
     */
    static Predicate<JsonObject> query(String expr) {
        List<String[]> tokens = new ArrayList<>(); // the token, its field, its value
        for (Matcher m = TOKEN.matcher(expr); m.find(); ) tokens.add(new String[]{m.group(), m.group(1), m.group(2)});
        return tokens.isEmpty() ? r -> true : expression(tokens, new int[1]);
    }

    private static Predicate<JsonObject> expression(List<String[]> t, int[] at) {
        Predicate<JsonObject> result = unary(t, at);
        while (at[0] < t.size() && !t.get(at[0])[0].equals(")")) {
            String op = t.get(at[0])[0];
            if (op.equals("AND") || op.equals("OR") || op.equals("NOT")) at[0]++;
            if (at[0] >= t.size()) break;
            Predicate<JsonObject> next = unary(t, at);
            result = op.equals("OR") ? result.or(next) : op.equals("NOT") ? result.and(next.negate()) : result.and(next);
        }
        return result;
    }

    private static Predicate<JsonObject> unary(List<String[]> t, int[] at) {
        String[] m = t.get(at[0]++);
        if (m[0].equals("NOT") && at[0] < t.size()) return unary(t, at).negate();
        if (m[0].equals("(")) {
            Predicate<JsonObject> inner = at[0] < t.size() ? expression(t, at) : r -> true;
            if (at[0] < t.size()) at[0]++; // ")"
            return inner;
        }
        if (m[1] == null) {
            String word = m[0].replace("\"", "").replace("*", "").toLowerCase();
            return r -> matchesAny(r, List.of(word), "title", "ik_title_e", "creator", "subject", "remark");
        }
        String field = m[1].toUpperCase(), value = m[2].replace("\"", "").trim();
        if (value.startsWith("[")) {
            String[] range = value.substring(1, value.length() - 1).trim().split("\\s+TO\\s+");
            int from = parseInt(range[0], Integer.MIN_VALUE), to = parseInt(range.length > 1 ? range[1] : "", Integer.MAX_VALUE);
            return r -> parseInt(s(r, "years"), Integer.MIN_VALUE) >= from && parseInt(s(r, "years"), Integer.MAX_VALUE) <= to;
        }
        String wanted = value.replace("*", "").toLowerCase();
        boolean whole = field.equals("TYPE") || field.equals("LNGE");
        return r -> {
            for (String key : FIELDS.getOrDefault(field, new String[0])) {
                String have = s(r, key).toLowerCase();
                if (wanted.isEmpty() ? !have.isEmpty() : whole ? have.equals(wanted) : have.contains(wanted)) return true;
            }
            return false;
        };
    }

    // ---------------------------------------------------------------- REST paths with CipherText

    private static JsonObject rest(String path, Map<String, String> form, String base) {
        Map<String, String> p = new HashMap<>(form);
        for (String field : new String[]{"CipherText", "ScienceType", "foreignBooksData", "contentNews", "content", "sysType", "foreignBooksId"}) {
            if (form.containsKey(field)) p.putAll(decrypt(form.get(field)));
        }
        switch (path) {
            case "/mobile/search": {
                Predicate<JsonObject> query = query(p.getOrDefault("search", ""));
                JsonArray rows = filter(data.getAsJsonArray("articles"), a -> s(a, "synUpdateType").equals("2") && query.test(articleRow(a, base)));
                JsonObject page = restPage(rows, p.get("pageNum"), p.get("pageSize"), a -> modifiedRow(a, base));
                int size = Math.max(1, parseInt(p.get("pageSize"), 10));
                return okData(obj("currentPage", parseInt(p.get("pageNum"), 1), "pages", (rows.size() + size - 1) / size, "total", rows.size(), "rows", page.get("data")));
            }
            case "/mobile/showdata": {
                JsonArray qk = filter(data.getAsJsonArray("journals"), j -> any(p.get("firstPName"), s(j, "Letter"))
                        && filter(data.getAsJsonArray("articles"), a -> s(a, "gch").equals(s(j, "GCH")) && s(a, "synUpdateType").equals("2")).size() > 0);
                JsonObject d = new JsonObject();
                JsonObject qkPage = restPage(qk, p.get("pageNo"), p.get("pageSize"), j -> obj("periodName", j.get("PeriodName"), "coverPic",
                        base + "/image/journal/" + s(j, "GCH") + ".png", "gch", j.get("GCH"), "lastYears", latest(j, "years"), "num", latest(j, "num")));
                d.add("qkInfo", obj("total", s(qkPage, "total"), "rows", qkPage.get("data")));
                d.add("modifiedInfo", modified(a -> qk.contains(byKey("journals", "GCH", s(a, "gch"))), p.get("modifiedPageNo"), p.get("modifiedPageSize"), base));
                return ok("", d);
            }
            case "/mobile/getmodifiedbygch":
                return ok("", modified(a -> any(p.get("gch"), s(a, "gch")), p.get("modifiedPageNo"), p.get("modifiedPageSize"), base));
            case "/mobile/modifieddetail": {
                JsonObject a = byKey("articles", "id", p.get("id"));
                return a == null ? fail("文章不存在") : ok("", modifiedDetail(a, users.values().stream().filter(u -> s(u, "UserID").equals(p.get("userId"))).findFirst().orElse(null), base));
            }
            case "/mobile/modifieddownload": {
                // the app sends only the id; a token, when given, is checked and the download recorded for its account
                JsonObject u = p.containsKey("token") ? users.get(tokens.getOrDefault(p.get("token"), "")) : null;
                if (p.containsKey("token") && u == null) return fail("请先登录");
                if (u != null) recordDownload(u, p.get("id"), "modified");
                return okData(new com.google.gson.JsonPrimitive(base + "/download/modified/" + p.get("id") + ".pdf"));
            }
            case "/mobile/modifiedtitlecollect":
                return okData(new com.google.gson.JsonPrimitive("1".equals(p.get("pageNum")) ? "收藏成功" : "已取消收藏"));
            case "/topics/originalandresearch":
                return restPage(filter(data.getAsJsonArray("originals"), o -> any(p.get("skyType"), s(o, "skyType")) && any(p.get("wfColumn"), s(o, "wfColumn"))),
                        p.get("pageindex"), p.get("pagesize"), o -> original(o, base));
            case "/topics/getoriginalbyid": {
                JsonObject o = byKey("originals", "id", p.get("id"));
                return o == null ? fail("内容不存在") : okData(original(o, base));
            }
            case "/topics/twentycongress":
                return restPage(filter(data.getAsJsonArray("congress"), c -> any(p.get("type"), s(c, "type")) && (s(c, "newsType").isEmpty() || any(p.get("newsType"), s(c, "newsType")))),
                        p.get("pageindex"), p.get("pagesize"), c -> congress(c, base));
            case "/topics/getcongressbyid": {
                JsonObject c = byKey("congress", "id", p.get("id"));
                return c == null ? fail("内容不存在") : okData(congress(c, base));
            }
            case "/topicsgd/getclassics": {
                JsonArray all = map(data.getAsJsonArray("classics"), c -> classic(c, base));
                JsonObject d = new JsonObject();
                String type = p.getOrDefault("type", "0");
                if (type.equals("0")) {
                    String[] names = {"qkList", "wtList", "gjList", "ypList", "spList"};
                    for (int t = 1; t <= names.length; t++) {
                        String tt = String.valueOf(t);
                        d.add(names[t - 1], filter(all, c -> s(c, "type").equals(tt)));
                    }
                    d.add("list", all);
                } else {
                    d.add("list", restPage(filter(all, c -> s(c, "type").equals(type)), p.get("pageNo"), p.get("pageNumber"), c -> c).get("data"));
                }
                return okData(d);
            }
            case "/foreignbooks/queryall": {
                // the advanced form's rows: searchKey "field=value", isAccurate 0 exact / 1 fuzzy, logic 0 与 / 1 或 / 2 非 with the rows before
                Predicate<JsonObject> rule = f -> true;
                String cond = p.getOrDefault("SearchCondition", "");
                JsonArray conds = cond.startsWith("[") ? JsonParser.parseString(cond).getAsJsonArray() : new JsonArray();
                for (int i = 0; i < conds.size(); i++) {
                    JsonObject c = conds.get(i).getAsJsonObject();
                    String key = s(c, "searchKey"), name = key.substring(0, Math.max(0, key.indexOf('='))), field = FOREIGN_FIELDS.getOrDefault(name, name);
                    String value = key.substring(key.indexOf('=') + 1).toLowerCase();
                    boolean exact = s(c, "isAccurate").equals("0");
                    Predicate<JsonObject> t = f -> exact ? s(f, field).equalsIgnoreCase(value) : s(f, field).toLowerCase().contains(value);
                    rule = i == 0 ? t : s(c, "logic").equals("1") ? rule.or(t) : s(c, "logic").equals("2") ? rule.and(t.negate()) : rule.and(t);
                }
                Predicate<JsonObject> conditions = rule;
                int from = parseInt(p.get("startTimeHigh"), Integer.MIN_VALUE), to = parseInt(p.get("endTimeHigh"), Integer.MAX_VALUE);
                List<String> words = p.getOrDefault("general", "").isEmpty() ? List.of() : List.of(p.get("general").toLowerCase());
                JsonArray rows = filter(data.getAsJsonArray("foreign"), f -> any(p.get("letter"), s(f, "letter")) && any(p.get("languageHigh"), s(f, "sysType"))
                        && parseInt(s(f, "publishDate"), 0) >= from && parseInt(s(f, "publishDate"), 0) <= to && conditions.test(f)
                        && matchesAny(f, words, "bookName", "writer", "press", "keyword", "synopsis", "isbn"));
                JsonObject page = restPage(rows, p.get("pageNo"), p.get("pageSize"), f -> foreign(f, base));
                return okData(obj("total", page.get("total"), "rows", page.get("data")));
            }
            case "/foreignbooks/detailbyid": {
                JsonObject f = byKey("foreign", "id", p.getOrDefault("id", form.get("foreignBooksId")));
                return f == null ? fail("图书不存在") : okData(foreign(f, base));
            }
            case "/foreignbooks/indexchangebook": {
                JsonObject page = restPage(data.getAsJsonArray("foreign"), p.get("pageNo"), p.get("pageSize"), f -> foreign(f, base));
                return okData(obj("total", page.get("total"), "rows", page.get("data")));
            }
            case "/foreignbooks/querynewsdata": {
                JsonObject page = restPage(filter(data.getAsJsonArray("lectures"), n -> p.getOrDefault("type", "").isEmpty() || p.get("type").equals(s(n, "type"))), p.get("pageNo"), p.get("pageSize"), n -> {
                    JsonObject r = n.deepCopy();
                    r.addProperty("carouselImage", base + "/image/news/" + s(n, "id") + ".png");
                    return r;
                });
                return okData(obj("total", page.get("total"), "rows", page.get("data")));
            }
            case "/foreignbooks/findsystypebybook":
                return okData(data.getAsJsonArray("sysTypes"));
            case "/user/behaviordownloadrecord": {
                JsonArray rows = toArray(list(downloads, p.getOrDefault("userid", "")));
                JsonObject page = restPage(filter(rows, r -> any(p.get("sysType"), s(r, "sysType"))), p.get("pageNo"), p.get("pageSize"), r -> r);
                int size = Math.max(1, parseInt(p.get("pageSize"), 10));
                JsonObject d = obj("currentPage", parseInt(p.get("pageNo"), 1), "pages", (page.get("total").getAsInt() + size - 1) / size,
                        "total", page.get("total"), "rows", page.get("data"));
                return obj("code", 200, "result", true, "succee", true, "data", d);
            }
            default:
                return fail("unknown path " + path);
        }
    }

    /** The CipherText plaintext as fields: tries the app's keys (static, then dated for yesterday/today/tomorrow). */
    static Map<String, String> decrypt(String cipherText) {
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(cipherText.replace("{{PLUS}}", "+").replace(' ', '+'));
        } catch (IllegalArgumentException e) {
            return fields(cipherText);
        }
        List<String> keys = new ArrayList<>(List.of(STATIC_KEYS));
        for (int d = -1; d <= 1; d++) {
            String date = LocalDate.now().plusDays(d).format(DateTimeFormatter.BASIC_ISO_DATE);
            for (String k : DATED_KEYS) keys.add(k + date);
        }
        for (String key : keys) {
            try {
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
                String plain = new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
                if (plain.startsWith("{") || plain.contains("=")) return fields(plain);
            } catch (Exception ignored) {
                // next key
            }
        }
        return fields(cipherText);
    }

    /** A JSON object or a k=v&k=v string as fields. */
    private static Map<String, String> fields(String plain) {
        Map<String, String> m = new HashMap<>();
        plain = plain.trim();
        if (plain.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(plain).getAsJsonObject().entrySet()) {
                m.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        } else if (plain.contains("=")) {
            for (String pair : plain.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) m.put(pair.substring(0, i), pair.substring(i + 1));
            }
        } else {
            m.put("id", plain);
        }
        return m;
    }

    // ---------------------------------------------------------------- rows built from the data

    private static JsonObject journal(JsonObject j, String base) {
        JsonObject r = j.deepCopy();
        r.remove("topics");
        r.addProperty("CoverPic", base + "/image/journal/" + s(j, "GCH") + ".png");
        r.addProperty("LastYears", latest(j, "years"));
        r.addProperty("LastestNum", latest(j, "num"));
        r.addProperty("OldPeriodName", s(j, "PeriodName"));
        r.addProperty("postCode", s(j, "PostCode"));
        r.addProperty("lngRangeld", s(j, "LngRangeID"));
        r.addProperty("LngCollectIDs", s(j, "lngcollectids"));
        return r;
    }

    private static JsonObject journalShort(JsonObject j, String base, String nameKey) {
        return obj("gch", j.get("GCH"), "LastestNum", latest(j, "num"), "LastYears", latest(j, "years"), nameKey, j.get("PeriodName"),
                "img", base + "/image/journal/" + s(j, "GCH") + ".png");
    }

    /** The latest issue's year or number among the journal's articles. */
    private static String latest(JsonObject j, String key) {
        String best = "", year = "";
        for (JsonObject a : each(filter(data.getAsJsonArray("articles"), a -> s(a, "gch").equals(s(j, "GCH"))))) {
            String y = s(a, "years") + String.format("%03d", parseInt(s(a, "num"), 0));
            if (y.compareTo(year) > 0) {
                year = y;
                best = s(a, key);
            }
        }
        return best;
    }

    private static JsonArray qici(String gch) {
        Map<String, List<String>> years = new java.util.TreeMap<>(); // oldest year first: the screens reverse it
        for (JsonObject a : each(filter(data.getAsJsonArray("articles"), a -> s(a, "gch").equals(gch)))) {
            List<String> l = years.computeIfAbsent(s(a, "years"), y -> new ArrayList<>());
            String q = gch + "-" + s(a, "num") + "-" + s(a, "num"); // gch-issue-label, as QiciUtils.parseQici and the picker read it
            if (!l.contains(q)) l.add(q);
        }
        JsonArray r = new JsonArray();
        years.forEach((y, l) -> r.add(obj("year", Integer.parseInt(y), "qici", GSON.toJsonTree(l))));
        return r;
    }

    private static JsonObject articleRow(JsonObject a, String base) {
        JsonObject r = a.deepCopy();
        r.remove("topics");
        JsonObject j = byKey("journals", "GCH", s(a, "gch"));
        r.addProperty("tspress", j == null ? "" : s(j, "PeriodName"));
        r.addProperty("ISSN", j == null ? "" : s(j, "ISSN"));
        r.addProperty("pdfurl", base + "/download/" + s(a, "language") + "/" + s(a, "id") + ".pdf");
        r.addProperty("HtmlUrl", base + "/docs/article/" + s(a, "id") + ".html");
        r.addProperty("periodNum", s(a, "years") + "年第" + s(a, "num") + "期");
        r.addProperty("pubdate", s(a, "publishDate"));
        r.addProperty("coverPic", base + "/image/journal/" + s(a, "gch") + ".png");
        r.addProperty("type", a.get("language").getAsInt() == 1 ? "中文期刊文章" : "外文期刊文章");
        return r;
    }

    private static JsonObject articleDetail(JsonObject a, JsonObject user, String base) {
        JsonObject j = byKey("journals", "GCH", s(a, "gch"));
        JsonObject r = obj("title_c", a.get("title"), "title_e", a.get("ik_title_e"), "showwriter", a.get("creator"), "author_e", a.get("author_e"),
                "showorgan", a.get("institutions"), "showorgan_e", a.get("institutions"), "media_c", j == null ? "" : s(j, "PeriodName"),
                "media_e", j == null ? "" : s(j, "EPName"), "years", parseInt(s(a, "years"), 0), "num", a.get("num"), "beginpage", a.get("beginpage"),
                "endpage", a.get("endpage"), "keyword_c", a.get("subject"), "keyword_e", a.get("keyword_e"), "class_", a.get("_Class"), "class", a.get("_Class"),
                "range", a.get("range"), "remark_c", a.get("remark"), "rmark_e", a.get("rmark_e"), "language", a.get("language"), "lngid", a.get("id"),
                "GCH", a.get("gch"), "publishDate", a.get("publishDate"), "imburse", "", "lngCollectIDs", j == null ? "" : s(j, "lngcollectids"));
        JsonObject row = articleRow(a, base);
        for (String k : new String[]{"HtmlUrl", "pdfurl", "periodNum", "coverPic"}) r.add(k, row.get(k));
        r.add("CoverPic", row.get("coverPic"));
        r.addProperty("linkurl", s(row, "HtmlUrl"));
        r.addProperty("pagecount", parseInt(s(a, "endpage"), 0) - parseInt(s(a, "beginpage"), 0) + 1);
        r.addProperty("iscollect", collected(user, s(a, "id")));
        return r;
    }

    private static JsonObject modifiedRow(JsonObject a, String base) {
        JsonObject r = articleRow(a, base);
        JsonObject j = byKey("journals", "GCH", s(a, "gch"));
        r.addProperty("ik_title", s(a, "title"));
        r.addProperty("cbw_name", j == null ? "" : s(j, "PeriodName"));
        r.addProperty("date", s(a, "publishDate"));
        r.addProperty("class_", s(a, "_Class"));
        return r;
    }

    private static JsonObject modified(Predicate<JsonObject> keep, String pageNo, String pageSize, String base) {
        JsonObject page = restPage(filter(data.getAsJsonArray("articles"), a -> s(a, "synUpdateType").equals("2") && keep.test(a)),
                pageNo, pageSize, a -> modifiedRow(a, base));
        return obj("total", s(page, "total"), "rows", page.get("data"));
    }

    private static JsonObject modifiedDetail(JsonObject a, JsonObject user, String base) {
        JsonObject d = articleDetail(a, user, base);
        return obj("titlec", a.get("title"), "title", a.get("ik_title_e"), "showwriter", a.get("creator"), "showorgan", a.get("institutions"),
                "mediac", d.get("media_c"), "years", a.get("years"), "num", a.get("num"), "vol", "1", "beginpage", a.get("beginpage"), "endpage", a.get("endpage"),
                "keywordc", a.get("subject"), "remarkc", a.get("remark"), "remarke", a.get("rmark_e"), "clazz", a.get("_Class"), "range", a.get("range"),
                "linkUrl", d.get("HtmlUrl"), "pdfurl", base + "/download/modified/" + s(a, "id") + ".pdf", "iscollect", d.get("iscollect").getAsBoolean() ? 1 : 0,
                "lngid", a.get("id"), "id", a.get("id"), "gch", a.get("gch"), "language", a.get("language"), "publishdate", a.get("publishDate"),
                "pagecount", d.get("pagecount"), "coverPic", d.get("CoverPic"));
    }

    private static JsonObject ancientRow(JsonObject b, String base) {
        JsonObject r = b.deepCopy();
        r.addProperty("id", s(b, "barcodenum"));
        r.addProperty("CoverPic", base + "/image/ancient/" + s(b, "barcodenum") + ".png");
        r.addProperty("filesize", makePdf(s(b, "title"), pages(b)).length);
        r.addProperty("pdfurl", base + "/download/3/" + s(b, "barcodenum") + ".pdf");
        r.addProperty("type", "古籍");
        r.addProperty("years", s(b, "pubdate"));
        return r;
    }

    private static JsonObject ancientDetail(JsonObject b, JsonObject user, String base) {
        return obj("title_c", b.get("title"), "num", b.get("num"), "author_c", b.get("creator"), "classname", b.get("classname"),
                "picpackagenum", b.get("picpackagenum"), "press", b.get("tspress"), "pubdatenote", b.get("pubdatenote"), "section", b.get("section"),
                "isbn", b.get("isbn"), "remark_c", b.get("remark"), "coverPic", base + "/image/ancient/" + s(b, "barcodenum") + ".png",
                "barcodenum", b.get("barcodenum"), "bookid", b.get("barcodenum"), "picnums", b.get("picnums"), "pubdate", b.get("pubdate"),
                "iscollect", collected(user, s(b, "barcodenum")), "pdfsize", (long) makePdf(s(b, "title"), pages(b)).length);
    }

    private static JsonObject collectRow(JsonObject c, String base) {
        JsonObject a = byKey("articles", "id", s(c, "id"));
        if (a != null) {
            JsonObject r = articleRow(a, base);
            r.addProperty("ArticleType", s(c, "type"));
            return r;
        }
        JsonObject b = byKey("ancient", "barcodenum", s(c, "id"));
        if (b != null) return ancientRow(b, base);
        return obj("id", c.get("id"), "title", c.get("id"), "type", c.get("type"));
    }

    private static JsonObject foreign(JsonObject f, String base) {
        JsonObject r = f.deepCopy();
        r.addProperty("picpath", "/image/foreign/" + s(f, "id") + ".png");
        r.addProperty("lngid", s(f, "id"));
        r.addProperty("mainTitle", s(f, "bookName"));
        r.addProperty("pdfName", s(f, "id") + ".pdf");
        r.addProperty("urlLink", base + "/download/foreign/" + s(f, "id") + ".pdf");
        return r;
    }

    private static JsonObject original(JsonObject o, String base) {
        JsonObject r = o.deepCopy();
        r.addProperty("coverUrl", base + "/image/original/" + s(o, "id") + ".png");
        r.addProperty("pdfUrl", base + "/download/original/" + s(o, "id") + ".pdf");
        r.addProperty("webUrl", base + "/docs/original/" + s(o, "id") + ".html");
        r.addProperty("name", s(o, "titleC"));
        r.add("children", o.get("childList"));
        return r;
    }

    private static JsonObject congress(JsonObject c, String base) {
        JsonObject r = c.deepCopy();
        r.addProperty("picpath", base + "/image/congress/" + s(c, "id") + ".png");
        r.addProperty("urlLink", base + "/docs/congress/" + s(c, "id") + ".html");
        r.addProperty("pdfUrl", base + "/download/congress/" + s(c, "id") + ".pdf");
        return r;
    }

    private static JsonObject classic(JsonObject c, String base) {
        return obj("id", c.get("id"), "title", c.get("title"), "cover", base + "/image/classic/" + s(c, "id") + ".png",
                "targetUrl", base + "/docs/classic.html?" + s(c, "target"), "source", c.get("source"), "type", c.get("type"),
                "sortId", c.get("sortId"), "publishTime", c.get("publishTime"), "createTime", c.get("publishTime"), "isPublish", 1);
    }

    private static JsonObject newsRow(JsonObject n, String base) {
        JsonObject r = n.deepCopy();
        r.remove("Contents");
        r.addProperty("Picpath", base + "/image/news/" + s(n, "Id") + ".png");
        r.addProperty("DetailUrl", base + "/docs/news/" + s(n, "Id") + ".html");
        return r;
    }

    private static JsonObject condition(JsonArray items, String yearKey) {
        List<String> years = new ArrayList<>();
        for (JsonElement e : items) if (!years.contains(s(e.getAsJsonObject(), yearKey))) years.add(s(e.getAsJsonObject(), yearKey));
        years.sort(java.util.Comparator.reverseOrder());
        JsonObject d = new JsonObject();
        JsonArray yearList = new JsonArray();
        for (String y : years) yearList.add(obj("Years", y, "ID", y));
        d.add("yearList", yearList);
        d.add("typeList", data.getAsJsonArray("topicTypes"));
        return d;
    }

    // ---------------------------------------------------------------- accounts

    private static JsonObject newUser(String account, String md5Password, String phone, String email) {
        return obj("account", account, "password", md5Password == null ? "" : md5Password, "phone", phone == null ? "" : phone,
                "email", email == null ? "" : email, "truename", account);
    }

    private static JsonObject addUser(JsonObject u) {
        u.addProperty("UserID", String.valueOf(nextId++));
        users.put(s(u, "account"), u);
        return u;
    }

    private static JsonObject findUser(String name) {
        if (name == null || name.isEmpty()) return null;
        for (JsonObject u : users.values()) {
            if (name.equals(s(u, "account")) || name.equals(s(u, "phone")) || name.equalsIgnoreCase(s(u, "email"))) return u;
        }
        return null;
    }

    private static boolean codeOk(String account, String category, String code) {
        return code != null && code.equals(codes.get(account + "|" + category));
    }

    private static JsonObject tokenFor(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(u, "account"));
        return ok("登录成功", obj("token", token));
    }

    private static JsonObject userInfo(JsonObject u) {
        return obj("UserID", u.get("UserID"), "UserName", u.get("account"), "TrueName", u.get("truename"), "NickName", u.get("account"),
                "HeadPic", "", "UserSEX", 0, "IntCn", "", "Phone", u.get("phone"), "EMail", u.get("email"), "Fax", "", "Address", "", "Postcode", "",
                "AllDayLimited", "0", "ReadDayLimited", "0", "DownLoadDayLimited", "0", "VisitMax", 0, "UserStateID", "1", "Orgtype", "1", "UserTypeID", "1");
    }

    private static boolean collected(JsonObject user, String id) {
        return user != null && list(collects, s(user, "account")).stream().anyMatch(c -> s(c, "id").equals(id));
    }

    /** Records a download made in the app: platform (sysType) 2, the "app" tab of MyDownloadNewActivity. */
    private static void recordDownload(JsonObject user, String id, String type) {
        JsonObject a = byKey("articles", "id", id);
        JsonObject b = byKey("ancient", "barcodenum", id);
        JsonObject j = a == null ? null : byKey("journals", "GCH", s(a, "gch"));
        list(downloads, s(user, "UserID")).add(0, obj("titleC", a != null ? s(a, "title") : b != null ? s(b, "title") : id,
                "timestamp", today(), "synUpdateType", a == null ? "" : s(a, "synUpdateType"), "writer", a != null ? s(a, "creator") : b != null ? s(b, "creator") : "",
                "periodname", j == null ? "" : s(j, "PeriodName"), "lngId", a == null ? "" : id, "barcodenum", b == null ? "" : id,
                "type", type, "sysType", "2", "keywords", a == null ? "" : s(a, "subject"), "event", "download", "username", s(user, "account"), "press", b == null ? "" : s(b, "tspress")));
    }

    // ---------------------------------------------------------------- small helpers

    private static JsonObject ok(String msg, JsonElement data) {
        return obj("success", true, "msg", msg, "data", data, "total", data != null && data.isJsonArray() ? data.getAsJsonArray().size() : 0);
    }

    private static JsonObject ok(String msg, JsonArray data, int total) {
        return obj("success", true, "msg", msg, "data", data, "total", total);
    }

    private static JsonObject okData(JsonElement data) {
        JsonObject r = ok("", data);
        r.addProperty("succee", true);
        r.addProperty("result", true);
        return r;
    }

    private static JsonObject fail(String msg) {
        return obj("success", false, "msg", msg, "data", null, "total", 0);
    }

    /** One page (pageindex, pagesize) of rows in the envelope, total = all rows. */
    private static JsonObject page(JsonArray rows, Map<String, String> p, java.util.function.Function<JsonObject, JsonObject> f) {
        JsonObject r = restPage(rows, p.get("pageindex"), p.get("pagesize"), f);
        return ok("", r.getAsJsonArray("data"), r.get("total").getAsInt());
    }

    private static JsonObject restPage(JsonArray rows, String pageNo, String pageSize, java.util.function.Function<JsonObject, JsonObject> f) {
        int page = Math.max(1, parseInt(pageNo, 1));
        int size = Math.max(1, parseInt(pageSize, 1000));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) out.add(f.apply(rows.get(i).getAsJsonObject()));
        JsonObject r = ok("", out, rows.size());
        r.addProperty("succee", true);
        return r;
    }

    private static JsonArray filter(JsonArray a, Predicate<JsonObject> keep) {
        JsonArray r = new JsonArray();
        for (JsonElement e : a) if (keep.test(e.getAsJsonObject())) r.add(e);
        return r;
    }

    private static JsonArray map(JsonArray a, java.util.function.Function<JsonObject, JsonObject> f) {
        JsonArray r = new JsonArray();
        for (JsonElement e : a) r.add(f.apply(e.getAsJsonObject()));
        return r;
    }

    private static List<JsonObject> each(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    private static JsonArray toArray(List<JsonObject> l) {
        JsonArray r = new JsonArray();
        l.forEach(r::add);
        return r;
    }

    private static JsonObject byKey(String set, String key, String value) {
        for (JsonElement e : data.getAsJsonArray(set)) if (s(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    private static boolean journalMatches(JsonObject j, Map<String, String> p) {
        String kw = p.getOrDefault("searchkeyword", p.getOrDefault("periodName", ""));
        return any(p.get("languageType"), s(j, "LanguageType"))
                && any(p.get("firstPName"), s(j, "Letter"))
                && ("1".equals(p.get("intHadZhiBiao")) ? s(j, "IntHadZhiBiao").equals("1") : true)
                && (p.getOrDefault("class", "").isEmpty() || s(j, "FirstClass").equals(p.get("class")) || s(j, "SmallClass").equals(p.get("class")))
                && (kw.isEmpty() || matchesAny(j, List.of(kw.toLowerCase()), "PeriodName", "EPName"))
                && any(p.get("core"), s(j, "core")) && contains(j, "Publisher", p.get("publisher")) && contains(j, "address", p.get("address"))
                && contains(j, "ISSN", p.get("issn")) && contains(j, "chiefEditor", p.get("chiefEditor")) && contains(j, "semYFCode", p.get("semYFCode"));
    }

    private static boolean inTopic(JsonObject o, String topicsid) {
        for (JsonElement t : o.getAsJsonArray("topics")) if (t.getAsString().equals(topicsid)) return true;
        return false;
    }

    /** True when the request value is empty or "0" (the app's "all") or equals the item's value. */
    private static boolean any(String wanted, String value) {
        return wanted == null || wanted.isEmpty() || wanted.equals("0") || wanted.equals("*") || wanted.equalsIgnoreCase(value);
    }

    private static boolean contains(JsonObject o, String key, String wanted) {
        return wanted == null || wanted.isEmpty() || s(o, key).toLowerCase().contains(wanted.toLowerCase());
    }

    private static boolean matchesAny(JsonObject o, List<String> words, String... keys) {
        if (words.isEmpty()) return true;
        for (String w : words) for (String k : keys) if (s(o, k).toLowerCase().contains(w)) return true;
        return false;
    }

    private static <T> List<T> list(Map<String, List<T>> m, String key) {
        return m.computeIfAbsent(key == null ? "" : key, k -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int parseInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    /** A JSON object from key, value pairs (values: JsonElement, String, Number, Boolean or null). */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The PDF of the item that a /download/<kind>/<id>.pdf URL names (an article, an ancient book, a foreign book, ...). */
    private static byte[] download(String path) {
        String[] parts = path.split("/");
        String id = parts[parts.length - 1].replaceFirst("\\.[^.]*$", ""), kind = parts.length > 3 ? parts[2] : "";
        JsonObject o = kind.equals("foreign") ? byKey("foreign", "id", id) : kind.equals("original") ? byKey("originals", "id", id)
                : kind.equals("congress") ? byKey("congress", "id", id) : byKey("articles", "id", id) != null ? byKey("articles", "id", id)
                : byKey("ancient", "barcodenum", id);
        if (o == null) return makePdf(id, 1);
        return makePdf(!s(o, "title").isEmpty() ? s(o, "title") : !s(o, "bookName").isEmpty() ? s(o, "bookName") : s(o, "titleC"), pages(o));
    }

    /** An item's page count: an article's page range, an ancient book's picnums, else its pageCount or 1. */
    private static int pages(JsonObject o) {
        if (o.has("endpage")) return Math.max(1, parseInt(s(o, "endpage"), 0) - parseInt(s(o, "beginpage"), 0) + 1);
        return Math.max(1, parseInt(s(o, o.has("picnums") ? "picnums" : "pageCount"), 1));
    }

    /** A PDF of the given pages, each with the title (in the standard Chinese font STSong-Light) and its number; offsets computed. */
    private static byte[] makePdf(String title, int pages) {
        StringBuilder hex = new StringBuilder();
        for (char c : title.toCharArray()) hex.append(String.format("%04X", (int) c));
        List<String> objs = new ArrayList<>(List.of(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "", // the page tree, below
            "<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [4 0 R] >>",
            "<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> /FontDescriptor 5 0 R >>",
            "<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880] /ItalicAngle 0 /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>",
            "<< /Title <FEFF" + hex + "> >>"));
        StringBuilder kids = new StringBuilder();
        for (int i = 1; i <= pages; i++) {
            String text = "BT /F1 18 Tf 40 120 Td <" + hex + "> Tj ET BT /F2 12 Tf 40 60 Td (" + i + " / " + pages + ") Tj ET";
            kids.append(objs.size() + 1).append(" 0 R ");
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 200] /Contents " + (objs.size() + 2) + " 0 R /Resources << /Font << /F1 3 0 R /F2 "
                    + (2 * pages + 7) + " 0 R >> >> >>");
            objs.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        objs.set(1, "<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages + " >>");
        objs.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        // a comment line pads the file past 1 KB: PdfActivity treats smaller files as broken
        StringBuilder sb = new StringBuilder("%PDF-1.4\n%" + "0".repeat(1100) + "\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.size(); i++) {
            offsets.add(sb.length());
            sb.append(i + 1).append(" 0 obj\n").append(objs.get(i)).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.size() + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) sb.append(String.format("%010d 00000 n \n", o));
        sb.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R /Info 6 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
