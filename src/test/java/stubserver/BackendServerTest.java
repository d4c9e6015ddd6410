package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;

/** The rules of the stand-in backend that the app relies on, over plain HTTP. */
public class BackendServerTest {
    private final BackendServer server = BackendServer.start(0);

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject post(String path, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes("UTF-8"));
        }
        return new JsonParser().parse(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next()).getAsJsonObject();
    }

    @Test
    public void loginGivesATokenThatUserCallsNeed() throws Exception {
        assertEquals(0, post("user/login", "account", "demo", "password", "wrong").get("code").getAsInt());
        assertEquals(2, post("user/index", "token", "").get("code").getAsInt());
        post("sms/send", "mobile", "13800000001", "event", "mobilelogin");
        JsonObject login = post("user/mobilelogin", "mobile", "13800000001", "captcha", server.lastSmsCode("13800000001"));
        String token = login.getAsJsonObject("data").getAsJsonObject("userinfo").get("token").getAsString();
        assertEquals(1, post("token/check", "token", token).get("code").getAsInt());
        assertEquals(2, post("token/check", "token", token + "x").get("code").getAsInt());
    }

    /** An upload's URL comes back host-less as the avatar, which is then served by this server as a PNG. */
    @Test
    public void uploadedAvatarIsServedAsAnImage() throws Exception {
        String token = post("user/login", "account", "demo", "password", "123456").getAsJsonObject("data")
                .getAsJsonObject("userinfo").get("token").getAsString();
        String url = post("upload", "photo", "x").getAsJsonObject("data").get("url").getAsString();
        post("user/profile", "token", token, "avatar", url.replace("http://images.example", ""));
        String avatar = post("user/index", "token", token).getAsJsonObject("data").getAsJsonObject("user_info").get("avatar").getAsString();
        assertTrue(avatar.startsWith(server.baseUrl() + "img/uploads/"));
        assertEquals(64, ImageIO.read(new URL(avatar)).getWidth());
    }

    @Test
    public void cartOrderIsListedUnpaidAndPagingEnds() throws Exception {
        String token = post("user/login", "account", "demo", "password", "123456").getAsJsonObject("data")
                .getAsJsonObject("userinfo").get("token").getAsString();
        assertEquals(1, post("cart/add", "token", token, "goods_id", "2", "goods_sku_id", "23_21", "goods_num", "2").get("code").getAsInt());
        assertEquals("1", post("cart/inc", "token", token, "goods_id", "2", "goods_sku_id", "23_21").get("code").getAsString());
        JsonObject order = post("order/createcartorder", "token", token, "address_id", "1",
                "cart_data", "{\"data\":[{\"goods_id\":2,\"goods_sku_id\":\"23_21\",\"goods_num\":3}]}").getAsJsonObject("data");
        assertEquals("177.00", order.get("order_pay_price").getAsString());
        assertEquals(0, post("cart/lists", "token", token).getAsJsonObject("data").getAsJsonArray("list").size());
        JsonObject first = post("order/getorderlist", "token", token, "type", "payment", "page", "1")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(order.get("order_no"), first.get("order_no"));
        assertEquals("10", first.getAsJsonObject("order_status").get("value").getAsString());
        assertTrue(post("order/getorderlist", "token", token, "type", "all", "page", "2")
                .getAsJsonObject("data").getAsJsonArray("list").size() == 0);
    }
}
