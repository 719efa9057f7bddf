/*
 * Connects an AddressSearchActivity to its inflated layout. The constructor fills the four view
 * fields from source and attaches a debouncing listener to each of the three buttons; each
 * listener forwards to the activity's click method. unbind undoes this by nulling the fields and
 * detaching the listeners. A second call to unbind throws, because target is already null by then.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.address.search;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.MyGridView;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;

public class AddressSearchActivity_ViewBinding<T extends AddressSearchActivity>
        implements Unbinder {
    protected T target;

    private View clearView;
    private View cancelView;
    private View clearHistoryView;

    public AddressSearchActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup fails with an error that names the quoted field or method when the id is
        // missing or the view has another type; the string is only that message text.
        target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
        target.mCityEt = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'mCityEt'", EditText.class);
        target.mRecentGv = Utils.findRequiredViewAsType(source, R.id.gv_recent, "field 'mRecentGv'", MyGridView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", HeaderRecyclerView.class);
        clearView = Utils.findRequiredView(source, R.id.iv_clear, "method 'click'");
        clearView.setOnClickListener(new ClearClickListener(this, target));
        cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'click'");
        cancelView.setOnClickListener(new CancelClickListener(this, target));
        clearHistoryView = Utils.findRequiredView(source, R.id.iv_clear_history, "method 'click'");
        clearHistoryView.setOnClickListener(new ClearHistoryClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mTopview = null;
        target.mCityEt = null;
        target.mRecentGv = null;
        target.mRecyclerView = null;

        // Each listener is detached before its reference is dropped, so the buttons stop holding
        // listeners that refer to the activity.
        clearView.setOnClickListener(null);
        clearView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        clearHistoryView.setOnClickListener(null);
        clearHistoryView = null;

        this.target = null;
    }
}
