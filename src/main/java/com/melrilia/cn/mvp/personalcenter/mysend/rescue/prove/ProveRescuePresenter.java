/*
 * Starts the fetch of a project's verification details for ProveRescueActivity and hands the
 * response to ProveRescueCallback.
 */
package com.melrilia.cn.mvp.personalcenter.mysend.rescue.prove;

import com.melrilia.cn.base.BasePresenter;

public class ProveRescuePresenter extends BasePresenter<ProveRescueView> {

    public ProveRescuePresenter(ProveRescueView view) {
        super(view);
    }

    public void loadRescueInfo(String id, String token) {
        // The API call takes the token before the id, the reverse of this method's parameter
        // order.
        subscribe(apiService.getVerificationInfoByProjectId(token, id), new ProveRescueCallback(this, view, 0));
    }
}
