/*
 * The article page's server calls: article info and body, related articles, digg/bury, page views,
 * the reading report, and the public share and source pages of an article. Everything is computed
 * from the store's articles and the request; diggs, burys and reading reports are kept here.
 */
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.NewsServer.Request;
import stubserver.NewsServer.Response;

final class ArticleApi {

    /** Related articles listed under an article. */
    static final int RELATED_SIZE = 5;

    private static final Pattern IMG = Pattern.compile("<img src=\"([^\"]+)\"");
    private static final Pattern SHARE_PAGE = Pattern.compile("/share/(\\d+)\\.html");
    private static final Pattern SOURCE_PAGE = Pattern.compile("/source/(\\d+)\\.html");

    private final Store store;
    /** Devices (xaid) that have digged, or buried, each article. */
    private final Map<Integer, Set<String>> diggs = new ConcurrentHashMap<>();
    private final Map<Integer, Set<String>> burys = new ConcurrentHashMap<>();
    /** Reading reports per article: "like" and "unlike" counts. */
    private final Map<Integer, AtomicInteger> likes = new ConcurrentHashMap<>();
    private final Map<Integer, AtomicInteger> unlikes = new ConcurrentHashMap<>();

    ArticleApi(Store store) throws Exception {
        this.store = store;
    }

    Response route(Request r) throws Exception {
        switch (r.host + r.path) {
            case "api.news.example/1/contents/info":
                return info(r);
            case "api.news.example/1/contents/content":
                return content(r);
            case "api.news.example/1/contents/related":
                return related(r);
            case "api.newsclient.example/1/contents/action":
                return action(r);
            case "api.news.example/1/contents/pv":
                return pageView(r);
            case "dt.feedback.example/api/NewsFeedback.ashx":
                return feedback(r);
            default:
                break;
        }
        if (r.host.equals("api.news.example")) {
            Matcher share = SHARE_PAGE.matcher(r.path);
            if (share.matches()) {
                return sharePage(Integer.parseInt(share.group(1)));
            }
            Matcher source = SOURCE_PAGE.matcher(r.path);
            if (source.matches()) {
                return sourcePage(Integer.parseInt(source.group(1)));
            }
        }
        return null;
    }

    /** The article named by the request's article_id, or null. */
    private JSONObject article(Request r) {
        String id = r.get("article_id");
        if (id == null || !id.matches("\\d+")) {
            return null;
        }
        return store.findArticle(Integer.parseInt(id));
    }

    private static Set<String> devices(Map<Integer, Set<String>> map, int id) {
        return map.computeIfAbsent(id, k -> ConcurrentHashMap.newKeySet());
    }

    /**
     * Counters and fields of one article ("data" is the article itself), with this device's digg,
     * bury and favourite.
     */
    Response info(Request r) throws Exception {
        JSONObject a = article(r);
        if (a == null) {
            return Response.json(Store.error(2, "no such article"));
        }
        int id = a.getInt("article_id");
        String xaid = String.valueOf(r.get("xaid"));
        JSONObject data = new JSONObject(a.toString());
        data.remove("content");
        data.put("is_digg", devices(diggs, id).contains(xaid) ? 1 : 0);
        data.put("is_bury", devices(burys, id).contains(xaid) ? 1 : 0);
        data.put("is_repin", store.account.isFavourite(xaid, id) ? 1 : 0);
        return Response.json(Store.ok(data));
    }

    /**
     * The body of one article as the only item of data.news: its HTML, one paragraph a line, each
     * image opening the gallery when tapped, and a link to the original page at the end.
     */
    Response content(Request r) throws Exception {
        JSONObject a = article(r);
        if (a == null) {
            return Response.json(Store.error(2, "no such article"));
        }
        String html = IMG.matcher(a.getString("content").replace("</p><p>", "</p>\n<p>"))
                .replaceAll("<img src=\"$1\" onclick=\"javascript:window.news.setImages('$1')\"");
        html += "\n<p><a href=\"javascript:void(0)\" onclick=\"window.news.openSourceUrl('"
                + a.getString("source_url") + "')\">阅读原文</a></p>";
        JSONObject item = new JSONObject().put("article_id", a.getInt("article_id")).put("cid", a.getInt("cid"))
                .put("content", html);
        return Response.json(Store.ok(new JSONObject().put("news", new JSONArray().put(item))));
    }

