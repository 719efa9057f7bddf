/*
 * Shows the middle-aged and elderly cancer plan rules as a five-group expandable list under a
 * titled top bar. add builds titles and sections side by side from fixed strings, and
 * AccidentRulesAdapter, reused from the accident package, renders them.
 */
package com.melrilia.cn.mvp.waterlove.help.middleold.rules;

import android.widget.ExpandableListView;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.mvp.waterlove.help.accident.accidentrules.AccidentRulesAdapter;
import com.melrilia.cn.mvp.waterlove.help.accident.accidentrules.AccidentRulesBean;
import com.melrilia.cn.view.TopViewLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The plan's rules as an expandable list: each section title is a group and its text the child.
 */
public class MiddleOldRulesActivity extends BaseActivity {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.expandable_list)
    ExpandableListView mExpandableListView;

    @Override
    protected int getLayoutId() {
        // The shared plan-rules layout; it must contain the topview and expandable_list views
        // bound above.
        return R.layout.activity_plan_rules;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null because this screen makes no requests; all of its text is built in
        // initViews.
        return null;
    }

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        mTopview.setTitle("中老年抗癌互助计划规则");
        // Kept in step by add, so titles.get(i) labels sections.get(i), and group order follows
        // the call order.
        List<String> titles = new ArrayList<>();
        List<List<AccidentRulesBean>> sections = new ArrayList<>();
        add(titles, sections, "一、互助范围", "加入本计划的会员，在观察期满后发生胃癌、肝癌等各种癌症，可申请互助。");
        add(titles, sections, "二、加入条件", "年龄51-65周岁，身体健康，符合健康及职业要求。");
        add(titles, sections, "三、观察期", "首次加入的会员观察期为180天，观察期内发生的事件不在互助范围内。");
        add(titles, sections, "四、互助金额", "单次事件最高可获得10万元互助金，由全体互助会员均摊。");
        add(titles, sections, "五、退出", "账户余额不足且未及时充值，或违反会员公约的，视为退出本计划。");
        mExpandableListView.setAdapter(new AccidentRulesAdapter(titles, sections, this));
    }

    /**
     * Puts one bean carrying the text into a fresh child list, so each group expands to a single
     * child. After five calls both lists hold 5 entries.
     */
    private static void add(List<String> titles, List<List<AccidentRulesBean>> sections, String title, String text) {
        AccidentRulesBean bean = new AccidentRulesBean();
        bean.topContent = text;
        List<AccidentRulesBean> children = new ArrayList<>();
        children.add(bean);
        titles.add(title);
        sections.add(children);
    }
}
