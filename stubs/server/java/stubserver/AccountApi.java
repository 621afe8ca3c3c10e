/*
 * Accounts, favourites and comments of the replacement server, seeded from
 * stubs/server/seed.json and kept in memory; every answer is computed from this state and
 * the request.
 *
 * Sign-in (passport.news.example) answers plain text, as the app's handlers read it:
 *   POST /1/users/login          username (JavaScript escape()d), password (md5 hex)  -> "<id>" or "0"
 *   POST /1/users/platformlogin  type (qq|sina), openid, access_token, username, gender, avatar
 *                                -> "<id>|<uuid>" (the user is found by type + openid, or created) or "0"
 *   GET  /avatar/<id>.png        the user's picture; 404 for an unknown id
 * Favourites (api.news.example), any answer but the text "error" is a success:
 *   POST /1/collect/add, /1/collect/cancel   article_id      -> {"code":1,"msg":"ok","data":{"article_id","collect":[ids]}}
 *   POST /1/collect/sync                     add_ids, del_ids (comma separated) -> {"code":1,...,"data":{"collect":[ids]}}
 * Comments (api.news.example, the app's {"code","msg","data"} envelope; code 1 is success):
 *   GET  /1/comments/newscomments  article_id and page=n (newest first) | hot=n (most supported first)
 *                                  | minrid=r (older than r, newest first); 10 a page
 *                                  -> data {"article_id","total","comments":[comment]}
 *   POST /1/comments/postcomments  article_id, rid (the comment replied to, 0 for none), content, dev, cfrom
 *                                  -> data comment; the article's review_count follows
 *   POST /1/comments/postvote      article_id, rid, act (support|against) -> data {"rid","support","against"}
 *   POST /1/comments/userreport    article_id, rid -> data {"rid","report"}
 *   POST /1/comments/mycomments    act getmycomments | getmyreplycomments (minrid paging, 10 a page)
 *                                  -> data {"comments":[comment + "title"]};
 *                                  act getcommentsreplynums | resetcommentsreplynums -> data {"num"}
 * A comment: rid, article_id, uid (0 for a guest), username, avatar, content, time (seconds), dev,
 * support, against, pid and, for a reply, parent {rid, uid, username, content}.
 * Calls that carry a user send uid and either uuid (type qq/sina) or password (md5 hex, type empty);
 * a call whose user does not check out is refused ("error", or code 4).
 */
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;

import stubserver.NewsServer.Request;
import stubserver.NewsServer.Response;

final class AccountApi {

    static final int PAGE = 10;
    static final String GUEST_NAME = "网友";
    /** Marks a request whose user does not check out (as opposed to null, no user given). */
    private static final JSONObject BAD_USER = new JSONObject();

    private final Store store;
    /** Users: id, name, password (md5 hex, account users), type/openid/uuid (platform users), avatar, gender. */
    private final List<JSONObject> users = new ArrayList<>();
    private int nextUserId;
    /** Favourite article ids, by user id. */
    private final Map<Integer, TreeSet<Integer>> collects = new HashMap<>();
    /** The user each device last used for its favourites, by xaid. */
    private final Map<String, Integer> deviceUsers = new HashMap<>();
    /** All comments, oldest first. */
    private final List<JSONObject> comments = new ArrayList<>();
    private int nextRid;
    /** Replies to a user's comments not yet seen, by user id. */
    private final Map<Integer, Integer> unread = new HashMap<>();

