/*
 * Shows a children's health mutual-aid plan screen with two expandable lists of fixed rule and
 * question text, live member counts, and buttons that open other screens, call customer service or
 * close. initView reads the plan from the launching intent. If one is present, it asks the
 * presenter for counts, which come back through showPlanCount. It then fills parallel title and
 * group lists and wraps each pair in its own adapter. The plan field is shared by initView and the
 * join button. Both lists share one expand listener that reads both adapters.
 */
package com.melrilia.cn.mvp.waterlove.help.child;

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
import com.melrilia.cn.mvp.waterlove.help.child.childrules.ChildRulesActivity;
import com.melrilia.cn.mvp.waterlove.help.middleyoung.notice.MiddleYoungNoticeActivity;
import com.melrilia.cn.view.MyExpandableListView;
import com.melrilia.cn.view.TopViewLayout;

import java.util.ArrayList;
import java.util.List;

public class ChildPlanActivity extends BaseActivity<PlanCountPresenter> implements PlanCountView {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.expandable_list)
    MyExpandableListView mExpandableListView;
    @BindView(R.id.expandable_list_q)
    MyExpandableListView mQExpandableListView;
    @BindView(R.id.tv_join_num)
    TextView mJoinNumTv;
    @BindView(R.id.tv_new_join)
    TextView mNewJoinTv;
    @BindView(R.id.tv_service_type)
    TextView mServiceTypeTv;
    @BindView(R.id.tv_service_type_desc)
    TextView mServiceTypeDescTv;
    @BindView(R.id.tv_accident_rules)
    TextView mAccidentRulesTv;
    @BindView(R.id.ll_work_require)
    LinearLayout mWorkRequireLl;
    @BindView(R.id.ll_evaluation_criteria)
    LinearLayout mEvaluationCriteriaLl;


    @BindView(R.id.tv_join_num_title)
    TextView mJoinNumTitleTv;
    @BindView(R.id.tv_new_join_title)
    TextView mNewJoinTitleTv;
    @BindView(R.id.tv_plan)
    TextView mPlanTv;


    /**
     * Adapter for the six plan-rule groups. ExclusiveGroupExpandListener reads its group count, so
     * it must be assigned before the user can expand anything.
     */
    private HelpRulesExpandableAdapter planRulesAdapter;
    /**
     * Group titles for the rule list. Index i here must match ruleGroups.get(i), so both lists
     * have to grow together and stay the same length.
     */
    private List<String> ruleTitles = new ArrayList();
    //用List表示数组，二维List表示二维数组
    private List<List<HelpRulesItemBean>> ruleGroups = new ArrayList();
    /**
     * Adapter for the four question groups. It is built the same way as planRulesAdapter but from
     * questionTitles and answerGroups.
     */
    private HelpRulesExpandableAdapter questionAdapter;
    private List<String> questionTitles = new ArrayList();
    //用List表示数组，二维List表示二维数组
    private List<List<HelpRulesItemBean>> answerGroups = new ArrayList();
    /**
     * Plan passed in under the "model" extra. It stays null if the launcher sent none, and then no
     * count request is made.
     */
    private PlanModel plan;

    @Override
    protected PlanCountPresenter createPresenter() {
        return  new PlanCountPresenter(this);
    }


    @Override
    protected int getLayoutId() {
        // Sets a transparent status bar as a side effect, besides returning the layout to inflate.
        BaseActivity.setStatusBarColor(this,R.color.transparent);

        return R.layout.activity_child_plan;
    }


    @OnClick({R.id.ll_accident_rules,R.id.ll_convention,R.id.tv_join,R.id.tv_call_phone,R.id.tv_finish})
    void click(View v){
        // One Intent is shared by all branches. Only the branches that start an activity give it a
        // target class.
        Intent intent = new Intent();
        switch (v.getId()){
            case R.id.ll_accident_rules://  计划规则
                intent.setClass(this,ChildRulesActivity.class);
                startActivity(intent);

                break;

            case R.id.ll_convention://会员公约
                intent.setClass(this,ConventionActivity.class);
                startActivity(intent);
                break;

            case R.id.tv_call_phone://联系客服
                // The number comes from a string resource, so changing the service line needs no
                // code change.
                showCallDialog(getResources().getString(R.string.customer_service_phone));
                break;

            case R.id.tv_join://立即参与
                intent.setClass(this,MiddleYoungNoticeActivity.class);
                // Without a plan the next screen still opens, but it gets no "model" extra.
                if(plan!=null){
                    intent.putExtra("model",plan);
                }

                startActivity(intent);

                break;
            case R.id.tv_finish:
                finish();

                break;

        }
    }
    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.white));
        // Must be read before the count request below, because that request uses plan.id.
        plan = getIntent().getParcelableExtra("model");
        if(plan!=null){
            //请求实时数据
            super.mPresenter.loadPlanCount(plan.id);
        }
        // The rule lists must be filled before the adapter is built, since the adapter receives
        // these same list objects.
        initRuleData();
        planRulesAdapter = new HelpRulesExpandableAdapter(ruleTitles,ruleGroups,this);
        // The same listener class is used for both lists, so expanding in either list collapses
        // groups in both.
        mExpandableListView.setOnGroupExpandListener(new ExclusiveGroupExpandListener());
        mExpandableListView.setAdapter(planRulesAdapter);

        initQuestionData();
        questionAdapter = new HelpRulesExpandableAdapter(questionTitles,answerGroups,this);

        mQExpandableListView.setOnGroupExpandListener(new ExclusiveGroupExpandListener());
        mQExpandableListView.setAdapter(questionAdapter);



        // Fixed texts for this plan replace whatever the layout holds. The work-requirement and
        // evaluation sections are hidden because this plan shows neither.
        mServiceTypeTv.setText("真实透明");
        mServiceTypeDescTv.setText("公估机构核实，全程公示");
        mAccidentRulesTv.setText("《少儿健康互助计划条款》");

        mWorkRequireLl.setVisibility(View.GONE);

        mEvaluationCriteriaLl.setVisibility(View.GONE);

    }


    private void initRuleData() {
        // Each title keeps a label and a value joined by "##". Values may carry font-colour markup
        // for the highlighted amounts. New entries should follow the same format.
        ruleTitles.add("加入条件##出生后30天-17周岁，身体健康");
        ruleTitles.add("互助范围##白血病、癌症等50种大病");
        ruleTitles.add("互助额度##最高<font color=\"#179AFE\">30万元</font>互助金");
        ruleTitles.add("分摊规则##单次不超过<font color=\"#179AFE\">3元</font>，每年约<font color=\"#179AFE\">150元</font>");
        ruleTitles.add("互助延续##账户余额不低于<font color=\"#179AFE\">3元</font>即可");
        ruleTitles.add("等待期\t\t##180天（为防止带病加入）");

        // Each rule group holds exactly one item. That item can have top text, an optional table
        // and bottom text.
        List<HelpRulesItemBean> ruleItems1 = new ArrayList();

        HelpRulesItemBean item1 = new HelpRulesItemBean();

        List<HelpRulesItemTableBean> table1 = new ArrayList();
        // A fresh bean is created before every row. Reusing one instance would add the same object
        // several times, and every row would show the last values set.
        HelpRulesItemTableBean tableItem1 = new HelpRulesItemTableBean();

        item1.topContent = "1.加入年龄：出生后30天-17周岁\n" +
                "2.互助年龄：出生后30天-17周岁，年满18周岁后将自动转入中青年抗癌计划，继续享受互助计划。\n" +
                "3.为保证公平性，加入者还需要保证加入计划时身体健康，未曾患有以下重大疾病：";
        tableItem1.title1 = "肿瘤\n原位癌\n癌前病变";
        tableItem1.title2 = "包括恶性肿瘤、白血病，但已确诊为良性息肉、囊肿、结节和赘生物且已治愈的除外";

        table1.add(tableItem1);

        tableItem1 = new HelpRulesItemTableBean();
        tableItem1.title1 = "心脑血管疾病";
        tableItem1.title2 = "心脏病（心功能2级以上）、冠心病（含心绞痛、心肌梗死等）、高血压（2级或以上）、脑血管/主动脉疾病";

        table1.add(tableItem1);

        tableItem1 = new HelpRulesItemTableBean();
        tableItem1.title1 = "慢性疾病";
        tableItem1.title2 = "糖尿病、甲亢（未治疗，症状严重）、支气管哮喘（重度或以上）、肝硬化、肾脏疾病";

        table1.add(tableItem1);

        tableItem1 = new HelpRulesItemTableBean();
        tableItem1.title1 = "传染性疾病";
        tableItem1.title2 = "病毒性肝炎、艾滋病、梅毒等";

        table1.add(tableItem1);

        tableItem1 = new HelpRulesItemTableBean();
        tableItem1.title1 = "其他";
        tableItem1.title2 = "癫痫等精神科疾病、智力发育不全、身体残障等";

        table1.add(tableItem1);

        item1.table = table1;


        item1.bottomContent = "4.认同并承诺遵守《会员公约》及计划条款。";
        ruleItems1.add(item1);

        // This is group 0, which pairs with the first title, the joining conditions.
        ruleGroups.add(ruleItems1);


        List<HelpRulesItemBean> ruleItems2 = new ArrayList();

        HelpRulesItemBean item2 = new HelpRulesItemBean();

        item2.topContent = "涵盖恶性肿瘤（俗称癌症，包含白血病）、良性脑肿瘤、严重烧伤、重大器官移植、双耳失聪、双目失明等50种重大疾病。";
        ruleItems2.add(item2);
        ruleGroups.add(ruleItems2);


        List<HelpRulesItemBean> ruleItems3 = new ArrayList();

        HelpRulesItemBean item3 = new HelpRulesItemBean();
        List<HelpRulesItemTableBean> table3 = new ArrayList();
        HelpRulesItemTableBean tableItem3 = new HelpRulesItemTableBean();
        // The first row is the table header. The rows after it are data.
        tableItem3.title1 = "项目";
        tableItem3.title2 = "最高互助金额";
        table3.add(tableItem3);
        tableItem3 = new HelpRulesItemTableBean();
        tableItem3.title1 = "50种重大疾病";
        tableItem3.title2 = "30万元";
        table3.add(tableItem3);
        tableItem3 = new HelpRulesItemTableBean();
        tableItem3.title1 = "低度恶性肿瘤";
        tableItem3.title2 = "5万元";
        table3.add(tableItem3);
        item3.table = table3;

        item3.bottomContent = "* 低度恶性肿瘤:经医学专家认定属于预后较好、生存期长、治疗费用低的恶性肿瘤。";
        ruleItems3.add(item3);
        ruleGroups.add(ruleItems3);

        List<HelpRulesItemBean> ruleItems4 = new ArrayList();

        HelpRulesItemBean item4 = new HelpRulesItemBean();
        item4.topContent = "如有会员不幸患癌，其他会员会均摊帮助，单次均摊不超过3元。";
        List<HelpRulesItemTableBean> table4 = new ArrayList();
        HelpRulesItemTableBean tableItem4 = new HelpRulesItemTableBean();
        tableItem4.title1 = "会员总数";
        tableItem4.title2 = "均摊金额";
        // Three columns here. Each row's fund equals members times share, for example 50,000 × 3.0
        // = 150,000 and 1,000,000 × 0.3 = 300,000. The 300,000 cap is reached from 100,000 members
        // upward.
        tableItem4.title3 = "互助金";

        table4.add(tableItem4);
        tableItem4 = new HelpRulesItemTableBean();
        tableItem4.title1 = "5万人";
        tableItem4.title2 = "3.0元";
        tableItem4.title3 = "15万元";
        table4.add(tableItem4);
        tableItem4 = new HelpRulesItemTableBean();
        tableItem4.title1 = "10万人";
        tableItem4.title2 = "3.0元";
        tableItem4.title3 = "30万元";
        table4.add(tableItem4);
        tableItem4 = new HelpRulesItemTableBean();
        tableItem4.title1 = "30万人";
        tableItem4.title2 = "1.0元";
        tableItem4.title3 = "30万元";
        table4.add(tableItem4);
        tableItem4 = new HelpRulesItemTableBean();
        tableItem4.title1 = "100万人";
        tableItem4.title2 = "0.3元";
        tableItem4.title3 = "30万元";
        table4.add(tableItem4);
        item4.table = table4;
        item4.bottomContent = "说明：\n" +
                "(1) 如上表，会员数量越多，单次分摊金额越低。\n" +
                "(2) 会员账户余额归本人所有，只有发生互助时才会扣除相应金额。";

        ruleItems4.add(item4);
        ruleGroups.add(ruleItems4);


        List<HelpRulesItemBean> ruleItems5 = new ArrayList();

        HelpRulesItemBean item5 = new HelpRulesItemBean();
        item5.topContent = "如有会员不幸发生意外，其他会员会均摊帮助，单次均摊不超过3元。";
        List<HelpRulesItemTableBean> table5 = new ArrayList();
        HelpRulesItemTableBean tableItem5 = new HelpRulesItemTableBean();
        // Header row. The data rows below cover the balance ranges at or above 30, from 9 to 30,
        // from 3 to 30's lower band of 9, and below 3, each with its status.
        tableItem5.title1 = "余额";
        tableItem5.title2 = "余额状态";
        table5.add(tableItem5);
       tableItem5 = new HelpRulesItemTableBean();
        tableItem5.title1 = "余额≥30元";
        tableItem5.title2 = "充足";
        table5.add(tableItem5);
       tableItem5 = new HelpRulesItemTableBean();
        tableItem5.title1 = "9元≤余额<30元";
        tableItem5.title2 = "良，建议充值至30元以上，避免频繁充值";
        table5.add(tableItem5);
       tableItem5 = new HelpRulesItemTableBean();
        tableItem5.title1 = "3元≤余额<9元";
        tableItem5.title2 = "不足，建议及时充值，以免因余额不足失去互助";
        table5.add(tableItem5);
       tableItem5 = new HelpRulesItemTableBean();
        tableItem5.title1 = "余额<3元";
        tableItem5.title2 = "暂时失去互助，您可以在15天内充值以恢复互助，否则将自动退出";
        table5.add(tableItem5);
        item5.table = table5;
        item5.bottomContent = "说明：\n" +
                "(1) 余额低于9元时，我们会通过微信或短信提醒充值。\n" +
                "(2) 互助金由民生银行专户托管并定期公示。";

        ruleItems5.add(item5);
        ruleGroups.add(ruleItems5);


        // The waiting-period group has text only and no table, matching the sixth title.
        List<HelpRulesItemBean> ruleItems6 = new ArrayList();

        HelpRulesItemBean item6 = new HelpRulesItemBean();
        item6.topContent = "设置等待期的目的是为了防止已患病或者即将患病的人加入，即常说的逆选择。\n" +
                "在等待期内，若患病不可以申请互助金，但须履行分摊义务。等待期过后，会员如不幸罹患癌症，本计划项下的其他互助会员会为其发起互助。";
              ruleItems6.add(item6);
        ruleGroups.add(ruleItems6);

    }

    private void initQuestionData() {

        // Four questions. Their order must match the order in which answerGroups is filled below.
        questionTitles.add("Q1##已加入其它互助，还需加入吗？");
        questionTitles.add("Q2##怎么申请互助，以什么为凭证？");
        questionTitles.add("Q3##17岁可以加入吗？加入后互助多久？");
       questionTitles.add("Q4##小孩还没有身份证，怎么加入？");


        List<HelpRulesItemBean> questionItems1 = new ArrayList();

        HelpRulesItemBean item1 = new HelpRulesItemBean();

        item1.topContent = "还是需要的。患病后，治疗费用18-30万元。加入互助，又可多了一份互助。";
        questionItems1.add(item1);

        // Answer groups are added in the same order as questionTitles, one item per group.
        answerGroups.add(questionItems1);


        List<HelpRulesItemBean> questionItems2 = new ArrayList();

        HelpRulesItemBean item2 = new HelpRulesItemBean();

        item2.topContent = "如果患病了，可按照以下流程申请互助：\n" +
                "（1）拨打客服电话400-0000-000发起申请；\n" +
                "（2）第三方专业公估机构核实后，全平台公示；\n" +
                "（3）公示通过无异议，从互助金中划款。 \n" +
                "以“我的晨光”页面中已加入的计划为凭证。";


        questionItems2.add(item2);

        answerGroups.add(questionItems2);


        List<HelpRulesItemBean> questionItems3 = new ArrayList();

        HelpRulesItemBean item3 = new HelpRulesItemBean();

        item3.topContent = "本计划加入年龄为出生后30天-17周岁，包含17周岁。如果孩子今年17周岁，可以放心加入。\n" +
                "孩子年满18周岁时，会自动转入中青年抗癌计划，继续享受互助计划。";
 questionItems3.add(item3);

        answerGroups.add(questionItems3);


        List<HelpRulesItemBean> questionItems4 = new ArrayList();

        HelpRulesItemBean item4 = new HelpRulesItemBean();

        item4.topContent = "户口本上有小朋友的身份证号，您可以通过户口本查找。";
       questionItems4.add(item4);

        answerGroups.add(questionItems4);

    }


    // 展开某一组时收起两个列表中其他位置的组
    class ExclusiveGroupExpandListener implements ExpandableListView.OnGroupExpandListener {

        /**
         * Runs after any group in either list expands. For example, expanding group 1 in the rule
         * list collapses rule groups 0 and 2 to 5 and question groups 0, 2 and 3. Question group 1
         * stays as it was, because the position check is shared across both lists.
         */
        @Override
        public void onGroupExpand(int groupPosition) {
            // The loop is bounded by each adapter's own group count, so with 6 rules and 4
            // questions the index never goes past either list.
            for(int i=0;i<planRulesAdapter.getGroupCount();i++){
                if(groupPosition!=i){
                    mExpandableListView.collapseGroup(i);
                }
            }

            for(int i=0;i<questionAdapter.getGroupCount();i++){
                if(groupPosition!=i){
                    mQExpandableListView.collapseGroup(i);
                }
            }
        }
    }


    private void showCallDialog(final String phoneNumber) {
        // Confirmation goes first so a tap never dials right away. Dialing is left to
        // CallPhoneDialogListener with the same number. The cancel button has no listener, so it
        // only closes the dialog.
        AlertDialog.Builder dialog = new AlertDialog.Builder(super.mContext)
                .setTitle("是否拨打电话")
                .setMessage(phoneNumber)
                .setPositiveButton("拨打", new CallPhoneDialogListener(this,phoneNumber))
                .setNegativeButton("取消", null);
        dialog.show();
    }


    @Override
    public void showPlanCount(GetPlanCountModel model) {
        // A null response or missing data leaves both count views showing their previous text.
        if(model!=null&&model.data!=null){
            mJoinNumTv.setText(model.data.count);
            mNewJoinTv.setText(model.data.threeDayNum);
        }
    }
}
