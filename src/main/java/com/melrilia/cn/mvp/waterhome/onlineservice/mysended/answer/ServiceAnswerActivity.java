/*
 * Shows one service post with its comments in a HeaderRecyclerView whose header holds the post
 * itself. initView inflates the header, wires both adapters and asks the presenter for details
 * using the "id" extra. showDetails fills the header and requests the first comment page;
 * showCommentList appends pages, and refresh asks for the next one. Sending a comment or reply
 * starts in click and ends in showArticleComment, which relies on replyId and position set by
 * onReplyClick. Post likes and comment likes keep their state in likeState and commentLiked; the
 * success callbacks flip that state and move the shown count by one.
 */
package com.melrilia.cn.mvp.waterhome.onlineservice.mysended.answer;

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
import android.widget.EditText;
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
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.mvp.personalcenter.VolunteerDataModel;
import com.melrilia.cn.mvp.waterhome.onlineservice.send.SendServiceActivity;
import com.melrilia.cn.mvp.waterhome.thankguys.details.ThankGuysDetailsPresenter;
import com.melrilia.cn.mvp.waterhome.thankguys.details.ThankGuysDetailsView;
import com.melrilia.cn.mvp.waterhome.thankguys.details.CommentArticleDataModel;
import com.melrilia.cn.mvp.waterhome.thankguys.details.CommentModel;
import com.melrilia.cn.mvp.waterhome.thankguys.details.PicAdapter;
import com.melrilia.cn.mvp.waterhome.thankguys.details.ThankGuysCommentAdapter;
import com.melrilia.cn.mvp.waterhome.thankguys.details.ThankGuysCommentDataModel;
import com.melrilia.cn.mvp.waterhome.thankguys.details.ThankGuysCommentListModel;
import com.melrilia.cn.mvp.waterhome.thankguys.details.ThankGuysCommentModel;
import com.melrilia.cn.mvp.waterhome.thankguys.details.ThankGuysDetailsDataModel;
import com.melrilia.cn.mvp.waterhome.thankguys.details.ThankGuysDetailsModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.WaterRescueDetailsActivity;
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
import java.util.Map;

/**
 * Serves as the presenter's view and as the comment adapter's refresh, phone, like and reply
 * listener. It also handles clicks on header views through onClick.
 */
public class ServiceAnswerActivity extends BaseActivity<ThankGuysDetailsPresenter> implements ThankGuysDetailsView, ThankGuysCommentAdapter.RefreshListener, ThankGuysCommentAdapter.OnPhoneClickListener, ThankGuysCommentAdapter.OnLikeClickListener, ThankGuysCommentAdapter.OnReplyClickListener, View.OnClickListener {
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

    /**
     * Package-visible so HeadImageTarget can set the loaded drawable on it.
     */
    CircleImageView headImage;
    private TextView nameText;
    private LinearLayout projectStatusLayout;
    private TextView projectStatusText;
    private TextView timeText;
    private TextView titleText;
    private TextView contentText;
    private RecyclerView headerRecycler;
    private TextView likeText;
    private TextView helpLoveNumText;
    RoundImageView loveImage;
    private TextView loveTitleText;
    private LinearLayout infoLayout;
    private LinearLayout lookInfoLayout;
    private TextView noCommentText;

    /**
     * Passed to answerAdapter. Comment pages and newly sent comments are added here, and then
     * answerAdapter.notifyDataSetChanged is called.
     */
    private List<ThankGuysCommentModel> commentList;
    private ThankGuysCommentAdapter answerAdapter;
    /**
     * Sent with every comment-list request. pageNum starts at 1, only refresh() advances it and
     * onPageFailed steps it back when that page fails.
     * totalPages stays 0 until the first non-empty page arrives for a status 10 post.
     */
    private int pageSize = 10;
    private int pageNum = 1;
    private int totalPages;
    private String itemId;
    /**
     * Null until showDetails receives data. click, onLikeClick and onClick read it without a
     * check, and showMessage uses it to decide whether to show a toast.
     */
    private ThankGuysDetailsModel details;
    private PicAdapter commentAdapter;
    /**
     * Null or empty means the next send is a top-level comment on the post. onReplyClick sets it,
     * and showArticleComment resets it to "" after a send succeeds.
     */
    private String replyId;
    /**
     * Kept so onRequestPermissionsResult can dial the number once the call permission is granted.
     */
    private String phone;
    private TextView commentLikeText;
    private String commentContent;

