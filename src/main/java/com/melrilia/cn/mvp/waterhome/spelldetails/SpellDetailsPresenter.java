/*
 * Sends the group-order detail requests for SpellDetailsView through the base presenter's
 * apiService and subscribe, pairing each with a callback built from this presenter, the view and
 * 0. The three loads pass their arguments straight into query calls. Join and quit instead send
 * groupNo in a JSON body built from the shared cache map with gson.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails;

import com.melrilia.cn.base.BasePresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SpellDetailsPresenter extends BasePresenter<SpellDetailsView> {

    public SpellDetailsPresenter(SpellDetailsView view) {
        super(view);
    }

    /**
     * Calls queryGroupOrderInfo with the id, coordinates and keyword; SpellDetailsDataCallback
     * handles the result.
     */
    public void loadNearbyMerchants(String id, double latitude, double longitude, String keywork) {
        subscribe(apiService.queryGroupOrderInfo(id, latitude, longitude, keywork),
                new SpellDetailsDataCallback(this, view, 0));
    }

    /**
     * Calls getGroupLogPageListByParam; SpellDynamicDataCallback handles the result.
     */
    public void loadSpellMembers(String id, String groupNo){
        subscribe(apiService.getGroupLogPageListByParam(id, groupNo),
                new SpellDynamicDataCallback(this, view, 0));
    }

    /**
     * Calls queryGroupFriendInfo; SpellFriendDataCallback handles the result.
     */
    public void loadSpellDynamics(String id, String groupNo) {
        subscribe(apiService.queryGroupFriendInfo(id, groupNo),
                new SpellFriendDataCallback(this, view, 0));
    }

    public void joinSpell(String id, String groupNo) {
        // join and quit share cache, so it is cleared first and the body holds only the groupNo
        // entry, sent as UTF-8 JSON.
        cache.clear();
        cache.put("groupNo", groupNo);
        String json = gson.toJson(cache);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        subscribe(apiService.joinGroupOrder(id, requestBody),
                new JoinSpellCallback(this, view, 0));
    }

    public void quitSpell(String id, String groupNo) {
        cache.clear();
        cache.put("groupNo", groupNo);
        String json = gson.toJson(cache);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        subscribe(apiService.closeGroupOrder(id, requestBody),
                new QuitSpellCallback(this, view, 0));
    }
}
