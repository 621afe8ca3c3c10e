/*
 * Replacement server pages of the drawer area: the feedback conversation of each device and its
 * replies (dt.feedback.example), the report rows of the reporting SDK (infoc_url), the news search
 * (POST api.news.example/1/) and the column sources (dt.channel.example). State in memory, seeded
 * from stubs/server/seed.json.
 */
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import stubserver.NewsServer.Request;
import stubserver.NewsServer.Response;

public final class DrawerApi {

    private static volatile DrawerApi running;

    private final Store store;
    private final int searchPageSize;
    /** Messages of each device, by its xaid, oldest first: id, content, type (0 user, 1 reply), time (s). */
    private final Map<String, List<JSONObject>> conversations = new ConcurrentHashMap<>();
    private final AtomicLong nextMessageId = new AtomicLong(1);
    /** Report rows: the table and the row's fields. */
    private final List<JSONObject> reportRows = new CopyOnWriteArrayList<>();
    /** Column sources, each with "modified" (yyyyMMddHHmmss). */
    private final List<JSONObject> columnSources = new CopyOnWriteArrayList<>();
    private final AtomicInteger nextSourceId = new AtomicInteger(1001);

    DrawerApi(Store store) throws Exception {
        this.store = store;
        JSONObject seed = store.seed;
        JSONArray sources = seed.getJSONArray("column_sources");
        for (int i = 0; i < sources.length(); i++) {
            columnSources.add(new JSONObject(sources.getJSONObject(i).toString()));
        }
        searchPageSize = seed.getInt("search_page_size");
        running = this;
    }

    /** The running server's drawer pages, for tests. */
    public static DrawerApi running() {
        return running;
    }

    Response route(Request r) throws Exception {
        switch (r.host + r.path) {
            case "dt.feedback.example/api/FeedbackPost.ashx":
                return feedbackPost(r);
            case "dt.feedback.example/api/FeedbackList.ashx":
                return feedbackList(r);
            case "api.newsclient.example/1/infoc":
                return report(r);
            case "api.news.example/1/":
                return search(r);
            case "dt.channel.example/api/NewsChannel.ashx":
                return columnSources(r);
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- feedback

    private List<JSONObject> conversation(String xaid) {
        return conversations.computeIfAbsent(xaid, k -> new CopyOnWriteArrayList<>());
    }

    private JSONObject addMessage(String xaid, String content, int type) throws Exception {
        JSONObject message = new JSONObject().put("id", nextMessageId.getAndIncrement()).put("content", content)
                .put("type", type).put("time", System.currentTimeMillis() / 1000);
        conversation(xaid).add(message);
        return message;
    }

    /** A user's message: xaid and content required; answers the stored message in data.list. */
    Response feedbackPost(Request r) throws Exception {
        String xaid = r.get("xaid");
        if (xaid == null || xaid.isEmpty()) {
            return Response.json(Store.error(3, "xaid is required"));
        }
        String content = r.get("content") == null ? "" : r.get("content").trim();
        if (content.isEmpty()) {
            return Response.json(Store.error(2, "content is required"));
        }
        JSONObject message = addMessage(xaid, content, 0);
        return Response.json(Store.ok(new JSONObject().put("list", new JSONArray().put(message))));
    }

    /** The device's messages with an id above min_id (all for 0), oldest first. */
    Response feedbackList(Request r) throws Exception {
        String xaid = r.get("xaid");
        if (xaid == null || xaid.isEmpty()) {
            return Response.json(Store.error(3, "xaid is required"));
        }
        long minId = r.getLong("min_id", 0);
        JSONArray list = new JSONArray();
        for (JSONObject message : conversation(xaid)) {
            if (message.getLong("id") > minId) {
                list.put(message);
            }
        }
        return Response.json(Store.ok(new JSONObject().put("list", list)));
    }

    /** A developers' reply to the device; returns its id. */
    public long addReply(String xaid, String content) throws Exception {
        return addMessage(xaid, content, 1).getLong("id");
    }

    /** The device's conversation, oldest first. */
    public List<JSONObject> messages(String xaid) {
        return new ArrayList<>(conversation(xaid));
    }

    // ---------------------------------------------------------------- report rows

    /** One row: "table" (lower case, digits, '_') and named fields; anything else is refused (400). */
    Response report(Request r) throws Exception {
        String table = r.get("table");
        if (table == null || !table.matches("[a-z0-9_]+")) {
            return Response.status(400, "bad row: no table");
        }
        JSONObject row = new JSONObject();
        for (Map.Entry<String, String> field : r.params.entrySet()) {
            if (field.getKey().isEmpty()) {
                return Response.status(400, "bad row: a field without a name");
            }
            row.put(field.getKey(), field.getValue());
        }
        reportRows.add(row);
        return Response.json(Store.ok(new JSONObject().put("rows", reportRows.size())));
    }

    /** The rows stored for the table, oldest first. */
    public List<JSONObject> reportRows(String table) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : reportRows) {
            if (table.equals(row.optString("table"))) {
                rows.add(row);
            }
        }
        return rows;
    }

