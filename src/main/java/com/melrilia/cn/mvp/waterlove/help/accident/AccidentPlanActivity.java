/*
 * Builds the accident mutual-help plan page: live member counts, two expandable lists of fixed
 * rule and Q&A text, and buttons that open related screens. initView reads the PlanModel passed
 * under "model" and asks PlanCountPresenter for that plan's counts. It then fills each title list
 * and its detail list in matching index order and hands both to a HelpRulesExpandableAdapter. The
 * presenter reports back through showPlanCount, which writes the two count TextViews. All buttons
 * go through one click method, and the join button passes the same plan on to the notice screen.
 */
package com.melrilia.cn.mvp.waterlove.help.accident;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.waterlove.help.GetPlanCountModel;
import com.melrilia.cn.mvp.waterlove.help.PlanCountModel;
import com.melrilia.cn.mvp.waterlove.help.PlanCountPresenter;
import com.melrilia.cn.mvp.waterlove.help.PlanCountView;
import com.melrilia.cn.mvp.waterlove.help.PlanModel;
import com.melrilia.cn.mvp.waterlove.help.accident.accidentrules.AccidentRulesActivity;
import com.melrilia.cn.mvp.waterlove.help.accident.convention.ConventionActivity;
import com.melrilia.cn.mvp.waterlove.help.accident.notice.AccidentNoticeActivity;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.common.WebViewActivity;
import com.melrilia.cn.view.MyExpandableListView;
import com.melrilia.cn.view.TopViewLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The generic argument ties this screen to PlanCountPresenter, which createPresenter builds and
 * initView uses as mPresenter.
 */