    /** The newest other articles of the same column, each as a news-list item. */
    Response related(Request r) throws Exception {
        JSONObject a = article(r);
        if (a == null) {
            return Response.json(Store.error(2, "no such article"));
        }
        List<JSONObject> same = new ArrayList<>();
        for (JSONObject other : store.articles) {
            if (other.getInt("cid") == a.getInt("cid") && other.getInt("article_id") != a.getInt("article_id")) {
                same.add(other);
            }
        }
        same.sort((x, y) -> Long.compare(y.optLong("show_time"), x.optLong("show_time")));
        JSONArray news = new JSONArray();
        for (JSONObject other : same.subList(0, Math.min(RELATED_SIZE, same.size()))) {
            // As a news-list item: the article less its body.
            JSONObject item = new JSONObject(other.toString());
            item.remove("content");
            item.remove("cid");
            news.put(item);
        }
        return Response.json(Store.ok(new JSONObject().put("news", news)));
    }

    /** Digg (aid 1) or bury (aid 2): counted on the article once per device. */
    Response action(Request r) throws Exception {
        JSONObject a = article(r);
        if (a == null) {
            return Response.json(Store.error(2, "no such article"));
        }
        String aid = r.get("aid");
        String key;
        Map<Integer, Set<String>> done;
        if ("1".equals(aid)) {
            key = "digg_count";
            done = diggs;
        } else if ("2".equals(aid)) {
            key = "bury_count";
            done = burys;
        } else {
            return Response.json(Store.error(3, "aid must be 1 or 2"));
        }
        String xaid = r.get("xaid");
        if (xaid == null || xaid.isEmpty()) {
            return Response.json(Store.error(4, "xaid is required"));
        }
        synchronized (a) {
            if (!devices(done, a.getInt("article_id")).add(xaid)) {
                return Response.json(Store.error(5, "already done"));
            }
            a.put(key, a.getInt(key) + 1);
            return Response.json(Store.ok(new JSONObject().put(key, a.getInt(key))));
        }
    }

    /** One page view of the article. */
    Response pageView(Request r) throws Exception {
        if (!"POST".equals(r.method)) {
            return Response.status(405, "POST only");
        }
        JSONObject a = article(r);
        if (a == null) {
            return Response.json(Store.error(2, "no such article"));
        }
        synchronized (a) {
            a.put("hits", a.getInt("hits") + 1);
            return Response.json(Store.ok(new JSONObject().put("hits", a.getInt("hits"))));
        }
    }

    /** A reading report: like 1 after a long read, 0 after a short one. */
    Response feedback(Request r) throws Exception {
        if (!"POST".equals(r.method)) {
            return Response.status(405, "POST only");
        }
        String nid = r.get("nid");
        JSONObject a = nid != null && nid.matches("\\d+") ? store.findArticle(Integer.parseInt(nid)) : null;
        if (a == null) {
            return Response.json(Store.error(2, "no such article"));
        }
        String like = r.get("like");
        int id = a.getInt("article_id");
        if ("1".equals(like)) {
            likes.computeIfAbsent(id, k -> new AtomicInteger()).incrementAndGet();
        } else if ("0".equals(like)) {
            unlikes.computeIfAbsent(id, k -> new AtomicInteger()).incrementAndGet();
        } else {
            return Response.json(Store.error(3, "like must be 0 or 1"));
        }
        return Response.json(Store.ok(new JSONObject().put("nid", id)
                .put("like", likes.getOrDefault(id, new AtomicInteger()).get())
                .put("unlike", unlikes.getOrDefault(id, new AtomicInteger()).get())));
    }

    /** The article's public page, as shared. */
    Response sharePage(int id) throws Exception {
        JSONObject a = store.findArticle(id);
        if (a == null) {
            return Response.status(404, "no such article: " + id);
        }
        return page(escape(a.getString("title")), "<p>" + escape(a.getString("summary")) + "</p>"
                + "<p>" + escape(a.getString("source")) + "</p>" + a.getString("content"));
    }

    /** The page the article was taken from. */
    Response sourcePage(int id) throws Exception {
        JSONObject a = store.findArticle(id);
        if (a == null) {
            return Response.status(404, "no such article: " + id);
        }
        return page(escape(a.getString("source")) + " - " + escape(a.getString("title")),
                "<p>" + escape(a.getString("source")) + " " + escape(a.getString("editor")) + "</p>"
                        + a.getString("content"));
    }

    private static Response page(String title, String body) {
        Response res = Response.text("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>");
        res.type = "text/html; charset=utf-8";
        return res;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
