/*
 * Stand-in for the app's backend: the replacement server's account paths (SMS codes, registration,
 * logins and tokens, WeChat sign-in, profile, fans and profits, VIP, addresses, messages, feedback,
 * uploads, the images and the plain H5 pages).
 */
package stubserver;

import static stubserver.J.*;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

final class Accounts {

    private Accounts() {
    }

    static void register(BackendServer s) {
        Data db = s.db;

        s.on("sms/send", r -> {
            String mobile = mobile(r), event = r.get("event");
            JsonObject u = find(db.users, "mobile", mobile);
            if (event.equals("register") && u != null) {
                throw new Fail(0, "该手机号已注册");
            }
            if ((event.equals("resetpwd") || event.equals("mobilelogin")) && u == null) {
                throw new Fail(0, "该手机号未注册");
            }
            return reply(1, "发送成功", o("code", db.sendSms(mobile, event)));
        });
        s.on("sms/check", r -> {
            db.checkSms(mobile(r), r.get("event"), r.get("captcha"));
            return done("验证成功");
        });
        s.on("user/register", r -> {
            String mobile = mobile(r), password = password(r, "password");
            if (find(db.users, "mobile", mobile) != null) {
                throw new Fail(0, "该手机号已注册");
            }
            String code = r.get("invite_code");
            String parent = code.isEmpty() ? "" : s(must(db.users, "invite_code", code, "邀请码不存在"), "user_id");
            db.checkSms(mobile, "register", r.get("captcha"));
            db.sms.remove(mobile);
            db.newUser(mobile, password, parent);
            return done("注册成功");
        });
        s.on("user/login", r -> {
            String account = r.need("account", "请输入账号"), password = r.need("password", "请输入密码");
            for (JsonObject u : db.users) {
                if ((account.equals(s(u, "username")) || account.equals(s(u, "mobile"))) && password.equals(s(u, "password"))) {
                    return reply(1, "登录成功", o("userinfo", db.userinfo(u, db.login(u))));
                }
            }
            throw new Fail(0, "账号或密码错误");
        });
        s.on("user/mobilelogin", r -> {
            String mobile = mobile(r);
            JsonObject u = must(db.users, "mobile", mobile, "该手机号未注册");
            db.checkSms(mobile, "mobilelogin", r.get("captcha"));
            db.sms.remove(mobile);
            return reply(1, "登录成功", o("userinfo", db.userinfo(u, db.login(u))));
        });
        s.on("token/check", r -> r.userOrNull() == null ? reply(2, "登录已失效，请重新登录", null) : done("ok"));
        s.on("user/wechatlogin", r -> {
            String openid = openid(r);
            JsonObject u = find(db.users, "openid", openid);
            return ok(o("bind_mobile", u == null ? 0 : 1, "thirdinfo", third(openid),
                    "userinfo", u == null ? pick(new JsonObject(), "user_id,username,mobile,invited,avatar,nickname,token")
                            : db.userinfo(u, db.login(u))));
        });
        s.on("user/bindthird", r -> {
            JsonObject u = r.user();
            String openid = openid(r);
            JsonObject other = find(db.users, "openid", openid);
            if (other != null && other != u) {
                throw new Fail(0, "该微信已绑定其他账号");
            }
            u.addProperty("openid", openid);
            return reply(1, "绑定成功", o("bind_mobile", 1, "userinfo", db.userinfo(u, r.get("token")), "thirdinfo", third(openid)));
        });
        s.on("user/unbindthird", r -> {
            JsonObject u = r.user();
            if (s(u, "openid").isEmpty()) {
                throw new Fail(0, "尚未绑定微信");
            }
            u.addProperty("openid", "");
            return done("解绑成功");
        });
        s.on("user/changemobile", r -> {
            String mobile = mobile(r), openid = r.get("openid"), token = r.get("token");
            db.checkSms(mobile, "", r.get("captcha"));
            JsonObject u = r.userOrNull(), owner = find(db.users, "mobile", mobile);
            if (openid.isEmpty()) {
                u = r.user();
                if (owner != null && owner != u) {
                    throw new Fail(0, "该手机号已被其他账号使用");
                }
                u.addProperty("mobile", mobile);
            } else {
                JsonObject other = find(db.users, "openid", openid);
                if (other != null) {
                    other.addProperty("openid", "");
                }
                u = owner != null ? owner : db.newUser(mobile, "", "");
                u.addProperty("openid", openid);
                token = db.login(u);
            }
            db.sms.remove(mobile);
            return reply(1, "绑定成功", o("userinfo", db.userinfo(u, token), "thirdinfo", third(openid)));
        });
        s.on("user/inputinvitecode", r -> {
            JsonObject u = r.user();
            if (!s(u, "parent_id").isEmpty()) {
                throw new Fail(0, "已填写过邀请码");
            }
            JsonObject inviter = must(db.users, "invite_code", r.need("invite_code", "请输入邀请码"), "邀请码不存在");
            if (inviter == u || s(inviter, "parent_id").equals(s(u, "user_id"))) {
                throw new Fail(0, "不能填写该邀请码");
            }
            u.addProperty("parent_id", s(inviter, "user_id"));
            return done("填写成功");
        });
        s.on("user/usergroup", r -> ok(o("group_list", db.seed.get("user_groups"))));
        s.on("user/resetpwd", r -> {
            String mobile = mobile(r), password = password(r, "newpassword");
            JsonObject u = must(db.users, "mobile", mobile, "该手机号未注册");
            db.checkSms(mobile, "resetpwd", r.get("captcha"));
            db.sms.remove(mobile);
            u.addProperty("password", password);
            return done("密码已重置");
        });
        s.on("user/changepassword", r -> {
            JsonObject u = r.user();
            if (!r.get("oldpassword").equals(s(u, "password"))) {
                throw new Fail(0, "原密码错误");
            }
            u.addProperty("password", password(r, "newpassword"));
            return done("密码修改成功");
        });
        s.on("user/profile", r -> {
            JsonObject u = r.user();
            for (String k : new String[]{"nickname", "avatar"}) {
                if (!r.get(k).isEmpty()) {
                    u.addProperty(k, r.get(k));
                }
            }
            return done("保存成功");
        });
        s.on("user/index", r -> {
            JsonObject u = r.user();
            return ok(o("user_info", o("nickname", s(u, "nickname"), "mobile", s(u, "mobile"), "avatar", db.avatar(u),
                            "level", o("value", Data.vip(u) ? "1" : "0", "text", Data.vip(u) ? "VIP会员" : "普通会员"),
                            "invite_code", s(u, "invite_code"), "bind_wechat", s(u, "openid").isEmpty() ? "0" : "1"),
                    "identify_status", o("value", s(u, "identify").equals("1") ? "1" : "0",
                            "url", db.base + "h5/identify?user_id=" + s(u, "user_id")),
                    "menu", db.settings.get("menu")));
        });
        s.on("user/darenupgrade", r -> {
            JsonObject u = r.user();
            u.addProperty("identify", "1");
            return reply(1, "已提交申请", o("identify_url", db.base + "h5/identify?user_id=" + s(u, "user_id")));
        });
        s.on("user/userfans", r -> {
            JsonObject u = r.user();
            List<JsonObject> first = db.fansOf(u), all = new ArrayList<>(first);
            for (JsonObject f : first) {
                all.addAll(db.fansOf(f));
            }
            long today = dayStart(0);
            return ok(o("subtotal", n(all.size()), "todaysubtotal", n(where(all, f -> time(f, "createtime") >= today).size()),
                    "firstsubtotal", n(first.size()), "firstsubviptotal", n(where(first, Data::vip).size()),
                    "firstsubinvitetotal", n(where(first, f -> !db.fansOf(f).isEmpty()).size())));
        });
        s.on("user/usersubslist", r -> {
            List<JsonObject> fans = db.fansOf(r.user());
            fans.sort((a, b) -> Long.compare(time(b, "createtime"), time(a, "createtime")));
            return ok(o("list", each(page(fans, r, 10), f -> o("id", s(f, "user_id"), "username", s(f, "nickname"),
                    "avatar", s(f, "avatar"), "level", Data.vip(f) ? "VIP会员" : "普通会员", "is_vip", s(f, "is_vip"),
                    "createtime", Data.date(time(f, "createtime"), "yyyy-MM-dd"), "subtotal", n(db.fansOf(f).size())))));
        });
        s.on("user/getvipprice", r -> ok(o("price", vipPrice(db, r.user()), "description", s(db.settings, "vip_description"))));
        s.on("user/freevip", r -> {
            JsonObject u = r.user();
            String price = vipPrice(db, u);
            if (!price.equals("0")) {
                throw new Fail(0, "升级VIP需支付 ￥" + price);
            }
            u.addProperty("is_vip", "1");
            return done("恭喜您已升级为VIP会员");
        });
        s.on("user/profitreport", r -> profit(db, r.user()));
        s.on("user/getshareurl", r -> ok(o("url", db.base + "h5/invite?code=" + s(r.user(), "invite_code"))));

        s.on("common/getregion", r -> {
            String pid = r.get("pid").isEmpty() ? "0" : r.get("pid");
            return ok(each(where(db.regions, x -> s(x, "pid").equals(pid)), x -> pick(x, "id,name,pid")));
        });
        s.on("common/suggest", r -> {
            JsonObject u = r.user();
            db.feedback.add(o("user_id", s(u, "user_id"), "content", r.need("content", "请输入反馈内容"),
                    "createtime", String.valueOf(System.currentTimeMillis())));
            return done("感谢您的反馈");
        });

        s.on("user/useraddresslist", r -> {
            JsonObject u = r.user();
            List<JsonObject> mine = where(db.addresses, a -> s(a, "user_id").equals(s(u, "user_id")));
            mine.sort((a, b) -> s(b, "is_default").compareTo(s(a, "is_default")));
            return ok(o("list", each(mine, a -> address(db, a))));
        });
        s.on("user/useraddressinfo", r -> ok(address(db, myAddress(db, r))));
        s.on("user/adduseraddress", r -> {
            saveAddress(db, r, o("address_id", db.id(), "user_id", s(r.user(), "user_id")));
            return done("添加成功");
        });
        s.on("user/edituseraddress", r -> {
            saveAddress(db, r, myAddress(db, r));
            return done("保存成功");
        });
        s.on("user/deluseraddress", r -> {
            JsonObject a = myAddress(db, r);
            db.addresses.remove(a);
            List<JsonObject> rest = where(db.addresses, x -> s(x, "user_id").equals(s(a, "user_id")));
            if (s(a, "is_default").equals("1") && !rest.isEmpty()) {
                rest.get(0).addProperty("is_default", "1");
            }
            return done("删除成功");
        });

        s.on("user/pushmsgs", r -> {
            JsonObject u = r.user();
            return ok(each(messages(db, u, false), m -> {
                JsonObject o = pick(m, "id,user_id,type,content,platform,url,alert,createtime,image,open_type,goods_id");
                o.addProperty("status", db.read.contains(s(u, "user_id") + ":" + s(m, "id")) ? 1 : 0);
                return o;
            }));
        });
        s.on("user/msglist", r -> {
            JsonObject u = r.user();
            return ok(each(messages(db, u, true), m -> {
                JsonObject o = pick(m, "id,title,alert,createtime,platform");
                o.addProperty("status", db.read.contains(s(u, "user_id") + ":" + s(m, "id")) ? "1" : "0");
                return o;
            }));
        });
        s.on("user/pushmsgdetail", r -> {
            JsonObject u = r.user();
            String id = r.get("push_msg_id");
            JsonObject m = find(messages(db, u, false), "id", id);
            if (m == null) {
                throw new Fail(0, "消息不存在");
            }
            db.read.add(s(u, "user_id") + ":" + id);
            return ok(pick(m, "content,alert"));
        });

        s.on("upload", r -> {
            if (r.body.length == 0) {
                throw new Fail(0, "上传内容为空");
            }
            Matcher m = Pattern.compile("filename=\"[^\"]*?(\\.\\w+)\"").matcher(new String(r.body, 0, Math.min(r.body.length, 2048),
                    StandardCharsets.ISO_8859_1));
            return ok(o("url", "http://images.example/uploads/u" + db.id() + (m.find() ? m.group(1) : ".jpg")));
        });
        // every image (img/<name>, uploads too) is a 64 px PNG square of a colour taken from its name
        s.on("img", r -> {
            int[] px = new int[64 * 64];
            Arrays.fill(px, r.path.hashCode() | 0xff000000);
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            img.setRGB(0, 0, 64, 64, px, 0, 64);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            return png.toByteArray();
        });
        s.on("h5", r -> {
            String name = r.path.substring(3);
            if (name.equals("desc")) {
                JsonObject g = db.ref(r.get("type"), r.get("id"));
                StringBuilder b = new StringBuilder("<h3>" + s(g, "goods_name") + "</h3><p>" + s(g, "item_description") + "</p>");
                for (String img : strings(g.has("small_images") ? g.get("small_images") : g.get("image_list"))) {
                    b.append("<img src=\"").append(img).append("\" width=\"100%\"/>");
                }
                return "<html><body>" + b + "</body></html>";
            }
            JsonObject pages = db.settings.getAsJsonObject("pages");
            return "<html><body>" + (pages.has(name) ? pages.get(name).getAsString() : "<h3>" + name + "</h3>") + "</body></html>";
        });
    }

