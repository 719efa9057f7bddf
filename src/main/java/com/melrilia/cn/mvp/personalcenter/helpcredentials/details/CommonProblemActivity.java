/*
 * Shows a fixed help screen of four expandable lists (an introduction, mutual-aid rules, fund
 * safety and joining), each filled with hard-coded question titles and one answer per question.
 * initViews handles one section after another: it fills the section's title and content lists,
 * wraps them in a HelpRulesExpandableAdapter, attaches a collapse listener and sets the adapter.
 * Within a section the two lists are paired by index, so title i is group i and contents entry i
 * holds that group's children. Every listener instance reads the four list views and adapters held
 * in the activity's fields, so expanding a group in any list changes all four.
 */
package com.melrilia.cn.mvp.personalcenter.helpcredentials.details;

import android.widget.ExpandableListView;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.mvp.waterlove.help.accident.HelpRulesExpandableAdapter;
import com.melrilia.cn.mvp.waterlove.help.accident.HelpRulesItemBean;
import com.melrilia.cn.view.MyExpandableListView;
import com.melrilia.cn.view.TopViewLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 常见问题
 */

public class CommonProblemActivity extends BaseActivity {

    @BindView(R.id.topview)
    TopViewLayout mTopview;

    @BindView(R.id.expandable_list_desc)
    MyExpandableListView mDescLW;
    @BindView(R.id.expandable_list_help)
    MyExpandableListView mHelpLW;
    @BindView(R.id.expandable_list_safety)
    MyExpandableListView mSafetyLW;
    @BindView(R.id.expandable_list_join)
    MyExpandableListView mJoinLW;

    /**
     * Read by CollapseOthersListener for its loop bound, so it must be assigned before any group
     * in any list can be expanded.
     */
    private HelpRulesExpandableAdapter descAdapter;
    /**
     * Group titles of the introduction list; descContents at the same index holds that group's
     * children, so the two lists must stay the same length.
     */
    private List<String> descTitles = new ArrayList<>();
    private List<List<HelpRulesItemBean>> descContents = new ArrayList<>();

    /**
     * The help, safety and join sections below keep the same title/content pairing by index as the
     * introduction section.
     */
    private HelpRulesExpandableAdapter helpAdapter;
    private List<String> helpTitles = new ArrayList<>();
    private List<List<HelpRulesItemBean>> helpContents = new ArrayList<>();

    private HelpRulesExpandableAdapter safetyAdapter;
    private List<String> safetyTitles = new ArrayList<>();
    private List<List<HelpRulesItemBean>> safetyContents = new ArrayList<>();

