/*
 * Binds SendBlessFragment's views from the inflated layout and wires the next button and both
 * sample texts to the fragment's click through debouncing listeners. unbind clears the fragment's
 * view fields and detaches those listeners. It may run only once, since a second call finds target
 * null and throws. The three view fields are kept so that unbind can reach the listeners it
 * removes.
 */
package com.melrilia.cn.mvp.waterlove.send.bless;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.MyGridView;

public class SendBlessFragment_ViewBinding<T extends SendBlessFragment> implements Unbinder {
    protected T target;

    private View nextView;
    private View pictureSampleView;
    private View blessSampleView;

    public SendBlessFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTitleEt = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mTitleEt'", EditText.class);
        target.mNameEt = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mNameEt'", EditText.class);
        target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'mPhoneEt'", EditText.class);
        target.mAddressEt = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mAddressEt'", EditText.class);
        target.mContentEt = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mContentEt'", EditText.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", MyGridView.class);
        // The next button both fills mNextBtn and gets a listener, so it is looked up once and
        // then cast.
        View view = Utils.findRequiredView(source, R.id.bt_next, "field 'mNextBtn' and method 'click'");
        target.mNextBtn = Utils.castView(view, R.id.bt_next, "field 'mNextBtn'", Button.class);
        nextView = view;
        view.setOnClickListener(new NextButtonClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_picture_sample, "method 'click'");
        pictureSampleView = view;
        view.setOnClickListener(new PictureSampleClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_bless_sample, "method 'click'");
        blessSampleView = view;
        view.setOnClickListener(new BlessSampleClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitleEt = null;
        target.mNameEt = null;
        target.mPhoneEt = null;
        target.mAddressEt = null;
        target.mContentEt = null;
        target.mGridView = null;
        target.mNextBtn = null;

        // The listeners are removed because each one holds the fragment, so the views no longer
        // reference it once unbound.
        nextView.setOnClickListener(null);
        nextView = null;
        pictureSampleView.setOnClickListener(null);
        pictureSampleView = null;
        blessSampleView.setOnClickListener(null);
        blessSampleView = null;

        this.target = null;
    }
}
