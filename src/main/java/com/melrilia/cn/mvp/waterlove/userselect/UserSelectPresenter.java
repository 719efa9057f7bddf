/*
 * Requests the volunteer record for a token and sends the reply, through a callback, to the view's
 * showVolunteer or showMessage.
 */
package com.melrilia.cn.mvp.waterlove.userselect;

import com.melrilia.cn.base.BasePresenter;

public class UserSelectPresenter extends BasePresenter<UserSelectView> {
    public UserSelectPresenter(UserSelectView view) {
        super(view);
    }

    public void loadVolunteer(String token){
        subscribe(apiService.getVolunteerByMemberId(token), new VolunteerDataCallback(this,view,0));
    }
}
