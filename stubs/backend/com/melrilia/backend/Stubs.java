// Stand-in for the app's backend server, which can't be had: the extra /stub/... endpoints that
// only the SDK stand-ins call (IM messages for the Yuntongxun stand-in, places for the Baidu map
// stand-ins).
package com.melrilia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Stubs {
    final Api api;

    Stubs(Api api) { this.api = api; }

    JsonObject handle(BackendServer.Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "0");
        o.addProperty("msg", "success");
        switch (r.path) {
            case "/stub/im/send": {
                JsonObject m = api.imSend(r.s("groupId"), r.s("from"), r.s("type", "text"), r.s("text"), r.s("fileUrl"));
                o.add("msgId", m.get("msgId"));
                o.add("time", m.get("time"));
                return o;
            }
            case "/stub/im/history": {
                String g = r.s("groupId");
                int count = r.i("count", 50);
                JsonArray all = new JsonArray();
                synchronized (api) {
                    for (JsonObject m : api.im) if (g != null && g.equals(Api.str(m, "groupId"))) all.add(m);
                }
                JsonArray list = new JsonArray();
                for (int i = Math.max(0, all.size() - count); i < all.size(); i++) list.add(all.get(i));
                o.add("list", list);
                return o;
            }
            case "/stub/im/poll": {
                String user = r.s("user");
                long since = (long) r.d("since", 0);
                JsonArray list = new JsonArray();
                synchronized (api) {
                    for (JsonObject m : api.im) {
                        if (m.get("time").getAsLong() <= since) continue;
                        if (api.imGroupHas(Api.str(m, "groupId"), user)) list.add(m);
                    }
                }
                o.add("list", list);
                return o;
            }
            case "/stub/im/upload": {
                BackendServer.Part p = r.parts.containsKey("file") ? r.parts.get("file")
                        : (r.parts.isEmpty() ? null : r.parts.values().iterator().next());
                if (p == null) return Api.err("1", "没有文件");
                o.addProperty("fileUrl", api.storeFile(p));
                return o;
            }
            case "/stub/place/suggest": {
                String kw = r.s("keyword", "");
                JsonArray list = new JsonArray();
                for (JsonElement e : api.seedArr("places")) {
                    JsonObject p = e.getAsJsonObject();
                    if (Api.str(p, "name").contains(kw) || Api.str(p, "address").contains(kw)) list.add(p);
                }
                o.add("list", list);
                return o;
            }
            case "/stub/place/reverse": {
                double la = r.d("latitude", 0), lo = r.d("longitude", 0);
                JsonObject best = null;
                double bd = Double.MAX_VALUE;
                for (JsonElement e : api.seedArr("places")) {
                    JsonObject p = e.getAsJsonObject();
                    double d = Math.pow(p.get("latitude").getAsDouble() - la, 2) + Math.pow(p.get("longitude").getAsDouble() - lo, 2);
                    if (d < bd) { bd = d; best = p; }
                }
                o.add("place", best == null ? new JsonObject() : best);
                return o;
            }
            default:
                return Api.err("404", "unknown stub endpoint " + r.path);
        }
    }
}
