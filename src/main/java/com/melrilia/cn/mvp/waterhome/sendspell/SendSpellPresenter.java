/*
 * Builds the two requests of the send-spell screen and routes each reply to its own subscriber.
 * publishSpell fills the inherited cache map, turns it into a JSON body with gson and posts it
 * with the token, while loadArticle fetches one article by id. Both use request code 0 and report
 * back only through the view.
 */
package com.melrilia.cn.mvp.waterhome.sendspell;

import com.melrilia.cn.base.BasePresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SendSpellPresenter extends BasePresenter<SendSpellView> {

    public SendSpellPresenter(SendSpellView view) {
        super(view);
    }

    public void publishSpell(String token, String slogan, int groupType, int joinNum,
                             int joinGender, String arrivalTime, String merchantId,
                             String merchantName, int isOpen, String avgCost) {
        // cache is a field kept between calls, so it is cleared first; otherwise keys from an
        // earlier request would be sent again.
        cache.clear();
        cache.put("slogan", slogan);
        cache.put("groupType", groupType);
        cache.put("joinNum", joinNum);
        cache.put("joinGender", joinGender);
        cache.put("arrivalTime", arrivalTime);
        cache.put("merchantId", merchantId);
        cache.put("merchantName", merchantName);
        cache.put("isOpen", isOpen);
        cache.put("avgCost", avgCost);
        String request = gson.toJson(cache);
        // The body is posted as UTF-8 JSON, and each cache key becomes a JSON field name.
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), request);

        subscribe(apiService.createGroupOrder(token, requestBody), new SendSpellSubscriber(this, view, 0));
    }

    public void loadArticle(String id) {
        subscribe(apiService.getArticleById(id), new ArticleSubscriber(this, view, 0));
    }
}
