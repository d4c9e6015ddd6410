/*
 * Stand-in for the app's backend: JSON helpers of the replacement server (building replies,
 * copying the fields a model declares, paging).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import java.util.function.Predicate;

final class J {

    private J() {
    }

    /** Reply {code,msg,time[,data]}; code 1 = success. */
    static JsonObject reply(int code, String msg, Object data) {
        JsonObject o = o("code", code, "msg", msg, "time", String.valueOf(System.currentTimeMillis() / 1000));
        if (data != null) {
            o.add("data", el(data));
        }
        return o;
    }

    static JsonObject ok(Object data) {
        return reply(1, "ok", data);
    }

    static JsonObject done(String msg) {
        return reply(1, msg, null);
    }

    /** Object from key/value pairs; values go through el(). */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], el(kv[i + 1]));
        }
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) {
            return new JsonPrimitive("");
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) {
                a.add(el(x));
            }
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    /** Copy of the named fields ("a,b,c"); a field the record lacks becomes "". */
    static JsonObject pick(JsonObject src, String fields) {
        JsonObject o = new JsonObject();
        for (String f : fields.split(",")) {
            JsonElement e = src.get(f);
            o.add(f, e == null || e.isJsonNull() ? new JsonPrimitive("") : e.deepCopy());
        }
        return o;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String k) {
        return num(s(o, k));
    }

    static double num(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int i(JsonObject o, String k) {
        return (int) d(o, k);
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static List<JsonObject> list(JsonElement arr) {
        List<JsonObject> l = new ArrayList<>();
        if (arr != null && arr.isJsonArray()) {
            for (JsonElement e : arr.getAsJsonArray()) {
                if (e.isJsonObject()) {
                    l.add(e.getAsJsonObject());
                }
            }
        }
        return l;
    }

    static List<String> strings(JsonElement arr) {
        List<String> l = new ArrayList<>();
        if (arr != null && arr.isJsonArray()) {
            for (JsonElement e : arr.getAsJsonArray()) {
                l.add(e.getAsString());
            }
        }
        return l;
    }

    static List<JsonObject> where(List<JsonObject> l, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : l) {
            if (p.test(x)) {
                out.add(x);
            }
        }
        return out;
    }

    static JsonObject find(List<JsonObject> l, String key, String val) {
        for (JsonObject x : l) {
            if (s(x, key).equals(val)) {
                return x;
            }
        }
        return null;
    }

    static JsonObject must(List<JsonObject> l, String key, String val, String msg) {
        JsonObject x = val.isEmpty() ? null : find(l, key, val);
        if (x == null) {
            throw new Fail(0, msg);
        }
        return x;
    }

    static JsonArray each(List<JsonObject> l, Function<JsonObject, JsonElement> f) {
        JsonArray a = new JsonArray();
        for (JsonObject x : l) {
            a.add(f.apply(x));
        }
        return a;
    }

    /** The requested page (page, page_size or pagesize); empty after the last. */
    static List<JsonObject> page(List<JsonObject> l, Req r, int defSize) {
        int size = r.size(defSize);
        int from = (r.page() - 1) * size;
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    /** Each string as {image: s}. */
    static JsonArray images(JsonElement arr) {
        JsonArray a = new JsonArray();
        for (String s : strings(arr)) {
            a.add(o("image", s));
        }
        return a;
    }
}