    private static String mobile(Req r) {
        String mobile = r.need("mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail(0, "手机号格式不正确");
        }
        return mobile;
    }

    private static String password(Req r, String key) {
        String p = r.need(key, "请输入密码");
        if (p.length() < 6) {
            throw new Fail(0, "密码至少6位");
        }
        return p;
    }

    /** The WeChat stand-in: each authorisation code stands for one WeChat user. */
    private static String openid(Req r) {
        return "wx" + Integer.toHexString(r.need("code", "微信授权失败").hashCode());
    }

    private static JsonObject third(String openid) {
        return o("openid", openid, "unionid", openid.isEmpty() ? "" : "u" + openid, "access_token",
                openid.isEmpty() ? "" : "at" + openid, "expires_in", "7200", "refresh_token", openid.isEmpty() ? "" : "rt" + openid);
    }

    private static String n(int v) {
        return String.valueOf(v);
    }

    static long time(JsonObject o, String k) {
        try {
            return Long.parseLong(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Start of today minus the given days, in ms; days -1 gives the start of this month. */
    private static long dayStart(int days) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (days < 0) {
            c.set(Calendar.DAY_OF_MONTH, 1);
        } else {
            c.add(Calendar.DAY_OF_MONTH, -days);
        }
        return c.getTimeInMillis();
    }

    /** VIP price: free once the user has invited enough fans. */
    static String vipPrice(Data db, JsonObject u) {
        if (Data.vip(u)) {
            throw new Fail(0, "您已是VIP会员");
        }
        return db.fansOf(u).size() >= i(db.settings, "vip_free_fans") ? "0" : s(db.settings, "vip_price");
    }

    /** Profits: a share of the user's own paid orders and of the paid orders of direct fans. */
    private static JsonObject profit(Data db, JsonObject u) {
        String uid = s(u, "user_id");
        long today = dayStart(0), yesterday = dayStart(1), month = dayStart(-1);
        double total = 0, cur = 0, todayFans = 0, yFans = 0;
        List<JsonObject> paid = new ArrayList<>(db.orders);
        paid.addAll(db.projectOrders);
        for (JsonObject o : paid) {
            long t = time(o, "pay_time");
            JsonObject buyer = find(db.users, "user_id", s(o, "user_id"));
            boolean mine = uid.equals(s(buyer, "user_id")), fan = uid.equals(s(buyer, "parent_id"));
            if (t == 0 || !(mine || fan)) {
                continue;
            }
            double p = d(o, o.has("total_price") ? "total_price" : "pay_price") * d(db.settings, mine ? "self_rate" : "profit_rate");
            total += p;
            cur += t >= month ? p : 0;
            todayFans += fan && t >= today ? p : 0;
            yFans += fan && t >= yesterday && t < today ? p : 0;
        }
        List<JsonObject> vips = where(db.fansOf(u), Data::vip);
        return ok(o("yesterday_increase_vipfans", n(where(vips, f -> time(f, "createtime") >= yesterday && time(f, "createtime") < today).size()),
                "today_increase_vipfans", n(where(vips, f -> time(f, "createtime") >= today).size()),
                "yesterday_increase_fansprofit", money(yFans), "today_increase_fansprofit", money(todayFans),
                "curmonth_profit", money(cur), "total_profit", money(total), "balance", money(total - d(u, "withdrawn"))));
    }

    private static JsonObject address(Data db, JsonObject a) {
        JsonObject o = pick(a, "address_id,user_id,name,mobile,province_id,city_id,region_id,detail,is_default");
        o.addProperty("province", db.regionName(s(a, "province_id")));
        o.addProperty("city", db.regionName(s(a, "city_id")));
        o.addProperty("region", db.regionName(s(a, "region_id")));
        return o;
    }

    private static JsonObject myAddress(Data db, Req r) {
        JsonObject a = must(db.addresses, "address_id", r.get("address_id"), "地址不存在");
        if (!s(a, "user_id").equals(s(r.user(), "user_id"))) {
            throw new Fail(0, "地址不存在");
        }
        return a;
    }

    private static void saveAddress(Data db, Req r, JsonObject a) {
        String name = r.need("name", "请输入收货人"), mobile = mobile(r), detail = r.need("detail", "请输入详细地址");
        String[] ids = {r.get("province_id"), r.get("city_id"), r.get("region_id")};
        for (int k = 0; k < 3; k++) {
            JsonObject reg = find(db.regions, "id", ids[k]);
            if (reg == null || (k > 0 && !s(reg, "pid").equals(ids[k - 1]))) {
                throw new Fail(0, "请选择所在地区");
            }
        }
        if (!db.addresses.contains(a)) {
            db.addresses.add(a);
        }
        List<JsonObject> mine = where(db.addresses, x -> s(x, "user_id").equals(s(a, "user_id")));
        boolean def = r.get("is_default").equals("1") || mine.size() == 1;
        if (def) {
            mine.forEach(x -> x.addProperty("is_default", "0"));
        }
        JsonObject v = o("name", name, "mobile", mobile, "detail", detail, "province_id", ids[0], "city_id", ids[1],
                "region_id", ids[2], "is_default", def ? "1" : s(a, "is_default").equals("1") ? "1" : "0");
        v.entrySet().forEach(e -> a.add(e.getKey(), e.getValue()));
    }

    /** Messages for everyone or for this user, newest first; only system notices when asked. */
    private static List<JsonObject> messages(Data db, JsonObject u, boolean system) {
        List<JsonObject> l = where(db.messages, m -> (s(m, "user_id").isEmpty() || s(m, "user_id").equals(s(u, "user_id")))
                && (!system || s(m.getAsJsonObject("type"), "value").equals("system")));
        l.sort((a, b) -> Long.compare(time(b, "createtime"), time(a, "createtime")));
        return l;
    }
}
