/*
 * Shows the details page of a youth and middle-age cancer mutual-aid plan: two expandable lists
 * (plan rules and a short Q&A) plus join statistics and navigation buttons. initViews reads the
 * optional PlanModel extra, asks PlanCountPresenter for participant counts when one is present,
 * and fills both lists from hard-coded text before handing them to HelpRulesExpandableAdapter
 * instances. The presenter reports back through showPlanCount, which writes the total and new-join
 * counts. Both lists share one expand listener that keeps a single group open. click routes taps
 * to the call dialog, the convention and rules screens, the join notice screen (forwarding the
 * same PlanModel), or closes the page.
 */
package com.melrilia.cn.mvp.waterlove.help.middleyoung;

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
import com.melrilia.cn.mvp.waterlove.help.middleyoung.notice.MiddleYoungNoticeActivity;
import com.melrilia.cn.mvp.waterlove.help.middleyoung.rules.MiddleYoungRulesActivity;
import com.melrilia.cn.view.MyExpandableListView;
import com.melrilia.cn.view.TopViewLayout;

import java.util.ArrayList;
import java.util.List;

public class MiddleYoungPlanActivity extends BaseActivity<PlanCountPresenter> implements PlanCountView {
    /**
     * The first expandable list shows the plan rules and the second the Q&A; each gets its own
     * adapter in initViews.
     */
    @BindView(R.id.expandable_list)
    MyExpandableListView mExpandableListView;
    @BindView(R.id.expandable_list_q)
    MyExpandableListView mQExpandableListView;
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.tv_service_type)
    TextView mServiceTypeTv;
    @BindView(R.id.tv_service_type_desc)
    TextView mServiceTypeDescTv;
    @BindView(R.id.tv_accident_rules)
    TextView mAccidentRulesTv;
    @BindView(R.id.tv_join_num)
    TextView mJoinNumTv;
    @BindView(R.id.tv_join_num_title)
    TextView mJoinNumTitleTv;
    @BindView(R.id.tv_new_join)
    TextView mNewJoinTv;
    @BindView(R.id.tv_new_join_title)
    TextView mNewJoinTitleTv;
    @BindView(R.id.tv_plan)
    TextView mPlanTv;
    @BindView(R.id.ll_evaluation_criteria)
    LinearLayout mEvaluationCriteriaLl;
    @BindView(R.id.ll_work_require)
    LinearLayout mWorkRequireLl;

    /**
     * Built in initViews from mTitles and mContents; the expand listener reads its group count.
     */
    private HelpRulesExpandableAdapter mPlanAdapter;
    /**
     * Parallel to mContents: the title at index i heads the content group at index i, so both
     * lists must gain entries in the same order.
     */
    private List<String> mTitles=new ArrayList<>();
    private List<List<HelpRulesItemBean>> mContents=new ArrayList<>();

    /**
     * Parallel pair for the Q&A list, kept aligned the same way as mTitles and mContents.
     */
    private List<String> mQTitles=new ArrayList<>();
    private List<List<HelpRulesItemBean>> mQAnswers=new ArrayList<>();

    private HelpRulesExpandableAdapter mQAdapter;
    /**
     * Stays null when the starting Intent carries no "model" extra; in that case no count is
     * requested and the join screen is opened without it.
     */
    private PlanModel mPlanModel;

    @Override
    protected int getLayoutId() {
        // Sets the status bar colour as a side effect before returning the layout resource.
        BaseActivity.setStatusBarColor(this,R.color.transparent);
        return R.layout.activity_middle_young_plan;
    }

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.white));
        // The PlanModel must be Parcelable to arrive through this extra, and it is sent on under
        // the same "model" key.
        mPlanModel = getIntent().getParcelableExtra("model");
        if (mPlanModel!=null){
            // The request runs only with a plan id; otherwise the count views keep whatever the
            // layout shows.
            presenter.loadPlanCount(mPlanModel.id);
        }
        // The lists are filled before each adapter is created from them.
        initPlanRules();
        mPlanAdapter = new HelpRulesExpandableAdapter(mTitles,mContents,this);
        // A fresh listener instance per list, but each one collapses groups in both lists, so it
        // relies on both adapters existing before the first expand.
        mExpandableListView.setOnGroupExpandListener(new CollapseOtherGroupsListener());
        mExpandableListView.setAdapter(mPlanAdapter);

        initQuestions();
        mQAdapter = new HelpRulesExpandableAdapter(mQTitles,mQAnswers,this);
        mQExpandableListView.setOnGroupExpandListener(new CollapseOtherGroupsListener());
        mQExpandableListView.setAdapter(mQAdapter);

        mServiceTypeTv.setText("真实透明");
        mServiceTypeDescTv.setText("公估机构核实，全程公示");
        mAccidentRulesTv.setText("《中青年抗癌计划条款》");
        // These two sections are hidden for this plan.
        mWorkRequireLl.setVisibility(View.GONE);
        mEvaluationCriteriaLl.setVisibility(View.GONE);
    }

    /**
     * 初始化计划规则
     */
    private void initPlanRules() {
        // Each title joins a label and a value with "##", and some values carry inline font-colour
        // markup; how the adapter splits and shows them is up to HelpRulesExpandableAdapter.
        mTitles.add("加入条件##18-50周岁，身体健康");
        mTitles.add("互助范围##胃癌、肝癌等各种癌症");
        mTitles.add("互助额度##最高<font color=\"#179AFE\">30万元</font>互助金");
        mTitles.add("分摊规则##单次不超过<font color=\"#179AFE\">3元</font>，每年约<font color=\"#179AFE\">150元</font>");
        mTitles.add("互助延续##账户余额不低于<font color=\"#179AFE\">3元</font>即可");
        mTitles.add("等待期\t\t##180天（为防止带病加入）");

        // Every content group is a list with one HelpRulesItemBean: topContent text, an optional
        // table of rows, then optional bottomContent text.
        List<HelpRulesItemBean> items_1 = new ArrayList<>();
        HelpRulesItemBean helpRulesItemBean_1 = new HelpRulesItemBean();
        List<HelpRulesItemTableBean>table_1=new ArrayList<>();

        helpRulesItemBean_1.topContent="1.加入年龄：18-50周岁\n" +
                "2.互助年龄：18-50周岁，年满51周岁后将自动转入中老年抗癌计划，继续享受互助计划。\n" +
                "3.为保证公平性，加入者还需要保证加入计划时身体健康，未曾患有以下重大疾病：";
        // The list is attached before rows are added; since it is the same object, the rows added
        // below still end up in the bean.
        helpRulesItemBean_1.table=table_1;
        HelpRulesItemTableBean item_1_1=new HelpRulesItemTableBean();
        item_1_1.title1="肿瘤\n原位癌\n癌前病变";
        item_1_1.title2="包括恶性肿瘤、白血病，但已确诊为良性息肉、囊肿、结节和赘生物且已治愈的除外";
        table_1.add(item_1_1);
        HelpRulesItemTableBean item_1_2=new HelpRulesItemTableBean();
        item_1_2.title1="心脑血管疾病";
        item_1_2.title2="心脏病（心功能2级以上）、冠心病（含心绞痛、心肌梗死等）、高血压（2级或以上）、脑血管/主动脉疾病";
        table_1.add(item_1_2);
        HelpRulesItemTableBean item_1_3=new HelpRulesItemTableBean();
        item_1_3.title1="慢性疾病";
        item_1_3.title2="糖尿病、甲亢（未治疗，症状严重）、支气管哮喘（重度或以上）、肝硬化、肾脏疾病";
        table_1.add(item_1_3);
        HelpRulesItemTableBean item_1_4=new HelpRulesItemTableBean();
        item_1_4.title1="传染性疾病";
        item_1_4.title2="病毒性肝炎、艾滋病、梅毒等";
        table_1.add(item_1_4);
        HelpRulesItemTableBean item_1_5=new HelpRulesItemTableBean();
        item_1_5.title1="其他";
        item_1_5.title2="癫痫等精神科疾病、智力发育不全、身体残障等";
        table_1.add(item_1_5);
        helpRulesItemBean_1.bottomContent="4.认同并承诺遵守《会员公约》及计划条款。";
        items_1.add(helpRulesItemBean_1);
        mContents.add(items_1);

        List<HelpRulesItemBean> items_2 = new ArrayList<>();
        HelpRulesItemBean helpRulesItemBean_2 = new HelpRulesItemBean();
        helpRulesItemBean_2.topContent="所有恶性肿瘤（癌症），但下列疾病不可互助：\n" +
                "(1) 原位癌及癌前病变；\n" +
                "(2) 相当于Binet分期方案A期程度的慢性淋巴细胞白血病；\n" +
                "(3) 相当于Ann Arbor分期方案I期程度的何杰金氏病；\n" +
                "(4) 皮肤癌（不包括恶性黑色素瘤及已发生转移的皮肤病）；\n" +
                "(5) TNM分期为T1N0M0期或者更轻分期的前列腺癌；\n" +
                "(6) 感染艾滋病病毒或者患艾滋病期间所患恶性肿瘤。";
        items_2.add(helpRulesItemBean_2);
        mContents.add(items_2);

        List<HelpRulesItemBean> items_3 = new ArrayList<>();
        HelpRulesItemBean helpRulesItemBean_3 = new HelpRulesItemBean();
        helpRulesItemBean_3.topContent="不同年龄段会员可获得的最高互助金额不同，具体如下：";
        items_3.add(helpRulesItemBean_3);
        List<HelpRulesItemTableBean>table_3=new ArrayList<>();
        helpRulesItemBean_3.table=table_3;
        // The first row of this table holds the column headings (age, severe cancer, low-grade
        // malignant tumour), with one data row per age band after it.
        HelpRulesItemTableBean item_3_title=new HelpRulesItemTableBean();
        item_3_title.title1="年龄(周岁)";
        item_3_title.title2="重度癌症";
        item_3_title.title3="低度恶性肿瘤";
        table_3.add(item_3_title);
        HelpRulesItemTableBean item_3_1=new HelpRulesItemTableBean();
        item_3_1.title1="18-30";
        item_3_1.title2="30万元";
        item_3_1.title3="5万元";
        table_3.add(item_3_1);
        HelpRulesItemTableBean item_3_2=new HelpRulesItemTableBean();
        item_3_2.title1="31-40";
        item_3_2.title2="25万元";
        item_3_2.title3="5万元";
        table_3.add(item_3_2);
        HelpRulesItemTableBean item_3_3=new HelpRulesItemTableBean();
        item_3_3.title1="41-50";
        item_3_3.title2="20万元";
        item_3_3.title3="5万元";
        table_3.add(item_3_3);
        // Set after the bean is added to items_3; the list holds the same object, so the text is
        // still shown.
        helpRulesItemBean_3.bottomContent="* 低度恶性肿瘤:经医学专家认定属于预后较好、生存期长、治疗费用低的恶性肿瘤。";
        mContents.add(items_3);

        List<HelpRulesItemBean> items_4 = new ArrayList<>();
        HelpRulesItemBean helpRulesItemBean_4 = new HelpRulesItemBean();
        helpRulesItemBean_4.topContent="如有会员不幸患癌，其他会员会均摊帮助，单次均摊不超过3元。";
        List<HelpRulesItemTableBean>table_4=new ArrayList<>();
        // Heading row has three columns, while the data rows below also fill title4 and title5.
        HelpRulesItemTableBean table_4_title=new HelpRulesItemTableBean();
        table_4_title.title1="会员总数";
        table_4_title.title2="均摊金额";
        table_4_title.title3="互助金";
        table_4.add(table_4_title);
        HelpRulesItemTableBean table_4_1=new HelpRulesItemTableBean();
        table_4_1.title1="1万人";
        table_4_1.title2="3.0元";
        table_4_1.title3="3万元";
        table_4_1.title4="27万元";
        table_4_1.title5="30万元";
        table_4.add(table_4_1);
        HelpRulesItemTableBean table_4_2=new HelpRulesItemTableBean();
        table_4_2.title1="5万人";
        table_4_2.title2="3.0元";
        table_4_2.title3="15万元";
        table_4_2.title4="15万元";
        table_4_2.title5="30万元";
        table_4.add(table_4_2);
        HelpRulesItemTableBean table_4_3=new HelpRulesItemTableBean();
        table_4_3.title1="10万人";
        table_4_3.title2="3.0元";
        table_4_3.title3="30万元";
        table_4_3.title4="0";
        table_4_3.title5="30万元";
        table_4.add(table_4_3);
        HelpRulesItemTableBean table_4_4=new HelpRulesItemTableBean();
        table_4_4.title1="30万人";
        table_4_4.title2="1.0元";
        table_4_4.title3="30万元";
        table_4_4.title4="0";
        table_4_4.title5="30万元";
        table_4.add(table_4_4);
        HelpRulesItemTableBean table_4_5=new HelpRulesItemTableBean();
        table_4_5.title1="100万人";
        table_4_5.title2="0.3元";
        table_4_5.title3="30万元";
        table_4_5.title4="0";
        table_4_5.title5="30万元";
        table_4.add(table_4_5);
        // Unlike groups 1 and 3, the table is attached only after all its rows have been built.
        helpRulesItemBean_4.table=table_4;
        helpRulesItemBean_4.bottomContent="说明：\n" +
                "(1) 如上表，会员数量越多，单次分摊金额越低。\n" +
                "(2) 会员账户余额归本人所有，只有发生互助时才会扣除相应金额。\n" +
                "(3) 会员实际获得互助金额,由实际有效会员量决定。";
        items_4.add(helpRulesItemBean_4);
        mContents.add(items_4);

        List<HelpRulesItemBean> items_5 = new ArrayList<>();
        HelpRulesItemBean helpRulesItemBean_5 = new HelpRulesItemBean();
        helpRulesItemBean_5.topContent="如有会员不幸发生意外，其他会员会均摊帮助，单次均摊不超过3元。";
        List<HelpRulesItemTableBean>table_5=new ArrayList<>();
        HelpRulesItemTableBean table_5_title=new HelpRulesItemTableBean();
        table_5_title.title1="余额";
        table_5_title.title2="余额状态";
        table_5.add(table_5_title);
        HelpRulesItemTableBean table_5_1=new HelpRulesItemTableBean();
        table_5_1.title1="余额≥30元";
        table_5_1.title2="充足";
        table_5.add(table_5_1);
        HelpRulesItemTableBean table_5_2=new HelpRulesItemTableBean();
        table_5_2.title1="9元≤余额<30元";
        table_5_2.title2="良，建议充值至30元以上，避免频繁充值";
        table_5.add(table_5_2);
        HelpRulesItemTableBean table_5_3=new HelpRulesItemTableBean();
        table_5_3.title1="3元≤余额<9元";
        table_5_3.title2="不足，建议及时充值，以免因余额不足失去互助";
        table_5.add(table_5_3);
        HelpRulesItemTableBean table_5_4=new HelpRulesItemTableBean();
        table_5_4.title1="余额<3元";
        table_5_4.title2="暂时失去互助，您可以在15天内充值以恢复互助，否则将自动退出";
        table_5.add(table_5_4);
        helpRulesItemBean_5.table=table_5;
        helpRulesItemBean_5.bottomContent="说明：\n" +
                "(1) 余额低于9元时，我们会通过微信或短信提醒充值。\n" +
                "(2) 互助金由民生银行专户托管并定期公示。";
        items_5.add(helpRulesItemBean_5);
        mContents.add(items_5);

        // Sixth group (waiting period) is text only, matching the sixth title; leaving it out
        // would make the title count exceed the content count.
        List<HelpRulesItemBean> items_6 = new ArrayList<>();
        HelpRulesItemBean helpRulesItemBean_6 = new HelpRulesItemBean();
        helpRulesItemBean_6.topContent="设置等待期的目的是为了防止已患病或者即将患病的人加入，即常说的逆选择。\n" +
                "在等待期内，若患病不可以申请互助金，但须履行均摊义务。等待期过后，会员如不幸罹患癌症，本计划项下的其他互助会员会为其发起互助。";
        items_6.add(helpRulesItemBean_6);
        mContents.add(items_6);
    }

    /**
     * 初始化问答
     */
    private void initQuestions() {
        // Same "##" label-and-value format as the plan titles; each of the three questions has one
        // answer group added below in the same order.
        mQTitles.add("Q1##若遇不幸怎么申请互助？");
        mQTitles.add("Q2##已加入其它互助，还需加入吗？");
        mQTitles.add("Q3##快到50岁了加入后还能互助多久?");

        // Each answer group has a single bean with topContent only, no table or bottom text.
        List<HelpRulesItemBean> items_1 = new ArrayList<>();
        HelpRulesItemBean helpRulesItemBean_1 = new HelpRulesItemBean();
        helpRulesItemBean_1.topContent="如果患病了，可按照以下流程申请互助：\n" +
                "（1）拨打客服电话400-000-0000发起申请；\n" +
                "（2）第三方专业公估机构核实后，全平台公示；\n" +
                "（3）公示通过无异议，从互助金中划款。\n" +
                "以“我的互助”页面中已加入的计划为凭证。";
        items_1.add(helpRulesItemBean_1);
        mQAnswers.add(items_1);

        List<HelpRulesItemBean> items_2 = new ArrayList<>();
        HelpRulesItemBean helpRulesItemBean_2 = new HelpRulesItemBean();
        helpRulesItemBean_2.topContent=" 还是需要的。患病后，治疗费用18-30万元。加入互助，又可多了一份互助。";
        items_2.add(helpRulesItemBean_2);
        mQAnswers.add(items_2);

        List<HelpRulesItemBean> items_3 = new ArrayList<>();
        HelpRulesItemBean helpRulesItemBean_3 = new HelpRulesItemBean();
        helpRulesItemBean_3.topContent="本互助计划加入年龄为18-50周岁，包含18周岁和50周岁。如果今年50周岁，可以放心加入。\n" +
                "年满51周岁时，会自动转入面向中老年抗癌计划，继续享受互助计划。";
        items_3.add(helpRulesItemBean_3);
        mQAnswers.add(items_3);
    }

    @Override
    protected PlanCountPresenter createPresenter() {
        return new PlanCountPresenter(this);
    }

    /**
     * 显示计划参与总人数和新加入人数
     */
    @Override
    public void showPlanCount(GetPlanCountModel model) {
        // A null response or null data leaves both count views unchanged.
        if (model!=null&&model.data!=null){
            mJoinNumTv.setText(model.data.count);
            mNewJoinTv.setText(model.data.threeDayNum);
        }
    }

    /**
     * 一个展开，收起其他
     */
    class CollapseOtherGroupsListener implements ExpandableListView.OnGroupExpandListener{
        @Override
        public void onGroupExpand(int i) {
            // The index i of the expanded group is applied to both lists: every group in the plan
            // list except i collapses, and every group in the Q&A list except i collapses too. For
            // example, expanding plan group 3 collapses plan groups 0, 1, 2, 4 and 5 and, since
            // the Q&A list has only groups 0 to 2, all of its groups.
            int group = mPlanAdapter.getGroupCount();
            for (int j = 0; j < group; j++) {
                if (i != j ) {
                    mExpandableListView.collapseGroup(j);
                }
            }
            // Runs for both lists whichever one fired, so expanding a question also collapses plan
            // groups other than the same index.
            int group1 = mQAdapter.getGroupCount();
            for (int j = 0; j < group1; j++) {
                if (i != j ) {
                    mQExpandableListView.collapseGroup(j);
                }
            }
        }
    }

    @OnClick({R.id.tv_finish,R.id.tv_call_phone,R.id.tv_join,R.id.ll_convention,R.id.ll_accident_rules})
    void click(View v){
        // One Intent is created for every tap, even for the call and finish buttons that never use
        // it.
        Intent intent=new Intent();
        switch (v.getId()){
            case R.id.tv_call_phone:
                // The number comes from string resources and is only shown in a confirm dialog;
                // nothing is dialled unless the positive button is pressed.
                showCallConfirm(getResources().getString(R.string.customer_service_phone));
                break;
            case R.id.ll_convention:
                intent.setClass(this, ConventionActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_accident_rules:
                intent.setClass(this, MiddleYoungRulesActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_join:
                intent.setClass(this, MiddleYoungNoticeActivity.class);
                // Forwarded only when present, so MiddleYoungNoticeActivity may start without a
                // "model" extra.
                if (mPlanModel!=null){
                    intent.putExtra("model",mPlanModel);
                }
                startActivity(intent);
                break;
            case R.id.tv_finish:
                finish();
                break;
        }
    }

    /**
     * 拨打客服电话dialog
     */
    private void showCallConfirm(final String phone) {
        // The positive button hands the number to CallPhoneDialogListener; the negative button has
        // a null listener, so it only dismisses the dialog.
        new AlertDialog.Builder(mContext)
                .setTitle("是否拨打电话")
                .setMessage(phone)
                .setPositiveButton("拨打", new CallPhoneDialogListener(this, phone))
                .setNegativeButton("取消", null)
                .show();
    }
}
