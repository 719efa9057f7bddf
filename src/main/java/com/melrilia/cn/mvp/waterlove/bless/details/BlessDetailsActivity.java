/*
 * Shows one blessing request as a scrolling list: two header views hold the request's details and
 * its update timeline, and the paged blessing records follow below. initView reads the id and asks
 * for the details, the collection state and the first page of records. showBlessDetails fills the
 * header and starts the chain to showDynamicList, which then starts the chain to showReplyList.
 * Records page through onLoadMore and onPageFailed, with the adapter's allLoaded flag acting as a
 * busy guard. The pay and update events reload everything after clearing the picture lists,
 * because showBlessDetails appends to them.
 */
package com.melrilia.cn.mvp.waterlove.bless.details;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.event.ShareEvent;
import com.melrilia.cn.mvp.event.UpdateMyRescueEvent;
import com.melrilia.cn.mvp.event.WXPayEvent;
import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.mvp.personalcenter.VolunteerDataModel;
import com.melrilia.cn.mvp.personalcenter.applyvolunteer.ApplyVolunteerActivity;
import com.melrilia.cn.mvp.personalcenter.applyvolunteer.center.myrecommend.MyRecommendActivity;
import com.melrilia.cn.mvp.personalcenter.mysend.rescue.updatedynamic.UpdateDynamicActivity;
import com.melrilia.cn.mvp.waterhome.thankguys.ThankGuysActivity;
import com.melrilia.cn.mvp.waterlove.bless.details.blessforhe.BlessForHeActivity;
import com.melrilia.cn.mvp.waterlove.bless.details.volunteerinfo.VolunteerInfoActivity;
import com.melrilia.cn.mvp.waterlove.rescue.details.CollectionDataModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.DynamicAdapter;
import com.melrilia.cn.mvp.waterlove.rescue.details.DynamicListModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.DynamicModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.ImageGridAdapter;
import com.melrilia.cn.mvp.waterlove.rescue.details.ReplyListModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.WaterRescueDetailsActivity;
import com.melrilia.cn.mvp.waterlove.send.SendRescueAndBlessActivity;
import com.melrilia.cn.mvp.waterlove.userselect.UserSelectActivity;
import com.melrilia.cn.common.AppConstants;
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
 * Acts as the view for BlessDetailsPresenter and also takes callbacks from the record adapter
 * (load more, reply to a blessing), the dynamic adapter (reply to an update) and ShareHelper
 * (volunteer info).
 */
