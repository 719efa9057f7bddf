/*
 * Shows the refund form for one order. initView reads orderNo from the launching Intent, fills the
 * reason list and asks the presenter for the order's refund info, which onRefundInfoLoaded writes
 * into the header views. Submitting picks a preset or typed reason and sends it through the
 * presenter. On a non-null result, onRefundSubmitted posts an UpdateOrderListEvent on the default
 * EventBus and closes the screen. The @BindView fields are assigned by
 * ApplyRefundActivity_ViewBinding.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.applyrefund;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.event.UpdateOrderListEvent;
import com.melrilia.cn.mvp.waterhome.spelldetails.exit.ExitSpellAdapter;
import com.melrilia.cn.view.MyListView;
import com.melrilia.cn.view.RoundImageView;
import com.melrilia.cn.view.TopViewLayout;

import java.util.ArrayList;
import java.util.List;

public class ApplyRefundActivity extends BaseActivity<ApplyRefundPresenter> implements ApplyRefundView {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.iv_image)
    RoundImageView mImageIv;
    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.tv_total_money)
    TextView mTotalMoneyTv;
    @BindView(R.id.tv_refund_money)
    TextView mRefundMoneyTv;
    @BindView(R.id.list)
    MyListView mListView;

    private String orderNo;
    private String selectedReason;
    /**
     * Order matters: click maps adapter indexes onto this list, and its last entry is the
     * typed-reason slot.
     */
    private List<String> reasons = new ArrayList<>();
    private ExitSpellAdapter adapter;
    private ApplyRefundModel refundInfo;

    @Override
    public void onRefundInfoLoaded(ApplyRefundDataModel model) {
        // A null response or missing data leaves every view as laid out; each field below is also
        // written only when non-empty.
        if (model != null && model.data != null) {
            refundInfo = model.data;
            if (!TextUtils.isEmpty(refundInfo.merchantPic)) {
                DrawableTypeRequest<String> glideRequest = Glide.with(super.context).load(ImageUrlUtils.getImageUrl(refundInfo.merchantPic));
                glideRequest.placeholder(R.mipmap.default_square);
                glideRequest.error(R.mipmap.default_square);
                // ApplyRefundImageTarget handles only the finished image, so while loading and on
                // failure mImageIv keeps what the layout gives it.
                glideRequest.into(new ApplyRefundImageTarget(this));
            }
            if (!TextUtils.isEmpty(refundInfo.merchantName)) {
                mNameTv.setText(refundInfo.merchantName);
            }
            if (!TextUtils.isEmpty(refundInfo.totalAmount)) {
                mTotalMoneyTv.setText("总价：" + getResources().getString(R.string.money_symbol) + ImageUrlUtils.formatPrice(refundInfo.totalAmount) + "元");
            }
            if (!TextUtils.isEmpty(refundInfo.payAmount)) {
                mRefundMoneyTv.setText(getResources().getString(R.string.money_symbol) + ImageUrlUtils.formatPrice(refundInfo.payAmount) + "元");
            }
        }
    }

    @OnClick({R.id.tv_submit})
    void click(View view) {
        int id = view.getId();
        if (id == R.id.tv_submit) {
            //申请退款
            int index = adapter.getSelectedIndex();
            // -1 means no row is selected, so nothing is sent.
            if (index == -1) {
                ToastUtils.show(this, "请选择或输入退款申请原因");
                return;
            }
            // With the five entries from initView, indexes 0 to 3 submit the preset text and index
            // 4 submits what the user typed; an empty typed reason stops with a toast.
            if (index < reasons.size() - 1) {
                selectedReason = reasons.get(index);
            } else {
                selectedReason = adapter.getInputReason();
                if (TextUtils.isEmpty(selectedReason)) {
                    ToastUtils.show(this, "请输入退款申请原因");
                    return;
                }
            }
            presenter.submitRefund(AppConstants.token, orderNo, selectedReason);
        }
    }



    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        // A missing extra leaves orderNo null, and it is passed unchanged to both requests.
        orderNo = getIntent().getStringExtra("orderNo");
        reasons.add("临时有事");
        reasons.add("我想再看看其他的");
        reasons.add("价格过高，有比这个更便宜的");
        reasons.add("突然不想吃这个了");
        // This last entry stands for the typed-reason row; click recognises it as reasons.size() -
        // 1, so new presets must go before it.
        reasons.add("");
        adapter = new ExitSpellAdapter(this, reasons);
        mListView.setAdapter(adapter);
        presenter.getRefundInfo(AppConstants.token, orderNo);
    }
    @Override
    protected ApplyRefundPresenter createPresenter() {
        return new ApplyRefundPresenter(this);
    }

    @Override
    public void onRefundSubmitted(BaseModel model) {
        // A null result neither posts the event nor finishes, leaving the form open.
        if (model != null) {
            UpdateOrderListEvent e = new UpdateOrderListEvent();
            e.isUpdateOrderList = true;
            org.greenrobot.eventbus.EventBus.getDefault().post(e);
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_refund;
    }
}
