/*
 * Shows a middle-aged and elderly cancer mutual-aid plan: member counts fetched through
 * PlanCountPresenter, plus two expandable lists of rules and questions built from fixed text.
 * initViews reads the PlanModel passed in the "model" extra, asks the presenter for counts when it
 * is present, and fills the summary and detail lists before handing them to adapters. The
 * presenter answers through showPlanCount. Taps on the rules, join, convention, finish and phone
 * views are routed by one click handler. The stored PlanModel is forwarded when the user continues
 * to the join notice screen.
 */
package com.melrilia.cn.mvp.waterlove.help.middleold;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.waterlove.help.GetPlanCountModel;
import com.melrilia.cn.mvp.waterlove.help.PlanCountPresenter;
import com.melrilia.cn.mvp.waterlove.help.PlanCountView;
import com.melrilia.cn.mvp.waterlove.help.PlanModel;
import com.melrilia.cn.mvp.waterlove.help.accident.HelpRulesExpandableAdapter;
import com.melrilia.cn.mvp.waterlove.help.accident.HelpRulesItemBean;
import com.melrilia.cn.mvp.waterlove.help.accident.HelpRulesItemTableBean;
import com.melrilia.cn.mvp.waterlove.help.accident.convention.ConventionActivity;
import com.melrilia.cn.mvp.waterlove.help.middleold.rules.MiddleOldRulesActivity;
import com.melrilia.cn.mvp.waterlove.help.middleyoung.notice.MiddleYoungNoticeActivity;
import com.melrilia.cn.view.MyExpandableListView;
import com.melrilia.cn.view.TopViewLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the PlanCountView for its own presenter, so count results come back into this activity.
 */
public class MiddleOldPlanActivity extends BaseActivity<PlanCountPresenter> implements PlanCountView {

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
    @BindView(R.id.tv_service_type)
    TextView mServiceTypeTv;
    @BindView(R.id.tv_service_type_desc)
    TextView mServiceTypeDescTv;
    @BindView(R.id.expandable_list)
    MyExpandableListView mExpandableListView;
    @BindView(R.id.expandable_list_q)
    MyExpandableListView mQExpandableListView;
    @BindView(R.id.tv_accident_rules)
    TextView mAccidentRulesTv;
    @BindView(R.id.tv_plan)
    TextView mPlanTv;
    @BindView(R.id.ll_work_require)
    LinearLayout mWorkRequireLl;
    @BindView(R.id.ll_evaluation_criteria)
    LinearLayout mEvaluationCriteriaLl;

    //计划类型
    private PlanModel planModel;