    AccountApi(Store store) throws Exception {
        this.store = store;
        JSONObject seed = store.seed;
        JSONArray seedUsers = seed.getJSONArray("users");
        for (int i = 0; i < seedUsers.length(); i++) {
            JSONObject u = seedUsers.getJSONObject(i);
            JSONObject user = new JSONObject().put("id", u.getInt("id")).put("name", u.getString("name"))
                    .put("type", u.optString("type", "")).put("openid", u.optString("openid", ""))
                    .put("uuid", u.optString("uuid", "")).put("password", u.optString("password_md5", ""))
                    .put("gender", u.optInt("gender"));
            user.put("avatar", u.optString("avatar", avatarUrl(user.getInt("id"))));
            users.add(user);
            nextUserId = Math.max(nextUserId, user.getInt("id") + 1);
        }
        JSONObject seedCollects = seed.optJSONObject("collects");
        if (seedCollects != null) {
            for (Iterator<String> keys = seedCollects.keys(); keys.hasNext();) {
                String key = keys.next();
                JSONArray ids = seedCollects.getJSONArray(key);
                TreeSet<Integer> set = collectsOf(Integer.parseInt(key));
                for (int i = 0; i < ids.length(); i++) {
                    set.add(ids.getInt(i));
                }
            }
        }
        long now = System.currentTimeMillis() / 1000;
        JSONArray seedComments = seed.getJSONArray("comments");
        for (int i = 0; i < seedComments.length(); i++) {
            JSONObject c = seedComments.getJSONObject(i);
            JSONObject author = userById(c.optInt("uid"));
            JSONObject parent = c.optInt("pid") > 0 ? commentByRid(c.getInt("pid")) : null;
            JSONObject comment = addComment(c.getInt("rid"), c.getInt("article_id"), author, parent,
                    c.getString("content"), c.optString("dev", ""), "android", now - c.getLong("minutes_ago") * 60);
            comment.put("support", c.optInt("support"));
        }
        for (JSONObject c : comments) {
            nextRid = Math.max(nextRid, c.getInt("rid") + 1);
        }
    }

