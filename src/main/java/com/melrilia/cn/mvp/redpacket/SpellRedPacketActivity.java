/*
 * Shows one red packet for an order: the merchant's picture and name, the current member's amount,
 * how many of the total have been claimed, and who received how much. initView picks a title from
 * the redPacketType extra, then asks the presenter to load the packet by token and the orderNo
 * extra. The presenter answers through showRedPacket, which stores the model and calls
 * fillRedPacket. fillRedPacket reads redPacket, so it may run only after a non-null reply has been
 * stored.
 */
package com.melrilia.cn.mvp.redpacket;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.melrilia.cn.R;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.main.service.RedPacketDataModel;
import com.melrilia.cn.mvp.main.service.RedPacketModel;
import com.melrilia.cn.mvp.main.service.RedPacketPresenter;
import com.melrilia.cn.mvp.main.service.RedPacketView;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.view.MyListView;
import com.melrilia.cn.view.RoundImageView;
import com.melrilia.cn.view.TopViewLayout;

public class SpellRedPacketActivity extends BaseActivity<RedPacketPresenter> implements RedPacketView {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.iv_image)
    RoundImageView mImageIv;
    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.tv_money)
    TextView mMoneyTv;
    @BindView(R.id.tv_num)
    TextView mNumTv;
    @BindView(R.id.list)
    MyListView mListView;

    /**
     * Null until showRedPacket receives data; a reply with null data leaves both this field and
     * the screen unchanged.
     */
    private RedPacketModel redPacket;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_spell_red_packet;
    }

    @Override
    protected RedPacketPresenter createPresenter() {
        return new RedPacketPresenter(this);
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));

        // A missing extra defaults to 0 and gets the first title, and 2 gets the second. Any other
        // value sets no title and leaves the top view's own.
        int redPacketType = getIntent().getIntExtra("redPacketType", 0);
        if (redPacketType == 0) {
            mTopview.setTitle("订单红包");
        } else if (2 == redPacketType) {
            mTopview.setTitle("拼单红包");
        }

        String orderNo = getIntent().getStringExtra("orderNo");
        // orderNo is null if the extra is absent, and is passed on unchanged.
        presenter.loadRedPacket(AppConstants.token, orderNo);
    }

    private void fillRedPacket() {
        // 商家头像
        if (null != redPacket.merchantPic && !TextUtils.isEmpty(redPacket.merchantPic.trim())) {
            // The picture reaches mImageIv through RedPacketImageTarget only when the load
            // succeeds.
            DrawableTypeRequest<String> imageBuilder = Glide.with(super.context).load(ImageUrlUtils.getImageUrl(redPacket.merchantPic));
            imageBuilder.placeholder(R.mipmap.default_square);
            imageBuilder.error(R.mipmap.default_square);
            imageBuilder.into(new RedPacketImageTarget(this));
        } else {
            mImageIv.setImageResource(R.mipmap.head_mail);
        }

        // 商家名称
        if (!TextUtils.isEmpty(redPacket.merchantName)) {
            mNameTv.setText(redPacket.merchantName +"的红包");
        }

        // 红包金额
        mMoneyTv.setText(ImageUrlUtils.formatMoney(redPacket.currentMemberMoney));

        // 抢红包人数
        mNumTv.setText("领取"+redPacket.receiveNum +"/"+ redPacket.totalNum +"个");

        // 领取列表
        if (null != redPacket.receiveMemberInfo && (redPacket.receiveMemberInfo.size() > 0)) {
            mListView.setAdapter(new ReceiveMemberAdapter(this, redPacket.receiveMemberInfo));
        }
    }

    @Override
    public void showRedPacket(RedPacketDataModel redPacketDataModel) {
        if (redPacketDataModel != null && redPacketDataModel.data != null) {
            redPacket = redPacketDataModel.data;
            fillRedPacket();
        }
    }
}
