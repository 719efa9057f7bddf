package com.melrilia.cn.mvp.waterhome.spelldetails.exit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.melrilia.cn.base.BasePresenter;

/**
 * Sends the exit reason to the server. It builds a JSON body from the shared cache map, with keys
 * groupNo and reason, and posts it through apiService.exitGroupOrder. The result goes to
 * ExitSpellCallback with request code 0.
 */
public class ExitSpellPresenter extends BasePresenter<ExitSpellView> {

    public ExitSpellPresenter(ExitSpellView view) {
        super(view);
    }

    public void submitExitReason(String spellId, String groupNo, String reviewContent) {
        // Clearing first keeps keys from earlier requests out of this body.
        cache.clear();
        cache.put("groupNo", groupNo);
        cache.put("reason", reviewContent);

        String s = gson.toJson(cache);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        subscribe(apiService.exitGroupOrder(spellId, body), new ExitSpellCallback(this, view, 0));
    }
}
