/*
 * Popup for claiming a spell red packet, which runs in one of two modes chosen in initData. With a
 * parcelable "model" extra, it shows the merchant picture and name and waits for a receive tap;
 * that tap posts a ReceiveRedPacketEvent and then sends the request. With only an "orderNo" extra,
 * it sends the request at once. ReceivePresenter and ReceiveCallback deliver a success to
 * onReceiveSuccess, which opens SpellRedPacketActivity and closes this screen; a cancel tap only
 * finishes it.
 */
package com.melrilia.cn.mvp.redpacket.receive;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.event.ReceiveRedPacketEvent;
import com.melrilia.cn.mvp.main.service.SocketRedPacketModel;
import com.melrilia.cn.mvp.redpacket.SpellRedPacketActivity;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.view.RoundImageView;

import org.greenrobot.eventbus.EventBus;

public class ReceiveSpellRedPacketActivity extends BaseActivity<ReceivePresenter> implements ReceiveView {

    @BindView(R.id.iv_image)
    RoundImageView mImageIv;
    @BindView(R.id.tv_name)
    TextView mNameTv;

    /**
     * Read from the intent only when no model is passed; otherwise it stays null and
     * redPacketModel.orderNo is used instead.
     */
    private String orderNo;

    private SocketRedPacketModel redPacketModel;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_popup_spell_red_packet;
    }

    @OnClick({R.id.iv_receive, R.id.iv_cancel})
    void click(View v) {
        switch (v.getId()) {
            case R.id.iv_receive:
                // The event is posted before the request goes out, so listeners hear of the claim
                // even if the request later fails.
                if (null != redPacketModel) {
                    String uuid = getIntent().getStringExtra("uuid");
                    ReceiveRedPacketEvent event = new ReceiveRedPacketEvent();
                    event.isReceive = true;
                    event.uuid = uuid;
                    EventBus.getDefault().post(event);
                    presenter.receiveRedPacket(AppConstants.token, redPacketModel.orderNo);
                } else {
                    presenter.receiveRedPacket(AppConstants.token, orderNo);
                }

                break;
            case R.id.iv_cancel:
                finish();
                break;
        }
    }

    @Override
    protected ReceivePresenter createPresenter() {
        return new ReceivePresenter(this);
    }

    @Override
    public void onReceiveSuccess(BaseModel model) {
        // A null result leaves this screen open, and nothing is started.
        if (model != null) {
            Intent intent = new Intent(context, SpellRedPacketActivity.class);
            // Opened with only an order number, there is no socket model to read from
            if (redPacketModel != null) {
                intent.putExtra("orderNo", redPacketModel.orderNo);
                intent.putExtra("redPacketType", redPacketModel.orderType);
            } else {
                intent.putExtra("orderNo", orderNo);
            }
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void initData() {
        redPacketModel = getIntent().getParcelableExtra("model");
        if (redPacketModel != null) {
            String img = redPacketModel.merchantPic;
            // A null, empty or whitespace-only picture falls back to the local head_mail image
            // instead of a network load.
            if (img == null || TextUtils.isEmpty(img.trim())) {
                mImageIv.setImageResource(R.mipmap.head_mail);
            } else {

                DrawableTypeRequest<String> request = Glide.with(context).load(ImageUrlUtils.getImageUrl(redPacketModel.merchantPic));
                request.placeholder(R.mipmap.default_square);
                request.error(R.mipmap.default_square);
                request.into
                        (new ReceiveImageTarget(this));
            }
            mNameTv.setText(redPacketModel.merchantName);
        } else {
            // Without a model there is nothing to show, so the claim is requested immediately
            // rather than waiting for a tap.
            orderNo = getIntent().getStringExtra("orderNo");
            presenter.receiveRedPacket(AppConstants.token, orderNo);
        }
    }
}
