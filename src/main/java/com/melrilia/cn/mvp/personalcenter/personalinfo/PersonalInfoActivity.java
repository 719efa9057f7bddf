/*
 * Shows a member's profile: a photo carousel, name, age, gender, level, place and activity counts.
 * initView reads from the intent whether the profile is the user's own; if it is, the app-wide
 * userInfo is bound at once, otherwise the presenter loads the member by memberId and binding
 * waits for showUserInfo. Edits go through PerfectInfoActivity, and a successful return reloads
 * the profile the same way. The carousel moves through autoScrollTask posted on mHandler, which
 * onDestroy clears.
 */
package com.melrilia.cn.mvp.personalcenter.personalinfo;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.login.LoginDataModel;
import com.melrilia.cn.mvp.login.UserInfoModel;
import com.melrilia.cn.mvp.login.perfectinfo.PerfectInfoActivity;
import com.melrilia.cn.mvp.personalcenter.personalinfo.levelexpalin.LevelExplainActivity;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.handler.MainThreadPoster;

public class PersonalInfoActivity extends BaseActivity<PersonalInfoPresenter> implements PersonalInfoView {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.tv_update)
    TextView mUpdateTv;
    @BindView(R.id.id_viewpager)
    ViewPager mViewPager;//顶部轮播
    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.tv_age)
    TextView mAgeTv;
    @BindView(R.id.iv_gender)
    ImageView mGenderIv;
    @BindView(R.id.ll_gender)
    LinearLayout mGenderLl;
    @BindView(R.id.tv_member_id)
    TextView mMemberIdTv;
    @BindView(R.id.iv_level)
    ImageView mLevelIv;
    @BindView(R.id.tv_address)
    TextView mAddressTv;
    @BindView(R.id.tv_star)
    TextView mStarTv;
    @BindView(R.id.tv_job)
    TextView mJobTv;
    @BindView(R.id.tv_slogan)
    TextView mSloganTv;
    @BindView(R.id.tv_love_level)
    TextView mLoveLevelTv;
    @BindView(R.id.tv_love_contribution)
    TextView mLoveContributionTv;
    @BindView(R.id.tv_love_time)
    TextView mLoveTimeTv;
    @BindView(R.id.tv_love_num)
    TextView mLoveNumTv;

    /**
     * bindUserInfo sizes this to the number of pictures but does not fill its slots.
     */
    ImageView[] indicators;

    private UserInfoModel userInfo;
    /**
     * False unless the intent carries "personal" as true; it decides whether the profile can be
     * edited, whether the level icon can be tapped and whether loaded data replaces the app-wide
     * user.
     */
    private boolean isSelf;
    private String memberId;
    private final int updateRequestCode = 3;

    /**
     * The picture addresses split from userInfo.pics; PicClickListener reads this array when a
     * picture is tapped.
     */
    String[] pics;
    int pageIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected PersonalInfoPresenter createPresenter() {
        return new PersonalInfoPresenter(this);
    }

    /* 自动轮播运行间隔*/
    int autoScrollDelay = 2000;

    /* UI线程消息处理器*/
    MainThreadPoster mHandler = new MainThreadPoster();
    /* 自动轮播任务*/
    final Runnable autoScrollTask = new AutoScrollTask(this);

    /** 启动自动轮播*/
    public void restartAutoScroll() {
        //首先移除掉已经存在的事件
        mHandler.removeCallbacks(autoScrollTask);
        //重新开始轮播
        mHandler.postDelayed(autoScrollTask, autoScrollDelay);
    }

    @Override
    protected void onDestroy() {
        // Removing the pending task stops the carousel from firing after the screen is gone.
        mHandler.removeCallbacks(autoScrollTask);
        super.onDestroy();
    }

    private void bindUserInfo() {
        // An empty pics string gives the pager no adapter and starts no auto scroll.
        if (!TextUtils.isEmpty(userInfo.pics)) {
            // The string is split on commas, so "a,b,c" gives three pictures and three indicator
            // slots.
            pics = userInfo.pics.split(",");
            indicators = new ImageView[pics.length];
            mViewPager.setAdapter(new ImagePagerAdapter(this));
            // The pager starts at the intent's "position" extra, or at the first picture when that
            // extra is absent.
            mViewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
            // Binding again after an edit does not stack tasks, because restartAutoScroll removes
            // the pending one before it posts a new one 2000 ms later.
            restartAutoScroll();
        }
        // Empty fields are skipped, so their views keep whatever text they already had.
        if (!TextUtils.isEmpty(userInfo.nickname)) {
            mNameTv.setText(userInfo.nickname);
            mTopview.setTitle(userInfo.nickname);
        }
        if (!TextUtils.isEmpty(userInfo.age)) {
            mAgeTv.setText(userInfo.age);
        }

        if (!TextUtils.isEmpty(userInfo.memberId)) {
            mMemberIdTv.setText("会员ID：" + userInfo.memberId);
        }
        // Gender 1 and gender 2 each set an icon and a background; any other value leaves both as
        // they were.
        if (1 == userInfo.gender) {
            mGenderIv.setImageResource(R.mipmap.male_icon);
            mGenderLl.setBackground(context.getResources().getDrawable(R.drawable.blue_background3));
        } else if (2 == userInfo.gender) {
            mGenderIv.setImageResource(R.mipmap.female_icon);
            mGenderLl.setBackground(context.getResources().getDrawable(R.drawable.pink_background));
        }
        int levelNumber = userInfo.level;
        // Levels 0 to 5 each have an icon; a level outside that range keeps the current image.
        if (levelNumber == 0) {
            mLevelIv.setImageResource(R.mipmap.level_0);
        } else if (1 == levelNumber) {
            mLevelIv.setImageResource(R.mipmap.level_1);
        } else if (2 == levelNumber) {
            mLevelIv.setImageResource(R.mipmap.level_2);
        } else if (3 == levelNumber) {
            mLevelIv.setImageResource(R.mipmap.level_3);
        } else if (4 == levelNumber) {
            mLevelIv.setImageResource(R.mipmap.level_4);
        } else if (5 == levelNumber) {
            mLevelIv.setImageResource(R.mipmap.level_5);
        }
        // Province and city are joined with no separator, so "P" and "C" give "PC". Unlike the
        // other fields this text is always set, so when both are empty the text is cleared.
        String address = "";
        if (!TextUtils.isEmpty(userInfo.province)) {
            address += userInfo.province;
        }
        if (!TextUtils.isEmpty(userInfo.city)) {
            address += userInfo.city;
        }
        mAddressTv.setText(address);
        if (!TextUtils.isEmpty(userInfo.star)) {
            mStarTv.setText(userInfo.star);
        }
        if (!TextUtils.isEmpty(userInfo.profession)) {
            mJobTv.setText(userInfo.profession);
        }
        if (!TextUtils.isEmpty(userInfo.signWord)) {
            mSloganTv.setText(userInfo.signWord);
        }
        if (!TextUtils.isEmpty(userInfo.levelName)) {
            mLoveLevelTv.setText(userInfo.levelName);
        }
        if (!TextUtils.isEmpty(userInfo.devoteAmount)) {
            // The amount and the counts get a unit suffix, so a devoteAmount of "50" shows as
            // "50元".
            mLoveContributionTv.setText(userInfo.devoteAmount + "元");
        }
        if (!TextUtils.isEmpty(userInfo.loveCount)) {
            mLoveTimeTv.setText(userInfo.loveCount + "次");
        }
        if (!TextUtils.isEmpty(userInfo.helpNum)) {
            mLoveNumTv.setText(userInfo.helpNum + "人");
        }

    }


    @OnClick({R.id.tv_update, R.id.iv_level})
    void click(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_level:
                intent.setClass(this, LevelExplainActivity.class);
                intent.putExtra("model", userInfo);
                startActivity(intent);
                break;
            case R.id.tv_update:
                intent.setClass(this, PerfectInfoActivity.class);
                intent.putExtra("model", userInfo);
                // The edit screen is started for a result so that a saved edit can trigger a
                // reload.
                startActivityForResult(intent, updateRequestCode);
                break;
            default:
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The profile reloads only after a successful edit and only when a memberId came with the
        // intent; an own profile opened without one is not refreshed.
        if (resultCode == RESULT_OK && requestCode == updateRequestCode && !TextUtils.isEmpty(memberId)) {

            presenter.updateInfo("", memberId);

        }
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        if (getIntent().hasExtra("personal")) {
            isSelf = getIntent().getBooleanExtra("personal", false);
        }
        if (getIntent().hasExtra("memberId")) {
            memberId = getIntent().getStringExtra("memberId");
        }
        if (isSelf) {
            mUpdateTv.setVisibility(View.VISIBLE);
            mLevelIv.setEnabled(true);
            userInfo = ContextApplication.userInfo;
            bindUserInfo();
        } else {
            mLevelIv.setEnabled(false);
            // Without a memberId, another member's profile is never loaded and the screen stays
            // unbound.
            if (!TextUtils.isEmpty(memberId)) {
                presenter.updateInfo("", memberId);
            }
        }
    }

    @Override
    public void showUserInfo(LoginDataModel dataModel) {
        if (null == dataModel || null == dataModel.data) {
            return;
        }
        userInfo = dataModel.data;
        if (isSelf) {
            // For the user's own profile the new data also replaces the app-wide copy, so later
            // reads of ContextApplication.userInfo get it.
            ContextApplication.userInfo = userInfo;
        }
        bindUserInfo();
    }

}
