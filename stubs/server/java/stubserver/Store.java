/*
 * State of the replacement server, seeded from stubs/server/seed.json and kept in memory; every
 * answer is computed from it and the request.
 */
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import stubserver.NewsServer.Request;
import stubserver.NewsServer.Response;

public final class Store {

    final JSONObject seed;
    /** Every request seen, as scheme + "://" + host + path + "?" + parameters, oldest first. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** udid of each device, by its xaid. */
    final Map<String, Long> udids = new ConcurrentHashMap<>();
    final AtomicLong nextUdid = new AtomicLong(100001);
    volatile String startImageName;
    volatile int startImageColor;

    /** All articles; each holds the list fields plus "cid" (its column) and "content". */
    public final List<JSONObject> articles = new CopyOnWriteArrayList<>();
    final AtomicLong nextArticleId = new AtomicLong(900001);
    final ArticleApi article;
    final AccountApi account;
    final DrawerApi drawer;

    Store(File seedFile) throws Exception {
        seed = new JSONObject(NewsServer.read(seedFile));
        JSONObject start = seed.getJSONObject("start_image");
        setStartImage(start.getString("name"), start.getString("color"));
        seedArticles();
        article = new ArticleApi(this);
        account = new AccountApi(this);
        drawer = new DrawerApi(this);
    }

    /** The answer to a request, or null for an unknown page. */
    Response route(Request r) throws Exception {
        requests.add(r.scheme + "://" + r.host + r.path + "?" + r.params);
        switch (r.host + r.path) {
            case "api.newsclient.example/1/devices/gen_device_id":
                return genDeviceId(r);
            case "api.newsclient.example/1/devices/configuration":
                return deviceConfiguration(r);
            case "dt.startup.example/api/DownImg.ashx":
                return startImageUrl(r);
            case "api.newsapp.example/1/update":
                return update(r);
            case "api.news.example/1/contents":
                return contents(r);
            default:
                break;
        }
        if (r.host.equals("img.news.example") && r.path.matches("/.+\\.(jpg|png)")) {
            return image(r.path);
        }
        Response res = article.route(r);
        if (res == null) {
            res = account.route(r);
        }
        return res != null ? res : drawer.route(r);
    }

    static JSONObject ok(Object data) throws Exception {
        return new JSONObject().put("code", 1).put("msg", "ok").put("data", data);
    }

    static JSONObject error(int code, String msg) throws Exception {
        return new JSONObject().put("code", code).put("msg", msg);
    }

    // ---------------------------------------------------------------- devices

    /** The sign the server gives a udid; requests carry both back. */
    static int sign(long udid) {
        return (int) ((udid * 7919 + 104729) % 1000003);
    }

    Response genDeviceId(Request r) throws Exception {
        String xaid = r.get("xaid");
        if (xaid == null || !xaid.matches("[0-9a-f]{16}")) {
            return Response.json(error(2, "xaid must be 16 hex digits"));
        }
        long udid = udids.computeIfAbsent(xaid, k -> nextUdid.getAndIncrement());
        return Response.json(ok(new JSONObject().put("udid", udid).put("sign", sign(udid))));
    }

    /** The device's settings; the test group follows the udid. */
    Response deviceConfiguration(Request r) throws Exception {
        long udid = r.getLong("udid", 0);
        if (udid == 0 || !udids.containsValue(udid)) {
            return Response.json(error(3, "unknown device"));
        }
        if (r.getLong("sign", -1) != sign(udid)) {
            return Response.json(error(4, "bad sign"));
        }
        JSONObject config = seed.getJSONObject("device_config");
        return Response.json(ok(new JSONObject().put("rcr_interval", config.getInt("rcr_interval"))
                .put("test_tag", udid % 2 == 0 ? "a" : "b")
                .put("enable_infoc", config.getInt("enable_infoc"))
                .put("infoc_url", config.getString("infoc_url"))));
    }

    // ---------------------------------------------------------------- articles

    /** Each column gets its articles from the seed's stories, 30 minutes apart, the newest 10 minutes ago. */
    private void seedArticles() throws Exception {
        JSONObject columns = seed.getJSONObject("columns");
        JSONArray stories = seed.getJSONArray("stories");
        JSONArray showtypes = seed.getJSONArray("showtypes");
        long now = System.currentTimeMillis() / 1000;
        int perColumn = seed.getInt("articles_per_column");
        int n = 0;
        for (java.util.Iterator<String> keys = columns.keys(); keys.hasNext();) {
            String key = keys.next();
            int cid = Integer.parseInt(key);
            for (int i = 0; i < perColumn; i++, n++) {
                JSONObject story = stories.getJSONObject(n % stories.length());
                int id = (cid + 100) * 1000 + i;
                articles.add(article(id, cid, columns.getString(key) + "：" + story.getString("title"), story,
                        showtypes.getInt(i % showtypes.length()), now - 600 - i * 1800L));
            }
        }
    }

    /** A new article of the column, shown now; for tests that need something newer. */
    public JSONObject addArticle(int cid, String title) throws Exception {
        JSONArray stories = seed.getJSONArray("stories");
        JSONObject a = article((int) nextArticleId.getAndIncrement(), cid, title, stories.getJSONObject(0), 1,
                System.currentTimeMillis() / 1000);
        articles.add(a);
        return a;
    }

