/*
 * Help center screen: on start it asks the presenter for the article list of type "2". When the
 * callback delivers that list, each category becomes a group title and its articles become that
 * group's children in an expandable list. The view binding wires the call icon and the online
 * service row to click, which either opens a dial confirmation dialog or starts the online service
 * screen. An expand listener keeps only the most recently expanded group open.
 */
package com.melrilia.cn.mvp.personalcenter.helpcenter;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.waterhome.onlineservice.OnlineServiceActivity;
import com.melrilia.cn.view.MyExpandableListView;
import com.melrilia.cn.view.TopViewLayout;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterActivity extends BaseActivity<HelpCenterPresenter> implements HelpCenterView {
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.expandable_list)
    MyExpandableListView mExpandableListView;
    private HelpCenterAdapter adapter;

    /**
     * Parallel lists: index i of groupTitles and index i of childItems come from the same
     * category, and the adapter relies on that to pair each title with its articles.
     */
    private List<String> groupTitles = new ArrayList<>();
    private List<List<HelpCenterChildModel>> childItems = new ArrayList<>();

    @OnClick({R.id.iv_call_phone, R.id.ll_online_service})
    void click(View v) {
        switch (v.getId()) {
            case R.id.ll_online_service:
                Intent intent = new Intent();
                intent.setClass(context, OnlineServiceActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_call_phone:
                // The number comes from the customer_service_phone string resource; it is shown as
                // the dialog message and is also dialed by the confirm listener.
                String s = getResources().getString(R.string.customer_service_phone);
                showCallDialog(s);
                break;
        }
    }

    private void showCallDialog(String phone) {
        AlertDialog.Builder builder = new AlertDialog.Builder(super.context);
        builder.setTitle("是否拨打电话");
        builder.setMessage(phone);
        builder.setPositiveButton("拨打", new DialConfirmListener(this, phone));
        // A null listener on the negative button means cancel only closes the dialog.
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_center;
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        presenter.loadHelpCenterList("2");
    }

    @Override
    public void showHelpCenterData(HelpCenterDataModel data) {
        if (data != null) {
            // Nothing is built when the response or its list is null or empty, so the list gets no
            // adapter. Categories are appended to the existing lists, so a second delivery would
            // add them again.
            if (data.data != null && data.data.size() > 0) {
                for (HelpCenterModel helpCenterBean : data.data) {
                    groupTitles.add(helpCenterBean.name);
                    childItems.add(helpCenterBean.children);
                }
                adapter = new HelpCenterAdapter(groupTitles, childItems, this);
                mExpandableListView.setOnGroupExpandListener(new GroupExpandCollapseListener());
                mExpandableListView.setAdapter(adapter);
            }
        }
    }

    @Override
    protected HelpCenterPresenter createPresenter() {
        return new HelpCenterPresenter(this);
    }

    // keeps only one group expanded at a time
    class GroupExpandCollapseListener implements ExpandableListView.OnGroupExpandListener {

        @Override
        public void onGroupExpand(int groupPosition) {
            // Every group index other than the expanded one is collapsed. For example, with 4
            // groups, expanding group 2 collapses groups 0, 1 and 3.
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                if (groupPosition != i) {
                    mExpandableListView.collapseGroup(i);
                }
            }
        }
    }
}
