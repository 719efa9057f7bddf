/*
 * Shows the result screen after paying for a group-buy order. initView reads the order number from
 * the intent and asks the presenter for the order, and showPayInfo renders the reply. When joinNum
 * equals num it shows the completed section with member avatars. Otherwise it shows how many
 * people are still missing, a countdown to endTime and avatar slots padded with empty seats. The
 * hours, minutes and seconds fields hold the countdown, which a Timer advances once per second
 * through CountdownTimerTask and AssembleSuccessHandler, while every bound click arrives in click
 * and is switched on the view id.
 */
package com.melrilia.cn.mvp.waterhome.dailyspell.details.oerder.success;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.DrawableTypeRequest;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.main.MainActivity;
import com.melrilia.cn.mvp.personalcenter.myorder.couponcode.CouponCodeActivity;
import com.melrilia.cn.mvp.waterhome.dailyspell.details.AssembleDetailsActivity;
import com.melrilia.cn.mvp.waterlove.rescue.details.MemberInfo;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.utils.share.ShareHelper;
import com.melrilia.cn.view.CenterFlowLayout;
import com.melrilia.cn.view.CircleImageView;
import com.melrilia.cn.view.RoundImageView;
import com.melrilia.cn.view.TopViewLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AssembleSuccessActivity extends BaseActivity<OrderPayPresenter> implements OrderPayView {
    /**
     * Views under ll_layout1 form the pending section: the missing-count text, the countdown
     * digits, the deadline text and the first avatar group. showPayInfo shows this section only
     * while the group is not full.
     */
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.ll_layout1)
    LinearLayout mLayout1;
    @BindView(R.id.tv_differ_num)
    TextView mDifferNumTv;
    @BindView(R.id.tv_hour)
    TextView mHourTv;
    @BindView(R.id.tv_min)
    TextView mMinTv;
    @BindView(R.id.tv_second)
    TextView mSecondTv;
    @BindView(R.id.tv_deal_time)
    TextView mDealTimeTv;
    @BindView(R.id.tv_to_home)
    TextView mToHomeTv;
    @BindView(R.id.id_tag_group1)
    CenterFlowLayout mTagLayout1;

    /**
     * mLayout2 is the section shown once joinNum equals num, and its avatars go into mTagLayout2.
     * The goods, merchant and price views below are filled in either case.
     */
    @BindView(R.id.ll_layout2)
    LinearLayout mLayout2;
    @BindView(R.id.iv_image)
    RoundImageView mImageIv;
    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.tv_merchant_name)
    TextView mMerchantNameTv;
    @BindView(R.id.tv_address)
    TextView mAddressTv;
    @BindView(R.id.tv_distance)
    TextView mDistanceTv;
    @BindView(R.id.tv_assemble_price)
    TextView mAssemblePriceTv;
    @BindView(R.id.tv_num)
    TextView mNumTv;
    @BindView(R.id.tv_price)
    TextView mPriceTv;
    @BindView(R.id.id_tag_group2)
    CenterFlowLayout mTagLayout2;


    /**
     * Read from the "activityId" extra and forwarded as "id" when the info row opens
     * AssembleDetailsActivity.
     */
    private String assembleId;
    private String orderNo;
    /**
     * Set only by showPayInfo from a response with data; the invite share and addMemberViews read
     * it afterwards.
     */
    private OrderInfoPayModel orderInfo;

    /**
     * Created in initView and scheduled by startCountdown. It is cancelled by the handler when the
     * countdown reaches zero, or in onDestroy.
     */
    Timer timer;


    /**
     * Remaining time, seeded by showPayInfo, decremented by tickCountdown and displayed by
     * AssembleSuccessHandler. The fields start at zero and showPayInfo adds the parsed parts onto
     * them.
     */
    long hours;
    long minutes;
    long seconds;

    /**
     * Created along with the activity on the main thread, so its messages are handled there, where
     * the text views may be touched.
     */
    Handler handler = new AssembleSuccessHandler(this);

    // Counts down one second, borrowing from minutes and hours; stops at zero
    final void tickCountdown() {
        // Example: from 1:00:00 the seconds drop to -1, so minutes go to -1 with seconds at 59,
        // then minutes wrap to 59 and hours drop to 0, giving 0:59:59. From 0:00:00 the hours
        // would go negative, so all three are held at zero.
        --seconds;
        if (seconds < 0) {
            --minutes;
            seconds = 59;
            if (minutes < 0) {
                minutes = 59;
                --hours;
                if (hours < 0) {
                    hours = 0;
                    minutes = 0;
                    seconds = 0;
                }
            }
        }
    }

    /**
     * The first tick fires with no delay and then every 1000 ms on the Timer's own thread. The
     * task only posts a message, so the decrement and the text updates run through the handler.
     */
    private void startCountdown() {
        TimerTask timerTask = new CountdownTimerTask(this);
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Both to-home buttons lead to the same action: MainActivity with position 0.
     */
    @OnClick({R.id.ll_info, R.id.tv_invite_friend, R.id.tv_to_home, R.id.tv_to_home2, R.id.tv_look})
    void click(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_info:
                intent.setClass(mContext, AssembleDetailsActivity.class);
                intent.putExtra("id", assembleId);
                intent.putExtra("orderNo", orderNo);
                startActivity(intent);
                break;

            case R.id.tv_invite_friend:
                // Relies on orderInfo having been set by showPayInfo. For num 3 and joinNum 1 the
                // title reports 2 people missing, and the link is htmlHost plus the invite path
                // plus orderNo.
                String title = "【还差" + (orderInfo.num - orderInfo.joinNum) + "人】我花了" + ImageUrlUtils.formatPrice(orderInfo.payAmount) + "元抢购了1份" + orderInfo.goodsName + "，快来抢购吧，绝对物超所值哦！";
                ShareHelper.showSharePopup(this, AppConstants.htmlHost + "/dspd/mall/marketing/invite/" + orderNo,
                        orderInfo.goodsName, title, AppConstants.picHost + orderInfo.goodsPic, false);
                break;

            case R.id.tv_to_home:
                intent.setClass(this, MainActivity.class);
                intent.putExtra("position", 0);
                startActivity(intent);
                break;

            case R.id.tv_to_home2:
                intent.setClass(this, MainActivity.class);
                intent.putExtra("position", 0);
                startActivity(intent);
                break;

            case R.id.tv_look:
                intent.setClass(mContext, CouponCodeActivity.class);
                intent.putExtra("orderNo", orderNo);
                mContext.startActivity(intent);
                break;

            default:
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        // Sets the status bar colour as a side effect before handing back the layout id.
        setStatusBarColor(this, R.color.background_color);
        return R.layout.activity_assemble_success;
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        // The timer must exist before showPayInfo can call startCountdown, so it is created before
        // the order is requested.
        timer = new Timer();
        assembleId = getIntent().getStringExtra("activityId");
        orderNo = getIntent().getStringExtra("orderNo");
        // With no order number nothing is requested, and the screen keeps its layout defaults.
        if (!TextUtils.isEmpty(orderNo)) {
            mPresenter.payOrder(AppConstants.token, orderNo);
        }
    }

    @Override
    protected OrderPayPresenter createPresenter() {
        return new OrderPayPresenter(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the timer thread from posting further ticks for a destroyed activity.
        // The null check covers a destroy that happens before initView created the timer.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Pads single digits for the countdown display: 7 becomes "07", while 12 stays "12".
     */
    String formatTwoDigits(long dataInt) {
        String date;
        if (dataInt >= 10) {
            date = dataInt + "";
        } else {
            date = "0" + dataInt;
        }
        return date;
    }

    @Override
    public void showPayInfo(OrderInfoPayDataModel orderInfoDataModel) {
        // A null response or null data leaves the screen as it is.
        if (orderInfoDataModel != null && orderInfoDataModel.data != null) {
            orderInfo = orderInfoDataModel.data;
            // Each optional value below is applied only when non-empty, so missing fields keep the
            // layout's own content.
            if (!TextUtils.isEmpty(orderInfo.goodsPic)) {
                DrawableTypeRequest<String> glideRequest = com.bumptech.glide.Glide.with(mContext)
                        .load(ImageUrlUtils.getImageUrl(orderInfo.goodsPic));

                glideRequest.placeholder(R.mipmap.default_square);
                glideRequest.error(R.mipmap.default_square);
                // The loaded picture reaches mImageIv through GoodsImageTarget.
                glideRequest.into(new GoodsImageTarget(this));
            }
            if (!TextUtils.isEmpty(orderInfo.goodsName)) {
                mNameTv.setText(orderInfo.goodsName);
            }
            if (!TextUtils.isEmpty(orderInfo.merchantName)) {
                mMerchantNameTv.setText(orderInfo.merchantName + " >");
            }
            if (!TextUtils.isEmpty(orderInfo.address)) {
                mAddressTv.setText(orderInfo.address);
            }
            if (!TextUtils.isEmpty(orderInfo.distance)) {
                mDistanceTv.setText(orderInfo.distance);
            }
            if (!TextUtils.isEmpty(orderInfo.payAmount)) {
                mAssemblePriceTv.setText(getResources().getString(R.string.money_symbol) + ImageUrlUtils.formatPrice(orderInfo.payAmount));
            }
            mNumTv.setText(orderInfo.num + "人拼团");
            if (!TextUtils.isEmpty(orderInfo.shopPrice)) {
                mPriceTv.setText(getResources().getString(R.string.money_symbol) + ImageUrlUtils.formatPrice(orderInfo.shopPrice));
            }
            mPriceTv.getPaint().setFlags(mPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间划线

            // A full group (joinNum equal to num) gets the completed section and its avatars.
            // Anything else gets the pending section with the countdown.
            if (orderInfo.joinNum == orderInfo.num) {
                mLayout1.setVisibility(View.GONE);
                mToHomeTv.setVisibility(View.GONE);
                mLayout2.setVisibility(View.VISIBLE);
                addMemberViews(mTagLayout2);

            } else {
                mLayout1.setVisibility(View.VISIBLE);
                mToHomeTv.setVisibility(View.VISIBLE);
                mLayout2.setVisibility(View.GONE);

                // Example: num 3 and joinNum 1 give differNum 2.
                int differNum = orderInfo.num - orderInfo.joinNum;
                mDifferNumTv.setText("支付成功，再邀" + differNum + "人，立即成团！");

                // Remaining time text is split into days, hours, minutes and seconds
                String time = DensityUtil.getTimeDifference(DensityUtil.parseDate(orderInfo.endTime), new Date());
                String hour, minute;
                // For "1天2小时3分钟4秒", the day part 1 adds 24 hours and the text after 天 adds 2 more,
                // for 26. The text between 小时 and 分钟 gives 3 minutes, and the part before 秒 gives
                // 4 seconds.
                if (time.contains("天")) {
                    int day = Integer.parseInt(time.split("天")[0]);
                    hours += day * 24;
                }
                hour = time.split("天")[1].split("小时")[0];
                hours += Integer.parseInt(time.split("天")[1].split("小时")[0]);
                minute = time.split("小时")[1].split("分钟")[0];
                minutes += Integer.parseInt(time.split("小时")[1].split("分钟")[0]);
                seconds += Integer.parseInt(time.split("分钟")[1].split("秒")[0]);
                // Started only after hours, minutes and seconds are seeded, because the first tick
                // runs immediately.
                startCountdown();

                if (!TextUtils.isEmpty(orderInfo.expiredHour))
                    mDealTimeTv.setText(orderInfo.expiredHour + "小时不成团自动取消");

                addMemberViews(mTagLayout1);
            }
        }
    }

    /**
     * Adds one avatar view per member to tagLayout, then empty-seat views until num seats are
     * shown. Nothing is added when the member list is null or empty.
     */
    private void addMemberViews(CenterFlowLayout tagLayout) {
        final List<MemberInfo> memberInfoList = orderInfo.memberInfoList;
        if (memberInfoList != null && memberInfoList.size() > 0) {
            List<MemberInfo> memberList = new ArrayList<>();
            memberList.addAll(orderInfo.memberInfoList);
            if (memberList.size() < orderInfo.num) {
                for (int j = memberList.size(); j < orderInfo.num; j++) {
                    memberList.add(new MemberInfo());
                }
            }

            // Gap between seats in pixels: screen width minus four 20dp margins minus (num + 2)
            // seats of 50dp, shared across num. Example: on a 1080px screen where 20dp and 50dp
            // come to 60px and 150px, num 3 gives (1080 - 240 - 750) / 3 = 30.
            int marginRight = (DensityUtil.getScreenWidth(this) - DensityUtil.dp2px(getResources(), 20) * 4 - DensityUtil.dp2px(getResources(), 50) * (orderInfo.num + 2)) / orderInfo.num;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(marginRight, 0, 0, 0);
            for (MemberInfo memberInfo : orderInfo.memberInfoList) {
                View memberView = LayoutInflater.from(this).inflate(R.layout.layout_assemble_member, null, false);

                CircleImageView imageView = memberView.findViewById(R.id.iv_head);
                DrawableTypeRequest<String> glideRequest = com.bumptech.glide.Glide.with(mContext)
                        .load(ImageUrlUtils.getImageUrl(memberInfo.headerPic));

                glideRequest.placeholder(R.mipmap.head_mail);
                glideRequest.error(R.mipmap.head_mail);
                // Each request gets its own MemberAvatarTarget tied to this row's CircleImageView,
                // so a load that finishes late still lands in the right avatar.
                glideRequest.into(new MemberAvatarTarget(this, imageView));

                TextView manager = memberView.findViewById(R.id.tv_manager);
                // The tv_manager label is shown only when isFirst is the string "0"; any other
                // value, including null, hides it.
                if ("0".equals(memberInfo.isFirst)) {
                    manager.setVisibility(View.VISIBLE);
                } else
                    manager.setVisibility(View.GONE);

                TextView nameTv = memberView.findViewById(R.id.tv_name);
                if (!TextUtils.isEmpty(memberInfo.nickName)) {
                    nameTv.setText(memberInfo.nickName);
                }

                tagLayout.addView(memberView);
            }

            // Example: num 3 with one member adds two empty seats. A member list longer than num
            // gives a negative count and adds none.
            int differenceCount = orderInfo.num - orderInfo.memberInfoList.size();
            for (int i = 0; i < differenceCount; i++) {
                View memberView = LayoutInflater.from(this).inflate(R.layout.layout_assemble_no_member, null, false);
                tagLayout.addView(memberView);
            }
            // The computed gap becomes the layout's child spacing, with 20dp between rows.
            tagLayout.setChildSpacing(marginRight);
            tagLayout.setRowSpacing(DensityUtil.dp2px(getResources(), 20));
        }
    }

}
