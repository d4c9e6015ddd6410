/*
 * Stand-in for the app's backend: the replacement server's own-mall paths (goods, shops, cart,
 * settlement and orders, goods comments, collections, coupons, footprints) and the payment
 * stand-in, which only hands back payment parameters: nothing is ever paid.
 */
package stubserver;

import static stubserver.J.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class Mall {
    static final String GOODS_ROW = "goods_id,goods_name,goods_price,vip_price,goods_sales,cover,recommend,status,sort";
    static final String REF_ROW = "goods_id,goods_name,image,price,seller_type,coupon_amount";

    private Mall() {
    }

    static void register(BackendServer s) {
        Data db = s.db;

        s.on("mall/banner", r -> ok(each(list(db.seed.get("mall_banners")), x -> pick(x, "image,relation_id,relation_type"))));
        s.on("goods/category", r -> {
            JsonObject rep = ok(o("categoryList", each(list(db.seed.get("mall_categories")), x -> pick(x, "id,name,index,flag_text"))));
            rep.addProperty("success", 1);
            return rep;
        });
        s.on("mall/index", r -> {
            List<JsonObject> fresh = onSale(db), cheap = onSale(db);
            fresh.sort((a, b) -> Long.compare(Accounts.time(b, "createtime"), Accounts.time(a, "createtime")));
            cheap.sort((a, b) -> Double.compare(d(b, "goods_price") - d(b, "vip_price"), d(a, "goods_price") - d(a, "vip_price")));
            return ok(o("newlist", each(fresh.subList(0, Math.min(6, fresh.size())), g -> pick(g, GOODS_ROW)),
                    "discountList", each(cheap.subList(0, Math.min(6, cheap.size())), g -> pick(g, GOODS_ROW))));
        });
        s.on("mall/gethotlist", r -> {
            List<JsonObject> hot = onSale(db);
            hot.sort((a, b) -> i(b, "goods_sales") - i(a, "goods_sales"));
            return ok(o("data", each(page(hot, r, 10), g -> pick(g,
                    "goods_id,goods_name,goods_price,vip_price,goods_sales,cover,category_id,delivery_id,spec_type,recommend,shop_id"))));
        });
        s.on("goods/detail", r -> {
            JsonObject g = must(db.goods, "goods_id", r.get("goods_id"), "商品不存在");
            JsonObject o = pick(g, "goods_id,spec_type,shop_id,goods_name,cover,goods_price,vip_price,stock_total,content,image");
            o.addProperty("is_collected", db.collected(r.userOrNull(), "10", s(g, "goods_id")));
            o.add("spec", list(g.get("spec_attr")).isEmpty() ? new JsonObject() : o("spec_attr", g.get("spec_attr")));
            return ok(o);
        });
        s.on("goods/getgoodssku", r -> {
            JsonObject g = must(db.goods, "goods_id", r.get("goods_id"), "商品不存在");
            JsonObject k = Data.sku(g, r.get("goods_sku_id"));
            if (k == null && r.get("goods_sku_id").split("_").length < list(g.get("spec_attr")).size()) {
                // not every group chosen yet: an answer without a price
                return ok(o("goods_id", s(g, "goods_id")));
            }
            if (k == null) {
                throw new Fail(0, "该规格不存在");
            }
            JsonObject o = pick(k, "spec_sku_id,goods_price,vip_price,stock_num,goods_no,goods_weight");
            o.addProperty("goods_id", s(g, "goods_id"));
            o.addProperty("goods_spec_id", s(k, "spec_sku_id"));
            return ok(o);
        });
        s.on("shop/index", r -> {
            JsonObject shop = must(db.shops, "shop_id", r.get("shop_id"), "店铺不存在");
            List<JsonObject> banner = new ArrayList<>();
            for (String img : strings(shop.get("banners"))) {
                banner.add(o("image", img, "shop_id", s(shop, "shop_id")));
            }
            return ok(o("detail", pick(shop, "name,type,logo,shop_score,status,shop_id"), "banner", banner));
        });
        s.on("shop/goodslist", r -> {
            String shopId = must(db.shops, "shop_id", r.get("shop_id"), "店铺不存在").get("shop_id").getAsString();
            List<JsonObject> l = where(onSale(db), g -> s(g, "shop_id").equals(shopId));
            l.sort((a, b) -> i(a, "sort") - i(b, "sort"));
            return ok(o("data", each(page(l, r, 10), g -> pick(g, "goods_id,goods_name,cover,sort,goods_sales,goods_price,vip_price,status,recommend"))));
        });

        s.on("cart/add", r -> {
            JsonObject u = r.user(), g = must(db.goods, "goods_id", r.get("goods_id"), "商品不存在");
            JsonObject k = Data.sku(g, r.get("goods_sku_id"));
            if (k == null) {
                throw new Fail(0, "请选择规格");
            }
            JsonObject item = cartItem(db, u, s(g, "goods_id"), s(k, "spec_sku_id"));
            int num = (item == null ? 0 : i(item, "goods_num")) + Math.max(1, r.num("goods_num", 1));
            if (num > i(k, "stock_num")) {
                throw new Fail(0, "库存不足");
            }
            if (item == null) {
                db.cart.add(item = o("user_id", s(u, "user_id"), "goods_id", s(g, "goods_id"), "goods_sku_id", s(k, "spec_sku_id")));
            }
            item.addProperty("goods_num", String.valueOf(num));
            return done("已加入购物车");
        });
        s.on("cart/lists", r -> cart(() -> {
            JsonObject u = r.user();
            List<JsonObject> shops = new ArrayList<>();
            for (JsonObject it : where(db.cart, c -> s(c, "user_id").equals(s(u, "user_id")))) {
                JsonObject g = find(db.goods, "goods_id", s(it, "goods_id")), k = Data.sku(g, s(it, "goods_sku_id"));
                JsonObject shop = find(shops, "shop_id", s(g, "shop_id"));
                if (shop == null) {
                    shops.add(shop = pick(find(db.shops, "shop_id", s(g, "shop_id")), "shop_id,name,user_id,close_days,type,logo,receive_days,shop_score"));
                    shop.add("goods_list", new JsonArray());
                }
                // total_price carries the unit price: the cart multiplies it by total_num itself
                shop.getAsJsonArray("goods_list").add(o("goods_id", s(g, "goods_id"), "goods_sku_id", s(k, "spec_sku_id"),
                        "goods_name", s(g, "goods_name"), "cover", s(g, "cover"), "goods_attr", Data.attr(g, s(k, "spec_sku_id")),
                        "stock_num", s(k, "stock_num"), "total_num", s(it, "goods_num"),
                        "total_price", s(k, Data.vip(u) ? "vip_price" : "goods_price"), "status", s(g.getAsJsonObject("status"), "value")));
            }
            return ok(o("list", shops));
        }));
        s.on("cart/inc", r -> cart(() -> step(db, r, 1)));
        s.on("cart/sub", r -> cart(() -> step(db, r, -1)));
        s.on("cart/delete", r -> cart(() -> {
            db.cart.remove(myCartItem(db, r));
            return done("已删除");
        }));

        s.on("order/buynow", r -> settlement(db, r.user(), r.get("address_id"), Arrays.asList(buyNow(r))));
        s.on("order/cart", r -> settlement(db, r.user(), r.get("address_id"), cartData(r)));
        s.on("order/createnoworder", r -> create(db, r, Arrays.asList(buyNow(r))));
        s.on("order/createcartorder", r -> {
            List<JsonObject> items = cartData(r);
            JsonObject rep = create(db, r, items);
            for (JsonObject it : items) {
                db.cart.remove(cartItem(db, r.user(), s(it, "goods_id"), s(it, "goods_sku_id")));
            }
            return rep;
        });
        s.on("order/getorderlist", r -> {
            String type = r.get("type");
            String statuses = type.equals("all") || type.isEmpty() ? "10,20,30,40,50,60,70" : type.equals("payment") ? "10"
                    : type.equals("delivery") ? "20,30" : type.equals("received") ? "40" : type.equals("comment") ? "50" : null;
            if (statuses == null) {
                throw new Fail(0, "订单类型有误");
            }
            List<JsonObject> l = where(myOrders(db, r.user()), o -> Arrays.asList(statuses.split(",")).contains(s(o, "status")));
            return ok(o("list", each(page(l, r, 10), o -> {
                JsonObject v = pick(o, "order_id,order_no,sub_order_id,sub_order_no,total_num,total_price,shop_id,shop_name,express_price");
                v.add("order_status", status(s(o, "status")));
                v.add("goods_list", each(list(o.get("goods_list")), x -> pick(x, "order_goods_id,goods_name,cover,total_num,goods_price,goods_attr")));
                return v;
            })));
        });
        s.on("order/detail", r -> {
            JsonObject o = mySub(db, r, "sub_order_id");
            JsonObject v = pick(o, "order_no,sub_order_no,address,total_price,pay_time,createtime,express_price,shop_name");
            v.add("order_status", status(s(o, "status")));
            v.add("pay_status", s(o, "pay_time").isEmpty() ? o("value", "10", "text", "未支付") : o("value", "20", "text", "已支付"));
            v.addProperty("order_total_price", money(d(o, "total_price") + d(o, "express_price")));
            v.add("goods_list", each(list(o.get("goods_list")), x -> pick(x, "goods_id,goods_name,cover,total_num,goods_price,goods_attr,shop_id")));
            return ok(v);
        });
        s.on("order/cancel", r -> {
            JsonObject o = mySub(db, r, "sub_order_id");
            if (!s(o, "status").equals("10")) {
                throw new Fail(0, "该订单不能取消");
            }
            for (JsonObject line : list(o.get("goods_list"))) {
                JsonObject g = find(db.goods, "goods_id", s(line, "goods_id")), k = Data.sku(g, s(line, "goods_sku_id"));
                k.addProperty("stock_num", String.valueOf(i(k, "stock_num") + i(line, "total_num")));
                g.addProperty("stock_total", String.valueOf(i(g, "stock_total") + i(line, "total_num")));
            }
            Data.setStatus(o, "70");
            return done("订单已取消");
        });
        s.on("order/receipt", r -> {
            JsonObject o = mySub(db, r, "sub_order_id");
            if (!s(o, "status").equals("40")) {
                throw new Fail(0, "该订单不能确认收货");
            }
            Data.setStatus(o, "50");
            return done("已确认收货");
        });

        s.on("order/pay", r -> {
            String no = r.any("order_no", "OrderID", "sub_order_no");
            List<JsonObject> subs = where(myOrders(db, r.user()), o -> s(o, "order_no").equals(no) || s(o, "sub_order_no").equals(no));
            return pay(no, subs);
        });
        s.on("order/secondpay", r -> {
            String no = r.any("sub_order_no", "OrderID", "order_no");
            return pay(no, where(myOrders(db, r.user()), o -> s(o, "sub_order_no").equals(no) || s(o, "order_no").equals(no)));
        });
        s.on("user/payvip", r -> {
            JsonObject u = r.user();
            String price = Accounts.vipPrice(db, u);
            if (price.equals("0")) {
                throw new Fail(0, "您可免费升级VIP");
            }
            return payParams("VIP" + s(u, "user_id") + System.currentTimeMillis(), d(db.settings, "vip_price"));
        });
        s.on("store/buy", r -> {
            JsonObject u = r.user();
            String no = r.get("order_no");
            if (!no.isEmpty()) {
                return payProject(myProjectOrder(db, u, no));
            }
            JsonObject p = must(db.projects, "project_id", r.any("project_id", "ProjectID"), "项目不存在");
            int num = Math.max(1, r.num("num", 1));
            return payProject(db.createProjectOrder(u, p, num, d(p, Data.vip(u) ? "vip_price" : "project_price") * num,
                    System.currentTimeMillis()));
        });
        s.on("tour/grouptourpay", r -> payProject(myProjectOrder(db, r.user(), r.any("order_no", "OrderID"))));

        s.on("comment/precommentlist", r -> {
            JsonObject o = commentable(db, r);
            return ok(each(list(o.get("goods_list")), x -> {
                JsonObject v = pick(x, "cover,goods_name,goods_price,total_num,goods_id,goods_attr");
                v.addProperty("commentcontent", "");
                v.addProperty("commentimage", "");
                return v;
            }));
        });
        s.on("comment/addgoodscomment", r -> {
            JsonObject o = commentable(db, r), u = r.user();
            List<JsonObject> items = list(json(r.get("commentdata")).getAsJsonObject().get("data"));
            if (items.isEmpty()) {
                throw new Fail(0, "请填写评价");
            }
            for (JsonObject c : items) {
                JsonObject line = must(list(o.get("goods_list")), "goods_id", s(c, "goods_id"), "评价的商品不在订单中");
                db.goodsComments.add(0, o("goods_id", s(line, "goods_id"), "user_id", s(u, "user_id"), "content", s(c, "content"),
                        "goods_score", score(s(c, "goods_score")), "shop_score", score(r.get("shop_score")),
                        "images", csv(s(c, "image")), "goods_attr", s(line, "goods_attr"),
                        "createtime", String.valueOf(System.currentTimeMillis())));
            }
            Data.setStatus(o, "60");
            return done("评价成功");
        });
        s.on("comment/goodscommentlist", r -> {
            String id = r.get("goods_id");
            JsonObject g = must(db.goods, "goods_id", id, "商品不存在");
            return ok(o("data", each(page(where(db.goodsComments, c -> s(c, "goods_id").equals(id)), r, 10), c -> {
                JsonObject v = pick(c, "content,createtime,goods_score,shop_score,images");
                v.add("ordergoods", o("goods_name", s(g, "goods_name"), "cover", s(g, "cover"), "goods_attr", s(c, "goods_attr")));
                JsonObject who = find(db.users, "user_id", s(c, "user_id"));
                v.add("user", o("avatar", s(who, "avatar"), "username", s(who, "nickname")));
                return v;
            })));
        });

        s.on("collect/addcancel", r -> {
            String type = norm(r.get("type")), id = r.get("goods_id");
            db.ref(type, id);
            JsonObject out = db.toggle(r.user(), Data.platform(type), id, type);
            // the details screens read code 2 as "removed" (1 as "added")
            out.addProperty("code", db.collected(r.user(), Data.platform(type), id).equals("1") ? 1 : 2);
            return out;
        });
        s.on("collect/getlist", r -> {
            JsonObject u = r.user();
            return ok(o("data", each(page(mine(db.collects, u, "tb,jd"), r, 10), c -> ref(db, c, "id"))));
        });
        s.on("collect/goodscollect", r -> {
            String type = r.get("type"), id = r.get("goods_id");
            must(type.equals("10") ? db.goods : type.equals("20") ? db.projects : new ArrayList<>(),
                    type.equals("10") ? "goods_id" : "project_id", id, type.equals("20") ? "项目不存在" : "商品不存在");
            return db.toggle(r.user(), type, id, type);
        });
        s.on("collect/getgoodscollectlist", r -> ok(o("data", each(page(mine(db.collects, r.user(), "20"), r, 10),
                c -> pick(find(db.projects, "project_id", s(c, "id")), "type,project_id,project_name,cover")))));
        s.on("collect/shopcollect", r -> {
            String type = r.get("type"), id = r.get("shop_id");
            if (type.equals("30")) {
                must(db.shops, "shop_id", id, "店铺不存在");
            } else {
                must(type.equals("40") ? db.stores : new ArrayList<>(), "store_id", id, "店铺不存在");
            }
            JsonObject out = db.toggle(r.user(), type, id, type);
            // the mall shop page reads code 2 as "removed"; the beauty store page flips on code 1 either way
            if (type.equals("30") && db.collected(r.user(), type, id).equals("0")) {
                out.addProperty("code", 2);
            }
            return out;
        });
        s.on("collect/getshopcollectlist", r -> ok(o("data", each(page(mine(db.collects, r.user(), "30,40"), r, 10), c -> {
            boolean mall = s(c, "kind").equals("30");
            JsonObject shop = mall ? find(db.shops, "shop_id", s(c, "id")) : find(db.stores, "store_id", s(c, "id"));
            return o("type", s(c, "kind"), "shop", o("name", s(shop, "name"), "logo", s(shop, "logo"),
                    "shop_score", s(shop, mall ? "shop_score" : "store_score"), "store_id", s(c, "id")));
        }))));
        s.on("collect/addcoupon", r -> {
            JsonObject u = r.user();
            String type = norm(r.get("type")), id = r.get("goods_id");
            if (i(db.ref(type, id), "coupon_amount") <= 0) {
                throw new Fail(0, "该商品暂无优惠券");
            }
            for (JsonObject c : mine(db.coupons, u, Data.platform(type))) {
                if (s(c, "goods_id").equals(id)) {
                    return done("您已领取过该优惠券");
                }
            }
            db.coupons.add(0, o("id", db.id(), "user_id", s(u, "user_id"), "kind", Data.platform(type), "type", type, "goods_id", id));
            return done("领取成功");
        });
        s.on("collect/usercoupon", r -> ok(o("data", each(page(mine(db.coupons, r.user(), "tb,jd"), r, 10), c -> {
            JsonObject v = ref(db, c, "goods_id");
            v.add("id", c.get("id"));
            v.add("user_id", c.get("user_id"));
            v.addProperty("overdue", s(v, "coupon_end_time").compareTo(Data.date(System.currentTimeMillis(), "yyyy-MM-dd")) < 0 ? "1" : "0");
            return v;
        }))));
        s.on("collect/delusercoupon", r -> {
            List<String> ids = Arrays.asList(r.get("ids").split(","));
            List<JsonObject> gone = where(mine(db.coupons, r.user(), "tb,jd"), c -> ids.contains(s(c, "id")));
            if (gone.isEmpty()) {
                throw new Fail(0, "请选择要删除的优惠券");
            }
            db.coupons.removeAll(gone);
            return done("删除成功");
        });
        s.on("collect/history", r -> {
            List<JsonObject> days = new ArrayList<>();
            for (JsonObject h : page(mine(db.history, r.user(), "tb,jd"), r, 10)) {
                String date = Data.date(Accounts.time(h, "createtime"), "yyyy-MM-dd");
                if (days.isEmpty() || !s(days.get(days.size() - 1), "date").equals(date)) {
                    days.add(o("date", date, "result", new JsonArray()));
                }
                JsonObject v = ref(db, h, "goods_id");
                v.add("id", h.get("id"));
                v.add("user_id", h.get("user_id"));
                days.get(days.size() - 1).getAsJsonArray("result").add(v);
            }
            return ok(days);
        });
        s.on("collect/destoryallhis", r -> {
            JsonObject u = r.user();
            db.history.removeIf(h -> s(h, "user_id").equals(s(u, "user_id")));
            return done("已清空");
        });
    }

    interface Body {
        JsonObject get();
    }

    /** The cart's replies carry code as a string. */
    private static JsonObject cart(Body b) {
        JsonObject rep;
        try {
            rep = b.get();
        } catch (Fail f) {
            rep = reply(f.code, f.getMessage(), null);
        }
        rep.addProperty("code", s(rep, "code"));
        return rep;
    }

    private static List<JsonObject> onSale(Data db) {
        return where(db.goods, g -> s(g.getAsJsonObject("status"), "value").equals("10"));
    }

    private static JsonObject cartItem(Data db, JsonObject u, String goodsId, String skuId) {
        JsonObject g = find(db.goods, "goods_id", goodsId), k = g == null ? null : Data.sku(g, skuId);
        for (JsonObject c : db.cart) {
            if (k != null && s(c, "user_id").equals(s(u, "user_id")) && s(c, "goods_id").equals(goodsId)
                    && Data.sku(g, s(c, "goods_sku_id")) == k) {
                return c;
            }
        }
        return null;
    }

    private static JsonObject myCartItem(Data db, Req r) {
        JsonObject it = cartItem(db, r.user(), r.get("goods_id"), r.get("goods_sku_id"));
        if (it == null) {
            throw new Fail(0, "购物车中没有该商品");
        }
        return it;
    }

    private static JsonObject step(Data db, Req r, int by) {
        JsonObject it = myCartItem(db, r);
        int num = i(it, "goods_num") + by;
        if (num < 1) {
            throw new Fail(0, "至少购买一件");
        }
        if (num > i(Data.sku(find(db.goods, "goods_id", s(it, "goods_id")), s(it, "goods_sku_id")), "stock_num")) {
            throw new Fail(0, "库存不足");
        }
        it.addProperty("goods_num", String.valueOf(num));
        return done("ok");
    }

    private static JsonObject buyNow(Req r) {
        return o("goods_id", r.get("goods_id"), "goods_sku_id", r.get("goods_sku_id"), "goods_num", r.get("goods_num"));
    }

    static JsonElement json(String text) {
        try {
            return new JsonParser().parse(text);
        } catch (RuntimeException e) {
            throw new Fail(0, "提交的数据有误");
        }
    }

    private static List<JsonObject> cartData(Req r) {
        JsonElement e = json(r.need("cart_data", "请选择商品"));
        List<JsonObject> items = e.isJsonObject() ? list(e.getAsJsonObject().get("data")) : new ArrayList<>();
        if (items.isEmpty()) {
            throw new Fail(0, "请选择商品");
        }
        return items;
    }

    private static JsonObject myAddressOrNull(Data db, JsonObject u, String id) {
        JsonObject a = find(db.addresses, "address_id", id);
        return a != null && s(a, "user_id").equals(s(u, "user_id")) ? a : null;
    }

    private static JsonObject settlement(Data db, JsonObject u, String addressId, List<JsonObject> items) {
        JsonObject a = myAddressOrNull(db, u, addressId);
        double total = 0, express = 0;
        int num = 0;
        List<JsonObject> shops = new ArrayList<>();
        for (JsonObject gr : db.quote(u, items)) {
            JsonObject shop = gr.getAsJsonObject("shop");
            total += d(gr, "total");
            express += d(shop, "express_price");
            num += i(gr, "num");
            JsonObject v = pick(shop, "logo,name,user_id,shop_id,type,express_price");
            v.add("goods_list", each(list(gr.get("goods_list")), x -> pick(x, "goods_id,goods_attr,stock_num,total_num,goods_name,cover,goods_price,total_price")));
            shops.add(v);
        }
        return ok(o("address_id", a == null ? "" : s(a, "address_id"), "exist_address", a == null ? "0" : "1",
                "order_pay_price", money(total + express), "order_total_price", money(total), "order_total_num", String.valueOf(num),
                "express_price", money(express), "list", shops));
    }

    private static JsonObject create(Data db, Req r, List<JsonObject> items) {
        JsonObject u = r.user();
        String msg = r.get("message");
        JsonElement m = msg.isEmpty() ? new JsonObject() : json(msg);
        List<JsonObject> subs = db.createOrders(u, myAddressOrNull(db, u, r.get("address_id")), items,
                m.isJsonObject() ? m.getAsJsonObject() : new JsonObject(), System.currentTimeMillis());
        double pay = 0;
        for (JsonObject sub : subs) {
            pay += d(sub, "total_price") + d(sub, "express_price");
        }
        return reply(1, "下单成功", o("order_no", s(subs.get(0), "order_no"), "order_pay_price", money(pay)));
    }

    private static List<JsonObject> myOrders(Data db, JsonObject u) {
        List<JsonObject> l = where(db.orders, o -> s(o, "user_id").equals(s(u, "user_id")));
        l.sort((a, b) -> Long.compare(Accounts.time(b, "createtime") * 10000 + i(b, "sub_order_id"),
                Accounts.time(a, "createtime") * 10000 + i(a, "sub_order_id")));
        return l;
    }

    private static JsonObject mySub(Data db, Req r, String key) {
        JsonObject o = find(myOrders(db, r.user()), key, r.get(key));
        if (o == null) {
            throw new Fail(0, "订单不存在");
        }
        return o;
    }

    private static JsonObject commentable(Data db, Req r) {
        JsonObject o = mySub(db, r, "sub_order_no");
        if (!s(o, "status").equals("50")) {
            throw new Fail(0, "该订单暂不能评价");
        }
        return o;
    }

    private static JsonObject status(String st) {
        return o("value", st, "text", Data.ORDER_STATUS.get(st));
    }

    static String score(String v) {
        try {
            long n = Math.round(Double.parseDouble(v));
            return String.valueOf(n < 1 || n > 5 ? 5 : n);
        } catch (NumberFormatException e) {
            return "5";
        }
    }

    static List<String> csv(String csv) {
        List<String> l = new ArrayList<>();
        for (String x : csv.split(",")) {
            if (!x.trim().isEmpty()) {
                l.add(x.trim());
            }
        }
        return l;
    }

    /** Goods types 1 and 2 (sent by some callers) stand for 12 and 22. */
    private static String norm(String type) {
        Data.platform(type);
        return type.length() == 1 ? type + "2" : type;
    }

    /** This user's records of the given kinds ("tb,jd"), newest first as stored. */
    private static List<JsonObject> mine(List<JsonObject> l, JsonObject u, String kinds) {
        List<String> k = Arrays.asList(kinds.split(","));
        return where(l, c -> s(c, "user_id").equals(s(u, "user_id")) && k.contains(s(c, "kind")));
    }

    /** The Taobao/JD goods a record points at, as the list rows show it. */
    private static JsonObject ref(Data db, JsonObject c, String idKey) {
        JsonObject v = pick(db.ref(s(c, "type"), s(c, idKey)), REF_ROW + ",coupon_start_time,coupon_end_time");
        v.addProperty("type", s(c, "type"));
        return v;
    }

    private static JsonObject pay(String no, List<JsonObject> subs) {
        if (subs.isEmpty()) {
            throw new Fail(0, "订单不存在");
        }
        double amount = 0;
        for (JsonObject o : subs) {
            if (!s(o, "status").equals("10")) {
                throw new Fail(0, "该订单不能支付");
            }
            amount += d(o, "total_price") + d(o, "express_price");
        }
        return payParams(no, amount);
    }

    private static JsonObject myProjectOrder(Data db, JsonObject u, String no) {
        JsonObject po = find(db.projectOrders, "order_no", no);
        if (po == null || !s(po, "user_id").equals(s(u, "user_id"))) {
            throw new Fail(0, "订单不存在");
        }
        return po;
    }

    private static JsonObject payProject(JsonObject po) {
        if (!s(po, "status").equals("10")) {
            throw new Fail(0, "该订单不能支付");
        }
        return payParams(s(po, "order_no"), d(po, "pay_price"));
    }

    /**
     * The payment stand-in: parameters for the WeChat and Alipay SDKs in one body (it fits both
     * reply models). No payment gateway stands behind them, so the order stays unpaid.
     */
    static JsonObject payParams(String tradeNo, double amount) {
        String ts = String.valueOf(System.currentTimeMillis() / 1000), nonce = hex(tradeNo + ts).substring(0, 16);
        return reply(1, "ok", o("payinfo", "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + tradeNo
                        + "&total_amount=" + money(amount) + "&sign=" + hex("ali" + tradeNo + ts),
                "appid", "wxstubappid", "partnerid", "1900000109", "prepayid", "wx" + hex(tradeNo).substring(0, 24),
                "nonce_str", nonce, "timestamp", ts, "sign", hex(tradeNo + nonce + ts).toUpperCase(), "out_trade_no", tradeNo,
                "total_amount", money(amount)));
    }

    private static String hex(String text) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
