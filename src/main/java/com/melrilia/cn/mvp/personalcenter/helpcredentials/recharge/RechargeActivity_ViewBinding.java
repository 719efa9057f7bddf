/*
 * Binds RechargeActivity's view fields to the views under the given root, and wires the recharge
 * button to the activity's click method through a debouncing listener. unbind undoes both steps.
 * The constructor must run before the activity touches these fields. After unbind the fields are
 * null, and a second unbind throws.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.recharge;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.MyGridView;
import com.melrilia.cn.view.TopViewLayout;

public class RechargeActivity_ViewBinding<T extends RechargeActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the listener set on it.
     */
    private View clickView;

    public RechargeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from the layout or the view has
        // another type; the string names the field in that error.
        target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'",
                TopViewLayout.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'",
                TextView.class);
        target.mPlanNameTv = Utils.findRequiredViewAsType(source, R.id.tv_plan_name,
                "field 'mPlanNameTv'", TextView.class);
        target.mPlanMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_plan_money,
                "field 'mPlanMoneyTv'", TextView.class);
        target.mBalanceTv = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mBalanceTv'",
                TextView.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'",
                MyGridView.class);
        target.mMoneyEt = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mMoneyEt'",
                EditText.class);
        target.mDiscountMoneyEt = Utils.findRequiredViewAsType(source, R.id.et_discount_money,
                "field 'mDiscountMoneyEt'", EditText.class);
        target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoneyTv'",
                TextView.class);
        // The button is looked up once and then used both for the field and for the click
        // listener.
        clickView = Utils.findRequiredView(source, R.id.btn_recharge, "field 'mRechargeTv' and " +
                "method 'click'");
        target.mRechargeTv = Utils.castView(clickView, R.id.btn_recharge, "field 'mRechargeTv'",
                TextView.class);
        clickView.setOnClickListener(new RechargeClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTopview = null;
        target.mNameTv = null;
        target.mPlanNameTv = null;
        target.mPlanMoneyTv = null;
        target.mBalanceTv = null;
        target.mGridView = null;
        target.mMoneyEt = null;
        target.mDiscountMoneyEt = null;
        target.mMoneyTv = null;
        target.mRechargeTv = null;

        // Removing the listener drops the button's path to the activity through
        // RechargeClickListener.
        clickView.setOnClickListener(null);
        clickView = null;

        this.target = null;
    }
}
