/*
 * Wires InvitationFriendSelectActivity to its layout. The constructor looks up the top bar and the
 * three option views and gives each option a listener that calls the activity's click method. The
 * views are kept so that unbind can detach the listeners, and unbind may be called only once.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.select;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;

public class InvitationFriendSelectActivity_ViewBinding<T extends InvitationFriendSelectActivity> implements Unbinder {
    protected T target;
    private View weChatFriendView;
    private View stationFriendView;
    private View bottomView;

    public InvitationFriendSelectActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws IllegalStateException, naming the field or method, when
        // its id is absent from source.
        target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_weichat_friend, "method 'click'");
        this.weChatFriendView = view;
        view.setOnClickListener(new WeChatFriendClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.ll_station_friend, "method 'click'");
        this.stationFriendView = view;
        view.setOnClickListener(new StationFriendClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.ll_bottom, "method 'click'");
        this.bottomView = view;
        view.setOnClickListener(new BottomClickListener(this,target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, because target is cleared last.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.mTopview = null;
            this.weChatFriendView.setOnClickListener(null);
            this.weChatFriendView = null;
            this.stationFriendView.setOnClickListener(null);
            this.stationFriendView = null;
            this.bottomView.setOnClickListener(null);
            this.bottomView = null;
            this.target = null;
        }
    }
}
