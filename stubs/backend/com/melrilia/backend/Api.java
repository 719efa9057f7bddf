// Stand-in for the app's backend server, which can't be had: the in-memory store and the
// /api/... endpoints that the app's SpellApiService calls, answering in the shapes its models read.
package com.melrilia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

final class Api {
    interface H { JsonElement h(BackendServer.Req r) throws Exception; }

    /** An answer with code != "0"; msg is what the app shows. */
    static final class Fail extends RuntimeException {
        final String code;
        Fail(String code, String msg) { super(msg); this.code = code; }
    }

    final BackendServer server;
    final JsonObject seed;
    final Map<String, H> routes = new HashMap<>();
    final SecureRandom rnd = new SecureRandom();
    int seq = 1000;

    // store: every record is a JsonObject; keys starting with "_" are internal and never sent
    final Map<String, String> sms = new ConcurrentHashMap<>();
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Map<String, String> fileTypes = new ConcurrentHashMap<>();
    final Map<String, List<JsonObject>> t = new HashMap<>();
    final List<JsonObject> im = new ArrayList<>();

    Api(BackendServer server, JsonObject seed) {
        this.server = server;
        this.seed = seed;
        for (String k : new String[]{"members", "groups", "carts", "logs", "projects", "prays", "replies", "dynamics",
                "proofs", "reports", "posts", "postReplies", "comments", "commentReplies", "groupShows", "orders",
                "banks", "volunteers", "asks", "collects", "projectCollects", "withdrawals", "redPackets",
                "merchantComments", "shares", "orderMsgs", "clears"}) t.put(k, new ArrayList<>());
        for (String k : new String[]{"members", "groups", "projects", "redPackets", "shares", "prays", "posts", "volunteers", "groupShows", "comments", "orders", "withdrawals"})
            for (JsonElement e : seedArr(k)) t.get(k).add(e.getAsJsonObject().deepCopy());
        for (JsonObject m : t.get("members")) {
            if (!m.has("memberId")) m.addProperty("memberId", str(m, "id"));
            if (!m.has("id")) m.addProperty("id", str(m, "memberId"));
        }
        for (JsonObject g : t.get("groups")) if (!g.has("imGroupId")) g.addProperty("imGroupId", "g" + str(g, "groupNo"));
        JsonObject fs = seed.has("files") ? seed.getAsJsonObject("files") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : fs.entrySet()) {
            String v = e.getValue().getAsString(), k = e.getKey();
            files.put(k, v.startsWith("base64:") ? java.util.Base64.getDecoder().decode(v.substring(7)) : v.getBytes(StandardCharsets.UTF_8));
            fileTypes.put(k, k.endsWith(".apk") ? "application/vnd.android.package-archive" : k.endsWith(".png") ? "image/png"
                    : k.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream");
        }
        Routes.install(this);
    }

    // ------------------------------------------------------------------ helpers

    void r(String path, H h) { routes.put(path, h); }

    List<JsonObject> T(String name) { return t.get(name); }

    JsonArray seedArr(String k) { return seed.has(k) ? seed.getAsJsonArray(k) : new JsonArray(); }

    JsonObject seedObj(String k) { return seed.has(k) ? seed.getAsJsonObject(k) : new JsonObject(); }

