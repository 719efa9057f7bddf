/*
 * Shows one fundraising project as a HeaderRecyclerView: three inflated header views hold the
 * summary, the proof section and the update timeline, and the rows below are paged donation
 * entries. initViews wires the headers and starts four presenter requests, whose answers come back
 * through the show* callbacks. showRescueDetails stores rescueDetails and only then requests the
 * timeline, whose callback requests the replies, so those later callbacks read an already filled
 * rescueDetails. Donation paging is shared state: pageNum, totalPages, maxId and the adapter's
 * all-loaded flag, used by onLoadMore, showDonationList and onPageFailed and reset by each full
 * reload after login, update, payment or a posted comment.
 */
package com.melrilia.cn.mvp.waterlove.rescue.details;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.mvp.event.LoadingEvent;
import com.melrilia.cn.mvp.event.LoginEvent;
import com.melrilia.cn.mvp.event.ShareEvent;
import com.melrilia.cn.mvp.event.UpdateMyRescueEvent;
import com.melrilia.cn.mvp.event.WXPayEvent;
import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.mvp.main.MainActivity;
import com.melrilia.cn.mvp.personalcenter.VolunteerDataModel;
import com.melrilia.cn.mvp.personalcenter.applyvolunteer.ApplyVolunteerActivity;
import com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend.MyRecommendActivity;
import com.melrilia.cn.mvp.personalcenter.mysend.rescue.updatedynamic.UpdateDynamicActivity;
import com.melrilia.cn.mvp.waterhome.onlineservice.send.SendServiceActivity;
import com.melrilia.cn.mvp.waterhome.thankguys.details.ThankGuysDetailsActivity;
import com.melrilia.cn.mvp.waterlove.bless.details.BlessDetailsActivity;
import com.melrilia.cn.mvp.waterlove.bless.details.volunteerinfo.VolunteerInfoActivity;
import com.melrilia.cn.mvp.waterlove.rescue.RescueVerifyModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe.HelpForHeActivity;
import com.melrilia.cn.mvp.waterlove.rescue.details.prove.ProveActivity;
import com.melrilia.cn.mvp.waterlove.rescue.details.provelist.ProveListActivity;
import com.melrilia.cn.mvp.waterlove.rescue.lovelist.LoveListActivity;
import com.melrilia.cn.mvp.waterlove.rescue.report.ReportActivity;
import com.melrilia.cn.mvp.waterlove.send.SendRescueAndBlessActivity;
import com.melrilia.cn.mvp.waterlove.send.rescue.payeeinfo.PayeeInfoActivity;
import com.melrilia.cn.mvp.waterlove.send.rescue.sickinfo.SickInfoActivity;
import com.melrilia.cn.mvp.waterlove.userselect.UserSelectActivity;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.utils.share.ShareHelper;
import com.melrilia.cn.view.CircleImageView;
import com.melrilia.cn.view.ExpandableTextView;
import com.melrilia.cn.view.MyGridView;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 筹款详情
 */
