/*
 * Stand-in for the app's backend: the replacement server's in-memory state, loaded from the seed
 * file /seed.json, and the rules shared by several paths (users and tokens, SMS codes, pricing and
 * creating orders).
 */
package stubserver;

import static stubserver.J.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

final class Data {
    static final long DAY = 86400000L;
    static final Map<String, String> ORDER_STATUS = texts("10", "待付款", "20", "待发货", "30", "已发货", "40", "待收货",
            "50", "待评价", "60", "已完成", "70", "已取消");
    static final Map<String, String> PROJECT_STATUS = texts("10", "待付款", "30", "待使用", "50", "待评价", "70", "已完成");

    final String base;
    final JsonObject seed, settings;
    final List<JsonObject> users, addresses, regions, shops, goods, goodsComments, tbCats, tbGoods, jdCats, jdGoods,
            messages, stores, projects, employees, projectComments, tourists, courses, articles;
    final List<JsonObject> cart = new ArrayList<>(), orders = new ArrayList<>(), projectOrders = new ArrayList<>(),
            collects = new ArrayList<>(), coupons = new ArrayList<>(), history = new ArrayList<>(),
            feedback = new ArrayList<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String[]> sms = new HashMap<>();
    final Set<String> read = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private int seq = 1000;

    Data(String base) {
        this.base = base;
        // links in the seed written as {base} point at this server
        Scanner in = new Scanner(BackendServer.class.getResourceAsStream("/seed.json"), "UTF-8").useDelimiter("\\A");
        seed = new JsonParser().parse(in.next().replace("{base}", base)).getAsJsonObject();
        long now = System.currentTimeMillis();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            for (JsonObject x : list(e.getValue())) {
                if (x.has("days_ago")) {
                    x.addProperty("createtime", String.valueOf(now - x.get("days_ago").getAsLong() * DAY));
                }
            }
        }
        settings = seed.getAsJsonObject("settings");
        users = list(seed.get("users"));
        addresses = list(seed.get("addresses"));
        regions = list(seed.get("regions"));
        shops = list(seed.get("shops"));
        goods = list(seed.get("goods"));
        goodsComments = list(seed.get("goods_comments"));
        tbCats = list(seed.get("tb_cats"));
        tbGoods = list(seed.get("tb_goods"));
        jdCats = list(seed.get("jd_cats"));
        jdGoods = list(seed.get("jd_goods"));
        messages = list(seed.get("messages"));
        stores = list(seed.get("stores"));
        projects = list(seed.get("projects"));
        employees = list(seed.get("employees"));
        projectComments = list(seed.get("project_comments"));
        tourists = list(seed.get("tourists"));
        courses = list(seed.get("courses"));
        articles = list(seed.get("articles"));
        collects.addAll(list(seed.get("collects")));
        coupons.addAll(list(seed.get("coupons")));
        history.addAll(list(seed.get("history")));
        for (JsonObject g : tbGoods) {
            // the same fields under the names the various list models use
            alias(g, "goods_id", "num_iid", "item_id", "num_iid", "id", "num_iid", "goods_name", "title",
                    "image", "pict_url", "price", "zk_final_price", "zk_final_price_wap", "zk_final_price", "weigh", "tk_rate");
            g.addProperty("seller_type", s(g, "user_type").equals("1") ? "2" : "1");
            g.addProperty("detail_type", "1");
        }
        for (JsonObject g : jdGoods) {
            alias(g, "goods_id", "sku_id", "num_iid", "sku_id", "title", "goods_name", "pict_url", "img_url",
                    "image", "img_url", "price", "unit_price", "zk_final_price_wap", "unit_price", "volume", "in_order_count",
                    "coupon_amount", "discount", "coupon_start_time", "cg_start_time", "coupon_end_time", "cg_end_time",
                    "weigh", "commision_ratio");
            g.addProperty("seller_type", "3");
            g.addProperty("detail_type", "2");
            g.addProperty("user_type", "0");
        }
        for (JsonObject o : list(seed.get("orders"))) {
            JsonObject u = find(users, "user_id", s(o, "user_id"));
            for (JsonObject sub : createOrders(u, find(addresses, "address_id", s(o, "address_id")),
                    list(o.get("items")), new JsonObject(), Long.parseLong(s(o, "createtime")))) {
                setStatus(sub, s(o, "status"));
            }
        }
        for (JsonObject o : list(seed.get("project_orders"))) {
            JsonObject p = find(projects, "project_id", s(o, "project_id"));
            JsonObject po = createProjectOrder(find(users, "user_id", s(o, "user_id")), p, i(o, "num"),
                    d(p, "project_price") * i(o, "num"), Long.parseLong(s(o, "createtime")));
            po.addProperty("status", s(o, "status"));
            if (!s(o, "status").equals("10")) {
                paid(po, "pay_time", "wechat");
            }
        }
    }

    private static Map<String, String> texts(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    private static void alias(JsonObject g, String... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            g.addProperty(pairs[i], s(g, pairs[i + 1]));
        }
    }

    String id() {
        return String.valueOf(++seq);
    }

    static String date(long ms, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(ms));
    }

    // ---- users, tokens, SMS ----

    JsonObject byToken(String token) {
        String uid = token.isEmpty() ? null : tokens.get(token);
        return uid == null ? null : find(users, "user_id", uid);
    }

    String login(JsonObject u) {
        String token = Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        tokens.put(token, s(u, "user_id"));
        return token;
    }

    static boolean vip(JsonObject u) {
        return s(u, "is_vip").equals("1");
    }

    /** Avatar as a full URL on this server (uploads come back host-less or on the upload host). */
    String avatar(JsonObject u) {
        return s(u, "avatar").replaceFirst("^(http://images\\.example)?/", base + "img/");
    }

    /** The userinfo block of the login replies. */
    JsonObject userinfo(JsonObject u, String token) {
        JsonObject o = pick(u, "user_id,username,mobile,nickname,type,is_vip,invite_code");
        o.addProperty("avatar", avatar(u));
        o.addProperty("token", token);
        o.addProperty("invited", s(u, "parent_id").isEmpty() ? "0" : "1");
        return o;
    }

    List<JsonObject> fansOf(JsonObject u) {
        return where(users, x -> s(x, "parent_id").equals(s(u, "user_id")));
    }

    JsonObject newUser(String mobile, String password, String parentId) {
        String uid = id();
        JsonObject u = o("user_id", uid, "username", mobile, "password", password, "mobile", mobile,
                "nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)), "avatar", base + "img/avatar_default.png",
                "is_vip", "0", "type", "1", "invite_code", "SB" + uid, "parent_id", parentId, "openid", "",
                "createtime", String.valueOf(System.currentTimeMillis()));
        users.add(u);
        return u;
    }

    String sendSms(String mobile, String event) {
        String code = String.valueOf(1000 + random.nextInt(9000));
        sms.put(mobile, new String[]{code, event});
        System.out.println("[stub] SMS code for " + mobile + " (" + event + "): " + code);
        return code;
    }

    /** Checks the last code made for this mobile (and its event, when one is given). */
    void checkSms(String mobile, String event, String captcha) {
        String[] sent = sms.get(mobile);
        if (sent == null || captcha.isEmpty() || !sent[0].equals(captcha) || (!event.isEmpty() && !sent[1].equals(event))) {
            throw new Fail(0, "验证码错误");
        }
    }

    String regionName(String id) {
        return s(find(regions, "id", id), "name");
    }

    // ---- goods, prices and orders ----

    /** The SKU of a goods by its spec item ids in any order ("" for goods without specs). */
    static JsonObject sku(JsonObject g, String skuId) {
        for (JsonObject k : list(g.get("skus"))) {
            if (skuKey(s(k, "spec_sku_id")).equals(skuKey(skuId))) {
                return k;
            }
        }
        return null;
    }

    private static String skuKey(String id) {
        String[] parts = id.split("_");
        Arrays.sort(parts);
        return String.join("_", parts);
    }

    /** "group:value" of each spec item of the SKU. */
    static String attr(JsonObject g, String skuId) {
        List<String> out = new ArrayList<>();
        List<String> ids = Arrays.asList(skuId.split("_"));
        for (JsonObject group : list(g.get("spec_attr"))) {
            for (JsonObject item : list(group.get("spec_items"))) {
                if (ids.contains(s(item, "item_id"))) {
                    out.add(s(group, "group_name") + ":" + s(item, "spec_value"));
                }
            }
        }
        return String.join(" ", out);
    }

    /** Items {goods_id, goods_sku_id, goods_num} priced for the user and grouped by shop. */
    List<JsonObject> quote(JsonObject u, List<JsonObject> items) {
        Map<String, JsonObject> byShop = new LinkedHashMap<>();
        for (JsonObject it : items) {
            JsonObject g = must(goods, "goods_id", s(it, "goods_id"), "商品不存在");
            JsonObject k = sku(g, s(it, "goods_sku_id"));
            int n = i(it, "goods_num");
            if (k == null) {
                throw new Fail(0, "请选择规格");
            }
            if (n < 1 || n > i(k, "stock_num")) {
                throw new Fail(0, s(g, "goods_name") + " 库存不足");
            }
            double price = d(k, vip(u) ? "vip_price" : "goods_price");
            JsonObject shop = find(shops, "shop_id", s(g, "shop_id"));
            JsonObject group = byShop.computeIfAbsent(s(g, "shop_id"), id -> o("shop", shop, "goods_list", new ArrayList<>(),
                    "total", 0, "num", 0));
            group.getAsJsonArray("goods_list").add(o("goods_id", s(g, "goods_id"), "goods_sku_id", s(k, "spec_sku_id"),
                    "goods_name", s(g, "goods_name"), "cover", s(g, "cover"), "goods_attr", attr(g, s(k, "spec_sku_id")),
                    "stock_num", s(k, "stock_num"), "total_num", String.valueOf(n), "goods_price", money(price),
                    "total_price", money(price * n), "shop_id", s(g, "shop_id")));
            group.addProperty("total", d(group, "total") + price * n);
            group.addProperty("num", i(group, "num") + n);
        }
        return new ArrayList<>(byShop.values());
    }

    /** One unpaid sub-order per shop under one order_no; stock is taken. */
    List<JsonObject> createOrders(JsonObject u, JsonObject address, List<JsonObject> items, JsonObject messages, long time) {
        if (address == null) {
            throw new Fail(0, "请选择收货地址");
        }
        List<JsonObject> groups = quote(u, items);
        String orderId = id(), orderNo = "SB" + date(time, "yyyyMMddHHmmss") + orderId;
        List<JsonObject> subs = new ArrayList<>();
        for (JsonObject gr : groups) {
            JsonObject shop = gr.getAsJsonObject("shop");
            for (JsonObject line : list(gr.get("goods_list"))) {
                line.addProperty("order_goods_id", id());
                JsonObject g = find(goods, "goods_id", s(line, "goods_id"));
                JsonObject k = sku(g, s(line, "goods_sku_id"));
                k.addProperty("stock_num", String.valueOf(i(k, "stock_num") - i(line, "total_num")));
                g.addProperty("stock_total", String.valueOf(i(g, "stock_total") - i(line, "total_num")));
            }
            JsonObject sub = o("order_id", orderId, "order_no", orderNo, "sub_order_id", id(),
                    "sub_order_no", orderNo + "-" + (subs.size() + 1), "user_id", s(u, "user_id"), "shop_id", s(shop, "shop_id"),
                    "shop_name", s(shop, "name"), "status", "10", "createtime", String.valueOf(time), "pay_time", "",
                    "express_price", s(shop, "express_price"), "total_price", money(d(gr, "total")),
                    "total_num", String.valueOf(i(gr, "num")), "message", s(messages, s(shop, "shop_id")),
                    "address", o("name", s(address, "name"), "mobile", s(address, "mobile"), "detail", s(address, "detail"),
                            "region", o("province", regionName(s(address, "province_id")), "city", regionName(s(address, "city_id")),
                                    "region", regionName(s(address, "region_id")))),
                    "goods_list", gr.get("goods_list"));
            orders.add(sub);
            subs.add(sub);
        }
        return subs;
    }

    static void setStatus(JsonObject sub, String status) {
        sub.addProperty("status", status);
        if (!status.equals("10") && !status.equals("70") && s(sub, "pay_time").isEmpty()) {
            sub.addProperty("pay_time", String.valueOf(Long.parseLong(s(sub, "createtime")) + 600000));
        }
    }

    /** A project (beauty or tour) order, unpaid. */
    JsonObject createProjectOrder(JsonObject u, JsonObject p, int num, double price, long time) {
        JsonObject store = find(stores, "store_id", s(p, "store_id"));
        String orderId = id();
        JsonObject po = o("order_id", orderId, "order_no", "SP" + date(time, "yyyyMMddHHmmss") + orderId,
                "order_type", s(p, "type").split("/")[0], "user_id", s(u, "user_id"), "project_id", s(p, "project_id"),
                "project_name", s(p, "project_name"), "project_price", s(p, "project_price"), "cover", s(p, "cover"),
                "store_id", s(p, "store_id"), "name", s(store, "name"), "location", s(store, "location"),
                "address", s(store, "address"), "total_num", String.valueOf(num), "pay_price", money(price),
                "status", "10", "pay_method", "", "pay_time", "0", "createtime", String.valueOf(time));
        projectOrders.add(po);
        return po;
    }

    static void paid(JsonObject po, String timeKey, String method) {
        po.addProperty(timeKey, String.valueOf(Long.parseLong(s(po, "createtime")) + 600000));
        po.addProperty("pay_method", method);
    }
    // ---- collections and footprints ----

    /** "tb" or "jd" for the goods types 1x / 2x (the bare 1 and 2 some callers send included). */
    static String platform(String type) {
        if (!type.matches("[12]\\d?")) {
            throw new Fail(0, "商品类型有误");
        }
        return type.startsWith("2") ? "jd" : "tb";
    }

    /** A Taobao or JD goods by type and id. */
    JsonObject ref(String type, String goodsId) {
        return must(platform(type).equals("jd") ? jdGoods : tbGoods, "goods_id", goodsId, "商品不存在");
    }

    JsonObject collect(JsonObject u, String kind, String id) {
        for (JsonObject c : collects) {
            if (s(c, "user_id").equals(s(u, "user_id")) && s(c, "kind").equals(kind) && s(c, "id").equals(id)) {
                return c;
            }
        }
        return null;
    }

    String collected(JsonObject u, String kind, String id) {
        return u != null && collect(u, kind, id) != null ? "1" : "0";
    }

    /** Adds or removes a collection; the reply says which. */
    JsonObject toggle(JsonObject u, String kind, String id, String type) {
        JsonObject c = collect(u, kind, id);
        if (c != null) {
            collects.remove(c);
            return done("已取消收藏");
        }
        collects.add(0, o("user_id", s(u, "user_id"), "kind", kind, "id", id, "type", type,
                "createtime", String.valueOf(System.currentTimeMillis())));
        return done("收藏成功");
    }

    /** A details page read by a logged-in user goes to the top of the footprints. */
    void footprint(JsonObject u, String type, String goodsId) {
        if (u == null) {
            return;
        }
        String kind = platform(type);
        history.removeIf(h -> s(h, "user_id").equals(s(u, "user_id")) && s(h, "kind").equals(kind) && s(h, "goods_id").equals(goodsId));
        history.add(0, o("id", id(), "user_id", s(u, "user_id"), "kind", kind, "type", type.length() == 1 ? type + "2" : type,
                "goods_id", goodsId, "createtime", String.valueOf(System.currentTimeMillis())));
    }
}
