/*
 * Issues the member screen's network calls: kicking a member, the role change and paging the
 * member list. Each call is subscribed with a callback that forwards the reply to GroupMemberView.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat.member;

import com.melrilia.cn.base.BasePresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

class GroupMemberPresenter extends BasePresenter<GroupMemberView> {
    public GroupMemberPresenter(GroupMemberView view) {
        super(view);
    }

    public void kickMember(String token, String groupNo, String memberId, String reason) {
        // The cache map is shared by every request in the presenter, so it is cleared first;
        // otherwise memberId and reason from a kick would go out again in a later changeRole body.
        cache.clear();
        cache.put("groupNo", groupNo);
        cache.put("memberId", memberId);
        cache.put("reason", reason);
        // Gson writes the map as a JSON object, e.g. "G1", "M2", "spam" gives a body with the keys
        // groupNo, memberId and reason.
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), this.gson.toJson(cache));
        subscribe(apiService.kickOutGroupMember(token,reqBody), new KickMemberCallback(this, this.view, 0));
    }

    public void changeRole(String token, String groupNo) {
        cache.clear();
        cache.put("groupNo", groupNo);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), this.gson.toJson(cache));
        subscribe(apiService.closeGroupOrder(token,reqBody), new RoleChangeCallback(this, this.view, 0));
    }

    public void loadMembers(String token, String groupNo, String pageIndex) {
        // Passes the arguments straight to the API without the cache, with the page index as a
        // string.
        subscribe(apiService.getIMMemberList(token, groupNo, pageIndex), new MemberListCallback(this, this.view, 0));
    }
}