    /**
     * Holds the post's pictures. It backs commentAdapter and is handed whole to ViewPagerActivity
     * by PicturePreviewListener.
     */
    List<String> picList = new ArrayList<>();
    /**
     * Stays 0 when the intent has no "is_from_seriousIllness" extra. It is forwarded to
     * loadDetails.
     */
    private int fromSeriousIllness;
    /**
     * One flag is shared by all comments. It is sent with every comment-like request and flipped
     * in onActionSuccess.
     */
    private int commentLiked = 1;// 评论赞 0表示已赞，1表示没赞
    private int likeState = 1;// 0赞了，1没赞
    /**
     * Index into commentList of the comment last replied to. showArticleComment inserts a
     * reply under this entry, so the index must still point there when the send completes.
     */
    private int position;

    /**
     * Creates the list here so it is non-null before initView builds answerAdapter on it.
     */
    public ServiceAnswerActivity() {
        commentList = new ArrayList<>();
    }

    /**
     * Handles the send and update buttons. The binding class attaches the listeners that call this
     * method.
     */
    @OnClick({R.id.tv_submit, R.id.tv_update})
    void click(View view){
        switch (view.getId()){
            case R.id.tv_submit:
                // Trimmed, so input made only of whitespace counts as empty and is refused.
                commentContent = mContentEt.getText().toString().trim();
                if(TextUtils.isEmpty(commentContent)){
                    ToastUtils.show(this, "请输入评论内容");
                } else {
                    // The user counts as logged out if the stored flag is false or the token is
                    // empty. They are sent to LoginActivity, and the typed text stays in the box.
                    if (!PreferenceHelper.getInstance(context).getBoolean(AppConstants.KEY_IS_LOGIN, false) || "".equals(AppConstants.token)) {
                        startActivity(new Intent(context, LoginActivity.class));
                        return;
                    }
                    DensityUtil.toggleSoftInput(mContentEt, this);
                    // With no replyId, the post id is sent with type 1. With a replyId, that
                    // comment id is sent with type 2. For example, replyId "" gives
                    // postComment(token, details.id, 1, text).
                    if (replyId == null || TextUtils.isEmpty(replyId)) {
                        presenter.postComment(AppConstants.token, details.id, 1, commentContent);
                    } else {
                        presenter.postComment(AppConstants.token,replyId, 2, commentContent);
                    }
                }
                break;
            case R.id.tv_update:
                // 修改服务
                Intent intent = new Intent(this, SendServiceActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("contentTitle",details.title);
                intent.putExtra("content",details.content);
                intent.putExtra("pics", (Serializable) details.pics);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // Sets a transparent status bar as a side effect before returning the layout id.
        setStatusBarColor(this, R.color.transparent);
        return R.layout.activity_service_answer;
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.white));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(context, 1, DensityUtil.dp2px(getResources(), 0.0F), getResources().getColor(R.color.white)));
        mRecyclerView.setOnScrollListener(new LoginScrollListener(this, mRecyclerView, false));

        // The activity itself is passed for each listener role it implements.
        answerAdapter = new ThankGuysCommentAdapter(this, commentList, this, this, this, this);
        answerAdapter.setFooterHeight(DensityUtil.dp2px(getResources(), 50.0F));
        mRecyclerView.setAdapter(answerAdapter);

