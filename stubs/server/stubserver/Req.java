/*
 * Stand-in for the app's backend: one request to the replacement server.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;

/** One request: its params (query and form body), raw body, and the calling user by token. */
class Req {
    final Data db;
    final String path, type;
    final Map<String, String> p;
    final byte[] body;

    Req(Data db, String path, Map<String, String> p, byte[] body, String type) {
        this.db = db;
        this.path = path;
        this.p = p;
        this.body = body;
        this.type = type;
    }

    String get(String k) {
        String v = p.get(k);
        return v == null || v.equals("null") ? "" : v.trim();
    }

    String any(String... keys) {
        for (String k : keys) {
            if (!get(k).isEmpty()) {
                return get(k);
            }
        }
        return "";
    }

    String need(String k, String msg) {
        String v = get(k);
        if (v.isEmpty()) {
            throw new Fail(0, msg);
        }
        return v;
    }

    int num(String k, int def) {
        try {
            return Integer.parseInt(get(k));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    int page() {
        return Math.max(1, num("page", 1));
    }

    int size(int def) {
        int v = num("page_size", num("pagesize", def));
        return v < 1 ? def : v;
    }

    JsonObject userOrNull() {
        return db.byToken(get("token"));
    }

    JsonObject user() {
        JsonObject u = userOrNull();
        if (u == null) {
            throw new Fail(2, "请先登录");
        }
        return u;
    }
}
