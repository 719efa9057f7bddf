/*
 * Shows one thank-you post with its author, pictures, like count, linked illness case and a paged
 * comment list whose header view holds the post. initView wires the views and asks the presenter
 * for details; showDetails then fills the header and requests comment page 1, and showCommentList
 * appends each page as it arrives. Likes, comments and replies go through the presenter, and the
 * matching callbacks (onPostSuccess, onActionSuccess, showArticleComment) update the views in
 * place. Several callbacks share state that an earlier click stores: the clicked comment's view
 * and position, the reply target and the page counters.
 */
package com.melrilia.cn.mvp.waterhome.thankguys.details;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.DrawableTypeRequest;
import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.PhoneUtils;
import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.event.ShareEvent;
import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.mvp.personalcenter.VolunteerDataModel;
import com.melrilia.cn.mvp.personalcenter.applyvolunteer.ApplyVolunteerActivity;
import com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend.MyRecommendActivity;
import com.melrilia.cn.mvp.waterhome.onlineservice.send.SendServiceActivity;
import com.melrilia.cn.mvp.waterlove.rescue.details.WaterRescueDetailsActivity;
import com.melrilia.cn.utils.share.ShareHelper;
import com.melrilia.cn.view.CircleImageView;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.RoundImageView;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThankGuysDetailsActivity extends BaseActivity<ThankGuysDetailsPresenter> implements ThankGuysDetailsView, ThankGuysCommentAdapter.RefreshListener, ThankGuysCommentAdapter.OnPhoneClickListener, ThankGuysCommentAdapter.OnLikeClickListener, ThankGuysCommentAdapter.OnReplyClickListener, View.OnClickListener, ShareHelper.VolunteerInfoCallback {
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.tv_update)
    TextView mUpdateTv;
    @BindView(R.id.recycleview)
    HeaderRecyclerView mRecyclerView;
    @BindView(R.id.et_content)
    EditText mContentEt;
    @BindView(R.id.ll_bottom)
    LinearLayout mBottomLl;

    CircleImageView headImageView;
    private TextView nameTv;
    private LinearLayout statusLayout;
    private TextView statusTv;
    private TextView timeTv;
    private TextView titleTv;
    private TextView contentTv;
    private RecyclerView picRecyclerView;
    private TextView likeTv;
    private TextView helpNumTv;
    RoundImageView loveImageView;
    private TextView loveTitleTv;
    private LinearLayout lookInfoLayout;
    private LinearLayout infoLayout;
    private TextView noCommentTv;
    private PicAdapter picAdapter;
    private ThankGuysCommentAdapter commentAdapter;

    private String phoneNumber;
    ThankGuysDetailsModel detailModel;
    /**
     * Stored for the post; nothing in this class reads it.
     */
    String detailUrlPrefix = "https://www.app-host.example/post/letter-detail/";

    List<String> picList = new ArrayList<>();
    private List<ThankGuysCommentModel> commentList = new ArrayList<>();
    /**
     * Page size sent with every comment request; currentPage is 1-based and totalPages is taken
     * from the first non-empty page response.
     */
    private int pageSize = 10;
    private int currentPage = 1;
    /**
     * Stays 0 until the first non-empty comment page arrives, which is also the signal to add the
     * bottom spacer footer exactly once.
     */
    private int totalPages;
    /**
     * Adapter position of the comment whose like button was last tapped; onActionSuccess relies on
     * it still being set when the presenter answers.
     */
    private int commentPosition;
    /**
     * 回复评论位置
     */
    private int replyPosition;
    /**
     * 1 means the post is not liked by this user, so the next tap likes it; 0 means it is liked.
     * It is sent to the presenter and flipped only after a successful response.
     */
    private int thankLikeState = 1;
    /**
     * Same 1/0 meaning as thankLikeState, but for the comment last tapped; it is reloaded from
     * commentLikeStates on each tap.
     */
    private int commentLikeState = 1;
    /**
     * Like view of the comment last tapped; onActionSuccess edits this view, so a second tap
     * before the first reply arrives retargets the update.
     */
    private TextView commentLikeTv;
    /**
     * Id of the comment being replied to; a non-empty value makes the next submit a reply (type
     * 2), and it is reset to "" after a comment is posted.
     */
    private String replyCommentId;
    private String thankId;
    private String commentContent;
    /**
     * Stays 0 unless the launching intent carries the is_from_seriousIllness extra; it is passed
     * to loadDetails.
     */
    private int fromSeriousIllness;

    /**
     * Positions whose like toggle succeeded; together with commentLikeStates it remembers each
     * comment's state after a tap, since a position with no entry is treated as not liked.
     */
    private List<Integer> likedCommentPositions = new ArrayList<Integer>();
    private HashMap<Integer, Integer> commentLikeStates = new HashMap<Integer, Integer>();

    /**
     * Asks the user to confirm before dialling; the positive button hands this activity and the
     * number to CallPhoneClickListener, and cancelling does nothing.
     */
    private void showCallDialog(String phoneNumber) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(mContext);
        builder.setTitle("是否拨打电话");
        builder.setMessage(phoneNumber);
        builder.setPositiveButton("拨打", new CallPhoneClickListener(this, phoneNumber));
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    @Override
    public void onActionSuccess(BaseModel data) {
        if (data != null) {
            String countStr = commentLikeTv.getText().toString();
            if (0 == commentLikeState) {
                commentLikeState = 1;
                commentLikeTv.setText((Integer.parseInt(countStr) - 1) + "");
                showLikePopup("- 1", commentLikeTv);
                commentLikeTv.setTextColor(getResources().getColor(R.color.text_color_66));
                Drawable likeDrawable = getResources().getDrawable(R.mipmap.like_no_icon);
                likeDrawable.setBounds(0, 0, likeDrawable.getMinimumWidth(), likeDrawable.getMinimumHeight());
                commentLikeTv.setCompoundDrawables(likeDrawable, null, null, null);
            } else if (1 == commentLikeState) {
                commentLikeState = 0;
                commentLikeTv.setText((Integer.parseInt(countStr) + 1) + "");
                showLikePopup("+ 1", commentLikeTv);
                commentLikeTv.setTextColor(getResources().getColor(R.color.text_color_f9));
                Drawable likeDrawable = getResources().getDrawable(R.mipmap.like_icon);
                likeDrawable.setBounds(0, 0, likeDrawable.getMinimumWidth(), likeDrawable.getMinimumHeight());
                commentLikeTv.setCompoundDrawables(likeDrawable, null, null, null);
            }

            //存储评论点赞状态，并标记点赞位置
            likedCommentPositions.add(commentPosition);
            commentLikeStates.put(commentPosition, commentLikeState);
        }
    }

    @OnClick({R.id.tv_update, R.id.tv_submit})
    void click(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                commentContent = mContentEt.getText().toString().trim();
                if (TextUtils.isEmpty(commentContent)) {
                    ToastUtils.showToast(this, "请输入评论内容");
                } else {
                    if (!PreferenceHelper.getInstance(mContext).getBoolean(AppConstants.KEY_IS_LOGIN, false) || "".equals(AppConstants.token)) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        DensityUtil.toggleSoftInput(mContentEt, this);
                        // A stored reply target posts as type 2 against that comment's id;
                        // otherwise the post goes out as type 1 against the post id.
                        if (replyCommentId != null && !TextUtils.isEmpty(replyCommentId)) {
                            mPresenter.postComment(AppConstants.token, replyCommentId, 2, commentContent);
                        } else {
                            mPresenter.postComment(AppConstants.token, detailModel.id, 1, commentContent);
                        }
                    }
                }
                break;
            case R.id.tv_update:
                Intent updateIntent = new Intent(this, SendServiceActivity.class);
                updateIntent.putExtra("type", 2);
                updateIntent.putExtra("contentTitle", detailModel.title);
                updateIntent.putExtra("content", detailModel.content);
                // The cast assumes the pics list implementation is Serializable so it can travel
                // in the intent.
                updateIntent.putExtra("pics", (Serializable) detailModel.pics);
                startActivity(updateIntent);
                break;
            default:
                break;
        }
    }

    @Override
    public void getVolunteerInfo(View v) {
        mPresenter.loadArticle(AppConstants.token);
    }

    @Override
    public void onPostSuccess(BaseModel data) {
        if (data != null) {
            String str = likeTv.getText().toString();
            int likeCount = 0;
            if (0 == thankLikeState) {
                thankLikeState = 1;
                likeCount = Integer.parseInt(str) - 1;
                likeTv.setText(likeCount + "");
                showLikePopup("- 1", likeTv);
                likeTv.setTextColor(getResources().getColor(R.color.text_color_66));
                Drawable likeDrawable = getResources().getDrawable(R.mipmap.like_no_icon);
                likeDrawable.setBounds(0, 0, likeDrawable.getMinimumWidth(), likeDrawable.getMinimumHeight());
                likeTv.setCompoundDrawables(likeDrawable, null, null, null);
            } else if (1 == thankLikeState) {
                thankLikeState = 0;
                likeCount = Integer.parseInt(str) + 1;
                likeTv.setText(likeCount + "");
                showLikePopup("+ 1", likeTv);
                likeTv.setTextColor(getResources().getColor(R.color.text_color_f9));
                Drawable likeDrawable = getResources().getDrawable(R.mipmap.like_icon2);
                likeDrawable.setBounds(0, 0, likeDrawable.getMinimumWidth(), likeDrawable.getMinimumHeight());
                likeTv.setCompoundDrawables(likeDrawable, null, null, null);
            }
        }

    }

    //点赞popupwindow弹出位置
    private void showLikePopup(String count, TextView anchorView) {
        TextView likeTv = new TextView(this);
        likeTv.setText(count);
        likeTv.setTextColor(getResources().getColor(R.color.text_color_f9));
        int width = FrameLayout.LayoutParams.WRAP_CONTENT;
        int height = FrameLayout.LayoutParams.WRAP_CONTENT;
        final PopupWindow likePopupWindow = new PopupWindow(likeTv, width, height, false);
        // The transparent background drawable is what lets the popup draw with no visible frame.
        likePopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));

        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        //在指定位置显示PopupWindow
        likePopupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0] + anchorView.getMeasuredWidth() / 2, location[1] - anchorView.getMeasuredHeight() / 2);
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                likePopupWindow.dismiss();
            }
        }, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        hideLoading();
        if (requestCode == 10103) {
            ShareHelper.handleQqResult(requestCode, resultCode, data);
        }
        ShareHelper.handleWeiboResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.ll_project_status:
                // The status link uses the post's own seriousillnessId, while the info block below
                // uses the nested seriousillness object's id; the latter is null-dereferenced if
                // that object is missing.
                intent.putExtra("id", detailModel.seriousillnessId + "");
                intent.setClass(mContext, WaterRescueDetailsActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_look_inifo:
                intent.putExtra("id", detailModel.seriousillness.id + "");
                intent.setClass(mContext, WaterRescueDetailsActivity.class);
                startActivity(intent);
                break;

            case R.id.tv_like:

                if (!PreferenceHelper.getInstance(mContext).getBoolean(AppConstants.KEY_IS_LOGIN, false) || "".equals(AppConstants.token)) {
                    intent.setClass(mContext, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // Sends the current thankLikeState so the server can tell a like from an
                    // unlike; the view changes only later, in onPostSuccess.
                    mPresenter.cancelCommentLike(AppConstants.token, detailModel.id, 0, thankLikeState);
                }
                break;

            default:
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventShare(ShareEvent event) {
        if (event.isShare) {
            hideLoading();
            ToastUtils.showToast(this, "分享成功");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhoneUtils.callPhone(phoneNumber, this);
                } else {
                    ToastUtils.showToast(this, "没有打电话的权限");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageFailed() {
        // The failed page is counted back and the busy flag cleared, so the next scroll asks again.
        if (currentPage > 1) {
            currentPage--;
            commentAdapter.setAllLoaded(false);
        }
    }

    @Override
    public void refresh() {
        if (commentAdapter.isAllLoaded()) {
            return;
        } else {
            commentAdapter.setAllLoaded(true);
        }
        if (currentPage < totalPages) {
            currentPage++;
            mPresenter.loadComments(AppConstants.token, thankId, pageSize, currentPage);
        } else {
            commentAdapter.showNoMoreFooter();
        }
    }

    @Override
    protected int getLayoutId() {
        BaseActivity.setStatusBarColor(this, R.color.transparent);
        return R.layout.activity_thank_guys_details;
    }

    @SuppressLint("WrongViewCast")
    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.white));
        mTopview.setRightMenuListener(new FloorShareClickListener(this));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1, DensityUtil.dpToPx(getResources(), 1.0F), getResources().getColor(R.color.white)));
        // The scroll listener receives this activity and the list, which is how scrolling reaches
        // refresh() for the next page.
        mRecyclerView.setOnScrollListener(new LoginScrollListener(this, mRecyclerView, false));

        // The activity serves as the adapter's refresh, phone, like and reply listener all at
        // once, so each adapter callback lands in one of this class's methods.
        commentAdapter = new ThankGuysCommentAdapter(this, commentList, this, this, this, this);
        commentAdapter.setFooterHeight(DensityUtil.dpToPx(getResources(), 50.0F));
        mRecyclerView.setAdapter(commentAdapter);

        View headView = LayoutInflater.from(mContext).inflate(R.layout.layout_thank_guys_details, mRecyclerView, false);
        headImageView = (CircleImageView) headView.findViewById(R.id.iv_head);
        nameTv = (TextView) headView.findViewById(R.id.tv_name);
        statusLayout = (LinearLayout) headView.findViewById(R.id.ll_project_status);
        statusTv = (TextView) headView.findViewById(R.id.tv_project_status);
        timeTv = (TextView) headView.findViewById(R.id.tv_time);
        titleTv = (TextView) headView.findViewById(R.id.tv_title);
        contentTv = (TextView) headView.findViewById(R.id.tv_content);
        picRecyclerView = (RecyclerView) headView.findViewById(R.id.rl_header);
        likeTv = (TextView) headView.findViewById(R.id.tv_like);
        helpNumTv = (TextView) headView.findViewById(R.id.tv_help_love_num);
        loveImageView = (RoundImageView) headView.findViewById(R.id.iv_love_picture);
        loveTitleTv = (TextView) headView.findViewById(R.id.tv_love_title);
        lookInfoLayout = (LinearLayout) headView.findViewById(R.id.ll_look_inifo);
        infoLayout = (LinearLayout) headView.findViewById(R.id.ll_info);
        noCommentTv = (TextView) headView.findViewById(R.id.tv_no_comment);

        statusLayout.setOnClickListener(this);
        lookInfoLayout.setOnClickListener(this);
        likeTv.setOnClickListener(this);

        mRecyclerView.addHeaderView(headView);

        picAdapter = new PicAdapter(this, picList);
        // The picture list shows only the post's images, so its paging footer is turned off.
        picAdapter.setFooterDisabled(true);
        picRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        picRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1, DensityUtil.dpToPx(getResources(), 10.0F), getResources().getColor(R.color.white)));
        picRecyclerView.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(new PicItemClickListener(this));

        thankId = getIntent().getStringExtra("id");
        if(getIntent().hasExtra("is_from_seriousIllness")){
            fromSeriousIllness = getIntent().getIntExtra("is_from_seriousIllness", 0);
        }
        if (!TextUtils.isEmpty(thankId)) {
            mPresenter.loadDetails(AppConstants.token, thankId, fromSeriousIllness);
        }
    }

    @Override
    public void showDetails(ThankGuysDetailsDataModel model) {
        if (model != null) {
            if (model.data != null) {
                mPresenter.loadComments(AppConstants.token, thankId, pageSize, currentPage);

                detailModel = model.data;
                // Pending (0) and rejected (20) posts get the update button; any other status
                // hides it and shows the share menu icon.
                if (20 == detailModel.status || 0 == detailModel.status) {
                    mUpdateTv.setVisibility(View.VISIBLE);
                } else {
                    mUpdateTv.setVisibility(View.GONE);
                    mTopview.setRightMenuRes(R.mipmap.share_top);
                }
                if (!TextUtils.isEmpty(detailModel.member.headerPic)) {
                    DrawableTypeRequest<String> requestBuilder = com.bumptech.glide.Glide.with(mContext).load(ImageUrlUtils.getImageUrl(detailModel.member.headerPic));
                    requestBuilder.placeholder(R.mipmap.head_mail);
                    requestBuilder.error(R.mipmap.head_mail);
                    requestBuilder.into(new DetailsImageTarget(this));
                }
                // posterType 0 always shows the fixed platform-service name and the anonymous
                // avatar; otherwise the nickname wins, with the masked mobile number as fallback,
                // and with neither the name view is left unchanged.
                if (0 == detailModel.posterType) {//匿名
                    nameTv.setText("平台客服");
                    nameTv.setTextColor(getResources().getColor(R.color.text_color_blue));
                    headImageView.setImageResource(R.mipmap.head_anonymous);
                } else if (!TextUtils.isEmpty(detailModel.member.nickName)) {
                    nameTv.setText(detailModel.member.nickName);
                } else if (!TextUtils.isEmpty(detailModel.member.mobile)) {
                    nameTv.setText(PhoneUtils2.maskPhoneNumber(detailModel.member.mobile));
                }

                // Only status 2 shows the illness-case link, which is underlined by adding the
                // flag to the existing paint flags.
                if (2 == detailModel.posterSeriousillnessStatus) {
                    statusLayout.setVisibility(View.VISIBLE);
                    statusTv.getPaint().setFlags(statusTv.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
                }

                if (!TextUtils.isEmpty(detailModel.createdTime)) {
                    timeTv.setText(detailModel.createdTime);
                }

                if (!TextUtils.isEmpty(detailModel.title)) {
                    titleTv.setText(detailModel.title);
                }
                if (!TextUtils.isEmpty(detailModel.content)) {
                    contentTv.setText(detailModel.content);
                }

                // Pictures are appended, not replaced, so the list only stays free of duplicates
                // if showDetails runs once.
                if (detailModel.pics != null && detailModel.pics.size() > 0) {
                    picList.addAll(detailModel.pics);
                    picAdapter.notifyDataSetChanged();
                }

                likeTv.setText(detailModel.thumbNum + "");
                if (detailModel.seriousillness != null) {
                    helpNumTv.setText(detailModel.seriousillness.fundraisingCount + "");
                    // This local list hides the picList field, so only the case's first picture is
                    // read here and the post's picture list is left alone.
                    List<String> picList = detailModel.seriousillness.pic;
                    if (picList != null && picList.size() > 0) {
                        if (!TextUtils.isEmpty(detailModel.seriousillness.pic.get(0))) {
                            DrawableTypeRequest<String> requestBuilder = com.bumptech.glide.Glide.with(mContext).load(AppConstants.picHost + detailModel.seriousillness.pic.get(0));
                            requestBuilder.placeholder(R.mipmap.head_mail);
                            requestBuilder.error(R.mipmap.head_mail);
                            requestBuilder.into(new DetailsAvatarTarget(this));
                        }
                    }
                    if (!TextUtils.isEmpty(detailModel.seriousillness.title)) {
                        loveTitleTv.setText(detailModel.seriousillness.title);
                    }
                    infoLayout.setVisibility(View.VISIBLE);
                } else {
                    infoLayout.setVisibility(View.GONE);

                }
                mRecyclerView.setVisibility(View.VISIBLE);
                // Only status 10 shows the comment input. Any other status hides the pictures,
                // likes and case block, shows the no-comment note and replaces the title and
                // content with review text: "under review" for 0 and "not approved" for every
                // other value.
                if (10 == detailModel.status) {
                    mBottomLl.setVisibility(View.VISIBLE);
                    noCommentTv.setVisibility(View.GONE);
                } else {
                    mBottomLl.setVisibility(View.GONE);
                    picRecyclerView.setVisibility(View.GONE);
                    likeTv.setVisibility(View.GONE);
                    infoLayout.setVisibility(View.GONE);
                    noCommentTv.setVisibility(View.VISIBLE);
                    if (0 == detailModel.status) {
                        titleTv.setText("标题审核中");
                        contentTv.setText("内容审核中");
                    } else {
                        titleTv.setText("标题审核不通过");
                        contentTv.setText("内容审核不通过");
                    }
                }
            } else {
                Intent updateIntent = new Intent(this, SendServiceActivity.class);
                updateIntent.putExtra("type", 2);
                updateIntent.putExtra("id", thankId);
                updateIntent.putExtra("image", getIntent().getStringExtra("image"));
                updateIntent.putExtra("title", getIntent().getStringExtra("title"));
                startActivity(updateIntent);
                finish();
            }
        }
    }

    @Override
    public void onPhoneClick(View v, String phone) {
        phoneNumber = phone;
        showCallDialog(phoneNumber);
    }

    @Override
    public void onLikeClick(View v, String id, int position) {
        commentLikeTv = (TextView) v;
        commentPosition = position;

        HashMap map = new HashMap<>();
        map.put("id", detailModel.id);
        map.put("commentId", id);

        // The JSON string built here is discarded.
        new Gson().toJson(map);
        if (likedCommentPositions.contains(commentPosition)) {
            commentLikeState = commentLikeStates.get(commentPosition);
        } else {
            commentLikeState = 1;
        }
        mPresenter.likeComment(AppConstants.token, commentList.get(commentPosition).id, 1, commentLikeState);
    }

    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
        if (detailModel != null) {
            ToastUtils.showToast(mContext, msg);
        }
    }

    @Override
    protected ThankGuysDetailsPresenter createPresenter() {
        return new ThankGuysDetailsPresenter(this);
    }

    @Override
    public void showCommentList(ThankGuysCommentListModel model) {
        commentAdapter.setAllLoaded(false);
        if (model == null || model.data == null || model.data.list == null || model.data.list.size() <= 0) {
            commentAdapter.showNoMoreFooter();
            return;
        }
        if (totalPages == 0) {
            totalPages = model.data.pages;

            LinearLayout footerView = new LinearLayout(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            footerView.setLayoutParams(params);
            footerView.setPadding(0, DensityUtil.dpToPx(getResources(), 70.0F), 0, 0);
            mRecyclerView.addFooterView(footerView);

        }
        commentList.addAll(model.data.list);
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onReplyClick(View v, String id, int position) {
        replyCommentId = id;
        replyPosition = position;
        DensityUtil.toggleSoftInput(mContentEt, this);
    }

    @Override
    public void showArticleComment(CommentArticleDataModel model) {
        if (model != null && model.data != null) {
            mContentEt.setText("");
            if (!TextUtils.isEmpty(replyCommentId)) {
                CommentModel data = new CommentModel();
                ThankGuysCommentModel m = model.data;
                data.id = m.id;// 评论ID
                data.posterId = m.postUid;
                data.posterType = m.posterType;
                data.content = m.content;// 评论内容
                data.id = m.id;// 评论ID
                if (m.subReplyList != null && m.subReplyList.size() > 0) {
                    // isleaf is set only when the returned comment already has sub-replies;
                    // otherwise it keeps its default.
                    data.isleaf = true;
                }
                data.personal = m.personal;
                data.member = m.member;
                commentList.get(replyPosition).subReplyList.add(0, data);
            } else {
                commentList.add(0, model.data);
            }
            replyCommentId = "";
            commentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showVolunteerData(VolunteerDataModel model) {
        if (model != null) {
            Intent intent = new Intent();
            if (model.data != null) {
                if (0 == model.data.auditStatus) {
                    intent.setClass(mContext, ApplyVolunteerActivity.class);
                    intent.putExtra("status", model.data.auditStatus);
                } else if (2 == model.data.auditStatus) {
                    intent.setClass(mContext, ApplyVolunteerActivity.class);
                    intent.putExtra("status", model.data.auditStatus);
                    intent.putExtra("failInfo", model.data.failInfo);
                } else if (3 == model.data.auditStatus) {
                    intent.setClass(mContext, ApplyVolunteerActivity.class);
                    intent.putExtra("status", model.data.auditStatus);
                    intent.putExtra("model", model.data);
                } else {
                    intent.setClass(mContext, MyRecommendActivity.class);
                    intent.putExtra("model", model.data);
                }
            } else {
                intent.setClass(mContext, ApplyVolunteerActivity.class);
            }
            startActivity(intent);
        }
    }

}
