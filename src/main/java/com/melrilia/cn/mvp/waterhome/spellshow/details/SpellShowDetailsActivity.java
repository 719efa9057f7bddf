/*
 * Shows one group-order show post: a header with the poster, text, pictures, like count, donated
 * sum and merchant card, above a paged list of comments that readers can like, comment on and
 * reply to. initView reads orderNo, id and token from the intent, builds the header and asks the
 * presenter for the details. onDetailsLoaded stores them and only then requests the first comment
 * page, so anything keyed on details.groupShowId waits for that reply. Presenter results come back
 * through the SpellShowDetailsView callbacks, which update the header, the shared commentList and
 * the adapter. Like, comment and reply requests share fields such as likeType, position,
 * replyPosition, replyCommentId and commentContent, which are set just before a request and read
 * when its result arrives.
 */
package com.melrilia.cn.mvp.waterhome.spellshow.details;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.event.ShareEvent;
import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.mvp.personalcenter.personalinfo.PersonalInfoActivity;
import com.melrilia.cn.mvp.qualityshop.orderonline.OrderOnlineActivity;
import com.melrilia.cn.mvp.waterhome.newshop.ActivityModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.ImageGridAdapter;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.utils.share.ShareHelper;
import com.melrilia.cn.view.CircleImageView;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.MyGridView;
import com.melrilia.cn.view.RoundImageView;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * description：拼单秀详情
 */

public class SpellShowDetailsActivity extends BaseActivity<SpellShowDetailsPresenter> implements SpellShowDetailsView, SpellShowDetailsAdapter.OnLoadMoreListener, SpellShowDetailsAdapter.OnReplySubmitListener, SpellShowDetailsAdapter.OnReplyClickListener, View.OnClickListener {

