/*
 * Shows the volunteer's recommendations as a paged list below a header with name, join date, head
 * picture and count. initViews reads the VolunteerModel extra, builds the adapter and header, then
 * asks RecommendPresenter for page 1. Results arrive in showRecommendList, which appends to
 * recommendList. onRefresh runs when the adapter wants more rows; it uses the adapter's all-loaded
 * flag as a busy guard and advances currentPage up to totalPages. onPageFailed rolls a failed page
 * back. A login event reloads from page 1 and finishes the screen.
 */
package com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.event.LoginEvent;
import com.melrilia.cn.mvp.personalcenter.VolunteerModel;
import com.melrilia.cn.mvp.personalcenter.achievement.AchievementActivity;
import com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.VolunteerCenterActivity;
import com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.initiate.InitiateBlessActivity;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.view.CircleImageView;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyRecommendActivity extends BaseActivity<RecommendPresenter> implements RecommendView, RecommendAdapter.RefreshListener, View.OnClickListener {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.recycleview)
    HeaderRecyclerView mRecyclerView;
    @BindView(R.id.iv_empty)
    ImageView mEmptyIv;
    @BindView(R.id.tv_empty)
    TextView mEmptyTv;
    @BindView(R.id.ll_empty)
    LinearLayout mEmptyLl;

    private TextView nameText;
    private TextView timeText;
    private LinearLayout volunteerCenterLayout;
    private TextView recommendText;
    private TextView achievementText;
    private ImageView pictureImage;
    /**
     * Package-visible so HeadImageTarget can set the loaded picture on it.
     */
    CircleImageView headImage;

    private RecommendAdapter adapter;
    /**
     * Passed to the adapter in initViews and appended to by showRecommendList.
     * RecommendItemClickListener and onActivityResult index into it by row position.
     */
    List<RecommendModel> recommendList = new ArrayList<>();

    @OnClick(R.id.tv_initiate_bless)
    void click(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_initiate_bless:
                if (volunteer != null) {
                    intent.setClass(this, InitiateBlessActivity.class);
                    intent.putExtra("code", volunteer.code);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the 333 request from EditPhoneClickListener. The returned position is the row
        // index sent with that request, so the new number goes to that entry before the list is
        // redrawn.
        if (resultCode == RESULT_OK && requestCode == 333) {
            String phone = data.getStringExtra("phone");
            int position = data.getIntExtra("position", 0);
            recommendList.get(position).member.mobile = phone;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_volunteer_center:
                if (volunteer != null) {
                    intent.setClass(super.context, VolunteerCenterActivity.class);
                    intent.putExtra("model", volunteer);
                    startActivity(intent);
                }
                break;
            case R.id.tv_achievement:
                intent.setClass(super.context, AchievementActivity.class);
                intent.putExtra("model", volunteer);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_recommend;
    }

    @Override
    protected RecommendPresenter createPresenter() {
        return new RecommendPresenter(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLogin(LoginEvent event) {
        if (event.isLogin) {
            refreshLoginState();
            finish();
        }
    }

    /**
     * With the new login the list is asked for again from page 1.
     */
    private void refreshLoginState() {
        // The old rows are cleared and shown as gone before the new request. totalPages keeps its
        // value, so showRecommendList does not rewrite the header count.
        recommendList.clear();
        adapter.notifyDataSetChanged();
        currentPage = 1;
        presenter.loadRecommendList(AppConstants.token, pageSize, currentPage);
    }

    @Override
    public void onPageFailed() {
        // The failed page is counted back and the busy flag cleared, so the next scroll asks again.
        if (currentPage > 1) {
            // From page 3, a failure sets currentPage back to 2 and clears the flag, so the next
            // onRefresh asks for page 3 again.
            currentPage--;
            adapter.setAllLoaded(false);
        }
    }

    @Override
    public void onRefresh() {
        // allLoaded acts as an in-flight flag. It is set before each request and cleared by
        // showRecommendList or onPageFailed, so scrolls during a request return here.
        if (adapter.isAllLoaded()) {
            return;
        }
        adapter.setAllLoaded(true);
        // With totalPages 3 and currentPage 3, no request is made and the no-more footer shows.
        // The flag stays set, so later calls return at once.
        if (currentPage < totalPages) {
            currentPage++;
            presenter.loadRecommendList(AppConstants.token, pageSize, currentPage);
        } else {
            adapter.showNoMoreFooter();
        }
    }

    /**
     * Taken from the model extra, and may be null. The header text and the center and bless clicks
     * check it before use.
     */
    private VolunteerModel volunteer;

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));

        volunteer = getIntent().getParcelableExtra("model");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(super.context));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(super.context, 1, DensityUtil.dpToPx(getResources(), 10.0F), getResources().getColor(R.color.white)));
        mRecyclerView.setOnScrollListener(new LoginScrollListener(this, mRecyclerView, false));

        adapter = new RecommendAdapter(this, recommendList, this);
        mRecyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new RecommendItemClickListener(this));

        // Inflated with the recycler view as parent for layout params but not attached, because
        // addHeaderView adds it below.
        View headerView = LayoutInflater.from(super.context).inflate(R.layout.layout_my_recommend, mRecyclerView, false);
        headImage = (CircleImageView) headerView.findViewById(R.id.iv_head);
        nameText = (TextView) headerView.findViewById(R.id.tv_name);
        timeText = (TextView) headerView.findViewById(R.id.tv_time);
        pictureImage = (ImageView) headerView.findViewById(R.id.iv_image);
        volunteerCenterLayout = (LinearLayout) headerView.findViewById(R.id.ll_volunteer_center);
        recommendText = (TextView) headerView.findViewById(R.id.tv_recommend);
        achievementText = (TextView) headerView.findViewById(R.id.tv_achievement);

        // Both header controls go to onClick above, which switches on the view id.
        volunteerCenterLayout.setOnClickListener(this);
        achievementText.setOnClickListener(this);

        mRecyclerView.addHeaderView(headerView);

        if (volunteer != null) {
            // The name falls back to the masked mobile when it is empty. With neither present, the
            // layout's own text stays.
            if (!TextUtils.isEmpty(volunteer.name)) {
                nameText.setText(volunteer.name);
            } else if (!TextUtils.isEmpty(volunteer.mobile)) {
                nameText.setText(PhoneUtils2.maskPhoneNumber(volunteer.mobile));
            }
            if (!TextUtils.isEmpty(volunteer.addTime)) {
                timeText.setText(volunteer.addTime + "日加入");
            }
        }
        // The head picture comes from the signed-in user's info, not from the volunteer extra.
        // Both the placeholder and the error image are head_mail.
        if (ContextApplication.userInfo != null && !TextUtils.isEmpty(ContextApplication.userInfo.headerPic)) {
            DrawableTypeRequest<String> builder = Glide.with(super.context).load(ImageUrlUtils.buildImageUrl(ContextApplication.userInfo.headerPic));
            builder.placeholder(R.mipmap.head_mail);
            builder.error(R.mipmap.head_mail);
            builder.into(new HeadImageTarget(this));
        }

        // The first request uses currentPage 1 and pageSize 10.
        presenter.loadRecommendList(AppConstants.token, pageSize, currentPage);
    }

    /**
     * Stays 0 until the first non-empty page arrives. showRecommendList fills it only then, and
     * onRefresh compares currentPage against it.
     */
    private int totalPages;
    private int pageSize = 10;
    private int currentPage = 1;

    @Override
    public void showRecommendList(MyRecommendListModel model) {
        // Clears the busy flag set by onRefresh so a later scroll may request again.
        adapter.setAllLoaded(false);
        if (model != null && model.data != null && model.data.list != null && model.data.list.size() > 0) {
            // The page count and the header total are taken only from the first non-empty
            // response.
            if (totalPages == 0) {
                totalPages = model.data.pages;
                recommendText.setText("我的推荐（" + model.data.total + "）");
            }
            recommendList.addAll(model.data.list);
            adapter.notifyDataSetChanged();
        } else {
            // A missing or empty page ends paging by showing the no-more footer.
            adapter.showNoMoreFooter();
        }

        // The empty view is shown only when nothing has been loaded at all. This method never
        // hides it again.
        if(recommendList.size() == 0){
            mEmptyIv.setImageResource(R.mipmap.no_recommend);
            mEmptyTv.setText("还没有推荐哦！");
            mEmptyLl.setVisibility(View.VISIBLE);
        }
    }
}