public class BlessDetailsActivity extends BaseActivity<BlessDetailsPresenter> implements BlessDetailsView, View.OnClickListener, BlessRecordAdapter.OnLoadMoreListener, BlessRecordAdapter.OnPrayClickListener, DynamicAdapter.ItemClickCallback, ShareHelper.VolunteerInfoCallback {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.recycleview)
    HeaderRecyclerView mRecyclerView;
    @BindView(R.id.iv_attention)
    ImageView mAttentionTv;
    @BindView(R.id.iv_share)
    ImageView mShareTv;
    @BindView(R.id.ll_bless)
    LinearLayout mBlessLl;
    @BindView(R.id.ll_bless_personal)
    LinearLayout mBlessPersonalLl;

    /**
     * The header widgets below belong to the inflated header layouts, not to the activity layout,
     * so ButterKnife does not bind them; initView looks each one up with findViewById.
     */
    CircleImageView headImage;
    private TextView nameText;
    private TextView timeText;
    private TextView daysText;
    private TextView contentText;
    CircleImageView volunteerHead;
    private LinearLayout volunteerLayout;
    private TextView descText;
    private LinearLayout descLayout;
    private ExpandableTextView expandableDesc;
    private LinearLayout picLayout;
    private ImageView leftArrow;
    private ImageView rightArrow;
    private MyGridView picGrid;
    private LinearLayout proveLayout;
    private LinearLayout proveInfoLayout;
    private TextView proveFailText;
    private TextView patientNameText;
    private TextView dynamicLineText;
    private RecyclerView dynamicRecycler;
    private LinearLayout blessDynamicLayout;
    private TextView helpNumText;
    private TextView loveMoneyText;
    private TextView blessNumText;
    private LinearLayout candleLayout;

    /**
     * Parsed from the "id" string extra in initView; when it is 0, no request is ever sent.
     */
    int blessId;
    /**
     * The share link is this prefix plus the request id, for example prefix + "42" for id "42".
     */
    String detailUrl = AppConstants.htmlHost + "/pray/detail/";

    BlessDetailsModel detailModel;
    /**
     * Every picture URL of the request; showBlessDetails appends to it, so callers that reload
     * must clear it first.
     */
    List<String> picUrls = new ArrayList<>();
    /**
     * The window of at most three pictures that the grid shows; the arrow handlers refill it from
     * picUrls.
     */
    List<String> visiblePicUrls = new ArrayList<>();
    /**
     * Position in picUrls used by the arrow handlers; it starts at 0 and the left arrow recomputes
     * it before moving.
     */
    private int picIndex;
    private ImageGridAdapter picAdapter;
    List<DynamicModel> dynamicList = new ArrayList<>();
    private DynamicAdapter dynamicAdapter;
    private List<BlessRecordModel> blessRecords = new ArrayList<>();
    private BlessRecordAdapter blessAdapter;
    private int pageSize = 10;
    /**
     * Page number of the last blessing-record request; onLoadMore advances it and onPageFailed
     * steps it back.
     */
    private int pageNum = 1;
    private int totalPages;

    /**
     * Starts at 1 and is set to 0 once the server reports the request as collected.
     */
    private int collectFlag = 1;

    PopupWindow commentPopup;
    EditText commentEdit;
    String commentText;
    /**
     * commentType and dynamicType tag replyType, so the submit step knows whether the user is
     * answering a blessing record or an update.
     */
    String commentType = "comment";
    String dynamicType = "dynamic";
    /**
     * replyTargetId, replyType and replyPosition are set just before the comment popup opens and
     * describe what the submitted text answers.
     */
    String replyTargetId;
    String replyType;
    int replyPosition;
    /**
     * Appended to titleFront when the request has no titleBehind, giving the full title shown for
     * type-0 items.
     */
    private String defaultBlessText = "，为了给TA增强治病信心，与晴川公益一起来为TA祈福吧！";

    @Override
    protected BlessDetailsPresenter createPresenter() {
        return new BlessDetailsPresenter(this);
    }

    @Override
    public void showBlessDetails(BlessDetailsDataModel model) {
        if (model == null) {
            return;
        }
        BlessDetailsModel data = model.data;
        if (data == null) {
            return;
        }
        detailModel = data;

        // The timeline request is sent only after detailModel is set, because showDynamicList
        // reads detailModel.member and addTime.
        mPresenter.loadDynamicList(AppConstants.token, blessId);

        // The poster's avatar loads only when the poster has a header picture; otherwise the
        // layout's default image stays in place.
        if (detailModel.member != null && !TextUtils.isEmpty(detailModel.member.headerPic)) {
            Glide.with(mContext)
                    .load(ImageUrlUtils.getFullUrl(detailModel.member.headerPic))
                    .placeholder(R.mipmap.head_mail)
                    .error(R.mipmap.head_mail)
                    .into(new HeaderImageTarget(BlessDetailsActivity.this));
        }

        // The displayed name is the nickname; without one it is the masked mobile number, and with
        // neither it is an empty string.
        if (detailModel.member != null) {
            if (!TextUtils.isEmpty(detailModel.member.nickName)) {
                nameText.setText(detailModel.member.nickName);
            } else {
                if (detailModel.member.mobile == null || TextUtils.isEmpty(detailModel.member.mobile.trim())) {
                    nameText.setText("");
                } else {
                    String phone = PhoneUtils2.maskPhoneNumber(detailModel.member.mobile);
                    nameText.setText(phone);
                }

            }
        }

        if (!TextUtils.isEmpty(detailModel.addTime)) {
            timeText.setText(detailModel.addTime);
        }
        daysText.setText(detailModel.days + "");

        // For type 0, contentText gets titleFront plus titleBehind (or plus the default text) and
        // the plain title goes to descText; for any other type, the title goes to contentText.
        if (detailModel.itemType == 0) {

            if (!TextUtils.isEmpty(detailModel.titleFront)) {
                if (detailModel.titleBehind != null && !TextUtils.isEmpty(detailModel.titleBehind)) {
                    contentText.setText(detailModel.titleFront + detailModel.titleBehind);
                } else {
                    contentText.setText(detailModel.titleFront + defaultBlessText);
                }
            }

            if (!TextUtils.isEmpty(detailModel.title)) {
                descText.setText(detailModel.title);
            }

        } else {
            if (!TextUtils.isEmpty(detailModel.title)) {
                contentText.setText(detailModel.title);
            }

        }

        // The description is HTML; it is turned into plain text and handed to the expandable view
        // under key 0 of expandStates.
        if (!TextUtils.isEmpty(detailModel.description)) {
            String details = Html.fromHtml(detailModel.description).toString();
            expandableDesc.setConvertText(expandStates, 0, details);
        }

        // If the picture list is null, the picture section keeps its layout-defined visibility.
        if (detailModel.seriousillnessPic != null) {
            picUrls.addAll(detailModel.seriousillnessPic);


            // Only the first three pictures go into the visible window; for example, with 5
            // pictures the window starts as 0, 1, 2, and the arrows scroll it.
            if (picUrls.size() > 3) {
                for (int i = 0; i < 3; i++) {
                    visiblePicUrls.add(picUrls.get(i));
                }
            } else {
                visiblePicUrls.addAll(picUrls);
            }

            // An empty but non-null list hides the picture section entirely.
            if (picUrls.size() > 0) {
                picAdapter = new ImageGridAdapter(BlessDetailsActivity.this, visiblePicUrls, picGrid);
                picGrid.setAdapter(picAdapter);
                picLayout.setVisibility(View.VISIBLE);
            } else {
                picLayout.setVisibility(View.GONE);
            }
        }

        // The "update" entry is shown only when the logged-in user is the poster, which requires
        // both member ids to be non-empty and equal.
        if (ContextApplication.userInfo != null && detailModel.member != null && !TextUtils.isEmpty(detailModel.member.memberId) && !TextUtils.isEmpty(ContextApplication.userInfo.memberId) && detailModel.member.memberId.equals(ContextApplication.userInfo.memberId)) {
            dynamicLineText.setVisibility(View.VISIBLE);
        } else {
            dynamicLineText.setVisibility(View.GONE);
        }

        // Type 0 hides the proof and blessing-timeline sections and shows the description; any
        // other type swaps the blessing button bar for the personal one and shows proof and
        // timeline.
        if (detailModel.itemType == 0) {
            proveLayout.setVisibility(View.GONE);
            blessDynamicLayout.setVisibility(View.GONE);
            descLayout.setVisibility(View.VISIBLE);
        } else {
            mBlessLl.setVisibility(View.GONE);
            descLayout.setVisibility(View.GONE);
            mBlessPersonalLl.setVisibility(View.VISIBLE);
            proveLayout.setVisibility(View.VISIBLE);
            blessDynamicLayout.setVisibility(View.VISIBLE);
        }

        // The volunteer row appears when either the volunteer id or the volunteer avatar holds a
        // value other than null, empty, a single space or "0"; with only an id, the default avatar
        // is shown.
        if (detailModel.volunteerId != null && !"".equals(detailModel.volunteerId) && !" ".equals(detailModel.volunteerId) && !"0".equals(detailModel.volunteerId) && !TextUtils.isEmpty(detailModel.volunteerId)
                || detailModel.volunteerHeaderPic != null && !"".equals(detailModel.volunteerHeaderPic) && !" ".equals(detailModel.volunteerHeaderPic) && !"0".equals(detailModel.volunteerHeaderPic) && !TextUtils.isEmpty(detailModel.volunteerHeaderPic)) {
            if (!TextUtils.isEmpty(detailModel.volunteerHeaderPic)) {
                Glide.with(mContext)
                        .load(ImageUrlUtils.getFullUrl(detailModel.volunteerHeaderPic))
                        .placeholder(R.mipmap.head_mail)
                        .error(R.mipmap.head_mail)
                        .into(new SecondaryImageTarget(BlessDetailsActivity.this));
            } else {
                volunteerHead.setImageResource(R.mipmap.head_mail);
            }

            volunteerLayout.setVisibility(View.VISIBLE);
        } else {
            volunteerLayout.setVisibility(View.GONE);
        }

        if (detailModel.aidedName != null && !TextUtils.isEmpty(detailModel.aidedName)) {
            patientNameText.setText("姓名：" + detailModel.aidedName);
        }

        helpNumText.setText(detailModel.prayCount + "");

        // The money total is a string formatted by ImageUrlUtils; when it is empty, the view keeps
        // its layout text.
        if (detailModel.totalMoney != null && !TextUtils.isEmpty(detailModel.totalMoney)) {
            loveMoneyText.setText(ImageUrlUtils.formatMoney(detailModel.totalMoney));
        }

        // isAuth "0" means the proof is under review (grey notice), "1" shows the proof info and
        // "2" shows the failure notice; any other value leaves both views unchanged.
        if ("0".equals(detailModel.isAuth)) {

            proveFailText.setText("资料证明正在审核中");
            proveFailText.setTextColor(getResources().getColor(R.color.text_color_9b));
            proveFailText.setVisibility(View.VISIBLE);
            proveInfoLayout.setVisibility(View.GONE);
        } else if ("1".equals(detailModel.isAuth)) {
            proveInfoLayout.setVisibility(View.VISIBLE);
            proveFailText.setVisibility(View.GONE);

        } else if ("2".equals(detailModel.isAuth)) {

            proveFailText.setText("资料证明认证失败");
            proveFailText.setVisibility(View.VISIBLE);
            proveInfoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the expanded or collapsed state of the description, keyed by position 0.
     */
    private SparseBooleanArray expandStates = new SparseBooleanArray();

    /**
     * Starts the blessing records again from page 1: replies and records are dropped, the candles
     * are removed and the adapter is refreshed before the first page is requested again.
     */
    private void resetAndReload() {
        for (BlessRecordModel model : blessRecords) {
            if (model.prayReply != null) {
                model.prayReply.clear();
            }
        }
        // Candles are removed here and again in showBlessRecords, so the first page's total
        // redraws them from scratch.
        candleLayout.removeAllViews();
        pageNum = 1;
        blessRecords.clear();
        blessAdapter.notifyDataSetChanged();
        mPresenter.loadBlessRecords(blessId, pageSize, pageNum);
    }

    @Override
    public void showDynamicList(DynamicListModel model) {
        dynamicList.clear();
        if (model != null && model.data != null && model.data.size() > 0) {
            for (DynamicModel dynamicModel : model.data) {
                if (detailModel.member != null) {
                    if (detailModel.member.headerPic != null && !TextUtils.isEmpty(detailModel.member.headerPic)) {
                        dynamicModel.headerPic = detailModel.member.headerPic;
                    }
                    if (detailModel.member.nickName != null && !TextUtils.isEmpty(detailModel.member.nickName)) {
                        dynamicModel.nickName = detailModel.member.nickName;
                    }
                    if (detailModel.member.mobile != null && !TextUtils.isEmpty(detailModel.member.mobile)) {
                        dynamicModel.mobile = detailModel.member.mobile;
                    }
                }

                // The server time is tagged as a project update; the synthetic last entry gets the
                // launch tag instead.
                dynamicModel.addTime = dynamicModel.addTime + " 项目更新";
                dynamicList.add(dynamicModel);
            }
        }
        // The synthetic entry always comes last, so the timeline ends with the launch even when
        // the server returns no updates.
        DynamicModel model1 = new DynamicModel();

        if (detailModel.member != null) {
            if (detailModel.member.headerPic != null && !TextUtils.isEmpty(detailModel.member.headerPic)) {
                model1.headerPic = detailModel.member.headerPic;
            }
            if (detailModel.member.nickName != null && !TextUtils.isEmpty(detailModel.member.nickName)) {
                model1.nickName = detailModel.member.nickName;
            }
            if (detailModel.member.mobile != null && !TextUtils.isEmpty(detailModel.member.mobile)) {
                model1.mobile = detailModel.member.mobile;
            }
        }
        model1.addTime = detailModel.addTime + " 项目发起";
        dynamicList.add(model1);

        dynamicRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The poster's member id is passed to the adapter; when the poster is unknown, it receives
        // null.
        dynamicAdapter = new DynamicAdapter(mContext, dynamicList, detailModel.member != null ? detailModel.member.memberId : null, this);
        dynamicRecycler.setAdapter(dynamicAdapter);

        // A new adapter and layout manager are created on every call, so repeated reloads after a
        // submit or an update replace the old ones.
        dynamicAdapter.setAllLoaded(false);
        dynamicAdapter.notifyDataSetChanged();

        // Replies are fetched only after the timeline exists, because showReplyList attaches them
        // to its last entry.
        mPresenter.loadReplyList(AppConstants.token, blessId);
    }

    @Override
    public void showReplyList(ReplyListModel model) {
        if (model != null && model.data != null && model.data.size() > 0) {
            if (dynamicList != null && dynamicList.size() > 0) {
                DynamicModel dynamicModel = dynamicList.get(dynamicList.size() - 1);
                dynamicModel.dynamicReply = model.data;
                dynamicAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showBlessRecords(BlessRecordListModel model) {
        // Clears the busy flag that onLoadMore set, so another page can be requested after this
        // response.
        blessAdapter.setAllLoaded(false);
        if (model != null && model.data != null && model.data.list != null && model.data.list.size() > 0) {
            int total = model.data.total;
            blessNumText.setText(total + "");

            //绘制蜡烛
            candleLayout.removeAllViews();
            drawCandles(total);

            // Each response sets the page count, so a reload takes its own.
            totalPages = model.data.pages;
            // Records are appended, not replaced; only resetAndReload empties the list.
            blessRecords.addAll(model.data.list);
            blessAdapter.notifyDataSetChanged();
        } else {
            blessAdapter.showNoMoreFooter();
        }
    }

    /**
     * Draws one full candle per hundred blessings, capped at 500, plus a partial candle for the
     * rest, scaled to a 10dp maximum height.
     */
    private void drawCandles(int total) {
        if (total > 500) {
            total = 500;
        }
        if (total > 0) {
            // For example, 250 gives 2 full candles with a remainder of 50, and 705 is capped to
            // 500, which gives 5 full candles and no partial one.
            int count = total / 100;
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    View view = LayoutInflater.from(this).inflate(R.layout.item_candle, null);
                    candleLayout.addView(view);
                }
            }

            View view = LayoutInflater.from(this).inflate(R.layout.item_candle, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_candle);
            // The remainder is clamped to 10–90, so 3 blessings still draw a 10% stub and 99 draw
            // 90%.
            int height = total % 100;
            if (height > 0) {
                if (height < 10) {
                    height = 10;
                }

                if (height > 90) {
                    height = 90;
                }
                int candleHeight = DensityUtil.dp2px(getResources(), 10.0f);
                ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                // With a remainder of 50, the height is dp2px(10) * 50 / 100, which is half of
                // 10dp in pixels; the multiply comes first so the integer division keeps
                // precision.
                layoutParams.height = candleHeight * height / 100;
                textView.setLayoutParams(layoutParams);
                candleLayout.addView(view);
            }
        }
    }

    @Override
    public void showComment(CommentBlessModel model) {
        commentEdit.setText("");
        commentText = "";
        if (model != null && !TextUtils.isEmpty(model.data)) {
            resetAndReload();
        }
    }

    @Override
    public void onSubmitted(BaseModel model) {
        commentEdit.setText("");
        commentText = "";
        if (model != null) {
            mPresenter.loadDynamicList(AppConstants.token, blessId);
        }
    }

    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
        ToastUtils.show(BlessDetailsActivity.this, msg);
    }

    @Override
    public void onUpdated(BaseModel model) {
        commentEdit.setText("");
        commentText = "";
        if (model != null) {
            mPresenter.loadDynamicList(AppConstants.token, blessId);
        }
    }

    @Override
    public void showCollection(CollectionDataModel model) {
        if (model != null && model.data != null && 1 == model.data.isCollect) {
            collectFlag = 0;
            mAttentionTv.setImageResource(R.mipmap.attention_click);
        }
    }

    @Override
    public void showVolunteer(VolunteerDataModel model) {
        if (model != null) {
            Intent intent = new Intent();
            if (model.data != null) {
                if (model.data.auditStatus == 0) {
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

    @Override
    protected int getLayoutId() {
        BaseActivity.setStatusBarColor(BlessDetailsActivity.this, R.color.transparent);
        return R.layout.activity_bless_details;
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.white));
        mTopview.setRightMenuListener(new ShareClickListener(this));

        // The id arrives as a string extra and is parsed here; a missing or non-numeric extra
        // makes parseInt throw.
        blessId = Integer.parseInt(getIntent().getStringExtra("id"));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The scroll listener drives the title bar fade through ScrollAlphaListener.
        LoginScrollListener listener = new LoginScrollListener(BlessDetailsActivity.this, mRecyclerView, false);
        listener.setScrollCallback(new ScrollAlphaListener(this));
        mRecyclerView.setOnScrollListener(listener);
        // The record adapter gets this activity for both load-more and reply-to-record callbacks.
        blessAdapter = new BlessRecordAdapter(mContext, blessRecords, this, this);
        blessAdapter.setFooterHeight(DensityUtil.dp2px(getResources(), 40.0f));
        mRecyclerView.setAdapter(blessAdapter);
        blessAdapter.setOnItemClickListener(new EmptyScrollListener(this));

        // Both headers are inflated with the recycler as parent but not attached, so they take its
        // layout params and are then added as header views.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_water_bless_details, mRecyclerView, false);
        headImage = (CircleImageView) view.findViewById(R.id.iv_head);
        nameText = (TextView) view.findViewById(R.id.tv_name);
        timeText = (TextView) view.findViewById(R.id.tv_time);
        daysText = (TextView) view.findViewById(R.id.tv_days);
        contentText = (TextView) view.findViewById(R.id.tv_content);
        volunteerHead = (CircleImageView) view.findViewById(R.id.iv_head_volunteer);
        volunteerLayout = (LinearLayout) view.findViewById(R.id.ll_volunteer);
        descText = (TextView) view.findViewById(R.id.tv_desc);
        descLayout = (LinearLayout) view.findViewById(R.id.ll_desc);
        expandableDesc = (ExpandableTextView) view.findViewById(R.id.expand_text_view);
        picLayout = (LinearLayout) view.findViewById(R.id.ll_look_pic);
        leftArrow = (ImageView) view.findViewById(R.id.iv_left);
        rightArrow = (ImageView) view.findViewById(R.id.iv_right);
        picGrid = (MyGridView) view.findViewById(R.id.grid_look_pic);
        proveLayout = (LinearLayout) view.findViewById(R.id.ll_prove);
        proveInfoLayout = (LinearLayout) view.findViewById(R.id.ll_prove_info);
        proveFailText = (TextView) view.findViewById(R.id.tv_prove_fail);
        patientNameText = (TextView) view.findViewById(R.id.tv_patient_name);
        volunteerLayout.setOnClickListener(this);
        leftArrow.setOnClickListener(this);
        rightArrow.setOnClickListener(this);
        mAttentionTv.setOnClickListener(this);
        mShareTv.setOnClickListener(this);


        View dynamicView = LayoutInflater.from(mContext).inflate(R.layout.layout_fundraise_dynamic_bless, mRecyclerView, false);
        dynamicLineText = (TextView) dynamicView.findViewById(R.id.tv_dynamic_line);
        dynamicRecycler = (RecyclerView) dynamicView.findViewById(R.id.rv_fundraise_dynamic);
        blessDynamicLayout = (LinearLayout) dynamicView.findViewById(R.id.ll_bless_dynamic);
        helpNumText = (TextView) dynamicView.findViewById(R.id.tv_help_num);
        loveMoneyText = (TextView) dynamicView.findViewById(R.id.tv_love_money);
        blessNumText = (TextView) dynamicView.findViewById(R.id.tv_bless_num);
        candleLayout = (LinearLayout) dynamicView.findViewById(R.id.ll_candle);

        dynamicLineText.setOnClickListener(this);

        // Header order sets the display order: the request details first, then the timeline and
        // candle section, then the records.
        mRecyclerView.addHeaderView(view);
        mRecyclerView.addHeaderView(dynamicView);

        picGrid.setOnItemClickListener(new PicItemClickListener(this));


        // Details, collection and the first record page are requested in parallel; the timeline
        // waits until showBlessDetails runs.
        if (blessId != 0) {
            mPresenter.loadBlessDetails(blessId);
            mPresenter.loadCollection(AppConstants.token, blessId);
            mPresenter.loadBlessRecords(blessId, pageSize, pageNum);
        }

    }

    @OnClick({R.id.tv_bless, R.id.tv_bless_personal, R.id.tv_love, R.id.tv_send_bless})
    void click(View view) {
        Intent intent = new Intent();
        // Before the details arrive, only 发起祈福 works.
        if (detailModel == null && view.getId() != R.id.tv_send_bless) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_love://点击奉献爱心

                // Opens the rescue-details screen with the same request id.
                if (PreferenceHelper.getInstance(super.mContext).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {

                    intent.putExtra("id", detailModel.id);
                    intent.setClass(BlessDetailsActivity.this, WaterRescueDetailsActivity.class);
                } else {
                    intent.setClass(BlessDetailsActivity.this, LoginActivity.class);
                }

                startActivity(intent);
                break;

            case R.id.tv_bless:

                if (PreferenceHelper.getInstance(super.mContext).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {

                    // The first title extra is replaced by the later put of detailModel.title, so
                    // the blessing screen receives the raw title; "type" is "1" here and "2" for
                    // the personal button.
                    intent.putExtra("title", contentText.getText().toString().trim());
                    intent.putExtra("id", detailModel.id);
                    intent.putExtra("type", "1");
                    intent.putExtra("title", detailModel.title);
                    intent.putExtra("desc", detailModel.description);
                    if (detailModel.seriousillnessPic != null && detailModel.seriousillnessPic.size() > 0) {
                        intent.putExtra("pic", detailModel.seriousillnessPic.get(0));
                    } else {
                        intent.putExtra("pic", "");
                    }

                    intent.setClass(BlessDetailsActivity.this, BlessForHeActivity.class);
                } else {
                    intent.setClass(BlessDetailsActivity.this, LoginActivity.class);
                }

                startActivity(intent);
                break;

            case R.id.tv_bless_personal:

                if (PreferenceHelper.getInstance(super.mContext).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {

                    intent.putExtra("title", contentText.getText().toString().trim());
                    intent.putExtra("id", detailModel.id);
                    intent.putExtra("type", "2");
                    intent.putExtra("title", detailModel.title);
                    intent.putExtra("desc", detailModel.description);
                    if (detailModel.seriousillnessPic != null && detailModel.seriousillnessPic.size() > 0) {
                        intent.putExtra("pic", detailModel.seriousillnessPic.get(0));
                    } else {
                        intent.putExtra("pic", "");
                    }
                    intent.setClass(BlessDetailsActivity.this, BlessForHeActivity.class);
                } else {
                    intent.setClass(BlessDetailsActivity.this, LoginActivity.class);
                }

                startActivity(intent);
                break;

            case R.id.tv_send_bless:

                if (PreferenceHelper.getInstance(super.mContext).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {
                    // Users with roleId 1 pick a user first; everyone else goes straight to the
                    // send screen, opened at position 1.
                    if (ContextApplication.userInfo.roleId == 1) {
                        intent.setClass(mContext, UserSelectActivity.class);
                    } else {
                        intent.setClass(mContext, SendRescueAndBlessActivity.class);
                    }
                    intent.putExtra("position", 1);
                } else {
                    intent.setClass(mContext, LoginActivity.class);
                }

                startActivity(intent);

                break;

        }

    }

    @Override
    public void getVolunteerInfo(View view) {
        mPresenter.loadVolunteer(AppConstants.token);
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
            case R.id.tv_dynamic_line:
                if (PreferenceHelper.getInstance(super.mContext).getBoolean(AppConstants.KEY_IS_LOGIN, false) && !"".equals(AppConstants.token)) {
                    intent.setClass(this, UpdateDynamicActivity.class);
                    intent.putExtra("id", blessId);
                } else {
                    intent.setClass(mContext, LoginActivity.class);
                }
                startActivity(intent);
                break;

            //点击关注
            case R.id.iv_attention:
                // The attention icon opens ThankGuysActivity; collectFlag is not read here.
                intent.setClass(mContext, ThankGuysActivity.class);
                startActivity(intent);
                break;

            //点击图片往左移动
            case R.id.iv_left:
                // Moves the window one step left: with the window at 2, 3, 4, picIndex becomes 2
                // and the window becomes 1, 2, 3; at 0 nothing changes.
                picIndex = picUrls.indexOf(visiblePicUrls.get(0));
                if (picUrls.size() > 3 && picIndex != 0) {
                    visiblePicUrls.clear();
                    visiblePicUrls.add(picUrls.get(picIndex - 1));
                    visiblePicUrls.add(picUrls.get(picIndex));
                    visiblePicUrls.add(picUrls.get(picIndex + 1));

                    picAdapter.notifyDataSetChanged();
                }

                break;

            //点击图片往右移动
            case R.id.iv_right:
                // The check uses picIndex from before the move, then picIndex becomes the index of
                // the last visible picture; with 5 pictures and window 0, 1, 2, it becomes 2 and
                // the window becomes 1, 2, 3.
                if (picUrls.size() > 3 && picIndex < picUrls.size() - 2) {
                    picIndex = picUrls.indexOf(visiblePicUrls.get(2));

                    visiblePicUrls.clear();
                    visiblePicUrls.add(picUrls.get(picIndex - 1));
                    visiblePicUrls.add(picUrls.get(picIndex));
                    visiblePicUrls.add(picUrls.get(picIndex + 1));

                    picAdapter.notifyDataSetChanged();
                }
                break;

            case R.id.ll_volunteer:
                intent.setClass(BlessDetailsActivity.this, VolunteerInfoActivity.class);
                intent.putExtra("id", detailModel.id);
                startActivity(intent);

                break;

            //点击分享
            case R.id.iv_share:
                // Sharing needs a loaded request id; before the details arrive, the tap does
                // nothing.
                if (detailModel == null || detailModel.id == null || TextUtils.isEmpty(detailModel.id)) {
                    return;
                }
                String picUrl = "";
                if (detailModel.seriousillnessPic != null && detailModel.seriousillnessPic.size() > 0) {
                    picUrl = AppConstants.picHost + detailModel.seriousillnessPic.get(0);
                }
                // The link is detailUrl plus the id, and the image is the first picture prefixed
                // with picHost, or empty when there is none.
                ShareHelper.showVolunteerSharePopup(BlessDetailsActivity.this, detailModel.id, detailModel.seriousillnessPic, detailUrl + detailModel.id, detailModel.title, detailModel.description, picUrl, BlessDetailsActivity.this, 1, false);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventShare(ShareEvent event) {
        if (event.isShare) {
            hideLoading();
            ToastUtils.show(BlessDetailsActivity.this, "分享成功");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPay(WXPayEvent event) {
        if (event.isSuccess) {
            picUrls.clear();
            visiblePicUrls.clear();
            mPresenter.loadBlessDetails(blessId);
            mPresenter.loadCollection(AppConstants.token, blessId);
            resetAndReload();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdate(UpdateMyRescueEvent event) {
        if (event.isUpdate) {
            showLoading();
            picUrls.clear();
            visiblePicUrls.clear();
            mPresenter.loadBlessDetails(blessId);
            mPresenter.loadCollection(AppConstants.token, blessId);
            resetAndReload();
        }
    }

    /*************
     * 祝福记录相关处理
     *****************/
    @Override
    public void onPageFailed() {
        // The failed page is counted back and the busy flag cleared, so the next scroll asks again.
        if (pageNum > 1) {
            pageNum--;
            blessAdapter.setAllLoaded(false);
        }
    }

    @Override
    public void onLoadMore() {
        // allLoaded is used as a busy flag: while a page is in flight, or after the last page,
        // further scroll triggers return here.
        if (blessAdapter.isAllLoaded()) {
            return;
        }

        blessAdapter.setAllLoaded(true);
        // For example, with totalPages 3 and pageNum 3, no request is sent and the footer reads
        // "no more".
        if (pageNum < totalPages) {
            pageNum++;
            //查询祝福记录
            mPresenter.loadBlessRecords(blessId, pageSize, pageNum);
        } else {
            blessAdapter.showNoMoreFooter();
        }
    }

    /*************
     * 动态相关处理
     *****************/
    @Override
    public void onItemClick(View view, int position) {
        // A tap on a timeline entry opens the popup as a reply to that update, at its list
        // position.
        replyType = dynamicType;
        replyPosition = position;
        showCommentPopup();
    }

    @Override
    public void onPrayClick(View view, String commentId, int position) {
        replyType = commentType;
        replyTargetId = commentId;
        replyPosition = position;
        showCommentPopup();
    }

    private void showCommentPopup() {
        // A new popup view is inflated on every call; the popup and the input field are created
        // only on the first call.
        View popView = LayoutInflater.from(BlessDetailsActivity.this).inflate(R.layout.layout_popup_comment, null);
        if (commentPopup == null) {
            commentPopup = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            commentPopup.setOutsideTouchable(true);
            commentPopup.setBackgroundDrawable(new BitmapDrawable());
            commentPopup.setTouchable(true);
            commentPopup.setTouchInterceptor(new NoOpTouchListener(this));
            if (commentEdit == null) {
                commentEdit = (EditText) popView.findViewById(R.id.et_comment_content);
                TextView sizeText = (TextView) popView.findViewById(R.id.tv_size);
                WordCountWatcher wordCountWatcher = new WordCountWatcher(this, sizeText);
                commentEdit.addTextChangedListener(wordCountWatcher);
            }
        }
        // The popup fills the screen and the keyboard opens on commentEdit right away.
        commentPopup.showAtLocation(popView, Gravity.CENTER, 0, 0);
        DensityUtil.showKeyboard(commentEdit, BlessDetailsActivity.this);

        //取消
        TextView cancelText = (TextView) popView.findViewById(R.id.tv_cancel);
        cancelText.setOnClickListener(new DismissKeyboardClickListener(this));

        //隐藏键盘
        LinearLayout layout = (LinearLayout) popView.findViewById(R.id.ll_layout);
        layout.setOnClickListener(new KeyboardHideClickListener(this));

        //提交
        TextView submitText = (TextView) popView.findViewById(R.id.tv_submit);
        // Submitting reads replyType, replyTargetId and replyPosition, which the two tap handlers
        // set before this popup opened.
        submitText.setOnClickListener(new CommentSubmitListener(this));

    }


}
