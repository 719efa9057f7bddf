package com.melrilia.cn.mvp.waterhome.spelldetails;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melrilia.cn.AppTestSupport;
import com.melrilia.cn.common.AppConstants;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Group-buy set-up for the group-buy tests: calls the backend as the member logged in last. */
public final class SpellTestSupport {

    /** Posts json to path with the current member's token and answers the reply's data. */
    public static JsonObject call(String path, String json) throws Exception {
        AppTestSupport.backend();
        Request request = new Request.Builder().url(AppConstants.host + path).header("accessToken", AppConstants.token)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        return new JsonParser().parse(body).getAsJsonObject();
    }

    /** A new member logged in; answers his token. */
    public static String member() throws Exception {
        return AppTestSupport.login(AppTestSupport.newMobile()).data.accessToken;
    }

    /** A group buy of seed shop 201 started by the current member; answers its groupNo. */
    public static String newGroup() throws Exception {
        return call("/api/order/groupOrder/create", "{\"merchantId\":\"201\",\"merchantName\":\"shop\",\"slogan\":\"eat together\","
                + "\"groupType\":1,\"joinNum\":4,\"joinGender\":0,\"isOpen\":0,\"arrivalTime\":\"2026-12-30 18:00\"}")
                .getAsJsonObject("data").get("groupNo").getAsString();
    }

    public static void join(String groupNo) throws Exception {
        call("/api/order/groupOrder/join", "{\"groupNo\":\"" + groupNo + "\"}");
    }
}