    synchronized JsonObject handle(BackendServer.Req r) {
        H h = routes.get(r.path);
        if (h == null) return err("404", "接口不存在: " + r.path);
        try {
            JsonElement data = h.h(r);
            if (data instanceof JsonObject && ((JsonObject) data).has("_whole")) {
                JsonObject w = ((JsonObject) data).getAsJsonObject("_whole");
                w.addProperty("code", "0");
                w.addProperty("msg", "success");
                w.addProperty("serverTime", now());
                return w;
            }
            JsonObject o = new JsonObject();
            o.addProperty("code", "0");
            o.addProperty("msg", "success");
            o.addProperty("errDesc", "");
            o.addProperty("serverTime", now());
            if (data != null) o.add("data", clean(data));
            return o;
        } catch (Fail f) {
            return err(f.code, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return err("500", "服务器错误");
        }
    }

    static JsonObject err(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("errDesc", msg);
        o.addProperty("serverTime", now());
        return o;
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    /** A date or "yyyy-MM-dd HH:mm" completed to the "yyyy-MM-dd HH:mm:ss" that the countdowns parse. */
    static String fullTime(String t) { return t.length() == 10 ? t + " 23:59:59" : t.length() == 16 ? t + ":00" : t; }

    static String fmt(long millis) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis)); }

    /** Copy without the internal "_" keys. */
    static JsonElement clean(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet())
                if (!x.getKey().startsWith("_")) o.add(x.getKey(), clean(x.getValue()));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(clean(x));
            return a;
        }
        return e;
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object x : (List<?>) v) a.add(el(x));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static String str(JsonObject o, String k) {
        if (o == null) return "";
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String k) {
        try { return Double.parseDouble(str(o, k)); } catch (Exception e) { return 0; }
    }

    static String money(double d) { return String.format("%.2f", d); }

    static JsonArray arr(JsonObject o, String k) {
        if (o.has(k) && o.get(k).isJsonArray()) return o.getAsJsonArray(k);
        JsonArray a = new JsonArray();
        if (o.has(k) && !o.get(k).isJsonNull()) {
            String s = str(o, k);
            if (!s.isEmpty()) for (String p : s.split(",")) a.add(p.trim());
        }
        o.add(k, a);
        return a;
    }

    static boolean has(JsonArray a, String v) {
        for (JsonElement e : a) if (e.getAsString().equals(v)) return true;
        return false;
    }

    static void remove(JsonArray a, String v) {
        for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).getAsString().equals(v)) a.remove(i);
    }

    String id() { return String.valueOf(++seq); }

    String orderNo() { return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++seq); }

    JsonObject find(String table, String key, String value) {
        if (value == null) return null;
        for (JsonObject x : T(table)) if (value.equals(str(x, key))) return x;
        return null;
    }

    JsonObject need(String table, String key, String value, String msg) {
        JsonObject x = find(table, key, value);
        if (x == null) throw new Fail("1", msg);
        return x;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : T(table)) if (p.test(x)) l.add(x);
        return l;
    }

    static List<JsonObject> newestFirst(List<JsonObject> l) {
        List<JsonObject> c = new ArrayList<>(l);
        java.util.Collections.reverse(c);
        return c;
    }

    /** {pageNum,pageSize,total,pages,list} from the request's pageSize/pageNum. */
    static JsonObject page(List<? extends JsonElement> items, BackendServer.Req r) {
        int size = Math.max(1, r.i("pageSize", 10)), num = Math.max(1, r.i("pageNum", 1));
        JsonArray list = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(items.size(), num * size); i++) list.add(items.get(i));
        return o("pageNum", num, "pageSize", size, "total", items.size(), "pages", (items.size() + size - 1) / size, "list", list);
    }

    /** Copies the body's values onto a record (strings and arrays as sent). */
    static JsonObject merge(JsonObject to, JsonObject from, String... skip) {
        outer:
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            for (String s : skip) if (s.equals(e.getKey())) continue outer;
            if (e.getKey().startsWith("_")) continue;
            to.add(e.getKey(), e.getValue().deepCopy());
        }
        return to;
    }

    // ------------------------------------------------------------------ members

    JsonObject meOpt(BackendServer.Req r) {
        if (r.token == null || r.token.isEmpty()) return null;
        String id = tokens.get(r.token);
        if (id == null) throw new Fail("401", "登录已失效，请重新登录");
        return find("members", "memberId", id);
    }

    JsonObject me(BackendServer.Req r) {
        JsonObject m = meOpt(r);
        if (m == null) throw new Fail("401", "请先登录");
        return m;
    }

    String meId(BackendServer.Req r) { JsonObject m = meOpt(r); return m == null ? "" : str(m, "memberId"); }

    JsonObject member(String id) { return find("members", "memberId", id); }

    /** {headerPic,nickName,mobile,memberId,isFirst} */
    JsonObject mini(String id) {
        JsonObject m = member(id);
        return o("headerPic", str(m, "headerPic"), "nickName", str(m, "nickname"), "nickname", str(m, "nickname"),
                "mobile", str(m, "mobile"), "memberId", id, "isFirst", "0");
    }

    JsonObject newMember(String mobile, String pwd) {
        String id = id();
        JsonObject m = o("id", id, "memberId", id, "username", mobile == null ? "u" + id : mobile, "mobile", mobile,
                "nickname", mobile == null ? "用户" + id : "用户" + mobile.substring(Math.max(0, mobile.length() - 4)),
                "headerPic", "", "addTime", now(), "balance", "0.00", "lock", 0, "roleId", 1, "pwdFlag", pwd == null ? 0 : 1,
                "levelName", "爱心新人", "levelValue", 0, "value", 0, "level", 0, "levelPic", "", "gender", 0,
                "loveBalance", "0.00", "devoteAmount", "0.00", "loveCount", "0", "helpNum", "0", "levelPercent", 0,
                "imNo", "im" + id, "_pwd", pwd);
        T("members").add(m);
        return m;
    }

    /** The member as LoginDataModel reads it, with a fresh token. */
    JsonObject login(JsonObject m) {
        String tok = UUID.randomUUID().toString().replace("-", "");
        tokens.put(tok, str(m, "memberId"));
        JsonObject u = m.deepCopy();
        u.addProperty("accessToken", tok);
        u.addProperty("refreshToken", UUID.randomUUID().toString().replace("-", ""));
        u.addProperty("expireTime", fmt(System.currentTimeMillis() + 30L * 86400000));
        u.add("imSig", o("imNo", str(m, "imNo"), "sig", "sig-" + str(m, "imNo"), "timestamp", String.valueOf(System.currentTimeMillis())));
        return u;
    }

    String makeCode(String mobile) {
        // The code is printed to standard output and kept in sms for checkCode and the tests to
        // read; no text message goes to the phone as a real verification code would.
        String c = String.format("%06d", rnd.nextInt(1000000));
        sms.put(mobile, c);
        System.out.println("SMS code for " + mobile + ": " + c);
        return c;
    }

    void checkCode(String mobile, String code) {
        String c = mobile == null ? null : sms.get(mobile);
        if (c == null || !c.equals(code)) throw new Fail("1", "验证码错误");
    }

    // ------------------------------------------------------------------ merchants & goods

    JsonObject merchant(String id) {
        for (JsonElement e : seedArr("merchants")) {
            JsonObject m = e.getAsJsonObject();
            if (str(m, "id").equals(id) || str(m, "merchantId").equals(id)) return m;
        }
        return null;
    }

    /** Merchant as MerchantInfo reads it, with distance and isCollect for the caller. */
    JsonObject merchantInfo(String id, BackendServer.Req r) {
        JsonObject m = merchant(id);
        if (m == null) throw new Fail("1", "商家不存在");
        JsonObject c = m.deepCopy();
        c.addProperty("merchantId", str(m, "id"));
        c.addProperty("name", str(m, "merchantName"));
        c.addProperty("merchantPic", str(m, "cover"));
        c.addProperty("pic", str(m, "cover"));
        c.addProperty("distance", distance(m, r));
        String me = r == null ? "" : meId(r);
        c.addProperty("isCollect", find2("collects", "memberId", me, "merchantId", str(m, "id")) != null ? "0" : "1"); // the app reads "0" as collected
        c.add("groupGoods", c.has("activityList") ? c.get("activityList") : new JsonArray());
        c.addProperty("commentNum", String.valueOf(where("merchantComments", x -> str(x, "merchantId").equals(str(m, "id"))).size()));
        return c;
    }

    JsonObject find2(String table, String k1, String v1, String k2, String v2) {
        for (JsonObject x : T(table)) if (str(x, k1).equals(v1) && str(x, k2).equals(v2)) return x;
        return null;
    }

    static String distance(JsonObject m, BackendServer.Req r) {
        if (r == null) return "";
        double la = r.d("latitude", 0), lo = r.d("longitude", 0);
        if (la == 0 && lo == 0) return "";
        double km = km(m, r);
        return km < 1 ? ((int) (km * 1000)) + "m" : String.format("%.1fkm", km);
    }

    static double km(JsonObject m, BackendServer.Req r) {
        double la = r.d("latitude", 0), lo = r.d("longitude", 0);
        double dy = (num(m, "latitude") - la) * 111.0, dx = (num(m, "longitude") - lo) * 111.0 * Math.cos(Math.toRadians(la));
        return Math.sqrt(dx * dx + dy * dy);
    }

    /** Whether the merchant lies within the request's distance (metres; none or "0" is any) of the position it sent. */
    static boolean within(JsonObject m, BackendServer.Req r) {
        double max = r.d("distance", 0);
        return max <= 0 || r.d("latitude", 0) == 0 && r.d("longitude", 0) == 0 || km(m, r) * 1000 <= max;
    }

    JsonObject goods(String id) {
        for (JsonElement e : seedArr("goods")) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** A goods record in GoodsModel shape. */
    JsonObject goodsView(JsonObject g) {
        JsonObject m = merchant(str(g, "merchantId"));
        JsonObject c = g.deepCopy();
        c.addProperty("goodId", str(g, "id"));
        c.addProperty("goodsId", str(g, "id"));
        c.addProperty("goodsName", str(g, "name"));
        c.addProperty("goodName", str(g, "name"));
        c.addProperty("pic", str(g, "coverImg"));
        c.addProperty("goodsPic", str(g, "coverImg"));
        c.addProperty("merchantName", str(m, "merchantName"));
        c.addProperty("city", str(m, "city"));
        c.addProperty("region", str(m, "region"));
        c.addProperty("area", str(m, "area"));
        return c;
    }

    // ------------------------------------------------------------------ group buys

    JsonObject group(String groupNo) { return need("groups", "groupNo", groupNo, "拼单不存在"); }

    JsonObject groupView(JsonObject g, BackendServer.Req r) {
        JsonObject m = merchant(str(g, "merchantId"));
        JsonArray mem = arr(g, "_members");
        String first = mem.size() > 0 ? mem.get(0).getAsString() : "";
        JsonObject fm = member(first);
        JsonArray pics = new JsonArray();
        for (JsonElement e : mem) pics.add(str(member(e.getAsString()), "headerPic"));
        JsonObject v = g.deepCopy();
        v.addProperty("merchantName", str(m, "merchantName"));
        v.addProperty("merchantPic", str(m, "cover"));
        v.addProperty("headerPic", str(fm, "headerPic"));
        v.addProperty("nickName", str(fm, "nickname"));
        v.addProperty("firstUserName", str(fm, "nickname"));
        v.addProperty("memberId", first);
        v.addProperty("num", mem.size());
        v.add("headerPics", pics);
        v.add("headerPicList", pics);
        v.addProperty("area", str(m, "area"));
        v.addProperty("region", str(m, "region"));
        v.addProperty("distance", distance(m, r));
        v.addProperty("type", str(g, "groupType"));
        v.addProperty("groupOrderStatus", str(g, "groupStatus"));
        v.addProperty("time", str(g, "createTime"));
        return v;
    }

    void log(String groupNo, String memberId, int bizType) {
        JsonObject m = member(memberId);
        T("logs").add(o("id", id(), "groupNo", groupNo, "memberId", memberId, "headerPic", str(m, "headerPic"),
                "nickName", str(m, "nickname"), "bizType", bizType, "createTime", now(), "time", now()));
    }

    boolean imGroupHas(String groupId, String user) {
        for (JsonObject g : T("groups")) {
            if (!str(g, "imGroupId").equals(groupId) && !str(g, "groupNo").equals(groupId)) continue;
            for (JsonElement e : arr(g, "_members")) {
                JsonObject m = member(e.getAsString());
                if (e.getAsString().equals(user) || str(m, "imNo").equals(user) || str(m, "mobile").equals(user)) return true;
            }
        }
        return false;
    }

    synchronized JsonObject imSend(String groupId, String from, String type, String text, String fileUrl) {
        long now = System.currentTimeMillis();
        JsonObject last = im.isEmpty() ? null : im.get(im.size() - 1);
        if (last != null && last.get("time").getAsLong() >= now) now = last.get("time").getAsLong() + 1;
        JsonObject m = o("msgId", "m" + id(), "groupId", groupId, "from", from, "type", type, "text", text, "fileUrl", fileUrl, "time", now);
        im.add(m);
        return m;
    }

    String storeFile(BackendServer.Part p) {
        String ext = "";
        if (p.filename != null && p.filename.lastIndexOf('.') >= 0) ext = p.filename.substring(p.filename.lastIndexOf('.'));
        String name = UUID.randomUUID().toString().replace("-", "") + ext;
        files.put(name, p.data);
        fileTypes.put(name, p.type == null ? "application/octet-stream" : p.type);
        return server.fileUrl(name);
    }

    // ------------------------------------------------------------------ orders, payment, red packets

    /** A new unpaid order; returns its number. */
    JsonObject newOrder(String memberId, String kind, double amount, JsonObject extra) {
        JsonObject ord = o("orderNo", orderNo(), "memberId", memberId, "_kind", kind, "totalAmount", money(amount),
                "payAmount", money(amount), "price", money(amount), "orderStatus", "0", "status", "0", "createTime", now(), "_paid", false);
        if (extra != null) merge(ord, extra, "orderNo", "memberId");
        T("orders").add(ord);
        return ord;
    }

    JsonObject order(String no) { return need("orders", "orderNo", no, "订单不存在"); }

    boolean paid(JsonObject o) { return o.has("_paid") && o.get("_paid").getAsBoolean(); }

    /** A paid order used at the merchant, which the merchant's side records: it waits for an evaluation. */
    synchronized void markConsumed(String orderNo) {
        JsonObject ord = find("orders", "orderNo", orderNo);
        if (ord != null && "1".equals(str(ord, "orderStatus"))) ord.addProperty("orderStatus", "4");
    }

    synchronized void markReviewFailed(String projectId, String reason) {
        JsonObject p = find("projects", "id", projectId);
        p.addProperty("isAuth", 2);
        p.addProperty("failInfo", reason);
    }

    synchronized void markPaid(String orderNo) {
        JsonObject ord = find("orders", "orderNo", orderNo);
        if (ord == null || paid(ord)) return;
        ord.addProperty("_paid", true);
        ord.addProperty("orderStatus", "1");
        ord.addProperty("status", "1");
        ord.addProperty("payTime", now());
        String kind = str(ord, "_kind"), who = str(ord, "memberId");
        JsonObject m = member(who);
        if ("donation".equals(kind)) {
            JsonObject p = find("projects", "id", str(ord, "projectId"));
            if (p != null) {
                p.addProperty("totalMoney", num(p, "totalMoney") + num(ord, "payAmount"));
                p.addProperty("totalNum", (int) num(p, "totalNum") + 1);
            }
            if (m != null) m.addProperty("devoteAmount", money(num(m, "devoteAmount") + num(ord, "payAmount")));
        } else if ("pray".equals(kind)) {
            JsonObject pr = find("prays", "_orderNo", orderNo);
            if (pr != null) pr.addProperty("_visible", true);
            JsonObject p = find("projects", "id", str(ord, "projectId"));
            if (p != null) p.addProperty("totalMoney", num(p, "totalMoney") + num(ord, "payAmount"));
        } else if ("group".equals(kind)) {
            JsonObject g = find("groups", "groupNo", str(ord, "groupNo"));
            if (g != null) {
                g.addProperty("orderStatus", "1");
                log(str(g, "groupNo"), who, 3);
                // a paid group-buy order gives the group a merchant red packet
                JsonObject rp = o("orderNo", orderNo, "orderType", 1, "merchantId", str(g, "merchantId"),
                        "merchantName", str(merchant(str(g, "merchantId")), "merchantName"),
                        "merchantPic", str(merchant(str(g, "merchantId")), "cover"), "groupNo", str(g, "groupNo"),
                        "money", money(Math.max(1, num(ord, "payAmount") * 0.05)), "_receivers", new JsonArray());
                T("redPackets").add(rp);
                for (JsonElement e : arr(g, "_members")) server.push(e.getAsString(), BackendServer.wsEvent(0, redPacketEvent(rp)));
            }
        } else if ("plan".equals(kind)) {
            ord.addProperty("userPlanId", orderNo);
            ord.addProperty("balance", money(num(ord, "payAmount")));
        } else if ("recharge".equals(kind)) {
            JsonObject plan = find("orders", "userPlanId", str(ord, "userPlanId"));
            if (plan != null) plan.addProperty("balance", money(num(plan, "balance") + num(ord, "payAmount")));
        }
    }

    JsonObject redPacketEvent(JsonObject rp) {
        return o("orderType", rp.has("orderType") ? rp.get("orderType") : el(1), "orderNo", str(rp, "orderNo"),
                "merchantId", str(rp, "merchantId"), "merchantPic", str(rp, "merchantPic"), "merchantName", str(rp, "merchantName"));
    }

    /** Red packets due to a member: of group buys the member is in, not yet received. */
    synchronized List<JsonObject> dueRedPackets(String memberId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject rp : T("redPackets")) {
            if (has(arr(rp, "_receivers"), memberId)) continue;
            JsonObject g = find("groups", "groupNo", str(rp, "groupNo"));
            boolean mine = g != null ? has(arr(g, "_members"), memberId) : str(rp, "memberId").equals(memberId);
            if (mine) l.add(BackendServer.wsEvent(0, redPacketEvent(rp)));
        }
        return l;
    }

    /** What the pay SDK gets: WeChat PayReq fields. */
    JsonObject weChatPay(JsonObject ord) {
        String nonce = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        // The sign here is the upper-case hex of Java's hashCode over the order number and nonce,
        // not the WeChat Pay signature computed from the request fields and the merchant key, so
        // the WeChat Pay service would not accept these fields.
        return o("appid", str(seedObj("config"), "weChatPayAppId"), "partnerid", "1900000109", "prepayid", "wx" + str(ord, "orderNo"),
                "packAge", "Sign=WXPay", "noncestr", nonce, "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "sign", Integer.toHexString((str(ord, "orderNo") + nonce).hashCode()).toUpperCase());
    }

    String aliPay(JsonObject ord) {
        // The order string ends with the fixed text sign=stub instead of the RSA2 signature over
        // the parameters that Alipay's app-pay order strings carry, so Alipay would refuse it.
        return "app_id=" + str(seedObj("config"), "aliPayAppId") + "&biz_content={\"out_trade_no\":\"" + str(ord, "orderNo")
                + "\",\"total_amount\":\"" + str(ord, "payAmount") + "\",\"subject\":\"order\"}&charset=utf-8&method=alipay.trade.app.pay"
                + "&sign_type=RSA2&timestamp=" + now().replace(' ', '+') + "&version=1.0&sign=stub";
    }
}
