// Stand-in for the app's backend server, which can't be had: one small handler per /api/...
// path of the app's SpellApiService, over the in-memory store of Api.
package com.melrilia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import static com.melrilia.backend.Api.*;

final class Routes {
    private Routes() { }

    static void install(Api a) {
        member(a);
        base(a);
        shop(a);
        groups(a);
        orders(a);
        charity(a);
        forum(a);
        account(a);
    }

    // ------------------------------------------------------------------ members, login, SMS

    static void member(Api a) {
        a.r("/api/base/sms/sendCode", r -> {
            String mobile = r.s("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) throw new Fail("1", "请输入正确的手机号");
            String biz = r.s("bizType", "");
            boolean used = a.find("members", "mobile", mobile) != null;
            if ("1".equals(biz) && used) throw new Fail("1", "该手机号已注册");
            if ("4".equals(biz) && !used) throw new Fail("1", "该手机号未注册");
            a.makeCode(mobile);
            return el(60);
        });
        a.r("/api/customer/member/regMemberByMobile", r -> {
            String mobile = r.s("mobile"), pwd = r.s("password");
            if (a.find("members", "mobile", mobile) != null) throw new Fail("1", "该手机号已注册");
            a.checkCode(mobile, r.s("code"));
            if (pwd == null || pwd.length() < 6) throw new Fail("1", "密码不能少于6位");
            if (r.s("confirmPassword") != null && !pwd.equals(r.s("confirmPassword"))) throw new Fail("1", "两次输入的密码不一致");
            JsonObject m = a.newMember(mobile, pwd);
            m.addProperty("inviteId", r.s("inviteId", ""));
            a.sms.remove(mobile);
            return a.login(m);
        });
        a.r("/api/customer/member/loginByMobile", r -> {
            String tok = r.s("accessToken");
            if (tok != null && r.s("mobile") == null) {
                String id = a.tokens.get(tok);
                if (id == null) throw new Fail("401", "登录已失效，请重新登录");
                return a.login(a.member(id));
            }
            String mobile = r.s("mobile");
            JsonObject m = a.find("members", "mobile", mobile);
            if (m == null) throw new Fail("1", "该手机号未注册");
            if (r.s("password") != null) {
                if (!r.s("password").equals(str(m, "_pwd"))) throw new Fail("1", "密码错误");
            } else {
                a.checkCode(mobile, r.s("code"));
                a.sms.remove(mobile);
            }
            return a.login(m);
        });
        for (String kind : new String[]{"QQ", "WeChat", "Weibo"}) {
            a.r("/api/customer/member/loginBy" + kind, r -> {
                String key = r.s("uid", r.s("openId", r.s("code")));
                if (key == null) throw new Fail("1", "授权失败");
                JsonObject m = a.find("members", "_open" + kind, key);
                if (m == null) {
                    m = a.newMember(null, null);
                    m.addProperty("_open" + kind, key);
                    m.addProperty("WeChat".equals(kind) ? "openId" : "QQ".equals(kind) ? "qqOpenId" : "sinaOpenId", key);
                }
                return a.login(m);
            });
        }
        a.r("/api/customer/member/getMemberInfo", r -> {
            JsonObject me = a.me(r);
            String id = r.s("memberId");
            JsonObject m = id == null || id.isEmpty() ? me : a.need("members", "memberId", id, "用户不存在");
            return m == me ? withToken(m, r.token) : m;
        });
        a.r("/api/customer/member/getMemberInfoByMemberId", r -> a.need("members", "memberId", r.s("memberId"), "用户不存在"));
        H update = r -> {
            JsonObject m = a.me(r);
            if (r.b.has("nickName")) r.b.add("nickname", r.b.get("nickName"));
            merge(m, r.b, "id", "memberId", "mobile", "accessToken", "balance", "loveBalance", "devoteAmount");
            return null;
        };
        a.r("/api/customer/member/updateMemberArchives", update);
        a.r("/api/customer/member/updateMemberInfo", update);
        a.r("/api/customer/member/updateHeaderPic", r -> {
            JsonObject m = a.me(r);
            if (r.parts.isEmpty()) throw new Fail("1", "没有文件");
            String url = a.storeFile(r.parts.values().iterator().next());
            m.addProperty("headerPic", url);
            return el(url);
        });
        H setPwd = r -> {
            String mobile = r.s("mobile");
            JsonObject m = a.need("members", "mobile", mobile, "该手机号未注册");
            JsonObject me = a.meOpt(r);
            if (me != null && me != m) throw new Fail("1", "手机号与当前账号不符");
            a.checkCode(mobile, r.s("code"));
            String pwd = r.s("password");
            if (pwd == null || pwd.length() < 6) throw new Fail("1", "密码不能少于6位");
            m.addProperty("_pwd", pwd);
            m.addProperty("pwdFlag", 1);
            a.sms.remove(mobile);
            return null;
        };
        a.r("/api/customer/member/updatePassword", setPwd);
        a.r("/api/customer/member/retrievePassword", setPwd);
        H bind = r -> {
            JsonObject m = a.me(r);
            String mobile = r.s("mobile");
            if (a.find("members", "mobile", mobile) != null) throw new Fail("1", "该手机号已被使用");
            a.checkCode(mobile, r.s("code"));
            m.addProperty("mobile", mobile);
            m.addProperty("username", mobile);
            a.sms.remove(mobile);
            return null;
        };
        // the app sends editMobile only from a volunteer's recommends: {id: the project, mobile}; it
        // changes the number of a member that this volunteer registered
        a.r("/api/customer/member/editMobile", r -> {
            String me = str(a.me(r), "memberId");
            JsonObject p = project(a, r.s("id"));
            JsonObject v = a.find("volunteers", "volunteerId", str(p, "volunteerId")), m = a.member(str(p, "memberId"));
            if (v == null || !str(v, "memberId").equals(me) || !str(m, "_createdBy").equals(me)) throw new Fail("1", "无权修改该手机号");
            if (a.find("members", "mobile", r.s("mobile")) != null) throw new Fail("1", "该手机号已被使用");
            m.addProperty("mobile", r.s("mobile"));
            m.addProperty("username", r.s("mobile"));
            return null;
        });
        a.r("/api/customer/member/bindMobile", bind);
        a.r("/api/customer/member/checkRegMobile", r -> {
            a.meOpt(r);
            if (a.find("members", "mobile", r.s("mobile")) != null) throw new Fail("1", "该手机号已注册");
            return null;
        });
        a.r("/api/customer/member/createMemberByVolunteer", r -> {
            String me = str(a.me(r), "memberId");
            String mobile = r.s("mobile");
            if (a.find("members", "mobile", mobile) != null) throw new Fail("1", "该手机号已注册");
            // a member a volunteer registers starts with the app's default password
            a.newMember(mobile, r.s("password", "000000")).addProperty("_createdBy", me);
            return null;
        });
        a.r("/api/customer/memberLevel/getAll", r -> a.seedArr("levels"));
    }

    static JsonObject withToken(JsonObject m, String tok) {
        JsonObject c = m.deepCopy();
        c.addProperty("accessToken", tok);
        return c;
    }

    // ------------------------------------------------------------------ base data

    static void base(Api a) {
        a.r("/api/pay/configInfo/getConfigInfo", r -> a.seedObj("config"));
        a.r("/api/base/appUpdate/getAppUpdateInfo", r -> {
            JsonObject v = a.seedObj("version").deepCopy();
            v.addProperty("path", "/files/" + str(v, "file")); // the app prefixes its host
            return v;
        });
        a.r("/api/base/cityArea/getChinaCityAreaList", r -> a.seedArr("provinces"));
        a.r("/api/base/cityArea/getCityList", r -> {
            TreeMap<String, JsonArray> m = new TreeMap<>();
            for (JsonElement e : a.seedArr("cities"))
                m.computeIfAbsent(str(e.getAsJsonObject(), "firstAlphabet"), k -> new JsonArray()).add(cityView(e));
            JsonObject o = new JsonObject();
            for (String k : m.keySet()) o.add(k, m.get(k));
            return o;
        });
        a.r("/api/base/cityArea/getHotCity", r -> {
            JsonArray l = new JsonArray();
            for (JsonElement e : a.seedArr("cities")) if (e.getAsJsonObject().has("hot")) l.add(cityView(e));
            return l;
        });
        a.r("/api/operate/adverte/getAdverteList", r -> a.seedArr("banners"));
        a.r("/api/operate/adverteColumn/getHomeList", r -> a.seedArr("homeColumns"));
        a.r("/api/base/file/uploadPics", r -> {
            a.me(r);
            JsonArray urls = new JsonArray();
            for (BackendServer.Part p : r.parts.values()) if (p.filename != null) urls.add(a.storeFile(p));
            if (urls.size() == 0) throw new Fail("1", "没有文件");
            return o("_whole", o("data", urls, "position", 0));
        });
        a.r("/api/base/file/deletePics", r -> { a.me(r); return null; });
        a.r("/api/base/thumb/save", r -> {
            a.me(r);
            String id = r.s("bizId", r.s("id"));
            for (String tb : new String[]{"comments", "groupShows", "posts"}) {
                JsonObject x = a.find(tb, "id", id);
                if (x != null) x.addProperty("thumbNum", (int) num(x, "thumbNum") + 1);
            }
            return null;
        });
        a.r("/api/merchant/merchantCategory/getMerchantCategoryLevelList", r -> a.seedArr("categories"));
        a.r("/api/forum/article/getArticleById", r -> {
            for (JsonElement e : a.seedArr("articles")) if (str(e.getAsJsonObject(), "id").equals(r.s("id"))) return e;
            throw new Fail("1", "文章不存在");
        });
        a.r("/api/forum/article/getArticleListByCateIds", r -> articles(a, r.s("cateIds", "")));
        a.r("/api/forum/article/getListByCateIds", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : a.seedArr("articleCates")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                String ids = r.s("cateIds", "");
                if (!ids.isEmpty() && !("," + ids + ",").contains("," + str(c, "id") + ",")) continue;
                c.add("children", articles(a, str(c, "id")));
                out.add(c);
            }
            return out;
        });
        a.r("/api/operate/ask/add", r -> {
            JsonObject m = a.me(r);
            JsonObject x = merge(o("id", a.id(), "memberId", str(m, "memberId"), "createTime", now()), r.b);
            a.T("asks").add(x);
            return o("_whole", o("data", arr(x, "pics"), "position", 0));
        });
    }

    /** A city as the app's CityModel reads it: its areas (an array in the seed) are left out. */
    static JsonObject cityView(JsonElement e) {
        JsonObject c = e.getAsJsonObject().deepCopy();
        c.remove("cityAreas");
        return c;
    }

    static JsonArray articles(Api a, String ids) {
        JsonArray l = new JsonArray();
        for (JsonElement e : a.seedArr("articles"))
            if (ids.isEmpty() || ("," + ids + ",").contains("," + str(e.getAsJsonObject(), "cateId") + ",")) l.add(e);
        return l;
    }

    // ------------------------------------------------------------------ merchants, goods, activities

    static List<JsonObject> merchants(Api a, BackendServer.Req r) {
        List<JsonObject> l = new ArrayList<>();
        String city = r.s("cityCode", ""), region = r.s("regionCode", ""), cat = r.s("categoryCode", ""), kw = r.s("keyword", "");
        boolean knownCity = false;
        for (JsonElement e : a.seedArr("merchants")) if (str(e.getAsJsonObject(), "cityCode").equals(city)) knownCity = true;
        for (JsonElement e : a.seedArr("merchants")) {
            JsonObject m = e.getAsJsonObject();
            if (knownCity && !str(m, "cityCode").equals(city)) continue;
            if (!region.isEmpty() && !str(m, "regionCode").equals(region)) continue;
            if (!within(m, r)) continue;
            if (!cat.isEmpty() && !str(m, "categoryCode").equals(cat) && !str(m, "subCategoryCode").equals(cat)) continue;
            if (!kw.isEmpty() && !(str(m, "merchantName") + str(m, "categoryName") + str(m, "subCategory") + goodsNames(a, str(m, "id"))).contains(kw)) continue;
            l.add(a.merchantInfo(str(m, "id"), r));
        }
        return l;
    }

    static String goodsNames(Api a, String merchantId) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement e : a.seedArr("goods")) if (str(e.getAsJsonObject(), "merchantId").equals(merchantId)) sb.append(str(e.getAsJsonObject(), "name"));
        return sb.toString();
    }

    static JsonArray goodsOf(Api a, String merchantId) {
        JsonArray l = new JsonArray();
        for (JsonElement e : a.seedArr("goods")) if (str(e.getAsJsonObject(), "merchantId").equals(merchantId)) l.add(a.goodsView(e.getAsJsonObject()));
        return l;
    }

    static JsonObject activity(Api a, String id) {
        for (JsonElement e : a.seedArr("groupActivities")) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        throw new Fail("1", "活动不存在");
    }

    static void shop(Api a) {
        a.r("/api/merchant/merchant/getMerchantListForIndex", r -> page(merchants(a, r), r));
        a.r("/api/product/groupGoods/getGoodsListForIndex", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : merchants(a, r)) for (JsonElement g : goodsOf(a, str(m, "id"))) l.add(g.getAsJsonObject());
            return page(l, r);
        });
        a.r("/api/product/productKeyword/getMerchantListByParam", r -> el(merchants(a, r)));
        a.r("/api/product/productKeyword/getMerchantInfoListByParam", r -> {
            List<JsonObject> l = merchants(a, r);
            for (JsonObject m : l) {
                m.add("activityInfoList", m.get("activityList"));
                m.add("goodsList", goodsOf(a, str(m, "id")));
            }
            return page(l, r);
        });
        a.r("/api/merchant/merchant/getMerchantInfo", r -> a.merchantInfo(r.s("id"), r));
        a.r("/api/customer/collect/save", r -> {
            String me = str(a.me(r), "memberId"), mid = r.s("merchantId");
            a.merchantInfo(mid, null);
            if (a.find2("collects", "memberId", me, "merchantId", mid) == null) a.T("collects").add(o("collectId", a.id(), "memberId", me, "merchantId", mid));
            return null;
        });
        a.r("/api/customer/collect/cancelCollection", r -> {
            JsonObject c = a.find2("collects", "memberId", str(a.me(r), "memberId"), "merchantId", r.s("merchantId"));
            if (c != null) a.T("collects").remove(c);
            return null;
        });
        a.r("/api/customer/collect/getCollectMerchantPageList", r -> {
            String me = str(a.me(r), "memberId");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : newestFirst(a.where("collects", x -> str(x, "memberId").equals(me)))) {
                JsonObject m = a.merchantInfo(str(c, "merchantId"), r);
                m.addProperty("collectId", str(c, "collectId"));
                m.addProperty("collectCount", a.where("collects", x -> str(x, "merchantId").equals(str(c, "merchantId"))).size());
                l.add(m);
            }
            return page(l, r);
        });
        a.r("/api/product/groupGoods/getCategoryGoodsListForIndex", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : a.seedArr("goodsCategories")) {
                JsonObject c = e.getAsJsonObject();
                if (!str(c, "merchantId").equals(r.s("merchantId"))) continue;
                JsonArray gl = new JsonArray();
                for (JsonElement g : goodsOf(a, r.s("merchantId")))
                    if (str(g.getAsJsonObject(), "categoryId").equals(str(c, "id"))) gl.add(g);
                out.add(o("id", str(c, "id"), "name", str(c, "name"), "goodsList", gl));
            }
            return out;
        });
        a.r("/api/product/groupGoods/getGoodsInfoForIndex", r -> {
            JsonObject g = a.goods(r.s("id"));
            if (g == null) throw new Fail("1", "商品不存在");
            JsonObject v = a.goodsView(g);
            v.add("groupGoods", goodsOf(a, str(g, "merchantId")));
            return v;
        });
        a.r("/api/merchant/merchantComment/getMerchantCommentPageListForIndex", r ->
                page(newestFirst(a.where("merchantComments", x -> r.s("merchantId", "").isEmpty() || str(x, "merchantId").equals(r.s("merchantId")))), r));
        a.r("/api/merchant/merchantComment/addComment", r -> {
            JsonObject m = a.me(r);
            JsonObject c = merge(o("id", a.id(), "memberId", str(m, "memberId"), "nickname", str(m, "nickname"),
                    "headerpic", str(m, "headerPic"), "level", str(m, "levelName"), "createTime", now()), r.b);
            arr(c, "pics");
            c.addProperty("score", r.i("score", 5));
            a.T("merchantComments").add(c);
            JsonObject ord = a.find("orders", "orderNo", r.s("orderNo"));
            if (ord != null) ord.addProperty("isComment", "1");
            if (ord != null && "4".equals(str(ord, "orderStatus"))) ord.addProperty("orderStatus", "5");
            return null;
        });
        a.r("/api/merchant/merchant/getMerchantLoveDetailList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject rp : a.T("redPackets")) if (str(rp, "merchantId").equals(r.s("merchantId")))
                for (JsonElement e : arr(rp, "_received")) l.add(e.getAsJsonObject());
            return page(newestFirst(l), r);
        });
        H love = r -> {
            JsonArray l = new JsonArray();
            for (JsonElement e : a.seedArr("merchants")) {
                JsonObject m = e.getAsJsonObject();
                l.add(o("merchantPic", str(m, "cover"), "redPacketId", "rp" + str(m, "id"), "merchantName", str(m, "merchantName"),
                        "merchantId", str(m, "id"), "area", str(m, "area"), "distance", distance(m, r), "money", "1.00",
                        "address", str(m, "address"), "categoryName", str(m, "categoryName")));
            }
            return l;
        };
        a.r("/api/merchant/merchantLoveDetail/getLoveInfo", r -> { a.me(r); return love.h(r); });
        a.r("/api/merchant/merchant/queryRandomMerchantInfo", r -> {
            a.me(r);
            JsonArray l = love.h(r).getAsJsonArray();
            if (l.size() == 0) throw new Fail("1", "附近暂无商家");
            return l.get(a.rnd.nextInt(l.size()));
        });
        a.r("/api/customer/recommend/getPageList", r -> {
            a.meOpt(r);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : merchants(a, r))
                l.add(o("id", str(m, "id"), "merchantId", str(m, "id"), "projectId", str(m, "projectId"), "distance", str(m, "distance"),
                        "pic", str(m, "cover"), "merchantName", str(m, "merchantName"), "categoryName", str(m, "categoryName"), "area", str(m, "area")));
            return page(l, r);
        });
        a.r("/api/order/groupOrder/queryTodayGroupOrder", r -> {
            String mid = r.s("merchantId");
            JsonArray gl = new JsonArray(), logs = new JsonArray();
            for (JsonObject g : a.where("groups", x -> str(x, "merchantId").equals(mid) && "0".equals(str(x, "groupStatus")))) {
                gl.add(a.groupView(g, r));
                for (JsonObject lg : a.where("logs", x -> str(x, "groupNo").equals(str(g, "groupNo")))) logs.add(lg);
            }
            return o("merchantInfo", a.merchantInfo(mid, r), "groupOrderList", gl, "logInfo", logs);
        });
        a.r("/api/merchant/groupActivity/getGroupActivityInfo", r -> {
            for (JsonElement e : a.seedArr("topics")) if (str(e.getAsJsonObject(), "id").equals(r.s("topicId"))) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                JsonObject m = a.merchant(str(t, "merchantId"));
                t.addProperty("distance", distance(m, r));
                return t;
            }
            throw new Fail("1", "专题不存在");
        });
        a.r("/api/merchant/groupActivity/getMerchantGroupActivityList", r -> {
            JsonArray l = new JsonArray();
            for (JsonElement e : a.seedArr("groupActivities")) if (str(e.getAsJsonObject(), "merchantId").equals(r.s("merchantId"))) l.add(activityView(a, e.getAsJsonObject()));
            return o("activityList", l, "dynamicList", new JsonArray());
        });
        a.r("/api/merchant/groupActivity/getGroupActivityDetailIndex", r -> activityView(a, activity(a, r.s("id"))));
        a.r("/api/order/groupBuyOrder/queryGroupBuyOrderInfo", r -> {
            JsonObject m = a.me(r);
            JsonObject ac = activityView(a, activity(a, r.s("activityId")));
            double price = "0".equals(r.s("type")) ? num(ac, "price") : num(ac, "joinPrice"); // "0" buys alone, "3" in the group
            for (JsonElement g : ac.getAsJsonArray("groupGoods")) g.getAsJsonObject().addProperty("num", 1);
            return o("goodsList", ac.get("groupGoods"), "totalAmount", money(num(ac, "shopPrice")), "disCountPrice",
                    money(num(ac, "shopPrice") - price), "joinNum", ac.get("joinNum"), "payAmount", money(price), "mobile", str(m, "mobile"));
        });
    }

    static JsonObject activityView(Api a, JsonObject ac) {
        JsonObject v = ac.deepCopy();
        JsonObject m = a.merchant(str(ac, "merchantId"));
        v.addProperty("merchantName", str(m, "merchantName"));
        v.addProperty("region", str(m, "region"));
        v.addProperty("city", str(m, "city"));
        v.addProperty("address", str(m, "address"));
        JsonArray gg = new JsonArray();
        for (JsonElement id : arr(v, "goodsIds")) { JsonObject g = a.goods(id.getAsString()); if (g != null) gg.add(a.goodsView(g)); }
        v.add("groupGoods", gg);
        v.addProperty("lessPrice", money(num(ac, "shopPrice") - num(ac, "joinPrice")));
        int sold = 0;
        for (JsonObject o : a.T("orders")) if (a.paid(o) && str(o, "activityId").equals(str(ac, "id"))) sold++;
        v.addProperty("salesNum", sold);
        return v;
    }

    // ------------------------------------------------------------------ group buys

    static void groups(Api a) {
        a.r("/api/order/groupOrder/queryGroupOrderShowList", r -> {
            JsonArray l = new JsonArray();
            for (JsonObject g : newestFirst(a.where("groups", x -> "0".equals(str(x, "groupStatus")) && near(a, x, r)))) l.add(a.groupView(g, r));
            return l;
        });
        a.r("/api/order/groupOrder/queryGroupOrderPage", r -> {
            a.meOpt(r);
            List<JsonObject> l = new ArrayList<>();
            String gender = r.s("gender", ""), type = r.s("groupType", "");
            for (JsonObject g : newestFirst(a.where("groups", x -> "0".equals(str(x, "groupStatus"))))) {
                if (!gender.isEmpty() && !str(g, "joinGender").equals(gender)) continue;
                if (!type.isEmpty() && !str(g, "groupType").equals(type)) continue;
                if (!near(a, g, r)) continue;
                l.add(a.groupView(g, r));
            }
            return page(l, r);
        });
        a.r("/api/order/groupOrder/create", r -> {
            JsonObject m = a.me(r);
            String mid = r.s("merchantId");
            if (a.merchant(mid) == null) throw new Fail("1", "商家不存在");
            String no = a.orderNo();
            JsonObject g = merge(o("groupNo", no, "imGroupId", "g" + no, "groupStatus", "0", "orderStatus", "0", "createTime", now(),
                    "_members", el(java.util.Collections.singletonList(str(m, "memberId"))), "_kicked", new JsonArray()), r.b, "groupNo");
            a.T("groups").add(g);
            a.log(no, str(m, "memberId"), 0);
            return o("groupId", str(g, "imGroupId"), "groupNo", no, "imNo", str(m, "imNo"), "imGroupName", str(g, "slogan"),
                    "sig", "sig-" + str(m, "imNo"), "timestamp", String.valueOf(System.currentTimeMillis()));
        });
        a.r("/api/order/groupOrder/join", r -> {
            JsonObject m = a.me(r), g = a.group(r.s("groupNo"));
            String id = str(m, "memberId");
            JsonArray mem = arr(g, "_members");
            if (has(arr(g, "_kicked"), id)) throw new Fail("1", "您已被移出该拼单，不能再加入");
            if (!has(mem, id)) {
                if (!"0".equals(str(g, "groupStatus"))) throw new Fail("1", "拼单已结束");
                if (num(g, "joinNum") > 0 && mem.size() >= num(g, "joinNum")) throw new Fail("1", "拼单人数已满");
                mem.add(id);
                a.log(str(g, "groupNo"), id, 0); // the app reads 0 as joined, 1 as left, 2 and 3 as paid, 4 as kicked out
            }
            return o("imNo", str(m, "imNo"), "sig", "sig-" + str(m, "imNo"), "timestamp", String.valueOf(System.currentTimeMillis()));
        });
        a.r("/api/order/groupOrder/exit", r -> {
            JsonObject m = a.me(r), g = a.group(r.s("groupNo"));
            String id = str(m, "memberId");
            JsonArray mem = arr(g, "_members");
            if (!has(mem, id)) throw new Fail("1", "您不在该拼单中");
            if (mem.get(0).getAsString().equals(id)) throw new Fail("1", "发起人不能退出拼单，请关闭拼单");
            remove(mem, id);
            clearCart(a, str(g, "groupNo"), id);
            a.log(str(g, "groupNo"), id, 1);
            a.imSend(str(g, "imGroupId"), "system", "notice", str(m, "nickname") + "退出了拼单", null);
            return o("imNo", str(m, "imNo"), "sig", "", "timestamp", String.valueOf(System.currentTimeMillis()));
        });
        a.r("/api/order/groupOrder/kickOut", r -> {
            JsonObject m = a.me(r), g = a.group(r.s("groupNo"));
            JsonArray mem = arr(g, "_members");
            if (!mem.get(0).getAsString().equals(str(m, "memberId"))) throw new Fail("1", "只有发起人可以移出成员");
            String who = r.s("memberId");
            if (!has(mem, who) || who.equals(str(m, "memberId"))) throw new Fail("1", "该成员不在拼单中");
            remove(mem, who);
            arr(g, "_kicked").add(who);
            clearCart(a, str(g, "groupNo"), who);
            a.log(str(g, "groupNo"), who, 4);
            a.imSend(str(g, "imGroupId"), "system", "notice", str(a.member(who), "nickname") + "被移出了拼单", null);
            a.server.push(who, BackendServer.wsEvent(2, o("groupNo", str(g, "groupNo"), "memberId", who, "bizType", 4,
                    "nickName", str(a.member(who), "nickname"), "createTime", now())));
            return o("imNo", str(m, "imNo"), "sig", "", "timestamp", String.valueOf(System.currentTimeMillis()));
        });
        a.r("/api/order/groupOrder/close", r -> {
            JsonObject m = a.me(r), g = a.group(r.s("groupNo"));
            if (!arr(g, "_members").get(0).getAsString().equals(str(m, "memberId"))) throw new Fail("1", "只有发起人可以关闭拼单");
            if (!"0".equals(str(g, "groupStatus"))) throw new Fail("1", "拼单已结束");
            g.addProperty("groupStatus", "1");
            a.log(str(g, "groupNo"), str(m, "memberId"), 5);
            a.imSend(str(g, "imGroupId"), "system", "notice", "拼单已关闭", null);
            return null;
        });
        a.r("/api/order/groupOrder/queryGroupOrderInfo", r -> {
            String me = a.meId(r);
            JsonObject g = a.group(r.s("groupNo")), v = a.groupView(g, r);
            JsonArray mem = arr(g, "_members");
            boolean first = mem.size() > 0 && mem.get(0).getAsString().equals(me);
            v.add("merchantInfo", a.merchantInfo(str(g, "merchantId"), r));
            v.addProperty("isJoin", has(mem, me) ? "0" : "1"); // the details page reads "0" as a member
            v.addProperty("isFirst", first ? "0" : "1"); // and "0" as the initiator
            v.addProperty("isShopping", cart(a, str(g, "groupNo"), me).size() > 0 ? "1" : "0");
            v.addProperty("firstOrderStatus", str(g, "orderStatus"));
            v.addProperty("isFree", "0");
            v.addProperty("endTime", str(g, "arrivalTime"));
            v.addProperty("joinNum", str(g, "joinNum"));
            return v;
        });
        a.r("/api/order/groupOrder/queryMyGroupOrder", r -> {
            String me = str(a.me(r), "memberId");
            int type = r.i("type", 2); // the tabs send 2 all, 0 started, 1 joined
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : newestFirst(a.T("groups"))) {
                JsonArray mem = arr(g, "_members");
                if (!has(mem, me) || has(arr(g, "_hidden"), me)) continue;
                boolean first = mem.get(0).getAsString().equals(me);
                if (type == 0 && !first || type == 1 && first) continue;
                JsonObject v = a.groupView(g, r);
                v.addProperty("isFirst", first ? "0" : "1"); // "0" is the starter, as on the details page
                v.addProperty("lockStatus", "0");
                v.addProperty("isFree", "0");
                v.addProperty("groupShowId", str(a.find("groupShows", "groupNo", str(g, "groupNo")), "id"));
                l.add(v);
            }
            return page(l, r);
        });
        a.r("/api/order/groupOrder/delMyGroupOrder", r -> {
            arr(a.group(r.s("groupNo")), "_hidden").add(str(a.me(r), "memberId"));
            return null;
        });
        a.r("/api/order/groupOrder/queryCurrentGroupOrder", r -> {
            String me = str(a.me(r), "memberId");
            JsonArray l = new JsonArray();
            for (JsonObject g : a.where("groups", x -> "0".equals(str(x, "groupStatus")) && has(arr(x, "_members"), me))) {
                JsonObject v = a.groupView(g, r);
                v.add("merchantInfo", a.merchantInfo(str(g, "merchantId"), r));
                JsonArray ml = new JsonArray();
                for (JsonElement e : arr(g, "_members")) ml.add(a.mini(e.getAsString()));
                v.add("memberInfoList", ml);
                v.addProperty("time", str(g, "arrivalTime")); // shown as the dining time
                v.addProperty("num", (int) num(g, "joinNum")); // the card reads num as the group's size and joinNum as its members
                v.addProperty("joinNum", arr(g, "_members").size());
                v.addProperty("isFirst", arr(g, "_members").get(0).getAsString().equals(me) ? "1" : "0");
                l.add(v);
            }
            return l;
        });
        a.r("/api/order/groupOrder/queryGroupFriendInfo", r -> {
            String me = a.meId(r);
            JsonObject g = a.group(r.s("groupNo"));
            JsonArray l = new JsonArray();
            double total = 0;
            JsonArray mem = arr(g, "_members");
            for (JsonElement e : mem) {
                JsonObject mi = a.mini(e.getAsString());
                JsonArray goods = cartView(a, str(g, "groupNo"), e.getAsString());
                for (JsonElement x : goods) total += num(x.getAsJsonObject(), "goodsAmount");
                l.add(o("goodList", goods, "memberId", e.getAsString(), "nickName", str(mi, "nickName"), "headerPic", str(mi, "headerPic"),
                        "orderStatus", str(g, "orderStatus"), "distance", "", "isFirst", e.equals(mem.get(0)) ? "0" : "1"));
            }
            return o("friendInfoList", l, "isOpen", str(g, "isOpen"), "remainNum", Math.max(0, (int) num(g, "joinNum") - mem.size()),
                    "totalAmount", money(total), "currentNum", mem.size());
        });
        a.r("/api/order/groupLog/getGroupLogPageListByParam", r -> {
            a.me(r);
            return el(newestFirst(a.where("logs", x -> str(x, "groupNo").equals(r.s("orderNo")))));
        });
        a.r("/api/order/groupOrder/queryHistoryMessage", r -> {
            a.me(r);
            String gid = r.s("groupId", "");
            JsonObject g = a.find("groups", "groupNo", r.s("groupNo"));
            if (gid.isEmpty() && g != null) gid = str(g, "imGroupId");
            JsonArray l = new JsonArray();
            for (JsonObject m : a.im) {
                if (!str(m, "groupId").equals(gid)) continue;
                JsonObject s = a.find("members", "imNo", str(m, "from"));
                String type = str(m, "type");
                l.add(o("headerPic", str(s, "headerPic"), "nickName", s == null ? str(m, "from") : str(s, "nickname"), "msgContent", str(m, "text"),
                        "msgSender", str(m, "from"), "msgType", "image".equals(type) ? 4 : "notice".equals(type) ? 0 : 1, "msgDomain", "",
                        "msgFileSize", "", "msgFileUrl", str(m, "fileUrl"), "msgFileName", "", "time", fmt(m.get("time").getAsLong())));
            }
            return l;
        });
        a.r("/api/customer/IM/getIMMemberList", r -> {
            a.me(r);
            JsonObject g = a.find("groups", "imGroupId", r.s("groupId"));
            if (g == null) g = a.group(r.s("groupId"));
            JsonArray l = new JsonArray();
            JsonArray mem = arr(g, "_members");
            for (JsonElement e : mem) {
                JsonObject m = a.member(e.getAsString());
                l.add(o("id", str(m, "memberId"), "nickname", str(m, "nickname"), "headerPic", str(m, "headerPic"), "imNo", str(m, "imNo"),
                        "levelPic", str(m, "levelPic"), "levelNum", str(m, "level"), "levelName", str(m, "levelName"), "imRole", e.equals(mem.get(0)) ? "0" : "3"));
            }
            return l;
        });
        a.r("/api/order/shoppingCart/add", r -> {
            String me = str(a.me(r), "memberId"), no = r.s("groupNo", "");
            JsonObject g = own(a, no, me, r.s("merchantId", ""));
            if (!has(arr(g, "_members"), me)) throw new Fail("1", "请先加入拼单");
            if (!"0".equals(str(g, "groupStatus"))) throw new Fail("1", "拼单已结束");
            JsonObject goods = a.goods(r.s("goodsId"));
            if (goods == null) throw new Fail("1", "商品不存在");
            JsonObject c = null;
            for (JsonObject x : cart(a, no, me, str(goods, "merchantId"))) if (str(x, "goodsId").equals(r.s("goodsId"))) c = x;
            int n = r.i("num", 1);
            // numType is the step's direction (1 adds num, 0 takes num away); without it num is the quantity
            if (r.s("numType") != null) n = (c == null ? 0 : (int) num(c, "num")) + ("0".equals(r.s("numType")) ? -n : n);
            if (c == null) {
                if (n <= 0) return null;
                c = o("groupNo", no, "memberId", me, "goodsId", r.s("goodsId"), "merchantId", str(goods, "merchantId"));
                a.T("carts").add(c);
            }
            if (n <= 0) a.T("carts").remove(c);
            else c.addProperty("num", n);
            return null;
        });
        a.r("/api/order/shoppingCart/deleteAll", r -> { clearCart(a, r.s("groupNo", ""), str(a.me(r), "memberId"), r.s("merchantId", "")); return null; });
        a.r("/api/order/shoppingCart/getShoppingCartList", r -> {
            String me = str(a.me(r), "memberId"), no = r.s("groupNo", "");
            JsonObject g = own(a, no, me, r.s("merchantId", ""));
            JsonArray mine = cartView(a, no, me, r.s("merchantId", "")), friends = new JsonArray();
            for (JsonElement e : arr(g, "_members")) if (!e.getAsString().equals(me)) friends.addAll(cartView(a, str(g, "groupNo"), e.getAsString()));
            int n = 0;
            double sum = 0;
            for (JsonElement e : mine) { n += num(e.getAsJsonObject(), "num"); sum += num(e.getAsJsonObject(), "goodsAmount"); }
            return o("isFirst", arr(g, "_members").get(0).getAsString().equals(me) ? "1" : "0", "orderType", "1", "totalNum", String.valueOf(n),
                    "totalAmount", money(sum), "shoppingCartList", mine, "friendShoppingCartList", friends);
        });
        a.r("/api/order/shoppingCart/getShoppingCartListByOrderNo", r -> {
            String me = str(a.me(r), "memberId"), no = r.s("groupNo", "");
            JsonObject g = own(a, no, me, r.s("merchantId", ""));
            JsonArray all = new JsonArray(), pics = new JsonArray();
            double sum = 0;
            for (JsonElement e : arr(g, "_members")) {
                pics.add(str(a.member(e.getAsString()), "headerPic"));
                for (JsonElement x : cartView(a, no, e.getAsString(), r.s("merchantId", ""))) { all.add(x); sum += num(x.getAsJsonObject(), "goodsAmount"); }
            }
            int n = arr(g, "_members").size();
            // the seed gives no member discount: isPercent "1" leaves out the order page's discount row
            return o("headerPics", pics, "isFirst", arr(g, "_members").get(0).getAsString().equals(me) ? "1" : "0",
                    "groupOrderType", str(g, "groupType"), "orderType", "1", "disCountPrice", "0.00",
                    "isPercent", "1", "totalPrice", money(sum), "avgPrice", money(sum / Math.max(1, n)), "time", str(g, "arrivalTime"),
                    "num", String.valueOf(n), "goodInfo", all, "loveAmount", "0.00");
        });
        a.r("/api/merchant/groupShow/save", r -> {
            JsonObject m = a.me(r);
            JsonObject s = merge(o("id", a.id(), "memberId", str(m, "memberId"), "createTime", now(), "thumbNum", 0, "browseNum", 0), r.b);
            s.addProperty("groupShowId", str(s, "id"));
            a.T("groupShows").add(s);
            return null;
        });
        a.r("/api/merchant/groupShow/getGroupShowPageByParam", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject s : newestFirst(a.where("groupShows", x -> r.s("merchantId", "").isEmpty() || str(x, "merchantId").equals(r.s("merchantId")))))
                l.add(showView(a, s, r));
            return page(l, r);
        });
        a.r("/api/merchant/groupShow/getGroupShowDetails", r -> {
            a.meOpt(r);
            JsonObject s = r.s("id") != null ? a.find("groupShows", "id", r.s("id")) : null;
            if (s == null) s = a.find("groupShows", "groupNo", r.s("groupNo"));
            if (s == null) return null; // no show yet: my group buys then offers to publish one
            s.addProperty("browseNum", (int) num(s, "browseNum") + 1);
            JsonObject v = showView(a, s, r);
            JsonObject mi = a.merchantInfo(str(s, "merchantId"), r);
            for (String k : new String[]{"area", "avgCost", "categoryName", "city", "region", "score"}) v.add(k, mi.get(k) == null ? el("") : mi.get(k));
            v.add("groupList", mi.get("activityList"));
            v.addProperty("donateMoneySum", "0.00");
            return v;
        });
        a.r("/api/base/comment/add", r -> {
            JsonObject m = a.me(r);
            JsonObject c = merge(o("id", a.id(), "memberId", str(m, "memberId"), "nickname", str(m, "nickname"), "headerPic", str(m, "headerPic"),
                    "createTime", now(), "timeSeg", "刚刚", "thumbNum", "0"), r.b);
            a.T("comments").add(c);
            return commentView(a, c);
        });
        a.r("/api/base/commentReply/add", r -> {
            JsonObject m = a.me(r);
            a.need("comments", "id", r.s("commentId"), "评论不存在");
            JsonObject to = a.member(r.s("toMemberId"));
            a.T("commentReplies").add(merge(o("id", a.id(), "fromMemberId", str(m, "memberId"), "nickname", str(m, "nickname"),
                    "headerPic", str(m, "headerPic"), "toMemberNickname", str(to, "nickname"), "createTime", now()), r.b));
            return null;
        });
        a.r("/api/base/comment/getCommentAndCommentReplyPage", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : newestFirst(a.where("comments", x -> str(x, "bizType").equals(r.s("bizType")) && str(x, "bizId").equals(r.s("bizId", "")))))
                l.add(commentView(a, c));
            return page(l, r);
        });
        a.r("/api/merchant/merchantLoveDetail/queryReceiveRedPacketList", r -> {
            String me = str(a.me(r), "memberId");
            JsonObject rp = a.need("redPackets", "orderNo", r.s("orderNo"), "红包不存在");
            String mine = "0.00";
            for (JsonElement e : arr(rp, "_received")) if (str(e.getAsJsonObject(), "memberId").equals(me)) mine = str(e.getAsJsonObject(), "money");
            JsonObject g = a.find("groups", "groupNo", str(rp, "groupNo"));
            return o("merchantPic", str(rp, "merchantPic"), "merchantName", str(rp, "merchantName"), "currentMemberMoney", mine,
                    "totalNum", String.valueOf(g == null ? 1 : arr(g, "_members").size()), "receiveNum", String.valueOf(arr(rp, "_received").size()),
                    "receiveMemberInfo", arr(rp, "_received"));
        });
        a.r("/api/merchant/merchantLoveDetail/receiveRedPacket", r -> {
            JsonObject m = a.me(r);
            String me = str(m, "memberId");
            JsonObject rp = a.need("redPackets", "orderNo", r.s("orderNo"), "红包不存在");
            JsonObject g = a.find("groups", "groupNo", str(rp, "groupNo"));
            if (g != null ? !has(arr(g, "_members"), me) : !str(rp, "memberId").equals(me)) throw new Fail("1", "您不能领取该红包");
            if (has(arr(rp, "_receivers"), me)) throw new Fail("1", "您已领取过该红包");
            arr(rp, "_receivers").add(me);
            arr(rp, "_received").add(o("nickName", str(m, "nickname"), "nickname", str(m, "nickname"), "memberId", me, "money", str(rp, "money"),
                    "amount", str(rp, "money"), "headerPic", str(m, "headerPic"), "receiveTime", now(), "merchantId", str(rp, "merchantId"),
                    "merchantName", str(rp, "merchantName")));
            m.addProperty("loveBalance", money(num(m, "loveBalance") + num(rp, "money")));
            return null;
        });
    }

    /** Whether a group's merchant is in the request's city (cityCode) and within its distance. */
    static boolean near(Api a, JsonObject g, BackendServer.Req r) {
        JsonObject m = a.merchant(str(g, "merchantId"));
        return (r.s("cityCode", "").isEmpty() || str(m, "cityCode").equals(r.s("cityCode"))) && within(m, r);
    }

    static List<JsonObject> cart(Api a, String groupNo, String me) { return cart(a, groupNo, me, ""); }

    // without a group (shop tab, scanned code) a member keeps an own cart per merchant: groupNo "" and the merchant's id
    static List<JsonObject> cart(Api a, String groupNo, String me, String merchantId) {
        return a.where("carts", x -> str(x, "groupNo").equals(groupNo) && str(x, "memberId").equals(me)
                && (!groupNo.isEmpty() || str(x, "merchantId").equals(merchantId)));
    }

    /** The group, or for an own cart an open group of the member alone. */
    static JsonObject own(Api a, String groupNo, String me, String merchantId) {
        return groupNo.isEmpty() ? o("groupStatus", "0", "merchantId", merchantId, "_members", el(java.util.Collections.singletonList(me))) : a.group(groupNo);
    }

    static JsonArray cartView(Api a, String groupNo, String me) { return cartView(a, groupNo, me, ""); }

    static JsonArray cartView(Api a, String groupNo, String me, String merchantId) {
        JsonArray l = new JsonArray();
        for (JsonObject c : cart(a, groupNo, me, merchantId)) {
            JsonObject v = a.goodsView(a.goods(str(c, "goodsId")));
            v.addProperty("num", str(c, "num"));
            v.addProperty("groupNo", groupNo);
            v.addProperty("memberId", me);
            v.addProperty("goodsAmount", num(c, "num") * num(v, "price"));
            l.add(v);
        }
        return l;
    }

    static void clearCart(Api a, String groupNo, String me) { clearCart(a, groupNo, me, ""); }

    static void clearCart(Api a, String groupNo, String me, String merchantId) { a.T("carts").removeAll(cart(a, groupNo, me, merchantId)); }

    static JsonObject showView(Api a, JsonObject s, BackendServer.Req r) {
        JsonObject v = s.deepCopy();
        JsonObject m = a.member(str(s, "memberId")), mer = a.merchant(str(s, "merchantId"));
        v.addProperty("nickname", str(m, "nickname"));
        v.addProperty("headImg", str(m, "headerPic"));
        v.addProperty("headerPic", str(m, "headerPic"));
        v.addProperty("age", str(m, "age"));
        v.addProperty("gender", str(m, "gender"));
        v.addProperty("merchantName", str(mer, "merchantName"));
        JsonArray pics = arr(v, "pics");
        v.addProperty("cover", pics.size() > 0 ? pics.get(0).getAsString() : str(mer, "cover"));
        v.addProperty("pics", pics.toString().replaceAll("[\\[\\]\"]", ""));
        v.addProperty("distance", distance(mer, r));
        v.addProperty("commentNum", String.valueOf(a.where("comments", x -> str(x, "bizId").equals(str(s, "id"))).size()));
        return v;
    }

    static JsonObject commentView(Api a, JsonObject c) {
        JsonObject v = c.deepCopy();
        if (v.has("pics") && v.get("pics").isJsonArray()) v.addProperty("pics", v.get("pics").toString().replaceAll("[\\[\\]\"]", ""));
        v.add("commentReplyList", el(a.where("commentReplies", x -> str(x, "commentId").equals(str(c, "id")))));
        return v;
    }

    // ------------------------------------------------------------------ orders & payment

    static void orders(Api a) {
        a.r("/api/order/order/submitOrder", r -> {
            String me = str(a.me(r), "memberId");
            if (r.s("activityId") != null) {
                JsonObject ac = activity(a, r.s("activityId"));
                // isGroup 0 buys alone at the single price (order type "0"), 1 in the group at the group price (type "3")
                boolean alone = "0".equals(r.s("isGroup"));
                double price = alone ? num(ac, "price") : num(ac, "joinPrice");
                return el(str(a.newOrder(me, "activity", price * Math.max(1, r.i("num", 1)), merge(o("merchantId", str(ac, "merchantId"), "type", alone ? "0" : "3"), r.b, "type")), "orderNo"));
            }
            String no = r.s("groupNo", "");
            JsonObject g = own(a, no, me, r.s("merchantId", ""));
            if (!has(arr(g, "_members"), me)) throw new Fail("1", "您不在该拼单中");
            JsonArray goods = new JsonArray();
            double sum = 0;
            for (JsonElement e : arr(g, "_members")) for (JsonElement x : cartView(a, no, e.getAsString(), r.s("merchantId", ""))) { goods.add(x); sum += num(x.getAsJsonObject(), "goodsAmount"); }
            if (goods.size() == 0) throw new Fail("1", "购物车为空");
            JsonObject ord = a.newOrder(me, "group", sum, o("groupNo", no, "merchantId", str(g, "merchantId"), "type", no.isEmpty() ? r.s("type", "4") : "1",
                    "imGroupId", str(g, "imGroupId"), "_goods", goods, "num", String.valueOf(goods.size())));
            g.addProperty("orderNo", str(ord, "orderNo"));
            return el(str(ord, "orderNo"));
        });
        H wx = r -> { a.me(r); return a.weChatPay(a.order(r.s("tradeNo", r.s("orderNo")))); };
        H ali = r -> { a.me(r); return el(a.aliPay(a.order(r.s("tradeNo", r.s("orderNo"))))); };
        a.r("/api/pay/weChatPay/orders", wx);
        a.r("/api/pay/orderWeChatPay/orders", wx);
        a.r("/api/pay/alipay/orders", ali);
        a.r("/api/pay/orderAliPay/orders", ali);
        a.r("/api/pay/recharge/create", r -> {
            String me = str(a.me(r), "memberId");
            double money = r.d("money", r.d("amount", r.d("totalAmount", 0)));
            if (money <= 0) throw new Fail("1", "请输入正确的金额");
            if (r.s("projectId") != null) {
                JsonObject p = a.need("projects", "id", r.s("projectId"), "项目不存在");
                if ("1".equals(str(p, "isStop"))) throw new Fail("1", "该项目已结束");
                return el(str(a.newOrder(me, "donation", money, merge(new JsonObject(), r.b)), "orderNo"));
            }
            return el(str(a.newOrder(me, "recharge", money, merge(new JsonObject(), r.b)), "orderNo"));
        });
        a.r("/api/pay/recharge/createPlanRecharge", r -> {
            String me = str(a.me(r), "memberId");
            a.need("orders", "userPlanId", r.s("userPlanId"), "互助计划不存在");
            double money = r.d("money", r.d("amount", 0));
            if (money <= 0) throw new Fail("1", "请输入正确的金额");
            return el(str(a.newOrder(me, "recharge", money, merge(new JsonObject(), r.b)), "orderNo"));
        });
        a.r("/api/invitation/orderList/create", r -> {
            String me = str(a.me(r), "memberId");
            JsonObject plan = null;
            for (JsonElement e : a.seedArr("plans")) if (str(e.getAsJsonObject(), "planId").equals(r.s("planId"))) plan = e.getAsJsonObject();
            if (plan == null) throw new Fail("1", "计划不存在");
            a.checkCode(r.s("mobile"), r.s("code"));
            double money = r.d("money", num(plan, "price"));
            return el(str(a.newOrder(me, "plan", money, merge(o("planId", str(plan, "planId"), "planName", str(plan, "planName"),
                    "maxMoney", str(plan, "maxMoney"), "day", "180", "voucherNo", "V" + a.id(), "addTime", now()), r.b)), "orderNo"));
        });
        a.r("/api/order/order/queryOrderInfoByOrderNo", r -> {
            a.me(r);
            JsonObject ord = a.order(r.s("orderNo"));
            JsonObject m = a.merchant(str(ord, "merchantId"));
            JsonObject ac = null;
            for (JsonElement e : a.seedArr("groupActivities")) if (str(e.getAsJsonObject(), "id").equals(str(ord, "activityId"))) ac = e.getAsJsonObject();
            JsonArray ml = new JsonArray();
            ml.add(a.mini(str(ord, "memberId")));
            return o("goodsName", ac == null ? str(m, "merchantName") : str(ac, "name"), "address", str(m, "address"), "distance", distance(m, r),
                    "endTime", ac == null ? "" : fullTime(str(ac, "endDate")), "payAmount", str(ord, "payAmount"), "shopPrice", ac == null ? str(ord, "totalAmount") : str(ac, "shopPrice"),
                    "goodsPic", ac == null ? str(m, "cover") : str(ac, "coverImg"), "orderType", str(ord, "type"), "num", ac == null ? 1 : (int) num(ac, "joinNum"), "joinNum", 1,
                    "status", str(ord, "status"), "expiredHour", "24", "merchantName", str(m, "merchantName"), "joinPrice", ac == null ? "" : str(ac, "joinPrice"),
                    "memberInfoList", ml);
        });
        a.r("/api/order/order/findMyOrder", r -> {
            String me = str(a.me(r), "memberId"), type = r.s("type", "");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject ord : newestFirst(a.where("orders", x -> str(x, "memberId").equals(me) && !x.has("_deleted")
                    && ("group".equals(str(x, "_kind")) || "activity".equals(str(x, "_kind")))))) {
                // the tabs send "" (all), "0" unpaid, "1" unused, "4" to evaluate, "8" refunding or refunded
                String st = str(ord, "orderStatus");
                if (!type.isEmpty() && !st.equals(type) && !("8".equals(type) && ("2".equals(st) || "3".equals(st)))) continue;
                JsonObject v = ord.deepCopy();
                JsonObject m = a.merchant(str(ord, "merchantId"));
                v.addProperty("merchantName", str(m, "merchantName"));
                v.addProperty("merchantPic", str(m, "cover"));
                JsonObject g = a.find("groups", "groupNo", str(ord, "groupNo"));
                v.addProperty("groupStatus", str(g, "groupStatus"));
                v.addProperty("isFirst", g != null && arr(g, "_members").get(0).getAsString().equals(me) ? "1" : "0");
                l.add(v);
            }
            return page(l, r);
        });
        a.r("/api/order/order/queryOrderDetail", r -> {
            a.me(r);
            JsonObject ord = a.order(r.s("orderNo"));
            JsonObject g = a.find("groups", "groupNo", str(ord, "groupNo"));
            JsonArray ml = new JsonArray();
            if (g != null) for (JsonElement e : arr(g, "_members")) ml.add(a.mini(e.getAsString()));
            return o("merchantInfo", a.merchantInfo(str(ord, "merchantId"), r), "goodInfoList", ord.has("_goods") ? ord.get("_goods") : new JsonArray(),
                    "orderInfo", o("orderNo", str(ord, "orderNo"), "payTime", str(ord, "payTime"), "finishTime", "", "num", str(ord, "num"),
                            "totalAmount", str(ord, "totalAmount"), "payAmount", str(ord, "payAmount")),
                    "couponInfo", o("status", a.paid(ord) ? "1" : "0"), "groupOrderInfo", g == null ? new JsonObject() : a.groupView(g, r),
                    "tipInfo", o("useTime", "10:00-22:00", "useArea", "全店通用", "useRule", "到店出示券码", "validityTime", "30天"),
                    "orderType", str(ord, "type"), "orderStatus", str(ord, "orderStatus"), "groupStatus", str(g, "groupStatus"),
                    "groupBuyOrderInfo", o("endTime", fullTime(str(g, "arrivalTime")), "memberInfoList", ml));
        });
        a.r("/api/order/order/delMyOrder", r -> {
            JsonObject ord = a.order(r.s("orderNo"));
            if (!str(ord, "memberId").equals(str(a.me(r), "memberId"))) throw new Fail("1", "订单不存在");
            ord.addProperty("_deleted", true);
            return null;
        });
        a.r("/api/order/coupon/queryCoupon", r -> {
            a.me(r);
            JsonObject ord = a.order(r.s("orderNo"));
            if (!a.paid(ord)) throw new Fail("1", "订单未支付");
            JsonObject m = a.merchant(str(ord, "merchantId"));
            return o("merchantId", str(m, "id"), "merchantName", str(m, "merchantName"), "merchantPic", str(m, "cover"), "code", "Q" + str(ord, "orderNo"));
        });
        a.r("/api/order/refundOrder/getApplyRefundPre", r -> {
            a.me(r);
            JsonObject ord = a.order(r.s("orderNo"));
            JsonObject m = a.merchant(str(ord, "merchantId"));
            return o("originalOrderNo", str(ord, "orderNo"), "merchantName", str(m, "merchantName"), "merchantPic", str(m, "cover"),
                    "totalAmount", str(ord, "totalAmount"), "payAmount", str(ord, "payAmount"));
        });
        a.r("/api/order/refundOrder/applyRefund", r -> {
            JsonObject me = a.me(r);
            JsonObject ord = a.order(r.s("originalOrderNo", r.s("orderNo")));
            if (!str(ord, "memberId").equals(str(me, "memberId"))) throw new Fail("1", "订单不存在");
            if (!a.paid(ord)) throw new Fail("1", "订单未支付，不能退款");
            if (!"1".equals(str(ord, "orderStatus"))) throw new Fail("1", "该订单不能退款");
            ord.addProperty("orderStatus", "2");
            ord.addProperty("refundReason", r.s("refundReason", ""));
            ord.addProperty("refundTime", now());
            return null;
        });
        a.r("/api/order/orderMsg/queryOrderMsg", r -> {
            String me = str(a.me(r), "memberId");
            JsonArray l = new JsonArray();
            for (JsonObject g : a.where("groups", x -> has(arr(x, "_members"), me) && !has(arr(x, "_msgDeleted"), me))) {
                List<JsonObject> logs = a.where("logs", x -> str(x, "groupNo").equals(str(g, "groupNo")));
                if (logs.isEmpty()) continue;
                JsonObject last = logs.get(logs.size() - 1);
                JsonObject mer = a.merchant(str(g, "merchantId"));
                int unread = 0;
                for (JsonObject lg : logs) if (!has(arr(lg, "_read"), me)) unread++;
                l.add(o("title", str(g, "slogan"), "groupNo", str(g, "groupNo"), "imGroupId", str(g, "imGroupId"), "time", str(last, "createTime"),
                        "content", o("id", str(last, "id"), "bizNickName", str(last, "nickName"), "memberId", str(last, "memberId"), "msgId", str(last, "id"),
                                "title", str(g, "slogan"), "content", str(last, "nickName"), "orderNo", str(g, "orderNo"), "orderType", "1",
                                "createTime", str(last, "createTime"), "updateTime", str(last, "createTime"), "bizType", last.get("bizType"),
                                "remainHour", "", "status", "0", "groupNo", str(g, "groupNo"), "groupShowPic", "", "groupShowId", "",
                                "merchantId", str(g, "merchantId"), "merchantPic", str(mer, "cover"), "merchantName", str(mer, "merchantName"),
                                "bizMemberId", str(last, "memberId")),
                        "msgNum", unread, "merchantName", str(mer, "merchantName"), "orderType", 1));
            }
            return l;
        });
        a.r("/api/order/orderMsg/delOrderMsg", r -> { arr(a.group(r.s("groupNo")), "_msgDeleted").add(str(a.me(r), "memberId")); return null; });
        a.r("/api/order/orderMsg/modifyMsgStatus", r -> {
            String me = str(a.me(r), "memberId"), no = r.s("orderNo", "");
            for (JsonObject lg : a.T("logs")) {
                JsonObject g = a.find("groups", "groupNo", str(lg, "groupNo"));
                if (no.equals(str(lg, "groupNo")) || no.equals(str(g, "orderNo"))) if (!has(arr(lg, "_read"), me)) arr(lg, "_read").add(me);
            }
            return null;
        });
    }

    // ------------------------------------------------------------------ rescues, blessings, plans

    static JsonObject project(Api a, String id) { return a.need("projects", "id", id, "项目不存在"); }

    static JsonObject projectView(Api a, JsonObject p) {
        JsonObject v = p.deepCopy();
        JsonObject m = a.member(str(p, "memberId"));
        v.add("member", a.mini(str(p, "memberId")));
        v.addProperty("nickName", str(m, "nickname"));
        v.addProperty("headerPic", str(m, "headerPic"));
        JsonArray pics = arr(v, "pics");
        v.addProperty("pic", pics.size() > 0 ? pics.get(0).getAsString() : "");
        v.addProperty("indexPic", str(v, "pic"));
        double total = num(p, "totalAmount"), got = num(p, "totalMoney");
        v.addProperty("totalMoney", got);
        v.addProperty("totalAmount", total);
        v.addProperty("precent", total > 0 ? (int) Math.min(100, got * 100 / total) : 0);
        v.addProperty("prayCount", String.valueOf(a.where("prays", x -> str(x, "projectId").equals(str(p, "id")) && x.has("_visible")).size()));
        v.addProperty("certifierCount", String.valueOf(a.where("proofs", x -> str(x, "projectId").equals(str(p, "id"))).size()));
        v.addProperty("frontTitle", str(p, "titleFront"));
        v.addProperty("behindTitle", str(p, "titleBehind"));
        v.add("headerPics", new JsonArray());
        return v;
    }

    static List<JsonObject> projects(Api a, int itemType, String owner) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : newestFirst(a.T("projects")))
            if ((int) num(p, "itemType") == itemType && (owner == null ? "1".equals(str(p, "_published")) || !p.has("_published") : str(p, "memberId").equals(owner)))
                l.add(projectView(a, p));
        return l;
    }

    static void charity(Api a) {
        H addInfo = r -> {
            JsonObject m = a.me(r);
            int type = r.i("itemType", 0);
            if (r.s("title", "").isEmpty()) throw new Fail("1", "请填写标题");
            if (type == 0 && r.d("totalAmount", 0) <= 0) throw new Fail("1", "请填写目标金额");
            JsonObject p = merge(o("id", a.id(), "memberId", str(m, "memberId"), "addTime", now(), "isAuth", 1, "isStop", 0,
                    "totalMoney", 0, "totalNum", "0", "shareCount", 0, "_published", type == 1 ? "1" : "0"), r.b, "id");
            if (r.s("volunteerCode") != null) p.addProperty("volunteerId", r.s("volunteerCode"));
            a.T("projects").add(p);
            return el(Integer.parseInt(str(p, "id")));
        };
        a.r("/api/help/seriousillness/addSeriousillnessInfo", addInfo);
        H mergeInfo = r -> {
            JsonObject m = a.me(r);
            JsonObject p = project(a, r.s("projectId", r.s("id")));
            if (!str(p, "memberId").equals(str(m, "memberId"))) throw new Fail("1", "无权修改该项目");
            merge(p, r.b, "id", "projectId", "memberId", "totalMoney", "isAuth");
            if (r.path.endsWith("addPayeeInfoAndPublish")) p.addProperty("_published", "1");
            return el(Integer.parseInt(str(p, "id")));
        };
        a.r("/api/help/seriousillness/addPatientInfo", mergeInfo);
        a.r("/api/help/seriousillness/addPayeeInfoAndPublish", mergeInfo);
        a.r("/api/help/seriousillness/updateSeriousillness", mergeInfo);
        a.r("/api/help/seriousillness/update", mergeInfo);
        a.r("/api/help/seriousillness/updatePre", r -> { a.me(r); return projectView(a, project(a, r.s("projectId"))); });
        a.r("/api/help/seriousillness/getSeriousillnessByProjectId", r -> {
            a.me(r);
            JsonObject p = project(a, r.s("projectId"));
            JsonObject v = p.deepCopy();
            v.add("diagnosisPics", arr(p.deepCopy(), "hospitalDiagnosisPics").size() > 0 ? p.get("hospitalDiagnosisPics") : arr(v, "diagnosisPics"));
            v.add("supplementPics", arr(p.deepCopy(), "hospitalSupplementPics").size() > 0 ? p.get("hospitalSupplementPics") : arr(v, "supplementPics"));
            v.add("memberBank", o("cardName", str(p, "cardName"), "cardNo", str(p, "cardNo"), "bank", str(p, "bank"), "otherBank", str(p, "otherBank"),
                    "cardAddress", str(p, "cardAddress"), "idNumber", str(p, "payeeIdNumber"), "mobile", str(p, "mobile")));
            return v;
        });
        a.r("/api/help/seriousillness/getSeriousillnessInfoByProjectId", r -> {
            String me = a.meId(r);
            JsonObject p = project(a, r.s("projectId"));
            JsonObject v = projectView(a, p);
            JsonArray pics = new JsonArray();
            for (JsonElement e : arr(p.deepCopy(), "pics")) pics.add(o("id", a.id(), "projectId", str(p, "id"), "pic", e.getAsString(), "createTime", str(p, "addTime")));
            JsonArray proof = new JsonArray();
            for (JsonObject x : a.where("proofs", x -> str(x, "projectId").equals(str(p, "id")))) proof.add(o("uid", str(x, "memberId"), "headPic", str(x, "headerPic"), "info", str(x, "info")));
            v.addProperty("isCollect", a.find2("projectCollects", "memberId", me, "projectId", str(p, "id")) != null ? "1" : "0");
            JsonObject vol = a.find("volunteers", "volunteerId", str(p, "volunteerId"));
            long days = Math.max(0, 30 - (System.currentTimeMillis() - parseTime(str(p, "addTime"))) / 86400000L);
            return o("seriousillnessProofCount", proof.size(), "seriousillness", v, "member", a.mini(str(p, "memberId")),
                    "volunteerHeaderPic", vol == null ? null : vol, "day", (int) days, "percent", v.get("precent"), "seriousillnessPic", pics, "proofMemberInfoList", proof);
        });
        a.r("/api/help/seriousillness/getSeriousillnessShowList", r -> {
            List<JsonObject> l = projects(a, 0, null);
            return el(l.subList(0, Math.min(3, l.size())));
        });
        a.r("/api/help/seriousillness/getSeriousillnessPageList", r -> page(projects(a, 0, null), r));
        a.r("/api/help/seriousillness/getMySeriousillnessPageList", r -> page(projects(a, r.i("type", 0), str(a.me(r), "memberId")), r));
        a.r("/api/help/pray/getPrayPageList", r -> page(projects(a, 1, null), r));
        a.r("/api/help/pray/getPrayInfoByProjectId", r -> {
            JsonObject p = project(a, r.s("projectId"));
            JsonObject v = projectView(a, p);
            long days = (System.currentTimeMillis() - parseTime(str(p, "addTime"))) / 86400000L;
            v.addProperty("days", (int) days);
            v.addProperty("type", (int) num(p, "itemType"));
            v.addProperty("prayCount", Integer.parseInt(str(v, "prayCount")));
            v.add("seriousillnessPic", arr(v, "pics"));
            v.add("replies", el(a.where("replies", x -> str(x, "projectId").equals(str(p, "id")))));
            v.addProperty("edit", 0);
            v.addProperty("can_edit_title", 0);
            return v;
        });
        a.r("/api/help/pray/getPrayPageListByProjectId", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : newestFirst(a.where("prays", x -> str(x, "projectId").equals(r.s("projectId")) && x.has("_visible")))) {
                JsonObject v = x.deepCopy();
                v.add("member", a.mini(str(x, "memberId")));
                v.add("prayReply", el(a.where("replies", y -> str(y, "prayId").equals(str(x, "id")))));
                l.add(v);
            }
            return page(l, r);
        });
        a.r("/api/help/pray/add", r -> {
            JsonObject m = a.me(r);
            JsonObject p = project(a, r.s("projectId"));
            int candle = r.i("candle", 0);
            JsonObject pr = o("id", a.id(), "projectId", str(p, "id"), "memberId", str(m, "memberId"), "info", r.s("info", ""),
                    "candle", candle, "money", money(candle), "time", now());
            a.T("prays").add(pr);
            if (candle <= 0) { pr.addProperty("_visible", true); return el(str(pr, "id")); }
            JsonObject ord = a.newOrder(str(m, "memberId"), "pray", candle, o("projectId", str(p, "id")));
            pr.addProperty("_orderNo", str(ord, "orderNo"));
            return el(str(ord, "orderNo"));
        });
        H reply = r -> {
            JsonObject m = a.me(r);
            String info = r.s("info", r.s("content", ""));
            if (info.isEmpty()) throw new Fail("1", "请输入内容");
            JsonObject x = merge(o("id", a.id(), "uid", str(m, "memberId"), "mobile", str(m, "mobile"), "nickName", str(m, "nickname"), "info", info,
                    "addTime", now(), "_path", r.path), r.b);
            a.T("replies").add(x);
            return el(str(x, "id"));
        };
        a.r("/api/help/prayReply/add", reply);
        a.r("/api/help/fundraisingReplay/add", reply);
        a.r("/api/help/seriousillnessReply/add", reply);
        a.r("/api/help/seriousillnessDynamicReply/add", reply);
        a.r("/api/help/seriousillnessReply/getSeriousillnessReplyList", r -> el(a.where("replies", x -> str(x, "_path").endsWith("seriousillnessReply/add") && str(x, "projectId").equals(r.s("projectId")))));
        a.r("/api/help/seriousillnessDynamic/update", r -> {
            JsonObject m = a.me(r);
            project(a, r.s("projectId"));
            a.T("dynamics").add(merge(o("dynamicId", a.id(), "memberId", str(m, "memberId"), "mobile", str(m, "mobile"), "headerPic", str(m, "headerPic"),
                    "nickName", str(m, "nickname"), "addTime", now()), r.b));
            return null;
        });
        a.r("/api/help/seriousillnessDynamic/getSeriousillnessDynamicList", r -> {
            JsonArray l = new JsonArray();
            for (JsonObject d : newestFirst(a.where("dynamics", x -> str(x, "projectId").equals(r.s("projectId"))))) {
                JsonObject v = d.deepCopy();
                v.add("dynamicPics", arr(v, v.has("pics") ? "pics" : "dynamicPics"));
                v.add("dynamicReply", el(a.where("replies", x -> str(x, "dynamicId").equals(str(d, "dynamicId")))));
                l.add(v);
            }
            return l;
        });
        a.r("/api/help/seriousillnessProof/add", r -> {
            JsonObject m = a.me(r);
            project(a, r.s("projectId"));
            a.T("proofs").add(merge(o("id", a.id(), "uid", str(m, "memberId"), "memberId", str(m, "memberId"), "headerPic", str(m, "headerPic"), "addTime", now()), r.b));
            return null;
        });
        a.r("/api/help/seriousillnessProof/getSeriousillnessProofPageList", r -> page(newestFirst(a.where("proofs", x -> str(x, "projectId").equals(r.s("projectId")))), r));
        a.r("/api/help/seriousillness/getVerificationInfoByProjectId", r -> {
            JsonObject p = project(a, r.s("projectId"));
            return o("id", str(p, "id"), "isAuth", (int) num(p, "isAuth"), "failInfo", str(p, "failInfo"));
        });
        a.r("/api/help/report/add", r -> { a.me(r); a.T("reports").add(merge(o("id", a.id(), "addTime", now()), r.b)); return null; });
        a.r("/api/help/seriousillness/collect", r -> {
            String me = str(a.me(r), "memberId"), pid = r.s("projectId");
            project(a, pid);
            JsonObject c = a.find2("projectCollects", "memberId", me, "projectId", pid);
            if ("0".equals(r.s("isCollect")) || ("".equals(r.s("isCollect", "")) && c != null)) { if (c != null) a.T("projectCollects").remove(c); }
            else if (c == null) a.T("projectCollects").add(o("memberId", me, "projectId", pid));
            return null;
        });
        a.r("/api/help/seriousillnessCollect/getMySeriousillnessCollectPageList", r -> {
            String me = str(a.me(r), "memberId");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : newestFirst(a.where("projectCollects", x -> str(x, "memberId").equals(me)))) {
                JsonObject p = projectView(a, project(a, str(c, "projectId")));
                if ((int) num(p, "itemType") != r.i("type", (int) num(p, "itemType"))) continue;
                l.add(o("id", Integer.parseInt(str(p, "id")), "title", str(p, "title"), "pic", str(p, "pic"), "isAuth", (int) num(p, "isAuth"), "isStop", (int) num(p, "isStop")));
            }
            return page(l, r);
        });
        a.r("/api/help/fundraising/getCollectInfoByProjectId", r -> {
            String me = a.meId(r);
            JsonObject p = project(a, r.s("projectId"));
            return o("collectCount", a.where("projectCollects", x -> str(x, "projectId").equals(str(p, "id"))).size(),
                    "isCollect", a.find2("projectCollects", "memberId", me, "projectId", str(p, "id")) != null ? 1 : 0, "id", str(p, "id"));
        });
        a.r("/api/help/fundraising/getFundraisingPageListByProjectId", r -> {
            JsonObject pg = page(donations(a, r.s("projectId")), r);
            pg.addProperty("maxId", r.s("maxId", ""));
            return pg;
        });
        a.r("/api/help/fundraising/getTopFundraisingList", r -> {
            String me = a.meId(r);
            TreeMap<String, Double> sums = new TreeMap<>();
            for (JsonObject d : donations(a, r.s("projectId"))) sums.merge(str(d, "memberId"), num(d, "money"), Double::sum);
            List<String> ids = new ArrayList<>(sums.keySet());
            ids.sort((x, y) -> Double.compare(sums.get(y), sums.get(x)));
            JsonArray l = new JsonArray();
            for (String id : ids) l.add(loveRow(a, id, sums.get(id)));
            return o("myLove", loveRow(a, me, sums.getOrDefault(me, 0.0)), "loveList", l);
        });
        a.r("/api/help/fundraising/getContributionValue", r -> {
            double mine = r.d("money", 0);
            List<JsonObject> all = donations(a, r.s("projectId"));
            int below = 0;
            for (JsonObject d : all) if (num(d, "money") < mine) below++;
            return el(all.isEmpty() ? 99.0 : below * 100.0 / all.size());
        });
        a.r("/api/help/joinFriend/getJoinFriendDonationInfo", r -> {
            JsonArray l = new JsonArray();
            for (JsonObject d : donations(a, r.s("projectId"))) l.add(o("headerPic", str(d, "headerPic"), "memberId", str(d, "memberId"), "nickname", str(d, "nickname"), "money", str(d, "money"), "addTime", str(d, "addTime")));
            return l;
        });
        a.r("/api/customer/volunteer/getVolunteerInfoByProjectId", r -> {
            JsonObject p = project(a, r.s("projectId"));
            return a.find("volunteers", "volunteerId", str(p, "volunteerId"));
        });
        a.r("/api/help/seriousillness/updateShareInfo", r -> {
            String me = str(a.me(r), "memberId");
            JsonObject p = project(a, r.s("projectId", r.s("id")));
            p.addProperty("shareCount", (int) num(p, "shareCount") + 1);
            if (a.find2("shares", "memberId", me, "projectId", str(p, "id")) == null) a.T("shares").add(o("memberId", me, "projectId", str(p, "id")));
            return null;
        });
        a.r("/api/help/shareRecord/getShareRecordPage", r -> {
            String me = str(a.me(r), "memberId");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject s : newestFirst(a.where("shares", x -> str(x, "memberId").equals(me)))) {
                JsonObject pv = projectView(a, project(a, str(s, "projectId")));
                pv.addProperty("friendNum", String.valueOf(donations(a, str(pv, "id")).size())); // the helpers that getJoinFriendDonationInfo lists
                l.add(pv);
            }
            return page(l, r);
        });
        a.r("/api/help/loveCount/getMemberLoveInfo", r -> {
            JsonObject m = a.me(r);
            return o("friendNum", "0", "shareRecord", String.valueOf(a.where("shares", x -> str(x, "memberId").equals(str(m, "memberId"))).size()),
                    "totalAmount", str(m, "devoteAmount"));
        });
        a.r("/api/help/seriousillness/projectComplete", r -> {
            a.me(r);
            List<JsonObject> l = projects(a, 0, null);
            l.removeIf(p -> num(p, "isStop") == 1);
            if (l.isEmpty()) throw new Fail("1", "暂无项目");
            return l.get(a.rnd.nextInt(l.size()));
        });
        a.r("/api/help/seriousillness/finish", r -> {
            JsonObject m = a.me(r);
            JsonObject p = project(a, r.s("projectId"));
            if (!str(p, "memberId").equals(str(m, "memberId"))) throw new Fail("1", "无权操作该项目");
            p.addProperty("isStop", 1);
            p.addProperty("stopInfo", r.s("info", ""));
            return el(str(p, "id"));
        });
        a.r("/api/help/seriousillness/queryVolunteerRecommendation", r -> {
            JsonObject v = a.find("volunteers", "memberId", str(a.me(r), "memberId"));
            List<JsonObject> l = new ArrayList<>();
            if (v != null) for (JsonObject p : newestFirst(a.where("projects", x -> str(x, "volunteerId").equals(str(v, "volunteerId"))))) {
                JsonObject pv = projectView(a, p);
                pv.addProperty("isEditMobile", str(a.member(str(p, "memberId")), "_createdBy").equals(str(v, "memberId")) ? 1 : 0);
                l.add(pv);
            }
            return page(l, r);
        });
        a.r("/api/invitation/plan/getPlanCountInfo", r -> {
            JsonArray pics = new JsonArray();
            int n = 0;
            for (JsonObject o : a.T("orders")) if ("plan".equals(str(o, "_kind")) && a.paid(o)) { n++; pics.add(str(a.member(str(o, "memberId")), "headerPic")); }
            int base = 0;
            for (JsonElement e : a.seedArr("plans")) base += (int) num(e.getAsJsonObject(), "count");
            return o("count", base + n, "pics", pics);
        });
        a.r("/api/invitation/plan/getPlanCountInfoByType", r -> {
            for (JsonElement e : a.seedArr("plans")) {
                JsonObject p = e.getAsJsonObject();
                if (!str(p, "planId").equals(r.s("planId"))) continue;
                int n = a.where("orders", x -> "plan".equals(str(x, "_kind")) && a.paid(x) && str(x, "planId").equals(str(p, "planId"))).size();
                return o("count", String.valueOf((int) num(p, "count") + n), "threeDayNum", str(p, "threeDayNum"));
            }
            throw new Fail("1", "计划不存在");
        });
        a.r("/api/invitation/userPlan/getMyPlan", r -> {
            String me = str(a.me(r), "memberId");
            JsonArray l = new JsonArray();
            double sum = 0;
            for (JsonObject o : a.where("orders", x -> "plan".equals(str(x, "_kind")) && a.paid(x) && str(x, "memberId").equals(me))) { l.add(planView(a, o)); sum += num(o, "balance"); }
            return o("planNum", l.size(), "planMoney", money(sum), "planList", l);
        });
        a.r("/api/invitation/userPlan/getVoucher", r -> { a.me(r); return planView(a, a.need("orders", "userPlanId", r.s("userPlanId"), "互助计划不存在")); });
        a.r("/api/invitation/userPlan/getRechargePreInfo", r -> {
            a.me(r);
            JsonObject p = planView(a, a.need("orders", "userPlanId", r.s("userPlanId"), "互助计划不存在"));
            double reward = 0;
            for (JsonElement e : a.seedArr("plans")) if (str(e.getAsJsonObject(), "planId").equals(str(p, "planId"))) reward = num(e.getAsJsonObject(), "reward");
            return o("planName", str(p, "planName"), "reward", (int) reward, "balance", str(p, "balance"), "userPlanId", str(p, "userPlanId"), "name", str(p, "username"));
        });
        a.r("/api/pay/recharge/getRechargePageList", r -> {
            String me = str(a.me(r), "memberId");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : newestFirst(a.where("orders", x -> "recharge".equals(str(x, "_kind")) && a.paid(x) && str(x, "memberId").equals(me)
                    && (r.s("userPlanId", "").isEmpty() || str(x, "userPlanId").equals(r.s("userPlanId"))))))
                l.add(o("id", str(o, "orderNo"), "payMethod", str(o, "payMethod"), "money", str(o, "payAmount"), "addTime", str(o, "payTime")));
            return page(l, r);
        });
    }

    static JsonObject planView(Api a, JsonObject o) {
        JsonObject m = a.member(str(o, "memberId"));
        String idn = str(o, "idNumber");
        return o("planId", str(o, "planId"), "planName", str(o, "planName"), "maxMoney", str(o, "maxMoney"), "username", str(o, "username").isEmpty() ? str(m, "nickname") : str(o, "username"),
                "idNumber", idn, "balance", str(o, "balance"), "day", str(o, "day"), "idNumberHide", idn.length() > 8 ? idn.substring(0, 4) + "**********" + idn.substring(idn.length() - 4) : idn,
                "addTime", str(o, "payTime"), "userPlanId", str(o, "userPlanId"), "voucherNo", str(o, "voucherNo"));
    }

    static JsonObject loveRow(Api a, String id, double sum) {
        JsonObject m = a.member(id);
        return o("mobile", str(m, "mobile"), "nickName", str(m, "nickname"), "headerPic", str(m, "headerPic"), "money", sum, "sumMoney", money(sum), "dscount", 0);
    }

    /** Paid donations of a project, newest first, in LoveDonation shape. */
    static List<JsonObject> donations(Api a, String projectId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : newestFirst(a.T("orders"))) {
            if (!"donation".equals(str(o, "_kind")) || !a.paid(o) || !str(o, "projectId").equals(projectId)) continue;
            JsonObject m = a.member(str(o, "memberId"));
            String id = str(o, "orderNo");
            l.add(o("id", id, "projectId", projectId, "memberId", str(m, "memberId"), "nickname", str(m, "nickname"), "mobile", str(m, "mobile"),
                    "headerPic", str(m, "headerPic"), "money", str(o, "payAmount"), "addTime", str(o, "payTime"), "info", str(o, "info"),
                    "isAnonymous", str(o, "isAnonymous"), "merchantId", str(o, "merchantId"), "merchantName", str(a.merchant(str(o, "merchantId")), "merchantName"),
                    "loveValue", str(o, "payAmount"), "candle", "", "flag", "", "company", "", "isOwner", "0",
                    "fundraisingReply", el(a.where("replies", x -> str(x, "_path").endsWith("fundraisingReplay/add") && (str(x, "id").equals(id) || str(x, "fundraisingId").equals(id))))));
        }
        return l;
    }

    static long parseTime(String s) {
        try { return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s).getTime(); } catch (Exception e) { return System.currentTimeMillis(); }
    }

    // ------------------------------------------------------------------ forum

    static JsonObject postView(Api a, JsonObject p) {
        JsonObject v = p.deepCopy();
        v.add("member", a.mini(str(p, "memberId")));
        v.add("pics", arr(v, v.has("pictures") ? "pictures" : "pics"));
        int replies = a.where("postReplies", x -> str(x, "postId").equals(str(p, "id"))).size();
        v.addProperty("validReplyNum", String.valueOf(replies));
        v.addProperty("thumbNum", (int) num(p, "thumbNum"));
        v.addProperty("time", str(p, "createdTime"));
        JsonArray rc = new JsonArray();
        for (JsonObject x : a.where("postReplies", x -> str(x, "postId").equals(str(p, "id")))) rc.add(str(x, "content"));
        v.add("reviewContent", rc);
        return v;
    }

    static JsonObject replyView(Api a, JsonObject x) {
        JsonObject v = x.deepCopy();
        v.add("member", a.mini(str(x, "memberId")));
        List<JsonObject> subs = a.where("postReplies", y -> str(y, "parentId").equals(str(x, "id")));
        JsonArray sl = new JsonArray();
        for (JsonObject s : subs) sl.add(replyView(a, s));
        v.add("subReplyList", sl);
        v.addProperty("validReplyNum", subs.size());
        v.addProperty("isleaf", subs.isEmpty());
        return v;
    }

    static void forum(Api a) {
        a.r("/api/forum/posts/add", r -> {
            JsonObject m = a.me(r);
            if (r.s("title", "").isEmpty() && r.s("content", "").isEmpty()) throw new Fail("1", "请输入内容");
            a.T("posts").add(merge(o("id", a.id(), "memberId", str(m, "memberId"), "postUid", str(m, "memberId"), "createdTime", now(), "status", 10,
                    "thumbNum", 0, "isTop", 0, "posterType", 1, "type", r.i("type", 1)), r.b, "id"));
            return null;
        });
        a.r("/api/forum/posts/getPostsPageList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : newestFirst(a.where("posts", x -> str(x, "type").equals(r.s("type"))))) l.add(postView(a, p));
            return page(l, r);
        });
        a.r("/api/forum/posts/getMyPostsList", r -> {
            String me = str(a.me(r), "memberId");
            JsonArray l = new JsonArray();
            for (JsonObject p : newestFirst(a.where("posts", x -> str(x, "memberId").equals(me) && str(x, "type").equals(r.s("type"))))) l.add(postView(a, p));
            return l;
        });
        a.r("/api/forum/posts/getPostsByProjectId", r -> {
            a.meOpt(r);
            JsonObject p = a.find("posts", "seriousillnessId", r.s("projectId"));
            return el(p == null ? "" : str(p, "id"));
        });
        a.r("/api/forum/posts/getPostsDetailById", r -> {
            a.meOpt(r);
            JsonObject p = postView(a, a.need("posts", "id", r.s("postId"), "帖子不存在"));
            JsonObject s = a.find("projects", "id", str(p, "seriousillnessId"));
            if (s != null) {
                JsonObject sv = projectView(a, s);
                p.add("seriousillness", o("id", Integer.parseInt(str(s, "id")), "title", str(s, "title"), "pic", arr(sv, "pics"), "fundraisingCount", donations(a, str(s, "id")).size()));
            }
            p.addProperty("postUid", (int) num(p, "postUid"));
            return p;
        });
        a.r("/api/forum/postsReply/addPostsReply", r -> {
            JsonObject m = a.me(r);
            String target = r.s("targetId", r.s("id"));
            JsonObject parent = "2".equals(r.s("targetType")) ? a.need("postReplies", "id", target, "评论不存在") : null;
            JsonObject post = parent == null ? a.need("posts", "id", target, "帖子不存在") : a.find("posts", "id", str(parent, "postId"));
            String content = r.s("content", "");
            if (content.isEmpty()) throw new Fail("1", "请输入内容");
            // the app shows 0 as the service, 1 as the project's own volunteer, any other as the member
            JsonObject v = a.find("volunteers", "volunteerId", str(a.find("projects", "id", str(post, "seriousillnessId")), "volunteerId"));
            boolean volunteer = v != null && str(v, "memberId").equals(str(m, "memberId"));
            JsonObject x = o("id", a.id(), "postId", str(post, "id"), "parentId", parent == null ? "" : str(parent, "id"), "memberId", str(m, "memberId"),
                    "postUid", str(m, "memberId"), "posterId", str(m, "memberId"), "nickname", str(m, "nickname"), "mobile", str(m, "mobile"), "content", content,
                    "time", now(), "likeNum", 0, "posterType", volunteer ? 1 : 2, "personal", str(m, "memberId").equals(str(post, "memberId")) ? 1 : 0, "open", false);
            a.T("postReplies").add(x);
            return replyView(a, x);
        });
        a.r("/api/forum/postsReply/queryPostsReplyPageList", r -> {
            a.meOpt(r);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : newestFirst(a.where("postReplies", x -> str(x, "postId").equals(r.s("id")) && str(x, "parentId").isEmpty()))) l.add(replyView(a, x));
            return page(l, r);
        });
        a.r("/api/forum/posts/addLike", r -> {
            String me = str(a.me(r), "memberId");
            JsonObject x = "1".equals(r.s("type")) ? a.find("postReplies", "id", r.s("id")) : a.find("posts", "id", r.s("id"));
            if (x == null) throw new Fail("1", "内容不存在");
            String k = x.has("likeNum") ? "likeNum" : "thumbNum";
            JsonArray likers = arr(x, "_likers");
            boolean add = !"0".equals(r.s("isAddLike")) && !"false".equals(r.s("isAddLike"));
            if (add && !has(likers, me)) { likers.add(me); x.addProperty(k, (int) num(x, k) + 1); }
            if (!add && has(likers, me)) { remove(likers, me); x.addProperty(k, Math.max(0, (int) num(x, k) - 1)); }
            return null;
        });
    }

    // ------------------------------------------------------------------ money, volunteers, bank

    static void account(Api a) {
        a.r("/api/customer/memberBank/getMyBankInfo", r -> a.find("banks", "memberId", str(a.me(r), "memberId")));
        a.r("/api/customer/memberBank/editMyBank", r -> {
            String me = str(a.me(r), "memberId");
            if (r.s("cardNo", "").isEmpty()) throw new Fail("1", "请填写银行卡号");
            JsonObject b = a.find("banks", "memberId", me);
            if (b == null) { b = o("id", a.id(), "memberId", me); a.T("banks").add(b); }
            merge(b, r.b, "id", "memberId");
            b.addProperty("card_no", str(b, "cardNo"));
            b.addProperty("card_address", str(b, "cardAddress"));
            b.addProperty("other_bank", str(b, "otherBank"));
            return null;
        });
        H vol = r -> {
            JsonObject m = a.me(r);
            JsonObject old = a.find("volunteers", "memberId", str(m, "memberId"));
            if (old != null && str(old, "name").isEmpty() && r.s("name") != null) {
                // the phone step made the record; the info step completes it
                merge(old, r.b, "id", "code");
                old.addProperty("volunteerName", str(old, "name"));
                old.addProperty("gender", r.i("gender", 0));
                return old;
            }
            if (old != null) throw new Fail("1", "您已提交过志愿者申请");
            if (r.s("code") != null) a.checkCode(r.s("mobile"), r.s("code"));
            String id = a.id();
            JsonObject v = merge(o("id", id, "volunteerId", "V" + id, "code", "V" + id, "memberId", str(m, "memberId"), "auditStatus", 0, "addTime", now(),
                    "headerPic", str(m, "headerPic"), "countNum", 0, "qrcodePath", ""), r.b, "id", "code");
            v.addProperty("volunteerName", str(v, "name"));
            v.addProperty("gender", r.i("gender", 0));
            a.T("volunteers").add(v);
            return v;
        };
        a.r("/api/customer/volunteer/add", vol);
        a.r("/api/customer/volunteer/addVolunteerInfo", r -> { vol.h(r); return null; });
        a.r("/api/customer/volunteer/getVolunteerByMemberId", r -> a.find("volunteers", "memberId", str(a.me(r), "memberId")));
        a.r("/api/pay/volunteerClear/findVolunteerClearInfo", r -> {
            JsonObject v = a.find("volunteers", "memberId", str(a.me(r), "memberId"));
            double perf = 0;
            if (v != null) for (JsonObject p : a.where("projects", x -> str(x, "volunteerId").equals(str(v, "volunteerId")))) perf += num(p, "totalMoney");
            return o("clearPercent", "1", "totalPerformance", money(perf), "clearPerformance", money(perf * 0.01));
        });
        a.r("/api/pay/volunteerClear/getVolunteerClearList", r -> {
            String me = str(a.me(r), "memberId");
            // the month's settlement an operator would make: 1% of what the volunteer's rescues raised
            JsonObject v = a.find("volunteers", "memberId", me);
            double perf = 0;
            int n = 0;
            if (v != null) for (JsonObject p : a.where("projects", x -> str(x, "volunteerId").equals(str(v, "volunteerId")))) { perf += num(p, "totalMoney"); n++; }
            String month = now().substring(0, 4) + "年" + Integer.parseInt(now().substring(5, 7)) + "月";
            if (perf > 0 && a.find2("clears", "memberId", me, "clearMonth", month) == null)
                a.T("clears").add(o("id", a.id(), "memberId", me, "clearMonth", month, "rewardMoney", money(perf * 0.01), "status", "0",
                        "projectNum", String.valueOf(n), "projectMoney", money(perf), "clearPercent", "1", "addTime", now()));
            return page(newestFirst(a.where("clears", x -> str(x, "memberId").equals(me))), r);
        });
        a.r("/api/pay/volunteerClear/processClear", r -> {
            JsonObject c = a.need("clears", "id", r.s("id"), "结算记录不存在");
            if (!str(c, "memberId").equals(str(a.me(r), "memberId"))) throw new Fail("1", "结算记录不存在");
            c.addProperty("status", "1");
            c.addProperty("applyTime", now());
            return null;
        });
        a.r("/api/help/withdrawals/getWithdrawalList", r -> {
            JsonArray l = new JsonArray();
            for (JsonObject w : newestFirst(a.where("withdrawals", x -> num(x, "status") == 1))) { // paid out: only an operator pays one out
                JsonObject p = a.find("projects", "id", str(w, "projectId"));
                l.add(o("name", str(p, "aidedName"), "mobile", str(a.member(str(w, "memberId")), "mobile"), "hospitalName", str(p, "hospitalName"), "money", str(w, "money"), "opeTime", str(w, "addTime")));
            }
            return l;
        });
        a.r("/api/help/withdrawals/findWithdrawalsList", r -> {
            String me = str(a.me(r), "memberId");
            JsonArray l = new JsonArray();
            double total = 0;
            for (JsonObject p : newestFirst(a.where("projects", x -> str(x, "memberId").equals(me)))) {
                double w = 0;
                for (JsonObject x : a.where("withdrawals", x -> str(x, "projectId").equals(str(p, "id")))) w += num(x, "money");
                double got = num(p, "totalMoney");
                total += got - w;
                l.add(o("id", Integer.parseInt(str(p, "id")), "totalMoney", got, "runMoney", got - w, "totalAmount", num(p, "totalAmount"), "withdrawalsMoney", got - w,
                        "takeMoney", w, "addTime", str(p, "addTime"), "title", str(p, "title"), "totalNum", (int) num(p, "totalNum"), "itemType", (int) num(p, "itemType"),
                        "day", 0, "priorityWithdrawalsMoney", got - w));
            }
            return o("memberBank", a.find("banks", "memberId", me), "seriousillnessCount", String.valueOf(l.size()), "totalMoney", money(total),
                    "seriousillnessList", l, "PageCount", 1, "RecordCount", l.size(),
                    "priorityMoney", (int) num(a.seedObj("withdrawal"), "priorityMoney"), "priorityPercent", (int) num(a.seedObj("withdrawal"), "priorityPercent"));
        });
        a.r("/api/help/withdrawals/addWithdrawals", r -> {
            String me = str(a.me(r), "memberId");
            JsonObject p = project(a, r.s("projectId"));
            if (!str(p, "memberId").equals(me)) throw new Fail("1", "无权提现该项目");
            double w = 0, money = r.d("money", 0);
            for (JsonObject x : a.where("withdrawals", x -> str(x, "projectId").equals(str(p, "id")))) w += num(x, "money");
            if (money <= 0 || money > num(p, "totalMoney") - w + 1e-9) throw new Fail("1", "可提现金额不足");
            a.T("withdrawals").add(merge(o("id", a.id(), "memberId", me, "addTime", now(), "status", 0, "info", "审核中", "opeTime", "",
                    "isPriority", r.i("isPriority", 0), "planArriveTime", ""), r.b, "id"));
            return null;
        });
        a.r("/api/help/withdrawalsDetail/findWithdrawalsDetailPageList", r -> {
            String me = str(a.me(r), "memberId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : newestFirst(a.where("withdrawals", x -> str(x, "memberId").equals(me) && str(x, "projectId").equals(r.s("projectId"))))) {
                // its status, then its fee (the app's 5%, or the seed's priority percent) and what arrives
                int pri = (int) num(w, "isPriority");
                double fee = num(w, "money") * (pri == 1 ? num(a.seedObj("withdrawal"), "priorityPercent") : 5) / 100;
                rows.add(w);
                rows.add(o("addTime", str(w, "addTime"), "money", money(fee), "status", (int) num(w, "status"), "info", "平台运营费", "isPriority", pri));
                rows.add(o("addTime", str(w, "addTime"), "money", money(num(w, "money") - fee), "status", (int) num(w, "status"), "info", "实际到帐金额",
                        "isPriority", pri, "planArriveTime", str(w, "planArriveTime")));
            }
            return page(rows, r);
        });
        a.r("/api/merchant/merchantLoveDetail/getMemberRedEnvelopeCountData", r -> {
            JsonObject m = a.me(r);
            double got = 0;
            for (JsonObject rp : a.T("redPackets")) for (JsonElement e : arr(rp, "_received")) if (str(e.getAsJsonObject(), "memberId").equals(str(m, "memberId"))) got += num(e.getAsJsonObject(), "money");
            return o("loveBalance", str(m, "loveBalance"), "totalAmount", money(got), "devoteAmount", str(m, "devoteAmount"));
        });
        a.r("/api/merchant/merchantLoveDetail/getMemberRedEnvelopePageData", r -> {
            String me = str(a.me(r), "memberId");
            List<JsonObject> l = new ArrayList<>();
            if (r.i("type", 0) == 0) { // the income tab sends 0, the expenses tab 1
                for (JsonObject rp : a.T("redPackets")) for (JsonElement e : arr(rp, "_received")) if (str(e.getAsJsonObject(), "memberId").equals(me)) l.add(e.getAsJsonObject());
            } else {
                for (JsonObject o : a.where("orders", x -> "donation".equals(str(x, "_kind")) && a.paid(x) && str(x, "memberId").equals(me)))
                    l.add(o("donateTime", str(o, "payTime"), "amount", str(o, "payAmount"), "merchantId", str(o, "merchantId"), "merchantName", str(a.merchant(str(o, "merchantId")), "merchantName")));
            }
            return page(newestFirst(l), r);
        });
    }
}
