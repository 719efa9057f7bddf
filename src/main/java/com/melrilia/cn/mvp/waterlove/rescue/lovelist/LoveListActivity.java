/*
 * Shows the donation ranking for one rescue item. initView builds a RecyclerView whose header
 * holds the top three slots, reads the item id and details from the launching Intent, and asks the
 * presenter for the ranking. The presenter's callback hands the result to showLoveList. That
 * method fills the three header slots and the current user's row, and appends ranks four onward to
 * adapterList, the list the adapter shares by reference. A successful WXPayEvent clears that list
 * and loads again. The on-list button opens the help page when logged in and the login screen
 * otherwise.
 */
package com.melrilia.cn.mvp.waterlove.rescue.lovelist;

import com.bumptech.glide.Glide;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.DrawableTypeRequest;
import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.PhoneUtils2;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.event.WXPayEvent;
import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.mvp.waterlove.rescue.details.LoveListModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.LoveModel;
import com.melrilia.cn.mvp.waterlove.rescue.details.MemberInfo;
import com.melrilia.cn.mvp.waterlove.rescue.details.helpforhe.HelpForHeActivity;
import com.melrilia.cn.view.CircleImageView;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName LoveListActivity
 * @Description 爱心榜
 */
public class LoveListActivity extends BaseActivity<LoveListPresenter> implements LoveListView {
    /**
     * LoveListActivity_ViewBinding assigns these five views and sets them back to null in unbind.
     */
    @BindView(R.id.recycleview)
    HeaderRecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout mEmptyLl;
    @BindView(R.id.iv_head)
    CircleImageView mHeadIv;
    @BindView(R.id.tv_name)
    TextView mNameTv;
    @BindView(R.id.tv_love_money)
    TextView mMoneyTv;

    /**
     * Package-private so FirstHeadTarget, SecondHeadTarget and ThirdHeadTarget can set their
     * images; null until initView looks them up in the inflated header.
     */
    CircleImageView firstHeadIv;
    CircleImageView secondHeadIv;
    CircleImageView thirdHeadIv;
    /**
     * Views of the three header slots, looked up once in initView. showLoveList switches the head
     * and money layouts between VISIBLE and INVISIBLE, so an empty slot keeps its space.
     */
    private TextView firstNameTv;
    private TextView secondNameTv;
    private TextView thirdNameTv;
    private TextView firstMoneyTv;
    private TextView secondMoneyTv;
    private TextView thirdMoneyTv;
    private LinearLayout firstHeadLayout;
    private LinearLayout secondHeadLayout;
    private LinearLayout thirdHeadLayout;
    private LinearLayout firstMoneyLayout;
    private LinearLayout secondMoneyLayout;
    private LinearLayout thirdMoneyLayout;

    private LoveListAdapter adapter;
    /**
     * Handed to the adapter by reference in initView, so adding or clearing entries here changes
     * the adapter's items and must be followed by notifyDataSetChanged.
     */
    private List<LoveModel> adapterList = new ArrayList<>();
    /**
     * The latest full ranking from the server, replaced on each non-empty result; its indexes 0 to
     * 2 feed the header slots.
     */
    private List<LoveModel> loveList = new ArrayList<>();
    /**
     * Read from the Intent extra "member" in initView; its headerPic and nickName are forwarded to
     * HelpForHeActivity.
     */
    private MemberInfo memberInfo;
    /**
     * title, desc and pic come from the launching Intent and are forwarded unchanged to
     * HelpForHeActivity.
     */
    private String title;
    private String desc;
    private String pic;
    /**
     * Item id from the Intent extra "id", 0 when absent; each load is keyed by it, and it is
     * forwarded to HelpForHeActivity.
     */
    private int loveId;