public class WaterRescueDetailsActivity extends BaseActivity<RescuePresenter> implements RescueView,
        View.OnClickListener,LoveDonationAdapter.LoadMoreListener, LoveDonationAdapter.OnReplyClickListener,
        DynamicAdapter.ItemClickCallback, ShareHelper.VolunteerInfoCallback, RescueVerifyAdapter.OnApproveClickListener{

    /**
     * Views bound by ButterKnife from the activity layout; the many fields after them belong to
     * the three header layouts and are assigned with findViewById in initViews instead.
     */
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.recycleview)
    HeaderRecyclerView mRecyclerView;
    /**
     * Shows the share count; onEventShare raises it locally by one after a share without reloading
     * the details.
     */
    @BindView(R.id.tv_share)
    TextView mShareTv;
    /**
     * Its text holds the follow count as a plain integer, set by showCollectionData and parsed
     * back by showCollectResult to move it up or down by one.
     */
    @BindView(R.id.tv_attention)
    TextView mAttentionTv;
    @BindView(R.id.tv_help)
    TextView mHelpTv;
    /**
     * Labelled by showRescueDetails for the project owner or for other users; its tap goes to
     * click below, not to onClick.
     */
    @BindView(R.id.tv_send)
    TextView mSendTv;
    @BindView(R.id.view)
    View mView;
    //头部
    private ImageView ivJoinPlan, ivLeft, ivRight;
    private TextView tvState, tvName, tvDays, tvRaised, tvTarget, tvHelpNum, tvMoneyFlow;
    private TextView tvCallPhone;
    // 第三部分头部
    private TextView tvDynamicLine, tvHelpLoveNum, tvThankGuys, tvBless;
    private RecyclerView rvFundraiseDynamic;
    private LinearLayout llLove;
    private RelativeLayout rlHead1, rlHead2, rlHead3;
    // 第一部分头部
    CircleImageView ivHead, ivHeadVolunteer, ivHead1, ivHead2, ivHead3;
    private TextView tvContent;
    private MyGridView gridLookPic;
    private LinearLayout llLookPic, llVolunteer;
    private ExpandableTextView expandTextView;
    RelativeLayout llProgress;
    TextView tvProgressPoint;
    private TextView tvProgressValue;
    private TextView tvProgressPercent;
    ProgressBar progressBar;
    //第二部分头部
    private TextView tvReportLine, tvProveLine, tvProveFail, tvPatientName, tvDisease, tvHospital, tvPayee, tvProveNum, tvProveDesc;
    private TextView tvSubmitInfo;
    private ImageView ivAudited, ivProve;
    private LinearLayout llNoSubmitInfo, llProveInfo, llProveDesc, llProve;
    private MyGridView gridProve;

    /**
     * Built on the first showCommentPopup call and then kept and shown again, so its content view
     * and etCommentContent both come from that first inflation.
     */
    PopupWindow commentPopup;
    /**
     * Paging cursor from the last donation page, sent back with the next page request; it starts
     * null and each full reload resets it to an empty string.
     */
    private String maxId;
    private RescueVerifyAdapter proveAdapter;
    private DynamicAdapter dynamicAdapter;
    private LoveDonationAdapter loveDonationAdapter;
    /**
     * Found once inside the comment popup; the action, heart and comment result callbacks clear
     * its text after a post.
     */
    EditText etCommentContent;
    /**
     * Prefix of the web page for this project; the project id is appended to it to build the link
     * handed to the share popup.
     */
    String detailUrl = AppConstants.host + "/seriousillness/detail/";
    @Override
    protected RescuePresenter createPresenter() {
        return new RescuePresenter(this);
    }
    String commentText;
    /**
     * Every picture path of the project in server order, refilled by showRescueDetails;
     * firstThreePics is a sliding window over this list.
     */
    List<String> picUrls = new ArrayList<>();
    /**
     * The up to three paths the picture grid actually shows; the arrow taps in onClick replace its
     * contents and notify pictureAdapter, which holds this same list.
     */
    List<String> firstThreePics = new ArrayList<>();
    private ImageGridAdapter pictureAdapter;
    /**
     * Index in picUrls of the window's first item after a left tap, or of its third item after a
     * right tap; the new window is then picIndex - 1 to picIndex + 1.
     */
    private int picIndex;
    /**
     * Parsed from the launching intent's "id" extra; 0 means no request is made.
     */
    int rescueId;
    /**
     * Null until the first successful showRescueDetails; the click guard in onClick and the share
     * branch check it before reading it.
     */
    RescueDetailsDataModel rescueDetails;
    /**
     * The proof members shown in the grid, capped at six entries by showRescueDetails;
     * onApproveClick indexes into it.
     */
    private List<RescueVerifyModel> proveList = new ArrayList<>();
    /**
     * commentType and dynamicType are copied into currentCommentType to record whether the comment
     * popup was opened from a donation reply or from a timeline item.
     */
    String commentType = "comment";
    String replyMemberId;
    String dynamicType = "dynamic";
    /**
     * Adapter position of the item whose comment popup is open, recorded by onItemClick and
     * onReplyClick.
     */
    int commentPosition;
    String currentCommentType;
    /**
     * Page count of the donation list, compared with pageNum in onLoadMore to decide between
     * another request and the no-more footer.
     */
    private int totalPages; // 总页数
    /**
     * Set by onEventPay and read once in onResume, which reloads the screen and clears it.
     */
    private boolean paySuccess; // 微信支付成功标记
    /**
     * Per-position expanded state for the description; the description always uses key 0.
     */
    private SparseBooleanArray expandState = new SparseBooleanArray();

    @Override
    protected int getLayoutId() {
        // Besides returning the layout id, this sets the status bar colour to transparent every
        // time it is called.
        BaseActivity.setStatusBarColor(this,R.color.transparent);
        return R.layout.activity_water_rescue_details;
    }
    List<DynamicModel> dynamicList = new ArrayList<>();
    /**
     * The very list given to loveDonationAdapter, so clearing or appending here changes the rows
     * once the adapter is notified.
     */
    private List<LoveDonationModel> loveDonationList = new ArrayList<>();
    private int pageSize = 10;
    /**
     * One-based donation page last requested; onLoadMore raises it and onPageFailed lowers it
     * again after a failure.
     */
    private int pageNum = 1;
    /**
     * Value passed to toggleCollect on the follow tap: 1 means the next tap follows, 0 means it
     * unfollows. showCollectionData sets 0 when already followed and showCollectResult flips it
     * after each success.
     */
    private int attentionState = 1;
    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.white));
        //右上角按钮
        mTopview.setRightMenuListener(new ShareRescueClickListener(this));
        //获取intent
        rescueId = Integer.parseInt(getIntent().getStringExtra("id"));
        //设置信息列表
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        LoginScrollListener loginScrollListener = new LoginScrollListener(this, mRecyclerView, true);
        loginScrollListener.setScrollCallback(new HeaderAlphaScrollListener(this));
        mRecyclerView.setOnScrollListener(loginScrollListener);
        // This activity is passed twice, as load-more listener and as reply listener, so
        // onLoadMore and onReplyClick receive the adapter's events.
        loveDonationAdapter = new LoveDonationAdapter(context, loveDonationList, this,this);
        // Footer height of 40 dp converted to pixels for the current screen density.
        loveDonationAdapter.setFooterHeight(DensityUtil.dpToPx(getResources(),40f));
        mRecyclerView.setAdapter(loveDonationAdapter);
        loveDonationAdapter.setOnItemClickListener(new NoOpPopupListener(this));
        mAttentionTv.setOnClickListener(this);
        mShareTv.setOnClickListener(this);
        mHelpTv.setOnClickListener(this);
        // Inflated with the RecyclerView as parent only for layout params and not attached, since
        // addHeaderView below adds it to the list.
        View aboutHeaderView = LayoutInflater.from(context).inflate(R.layout.layout_water_rescue_details, mRecyclerView, false);
        ivJoinPlan = aboutHeaderView.findViewById(R.id.iv_join_plan);
        tvState = aboutHeaderView.findViewById(R.id.tv_state);
        ivHead = aboutHeaderView.findViewById(R.id.iv_head);
        tvName = aboutHeaderView.findViewById(R.id.tv_name);
        tvDays = aboutHeaderView.findViewById(R.id.tv_days);
        tvContent = aboutHeaderView.findViewById(R.id.tv_content);
        ivHeadVolunteer = aboutHeaderView.findViewById(R.id.iv_head_volunteer);
        llVolunteer = aboutHeaderView.findViewById(R.id.ll_volunteer);
        tvMoneyFlow = aboutHeaderView.findViewById(R.id.tv_money_flow);
        tvCallPhone = aboutHeaderView.findViewById(R.id.tv_call_phone);
        progressBar = aboutHeaderView.findViewById(R.id.progesss);
        tvProgressValue = aboutHeaderView.findViewById(R.id.tv_progress_value);
        tvProgressPoint = aboutHeaderView.findViewById(R.id.tv_progress_point);
        llProgress = aboutHeaderView.findViewById(R.id.ll_progress);
        tvProgressPercent = aboutHeaderView.findViewById(R.id.tv_progress_value);
        tvTarget = aboutHeaderView.findViewById(R.id.tv_target);
        tvRaised = aboutHeaderView.findViewById(R.id.tv_raised);
        tvHelpNum = aboutHeaderView.findViewById(R.id.tv_help_num);
        gridLookPic = aboutHeaderView.findViewById(R.id.grid_look_pic);
        ivLeft = aboutHeaderView.findViewById(R.id.iv_left);
        ivRight = aboutHeaderView.findViewById(R.id.iv_right);
        llLookPic = aboutHeaderView.findViewById(R.id.ll_look_pic);
        expandTextView = aboutHeaderView.findViewById(R.id.expand_text_view);
        // 第一部分点击事件
        ivJoinPlan.setOnClickListener(this);
        llVolunteer.setOnClickListener(this);
        tvMoneyFlow.setOnClickListener(this);
        tvCallPhone.setOnClickListener(this);
        ivLeft.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        gridLookPic.setOnItemClickListener(new PictureItemClickListener(this));
        // The condensed bold font from the app assets is used only for the raised and target
        // amounts.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/DINCond-Bold.otf");
        tvRaised.setTypeface(typeFace);
        tvTarget.setTypeface(typeFace);

        // 第二部分头部
        View prooveView = LayoutInflater.from(context).inflate(R.layout.layout_data_prove, mRecyclerView, false);
        tvReportLine = prooveView.findViewById(R.id.tv_report_line);
        tvProveLine = prooveView.findViewById(R.id.tv_prove_line);
        tvSubmitInfo = prooveView.findViewById(R.id.tv_submit_info);
        tvProveFail = prooveView.findViewById(R.id.tv_prove_fail);
        llNoSubmitInfo = prooveView.findViewById(R.id.ll_no_submit_info);
        llProveInfo = prooveView.findViewById(R.id.ll_prove_info);
        tvPatientName = prooveView.findViewById(R.id.tv_patient_name);
        tvDisease = prooveView.findViewById(R.id.tv_disease);
        ivAudited = prooveView.findViewById(R.id.iv_audited);
        tvHospital = prooveView.findViewById(R.id.tv_hospital);
        tvPayee = prooveView.findViewById(R.id.tv_payee);
        tvProveNum = prooveView.findViewById(R.id.tv_prove_num);
        llProveDesc = prooveView.findViewById(R.id.ll_prove_desc);
        tvProveDesc = prooveView.findViewById(R.id.tv_prove_desc);
        gridProve = prooveView.findViewById(R.id.grid_view);
        llProve = prooveView.findViewById(R.id.ll_prove);
        ivProve = prooveView.findViewById(R.id.iv_prove);
        // 第二部分头部点击事件
        tvReportLine.setOnClickListener(this);
        tvProveLine.setOnClickListener(this);
        tvSubmitInfo.setOnClickListener(this);
        ivProve.setOnClickListener(this);

        // 第三部分头部View
        View dynamicView = LayoutInflater.from(context).inflate(R.layout.layout_fundraise_dynamic, mRecyclerView, false);
        tvDynamicLine = dynamicView.findViewById(R.id.tv_dynamic_line);
        rvFundraiseDynamic = dynamicView.findViewById(R.id.rv_fundraise_dynamic);
        tvHelpLoveNum = dynamicView.findViewById(R.id.tv_help_love_num);
        tvThankGuys = dynamicView.findViewById(R.id.tv_thank_guys);
        tvBless = dynamicView.findViewById(R.id.tv_bless);
        llLove = dynamicView.findViewById(R.id.ll_love);
        rlHead1 = dynamicView.findViewById(R.id.rl_head1);
        rlHead2 = dynamicView.findViewById(R.id.rl_head2);
        rlHead3 = dynamicView.findViewById(R.id.rl_head3);
        ivHead1 = dynamicView.findViewById(R.id.iv_head1);
        ivHead2 = dynamicView.findViewById(R.id.iv_head2);
        ivHead3 = dynamicView.findViewById(R.id.iv_head3);

        // 第三部分点击事件
        tvDynamicLine.setOnClickListener(this);
        tvThankGuys.setOnClickListener(this);
        tvBless.setOnClickListener(this);
        llLove.setOnClickListener(this);
        // Headers are added summary first, then proof, then timeline, and the donation rows from
        // the adapter follow them.
        mRecyclerView.addHeaderView(aboutHeaderView);
        mRecyclerView.addHeaderView(prooveView );
        mRecyclerView.addHeaderView(dynamicView );

        // 请求页面数据
        if(rescueId != 0){
            // rescueId comes from the "id" extra, which must be a numeric string or
            // Integer.parseInt throws; an id of 0 skips these four requests. The first donation
            // page goes out with pageNum 1 and a null maxId.
            showLoading();
            presenter.loadRescueDetails(AppConstants.token, rescueId);
            presenter.loadLoveList(AppConstants.token, rescueId, 1);
            presenter.loadCollectionData(AppConstants.token, rescueId);
            presenter.loadDonationList(AppConstants.token, rescueId, pageSize, pageNum, maxId);
        }
    }

    // 底部部分点击事件
    @OnClick({R.id.tv_send})
    void click(View view) {
        // Nothing happens until the details have arrived, because the owner check and the rest
        // read rescueDetails.
        if (view.getId() == R.id.tv_send) {
            if(rescueDetails!=null){
                // The project owner gets the management popup instead of a new project screen.
                if (ContextApplication.userInfo != null && rescueDetails.seriousillness.memberId.equals(ContextApplication.userInfo.memberId)) {
                    showProjectManagerPopup();
                    return;
                }
                Intent intent = new Intent();
                // Being logged in needs both the stored login flag and a non-empty token; the same
                // test guards most taps in onClick.
                if (PreferenceHelper.getInstance(super.context).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {
                    // Users whose roleId is 1 go to UserSelectActivity, every other logged-in role
                    // to SendRescueAndBlessActivity.
                    if (1 ==  ContextApplication.userInfo.roleId) {
                        intent.setClass(super.context, UserSelectActivity.class);
                    } else {
                        intent.setClass(super.context, SendRescueAndBlessActivity.class);
                    }
                } else {
                    intent.setClass(super.context, LoginActivity.class);
                }
                // The "position" extra of 0 is sent to whichever screen was chosen, login
                // included.
                intent.putExtra("position", 0);
                startActivity(intent);
            }
        }
    }

    private void showCommentPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_popup_comment, null);
        // Only the first call builds the popup and finds etCommentContent; later calls reuse that
        // popup.
        if (commentPopup == null) {
            commentPopup = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
            commentPopup.setOutsideTouchable(true);
            // PopupWindow needs a background drawable for the outside-touch setting to work on
            // older Android versions, so an empty BitmapDrawable is set.
            commentPopup.setBackgroundDrawable(new BitmapDrawable());
            commentPopup.setTouchable(true);
            commentPopup.setTouchInterceptor(new DetailsTouchBlankListener(this));
            if (etCommentContent == null) {
                etCommentContent = view.findViewById(R.id.et_comment_content);
            }
        }
        // The popup is shown before the soft keyboard is requested, so the edit field is in a
        // visible window when input is asked for.
        commentPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        DensityUtil.showSoftInput(etCommentContent, this); // 弹起软键盘
        TextView tvSize = view.findViewById(R.id.tv_size);
        etCommentContent.addTextChangedListener(new WordCountTextWatcher(this, tvSize));
        view.findViewById(R.id.tv_cancel).setOnClickListener(new ShareDialogDismissClickListener(this));
        view.findViewById(R.id.ll_layout).setOnClickListener(new ShareActionClickListener(this));
        view.findViewById(R.id.tv_submit).setOnClickListener(new CommentSubmitListener(this));
    }

    private void showMoneyFlowPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_popup_money_flow, null);
        // A new popup is built on every call; the confirm button's listener gets this instance.
        PopupWindow moneyFlowPopup = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        moneyFlowPopup.setOutsideTouchable(true);
        moneyFlowPopup.setBackgroundDrawable(new BitmapDrawable());
        moneyFlowPopup.setTouchable(true);
        moneyFlowPopup.setTouchInterceptor(new DetailsTouchPassListener(this));
        moneyFlowPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
        view.findViewById(R.id.tv_sure).setOnClickListener(new PopupDismissClickListener(this, moneyFlowPopup));
    }

    private void showProjectManagerPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_popup_project_manager, null);
        // A new bottom-anchored popup is built on every call; each option listener below gets this
        // instance.
        PopupWindow projectManagerPopup = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        projectManagerPopup.setOutsideTouchable(true);
        projectManagerPopup.setBackgroundDrawable(new BitmapDrawable());
        projectManagerPopup.setTouchable(true);
        projectManagerPopup.setTouchInterceptor(new DetailsTouchIgnoreListener(this));
        projectManagerPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        //软键盘
        if(etCommentContent!=null){
            // The keyboard is raised only if the comment popup has been opened at least once,
            // since etCommentContent is null until then.
            DensityUtil.showSoftInput(etCommentContent,this);
        }

        // 项目管理PopWindow事件
        view.findViewById(R.id.tv_update_state).setOnClickListener(new DynamicUpdateClickListener(this, projectManagerPopup));
        // The options in order: post an update, edit the project, add proof, end early and cancel.
        view.findViewById(R.id.tv_edit_project).setOnClickListener(new EditRescueClickListener(this, projectManagerPopup));
        view.findViewById(R.id.tv_approve_project).setOnClickListener(new ProveRescueClickListener(this, projectManagerPopup));
        view.findViewById(R.id.tv_early_end).setOnClickListener(new EarlyEndClickListener(this, projectManagerPopup));
        view.findViewById(R.id.tv_cancel).setOnClickListener(new PopupShareActionClickListener(this, projectManagerPopup));
    }

    @Override
    public void getVolunteerInfo(View view) {
        // Asks for the signed-in user's volunteer record; the answer goes to showVolunteerData,
        // which picks the volunteer screen.
        presenter.loadRescueInfo(AppConstants.token);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returning activity hides the loading indicator first.
        hideLoading();
        // QQ 分享请求码
        if (requestCode == 10103) {
            // Only results carrying the QQ request code are handed to the QQ share handler.
            ShareHelper.handleQqResult(requestCode, resultCode, data);
        }
        // Every result, whatever its request code, is passed to the Weibo handler.
        ShareHelper.handleWeiboResult(requestCode,resultCode,data);
    }

    @Override
    public void onClick(View view) {
        // One Intent is built up per tap; each case sets its target class and extras before
        // starting it.
        Intent intent = new Intent();
        int id = view.getId();
        // Before the details arrive, the taps that read them do nothing.
        if (rescueDetails == null && (id == R.id.tv_submit_info || id == R.id.tv_bless
                || id == R.id.ll_love || id == R.id.tv_help || id == R.id.ll_volunteer)) {
            // These five ids read rescueDetails in their cases, so they are ignored until the
            // details have loaded.
            return;
        }
        switch (view.getId()) {
            //加入计划
            case R.id.iv_join_plan:
                // Joining the plan opens MainActivity at position 1 and closes this screen.
                intent.setClass(this, MainActivity.class);
                intent.putExtra("position", 1);
                startActivity(intent);
                finish();
                break;
            case R.id.iv_left:
                // With five pictures a to e and the window showing b, c, d, b is at index 1, which
                // is not 0, so the window becomes a, b, c. With three or fewer pictures, or when a
                // is first, nothing moves.
                if(firstThreePics.size() > 0){
                    picIndex = picUrls.indexOf(firstThreePics.get(0));
                    if (picUrls.size() > 3 && picIndex != 0) {
                        firstThreePics.clear();
                        firstThreePics.add(picUrls.get(picIndex - 1));
                        firstThreePics.add(picUrls.get(picIndex));
                        firstThreePics.add(picUrls.get(picIndex + 1));
                        pictureAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.iv_right:
                // The guard reads picIndex as left by the previous arrow tap. Example with five
                // pictures, window a, b, c and picIndex 0: index of c is 2, giving b, c, d; next
                // tap gives c, d, e with picIndex 3; a third tap fails 3 < 3 and stops.
                if (firstThreePics.size() > 0 && picUrls.size() > 3 && picIndex < picUrls.size() - 2) {
                    picIndex = picUrls.indexOf(firstThreePics.get(2));
                    firstThreePics.clear();
                    firstThreePics.add(picUrls.get(picIndex - 1));
                    firstThreePics.add(picUrls.get(picIndex));
                    firstThreePics.add(picUrls.get(picIndex + 1));
                    pictureAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_money_flow:
                showMoneyFlowPopup();
                break;
            case R.id.tv_call_phone:
                // The dialog offers the service number stored in the string resources.
                showCallDialog(getResources().getString(R.string.customer_service_phone));
                break;
            case R.id.tv_report_line:
                // Logged-in users open the report screen with the project id; others are sent to
                // login.
                if (PreferenceHelper.getInstance(super.context).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {
                    intent.setClass(this, ReportActivity.class);
                    intent.putExtra("id", rescueId);
                } else {
                    intent.setClass(super.context, LoginActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.tv_prove_line:
                if (PreferenceHelper.getInstance(super.context).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {
                    intent.setClass(this, ProveActivity.class);
                    intent.putExtra("id", rescueId);
                } else {
                    intent.setClass(super.context, LoginActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.tv_submit_info:
                if (PreferenceHelper.getInstance(super.context).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {
                    // With no patient name, the patient form opens first; with a patient name but
                    // no payee name, the payee form opens.
                    if (TextUtils.isEmpty(rescueDetails.seriousillness.aidedName)) {
                        intent.setClass(this, SickInfoActivity.class);
                    } else if (TextUtils.isEmpty(rescueDetails.seriousillness.cardName)) {
                        intent.setClass(this, PayeeInfoActivity.class);
                    }
                    intent.putExtra("id", rescueId);
                } else {
                    intent.setClass(super.context, LoginActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.iv_prove:
                intent.setClass(this, ProveListActivity.class);
                intent.putExtra("id", rescueId);
                startActivity(intent);
                break;
            case R.id.tv_dynamic_line:
                if (PreferenceHelper.getInstance(super.context).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {
                    intent.setClass(this, UpdateDynamicActivity.class);
                    intent.putExtra("id", rescueId);
                } else {
                    intent.setClass(super.context, LoginActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.tv_thank_guys:
                if (PreferenceHelper.getInstance(super.context).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {
                    // The presenter looks up the thanks entry; showThankGuys then decides which
                    // screen to open.
                    presenter.loadThankGuys(AppConstants.token, rescueId + "");
                } else {
                    intent.setClass(super.context, LoginActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.tv_bless:
                if (PreferenceHelper.getInstance(super.context).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {
                    intent.setClass(this, BlessDetailsActivity.class);
                    // The blessing screen gets the project title and the project id from the
                    // loaded details.
                    intent.putExtra("title", rescueDetails.seriousillness.title);
                    intent.putExtra("id", rescueDetails.seriousillness.id);
                } else {
                    intent.setClass(super.context, LoginActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.ll_love:
                intent.setClass(this, LoveListActivity.class);
                intent.putExtra("id", rescueId);
                // The love list gets the owner, title, description and the first picture path, or
                // an empty string when there is no picture.
                intent.putExtra("member",rescueDetails.member);
                intent.putExtra("title",rescueDetails.seriousillness.title);
                intent.putExtra("desc",rescueDetails.seriousillness.description);
                if(rescueDetails.seriousillnessPic!=null && rescueDetails.seriousillnessPic.size() > 0){
                    intent.putExtra("pic",rescueDetails.seriousillnessPic.get(0).pic);
                }else{
                    intent.putExtra("pic","");
                }
                startActivity(intent);
                break;
            case R.id.tv_share:
                // tv_share is not in the guard list at the top, so it checks for loaded details
                // itself.
                if (rescueDetails == null) {
                    break;
                }
                List<String> pics = new ArrayList<>();
                String shareImageUrl = "";
                if(rescueDetails.seriousillnessPic!=null && rescueDetails.seriousillnessPic.size() > 0){
                    // The share image uses the first picture prefixed with the picture host, while
                    // pics holds the raw paths of all pictures.
                    shareImageUrl = AppConstants.picHost +rescueDetails.seriousillnessPic.get(0).pic;
                    for (int i = 0; i < rescueDetails.seriousillnessPic.size(); i++) {
                        pics.add(rescueDetails.seriousillnessPic.get(i).pic);
                    }
                }
                // The link is detailUrl plus the project id, and the share title is a fixed prefix
                // followed by the project title.
                ShareHelper.showVolunteerSharePopup(WaterRescueDetailsActivity.this, rescueDetails.seriousillness.id,pics,
                        detailUrl+rescueDetails.seriousillness.id, "【晨光公益】已审核-" + rescueDetails.seriousillness.title,
                        rescueDetails.seriousillness.description,shareImageUrl, this, 0, true);
                break;
            case R.id.tv_attention:
                if (PreferenceHelper.getInstance(super.context).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {
                    // The current attentionState is sent, so the same tap follows or unfollows;
                    // showCollectResult updates the count and flips the state.
                    presenter.toggleCollect(AppConstants.token, rescueId, attentionState);
                }else{
                    intent.setClass(super.context, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_help:
                if (PreferenceHelper.getInstance(super.context).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {
                    intent.setClass(this, HelpForHeActivity.class);
                    intent.putExtra("id", rescueId);
                    // All extras, title and picture included, are added only when the owner record
                    // exists; without it only the id is sent.
                    if(rescueDetails.member!=null){
                        if(rescueDetails.member.headerPic!=null && !TextUtils.isEmpty(rescueDetails.member.headerPic)){
                            intent.putExtra("headerPic", rescueDetails.member.headerPic);
                        }
                        if(rescueDetails.member.nickName!=null && !TextUtils.isEmpty(rescueDetails.member.nickName)){
                            intent.putExtra("nickName", rescueDetails.member.nickName);
                        }
                        if(rescueDetails.member.mobile!=null && !TextUtils.isEmpty(rescueDetails.member.mobile)){
                            intent.putExtra("mobile", rescueDetails.member.mobile);
                        }
                        intent.putExtra("title",rescueDetails.seriousillness.title);
                        intent.putExtra("desc",rescueDetails.seriousillness.description);
                        if(rescueDetails.seriousillnessPic!=null && rescueDetails.seriousillnessPic.size() > 0){
                            intent.putExtra("pic",rescueDetails.seriousillnessPic.get(0).pic);
                        }else{
                            intent.putExtra("pic","");
                        }
                    }
                } else {
                    intent.setClass(super.context, LoginActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.ll_volunteer:
                intent.setClass(this, VolunteerInfoActivity.class);
                intent.putExtra("id", rescueDetails.seriousillness.id);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The popup reference is dropped before the base class tears the activity down.
        if (commentPopup != null) {
            commentPopup = null;
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLogin(LoginEvent event) {
        // After a login the whole screen is reloaded so user-specific data such as follow state
        // and ownership is refreshed.
        if (event.isLogin) {
            showLoading();
            pageNum = 1;
            // The donation rows are cleared before page 1 is asked for again, so the new first
            // page replaces them rather than being appended.
            loveDonationList.clear();
            presenter.loadRescueDetails(AppConstants.token, rescueId);
            presenter.loadLoveList(AppConstants.token, rescueId, 1);
            presenter.loadCollectionData(AppConstants.token, rescueId);
            // The cursor is reset before the request, so page 1 is fetched fresh.
            maxId = "";
            presenter.loadDonationList(AppConstants.token, rescueId, pageSize, pageNum, maxId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPay(WXPayEvent event) {
        if (event.isSuccess) {
            // Only the flag is set here; the reload waits for onResume, when the screen is in
            // front again.
            paySuccess = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventShare(ShareEvent event){
        if(event.isShare){
            hideLoading();
            if(ContextApplication.userInfo!=null){
                // Reports the share with the signed-in member id, or an empty id for a guest; this
                // reads rescueDetails, so a share is only expected after the details have loaded.
                presenter.checkMemberStatus(AppConstants.token, rescueDetails.seriousillness.id, ContextApplication.userInfo.memberId);
            }else{
                presenter.checkMemberStatus(AppConstants.token, rescueDetails.seriousillness.id,"");
            }
            // The count is raised locally and written back to the button text, without waiting for
            // a reload.
            rescueDetails.seriousillness.shareCount++;
            mShareTv.setText(rescueDetails.seriousillness.shareCount + "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdate(UpdateMyRescueEvent event) {
        // The same full reload as after login, triggered when the project has been edited
        // elsewhere.
        if (event.isUpdate) {
            showLoading();
            pageNum = 1;
            loveDonationList.clear();
            presenter.loadRescueDetails(AppConstants.token, rescueId);
            presenter.loadLoveList(AppConstants.token, rescueId, 1);
            presenter.loadCollectionData(AppConstants.token, rescueId);
            maxId = "";
            presenter.loadDonationList(AppConstants.token, rescueId, pageSize, pageNum, maxId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadingShare(LoadingEvent event) {
        if (event.isLoading) {
            // Clearing the adapter's all-loaded flag lets the next onLoadMore call go through
            // again.
            loveDonationAdapter.setAllLoaded(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a successful payment the screen reloads on return, so amounts and donations show
        // the new donation.
        if (paySuccess) {
            showLoading();
            pageNum = 1;
            loveDonationList.clear();
            presenter.loadRescueDetails(AppConstants.token, rescueId);
            presenter.loadLoveList(AppConstants.token, rescueId, 1);
            presenter.loadCollectionData(AppConstants.token, rescueId);
            maxId = "";
            presenter.loadDonationList(AppConstants.token, rescueId, pageSize, pageNum, maxId);
        }
        // Cleared on every resume, so one payment causes exactly one reload.
        paySuccess = false;
    }

    // 拨打电话Dialog
    private void showCallDialog(String phone) {
        AlertDialog.Builder builder = new AlertDialog.Builder(super.context);
        builder.setTitle("是否拨打电话");
        builder.setMessage(phone);
        // The positive button hands the number to CallPhoneClickListener; the negative button has
        // no listener and only closes the dialog.
        builder.setPositiveButton("拨打", new CallPhoneClickListener(this, phone));
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Marks the popup as opened from a timeline item at this position before showing it.
        currentCommentType = dynamicType;
        commentPosition = position;
        showCommentPopup();
    }

    @Override
    public void onPageFailed() {
        // The failed page is counted back and the busy flag cleared, so the next scroll asks again.
        if (pageNum > 1) {
            // pageNum only stays at 1 for requests not started by onLoadMore, which never asks for
            // page 1, so there is nothing to undo in that case.
            pageNum--;
            loveDonationAdapter.setAllLoaded(false);
        }
    }

    //分页
    @Override
    public void onLoadMore() {
        // The adapter's all-loaded flag works as a gate: it stays set while a page is in flight
        // and after the last page, and showDonationList, onPageFailed or a LoadingEvent clear it.
        if (loveDonationAdapter.isAllLoaded()) {
            return;
        }
        // Set before the request so that scroll events arriving meanwhile do not ask for the same
        // page twice.
        loveDonationAdapter.setAllLoaded(true);
        // With totalPages 3: page 1 loaded, then requests for 2 and 3; the next call shows the
        // footer and leaves the gate set, so later scrolls return at once.
        if (pageNum < totalPages) {
            pageNum++;
            presenter.loadDonationList(AppConstants.token, rescueId, pageSize, pageNum, maxId);
        } else {
            loveDonationAdapter.showNoMoreFooter();
        }
    }

    @Override
    public void showActionResult(BaseModel model) {
        // Clears the typed text and then reloads the timeline when the post returned a model.
        etCommentContent.setText("");
        commentText = "";
        if (model != null) {
            // Reloading the timeline also reloads its replies, because showDynamicList requests
            // them.
            presenter.loadDynamicList(AppConstants.token, rescueId);
        }
    }

    @Override
    public void showMessage(String msg) {
        // The base handling runs first, then the message is shown as a toast as well.
        super.showMessage(msg);
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void showHeartResult(BaseModel model) {
        // Same clean-up as showActionResult, after the heart action returns.
        etCommentContent.setText("");
        commentText = "";
        if (model != null) {
            presenter.loadDynamicList(AppConstants.token, rescueId);
        }
    }

    @Override
    public void showCollectResult(BaseModel model) {
        if (model != null) {
            // The count is read back from the button text set by showCollectionData, so that text
            // must be a plain integer.
            int num = Integer.parseInt(mAttentionTv.getText().toString());
            // Example: text "12" with attentionState 1 shows "13" in blue with the filled icon;
            // with state 0 it would show "11" in grey with the plain icon.
            if(1 == attentionState){
                ToastUtils.showToast(this, "关注成功");
                mAttentionTv.setText(num+1+"");
                mAttentionTv.setTextColor(getResources().getColor(R.color.text_color_blue));
                Drawable drawable = getResources().getDrawable(R.mipmap.attention_click);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mAttentionTv.setCompoundDrawables(null,drawable,null,null);
            }else if(attentionState==0){
                ToastUtils.showToast(this, "已取消关注");
                mAttentionTv.setText(num-1+"");
                mAttentionTv.setTextColor(getResources().getColor(R.color.text_color_99));
                Drawable drawable = getResources().getDrawable(R.mipmap.attention);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mAttentionTv.setCompoundDrawables(null,drawable,null,null);
            }
            // The state is flipped only after a non-null result, so a failed request leaves the
            // next tap doing the same action.
            if(1 == attentionState){
                attentionState = 0;
            }else if(attentionState==0){
                attentionState = 1;
            }
        }
    }

    @Override
    public void showRescueDetails(GetRescueDetailsDataModel model) {
        // A null model or null data leaves every view as it was.
        if (model != null && model.data != null) {
            // Both picture lists are emptied before refilling so that a reload does not duplicate
            // pictures.
            firstThreePics.clear();
            picUrls.clear();
            rescueDetails = model.data;
            // The timeline is requested only now, because showDynamicList reads the owner and
            // amount from rescueDetails.
            presenter.loadDynamicList(AppConstants.token, rescueId);
            //底部按钮 是否是发起人
            if (ContextApplication.userInfo != null && rescueDetails.seriousillness.memberId.equals(ContextApplication.userInfo.memberId)) {
                // The bottom button reads as project management for the owner and as start a
                // rescue for everyone else.
                mSendTv.setText("项目管理");
            }else{
                mSendTv.setText("发起救助");
            }
            // 第一部分 - 头部
            // 头像
            if (rescueDetails.member != null && !TextUtils.isEmpty(rescueDetails.member.headerPic)) {
                // The owner avatar loads through Glide with the default head picture as
                // placeholder and error image.
                DrawableTypeRequest<String> stringDrawableTypeRequest = Glide.with(super.context).load(ImageUrlUtils.getImageUrl(rescueDetails.member.headerPic));
                stringDrawableTypeRequest.placeholder(R.mipmap.head_mail);
                stringDrawableTypeRequest.error(R.mipmap.head_mail);
                stringDrawableTypeRequest.into(new ActivityImageTarget(this));
            }

            // Name fallback: nickname first, else the masked mobile number, else an empty string;
            // with no member record the name is left unchanged.
            if (rescueDetails.member != null) {
                //昵称
                if (!TextUtils.isEmpty(rescueDetails.member.nickName)) {
                    tvName.setText(rescueDetails.member.nickName);
                } else {
                    //手机号
                    if (rescueDetails.member.mobile != null && !TextUtils.isEmpty(rescueDetails.member.mobile.trim())) {
                        String phoneNum = PhoneUtils2.maskPhoneNumber(rescueDetails.member.mobile);
                        tvName.setText(phoneNum);
                    } else {
                        tvName.setText("");
                    }
                }
            }
            //时间
            tvDays.setText(rescueDetails.day + "");
            //标题
            if (!TextUtils.isEmpty(rescueDetails.seriousillness.title)) {
                tvContent.setText(rescueDetails.seriousillness.title);
            }
            //进度条
            if(rescueDetails.percent > 100){
                // The percentage is capped at 100 in the stored model before use, so a value of
                // 135 shows a full bar and "100%".
                rescueDetails.percent = 100;
            }
            progressBar.setProgress(rescueDetails.percent);
            tvProgressValue.setText(rescueDetails.percent + "%");
            //调整位置
            llProgress.post(new ProgressMarginRunnable(this));
            // Both position fixes are posted to run after this callback returns, once the header
            // has been laid out and the views have sizes.
            tvProgressPoint.post(new ProgressThumbUpdater(this));
            //目标金额
            tvTarget.setText(ImageUrlUtils.formatMoney(rescueDetails.seriousillness.totalAmount + ""));
            //已筹金额
            tvRaised.setText(ImageUrlUtils.formatMoney(rescueDetails.seriousillness.totalMoney + ""));

            // Every picture path goes into picUrls, and at most the first three go into the
            // window; five pictures give a window of the first three with the arrows active.
            if (rescueDetails.seriousillnessPic != null && rescueDetails.seriousillnessPic.size() > 0) {
                for (int i = 0; i < rescueDetails.seriousillnessPic.size(); i++) {
                    picUrls.add(rescueDetails.seriousillnessPic.get(i).pic);
                }
                // With more than three pictures only three enter the window; otherwise all of
                // them, and the arrows then do nothing since they need more than three.
                if (rescueDetails.seriousillnessPic.size() > 3) {
                    for (int i = 0; i < 3; i++) {
                        firstThreePics.add(rescueDetails.seriousillnessPic.get(i).pic);
                    }
                } else {
                    for (int i = 0; i < rescueDetails.seriousillnessPic.size(); i++) {
                        firstThreePics.add(rescueDetails.seriousillnessPic.get(i).pic);
                    }
                }
                // A new adapter over the window list is set on each load; the arrow taps then
                // change that same list and notify this adapter.
                pictureAdapter = new ImageGridAdapter(this, firstThreePics, gridLookPic);
                gridLookPic.setAdapter(pictureAdapter);
                llLookPic.setVisibility(View.VISIBLE);
            } else {
                llLookPic.setVisibility(View.GONE);
            }
            //内容
            if (!TextUtils.isEmpty(rescueDetails.seriousillness.description)) {
                // Html.fromHtml followed by toString turns the HTML description into plain text
                // before it is handed to the expandable view.
                String descContent = Html.fromHtml(rescueDetails.seriousillness.description).toString();
                // The description uses key 0 in expandState.
                expandTextView.setConvertText(expandState, 0, descContent);
                expandTextView.setVisibility(View.VISIBLE);
            } else {
                expandTextView.setVisibility(View.GONE);
            }

            //项目状态
            if ("0".equals(rescueDetails.seriousillness.isAuth)) {
                // isAuth "0" means not verified, "1" hides the notice, "2" means verification
                // failed; any other value leaves the label as it was.
                tvState.setText("该项目未认证");
                tvState.setVisibility(View.VISIBLE);
            } else if ("1".equals(rescueDetails.seriousillness.isAuth)) {
                tvState.setVisibility(View.GONE);

            } else if ("2".equals(rescueDetails.seriousillness.isAuth)) {
                tvState.setText("该项目认证失败");
                tvState.setVisibility(View.VISIBLE);
            }
            //第二部分 - 头部
            //提交资料
            if (!TextUtils.isEmpty(rescueDetails.seriousillness.aidedName) && !TextUtils.isEmpty(rescueDetails.seriousillness.cardName)) {
                // With both the patient and the payee filled in, isAuth picks one of three
                // layouts: under review, verified with full proof details, or failed.
                if ("0".equals(rescueDetails.seriousillness.isAuth)) {
                    tvProveFail.setText("资料证明正在审核中");
                    tvProveFail.setTextColor(getResources().getColor(R.color.text_color_9b));
                    tvProveFail.setVisibility(View.VISIBLE);
                    tvPatientName.setVisibility(View.VISIBLE);
                    llProveInfo.setVisibility(View.GONE);
                    tvReportLine.setVisibility(View.GONE);
                    tvSubmitInfo.setVisibility(View.GONE);
                    llNoSubmitInfo.setVisibility(View.GONE);
                } else if ("1".equals(rescueDetails.seriousillness.isAuth)) {
                    llProveInfo.setVisibility(View.VISIBLE);
                    tvPatientName.setVisibility(View.VISIBLE);
                    tvReportLine.setVisibility(View.VISIBLE);
                    tvSubmitInfo.setVisibility(View.GONE);
                    llNoSubmitInfo.setVisibility(View.GONE);
                    tvProveFail.setVisibility(View.GONE);
                } else if ("2".equals(rescueDetails.seriousillness.isAuth)) {
                    llProveInfo.setVisibility(View.GONE);
                    tvReportLine.setVisibility(View.GONE);
                    tvSubmitInfo.setVisibility(View.GONE);
                    llNoSubmitInfo.setVisibility(View.GONE);
                    tvProveFail.setText("资料证明认证失败");
                    tvProveFail.setVisibility(View.VISIBLE);
                    tvPatientName.setVisibility(View.VISIBLE);
                }
                // The patient line is visible in every branch where both names are present.
                tvPatientName.setVisibility(View.VISIBLE);
            } else {
                // Without both names the section shows the not-submitted notice and the submit
                // button, whose tap in onClick picks the missing form.
                tvProveFail.setText("尚未提交资料");
                tvProveFail.setVisibility(View.VISIBLE);
                tvSubmitInfo.setVisibility(View.VISIBLE);
                tvPatientName.setVisibility(View.GONE);
                tvReportLine.setVisibility(View.GONE);
                llProveInfo.setVisibility(View.GONE);
                llNoSubmitInfo.setVisibility(View.VISIBLE);
            }
            //资料证明
            if (rescueDetails.seriousillness != null) {
                // Each proof field is written only when non-empty, so an empty value keeps
                // whatever the view showed before.
                if (!TextUtils.isEmpty(rescueDetails.seriousillness.aidedName))
                    tvPatientName.setText("患者： " + rescueDetails.seriousillness.aidedName);
                if (!TextUtils.isEmpty(rescueDetails.seriousillness.disease)) {
                    // The audited icon's drawable is cast to BitmapDrawable, so the layout must
                    // give that ImageView a bitmap image.
                    Drawable drawable = ivAudited.getDrawable();
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    ImageSpan imageSpan = new ImageSpan(bitmap);
                    String disease = "所患疾病： " + rescueDetails.seriousillness.disease;
                    String addSpaceDisease = disease + "   ";
                    int length = addSpaceDisease.length();
                    SpannableString spanString = new SpannableString(addSpaceDisease);
                    // Three spaces are appended and the image span covers the last one, so the
                    // icon is drawn after the disease text; for a string of length n the span is n
                    // - 1 to n.
                    spanString.setSpan(imageSpan, length - 1, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    CharSequence subSequence = spanString.subSequence(0, length);
                    tvDisease.setText(subSequence);
                }
                if (!TextUtils.isEmpty(rescueDetails.seriousillness.hospitalName))
                    tvHospital.setText(rescueDetails.seriousillness.hospitalName);
                if (!TextUtils.isEmpty(rescueDetails.seriousillness.cardName))
                    tvPayee.setText("收款人： " + rescueDetails.seriousillness.cardName);
            }
            //证明人
            if (!TextUtils.isEmpty(rescueDetails.seriousillnessProofCount + ""))
                tvProveNum.setText(rescueDetails.seriousillnessProofCount + "");
            // At most the first six proof entries are kept; more than six are cut off, fewer are
            // copied whole.
            if (rescueDetails.proofMemberInfoList != null) {
                proveList.clear();
                // Example: ten proof members give a grid of six.
                if (rescueDetails.proofMemberInfoList.size() > 6) {
                    for (int i = 0; i < 6; i++) {
                        proveList.add(rescueDetails.proofMemberInfoList.get(i));
                    }
                } else {
                    proveList.addAll(rescueDetails.proofMemberInfoList);
                }
                if (proveList.size() > 0) {
                    llProve.setVisibility(View.VISIBLE);
                    llProveDesc.setVisibility(View.VISIBLE);
                    tvProveDesc.setVisibility(View.VISIBLE);
                    // The first proof entry's text is shown at first; tapping another entry in the
                    // grid replaces it through onApproveClick.
                    tvProveDesc.setText(proveList.get(0).info);
                    // A new adapter is set on each load, with this activity as its approve
                    // listener.
                    proveAdapter = new RescueVerifyAdapter(this, proveList, this);
                    gridProve.setAdapter(proveAdapter);
                } else {
                    llProve.setVisibility(View.GONE);
                    llProveDesc.setVisibility(View.GONE);
                    tvProveDesc.setVisibility(View.GONE);
                }
            }
            //shareCount
            mShareTv.setText(rescueDetails.seriousillness.shareCount+"");
            // The post-update link in the timeline is shown only to the project owner.
            if (ContextApplication.userInfo != null && rescueDetails.seriousillness.memberId.equals(ContextApplication.userInfo.memberId)) {
                tvDynamicLine.setVisibility(View.VISIBLE);
            } else {
                tvDynamicLine.setVisibility(View.GONE);
            }
            //志工信息
            if ((rescueDetails.seriousillness.volunteerId == null || "".equals(rescueDetails.seriousillness.volunteerId)
                    || " ".equals(rescueDetails.seriousillness.volunteerId) || "0".equals(rescueDetails.seriousillness.volunteerId)
                    || !TextUtils.isEmpty(rescueDetails.seriousillness.volunteerId))
                    && (rescueDetails.volunteerHeaderPic == null || "".equals(rescueDetails.volunteerHeaderPic.volunteerId) ||
                    " ".equals(rescueDetails.volunteerHeaderPic.volunteerId) || "0".equals(rescueDetails.volunteerHeaderPic.volunteerId)
                    || TextUtils.isEmpty(rescueDetails.volunteerHeaderPic.volunteerId))) {
                // The first group is true for any volunteerId value, so visibility depends on
                // volunteerHeaderPic: the section is hidden when it is null or its volunteerId is
                // empty, a single space or "0".
                llVolunteer.setVisibility(View.GONE);
            } else {
                //头像
                if (!TextUtils.isEmpty(rescueDetails.volunteerHeaderPic.headerPic)) {
                    // The volunteer avatar loads through Glide; without a picture path the default
                    // head image is set directly.
                    DrawableTypeRequest<String> stringDrawableTypeRequest = Glide.with(super.context).load(ImageUrlUtils.getImageUrl(rescueDetails.volunteerHeaderPic.headerPic));
                    stringDrawableTypeRequest.placeholder(R.mipmap.head_mail);
                    stringDrawableTypeRequest.error(R.mipmap.head_mail);
                    stringDrawableTypeRequest.into(new TopImageTarget(this));
                } else {
                    ivHeadVolunteer.setImageResource(R.mipmap.head_mail);
                }
                llVolunteer.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showDynamicList(DynamicListModel model) {
        // The list is cleared first because every call rebuilds the whole timeline.
        dynamicList.clear();
        if (model != null && model.data != null && model.data.size() > 0) {
            for (DynamicModel dynamic : model.data) {
                if (rescueDetails.member != null) {
                    if (rescueDetails.member.headerPic != null && !TextUtils.isEmpty(rescueDetails.member.headerPic)) {
                        dynamic.headerPic = rescueDetails.member.headerPic;
                    }
                    if (rescueDetails.member.nickName != null && !TextUtils.isEmpty(rescueDetails.member.nickName)) {
                        dynamic.nickName = rescueDetails.member.nickName;
                    }
                    if (rescueDetails.member.mobile != null && !TextUtils.isEmpty(rescueDetails.member.mobile)) {
                        dynamic.mobile = rescueDetails.member.mobile;
                    }
                }
                // Every server entry gets the owner's avatar, name and mobile where present, and a
                // project update label after its time.
                dynamic.addTime = dynamic.addTime + " 项目更新";
                dynamicList.add(dynamic);
            }
        }
        // A last synthetic entry is always added: the project start, carrying the target amount;
        // showReplyList later hangs the replies on it.
        DynamicModel lastDynamic = new DynamicModel();
        if (rescueDetails.member != null) {
            if (rescueDetails.member.headerPic != null && !TextUtils.isEmpty(rescueDetails.member.headerPic)) {
                lastDynamic.headerPic = rescueDetails.member.headerPic;
            }
            if (rescueDetails.member.nickName != null && !TextUtils.isEmpty(rescueDetails.member.nickName)) {
                lastDynamic.nickName = rescueDetails.member.nickName;
            }
            if (rescueDetails.member.mobile != null && !TextUtils.isEmpty(rescueDetails.member.mobile)) {
                lastDynamic.mobile = rescueDetails.member.mobile;
            }
        }
        // The target amount is wrapped in an orange font tag, so the adapter is expected to render
        // info as HTML.
        lastDynamic.info = "目标金额：<font color=\"#ff9100\">" + ImageUrlUtils.formatMoney(rescueDetails.seriousillness.totalAmount + "" )+ "</font>元";
        if(!TextUtils.isEmpty(rescueDetails.seriousillness.addTime)){
            // Only the part before the first space is kept, so an addTime of "D T" becomes "D"
            // followed by the start label.
            lastDynamic.addTime = rescueDetails.seriousillness.addTime.split(" ")[0] + " 项目发起";
        }
        dynamicList.add(lastDynamic);
        // A new layout manager and adapter are set on every call, with the owner id passed so the
        // adapter can treat owner entries apart.
        rvFundraiseDynamic.setLayoutManager(new LinearLayoutManager(super.context));
        dynamicAdapter = new DynamicAdapter(super.context, dynamicList, rescueDetails.seriousillness.memberId, this);
        rvFundraiseDynamic.setAdapter(dynamicAdapter);
        dynamicAdapter.setAllLoaded(false);
        dynamicAdapter.notifyDataSetChanged();
        // Replies are requested only after the list is built, so showReplyList finds the synthetic
        // start entry in last place.
        presenter.loadReplyList(AppConstants.token, rescueId);
    }

    @Override
    public void showReplyList(ReplyListModel model) {
        // Replies are attached only when some exist and the timeline has been built.
        if (model != null && model.data != null && model.data.size() > 0) {
            if (dynamicList != null && dynamicList.size() > 0) {
                // The replies go onto the last entry, which showDynamicList always makes the
                // project start entry.
                dynamicList.get(dynamicList.size() - 1).dynamicReply = model.data;
                dynamicAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showDonationList(LoveDonationListModel model) {
        // The paging gate is cleared on every answer, empty or not, so onLoadMore can run again.
        loveDonationAdapter.setAllLoaded(false);
        if (model != null && model.data != null && model.data.list != null && model.data.list.size() > 0) {
            // The total count is shown with a grey suffix through Html.fromHtml, and the bare
            // count in the summary header.
            tvHelpLoveNum.setText(Html.fromHtml(model.data.total +"<font color=\"#9b9b9b\">次爱心帮助</font>"));
            tvHelpNum.setText(model.data.total+"");
            // The cursor from this page is kept for the next page request.
            maxId = model.data.maxId;
            // totalPages is taken from the page 1 response of each load and kept for its later pages.
            if (pageNum == 1) {
                // Only page 1 updates the page count, so later pages cannot change the limit used
                // by onLoadMore.
                totalPages = model.data.pages;
            }
            // Rows are appended, which is why each reload clears the list and resets pageNum
            // first.
            loveDonationList.addAll(model.data.list);
            loveDonationAdapter.notifyDataSetChanged();
        } else {
            // An empty or missing page leaves the rows and counts unchanged and only shows the
            // no-more footer.
            loveDonationAdapter.showNoMoreFooter();
        }
    }

    @Override
    public void showLoveList(LoveListModel model) {
        // Up to three donor avatars are shown from the first three love list entries; two entries
        // show the first two slots and hide the third.
        if(model!=null && model.data!=null&& model.data.loveList != null && model.data.loveList.size() > 0){
            DrawableTypeRequest<String> stringDrawableTypeRequest = Glide.with(super.context).load(ImageUrlUtils.getImageUrl(model.data.loveList.get(0).headerPic));
            stringDrawableTypeRequest.placeholder(R.mipmap.head_mail);
            stringDrawableTypeRequest.error(R.mipmap.head_mail);
            stringDrawableTypeRequest.into(new BackgroundImageTarget(this));
            llLove.setVisibility(View.VISIBLE);
            rlHead1.setVisibility(View.VISIBLE);

            // The second and third slots are hidden again when fewer entries come back, so a
            // shorter list after a reload drops stale avatars.
            if(model.data.loveList.size() > 1){
                DrawableTypeRequest<String> stringDrawableTypeRequest1 = Glide.with(super.context).load(ImageUrlUtils.getImageUrl(model.data.loveList.get(1).headerPic));
                stringDrawableTypeRequest1.placeholder(R.mipmap.head_mail);
                stringDrawableTypeRequest1.error(R.mipmap.head_mail);
                stringDrawableTypeRequest1.into(new ShareImageTarget(this));
                rlHead2.setVisibility(View.VISIBLE);
            }else{
                rlHead2.setVisibility(View.GONE);
            }

            // The third avatar sets only an error image, with no placeholder, unlike the first
            // two.
            if(model.data.loveList.size() > 2){
                DrawableTypeRequest<String> stringDrawableTypeRequest2 = Glide.with(super.context).load(ImageUrlUtils.getImageUrl(model.data.loveList.get(2).headerPic));
                stringDrawableTypeRequest2.error(R.mipmap.head_mail);
                stringDrawableTypeRequest2.into(new BannerImageTarget(this));
                rlHead3.setVisibility(View.VISIBLE);
            }else{
                rlHead3.setVisibility(View.GONE);
            }
        }else{
            // With no entries the whole love strip and all three slots are hidden.
            rlHead1.setVisibility(View.GONE);
            rlHead2.setVisibility(View.GONE);
            rlHead3.setVisibility(View.GONE);
            llLove.setVisibility(View.GONE);
        }
    }


    @Override
    public void showCollectionData(CollectionDataModel model) {
        if (model != null && model.data != null) {
            // Writes the follow count as a plain integer, which showCollectResult later parses.
            mAttentionTv.setText(model.data.collectCount+"");
            // Only the already-following case changes state; otherwise attentionState keeps its
            // current value, 1 on first load.
            if(1 == model.data.isCollect){
                attentionState = 0;
                mAttentionTv.setTextColor(getResources().getColor(R.color.text_color_blue));
                Drawable drawable = getResources().getDrawable(R.mipmap.attention_click);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mAttentionTv.setCompoundDrawables(null,drawable,null,null);
            }
        }
    }

    @Override
    public void onReplyClick(View view, String replyMemberId, int position) {
        // Marks the popup as a reply and stores whom it answers before showing it.
        currentCommentType = commentType;
        // The replied member's id is kept until showCommentResult clears it after a successful
        // post.
        this.replyMemberId = replyMemberId;
        commentPosition = position;
        showCommentPopup();
    }

    @Override
    public void showCommentResult(CommentRescueModel model) {
        // Only a non-empty data string counts as a successful post.
        if (model != null && !TextUtils.isEmpty(model.data)) {
            etCommentContent.setText("");
            commentText = "";
            replyMemberId = "";
            showLoading();
            // The donation list is reloaded from page 1 with a reset cursor, so the new comment
            // appears among the rows.
            pageNum = 1;
            loveDonationList.clear();
            maxId = "";
            presenter.loadDonationList(AppConstants.token, rescueId, pageSize, pageNum, maxId);
        }
    }


    @Override
    public void showVolunteerData(VolunteerDataModel model) {
        // A null model does nothing; a model without data opens the volunteer application with no
        // extras.
        if (model != null) {
            Intent intent = new Intent();
            // auditStatus 0 opens the application with its status, 2 adds the failure text, 3 adds
            // the whole data model.
            if (model.data != null && model.data.auditStatus == 0) {
                intent.setClass(super.context, ApplyVolunteerActivity.class);
                intent.putExtra("status", model.data.auditStatus);
            } else if (model.data != null && 2 == model.data.auditStatus) {
                intent.setClass(super.context, ApplyVolunteerActivity.class);
                intent.putExtra("status", model.data.auditStatus);
                intent.putExtra("failInfo", model.data.failInfo);
            } else if (model.data != null && 3 == model.data.auditStatus) {
                intent.setClass(super.context, ApplyVolunteerActivity.class);
                intent.putExtra("status", model.data.auditStatus);
                intent.putExtra("model", model.data);
            } else if(model.data != null){
                intent.setClass(super.context, MyRecommendActivity.class);
                intent.putExtra("model", model.data);
            }else{
                intent.setClass(super.context, ApplyVolunteerActivity.class);
            }
            startActivity(intent);
        }
    }

    @Override
    public void showResult(BaseModel model) {
        if (model != null) {
            // Any non-null result counts as a successful share report.
            ToastUtils.showToast(this, "分享成功");
        }
    }

    @Override
    public void showThankGuys(GetThankGuysIdModel model) {
        if (model != null) {
            Intent intent = new Intent();
            // A non-empty id string opens the existing thanks entry, flagged as coming from a
            // serious-illness project.
            if (model.data != null && !TextUtils.isEmpty(model.data)) {
                intent.setClass(this, ThankGuysDetailsActivity.class);
                intent.putExtra("id", model.data);
                intent.putExtra("is_from_seriousIllness", 1);
            } else {
                intent.setClass(this, SendServiceActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("id", rescueId+ "");
            }
            // Both targets get the first picture path, or an empty string, and the project title
            // from rescueDetails.
            if (rescueDetails.seriousillnessPic != null && rescueDetails.seriousillnessPic.size() > 0) {
                intent.putExtra("image", rescueDetails.seriousillnessPic.get(0).pic);
            } else {
                intent.putExtra("image", "");
            }
            intent.putExtra("title", rescueDetails.seriousillness.title);
            startActivity(intent);
        }
    }

    @Override
    public void onApproveClick(View view, int position) {
        // The position comes from the proof grid, so it indexes the list of at most six given to
        // that adapter.
        tvProveDesc.setText(proveList.get(position).info);
    }
}