        // Inflated with the list as parent so it gets layout params, but not attached.
        // addHeaderView below attaches it.
        View viewHeader = LayoutInflater.from(context).inflate(R.layout.layout_thank_guys_details, mRecyclerView, false);
        headImage = viewHeader.findViewById(R.id.iv_head);
        nameText = viewHeader.findViewById(R.id.tv_name);
        projectStatusLayout = viewHeader.findViewById(R.id.ll_project_status);
        projectStatusText = viewHeader.findViewById(R.id.tv_project_status);
        timeText = viewHeader.findViewById(R.id.tv_time);
        titleText = viewHeader.findViewById(R.id.tv_title);
        contentText = viewHeader.findViewById(R.id.tv_content);
        headerRecycler = viewHeader.findViewById(R.id.rl_header);
        likeText = viewHeader.findViewById(R.id.tv_like);
        helpLoveNumText = viewHeader.findViewById(R.id.tv_help_love_num);
        loveImage = viewHeader.findViewById(R.id.iv_love_picture);
        loveTitleText = viewHeader.findViewById(R.id.tv_love_title);
        lookInfoLayout = viewHeader.findViewById(R.id.ll_look_inifo);
        infoLayout = viewHeader.findViewById(R.id.ll_info);
        noCommentText = viewHeader.findViewById(R.id.tv_no_comment);

        // These three header views route their clicks to onClick in this class.
        projectStatusLayout.setOnClickListener(this);
        lookInfoLayout.setOnClickListener(this);
        likeText.setOnClickListener(this);

        mRecyclerView.addHeaderView(viewHeader);

        commentAdapter = new PicAdapter(this, picList);
        // The footer is turned off so this inner list shows only the pictures.
        commentAdapter.setFooterDisabled(true);
        headerRecycler.setLayoutManager(new LinearLayoutManager(context));
        headerRecycler.addItemDecoration(new DividerItemDecoration(context, 1, DensityUtil.dp2px(getResources(), 10.0F), getResources().getColor(R.color.white)));
        headerRecycler.setAdapter(commentAdapter);
        commentAdapter.setOnItemClickListener(new PicturePreviewListener(this));