    // ---------------------------------------------------------------- search

    /**
     * Articles whose title or summary holds q, newest first, one page. The client URL-encodes q
     * before the form encoding, so the value is decoded once more here.
     */
    Response search(Request r) throws Exception {
        String q = r.get("q") == null ? "" : URLDecoder.decode(r.get("q"), StandardCharsets.UTF_8).trim();
        if (q.isEmpty()) {
            return Response.json(Store.error(2, "q is required"));
        }
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject a : store.articles) {
            if (a.optInt("isdel") == 0 && (a.optString("title").contains(q) || a.optString("summary").contains(q))) {
                found.add(a);
            }
        }
        found.sort((x, y) -> Long.compare(y.optLong("show_time"), x.optLong("show_time")));
        JSONArray news = new JSONArray();
        for (JSONObject a : found.subList(0, Math.min(searchPageSize, found.size()))) {
            JSONObject item = new JSONObject(a.toString());
            item.remove("content");
            item.remove("cid");
            news.put(item);
        }
        return Response.json(Store.ok(new JSONObject().put("news", news)));
    }

    // ---------------------------------------------------------------- column sources

    private static String now() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
    }

    /** Sources changed at or after date (yyyyMMddHHmmss; all when empty), by column and order. */
    Response columnSources(Request r) throws Exception {
        String date = r.get("date") == null ? "" : r.get("date");
        if (!date.isEmpty() && !date.matches("\\d{14}")) {
            return Response.json(Store.error(2, "date must be yyyyMMddHHmmss"));
        }
        List<JSONObject> changed = new ArrayList<>();
        for (JSONObject source : columnSources) {
            if (source.getString("modified").compareTo(date) >= 0) {
                changed.add(source);
            }
        }
        changed.sort((x, y) -> x.optInt("column_id") != y.optInt("column_id")
                ? Integer.compare(x.optInt("column_id"), y.optInt("column_id"))
                : Integer.compare(x.optInt("order_id"), y.optInt("order_id")));
        JSONArray data = new JSONArray();
        for (JSONObject source : changed) {
            JSONObject item = new JSONObject(source.toString());
            item.remove("modified");
            data.put(item);
        }
        return Response.json(Store.ok(data));
    }

    /** A new source of the column, changed now; returns it. */
    public JSONObject addColumnSource(int columnId, String title, int isDefault) throws Exception {
        int order = 0;
        for (JSONObject source : columnSources) {
            if (source.getInt("column_id") == columnId) {
                order++;
            }
        }
        int id = nextSourceId.getAndIncrement();
        JSONObject source = new JSONObject().put("id", id).put("column_id", columnId).put("title", title)
                .put("logo", "http://img.news.example/logo/" + id + ".png").put("order_id", order).put("status", 1)
                .put("is_default", isDefault).put("modified", now());
        columnSources.add(source);
        return source;
    }
}