    /**
     * One handler for both views, reached through BackClickListener and ListButtonClickListener,
     * which the view binding attaches; it branches on the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.tv_on_list})
    void click(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_on_list:
                Intent intent = new Intent();
                // Both the stored login flag and a non-empty token are required; if either is
                // missing, the intent targets LoginActivity and carries no extras.
                boolean isLogin = PreferenceHelper.getInstance(context).getBoolean(AppConstants.KEY_IS_LOGIN, false);
                if (isLogin && !"".equals(AppConstants.token)) {
                    intent.setClass(this, HelpForHeActivity.class);
                    // HelpForHeActivity receives the item id, the member's avatar and nickname,
                    // and the title, description and picture this screen was launched with.
                    intent.putExtra("id", loveId);
                    intent.putExtra("headerPic", memberInfo.headerPic);
                    intent.putExtra("nickName", memberInfo.nickName);
                    intent.putExtra("title", title);
                    intent.putExtra("desc", desc);
                    intent.putExtra("pic", pic);
                } else {
                    intent.setClass(context, LoginActivity.class);
                }
                // One Intent serves both outcomes; only its target class and extras differ.
                startActivity(intent);
                break;
        }
    }

    /**
     * Runs on the main thread because it touches the adapter, and only a successful payment
     * triggers it. showLoveList appends ranks four onward instead of replacing them, so
     * adapterList is cleared first; without that, a reload would duplicate rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPay(WXPayEvent event) {
        if (event.isSuccess) {
            adapterList.clear();
            adapter.notifyDataSetChanged();
            presenter.loadLoveList(AppConstants.token, loveId, 0);
        }
    }

    @Override
    protected int getLayoutId() {
        // Sets a transparent status bar as a side step, then returns the layout id.
        setStatusBarColor(this, R.color.transparent);
        return R.layout.activity_love_list;
    }

    @Override
    protected LoveListPresenter createPresenter() {
        return new LoveListPresenter(this);
    }

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter stores adapterList itself, not a copy, because its constructor assigns items
        // = list. That is what lets showLoveList and onEventPay change rows by editing
        // adapterList.
        adapter = new LoveListAdapter(context, adapterList);
        mRecyclerView.setAdapter(adapter);
        // Row clicks reach RankItemClickListener through the ItemClickListener each bind installs.
        adapter.setOnItemClickListener(new RankItemClickListener(this));

        // attachToRoot is false, so inflate only uses the RecyclerView for layout params;
        // addHeaderView then places the header.
        View rankListView = LayoutInflater.from(context).inflate(R.layout.layout_love_list,
                mRecyclerView, false);
        // These header references exist only after this lookup, so showLoveList and the head
        // targets depend on initView having run.
        firstHeadIv = (CircleImageView) rankListView.findViewById(R.id.iv_head_1);
        secondHeadIv = (CircleImageView) rankListView.findViewById(R.id.iv_head_2);
        thirdHeadIv = (CircleImageView) rankListView.findViewById(R.id.iv_head_3);

        firstNameTv = (TextView) rankListView.findViewById(R.id.tv_name_1);
        secondNameTv = (TextView) rankListView.findViewById(R.id.tv_name_2);
        thirdNameTv = (TextView) rankListView.findViewById(R.id.tv_name_3);

        firstMoneyTv = (TextView) rankListView.findViewById(R.id.tv_love_money_1);
        secondMoneyTv = (TextView) rankListView.findViewById(R.id.tv_love_money_2);
        thirdMoneyTv = (TextView) rankListView.findViewById(R.id.tv_love_money_3);

        firstHeadLayout = (LinearLayout) rankListView.findViewById(R.id.rl_head_1);
        secondHeadLayout = (LinearLayout) rankListView.findViewById(R.id.rl_head_2);
        thirdHeadLayout = (LinearLayout) rankListView.findViewById(R.id.rl_head_3);

        firstMoneyLayout = (LinearLayout) rankListView.findViewById(R.id.ll_love_money_1);
        secondMoneyLayout = (LinearLayout) rankListView.findViewById(R.id.ll_love_money_2);
        thirdMoneyLayout = (LinearLayout) rankListView.findViewById(R.id.ll_love_money_3);

        mRecyclerView.addHeaderView(rankListView);

        // getIntExtra returns 0 when the "id" extra is missing.
        loveId = getIntent().getIntExtra("id", 0);
        // getParcelableExtra returns null when no "member" extra was passed.
        memberInfo = getIntent().getParcelableExtra("member");

        title = getIntent().getStringExtra("title");
        desc = getIntent().getStringExtra("desc");
        pic = getIntent().getStringExtra("pic");

        // Requested only after loveId is read, since the request is keyed by it; the result
        // arrives later in showLoveList.
        presenter.loadLoveList(AppConstants.token, loveId, 0);
    }

    @Override
    public void showLoveList(LoveListModel model) {
        if (model != null && model.data != null && model.data.loveList != null && model.data.loveList.size() > 0) {
            loveList = model.data.loveList;
            if (loveList.size() > 0) {
                // An empty headerPic starts no load, so the slot keeps its previous image. The
                // target ignores Glide's placeholder and error images, so those never appear in
                // the header.
                if (!TextUtils.isEmpty(loveList.get(0).headerPic)) {
                    DrawableTypeRequest<String> request = Glide.with(context)
                            .load(ImageUrlUtils.getFullUrl(loveList.get(0).headerPic));
                    request.placeholder(R.mipmap.head_mail);
                    request.error(R.mipmap.head_mail);
                    request.into(new FirstHeadTarget(this));
                }
                // The name falls back from nickname to a masked mobile number to empty text. A
                // mobile of only spaces counts as absent because it is trimmed for the check,
                // while the masker receives the untrimmed value.
                if (!TextUtils.isEmpty(loveList.get(0).nickName)) {
                    firstNameTv.setText(loveList.get(0).nickName);
                } else if (loveList.get(0).mobile != null && !TextUtils.isEmpty(loveList.get(0).mobile.trim())) {
                    String phoneNumber = PhoneUtils2.maskPhoneNumber(loveList.get(0).mobile);
                    firstNameTv.setText(phoneNumber);
                } else {
                    firstNameTv.setText("");
                }
                // money becomes its string form by concatenation with "" before formatMoney.
                firstMoneyTv.setText(ImageUrlUtils.formatMoney("" + loveList.get(0).money));
                // VISIBLE is set on every successful fill because an earlier empty result may have
                // left the slot INVISIBLE.
                firstHeadLayout.setVisibility(View.VISIBLE);
                firstMoneyLayout.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the slot's space, so the other two slots stay
                // in place.
                firstHeadLayout.setVisibility(View.INVISIBLE);
                firstMoneyLayout.setVisibility(View.INVISIBLE);
            }

            // The second slot fills only with at least two donors; with exactly one, slots two and
            // three become INVISIBLE.
            if (loveList.size() > 1) {
                if (!TextUtils.isEmpty(loveList.get(1).headerPic)) {
                    DrawableTypeRequest<String> request = Glide.with(context)
                            .load(ImageUrlUtils.getFullUrl(loveList.get(1).headerPic));
                    request.placeholder(R.mipmap.head_mail);
                    request.error(R.mipmap.head_mail);
                    request.into(new SecondHeadTarget(this));
                }
                if (!TextUtils.isEmpty(loveList.get(1).nickName)) {
                    secondNameTv.setText(loveList.get(1).nickName);
                } else if (loveList.get(1).mobile != null && !TextUtils.isEmpty(loveList.get(1).mobile.trim())) {
                    String phoneNumber = PhoneUtils2.maskPhoneNumber(loveList.get(1).mobile);
                    secondNameTv.setText(phoneNumber);
                } else {
                    secondNameTv.setText("");
                }
                secondMoneyTv.setText(ImageUrlUtils.formatMoney("" + loveList.get(1).money));
                secondHeadLayout.setVisibility(View.VISIBLE);
                secondMoneyLayout.setVisibility(View.VISIBLE);
            } else {
                secondHeadLayout.setVisibility(View.INVISIBLE);
                secondMoneyLayout.setVisibility(View.INVISIBLE);
            }

            // The third slot needs at least three donors; e.g. size 2 fills slots one and two and
            // hides slot three.
            if (loveList.size() > 2) {
                if (!TextUtils.isEmpty(loveList.get(2).headerPic)) {
                    DrawableTypeRequest<String> request = Glide.with(context)
                            .load(ImageUrlUtils.getFullUrl(loveList.get(2).headerPic));
                    request.placeholder(R.mipmap.head_mail);
                    request.error(R.mipmap.head_mail);
                    request.into(new ThirdHeadTarget(this));
                }
                if (!TextUtils.isEmpty(loveList.get(2).nickName)) {
                    thirdNameTv.setText(loveList.get(2).nickName);
                } else if (loveList.get(2).mobile != null && !TextUtils.isEmpty(loveList.get(2).mobile.trim())) {
                    String phoneNumber = PhoneUtils2.maskPhoneNumber(loveList.get(2).mobile);
                    thirdNameTv.setText(phoneNumber);
                } else {
                    thirdNameTv.setText("");
                }
                thirdMoneyTv.setText(ImageUrlUtils.formatMoney("" + loveList.get(2).money));
                thirdHeadLayout.setVisibility(View.VISIBLE);
                thirdMoneyLayout.setVisibility(View.VISIBLE);
            } else {
                thirdHeadLayout.setVisibility(View.INVISIBLE);
                thirdMoneyLayout.setVisibility(View.INVISIBLE);
            }
            // The current user's own entry; when myLove is null, this row keeps its previous
            // image, name and amount.
            if (model.data.myLove != null) {
                LoveModel loveModel = model.data.myLove;
                if (!TextUtils.isEmpty(loveModel.headerPic)) {
                    DrawableTypeRequest<String> request = Glide.with(context)
                            .load(ImageUrlUtils.getFullUrl(loveModel.headerPic));
                    request.placeholder(R.mipmap.head_mail);
                    request.error(R.mipmap.head_mail);
                    request.into(new MyHeadTarget(this));
                }
                if (!TextUtils.isEmpty(loveModel.nickName)) {
                    mNameTv.setText(loveModel.nickName);
                } else if (loveModel.mobile != null && !TextUtils.isEmpty(loveModel.mobile.trim())) {
                    String phoneNumber = PhoneUtils2.maskPhoneNumber(loveModel.mobile);
                    mNameTv.setText(phoneNumber);
                } else {
                    mNameTv.setText("");
                }
                // Unlike the ranked entries, this uses sumMoney and passes it to formatMoney
                // directly.
                mMoneyTv.setText(ImageUrlUtils.formatMoney(loveModel.sumMoney));
            }

            // the top three are shown in the header, the rest go to the list
            if (loveList.size() > 3) {
                // Starts at index 3, so the first row is rank four; e.g. six donors add indexes 3
                // to 5, which the adapter labels 4 to 6. Entries are appended, which is why
                // onEventPay clears adapterList before loading again.
                for (int i = 3; i < loveList.size(); i++) {
                    adapterList.add(loveList.get(i));
                }
            }
            // Marks the list as complete after every successful load; no further page is requested
            // from here.
            adapter.showNoMoreFooter();
        } else {
            firstHeadLayout.setVisibility(View.INVISIBLE);
            firstMoneyLayout.setVisibility(View.INVISIBLE);
            secondHeadLayout.setVisibility(View.INVISIBLE);
            secondMoneyLayout.setVisibility(View.INVISIBLE);
            thirdHeadLayout.setVisibility(View.INVISIBLE);
            thirdMoneyLayout.setVisibility(View.INVISIBLE);
        }
        // Runs on both branches so the adapter re-reads adapterList after any change.
        adapter.notifyDataSetChanged();
    }
}
