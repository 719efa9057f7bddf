/*
 * Binds SpellRedPacketActivity's six view fields and releases them again. The constructor finds
 * each id under source and throws if a view is missing or has the wrong type, so the layout must
 * contain all six. unbind nulls every field and then the target. A second call throws, because
 * target is already null. The type parameter lets a subclass of the activity reuse this binding.
 */
package com.melrilia.cn.mvp.redpacket;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.MyListView;
import com.melrilia.cn.view.RoundImageView;
import com.melrilia.cn.view.TopViewLayout;

public class SpellRedPacketActivity_ViewBinding<T extends SpellRedPacketActivity> implements Unbinder {
    protected T target;

    public SpellRedPacketActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        target.mImageIv = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImageIv'", RoundImageView.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
        target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoneyTv'", TextView.class);
        target.mNumTv = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mNumTv'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", MyListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mTopview = null;
        target.mImageIv = null;
        target.mNameTv = null;
        target.mMoneyTv = null;
        target.mNumTv = null;
        target.mListView = null;

        this.target = null;
    }
}
