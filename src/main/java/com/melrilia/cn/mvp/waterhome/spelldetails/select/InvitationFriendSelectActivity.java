/*
 * Lets the user choose how to invite friends to an order: a landing page, an in-app friend list,
 * or a WeChat share. initData must run before any click, because it copies the order id, picture
 * path and merchant name from the launching intent into the fields that click uses. click
 * dispatches on the clicked view's id. The two screen options forward id and pic, and the share
 * option builds its link and text from the same fields.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.select;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.mvp.waterhome.spelldetails.select.lovepeople.InvitationLovePeopleActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.utils.share.ShareHelper;
import com.melrilia.cn.view.TopViewLayout;

/*
* 选择邀请好友的方式
* */
public class InvitationFriendSelectActivity extends BaseActivity {


    @BindView(R.id.topview)
    TopViewLayout mTopview;
    private String orderId;
    private String picUrl;
    private String merchantName;
    private String firstUserName;
    /**
     * Share links end in the order id; e.g. id "42" gives htmlHost followed by
     * /dspd/mall/crowdorder/detail/42.
     */
    private String detailUrlPrefix = AppConstants.htmlHost + "/dspd/mall/crowdorder/detail/";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitation_friend_select;
    }

    @Override
    public void initData() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));

       // Any extra missing from the intent leaves its field null.
       Intent intent= getIntent();
        orderId=  intent.getStringExtra("id");
        picUrl=  intent.getStringExtra("pic");
        merchantName=   intent.getStringExtra("merchantName");
        firstUserName=   intent.getStringExtra("firstUserName");
    }


    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, since this screen makes no requests of its own.
        return null;
    }


    /**
     * The binding class attaches this method to all three views, each through its own debouncing
     * listener.
     */
    @OnClick({R.id.ll_bottom, R.id.ll_station_friend, R.id.ll_weichat_friend})
    void click(View v) {
        // A new Intent is built on each click, so no extras carry over from an earlier choice.
        Intent intent=new Intent();
        switch (v.getId()) {
            case R.id.ll_bottom:
                intent.setClass(this, LandingPageActivity.class);
                intent.putExtra("id",orderId);
                intent.putExtra("pic",picUrl);
                startActivity(intent);
                break;
            case R.id.ll_station_friend:
                intent.setClass(this, InvitationLovePeopleActivity.class);
                intent.putExtra("id",orderId);
                intent.putExtra("pic",picUrl);
                startActivity(intent);
                break;
            case R.id.ll_weichat_friend:
                // The share runs only when userInfo is set and has a nickname, because the title
                // embeds it; otherwise the click does nothing.
                if (ContextApplication.userInfo!= null && !TextUtils.isEmpty(ContextApplication.userInfo.nickname)) {
                    String shareUrlPrefix = detailUrlPrefix+ this.orderId;
                    String title = "【青柠聚聚】"+ ContextApplication.userInfo.nickname + "邀请你来"+merchantName+"拼单就餐交友";
                    String content = "欢迎体验青柠聚聚新生活平台，与天下好友一起品尝天下美食！";
                    // The image address is picHost followed by the stored pic path.
                    String imgUrl  =   AppConstants.picHost  + picUrl;
                    ShareHelper.shareWeixinWithUid(this,shareUrlPrefix, title, content, imgUrl, false);
                }
                break;

        }
    }
}
