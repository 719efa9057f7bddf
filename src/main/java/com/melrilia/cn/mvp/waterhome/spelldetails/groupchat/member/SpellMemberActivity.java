/*
 * Shows the members of one group order, handed in through the launching Intent, and lets the user
 * leave or kick members through confirmation popups. GroupMemberPresenter performs the actions and
 * reports back through onMemberKicked, onRoleChanged and onMemberListLoaded. Two of these end the
 * screen with RESULT_OK (-1) and a "type" extra of "kickOut" or "exitSpell". EventBus events that
 * match orderNo either reload the list or send the user to the order details. The members list is
 * shared with the adapter, so it is changed in place and then followed by notifyDataSetChanged.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat.member;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.event.SpellDynamicEvent;
import com.melrilia.cn.mvp.event.SpellKickOutEvent;
import com.melrilia.cn.mvp.main.service.MainReportService;
import com.melrilia.cn.mvp.waterhome.spelldetails.SpellDetailsActivity;
import com.melrilia.cn.mvp.waterhome.spelldetails.groupchat.GroupChatDataModel;
import com.melrilia.cn.mvp.waterhome.spelldetails.groupchat.GroupChatModel;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.MyRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpellMemberActivity extends BaseActivity<GroupMemberPresenter> implements GroupMemberView, GroupMemberAdapter.ItemClickListener {
    @BindView(R.id.iv_empty)
    ImageView mEmptyIv;
    @BindView(R.id.ll_empty)
    LinearLayout mEmptyLl;
    @BindView(R.id.tv_out_spell)
    TextView mOutSpellTv;
    @BindView(R.id.recycleview)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.tv_empty)
    TextView mEmptyTv;
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    /**
     * orderNo is matched against the groupNo of incoming events. It is also passed as "id" when
     * opening SpellDetailsActivity.
     */
    String orderNo;
    String spellId;
    private GroupMemberAdapter adapter;
    /**
     * onActivityResult only acts on results that come back with this request code.
     */
    int requestCode = 3;
    /**
     * This list object is given to the adapter in initView, so later changes must reuse the same
     * list rather than replace it.
     */
    List<GroupChatModel> members = new ArrayList<>();
    private String groupId;
    /**
     * Set to true when the current user appears in the list with imRole "0". It is passed to the
     * adapter when the adapter is created.
     */
    boolean isOwner;
    private String orderStatus;

    /**
     * Tells the caller, with RESULT_OK and type "exitSpell", that the user has left, then closes
     * this screen.
     */
    private void finishWithExitSpell() {
        Intent intent = new Intent();
        intent.putExtra("type", "exitSpell");
        setResult(-1, intent);
        finish();
    }

    private void showExitSpellPopup() {
        View popupView = LayoutInflater.from(this.context).inflate(R.layout.layout_popup_exit_spell, null);
        // Width and height of -1 mean MATCH_PARENT, and the true flag makes the popup focusable.
        final PopupWindow popupWindow = new PopupWindow(popupView, -1, -1, true);
        popupWindow.setOutsideTouchable(true);
        // The background drawable is set alongside setOutsideTouchable because older platform
        // versions need a background before an outside touch dismisses a PopupWindow.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new ExitPopupTouchListener(this));
        // 17 is Gravity.CENTER. The button listeners are attached after the popup is shown, using
        // the views inflated above.
        popupWindow.showAtLocation(popupView, 17, 0, 0);
        ((TextView) popupView.findViewById(R.id.tv_cancel)).setOnClickListener(new ExitPopupCancelListener(this, popupWindow));
        ((TextView) popupView.findViewById(R.id.tv_sure)).setOnClickListener(new ExitPopupConfirmListener(this, popupWindow));
    }

    @Override
    public void onMemberKicked(BaseModel baseModel) {
        if (baseModel != null) {
            Intent intent = new Intent();
            intent.putExtra("type", "kickOut");
            setResult(-1, intent);
            finish();
        }
    }

    @OnClick({R.id.tv_out_spell})
    void click(View v) {
        switch (v.getId()) {
            case R.id.tv_out_spell:
                showExitSpellPopup();
                return;
            default:
                return;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The screen finishes as "exitSpell" only on RESULT_OK (-1) together with request code 3.
        // For example, a cancelled result (0) is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1 && requestCode == this.requestCode) {
            finishWithExitSpell();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSpellDynamic(SpellDynamicEvent event) {
        if (event.isFlush && orderNo.equals(event.groupNo)) {
            this.presenter.loadMembers(AppConstants.token, ContextApplication.userInfo.imNo, groupId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSpellKickOut(SpellKickOutEvent event) {
        if (event.isKickOut && orderNo.equals(event.groupNo)) {
            if (MainReportService.isActivityOnTop(getApplicationContext(), SpellMemberActivity.class.getName())) {
                ToastUtils.showToast(this, "您已被发起人踢出了当前拼单");
            }
            Intent intent = new Intent(this, SpellDetailsActivity.class);
            intent.putExtra("id", orderNo);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void initView() {
        this.mTopview.setFinishActivity(this);
        this.mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        // The Intent must provide a "members" parcelable list, because the loop below goes through
        // it straight away.
        Intent intent = getIntent();
        this.members = intent.getParcelableArrayListExtra("members");
        this.orderNo = intent.getStringExtra("orderNo");
        this.orderStatus = intent.getStringExtra("orderStatus");
        this.groupId = intent.getStringExtra("groupId");
        // The ownership loop has to run before the adapter is built, because the adapter receives
        // isOwner as a boolean value at construction.
        for (GroupChatModel model : this.members) {
            if (ContextApplication.userInfo != null && "0".equals(model.imRole) && model.id.equals(ContextApplication.userInfo.memberId)) {
                this.isOwner = true;
            }
        }

        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        this.mRecyclerView.setOnScrollListener(new LoginScrollListener(this, this.mRecyclerView, false));
        this.adapter = new GroupMemberAdapter(this.context, this.members, this, this.orderStatus, isOwner);

        this.mRecyclerView.setAdapter(this.adapter);
        // Uses the same owner test as above, with the current member's imRole being "0", to
        // relabel the button for the order's owner.
        for (int i = 0; i < this.members.size(); i++) {
            if (ContextApplication.userInfo != null && this.members.get(i).id.equals(ContextApplication.userInfo.memberId) && "0".equals(this.members.get(i).imRole)) {
                this.mOutSpellTv.setText("关闭拼单");
            }
        }
        // 0 is View.VISIBLE. The button is shown whether or not the label was changed.
        this.mOutSpellTv.setVisibility(0);
    }

    /**
     * Builds the same kind of centred full-screen popup as the exit popup. The tapped position
     * goes to the confirm listener so it knows which member to act on.
     */
    private void showKickOutPopup(final int position) {
        View popupView = LayoutInflater.from(this.context).inflate(R.layout.layout_popup_kick_out, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, -1, -1, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new KickOutPopupTouchListener(this));
        popupWindow.showAtLocation(popupView, 17, 0, 0);
        ((TextView) popupView.findViewById(R.id.tv_cancel)).setOnClickListener(new KickOutPopupCancelListener(this, popupWindow));
        ((TextView) popupView.findViewById(R.id.tv_sure)).setOnClickListener(new KickOutPopupConfirmListener(this, popupWindow, position));
    }

    @Override
    public void onItemClick(View view, int position) {
        showKickOutPopup(position);
    }

    @Override
    public void onRoleChanged(BaseModel baseModel) {
        if (baseModel != null) {
            Intent intent = new Intent();
            intent.putExtra("type", "exitSpell");
            setResult(-1, intent);
            finish();
        }
    }

    @Override
    protected GroupMemberPresenter createPresenter() {
        return new GroupMemberPresenter(this);
    }

    @Override
    public void onMemberListLoaded(GroupChatDataModel model) {
        if (model != null) {
            List<GroupChatModel> list = model.data;
            if (list != null && list.size() > 0) {
                this.members.clear();
                this.adapter.notifyDataSetChanged();
                this.members.addAll(model.data);
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_spell_member;
    }

}