    /** The answer to one of this API's pages, or null for any other request. */
    synchronized Response route(Request r) throws Exception {
        if (r.host.equals("passport.news.example")) {
            if (r.path.equals("/1/users/login")) {
                return login(r);
            }
            if (r.path.equals("/1/users/platformlogin")) {
                return platformLogin(r);
            }
            if (r.path.matches("/avatar/\\d+\\.png")) {
                return avatar(Integer.parseInt(r.path.replaceAll("\\D", "")));
            }
            return null;
        }
        if (!r.host.equals("api.news.example")) {
            return null;
        }
        switch (r.path) {
            case "/1/collect/add":
                return collect(r, true);
            case "/1/collect/cancel":
                return collect(r, false);
            case "/1/collect/sync":
                return syncCollect(r);
            case "/1/comments/newscomments":
                return newsComments(r);
            case "/1/comments/postcomments":
                return postComment(r);
            case "/1/comments/postvote":
                return postVote(r);
            case "/1/comments/userreport":
                return userReport(r);
            case "/1/comments/mycomments":
                return myComments(r);
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- sign-in

    static String avatarUrl(int id) {
        return "http://passport.news.example/avatar/" + id + ".png";
    }

    /** Account users by name; the password arrives as md5 hex, compared without case. */
    private Response login(Request r) {
        String name = unescape(r.get("username"));
        String password = r.get("password");
        for (JSONObject user : users) {
            if (user.optString("type").isEmpty() && user.optString("name").equals(name)) {
                boolean right = password != null && !password.isEmpty()
                        && user.optString("password").equalsIgnoreCase(password);
                return Response.text(right ? String.valueOf(user.optInt("id")) : "0");
            }
        }
        return Response.text("0");
    }

    /** A platform account: found by type and openid, or created; name, avatar and token follow the latest sign-in. */
    private Response platformLogin(Request r) throws Exception {
        String type = r.get("type");
        String openid = r.get("openid");
        if (type == null || !type.matches("qq|sina") || openid == null || openid.isEmpty()) {
            return Response.text("0");
        }
        JSONObject found = null;
        for (JSONObject user : users) {
            if (user.optString("type").equals(type) && user.optString("openid").equals(openid)) {
                found = user;
            }
        }
        if (found == null) {
            found = new JSONObject().put("id", nextUserId++).put("type", type).put("openid", openid)
                    .put("uuid", UUID.randomUUID().toString().replace("-", "")).put("password", "");
            users.add(found);
        }
        String name = unescape(r.get("username"));
        found.put("name", name.isEmpty() ? type + found.getInt("id") : name);
        String avatar = r.get("avatar");
        found.put("avatar", avatar == null || avatar.isEmpty() ? avatarUrl(found.getInt("id")) : avatar);
        found.put("gender", (int) r.getLong("gender", 0));
        found.put("token", r.get("access_token") == null ? "" : r.get("access_token"));
        return Response.text(found.getInt("id") + "|" + found.getString("uuid"));
    }

    private Response avatar(int id) {
        JSONObject user = userById(id);
        if (user == null) {
            return Response.status(404, "no such user: " + id);
        }
        return Response.bytes("image/png", Store.png(48, 48, (int) (0x406080 | (id * 2654435761L & 0x3f3f3f))));
    }

    /**
     * The user a request names: null when it names none (a guest), BAD_USER when the uid is
     * unknown or its uuid (platform users) or password (account users) does not match.
     */
    private JSONObject requestUser(Request r) {
        String uid = r.get("uid");
        if (uid == null || uid.isEmpty()) {
            return null;
        }
        JSONObject user;
        try {
            user = userById(Integer.parseInt(uid));
        } catch (NumberFormatException e) {
            return BAD_USER;
        }
        if (user == null) {
            return BAD_USER;
        }
        if (!user.optString("type").isEmpty()) {
            String uuid = r.get("uuid");
            return uuid != null && uuid.equals(user.optString("uuid")) ? user : BAD_USER;
        }
        String password = r.get("password");
        return password != null && !password.isEmpty() && password.equalsIgnoreCase(user.optString("password"))
                ? user : BAD_USER;
    }

    private JSONObject userById(int id) {
        for (JSONObject user : users) {
            if (user.optInt("id") == id) {
                return user;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- favourites

    private TreeSet<Integer> collectsOf(int userId) {
        return collects.computeIfAbsent(userId, k -> new TreeSet<>());
    }

    private Response collect(Request r, boolean add) throws Exception {
        JSONObject user = requestUser(r);
        int articleId = (int) r.getLong("article_id", 0);
        if (user == null || user == BAD_USER || store.findArticle(articleId) == null) {
            return Response.text("error");
        }
        TreeSet<Integer> set = collectsOf(user.getInt("id"));
        deviceUsers.put(r.get("xaid"), user.getInt("id"));
        if (add) {
            set.add(articleId);
        } else {
            set.remove(articleId);
        }
        return Response.json(Store.ok(new JSONObject().put("article_id", articleId).put("collect", new JSONArray(set))));
    }

    /** Whether the article is a favourite of the user the device last used for favourites. */
    synchronized boolean isFavourite(String xaid, int articleId) {
        Integer user = deviceUsers.get(xaid);
        return user != null && collectsOf(user).contains(articleId);
    }

    /** Adds add_ids, then removes del_ids; ids of unknown articles are skipped. */
    private Response syncCollect(Request r) throws Exception {
        JSONObject user = requestUser(r);
        List<Integer> adds = ids(r.get("add_ids"));
        List<Integer> dels = ids(r.get("del_ids"));
        if (user == null || user == BAD_USER || adds == null || dels == null) {
            return Response.text("error");
        }
        TreeSet<Integer> set = collectsOf(user.getInt("id"));
        deviceUsers.put(r.get("xaid"), user.getInt("id"));
        for (int id : adds) {
            if (store.findArticle(id) != null) {
                set.add(id);
            }
        }
        set.removeAll(dels);
        return Response.json(Store.ok(new JSONObject().put("collect", new JSONArray(set))));
    }

    /** Comma-separated ids ("" or none is empty); null when one is not a number. */
    private static List<Integer> ids(String text) {
        List<Integer> ids = new ArrayList<>();
        if (text == null || text.trim().isEmpty()) {
            return ids;
        }
        for (String part : text.split(",")) {
            if (!part.trim().matches("\\d+")) {
                return null;
            }
            ids.add(Integer.parseInt(part.trim()));
        }
        return ids;
    }

    // ---------------------------------------------------------------- comments

    private JSONObject addComment(int rid, int articleId, JSONObject author, JSONObject parent, String content,
            String dev, String cfrom, long time) throws Exception {
        int uid = author == null ? 0 : author.getInt("id");
        JSONObject comment = new JSONObject().put("rid", rid).put("article_id", articleId).put("uid", uid)
                .put("username", author == null ? GUEST_NAME : author.getString("name"))
                .put("avatar", author == null ? "" : author.optString("avatar"))
                .put("content", content).put("time", time).put("dev", dev).put("cfrom", cfrom)
                .put("support", 0).put("against", 0).put("report", 0)
                .put("pid", parent == null ? 0 : parent.getInt("rid"));
        comments.add(comment);
        if (parent != null && parent.getInt("uid") > 0 && parent.getInt("uid") != uid) {
            unread.merge(parent.getInt("uid"), 1, Integer::sum);
        }
        JSONObject article = store.findArticle(articleId);
        if (article != null) {
            article.put("review_count", commentsOf(articleId).size());
        }
        return comment;
    }

    private JSONObject commentByRid(int rid) {
        for (JSONObject c : comments) {
            if (c.optInt("rid") == rid) {
                return c;
            }
        }
        return null;
    }

    private List<JSONObject> commentsOf(int articleId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : comments) {
            if (c.optInt("article_id") == articleId) {
                list.add(c);
            }
        }
        return list;
    }

    /** A comment as lists show it: its fields, and for a reply the comment it answers. */
    private JSONObject item(JSONObject c) throws Exception {
        JSONObject item = new JSONObject(c.toString());
        item.remove("report");
        item.remove("cfrom");
        JSONObject parent = c.getInt("pid") > 0 ? commentByRid(c.getInt("pid")) : null;
        if (parent != null) {
            item.put("parent", new JSONObject().put("rid", parent.getInt("rid")).put("uid", parent.getInt("uid"))
                    .put("username", parent.getString("username")).put("content", parent.getString("content")));
        }
        return item;
    }

    private static final Comparator<JSONObject> NEWEST_FIRST = (x, y) -> Integer.compare(y.optInt("rid"), x.optInt("rid"));

    private Response newsComments(Request r) throws Exception {
        String id = r.get("article_id");
        if (id == null || !id.matches("\\d+")) {
            return Response.json(Store.error(2, "article_id is required"));
        }
        int articleId = Integer.parseInt(id);
        if (store.findArticle(articleId) == null) {
            return Response.json(Store.error(3, "no such article"));
        }
        List<JSONObject> all = commentsOf(articleId);
        List<JSONObject> list = new ArrayList<>();
        int page = 1;
        if (r.get("minrid") != null) {
            long minrid = r.getLong("minrid", 0);
            for (JSONObject c : all) {
                if (c.getInt("rid") < minrid) {
                    list.add(c);
                }
            }
            list.sort(NEWEST_FIRST);
        } else if (r.get("hot") != null) {
            list.addAll(all);
            list.sort(Comparator.comparingInt((JSONObject c) -> -c.optInt("support")).thenComparing(NEWEST_FIRST));
            page = (int) r.getLong("hot", 1);
        } else {
            list.addAll(all);
            list.sort(NEWEST_FIRST);
            page = (int) r.getLong("page", 1);
        }
        JSONArray array = new JSONArray();
        int from = Math.max(0, (page - 1) * PAGE);
        for (int i = from; i < Math.min(list.size(), from + PAGE); i++) {
            array.put(item(list.get(i)));
        }
        return Response.json(Store.ok(new JSONObject().put("article_id", articleId).put("total", all.size())
                .put("comments", array)));
    }

    private Response postComment(Request r) throws Exception {
        JSONObject article = store.findArticle((int) r.getLong("article_id", 0));
        if (article == null) {
            return Response.json(Store.error(3, "no such article"));
        }
        String content = r.get("content") == null ? "" : r.get("content").trim();
        if (content.isEmpty()) {
            return Response.json(Store.error(2, "content is required"));
        }
        JSONObject parent = null;
        int rid = (int) r.getLong("rid", 0);
        if (rid > 0) {
            parent = commentByRid(rid);
            if (parent == null || parent.getInt("article_id") != article.getInt("article_id")) {
                return Response.json(Store.error(3, "no such comment"));
            }
        }
        JSONObject user = requestUser(r);
        if (user == BAD_USER) {
            return Response.json(Store.error(4, "unknown user or wrong password"));
        }
        JSONObject comment = addComment(nextRid++, article.getInt("article_id"), user, parent, content,
                r.get("dev") == null ? "" : r.get("dev"), r.get("cfrom") == null ? "" : r.get("cfrom"),
                System.currentTimeMillis() / 1000);
        return Response.json(Store.ok(item(comment)));
    }

    /** The comment rid of article article_id, or null. */
    private JSONObject requestComment(Request r) {
        JSONObject c = commentByRid((int) r.getLong("rid", 0));
        return c != null && c.optInt("article_id") == r.getLong("article_id", -1) ? c : null;
    }

    private Response postVote(Request r) throws Exception {
        JSONObject c = requestComment(r);
        if (c == null) {
            return Response.json(Store.error(3, "no such comment"));
        }
        String act = r.get("act");
        if (!"support".equals(act) && !"against".equals(act)) {
            return Response.json(Store.error(2, "act must be support or against"));
        }
        c.put(act, c.getInt(act) + 1);
        return Response.json(Store.ok(new JSONObject().put("rid", c.getInt("rid")).put("support", c.getInt("support"))
                .put("against", c.getInt("against"))));
    }

    private Response userReport(Request r) throws Exception {
        JSONObject c = requestComment(r);
        if (c == null) {
            return Response.json(Store.error(3, "no such comment"));
        }
        c.put("report", c.getInt("report") + 1);
        return Response.json(Store.ok(new JSONObject().put("rid", c.getInt("rid")).put("report", c.getInt("report"))));
    }

    private Response myComments(Request r) throws Exception {
        JSONObject user = requestUser(r);
        if (user == null || user == BAD_USER) {
            return Response.json(Store.error(4, "not signed in"));
        }
        int uid = user.getInt("id");
        String act = r.get("act") == null ? "" : r.get("act");
        switch (act) {
            case "getcommentsreplynums":
                return Response.json(Store.ok(new JSONObject().put("num", unread.getOrDefault(uid, 0))));
            case "resetcommentsreplynums":
                unread.put(uid, 0);
                return Response.json(Store.ok(new JSONObject().put("num", 0)));
            case "getmycomments":
            case "getmyreplycomments":
                break;
            default:
                return Response.json(Store.error(2, "unknown act"));
        }
        long minrid = r.getLong("minrid", 0);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : comments) {
            boolean mine;
            if (act.equals("getmycomments")) {
                mine = c.getInt("uid") == uid;
            } else {
                JSONObject parent = c.getInt("pid") > 0 ? commentByRid(c.getInt("pid")) : null;
                mine = parent != null && parent.getInt("uid") == uid && c.getInt("uid") != uid;
            }
            if (mine && (minrid <= 0 || c.getInt("rid") < minrid)) {
                list.add(c);
            }
        }
        list.sort(NEWEST_FIRST);
        JSONArray array = new JSONArray();
        for (JSONObject c : list.subList(0, Math.min(PAGE, list.size()))) {
            JSONObject article = store.findArticle(c.getInt("article_id"));
            array.put(item(c).put("title", article == null ? "" : article.optString("title")));
        }
        return Response.json(Store.ok(new JSONObject().put("comments", array)));
    }

    // ---------------------------------------------------------------- text

    /** JavaScript unescape(): %XX and %uXXXX; null is "". */
    static String unescape(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '%' && i + 5 < text.length() && text.charAt(i + 1) == 'u'
                    && text.substring(i + 2, i + 6).matches("[0-9a-fA-F]{4}")) {
                out.append((char) Integer.parseInt(text.substring(i + 2, i + 6), 16));
                i += 5;
            } else if (c == '%' && i + 2 < text.length() && text.substring(i + 1, i + 3).matches("[0-9a-fA-F]{2}")) {
                out.append((char) Integer.parseInt(text.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