    /**
     * A fresh Intent is built on every tap, but only the three navigation cases use it; finish and
     * the phone prompt ignore it.
     */
    @OnClick({R.id.ll_accident_rules, R.id.tv_join, R.id.tv_finish, R.id.tv_call_phone, R.id.ll_convention})
    void click(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            //中老年抗癌计划条款
            case R.id.ll_accident_rules:
                intent.setClass(this, MiddleOldRulesActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_join:
                intent.setClass(this, MiddleYoungNoticeActivity.class);
                if (planModel != null) {
                    // Without a model the notice screen still opens, just with no "model" extra.
                    intent.putExtra("model", planModel);
                }
                startActivity(intent);
                break;
            case R.id.tv_finish:
                finish();
                break;
            case R.id.tv_call_phone:
                showDialPrompt(getResources().getString(R.string.customer_service_phone));
                break;
            case R.id.ll_convention:
                intent.setClass(this, ConventionActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Group i of the rule list pairs ruleSummaries.get(i) with ruleDetails.get(i), so both lists
     * must grow in the same order; initRuleData adds six of each.
     */
    private List<String> ruleSummaries = new ArrayList<>();
    private List<List<HelpRulesItemBean>> ruleDetails = new ArrayList<>();
    private HelpRulesExpandableAdapter ruleAdapter;

    /**
     * Same pairing for the question list: four summaries matched by four detail lists in
     * initQuestionData.
     */
    private List<String> questionSummaries = new ArrayList<>();
    private List<List<HelpRulesItemBean>> questionDetails = new ArrayList<>();
    private HelpRulesExpandableAdapter questionAdapter;

    /**
     * Appends to the fields without clearing them, so it must run once; a second call would
     * duplicate all six groups.
     */
    private void initRuleData() {
        //简介
        ruleSummaries.add("加入条件#" + "#51-65周岁，身体健康");
        ruleSummaries.add("互助范围#" + "#胃癌、肝癌等各种癌症");
        ruleSummaries.add("互助额度#" + "#最高<font color=\"#179AFE\">10万元</font>互助金");
        ruleSummaries.add("分摊规则#" + "#单次不超过<font color=\"#179AFE\">3元</font>，每年约<font color=\"#179AFE\">350元</font>");
        ruleSummaries.add("互助延续#" + "#账户余额不低于<font color=\"#179AFE\">3元</font>即可");
        ruleSummaries.add("等待期\t\t#" + "#180天（为防止带病加入）");
        //详细内容
        List<HelpRulesItemBean> ruleList = new ArrayList<>();
        // Each group's detail is a list holding a single item made of top text, an optional table
        // and bottom text.
        HelpRulesItemBean item = new HelpRulesItemBean();
        List<HelpRulesItemTableBean> tableList = new ArrayList<>();
        HelpRulesItemTableBean table = new HelpRulesItemTableBean();
        //项目区
        item.topContent = "1.加入年龄：51-65周岁\n" +
                "2.互助年龄：终身。年龄超过65周岁后，只要账户余额不低于3元即可持续享受互助计划。\n" +
                "3.为保证公平性，加入者还需要保证加入计划时身体健康，未曾患有以下重大疾病：";
        //表格区
        table.title1 = "肿瘤\n" +
                "原位癌\n" +
                "癌前病变";
        table.title2 = "包括恶性肿瘤、白血病，但已确诊为良性息肉、囊肿、结节和赘生物且已治愈的除外";
        tableList.add(table);
        // The row just added is still referenced by tableList, so a new bean is needed before
        // writing the next row; setting fields on the old one would overwrite that row.
        table = new HelpRulesItemTableBean();
        table.title1 = "心脑血管疾病";
        table.title2 = "心脏病（心功能2级以上）、冠心病（含心绞痛、心肌梗死等）、高血压（2级或以上）、脑血管/主动脉疾病";
        tableList.add(table);


        table = new HelpRulesItemTableBean();
        table.title1 = "慢性疾病";
        table.title2 = "糖尿病、甲亢（未治疗，症状严重）、支气管哮喘（重度或以上）、肝硬化、肾脏疾病";
        tableList.add(table);

        table = new HelpRulesItemTableBean();
        table.title1 = "传染性疾病";
        table.title2 = "病毒性肝炎、艾滋病、梅毒等";
        tableList.add(table);

        table = new HelpRulesItemTableBean();
        table.title1 = "其他";
        table.title2 = "癫痫等精神科疾病、智力发育不全、身体残障等";
        tableList.add(table);
        //放入item
        item.table = tableList;
        //底部
        item.bottomContent = "4.认同并承诺遵守《会员公约》及计划条款。";
        //放入items
        ruleList.add(item);
        ruleDetails.add(ruleList);

        //互助范围
        ruleList = new ArrayList<>();
        item = new HelpRulesItemBean();
        item.topContent = "所有恶性肿瘤（癌症），但下列疾病不可互助：\n" +
                "(1) 原位癌及癌前病变；\n" +
                "(2) 相当于Binet分期方案A期程度的慢性淋巴细胞白血病；\n" +
                "(3) 相当于Ann Arbor分期方案I期程度的何杰金氏病；\n" +
                "(4) 皮肤癌（不包括恶性黑色素瘤及已发生转移的皮肤病）；\n" +
                "(5) TNM分期为T1N0M0期或者更轻分期的前列腺癌；\n" +
                "(6) 感染艾滋病病毒或者患艾滋病期间所患恶性肿瘤。";
        //放入item
        ruleList.add(item);
        //放入items
        ruleDetails.add(ruleList);

        //互助额度
        ruleList = new ArrayList<>();
        item = new HelpRulesItemBean();
        item.topContent = "不同年龄段会员可获得的最高互助金额不同，具体如下：";
        // This group gets its own new table list, so the first group's rows are not shared.
        item.table = new ArrayList<>();
        //表格区
        table = new HelpRulesItemTableBean();
        // Rows that set title3 form a three-column table, while the rows of the join-conditions
        // table leave it unset.
        table.title1 = "年龄(周岁)";
        table.title2 = "重度癌症";
        table.title3 = "低度恶性肿瘤";
        item.table.add(table);

        table = new HelpRulesItemTableBean();
        table.title1 = "51-60";
        table.title2 = "10万元";
        table.title3 = "5万元";
        item.table.add(table);

        table = new HelpRulesItemTableBean();
        table.title1 = "61以上";
        table.title2 = "2万元";
        table.title3 = "2万元";
        item.table.add(table);

        //底部
        item.bottomContent = "* 低度恶性肿瘤:经医学专家认定属于预后较好、生存期长、治疗费用低的恶性肿瘤。";
        //放入items
        ruleList.add(item);
        //放入itemlist
        ruleDetails.add(ruleList);

        //分摊规则
        ruleList = new ArrayList<>();
        item = new HelpRulesItemBean();
        item.topContent = "如有会员不幸患癌，其他会员会均摊帮助，单次均摊不超过3元。";
        item.table = new ArrayList<>();
        //表格区
        table = new HelpRulesItemTableBean();
        table.title1 = "会员总数";
        table.title2 = "均摊金额";
        table.title3 = "互助金";
        item.table.add(table);

        table = new HelpRulesItemTableBean();
        table.title1 = "5万人";
        table.title2 = "2.0元";
        table.title3 = "10万元";
        item.table.add(table);

        table = new HelpRulesItemTableBean();
        table.title1 = "10万人";
        table.title2 = "1.0元";
        table.title3 = "10万元";
        item.table.add(table);

        table = new HelpRulesItemTableBean();
        table.title1 = "100万人";
        table.title2 = "0.1元";
        table.title3 = "10万元";
        item.table.add(table);
        //底部
        item.bottomContent = "说明：\n" +
                "(1) 如上表，会员数量越多，单次分摊金额越低。\n" +
                "(2) 会员账户余额归本人所有，只有发生互助时才会扣除相应金额。";
        //放入items
        ruleList.add(item);
        //放入itemlist
        ruleDetails.add(ruleList);

        //互助延续
        ruleList = new ArrayList<>();
        item = new HelpRulesItemBean();
        item.topContent = "如有会员不幸发生意外，其他会员会均摊帮助，单次均摊不超过3元。";
        item.table = new ArrayList<>();
        //表格区
        table = new HelpRulesItemTableBean();
        table.title1 = "余额";
        table.title2 = "余额状态";
        item.table.add(table);

        table = new HelpRulesItemTableBean();
        table.title1 = "余额≥30元";
        table.title2 = "充足";
        item.table.add(table);

        table = new HelpRulesItemTableBean();
        table.title1 = "9元≤余额<30元";
        table.title2 = "良，建议充值至30元以上，避免频繁充值";
        item.table.add(table);

        table = new HelpRulesItemTableBean();
        table.title1 = "3元≤余额<9元";
        table.title2 = "不足，建议及时充值，以免因余额不足失去互助";
        item.table.add(table);

        table = new HelpRulesItemTableBean();
        table.title1 = "余额<3元";
        table.title2 = "暂时失去互助，您可以在15天内充值以恢复互助，否则将自动退出";
        item.table.add(table);
        //底部
        item.bottomContent = "说明：\n" +
                "(1) 余额低于9元时，我们会通过微信或短信提醒充值。\n" +
                "(2) 互助金由民生银行专户托管并定期公示。";
        //放入items
        ruleList.add(item);
        //放入itemlist
        ruleDetails.add(ruleList);

        //等待期
        ruleList = new ArrayList<>();
        item = new HelpRulesItemBean();
        //项目区
        item.topContent = "设置等待期的目的是为了防止已患病或者即将患病的人加入，即常说的逆选择。\n" +
                "在等待期内，若患病不可以申请互助金，但须履行分摊义务。等待期过后，会员如不幸罹患癌症，本计划项下的其他互助会员会为其发起互助。";
        //放入items
        ruleList.add(item);
        //放入itemlist
        ruleDetails.add(ruleList);
    }

    /**
     * Builds the question groups the same way as the rules, but each detail item has only top text
     * and no table.
     */
    private void initQuestionData() {
        //问答简介
        questionSummaries.add("Q1" + "#" + "#已加入其它互助，还需加入吗？");
        questionSummaries.add("Q2" + "#" + "#怎么申请互助，以什么为凭证？");
        questionSummaries.add("Q3" + "#" + "#65岁能加入吗？加入后互助多久？");
        questionSummaries.add("Q4" + "#" + "#能帮父母外的其他长辈加入吗？");
        //问答详细
        List<HelpRulesItemBean> questionList;
        HelpRulesItemBean item;
        questionList = new ArrayList<>();
        item = new HelpRulesItemBean();
        //项目区
        item.topContent = "还是需要的。患病后，治疗费用18-30万元。加入互助，又可多了一份互助。";
        questionList.add(item);
        questionDetails.add(questionList);


        questionList = new ArrayList<>();
        item = new HelpRulesItemBean();
        //项目区
        item.topContent = "如果患病了，可按照以下流程申请互助：\n" +
                "（1）拨打客服电话400-0000-000发起申请；\n" +
                "（2）第三方专业公估机构核实后，全平台公示；\n" +
                "（3）公示通过无异议，从互助金中划款。 \n" +
                "以“我的晴川”页面中已加入的计划为凭证。";
        questionList.add(item);
        questionDetails.add(questionList);

        questionList = new ArrayList<>();
        item = new HelpRulesItemBean();
        //项目区
        item.topContent = "本计划加入年龄为51-65周岁，包含51周岁和65周岁。如果父母今年65周岁，可以放心加入。\n" +
                "之后，只要账户余额不低于3元，可以一直享受互助计划。";
        questionList.add(item);
        questionDetails.add(questionList);

        questionList = new ArrayList<>();
        item = new HelpRulesItemBean();
        //项目区
        item.topContent = "可以的，加入时填写被互助人的姓名、身份证号即可。";
        questionList.add(item);
        questionDetails.add(questionList);
    }

    /**
     * Uses mContext from the base activity. The positive button passes the number to
     * CallPhoneDialogListener, and the negative button has no listener, so it only closes the
     * dialog.
     */
    private void showDialPrompt(String phoneNumber) {
        new AlertDialog.Builder(mContext)
                .setTitle("是否拨打电话")
                .setMessage(phoneNumber)
                .setPositiveButton("拨打", new CallPhoneDialogListener(this, phoneNumber))
                .setNegativeButton("取消", null)
                .show();
    }


    // Expanding a group collapses every other group index in both lists
    class SingleExpandListener implements ExpandableListView.OnGroupExpandListener {

        /**
         * Works by group index only, and on both lists at once. Expanding rule group 2 collapses
         * rule groups 0, 1, 3, 4 and 5, and question groups 0, 1 and 3, but leaves question group
         * 2 as it was. It reads both adapters, so it relies on initViews having created both.
         */
        @Override
        public void onGroupExpand(int groupPosition) {
            for (int i = 0; i < ruleAdapter.getGroupCount(); i++) {
                if (groupPosition != i) {
                    mExpandableListView.collapseGroup(i);
                }
            }
            for (int i = 0; i < questionAdapter.getGroupCount(); i++) {
                if (groupPosition != i) {
                    mQExpandableListView.collapseGroup(i);
                }
            }
        }
    }


    @Override
    protected int getLayoutId() {
        // Sets the status bar colour as a side effect before returning the layout resource.
        setStatusBarColor(this, R.color.transparent);
        return R.layout.activity_middle_old_plan;
    }

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.white));

        //获取计划类型
        planModel = getIntent().getParcelableExtra("model");
        if (planModel != null) {
            // Counts are requested only when a model with an id was passed in; otherwise the count
            // views keep their layout text.
            mPresenter.loadPlanCount(planModel.id);
        }

        //设置信息
        initRuleData();
        ruleAdapter = new HelpRulesExpandableAdapter(ruleSummaries, ruleDetails, this);
        // Each list gets its own SingleExpandListener instance, but both instances act on both
        // lists.
        mExpandableListView.setOnGroupExpandListener(new SingleExpandListener());
        // The listener is attached before setAdapter, so it is in place before the user can expand
        // any group.
        mExpandableListView.setAdapter(ruleAdapter);

        initQuestionData();
        questionAdapter = new HelpRulesExpandableAdapter(questionSummaries, questionDetails, this);
        // The question adapter is created here, before the user can expand anything, which the
        // listener on the rule list depends on.
        mQExpandableListView.setOnGroupExpandListener(new SingleExpandListener());
        mQExpandableListView.setAdapter(questionAdapter);

        mServiceTypeTv.setText("真实透明");
        mServiceTypeDescTv.setText("公估机构核实，全程公示");
        mAccidentRulesTv.setText("《中老年抗癌计划条款》");
        // These two sections of the shared layout are hidden for this plan.
        mWorkRequireLl.setVisibility(View.GONE);
        mEvaluationCriteriaLl.setVisibility(View.GONE);
    }


    @Override
    public void showPlanCount(GetPlanCountModel model) {
        // If the model or its data is null, the views are left unchanged rather than cleared.
        if (model != null && model.data != null) {
            mJoinNumTv.setText(model.data.count);
            // threeDayNum fills the new-joiners view next to the total count.
            mNewJoinTv.setText(model.data.threeDayNum);
        }
    }

    @Override
    protected PlanCountPresenter createPresenter() {
        // Passing this as the view is what routes loadPlanCount results into showPlanCount.
        return new PlanCountPresenter(this);
    }

}