public class AccidentPlanActivity extends BaseActivity<PlanCountPresenter> implements PlanCountView {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.tv_join_num_title)
    TextView mJoinNumTitleTv;
    @BindView(R.id.tv_join_num)
    TextView mJoinNumTv;
    @BindView(R.id.tv_new_join_title)
    TextView mNewJoinTitleTv;
    @BindView(R.id.tv_new_join)
    TextView mNewJoinTv;
    @BindView(R.id.tv_plan)
    TextView mPlanTv;
    @BindView(R.id.expandable_list)
    MyExpandableListView mExpandableListView;
    @BindView(R.id.expandable_list_q)
    MyExpandableListView mQExpandableListView;

    //互助规则数据
    private List<String> ruleTitles = new ArrayList<>();
    /**
     * Each inner list holds the detail beans for the title at the same index in ruleTitles, so
     * both lists must grow in step; initRules adds six titles and six detail lists.
     */
    private List<List<HelpRulesItemBean>> ruleDetails = new ArrayList<>();
    private HelpRulesExpandableAdapter ruleAdapter;

    //常见问题数据
    private List<String> questionTitles = new ArrayList<>();
    /**
     * Paired by index with questionTitles in the same way; initQuestions adds three of each.
     */
    private List<List<HelpRulesItemBean>> questionDetails = new ArrayList<>();
    private HelpRulesExpandableAdapter questionAdapter;

    /**
     * Comes from the "model" intent extra and may be null, in which case no count request is made
     * and the join screen gets no plan.
     */
    private PlanModel plan;

    @Override
    protected int getLayoutId() {
        // Sets a transparent status bar as a side effect before returning the layout resource.
        setStatusBarColor(this, R.color.transparent);
        return R.layout.activity_accident_plan;
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.white));
        plan = getIntent().getParcelableExtra("model");
        if (plan != null) {
            // Counts arrive later through showPlanCount; until then the count views keep whatever
            // the layout shows.
            mPresenter.loadPlanCount(plan.id);
        }
        // The title and detail lists are filled before setAdapter, so each list has all its groups
        // once attached.
        initRules();
        ruleAdapter = new HelpRulesExpandableAdapter(ruleTitles, ruleDetails, this);
        // Each list gets its own listener instance, but every instance collapses groups in both
        // lists.
        mExpandableListView.setOnGroupExpandListener(new GroupExpandListener());
        mExpandableListView.setAdapter(ruleAdapter);
        initQuestions();
        questionAdapter = new HelpRulesExpandableAdapter(questionTitles, questionDetails, this);
        mQExpandableListView.setOnGroupExpandListener(new GroupExpandListener());
        mQExpandableListView.setAdapter(questionAdapter);
    }

    /**
     * Appends the six rule groups in display order; detail list n must describe title n, so
     * reordering one side without the other mismatches headings and content.
     */
    private void initRules() {
        // Each title puts "##" between a heading and its text, and some titles embed font-colour
        // tags; how these are split and rendered is up to HelpRulesExpandableAdapter.
        ruleTitles.add("互助人群##中少年，老人，身体健康");
        ruleTitles.add("互助范围##意外身故和意外伤残");
        ruleTitles.add("互助额度##最高<font color=\"#179AFE\">10万元</font>互助金");
        ruleTitles.add("分摊规则##单次不超过<font color=\"#179AFE\">3元</font>，每年约<font color=\"#179AFE\">50元</font>");
        ruleTitles.add("互助延续##账户余额不低于<font color=\"#179AFE\">3元</font>即可");
        ruleTitles.add("等待期\t\t##30天");

        List<HelpRulesItemBean> detail1 = new ArrayList<>();
        HelpRulesItemBean detailBean = new HelpRulesItemBean();
        detailBean.topContent = "为保证公平性，加入者须满足以下条件：\n" +
                "1.年龄1至65周岁（年满66周岁自动退出计划）。\n" +
                "2.身体健康，能正常工作，无肢体运动功能或躯体感觉障碍，无器官移植史。\n" +
                "3.非港澳台居民。\n" +
                "4.符合《健康及职业要求》中的规定。\n" +
                "5.认同并承诺遵守《会员公约》以及本互助计划规则。";
        detail1.add(detailBean);

        ruleDetails.add(detail1);

        List<HelpRulesItemBean> detail2 = new ArrayList<>();
        HelpRulesItemBean detailBean2 = new HelpRulesItemBean();
        detailBean2.topContent = "意外身故：遭受意外事故，且自事故发生之日起180日内因同一原因身故的（不包括猝死）\n" +
                "意外伤残：遭受意外事故，并自该意外伤害发生之日起180日内因同一原因导致身体伤残的";
        detail2.add(detailBean2);

        ruleDetails.add(detail2);

        List<HelpRulesItemBean> detail3 = new ArrayList<>();
        HelpRulesItemBean detailBean3 = new HelpRulesItemBean();
        List<HelpRulesItemTableBean> table = new ArrayList<>();
        // The first bean of each table holds the column headings and later beans are data rows.
        HelpRulesItemTableBean tablesBean = new HelpRulesItemTableBean();
        tablesBean.title1 = "项目";
        tablesBean.title2 = "最高互助金";
        table.add(tablesBean);
        HelpRulesItemTableBean tablesBean2 = new HelpRulesItemTableBean();
        tablesBean2.title1 = "身故互助金";
        tablesBean2.title2 = "10万元";
        table.add(tablesBean2);
        HelpRulesItemTableBean tablesBean3 = new HelpRulesItemTableBean();
        tablesBean3.title1 = "伤残互助金";
        tablesBean3.title2 = "按《人身医疗伤残评定标准》规定的比例给付，累计最高：10万元";
        table.add(tablesBean3);
        detailBean3.table = table;
        detail3.add(detailBean3);

        ruleDetails.add(detail3);

        List<HelpRulesItemBean> detail4 = new ArrayList<>();
        HelpRulesItemBean detailBean4 = new HelpRulesItemBean();
        detailBean4.topContent = "如有会员不幸发生意外，其他会员会均摊帮助，单次均摊不超过3元。";
        List<HelpRulesItemTableBean> table4 = new ArrayList<>();
        // Every row multiplies out to the same payout: 5万 members × 2.0元, 10万 × 1.0元, 50万 × 0.2元
        // and 100万 × 0.1元 each give 10万元.
        HelpRulesItemTableBean tablesBean4 = new HelpRulesItemTableBean();
        tablesBean4.title1 = "会员总数";
        tablesBean4.title2 = "均摊金额";
        // Only this table sets title3, giving it a third column; the other tables leave it unset.
        tablesBean4.title3 = "互助金";
        table4.add(tablesBean4);
        HelpRulesItemTableBean tablesBean4_2 = new HelpRulesItemTableBean();
        tablesBean4_2.title1 = "5万人";
        tablesBean4_2.title2 = "2.0元";
        tablesBean4_2.title3 = "10万元";
        table4.add(tablesBean4_2);
        HelpRulesItemTableBean tablesBean4_3 = new HelpRulesItemTableBean();
        tablesBean4_3.title1 = "10万人";
        tablesBean4_3.title2 = "1.0元";
        tablesBean4_3.title3 = "10万元";
        table4.add(tablesBean4_3);
        HelpRulesItemTableBean tablesBean4_4 = new HelpRulesItemTableBean();
        tablesBean4_4.title1 = "50万人";
        tablesBean4_4.title2 = "0.2元";
        tablesBean4_4.title3 = "10万元";
        table4.add(tablesBean4_4);
        HelpRulesItemTableBean tablesBean4_5 = new HelpRulesItemTableBean();
        tablesBean4_5.title1 = "100万人";
        tablesBean4_5.title2 = "0.1元";
        tablesBean4_5.title3 = "10万元";
        table4.add(tablesBean4_5);
        detailBean4.table = table4;
        detailBean4.bottomContent = "说明：\n(1) 如上表，会员数量越多，单次分摊金额越低。\n(2) 会员账户余额归本人所有，只有发生互助时才会扣除相应金额。";
        detail4.add(detailBean4);

        ruleDetails.add(detail4);

        List<HelpRulesItemBean> detail5 = new ArrayList<>();
        HelpRulesItemBean detailBean5 = new HelpRulesItemBean();
        detailBean5.topContent = "如有会员不幸发生意外，其他会员会均摊帮助，单次均摊不超过3元。";
        List<HelpRulesItemTableBean> table5 = new ArrayList<>();
        // The rows split balances at 30元, 9元 and 3元; the 3元 floor matches the continuation rule in
        // the fifth title.
        HelpRulesItemTableBean tablesBean5 = new HelpRulesItemTableBean();
        tablesBean5.title1 = "余额";
        tablesBean5.title2 = "余额状态";
        table5.add(tablesBean5);
        HelpRulesItemTableBean tablesBean5_2 = new HelpRulesItemTableBean();
        tablesBean5_2.title1 = "余额≥30元";
        tablesBean5_2.title2 = "充足";
        table5.add(tablesBean5_2);
        HelpRulesItemTableBean tablesBean5_3 = new HelpRulesItemTableBean();
        tablesBean5_3.title1 = "9元≤余额<30元";
        tablesBean5_3.title2 = "良，建议充值至30元以上，避免频繁充值";
        table5.add(tablesBean5_3);
        HelpRulesItemTableBean tablesBean5_4 = new HelpRulesItemTableBean();
        tablesBean5_4.title1 = "3元≤余额<9元";
        tablesBean5_4.title2 = "不足，建议及时充值，以免因余额不足失去互助";
        table5.add(tablesBean5_4);
        HelpRulesItemTableBean tablesBean5_5 = new HelpRulesItemTableBean();
        tablesBean5_5.title1 = "余额<3元";
        tablesBean5_5.title2 = "暂时失去互助，您可以在15天内充值以恢复互助，否则将自动退出";
        table5.add(tablesBean5_5);
        detailBean5.table = table5;
        detailBean5.bottomContent = "说明：\n(1) 余额低于9元时，我们会通过微信或短信提醒充值。\n(2) 互助金由民生银行专户托管并定期公示。";
        detail5.add(detailBean5);

        ruleDetails.add(detail5);

        List<HelpRulesItemBean> detail6 = new ArrayList<>();
        HelpRulesItemBean detailBean6 = new HelpRulesItemBean();
        detailBean6.topContent = "设置等待期的目的是为了防止一些故意的、非正常的行为，导致发生损害广大互助群体利益的情况。\n" +
                "在等待期内，若发生意外不可以申请互助金，但须履行分摊义务。等待期过后，会员如不幸发生意外，本计划下的其他互助会员为其发起互助。";
        detail6.add(detailBean6);
        ruleDetails.add(detail6);
    }

    /**
     * Appends three question groups and their answers in the same index order as initRules, each
     * answer being a single bean with top text only.
     */
    private void initQuestions() {
        questionTitles.add("Q1##意外互助范围是什么？什么才算意外？");
        questionTitles.add("Q2##若遇不幸怎么申请互助？");
        questionTitles.add("Q3##我已经加入其它互助计划？");

        List<HelpRulesItemBean> q1 = new ArrayList<>();
        HelpRulesItemBean q1_bean = new HelpRulesItemBean();
        q1_bean.topContent = "“意外”需同时满足外来的、突发的、非本意的和非疾病的四个要素，符合此要求造成的身体伤残才可以在本计划中获得互助哦。\n" +
                "会员遭受意外伤害，并自该意外伤害发生之日起一百八十日内因该意外伤害导致身故或者身残的，其亲属或本人可发起求助申请。\n" +
                "其中意外伤残的标准以中国法医学会在2013年6月联合发布的《人身医疗伤残评定标准》对应的伤残等级，按比例进行互助。 ";
        q1.add(q1_bean);
        questionDetails.add(q1);

        List<HelpRulesItemBean> q2 = new ArrayList<>();
        HelpRulesItemBean q2_bean = new HelpRulesItemBean();
        q2_bean.topContent = "如果不幸发生意外，可按照以下流程申请互助\n" +
                "（1）拨打客服电话400-0000-000发起申请；\n" +
                "（2）第三方专业公估机构核实后，全平台公示；\n" +
                "（3）公示通过无异议，从互助金中划款。\n" +
                "以“我的滴水”页面中已加入的计划为凭证。";
        q2.add(q2_bean);
        questionDetails.add(q2);

        List<HelpRulesItemBean> q3 = new ArrayList<>();
        HelpRulesItemBean q3_bean = new HelpRulesItemBean();
        q3_bean.topContent = "双重互助，为您的健康保驾护航。";
        q3.add(q3_bean);
        questionDetails.add(q3);
    }

    @OnClick({R.id.ll_work_require, R.id.ll_evaluation_criteria, R.id.ll_convention, R.id.ll_accident_rules,
            R.id.tv_join, R.id.tv_finish})
    void click(View v) {
        // One Intent is created per click, and each case sets its own target class and extras
        // before starting it.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.ll_work_require://健康及职业要求
                intent.setClass(this, WebViewActivity.class);
                intent.putExtra("title", "健康及职业要求");
                intent.putExtra("url", AppConstants.host + "/plan/article/3");
                // Both article pages get hide_foot false, together with a title and a url made
                // from AppConstants.host plus an article path.
                intent.putExtra("hide_foot", false);
                startActivity(intent);
                break;
            case R.id.ll_evaluation_criteria://人身医疗伤残评定标准
                intent.setClass(this, WebViewActivity.class);
                intent.putExtra("title", "人身医疗伤残评定标准");
                intent.putExtra("url", AppConstants.host + "/plan/article/4");
                intent.putExtra("hide_foot", false);
                startActivity(intent);
                break;
            case R.id.ll_convention://会员公约
                intent.setClass(this, ConventionActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_accident_rules://互助规则
                intent.setClass(this, AccidentRulesActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_join:
                intent.setClass(this, AccidentNoticeActivity.class);
                // The plan is attached only when present, so the notice screen must cope with a
                // missing "model" extra.
                if (plan != null) {
                    intent.putExtra("model", plan);
                }
                startActivity(intent);
                break;
            case R.id.tv_finish:
                // tv_finish closes this screen without starting anything.
                finish();
                break;
        }
    }

    @Override
    public void showPlanCount(GetPlanCountModel model) {
        // Either a null response or null data leaves both count views unchanged.
        if (model != null) {
            PlanCountModel data = model.data;
            if (data != null) {
                mJoinNumTv.setText(data.count);
                mNewJoinTv.setText(model.data.threeDayNum);
            }
        }
    }

    // Expanding a group collapses every other group with a different index in both lists
    class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {

        @Override
        public void onGroupExpand(int i) {
            // Group indexes are compared across lists, so expanding rule group 2 collapses every
            // rule and question group except index 2 in each list; question group 2, if open,
            // stays open.
            for (int j = 0; j < ruleAdapter.getGroupCount(); j++) {
                if (i != j) {
                    mExpandableListView.collapseGroup(j);
                }
            }

            // The question list has three groups, so indexes 3 to 5 from the rule list never match
            // a question group, and all three question groups collapse.
            for (int j = 0; j < questionAdapter.getGroupCount(); j++) {
                if (i != j) {
                    mQExpandableListView.collapseGroup(j);
                }
            }
        }
    }

    @Override
    protected PlanCountPresenter createPresenter() {
        return new PlanCountPresenter(this);
    }
}
