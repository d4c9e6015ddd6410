/*
 * Stand-in for the app's backend: the replacement server's catalogue paths (home, Taobao and JD
 * goods, search, sharing, the find feed, school, beauty stores and projects, tours, tourists and
 * project orders and comments), answered from the seed data with their filters and paging.
 */
package stubserver;

import static stubserver.J.*;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Catalog {
    static final String TB_ROW = "title,coupon_amount,zk_final_price_wap,num_iid,pict_url,id,volume,user_type";
    static final String JD_ROW = "sku_id,goods_name,img_url,unit_price,discount,in_order_count";
    static final String PROJECT_ROW = "project_id,project_name,project_price,project_sales,cover,store_id,vip_price,type";

    private Catalog() {
    }

    static void register(BackendServer s) {
        Data db = s.db;
        Map<String, Integer> searches = new HashMap<>();
        JsonObject hot = db.seed.getAsJsonObject("hot_words");
        for (String platform : new String[]{"tb", "jd"}) {
            List<String> words = strings(hot.get(platform));
            for (int k = 0; k < words.size(); k++) {
                searches.put(platform + ":" + words.get(k), words.size() - k);
            }
        }

        s.on("index/index", r -> ok(db.seed.get("home")));
        s.on("index/newest", r -> ok(o("data", each(page(sorted(db.tbGoods, "createtime", true), r, 10), g -> pick(g, TB_ROW)))));
        s.on("tbgoods/allgoodscats", r -> ok(each(where(db.tbCats, c -> s(c, "pid").equals("0")), c -> pick(c, "pid,cat_id,name,image"))));
        s.on("tbgoods/secondgoodscats", r -> ok(each(where(db.tbCats, c -> s(c, "pid").equals(r.get("cat_id"))),
                c -> pick(c, "cat_id,name,pid,image"))));
        s.on("tbgoods/goodslist", r -> {
            String cat = r.get("cat_id"), sub = r.get("second_cat_id"), max = r.get("max_price");
            List<JsonObject> l = where(db.tbGoods, g -> (cat.isEmpty() || s(g, "cat_id").equals(cat) || s(g, "second_cat_id").equals(cat))
                    && (sub.isEmpty() || s(g, "second_cat_id").equals(sub)) && (max.isEmpty() || finalPrice(g) <= num(max)));
            // sort flags: coupon 1 low-high / 2 high-low; volume and price 1 high-low / 2 low-high
            String coupon = r.get("sort_coupon_amount"), volume = r.get("sort_volume"), price = r.get("sort_price");
            if (coupon.matches("[12]")) {
                sort(l, Catalog::finalPrice, coupon.equals("1"));
            } else if (volume.matches("[1-9]\\d*")) {
                sort(l, g -> d(g, "volume"), volume.equals("2"));
            } else if (r.get("newest").equals("1")) {
                sort(l, g -> d(g, "createtime"), false);
            } else if (price.matches("[12]")) {
                sort(l, g -> d(g, "zk_final_price"), price.equals("2"));
            } else {
                sort(l, g -> d(g, "weigh"), false);
            }
            return ok(o("data", each(page(l, r, 10), g -> pick(g, TB_ROW + ",createtime,weigh"))));
        });
        s.on("tbgoods/guesslike", r -> {
            List<JsonObject> l = where(sorted(db.tbGoods, "volume", true), g -> !s(g, "num_iid").equals(r.get("tb_item_id")));
            return ok(o("result_list", each(page(l, r, 10), g -> pick(g, "title,coupon_amount,zk_final_price,pict_url,item_id,volume,user_type"))));
        });
        s.on("tbgoods/goodsdetail", r -> {
            JsonObject g = must(db.tbGoods, "num_iid", r.get("num_iid"), "商品不存在"), u = r.userOrNull();
            String type = r.get("type").isEmpty() ? "12" : r.get("type");
            db.footprint(u, type, s(g, "num_iid"));
            JsonObject item = pick(g, "user_type,item_description,volume,zk_final_price,seller_id,coupon_start_time,coupon_amount,"
                    + "cat_id,num_iid,coupon_end_time,title,small_images");
            item.addProperty("coupon_click_url", "https://uland.taobao.example/coupon/edetail?itemId=" + s(g, "num_iid"));
            item.addProperty("is_collected", db.collected(u, "tb", s(g, "num_iid")));
            return ok(o("item", item, "desc_url", desc(db, "12", s(g, "num_iid")), "shop", pick(g.getAsJsonObject("shop"),
                    "name,icon,fans,shop_id,serv_level,serv_score,serv_level_text,desc_level,desc_score,desc_level_text,post_level,post_score,post_level_text")));
        });
        // the Taobao goods-description call, its host pointed at this server
        s.on("h5/mtop.taobao.detail.getdetail/6.0", r -> {
            String id = s(Mall.json(r.get("data")).getAsJsonObject(), "itemNumId");
            return ok(o("item", o("moduleDescUrl", find(db.tbGoods, "num_iid", id) == null ? "" : desc(db, "12", id))));
        });

        s.on("jdgoods/cats", r -> ok(each(db.jdCats, c -> pick(c, "name,cat_id"))));
        s.on("jdgoods/jingfenelite", r -> ok(each(list(db.seed.get("jd_elites")), c -> pick(c, "name,elite_id,image"))));
        s.on("jdgoods/index", r -> ok(db.seed.get("jd_home")));
        s.on("jdgoods/jinfengoods", r -> ok(each(page(where(db.jdGoods, g -> s(g, "elite_id").equals(r.get("elite_id"))), r, 10),
                g -> pick(g, JD_ROW + ",cid,commision_ratio,material_url,is_jd_sale,elite_id"))));
        s.on("jdgoods/items", r -> ok(o("data", each(page(where(db.jdGoods, g -> s(g, "cid").equals(r.get("cat_id"))), r, 10),
                g -> pick(g, JD_ROW)))));
        s.on("jdgoods/detail", r -> {
            JsonObject g = must(db.jdGoods, "sku_id", r.get("sku_id"), "商品不存在"), u = r.userOrNull();
            db.footprint(u, r.get("type").isEmpty() ? "22" : r.get("type"), s(g, "sku_id"));
            JsonObject v = pick(g, JD_ROW + ",commision_ratio,material_url,cg_start_time,cg_end_time,is_free_shipping,is_jd_sale,image_list");
            v.addProperty("share_url", s(g, "material_url") + "?utm_source=stub&sku=" + s(g, "sku_id"));
            v.addProperty("click_url", "https://union-click.jd.example/jdc?sku=" + s(g, "sku_id"));
            v.addProperty("desc_url", desc(db, "22", s(g, "sku_id")));
            v.addProperty("is_collected", db.collected(u, "jd", s(g, "sku_id")));
            return ok(v);
        });

        s.on("search/suggest", r -> {
            JsonObject result = new JsonObject();
            for (String platform : new String[]{"tb", "jd"}) {
                List<Map.Entry<String, Integer>> l = new ArrayList<>();
                searches.entrySet().stream().filter(e -> e.getKey().startsWith(platform + ":")).forEach(l::add);
                l.sort((a, b) -> b.getValue() - a.getValue());
                List<String> words = new ArrayList<>();
                l.stream().limit(8).forEach(e -> words.add(e.getKey().substring(3)));
                result.add(platform, el(words));
            }
            return ok(o("result", result));
        });
        s.on("search/tb_sug", r -> {
            String q = r.get("q").toLowerCase(Locale.ROOT);
            Set<String> out = new LinkedHashSet<>();
            for (String key : searches.keySet()) {
                if (!q.isEmpty() && key.startsWith("tb:") && key.substring(3).toLowerCase(Locale.ROOT).contains(q)) {
                    out.add(key.substring(3));
                }
            }
            for (JsonObject g : db.tbGoods) {
                if (!q.isEmpty() && s(g, "title").toLowerCase(Locale.ROOT).contains(q)) {
                    out.add(s(g, "title"));
                }
            }
            return ok(o("result", new ArrayList<>(out).subList(0, Math.min(10, out.size()))));
        });
        s.on("search/index", r -> {
            String platform = r.get("type").equals("2") ? "jd" : "tb", q = r.get("q").toLowerCase(Locale.ROOT), order = r.get("sort");
            // one search is its first page in the default order; re-sorting and refreshing don't count
            if (!q.isEmpty() && r.page() == 1 && order.equals("tk_rate_desc")) {
                searches.merge(platform + ":" + r.get("q"), 1, Integer::sum);
            }
            List<JsonObject> l = where(platform.equals("jd") ? db.jdGoods : db.tbGoods, g -> s(g, "title").toLowerCase(Locale.ROOT).contains(q));
            sort(l, order.startsWith("total_sales") ? g -> d(g, "volume") : order.startsWith("price") ? Catalog::finalPrice : g -> d(g, "weigh"),
                    order.endsWith("_asc"));
            return ok(o("result", each(page(l, r, 10), g -> pick(g, "num_iid,title,pict_url,volume,zk_final_price_wap,coupon_amount,user_type,detail_type,seller_type"))));
        });

        s.on("share/index", r -> {
            String type = r.get("type");
            JsonObject g = db.ref(type, r.get("goods_id")), u = r.userOrNull();
            String link = db.base + "h5/share?type=" + type + "&id=" + s(g, "goods_id") + "&inviter=" + s(u, "invite_code");
            return ok(o("goods_name", s(g, "goods_name"), "suggest_text", s(g, "item_description").isEmpty() ? s(g, "goods_name") : s(g, "item_description"),
                    "comment_text", s(g, "goods_name") + "\n原价 ￥" + s(g, "price") + "  券后 ￥" + money(finalPrice(g)) + "\n" + link,
                    "share_link", link, "pict_list", g.has("small_images") ? g.get("small_images") : g.get("image_list")));
        });
        s.on("share/tkntext", r -> {
            JsonObject g = must(db.tbGoods, "num_iid", r.get("goods_id"), "商品不存在"), u = r.userOrNull();
            String code = Integer.toString(Math.abs((s(g, "num_iid") + s(u, "invite_code")).hashCode()), 36).toUpperCase(Locale.ROOT);
            return reply(1, "复制成功", o("tkn", "￥" + code + "￥ " + s(g, "title")));
        });
        s.on("share/app", r -> {
            JsonObject u = r.user();
            return ok(o("comment_text", s(db.settings, "share_text") + " 邀请码:" + s(u, "invite_code") + " " + db.base
                    + "h5/invite?code=" + s(u, "invite_code"), "app_poster_list", db.settings.get("app_posters")));
        });
        s.on("share/getappposter", r -> {
            JsonObject u = r.user();
            String poster = r.get("app_poster");
            if (!strings(db.settings.get("app_posters")).contains(poster)) {
                throw new Fail(0, "海报不存在");
            }
            return ok(o("share_app_poster", poster + "?invite_code=" + s(u, "invite_code")));
        });
        s.on("suggest/index", r -> ok(each(page(list(db.seed.get("find_posts")), r, 10),
                p -> pick(p, "id,title,content,author,comment_text,createtime,goods_id,small_images"))));

        s.on("college/coursebanner", r -> ok(each(list(db.seed.get("course_banners")), b -> pick(b, "image,relation_type,relation_id"))));
        s.on("college/courselist", r -> ok(o("data", each(page(db.courses, r, 10), c -> pick(c, "course_id,name,cover,description,course_no,status")))));
        s.on("college/archives", r -> ok(o("archivesList", each(page(sorted(db.articles, "create_date", true), r, 10),
                a -> pick(a, "id,views,likes,title,image,create_date")))));
        s.on("college/archivesdetail", r -> {
            JsonObject a = must(db.articles, "id", r.get("id"), "文章不存在");
            a.addProperty("views", String.valueOf(i(a, "views") + 1));
            return ok(o("archivesInfo", pick(a, "content,create_date,title")));
        });
        s.on("college/coursedetail", r -> {
            JsonObject c = must(db.courses, "course_id", r.get("course_id"), "课程不存在");
            JsonObject v = pick(c, "course_id,name,cover,description,course_no");
            v.add("attachment", each(list(c.get("attachment")), x -> {
                JsonObject a = pick(x, "course_attachment_id,video,name,updatetime,createtime,mimetype");
                a.addProperty("course_id", s(c, "course_id"));
                return a;
            }));
            return ok(v);
        });
        s.on("college/projects", r -> ok(o("list", db.seed.get("college_projects"))));
        s.on("college/college_shop", r -> {
            JsonObject shop = must(list(db.seed.get("college_shops")), "college_shop_id", r.get("college_shop_id"), "店铺不存在");
            return ok(o("detail", pick(shop, "name,logo,shop_score,status,college_shop_id,close_days,user_id"),
                    "hotlist", each(where(db.courses, c -> s(c, "college_shop_id").equals(s(shop, "college_shop_id"))), c -> {
                        JsonObject v = pick(c, "course_id,cover,name");
                        v.addProperty("shop_id", s(shop, "college_shop_id"));
                        return v;
                    })));
        });

        s.on("store/getsecondtcategory", r -> ok(each(where(list(db.seed.get("store_categories")), c -> s(c, "pid").equals(r.get("category_id"))),
                c -> pick(c, "id,name,nickname,pid,type_text"))));
        s.on("store/banner", r -> ok(each(where(list(db.seed.get("store_banners")), b -> r.get("category_id").isEmpty()
                || s(b, "category_id").equals(r.get("category_id"))), b -> pick(b, "image,relation_id,relation_type,position"))));
        s.on("store/storelist", r -> {
            String cat = r.get("category_id"), sub = r.get("category_subid"), q = r.get("search");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject st : db.stores) {
                List<JsonObject> ps = where(projectsOf(db, st), p -> sub.isEmpty() || s(p, "category_subid").equals(sub));
                if ((cat.isEmpty() || s(st, "category_id").equals(cat)) && !ps.isEmpty()
                        && (q.isEmpty() || s(st, "name").contains(q) || !where(ps, p -> s(p, "project_name").contains(q)).isEmpty())) {
                    JsonObject v = pick(st, "address,category_id,logo,name,store_id,store_score");
                    v.addProperty("distance", distance(r, st));
                    v.add("project", each(ps, p -> pick(p, PROJECT_ROW)));
                    out.add(v);
                }
            }
            out.sort(Comparator.comparingDouble(v -> s(v, "distance").isEmpty() ? -d(v, "store_score") : d(v, "distance")));
            return ok(o("data", each(page(out, r, 10), v -> v)));
        });
        s.on("store/storedetail", r -> {
            JsonObject st = must(db.stores, "store_id", r.any("store_id", "shop_id"), "店铺不存在");
            JsonObject v = pick(st, "store_id,name,logo,address,per_expense,store_score,phone,location,category_id,opentime");
            v.addProperty("distance", distance(r, st));
            v.addProperty("is_collected", db.collected(r.userOrNull(), "40", s(st, "store_id")));
            v.add("employee", each(where(db.employees, e -> s(e, "store_id").equals(s(st, "store_id"))),
                    e -> pick(e, "store_id,employee_name,image,price,employee_id,title,employee_role")));
            v.add("image", images(st.get("images")));
            v.add("project", each(projectsOf(db, st), p -> pick(p, PROJECT_ROW)));
            return ok(v);
        });
        s.on("store/projectdetail", r -> {
            JsonObject p = must(db.projects, "project_id", r.get("project_id"), "项目不存在");
            JsonObject st = find(db.stores, "store_id", s(p, "store_id"));
            JsonObject v = pick(p, "project_id,project_name,project_sales,project_price,vip_price,store_id,description,content");
            v.addProperty("is_collected", db.collected(r.userOrNull(), "20", s(p, "project_id")));
            v.add("store", pick(st, "store_id,user_id,name,logo,phone,location,address,close_days,opentime,per_expense,store_score"));
            v.add("image", each(list(images(p.get("images"))), x -> {
                x.addProperty("project_id", s(p, "project_id"));
                x.addProperty("project_image_id", s(p, "project_id") + "-" + s(x, "image"));
                x.addProperty("createtime", "");
                return x;
            }));
            v.add("employe", each(employeesOf(db, p), e -> pick(e, "employee_id,employee_name,image,title,employee_role")));
            return ok(v);
        });
        s.on("store/employeedetail", r -> {
            JsonObject e = must(db.employees, "employee_id", r.get("employee_id"), "技师不存在");
            JsonObject v = pick(e, "employee_id,employee_name,image,title,years,introduction,store_id");
            v.add("projects", each(where(db.projects, p -> strings(p.get("employee_ids")).contains(s(e, "employee_id"))),
                    p -> pick(p, "project_id,project_name,type,project_price,project_sales")));
            v.add("store", pick(find(db.stores, "store_id", s(e, "store_id")), "name,phone,address,opentime,per_expense"));
            return ok(v);
        });

        s.on("tour/tourlist", r -> {
            String cat = r.get("category_id"), sub = r.get("category_subid"), q = r.get("search");
            List<JsonObject> l = where(db.projects, p -> s(p, "type").startsWith("tour/") && (cat.isEmpty() || s(p, "category_id").equals(cat))
                    && (sub.isEmpty() || s(p, "category_subid").equals(sub)) && s(p, "project_name").contains(q));
            return ok(o("data", each(page(l, r, 10), p -> {
                JsonObject v = pick(p, "cover,description,project_id,project_name,project_price,project_sales,store_id,vip_price");
                v.addProperty("name", s(find(db.stores, "store_id", s(p, "store_id")), "name"));
                v.addProperty("relation_id", s(p, "project_id"));
                v.addProperty("type", s(p, "type").substring(5));
                return v;
            })));
        });
        s.on("tour/detail", r -> {
            JsonObject p = tour(db, r.any("relation_id", "project_id"));
            List<JsonObject> cs = where(db.projectComments, c -> s(c, "project_id").equals(s(p, "project_id")));
            double sum = 0;
            for (JsonObject c : cs) {
                sum += d(c, "project_score");
            }
            JsonObject v = pick(p, "category_id,child_price,content,cost_notice,desc,description,group_tour_priority,project_id,"
                    + "project_name,project_price,project_sales,recommend,room_price,store_id,vip_price,trip");
            v.addProperty("project_score", cs.isEmpty() ? "5" : String.format(Locale.ROOT, "%.1f", sum / cs.size()));
            v.addProperty("comment_total", String.valueOf(cs.size()));
            v.addProperty("is_collected", db.collected(r.userOrNull(), "20", s(p, "project_id")));
            v.add("image", images(p.get("images")));
            v.add("store", pick(find(db.stores, "store_id", s(p, "store_id")),
                    "address,location,logo,name,opentime,phone,refund_priority,store_id,store_score"));
            return ok(v);
        });
        s.on("tour/orderdays", r -> ok(o("list", orderDays(tour(db, r.get("project_id"))))));
        s.on("tour/touristlist", r -> ok(o("list", each(mineOf(db.tourists, r.user()),
                t -> pick(t, "credentials,credit_no,name,project_tourist_id,user_id")))));
        s.on("tour/addtourist", r -> {
            JsonObject t = o("project_tourist_id", db.id(), "user_id", s(r.user(), "user_id"));
            saveTourist(r, t);
            db.tourists.add(t);
            return done("添加成功");
        });
        s.on("tour/edittourist", r -> {
            saveTourist(r, myTourist(db, r));
            return done("保存成功");
        });
        s.on("tour/deltourist", r -> {
            db.tourists.remove(myTourist(db, r));
            return done("删除成功");
        });
        s.on("tour/grouptourorder", r -> {
            JsonObject u = r.user(), data = Mall.json(r.need("order_data", "请填写订单")).getAsJsonObject();
            JsonObject p = tour(db, s(data, "project_id"));
            JsonObject day = find(orderDays(p), "date", s(data, "set_off_date"));
            int adults = i(data, "adult_num"), children = Math.max(0, i(data, "child_num"));
            if (day == null) {
                throw new Fail(0, "请选择出行日期");
            }
            if (adults < 1) {
                throw new Fail(0, "请选择出行人数");
            }
            List<String> ids = Mall.csv(s(data, "tourist_id")), mine = new ArrayList<>();
            mineOf(db.tourists, u).forEach(t -> mine.add(s(t, "project_tourist_id")));
            if (ids.isEmpty() || !mine.containsAll(ids)) {
                throw new Fail(0, "请选择出行人");
            }
            if (s(data, "contacts_name").isEmpty() || !s(data, "contacts_mobile").matches("1\\d{10}")) {
                throw new Fail(0, "请填写联系人姓名和手机号");
            }
            double price = d(day, Data.vip(u) ? "vip_price" : "project_price") * adults + d(p, "child_price") * children
                    + (s(data, "share_room").equals("false") ? d(p, "room_price") * Math.max(0, i(data, "room_num")) : 0);
            JsonObject po = db.createProjectOrder(u, p, adults + children, price, System.currentTimeMillis());
            po.add("order_data", data);
            return reply(1, "下单成功", o("order_no", s(po, "order_no"), "pay_price", s(po, "pay_price")));
        });
        s.on("user/projectorders", r -> {
            JsonObject u = r.user();
            List<JsonObject> l = mineOf(db.projectOrders, u);
            l.sort((a, b) -> Long.compare(Accounts.time(b, "createtime"), Accounts.time(a, "createtime")));
            return ok(o("data", each(page(l, r, 10), po -> {
                JsonObject v = pick(po, "order_id,order_no,order_type,name,project_id,project_name,cover,pay_price,pay_method,pay_time,location,address");
                v.add("order_status", o("value", s(po, "status"), "text", Data.PROJECT_STATUS.get(s(po, "status"))));
                v.add("pay_status", s(po, "pay_time").equals("0") ? o("value", "10", "text", "未支付") : o("value", "20", "text", "已支付"));
                return v;
            })));
        });

        s.on("comment/preprojectcomment", r -> {
            JsonObject po = commentable(db, r);
            JsonObject line = pick(po, "cover,project_id,project_name,project_price,store_id,total_num");
            line.addProperty("total_price", s(po, "pay_price"));
            return ok(o("order_no", s(po, "order_no"), "pay_price", s(po, "pay_price"), "orderproject", Collections.singletonList(line)));
        });
        s.on("comment/addprojectcomment", r -> {
            JsonObject po = commentable(db, r), u = r.user();
            JsonObject c = Mall.json(r.need("commentdata", "请填写评价")).getAsJsonObject().getAsJsonObject("data");
            if (c == null || !s(c, "project_id").equals(s(po, "project_id"))) {
                throw new Fail(0, "评价的项目不在订单中");
            }
            db.projectComments.add(0, o("project_id", s(po, "project_id"), "user_id", s(u, "user_id"), "order_no", s(po, "order_no"),
                    "content", s(c, "content"), "project_score", Mall.score(s(c, "project_score")), "store_score", Mall.score(r.get("store_score")),
                    "images", Mall.csv(s(c, "images")), "createtime", String.valueOf(System.currentTimeMillis())));
            po.addProperty("status", "70");
            return done("评价成功");
        });
        s.on("comment/projectcommentlist", r -> {
            String id = must(db.projects, "project_id", r.get("project_id"), "项目不存在").get("project_id").getAsString();
            return ok(o("data", each(page(where(db.projectComments, c -> s(c, "project_id").equals(id)), r, 10), c -> {
                JsonObject v = pick(c, "content,createtime,images,order_no,project_score");
                JsonObject who = find(db.users, "user_id", s(c, "user_id"));
                v.add("user", o("avatar", s(who, "avatar"), "username", s(who, "nickname")));
                return v;
            })));
        });
    }

    static double finalPrice(JsonObject g) {
        return d(g, "price") - d(g, "coupon_amount");
    }

    private static String desc(Data db, String type, String id) {
        return db.base + "h5/desc?type=" + type + "&id=" + id;
    }

    private static List<JsonObject> sorted(List<JsonObject> l, String key, boolean desc) {
        List<JsonObject> out = new ArrayList<>(l);
        out.sort((a, b) -> (desc ? -1 : 1) * (s(a, key).matches("[\\d.]+") && s(b, key).matches("[\\d.]+")
                ? Double.compare(d(a, key), d(b, key)) : s(a, key).compareTo(s(b, key))));
        return out;
    }

    private static void sort(List<JsonObject> l, java.util.function.ToDoubleFunction<JsonObject> key, boolean asc) {
        Comparator<JsonObject> by = Comparator.comparingDouble(key);
        l.sort(asc ? by : by.reversed());
    }

    private static List<JsonObject> mineOf(List<JsonObject> l, JsonObject u) {
        return where(l, x -> s(x, "user_id").equals(s(u, "user_id")));
    }

    private static List<JsonObject> projectsOf(Data db, JsonObject st) {
        return where(db.projects, p -> s(p, "store_id").equals(s(st, "store_id")));
    }

    private static List<JsonObject> employeesOf(Data db, JsonObject p) {
        List<String> ids = strings(p.get("employee_ids"));
        return where(db.employees, e -> ids.contains(s(e, "employee_id")));
    }

    /** Kilometres from user_locattion ("lng,lat") to the store, "" when the user's place is unknown. */
    private static String distance(Req r, JsonObject st) {
        try {
            String[] a = r.any("user_locattion", "user_loaction").split(","), b = s(st, "location").split(",");
            double lat1 = Math.toRadians(Double.parseDouble(a[1])), lat2 = Math.toRadians(Double.parseDouble(b[1]));
            double dLng = Math.toRadians(Double.parseDouble(b[0]) - Double.parseDouble(a[0]));
            double km = 6371 * Math.acos(Math.min(1, Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(dLng)));
            return String.format(Locale.ROOT, "%.1f", km);
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static JsonObject tour(Data db, String id) {
        JsonObject p = find(db.projects, "project_id", id);
        if (p == null || !s(p, "type").startsWith("tour/")) {
            throw new Fail(0, "线路不存在");
        }
        return p;
    }

    /** The departures of the next 60 days (on the tour's weekdays, 1 = Monday). */
    private static List<JsonObject> orderDays(JsonObject p) {
        List<JsonObject> days = new ArrayList<>();
        List<String> weekdays = strings(p.get("depart_weekdays"));
        Calendar c = Calendar.getInstance();
        for (int k = 1; k <= 60; k++) {
            c.add(Calendar.DAY_OF_MONTH, 1);
            int wd = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
            if (weekdays.contains(String.valueOf(wd))) {
                long t = c.getTimeInMillis();
                days.add(o("date", Data.date(t, "yyyy-MM-dd"), "date_text", Data.date(t, "MM-dd"),
                        "project_price", s(p, "project_price"), "vip_price", s(p, "vip_price")));
            }
        }
        return days;
    }

    private static JsonObject myTourist(Data db, Req r) {
        JsonObject t = find(mineOf(db.tourists, r.user()), "project_tourist_id", r.get("tourist_id"));
        if (t == null) {
            throw new Fail(0, "出行人不存在");
        }
        return t;
    }

    private static void saveTourist(Req r, JsonObject t) {
        String name = r.need("name", "请输入姓名"), no = r.need("credit_no", "请输入证件号码");
        if (!no.matches("\\d{17}[\\dXx]")) {
            throw new Fail(0, "证件号码有误");
        }
        t.addProperty("name", name);
        t.addProperty("credentials", "idcard");
        t.addProperty("credit_no", no);
    }

    private static JsonObject commentable(Data db, Req r) {
        JsonObject po = find(mineOf(db.projectOrders, r.user()), "order_no", r.get("order_no"));
        if (po == null) {
            throw new Fail(0, "订单不存在");
        }
        if (!s(po, "status").equals("50")) {
            throw new Fail(0, "该订单暂不能评价");
        }
        return po;
    }
}