    /**
     * These fields are assigned by the companion _ViewBinding class from the activity layout, so
     * they hold null before binding runs and after unbind.
     */
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.recycleview)
    HeaderRecyclerView mRecyclerView;
    @BindView(R.id.tv_empty)
    TextView mEmptyTv;
    @BindView(R.id.ll_empty)
    LinearLayout mEmptyLl;
    @BindView(R.id.et_content)
    EditText mContentEt;
    @BindView(R.id.ll_show_input)
    LinearLayout mShowInputLl;
    @BindView(R.id.ll_input)
    LinearLayout mInputLl;
    /**
     * Built over commentList and refreshed with notifyDataSetChanged after each append; its
     * setAllLoaded/isAllLoaded pair also serves as the load-more busy flag.
     */
    private SpellShowDetailsAdapter adapter;
    /**
     * 评论数据列表
     */
    private List<SpellShowCommentModel> commentList = new ArrayList<>();
    /**
     * 评论页码
     */
    private int pageNum = 1;
    /**
     * 每页评论数量
     */
    private int pageSize = 10;

    /**
     * Null until onDetailsLoaded gets a non-null model with data. The share, head, like, submit
     * and ll_info branches check it for null.
     */
    private SpellShowDetailsModel details;
    /**
     * Views of the inflated list header: they are looked up in initView and filled in
     * onDetailsLoaded.
     */
    private TextView spellTv;
    private TextView distanceTv;
    private TextView areaTv;
    private TextView regionTv;
    private TextView shopPriceTv;
    private TextView shopTypeTv;
    private TextView shopNameTv;
    private LinearLayout infoLayout;
    RoundImageView coverImage;
    private TextView moneyTv;
    private LinearLayout likeLayout;
    private TextView likeCountTv;
    private MyGridView picGridView;
    private TextView contentTv;
    private TextView browseTv;
    private TextView timeTv;
    private TextView nameTv;
    CircleImageView headImage;
    /**
     * Share link prefix; the post's groupShowId is appended to it when a share popup opens.
     */
    private String detailUrl = AppConstants.host + "/dspd/mall/crowdorder/show-detail/?id=";
    /**
     * Post id from the intent's "id" extra; it stays empty when the extra is absent and is passed
     * to loadDetails as it is.
     */
    private String spellShowId = "";
    /**
     * 登录token
     */
    private String token = "";
    /**
     * Picture URLs split from details.pics and handed to the header's ImageGridAdapter.
     */
    List<String> picList = new ArrayList<>();
    /**
     * Taken from the intent's "orderNo" extra and null when that extra is absent; it is sent with
     * the details request.
     */
    private String orderNo;
    /**
     * Page count from the first comment response that reports one; zero means no count is known
     * yet, which also gates adding the footer spacer.
     */
    private int totalPages;
    /**
     * Like count view of the comment whose like was tapped last: onReplySubmit sets it and
     * onBizResult updates it.
     */
    private TextView commentLikeTv;
    /**
     * 点赞类型：0为拼单秀，1为评论
     */
    private int likeType;
    /**
     * 当前评论的点赞状态：0为已点赞，1为未点赞
     */
    private int likeState = 1;
    /**
     * 本页内点赞过的评论位置
     */
    private List<Integer> likedPositions = new ArrayList<>();
    /**
     * 评论位置对应的点赞状态
     */
    private HashMap<Integer, Integer> likeStates = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_spell_show_details;
    }

    /**
     * The presenter gets this activity as its view, so the result callbacks below arrive here.
     */
    @Override
    protected SpellShowDetailsPresenter createPresenter() {
        return new SpellShowDetailsPresenter(this);
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));

        Intent intent = getIntent();
        // Each extra is read only if present; otherwise the field keeps its default, which is null
        // for orderNo and empty for id and token.
        if (intent.hasExtra("orderNo")) {
            orderNo = getIntent().getStringExtra("orderNo");
        }
        if (intent.hasExtra("id")) {
            spellShowId = getIntent().getStringExtra("id");
        }
        if (intent.hasExtra("token")) {
            token = getIntent().getStringExtra("token");
        }
        //分割线
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, 1,
                DensityUtil.dp2px(getResources(), 0), getResources().getColor(R.color.white)));
        mRecyclerView.setOnScrollListener(new LoginScrollListener(context, mRecyclerView, false));
        // The activity passes itself for the load-more, reply-submit and reply-click listener
        // roles.
        adapter = new SpellShowDetailsAdapter(this, commentList, this, this, this);
        mRecyclerView.setAdapter(adapter);

        // Inflated against the recycler for its layout params but not attached (false), because
        // addHeaderView attaches it below.
        View headerView = LayoutInflater.from(context).inflate(R.layout.layout_spell_show_details_header, mRecyclerView, false);
        headImage = (CircleImageView) headerView.findViewById(R.id.iv_head);
        nameTv = (TextView) headerView.findViewById(R.id.tv_name);
        timeTv = (TextView) headerView.findViewById(R.id.tv_time);
        browseTv = (TextView) headerView.findViewById(R.id.tv_browse);
        contentTv = (TextView) headerView.findViewById(R.id.tv_content);
        picGridView = (MyGridView) headerView.findViewById(R.id.grid_look_pic);
        likeCountTv = (TextView) headerView.findViewById(R.id.tv_like);
        likeLayout = (LinearLayout) headerView.findViewById(R.id.ll_like);
        moneyTv = (TextView) headerView.findViewById(R.id.tv_money);
        coverImage = (RoundImageView) headerView.findViewById(R.id.iv_image);
        infoLayout = (LinearLayout) headerView.findViewById(R.id.ll_info);
        shopNameTv = (TextView) headerView.findViewById(R.id.tv_shop_name);
        shopTypeTv = (TextView) headerView.findViewById(R.id.tv_shop_type);
        shopPriceTv = (TextView) headerView.findViewById(R.id.tv_shop_price);
        regionTv = (TextView) headerView.findViewById(R.id.tv_region);
        areaTv = (TextView) headerView.findViewById(R.id.tv_area);
        distanceTv = (TextView) headerView.findViewById(R.id.tv_distance);
        spellTv = (TextView) headerView.findViewById(R.id.tv_spell);

        // Clicks on the head, the like area and the merchant card go to onClick; the share, input
        // and submit views reach the @OnClick method click instead.
        headImage.setOnClickListener(this);
        likeLayout.setOnClickListener(this);
        infoLayout.setOnClickListener(this);

        mRecyclerView.addHeaderView(headerView);
        picGridView.setOnItemClickListener(new PicsItemClickListener(this));
        //加载详情
        presenter.loadDetails(token, orderNo, spellShowId);

        nameTv.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this));
    }

    @Override
    public void onDetailsLoaded(SpellShowDetailsDataModel model) {
        // A null response or one without data is ignored and details stays null, so the click
        // branches that check it do nothing.
        if (model != null && model.data != null) {
            details = model.data;
            //加载评论列表
            presenter.loadComments(AppConstants.token, details.groupShowId, pageSize, pageNum);

            // A null or blank headerPic skips the load, so the avatar keeps whatever image the
            // layout gives it.
            if (details.headerPic != null && !TextUtils.isEmpty(details.headerPic.trim())) {
                //加载头像
                Glide.with(context).load(ImageUrlUtils.getImageUrl(details.headerPic)).placeholder(R.mipmap.head_mail)
                        .error(R.mipmap.head_mail).into(new HeadImageTarget(this));
            }
            nameTv.setText(details.nickname);
            timeTv.setText(details.createTime);
            browseTv.setText(details.browseNum);
            contentTv.setText(details.describe);
            // pics is a comma-separated list: for example "a.jpg,b.jpg" yields two grid cells.
            if (!TextUtils.isEmpty(details.pics)) {
                List<String> tempPicList = Arrays.asList(details.pics.split(","));
                picList.addAll(tempPicList);
                // The size check matters for input made only of commas, such as ",,", because
                // split drops trailing empty strings and returns an empty array.
                if (picList.size() > 0) {
                    ImageGridAdapter imageGridAdapter = new ImageGridAdapter(context, picList, picGridView);
                    picGridView.setAdapter(imageGridAdapter);
                    picGridView.setVisibility(View.VISIBLE);
                } else {
                    picGridView.setVisibility(View.GONE);
                }
            } else {
                picGridView.setVisibility(View.GONE);
            }
            likeCountTv.setText(details.thumbNum);
            moneyTv.setText(ImageUrlUtils.formatMoney(details.donateMoneySum));

            //加载商家详情
            infoLayout.setVisibility(View.VISIBLE);
            //加载商家封面
            if (details.cover != null && !TextUtils.isEmpty(details.cover.trim())) {
                Glide.with(context).load(ImageUrlUtils.getImageUrl(details.cover)).placeholder(R.mipmap.default_square).error(R.mipmap.default_square).into(new PicImageTarget(this));
            }
            shopNameTv.setText(details.merchantName);
            shopTypeTv.setText(details.categoryName);
            shopPriceTv.setText(ImageUrlUtils.formatMoney(details.avgCost) + "/人");
            regionTv.setText(details.region);
            areaTv.setText(details.area);
            distanceTv.setText(details.distance);
            // The loop adds one "start-end人餐price元，" entry per tier, and substring then drops the
            // last character, the trailing full-width comma. With no tiers the text stays as the
            // layout sets it.
            if (details.groupList != null && details.groupList.size() > 0) {
                String activityInfo = "";
                for (ActivityModel activityModel : details.groupList) {
                    activityInfo += activityModel.startNum + "-" + activityModel.endNum + "人餐" + ImageUrlUtils.formatMoney(activityModel.price) + "元，";
                }
                spellTv.setText(activityInfo.substring(0, activityInfo.length() - 1));
            }
        }
    }

    @Override
    public void onCommentLoaded(SpellShowCommentDataModel model) {
        // Clears the busy flag that onLoadMore set, so the next scroll can request again.
        adapter.setAllLoaded(false);
        if (model != null && model.data != null && model.data.list != null) {
            // While no page count is known, it is taken from this response and an empty footer
            // with 80 dp top padding is added under the list.
            if (totalPages == 0) {
                totalPages = model.data.pages;
                LinearLayout footerLl = new LinearLayout(this);
                LinearLayout.LayoutParams footParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                footerLl.setLayoutParams(footParam);
                //设置80dp的padding
                footerLl.setPadding(0, DensityUtil.dp2px(getResources(), 80), 0, 0);
                mRecyclerView.addFooterView(footerLl);
            }

            commentList.addAll(model.data.list);
            adapter.notifyDataSetChanged();
        } else {
            adapter.showNoMoreFooter();
        }
    }

    @Override
    public void onBaseResult(BaseModel model) {
        if (model != null) {
            ToastUtils.show(SpellShowDetailsActivity.this, "分享成功");
        }
    }

    @Override
    public void onCommentPosted(CommentDataModel model) {
        // The input bar is reset and collapsed even when the response is null.
        mContentEt.setText("");
        mShowInputLl.setVisibility(View.VISIBLE);
        mInputLl.setVisibility(View.GONE);
        if (model != null) {
            SpellShowCommentModel data = model.data;
            if (data != null) {
                // The current user's avatar and nickname are copied in, so the new comment shows
                // at the end of the list without a reload.
                data.headerPic = ContextApplication.userInfo.headerPic;
                data.nickname = ContextApplication.userInfo.nickname;
                commentList.add(data);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBizResult(BaseModel model) {
        // likeType is set just before each like request; it tells whether this result belongs to
        // the post (0) or to a comment (1).
        if (model != null) {
            //点赞拼单秀
            if (likeType == 0) {
                // A post like is one-way here: the like area is disabled after success, so it
                // cannot be sent again from this screen.
                likeLayout.setEnabled(false);
                //点赞数+1
                String likeCountStr = likeCountTv.getText().toString();
                // The count is read back from the view and raised by one, so "12" becomes "13";
                // this expects thumbNum to be an integer string.
                likeCountTv.setText("" + (Integer.parseInt(likeCountStr) + 1));
                showLikeHint("+ 1");
                //改变样式
                Drawable likeDrawable = getResources().getDrawable(R.mipmap.like_icon);
                likeDrawable.setBounds(0, 0, likeDrawable.getMinimumWidth(), likeDrawable.getMinimumHeight());
                likeCountTv.setCompoundDrawables(likeDrawable, null, null, null);
                likeLayout.setBackground(getResources().getDrawable(R.drawable.button_yellow_back));
            } else {
                String likeStr = commentLikeTv.getText().toString();
                //当前点击为取消点赞
                if (likeState == 0) {
                    likeState = 1;
                    commentLikeTv.setText("" + (Integer.parseInt(likeStr) - 1));
                    showCommentLikeHint("- 1");
                    commentLikeTv.setTextColor(getResources().getColor(R.color.text_color_66));
                    Drawable likeNoDrawable = getResources().getDrawable(R.mipmap.like_no_icon);
                    likeNoDrawable.setBounds(0, 0, likeNoDrawable.getMinimumWidth(), likeNoDrawable.getMinimumHeight());
                    commentLikeTv.setCompoundDrawables(likeNoDrawable, null, null, null);
                } else if (1 == likeState) {
                    likeState = 0;
                    commentLikeTv.setText("" + (Integer.parseInt(likeStr) + 1));
                    showCommentLikeHint("+ 1");
                    Drawable likeNoDrawable = getResources().getDrawable(R.mipmap.like_icon3);
                    likeNoDrawable.setBounds(0, 0, likeNoDrawable.getMinimumWidth(), likeNoDrawable.getMinimumHeight());
                    commentLikeTv.setCompoundDrawables(likeNoDrawable, null, null, null);
                }
                // Records the new state per comment position, so the next tap on the same comment,
                // read in onReplySubmit, knows whether it is a like or an unlike.
                likedPositions.add(position);
                likeStates.put(position, likeState);
                adapter.markLiked(true, position);
            }
        }
    }

    @Override
    public void onMemberAction(BaseModel model) {
        // The input bar is collapsed whatever the result.
        mShowInputLl.setVisibility(View.VISIBLE);
        mInputLl.setVisibility(View.GONE);
        if (model != null) {
            mContentEt.setText("");
            //回复后，直接添加到列表中
            SpellShowReplyCommentModel bean = new SpellShowReplyCommentModel();
            bean.headerPic = ContextApplication.userInfo.headerPic;
            bean.nickname = ContextApplication.userInfo.nickname;
            bean.content = commentContent;
            commentList.get(replyPosition).commentReplyList.add(bean);
            // Clearing replyCommentId makes the next submit a top-level comment instead of another
            // reply.
            replyCommentId = "";
            //刷新
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 点赞时显示popup,1s后隐藏提示popup
     */
    private void showLikeHint(String text) {
        TextView tv = new TextView(this);
        tv.setText(text);
        tv.setTextColor(getResources().getColor(R.color.white));
        tv.setBackground(getResources().getDrawable(R.drawable.sum_yuan));
        final PopupWindow popupWindow = new PopupWindow(tv, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));

        Animation anim = AnimationUtils.loadAnimation(this, R.anim.like_alim);
        tv.startAnimation(anim);

        int[] location = new int[2];
        likeLayout.getLocationOnScreen(location);
        // The x offset adds twice the area's measured height and the y offset subtracts a quarter
        // of its width: a 40 px high, 120 px wide area at (100, 500) puts the hint at (180, 470),
        // above and to the right.
        popupWindow.showAtLocation(likeLayout, Gravity.NO_GRAVITY, (location[0] + likeLayout.getMeasuredHeight() * 2), location[1] - likeLayout.getMeasuredWidth() / 4);
        new Handler().postDelayed(
                new DelayedPopupDismiss(this, popupWindow), 1000);
    }

    /**
     * 评论点赞时显示popup,1s后隐藏提示popup
     */
    private void showCommentLikeHint(String text) {
        TextView tv = new TextView(this);
        tv.setText(text);
        tv.setTextColor(getResources().getColor(R.color.text_color_f9));
        final PopupWindow popupWindow = new PopupWindow(tv, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));

        int[] location = new int[2];
        commentLikeTv.getLocationOnScreen(location);
        // Centres the hint horizontally on the like view and raises it by half the view's height:
        // a 60×40 view at (300, 800) gives (330, 780).
        popupWindow.showAtLocation(commentLikeTv, Gravity.NO_GRAVITY, (location[0] + commentLikeTv.getMeasuredWidth() / 2), location[1] - commentLikeTv.getMeasuredHeight() / 2);
        new Handler().postDelayed(
                new PopupDismissTask(this, popupWindow), 1000);
    }

    /**
     * Page 1 has no earlier page to fall back to, so a first-page failure leaves pageNum and the
     * flag as they are.
     */
    @Override
    public void onPageFailed() {
        // The failed page is counted back and the busy flag cleared, so the next scroll asks again.
        if (pageNum > 1) {
            pageNum--;
            adapter.setAllLoaded(false);
        }
    }

    /**
     * 加载更多评论
     */
    @Override
    public void onLoadMore() {
        //是否加载完所有
        if (adapter.isAllLoaded()) {
            return;
        }
        adapter.setAllLoaded(true);
        //是否加载完最后一页
        if (pageNum < totalPages) {
            pageNum++;
            //更新列表
            presenter.loadComments(AppConstants.token, details.groupShowId, pageSize, pageNum);
        } else {
            adapter.showNoMoreFooter();
        }
    }

    /*评论信息*/
    /**
     * 回复评论Id
     */
    private String replyCommentId;
    /**
     * 评论内容
     */
    private String commentContent;
    /**
     * 评论位置
     */
    private int position;
    /**
     * 回复评论位置
     */
    private int replyPosition;
    /**
     * 评论用户ID
     */
    private String toMemberId;

    /**
     * Handles the four views wired by the view binding; both share views open the same popup,
     * built from the loaded details.
     */
    @OnClick({R.id.iv_share, R.id.ll_show_input, R.id.tv_share, R.id.tv_submit})
    void click(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                //分享
                if (details != null) {
                    ShareHelper.showSharePopup(this, detailUrl + details.groupShowId, "爱心拼单秀", details.nickname + "在" + details.merchantName + "拼单的精彩瞬间，邀您一起来围观，传递爱心", AppConstants.picHost + details.cover, false);
                }
                break;
            case R.id.ll_show_input:
                // Opening the input needs the stored login flag and a non-empty
                // AppConstants.token; otherwise the login screen opens.
                if (PreferenceHelper.getInstance(context).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {
                    //监听输入框焦点并调出软键盘
                    DensityUtil.showKeyboard(mContentEt, this);
                    mShowInputLl.setVisibility(View.GONE);
                    mInputLl.setVisibility(View.VISIBLE);
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.tv_share:
                if (details != null) {
                    ShareHelper.showSharePopup(this, detailUrl + details.groupShowId, "爱心拼单秀", details.nickname + "在" + details.merchantName + "拼单的精彩瞬间，邀您一起来围观，传递爱心", AppConstants.picHost + details.cover, false);
                }
                break;
            case R.id.tv_submit:
                // The text is trimmed first, so input made only of whitespace counts as empty and
                // only shows the toast.
                commentContent = mContentEt.getText().toString().trim();
                if (TextUtils.isEmpty(commentContent)) {
                    ToastUtils.show(this, "请输入评论内容");
                    return;
                }
                if (PreferenceHelper.getInstance(context).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {
                    if (details == null) {
                        break;
                    }
                    DensityUtil.showKeyboard(mContentEt, this);
                    //提交评论或回复
                    if (replyCommentId == null || TextUtils.isEmpty(replyCommentId)) {
                        // No reply target is set by onReplyClick, so the text goes out as a
                        // top-level comment on the post.
                        presenter.postComment(AppConstants.token, "0", details.groupShowId, commentContent, "");
                    } else {
                        // A reply to the comment picked in onReplyClick, addressed to its author
                        // through toMemberId.
                        presenter.postReply(AppConstants.token, replyCommentId, "", 0, commentContent, toMemberId);
                    }
                } else {
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // One intent is created up front and reused by whichever branch starts an activity.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_like:
                //点赞拼单秀
                if (!PreferenceHelper.getInstance(context).getBoolean(AppConstants.KEY_IS_LOGIN, false) || "".equals(AppConstants.token)) {
                    intent.setClass(context, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                if (details == null) {
                    break;
                }
                // likeType 0 marks the pending result as a post like for onBizResult.
                likeType = 0;
                presenter.submitBizAction(AppConstants.token, details.groupShowId, likeType);
                break;
            case R.id.iv_head:
                if (details != null) {
                    intent.setClass(context, PersonalInfoActivity.class);
                    // Opens the profile of the post's author, not of the viewer.
                    intent.putExtra("memberId", details.memberId);
                    startActivity(intent);
                }
                break;
            //点击商家简介
            case R.id.ll_info:
                //跳转商家详情
                if (details != null) {
                    intent.setClass(this, OrderOnlineActivity.class);
                    intent.putExtra("id", details.merchantId);
                    startActivity(intent);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventShare(ShareEvent event) {
        // Runs on the main thread for each ShareEvent. When isShare is set, it shows loading and
        // reports the share for this post with the current user's memberId, or an empty string if
        // no user info is held.
        if (event.isShare) {
            showLoading();
            if (null != ContextApplication.userInfo) {
                presenter.submitMemberAction(AppConstants.token, details.groupShowId, ContextApplication.userInfo.memberId);
            } else {
                presenter.submitMemberAction(AppConstants.token, details.groupShowId, "");
            }
        }
    }

    @Override
    public void onReplySubmit(View mReplyView, String id, int position) {
        // Handles a like tap on a comment: mReplyView is that comment's like count view, and it is
        // kept for onBizResult to update.
        commentLikeTv = (TextView) mReplyView;
        this.position = position;
        // A comment liked or unliked earlier on this screen uses its stored state. Any other
        // comment is taken as not liked (1), so its first tap sends a like.
        if (likedPositions.contains(this.position)) {
            likeState = likeStates.get(this.position);
        } else {
            likeState = 1;
        }
        likeType = 1;
        // The request uses the id of the comment at this position in commentList, not the id
        // argument.
        presenter.submitBizAction(AppConstants.token, commentList.get(position).id, likeType);
    }

    @Override
    public void onReplyClick(View view, String replyCommentId, int position) {
        // Arms a reply by storing the target comment id, its author and its position; the next
        // submit then sends a reply instead of a comment.
        this.replyCommentId = replyCommentId;
        this.toMemberId = commentList.get(position).memberId;
        this.replyPosition = position;
        /*监听输入框焦点并调出软键盘*/
        DensityUtil.showKeyboard(mContentEt, this);

        mShowInputLl.setVisibility(View.GONE);
        mInputLl.setVisibility(View.VISIBLE);
    }

}