    private static JSONObject article(int id, int cid, String title, JSONObject story, int showtype, long showTime)
            throws Exception {
        int images = showtype == 0 ? 0 : showtype == 3 ? 3 : 1;
        JSONArray imgs = new JSONArray();
        StringBuilder content = new StringBuilder();
        JSONArray paragraphs = story.getJSONArray("paragraphs");
        for (int k = 0; k < paragraphs.length(); k++) {
            content.append("<p>").append(paragraphs.getString(k)).append("</p>");
            if (k < images) {
                String url = "http://img.news.example/a/" + id + "-" + (k + 1) + ".jpg";
                imgs.put(url);
                content.append("<p><img src=\"").append(url).append("\"/></p>");
            }
        }
        return new JSONObject().put("article_id", id).put("cid", cid).put("article_type", cid)
                .put("title", title).put("display_title", title).put("summary", story.getString("summary"))
                .put("source", story.getString("source")).put("editor", story.getString("editor"))
                .put("imgs", imgs).put("showtype", showtype).put("flag", id % 4)
                .put("share_url", "http://api.news.example/share/" + id + ".html")
                .put("source_url", "http://api.news.example/source/" + id + ".html")
                .put("article_url", "http://api.news.example/share/" + id + ".html")
                .put("review_count", 0).put("digg_count", id * 7 % 300).put("bury_count", id * 3 % 40)
                .put("is_digg", 0).put("is_bury", 0).put("is_repin", 0).put("hits", id * 37 % 5000)
                .put("pub_time", showTime - 600).put("show_time", showTime).put("isdel", 0)
                .put("content", content.toString());
    }

    public JSONObject findArticle(int id) {
        for (JSONObject a : articles) {
            if (a.optInt("article_id") == id) {
                return a;
            }
        }
        return null;
    }

    /**
     * The news list of a column (article_type), newest first: newer than min_show_time (a page of 15)
     * or older than max_show_time (a page of 10), and for -1, the top list, articles of the columns
     * in cids (all when none) within the pub_time bounds.
     */
    Response contents(Request r) throws Exception {
        String type = r.get("article_type");
        if (type == null || !type.matches("-?\\d+")) {
            return Response.json(error(2, "article_type is required"));
        }
        int cid = Integer.parseInt(type);
        long minShow = r.getLong("min_show_time", 0);
        long maxShow = r.getLong("max_show_time", Long.MAX_VALUE);
        long minPub = r.getLong("min_pub_time", 0);
        long maxPub = r.getLong("max_pub_time", 0);
        String cids = r.get("cids");
        List<JSONObject> page = new ArrayList<>();
        for (JSONObject a : articles) {
            int column = a.getInt("cid");
            boolean inColumn = cid == -1 ? cids == null || ("," + cids + ",").contains("," + column + ",") : column == cid;
            long show = a.getLong("show_time");
            long pub = a.getLong("pub_time");
            if (inColumn && show > minShow && show < maxShow && pub > minPub && (maxPub <= 0 || pub < maxPub)) {
                page.add(a);
            }
        }
        page.sort((x, y) -> Long.compare(y.optLong("show_time"), x.optLong("show_time")));
        int size = r.get("max_show_time") != null ? 10 : 15;
        JSONArray news = new JSONArray();
        for (JSONObject a : page.subList(0, Math.min(size, page.size()))) {
            JSONObject item = new JSONObject(a.toString());
            item.remove("content");
            item.remove("cid");
            news.put(item);
        }
        return Response.json(ok(new JSONObject().put("news", news)));
    }

    // ---------------------------------------------------------------- start image

    void setStartImage(String name, String color) {
        startImageName = name;
        startImageColor = Integer.parseInt(color.substring(1), 16);
    }

    public byte[] startImage() {
        return png(48, 80, startImageColor);
    }

    /** The URL of the current start image, or an empty body when the client's md5 is current. */
    Response startImageUrl(Request r) {
        String md5 = r.get("md5");
        if (md5hex(startImage()).equals(md5)) {
            return Response.text("");
        }
        return Response.text("http://img.news.example/start/" + startImageName + ".jpg");
    }

    // ---------------------------------------------------------------- update check

    Response update(Request r) throws Exception {
        JSONObject version = seed.getJSONObject("app_version");
        boolean newer = r.getLong("version_code", 0) < version.getInt("version_code");
        return Response.json(new JSONObject().put("update", newer).put("version", version.getString("version"))
                .put("update_log", version.getString("update_log")).put("path", version.getString("path")));
    }

    /** Makes code the newest version; returns the one before. */
    public int setNewestVersionCode(int code) throws Exception {
        JSONObject version = seed.getJSONObject("app_version");
        int before = version.getInt("version_code");
        version.put("version_code", code);
        return before;
    }

    // ---------------------------------------------------------------- images

    /** Pictures are solid colours made from their path; the start image is the current one. */
    Response image(String path) {
        if (path.equals("/start/" + startImageName + ".jpg")) {
            return Response.bytes("image/png", startImage());
        }
        return Response.bytes("image/png", png(64, 48, 0x404040 | (path.hashCode() & 0xbfbfbf)));
    }

    static String md5hex(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A solid-colour PNG of the given size. */
    static byte[] png(int width, int height, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < height; y++) {
                raw.write(0);
                for (int x = 0; x < width; x++) {
                    raw.write(rgb >> 16 & 0xff);
                    raw.write(rgb >> 8 & 0xff);
                    raw.write(rgb & 0xff);
                }
            }
            Deflater deflater = new Deflater();
            deflater.setInput(raw.toByteArray());
            deflater.finish();
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            while (!deflater.finished()) {
                zipped.write(buffer, 0, deflater.deflate(buffer));
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(width);
            h.writeInt(height);
            h.write(new byte[] {8, 2, 0, 0, 0});
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", zipped.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws Exception {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(data.length);
        byte[] t = type.getBytes("US-ASCII");
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