        // When the "id" extra is missing or empty, no details request is sent and the screen stays
        // as laid out.
        itemId = getIntent().getStringExtra("id");
        if (getIntent().hasExtra("is_from_seriousIllness")) {
            fromSeriousIllness = getIntent().getIntExtra("is_from_seriousIllness", 0);
        }
        if (!TextUtils.isEmpty(itemId))
            presenter.loadDetails(AppConstants.token, itemId, fromSeriousIllness);
    }

    @Override
    public void onPageFailed() {
        // The failed page is counted back and the busy flag cleared, so the next scroll asks again.
        if (pageNum > 1) {
            pageNum--;
            answerAdapter.setAllLoaded(false);
        }
    }

    @Override
    public void refresh() {
        if (answerAdapter.isAllLoaded()) return;
        answerAdapter.setAllLoaded(true);
        // 加载下一页评论
        if (pageNum < totalPages) {
            ++pageNum;
            presenter.loadComments(AppConstants.token, itemId, pageSize, pageNum);
        } else {
            answerAdapter.showNoMoreFooter();
        }
    }

    @Override
    public void showDetails(ThankGuysDetailsDataModel result) {
        if (result != null) {
            if (result.data != null) {
                // The comment request goes out just before details is assigned. showCommentList
                // reads details.status, so details must be set by the time comments arrive.
                presenter.loadComments(AppConstants.token, itemId, pageSize, pageNum);
                details = result.data;

                // Status 20 or 0 shows the update button. Every other status hides it and puts the
                // share icon in the top bar.
                if (details.status == 20 || details.status == 0) {
                    mUpdateTv.setVisibility(View.VISIBLE);
                } else {
                    mUpdateTv.setVisibility(View.GONE);
                    //分享
                    mTopview.setRightMenuRes(R.mipmap.share_top);
                }
                // Expects details.member to be non-null.
                if (!TextUtils.isEmpty(details.member.headerPic)) {
                    // The head URL comes from ImageUrlUtils. The same default drawable serves as
                    // placeholder and error image.
                    DrawableTypeRequest<String> requestBuilder = com.bumptech.glide.Glide.with(context).load(ImageUrlUtils.getImageUrl(details.member.headerPic));
                    requestBuilder.placeholder(R.mipmap.head_mail);
                    requestBuilder.error(R.mipmap.head_mail);
                    requestBuilder.into(new HeadImageTarget(ServiceAnswerActivity.this));
                }
                if (!TextUtils.isEmpty(details.member.nickName)) {
                    nameText.setText(details.member.nickName);
                }
                // Values 1 and 2 show the project-status row with different text. Any other value
                // leaves the row as the layout defines it.
                if (1 == details.posterSeriousillnessStatus) {
                    projectStatusLayout.setVisibility(View.VISIBLE);
                    projectStatusText.setText("该用户个人求助已经结束");
                    // Underline is added to the paint flags already set, such as anti-aliasing.
                    projectStatusText.getPaint().setFlags(projectStatusText.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG); // 下划线
                } else if (2 == details.posterSeriousillnessStatus) {
                    projectStatusLayout.setVisibility(View.VISIBLE);
                    projectStatusText.setText("该用正在发起户个人求助");
                    projectStatusText.getPaint().setFlags(projectStatusText.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG); // 下划线
                }
                if (!TextUtils.isEmpty(details.createdTime)) {
                    timeText.setText(details.createdTime);
                }
                if(!TextUtils.isEmpty(details.title)){
                    titleText.setText(details.title);
                }
                if(!TextUtils.isEmpty(details.content)){
                    contentText.setText(details.content);
                }
                // Pictures are appended, not replaced, before the inner adapter is told to redraw.
                if (details.pics != null && details.pics.size() > 0) {
                    picList.addAll(details.pics);
                    commentAdapter.notifyDataSetChanged();
                }
                // The count is shown as plain digits. onPostSuccess later parses this text back
                // into an int.
                likeText.setText(details.thumbNum + "");
                // When the post is linked to a fundraising item, its count, first picture and
                // title fill infoLayout. Otherwise infoLayout is hidden.
                if(details.seriousillness != null){
                    infoLayout.setVisibility(View.VISIBLE);
                    helpLoveNumText.setText(details.seriousillness.fundraisingCount + "");
                    // Expects the picture list to hold at least one entry. Unlike the head image,
                    // this URL is built by prefixing AppConstants.picHost.
                    if (!TextUtils.isEmpty(details.seriousillness.pic.get(0))) {
                        DrawableTypeRequest<String> requestBuilder = com.bumptech.glide.Glide.with(context).load(AppConstants.picHost + details.seriousillness.pic.get(0));
                        requestBuilder.placeholder(R.mipmap.head_mail);
                        requestBuilder.error(R.mipmap.head_mail);
                        requestBuilder.into(new AnswerImageTarget(ServiceAnswerActivity.this));
                    }
                    if(!TextUtils.isEmpty(details.seriousillness.title)){
                        loveTitleText.setText(details.seriousillness.title);
                    }
                } else {
                    infoLayout.setVisibility(View.GONE);
                }

                mTopview.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mTopview.setVisibility(View.VISIBLE);

                // Only status 10 shows the input bar and comments. Other statuses hide the bar,
                // pictures, like count and info block, and they overwrite the title and content
                // set above. This block must therefore run after those fills.
                if(10 == details.status){
                    mBottomLl.setVisibility(View.VISIBLE);
                    noCommentText.setVisibility(View.GONE);
                } else {
                    mBottomLl.setVisibility(View.GONE);
                    headerRecycler.setVisibility(View.GONE);
                    likeText.setVisibility(View.GONE);
                    infoLayout.setVisibility(View.GONE);

                    noCommentText.setVisibility(View.VISIBLE);
                    // Status 0 gets one pair of placeholder texts. Every other status except 10
                    // gets the other pair.
                    if(details.status == 0){// 等待审核
                        titleText.setText("标题审核中");
                        contentText.setText("内容审核中");
                    } else {
                        titleText.setText("标题审核不通过");
                        contentText.setText("内容审核不通过");
                    }
                }
            } else {
                // Forwards the id together with the "image" and "title" extras of the incoming
                // intent with type 2. finish removes this screen from the back stack.
                Intent intent = new Intent(this, SendServiceActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("id",itemId);
                intent.putExtra("image",getIntent().getStringExtra("image"));
                intent.putExtra("title",getIntent().getStringExtra("title"));
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void showCommentList(ThankGuysCommentListModel result) {
        answerAdapter.setAllLoaded(false);
        if (result != null && result.data != null) {
            if (result.data.list != null && result.data.list.size() > 0) {
                if(10 == details.status){
                    // totalPages is taken only from the first non-empty page of a status 10 post.
                    // For example, pages 4 gives totalPages 4. The same guard makes sure the 70dp
                    // spacer footer is added once.
                    if (totalPages == 0) {
                        totalPages = result.data.pages;
                        LinearLayout footerLayout = new LinearLayout(this);
                        footerLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        footerLayout.setPadding(0, DensityUtil.dp2px(getResources(), 70.0F), 0, 0);
                        mRecyclerView.addFooterView(footerLayout);
                    }
                    commentList.addAll(result.data.list);
                    answerAdapter.notifyDataSetChanged();
                } else {
                    // For a status other than 10, the comments are not shown and only the no-more
                    // footer is displayed.
                    answerAdapter.showNoMoreFooter();
                }
            } else {
                answerAdapter.showNoMoreFooter();
            }
        } else {
            answerAdapter.showNoMoreFooter();
        }
    }

    /**
     * 显示评论
     */
    @Override
    public void showArticleComment(CommentArticleDataModel result) {
        // A null result or null data leaves the input text and replyId as they were, so the user
        // can send again.
        if (result != null && result.data != null) {
            mContentEt.setText("");
            // A reply is copied into a new CommentModel. isleaf is true only when the response
            // already carries sub-replies.
            if (!TextUtils.isEmpty(replyId)) {
                CommentModel commentModel = new CommentModel();
                commentModel.id = result.data.id;
                commentModel.posterId = result.data.postUid;
                commentModel.posterType = result.data.posterType;
                commentModel.content = result.data.content;
                commentModel.id = result.data.id;
                if(result.data.subReplyList != null && result.data.subReplyList.size() > 0){
                    commentModel.isleaf = true;
                }
                commentModel.personal = result.data.personal;
                commentModel.member = result.data.member;

                // Inserted at the top of the replies of the comment at position. This needs that
                // entry's subReplyList to be non-null and position to still be valid in
                // commentList.
                commentList.get(position).subReplyList.add(0, commentModel);
            } else {
                // A top-level comment goes to the top of the list.
                commentList.add(0, result.data);
            }
            // Reset so the next send is a top-level comment again unless the user picks another
            // reply target.
            replyId = "";
            answerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPhoneClick(View view, String phone) {
        this.phone = phone;
        showCallDialog(this.phone);
    }

    /**
     * 拨打电话弹框
     * @param phoneNumber 电话
     */
    private void showCallDialog(String phoneNumber) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(context);
        builder.setTitle("是否拨打电话");
        builder.setMessage(phoneNumber);
        // The positive button is given CallPhoneClickListener with the number. The negative button
        // has no listener and only closes the dialog.
        builder.setPositiveButton("拨打", new CallPhoneClickListener(this, phoneNumber));
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    @Override
    public void onLikeClick(View view, String id, int position) {
        // The tapped view is kept so onActionSuccess updates that comment's count.
        // The request uses the id at commentList[position] and the shared commentLiked state.
        commentLikeText = (TextView) view;
        Map<String, String> map = new HashMap<>();
        // 服务id
        map.put("id", details.id);
        // 评论id
        map.put("commentId", id);
        Gson gson = new Gson();
        gson.toJson(map);
        // Request type 1 is sent together with the shared commentLiked flag.
        presenter.likeComment(AppConstants.token, commentList.get(position).id, 1,commentLiked);
    }

    /**
     * Shows text in a non-focusable popup with a transparent background, centred horizontally on
     * the view and half its height above its top. After 1000 ms it posts DismissPopupRunnable with
     * that popup on a Handler of the calling thread.
     */
    private void showLikeTip(String s,TextView textView){
        TextView textView2 = new TextView(this);
        textView2.setText(s);
        textView2.setTextColor(getResources().getColor(R.color.text_color_f9));
        PopupWindow popupWindow = new PopupWindow(textView2, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));

        int[] location = new int[2];
        textView.getLocationOnScreen(location);
        // For example, a view at screen (100, 400) that is 60 wide and 40 high puts the popup at
        // (130, 380).
        popupWindow.showAtLocation(textView, Gravity.NO_GRAVITY, location[0] + textView.getMeasuredWidth() / 2, location[1] - textView.getMeasuredHeight() / 2);
        new Handler().postDelayed(new DismissPopupRunnable(this, popupWindow), 1000);
    }

    @Override
    public void onReplyClick(View view, String id, int position) {
        // 评论点击
        replyId = id;
        this.position = position;
        DensityUtil.toggleSoftInput(mContentEt, this);
    }

    @Override
    protected ThankGuysDetailsPresenter createPresenter() {
        return new ThankGuysDetailsPresenter(this);
    }

    @Override
    public void showVolunteerData(VolunteerDataModel data) {
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        if (details != null)
            ToastUtils.show(context, message);
    }

    @Override
    public void onPostSuccess(BaseModel result) {
        if (result != null) {
            String likeString = likeText.getText().toString();
            switch (likeState) {
                case 0:
                    likeState = 1;
                    likeText.setText(Integer.parseInt(likeString) - 1 + "");
                    showLikeTip("- 1",likeText);
                    likeText.setTextColor(getResources().getColor(R.color.text_color_66));
                    Drawable drawable = getResources().getDrawable(R.mipmap.like_no_icon);
                    // setCompoundDrawables draws only within the drawable's bounds, so the bounds
                    // are set to its minimum size first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    likeText.setCompoundDrawables(drawable, null, null, null);
                    break;
                case 1:
                    likeState = 0;
                    likeText.setText(Integer.parseInt(likeString) + 1 + "");
                    showLikeTip("+ 1",likeText);
                    likeText.setTextColor(getResources().getColor(R.color.text_color_f9));
                    Drawable drawable2 = getResources().getDrawable(R.mipmap.like_icon2);
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                    likeText.setCompoundDrawables(drawable2, null, null, null);
                    break;
            }
        }
    }

    @Override
    public void onActionSuccess(BaseModel result) {
        if (result != null) {
            String likeString = commentLikeText.getText().toString();
            switch (commentLiked) {
                case 0:
                    commentLiked = 1;
                    commentLikeText.setText(Integer.parseInt(likeString) - 1 + "");
                    showLikeTip("- 1",commentLikeText);
                    commentLikeText.setTextColor(getResources().getColor(R.color.text_color_66));
                    Drawable drawable = getResources().getDrawable(R.mipmap.like_no_icon);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    commentLikeText.setCompoundDrawables(drawable,null,null,null);
                    break;
                case 1:
                    commentLiked = 0;
                    commentLikeText.setText(Integer.parseInt(likeString) + 1 + "");
                    showLikeTip("+ 1",commentLikeText);
                    commentLikeText.setTextColor(getResources().getColor(R.color.text_color_f9));
                    Drawable drawable2 = getResources().getDrawable(R.mipmap.like_icon2);
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                    commentLikeText.setCompoundDrawables(drawable2,null,null,null);
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_like:
                if (!PreferenceHelper.getInstance(context).getBoolean(AppConstants.KEY_IS_LOGIN, false) || "".equals(AppConstants.token)) {
                    intent.setClass(context, LoginActivity.class);
                        startActivity(intent);
                } else {
                    // 文章点赞
                    presenter.cancelCommentLike(AppConstants.token, details.id, 0, likeState);
                }
                break;
            case R.id.ll_project_status:
                // 个人求助
                intent.putExtra("id", details.seriousillnessId + "");
                intent.setClass(context, WaterRescueDetailsActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_look_inifo:
                intent.putExtra("id", details.seriousillness.id + "");
                intent.setClass(context, WaterRescueDetailsActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PhoneUtils.call(phone, ServiceAnswerActivity.this);
            } else {
                ToastUtils.show(ServiceAnswerActivity.this, "没有打电话的权限");
            }
        }
    }
}