    private HelpRulesExpandableAdapter joinAdapter;
    private List<String> joinTitles = new ArrayList<>();
    private List<List<HelpRulesItemBean>> joinContents = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        // This layout must hold the top view and the four expandable lists bound above.
        return R.layout.activity_common_problem;
    }

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));

        // Each section is loaded before its adapter is built, so the adapter receives lists that
        // already hold every title and answer.
        loadIntro();
        descAdapter = new HelpRulesExpandableAdapter(descTitles, descContents, this);
        // Each list gets its own listener instance, but every instance collapses groups across all
        // four lists, not only in the list that fired.
        mDescLW.setOnGroupExpandListener(new CollapseOthersListener());
        mDescLW.setAdapter(descAdapter);

        loadHelpItems();
        helpAdapter = new HelpRulesExpandableAdapter(helpTitles, helpContents, this);
        mHelpLW.setOnGroupExpandListener(new CollapseOthersListener());
        mHelpLW.setAdapter(helpAdapter);

        loadSafetyItems();
        safetyAdapter = new HelpRulesExpandableAdapter(safetyTitles, safetyContents, this);
        mSafetyLW.setOnGroupExpandListener(new CollapseOthersListener());
        mSafetyLW.setAdapter(safetyAdapter);

        loadJoinItems();
        joinAdapter = new HelpRulesExpandableAdapter(joinTitles, joinContents, this);
        mJoinLW.setOnGroupExpandListener(new CollapseOthersListener());
        mJoinLW.setAdapter(joinAdapter);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used, since this screen only shows fixed text.
        return null;
    }

    /**
     * Adds one title and one single-item child list, so the introduction list has exactly one
     * group.
     */
    private void loadIntro() {
        descTitles.add("什么是清泉互助？");

        List<HelpRulesItemBean> itemBeen = new ArrayList<>();

        HelpRulesItemBean itemBean1 = new HelpRulesItemBean();
        // Only topContent is set; the answer is one text block whose paragraphs are split by \n.
        itemBean1.topContent = "“清泉互助是一个我助人人，人人助我的互联网互助平台，是一个真实可靠的互助社群。在这里，一人患病，众人均摊，大家互帮互助。\n" +
                               "当平台内其他会员需要帮助时，每人分摊最高3元给需要帮助的人，同时如果自己需要帮助，也会得到最高30万元的互助金（中老年抗癌计划和综合意外计划最高10万元）。\n" +
                               "您捐助的每一笔钱只用于互助他人，平台不收取任何管理费用。只要保证账户内余额高于3元就终生享受。 ";
        itemBeen.add(itemBean1);
        descContents.add(itemBeen);
    }

    /**
     * Adds four titles, then four single-item child lists in the same order, so title i lines up
     * with contents i.
     */
    private void loadHelpItems() {
        helpTitles.add("9元可以互助多久？");
        helpTitles.add("若遇不幸怎么申请互助？");
        helpTitles.add("什么是等待期？");
        helpTitles.add("如何扣费？");

        List<HelpRulesItemBean> itemBeen = new ArrayList<>();
        HelpRulesItemBean itemBean1 = new HelpRulesItemBean();
        itemBean1.topContent = "“9元是加入互助计划的预存费用。有会员患病（发生意外）需要帮助时，大家一起分摊费用， " +
                "从9元余额中扣款。只要您保持个人清泉账户余额不低于3元，就可以持续享受互助。\n" +
                "根据专业精算师计算，中青年抗癌计划和少儿健康互助计划预计每年花费约150元，中老年抗 癌计划预计每年花费约350元，综合意外互助计划预计每年花费约50元。";
        itemBeen.add(itemBean1);
        helpContents.add(itemBeen);

        List<HelpRulesItemBean> itemBeen1 = new ArrayList<>();
        HelpRulesItemBean itemBean2 = new HelpRulesItemBean();
        itemBean2.topContent = "如果患病了，可按照以下流程申请互助：\n" +
                "（1）拨打客服电话400-0000-000发起申请；\n" +
                "（2）第三方专业公估机构核实后，全平台公示；\n" +
                "（3）公示通过无异议，从互助金中划款。\n" +
                "以“我的清泉”页面中已加入的计划为凭证。";
        itemBeen1.add(itemBean2);
        helpContents.add(itemBeen1);

        List<HelpRulesItemBean> itemBeen2 = new ArrayList<>();
        HelpRulesItemBean itemBean3 = new HelpRulesItemBean();
        itemBean3.topContent = "为了绝大多数会员的权益，并尽可能把每个会员的互助支出降到最低，我们不允许有人带病加入计划。\n" +
                "设置等待观察期，是为了每个会员都是以健康的状态加入到互助计划。";
        itemBeen2.add(itemBean3);
        helpContents.add(itemBeen2);

        List<HelpRulesItemBean> itemBeen3 = new ArrayList<>();
        HelpRulesItemBean itemBean4 = new HelpRulesItemBean();
        itemBean4.topContent = "每个加入计划的用户都有一个清泉账户，您是几元加入的，您账户里就会有几元钱（如果您是9元加入的，账户里就是9元），" +
                "当有用户遭遇不幸需要帮助时，所有用户均摊互助金，均摊费用只会从您的清泉账户里扣除。";
        itemBeen3.add(itemBean4);
        helpContents.add(itemBeen3);
    }

    /**
     * Adds five titles and then five single-item child lists in matching order; inserting a
     * question means adding both at the same position.
     */
    private void loadJoinItems() {
        joinTitles.add("已加入其它互助计划，还需加入吗？");
        joinTitles.add("50岁加入哪个计划？加入后互助多久？");
        joinTitles.add("我可以帮其他人加入吗？");
        joinTitles.add("小孩还没有身份证，怎么加入？");
        joinTitles.add("加入互助计划后还可以退出吗？");

        List<HelpRulesItemBean> itemBeen = new ArrayList<>();
        HelpRulesItemBean itemBean1 = new HelpRulesItemBean();
        itemBean1.topContent = "还是需要的。患病后，治疗费用18~30万元，治疗期间收入大减。";
        itemBeen.add(itemBean1);
        joinContents.add(itemBeen);

        List<HelpRulesItemBean> itemBeen1 = new ArrayList<>();
        HelpRulesItemBean itemBean2 = new HelpRulesItemBean();
        itemBean2.topContent = "请加入中青年抗癌计划。中青年抗癌计划的加入年龄为18-50周岁，包含18周岁和50周岁。\n" +
                "加入后，年满51周岁时，会自动转入中老年抗癌计划，继续享受互助计划。";
        itemBeen1.add(itemBean2);
        joinContents.add(itemBeen1);

        List<HelpRulesItemBean> itemBeen2 = new ArrayList<>();
        HelpRulesItemBean itemBean3 = new HelpRulesItemBean();
        itemBean3.topContent = "可以的。加入时，您可以添加一个或多个被互助人，填写被互助人的姓名、身份证号即可。";
        itemBeen2.add(itemBean3);
        joinContents.add(itemBeen2);

        List<HelpRulesItemBean> itemBeen3 = new ArrayList<>();
        HelpRulesItemBean itemBean4 = new HelpRulesItemBean();
        itemBean4.topContent = "户口本上有小朋友的身份证号，您可以通过户口本查找。";
        itemBeen3.add(itemBean4);
        joinContents.add(itemBeen3);

        List<HelpRulesItemBean> itemBeen4 = new ArrayList<>();
        HelpRulesItemBean itemBean5 = new HelpRulesItemBean();
        itemBean5.topContent = "可以。您可以拨打客服电话400-0000-000申请，您的账户余额也会一并退还。但是每个计划需要扣除5元手续费,并且退出后如果再次加入，须再经历180天等待期。";
        itemBeen4.add(itemBean5);
        joinContents.add(itemBeen4);
    }

    /**
     * Adds three titles and then three single-item child lists in matching order.
     */
    private void loadSafetyItems() {
        safetyTitles.add("我们参加互助的资金安全吗？");
        safetyTitles.add("互助事件是真实的吗？");
        safetyTitles.add("如何让我患病时可以获得帮助？");

        List<HelpRulesItemBean> itemBeen = new ArrayList<>();
        HelpRulesItemBean itemBean1 = new HelpRulesItemBean();
        itemBean1.topContent = "“（1）会员互助金由中国民生银行专户托管，专款专用。\n" +
                "（2）会员账户余额归本人所有，只有发生互助时才会扣除相应金额。\n" +
                "（3）我们只会扣除您在清泉互助的账户余额，无法动用您微信钱包或个人银行账户中的资金，请放心加入。";
        itemBeen.add(itemBean1);
        safetyContents.add(itemBeen);

        List<HelpRulesItemBean> itemBeen1 = new ArrayList<>();
        HelpRulesItemBean itemBean2 = new HelpRulesItemBean();
        itemBean2.topContent = "（1）互助事件由第三方权威公估机构核实，专业调查证明事件真实。\n" +
                "（2）互助事件全平台公示，公示期间所有会员均可提出异议，全员参与监督。\n" +
                "（3）万一互助金拨款后发现有欺诈行为，清泉互助将义务代为追偿。";
        itemBeen1.add(itemBean2);
        safetyContents.add(itemBeen1);

        List<HelpRulesItemBean> itemBeen2 = new ArrayList<>();
        HelpRulesItemBean itemBean3 = new HelpRulesItemBean();
        itemBean3.topContent = "（1）加入互助，有会员患病需要帮助时，大家一起分摊费用。您获得帮助的唯一条件，就是您也要帮助别人。\n" +
                "（2）为确保会员账户余额充足，能及时帮助他人并持续享受互助计划，当会员账户余额不足时，我们会提醒会员及时充值。不足3元时，会员自动退出互助计划。";
        itemBeen2.add(itemBean3);
        safetyContents.add(itemBeen2);
    }

    /**
     * Collapses, in every list, each group whose index differs from groupPosition, whichever list
     * fired. For example, expanding group 1 of the help list collapses help groups 0, 2 and 3, the
     * single introduction group 0, safety groups 0 and 2 and join groups 0, 2, 3 and 4, while
     * group 1 of the safety and join lists stays as it was. Expanding group 0 anywhere leaves
     * group 0 untouched in all four lists.
     */
    class CollapseOthersListener implements ExpandableListView.OnGroupExpandListener {
        @Override
        public void onGroupExpand(int groupPosition) {
            // Loop bounds come from the adapters' group counts (1, 4, 3 and 5 here), so a question
            // added in a load method is covered without changing this listener.
            for (int i = 0; i < descAdapter.getGroupCount(); i++) {
                // Skipping the expanded index keeps the group just opened; collapsing it here
                // would undo the expand.
                if (groupPosition != i) {
                    mDescLW.collapseGroup(i);
                }
            }

            for (int i = 0; i < helpAdapter.getGroupCount(); i++) {
                if (groupPosition != i) {
                    mHelpLW.collapseGroup(i);
                }
            }

            for (int i = 0; i < safetyAdapter.getGroupCount(); i++) {
                if (groupPosition != i) {
                    mSafetyLW.collapseGroup(i);
                }
            }

            for (int i = 0; i < joinAdapter.getGroupCount(); i++) {
                if (groupPosition != i) {
                    mJoinLW.collapseGroup(i);
                }
            }
        }
    }
}
