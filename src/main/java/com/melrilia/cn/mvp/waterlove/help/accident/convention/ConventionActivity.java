/*
 * Displays a fixed, seven-section membership convention as an expandable list, with one group per
 * heading. initViews links the top bar to this activity, then has initTexts fill two parallel
 * lists: headings and per-section bodies. It passes both lists to ConventionAdapter and registers
 * a listener. That listener uses the adapter's group count to collapse every other group whenever
 * one opens, so at most one section is expanded by the user at a time. All text is hard-coded, and
 * nothing is loaded or saved.
 */
package com.melrilia.cn.mvp.waterlove.help.accident.convention;

import android.widget.ExpandableListView;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.view.TopViewLayout;

import java.util.ArrayList;
import java.util.List;

public class ConventionActivity extends BaseActivity {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.expandable_list)
    ExpandableListView mExpandableListView;

    /**
     * Group headings in display order; the heading at index i labels the body list at the same
     * index in sectionContents.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * One inner list per heading, holding that group's children. Each inner list here has exactly
     * one string, with clauses separated by \n, so every group shows a single child. Its size must
     * stay equal to titles, which is seven for both.
     */
    private List<List<String>> sectionContents = new ArrayList<>();
    /**
     * Read by GroupExpandListener for the group count, so it must be assigned before any group can
     * be expanded.
     */
    private ConventionAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_convention;
    }

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        // Runs before the adapter is built so both lists are already full when handed over. The
        // lists are fields and initTexts only appends, so a second call would add seven more
        // headings and bodies, giving fourteen groups.
        initTexts();
        adapter = new ConventionAdapter(titles,sectionContents,this);
        // The listener reads the adapter field set on the line above rather than a captured value.
        mExpandableListView.setOnGroupExpandListener(new GroupExpandListener());
        mExpandableListView.setAdapter(adapter);
    }

    /**
     * Adds all seven headings first, then one body list per heading in the same order. Inserting a
     * section means adding to both halves at matching positions.
     */
    private void initTexts() {
        titles.add("一、说明");
        titles.add("二、定义");
        titles.add("三、本公约的构成及效力");
        titles.add("四、权利义务");
        titles.add("五、资金管理");
        titles.add("六、公约终止和退出公约");
        titles.add("七、公约解释权");

        // Body for group 0; its two numbered clauses are kept in one child string joined by a
        // newline.
        List<String> list = new ArrayList<>();
        list.add("1、滴水互助平台是示例科技集团所经营的预防会员未来风险的网络互助平台。本公约是滴水互助平台和会员（以下或简称“您”）共同遵守的约定。您要加入滴水互助平台请务必认真阅读本公约的全部内容。本公约一经您点击确认并同意接受，即对您产生法律效力。\n" +
                "2、如会员发现任何违反本公约约定的事情，请及时通知滴水互助平台。");
        sectionContents.add(list);

        List<String> list1 = new ArrayList<>();
        list1.add("1、会员：是注册会员和互助会员的统称。\n" +
                "2、注册会员：是指具有完全民事权利能力和民事行为能力，在滴水互助平台填写真实身份信息并完成注册流程的自然人和法人。\n" +
                "3、互助会员：是指加入滴水互助平台发起的互助计划的注册会员。\n" +
                "4、互助计划：是指滴水互助平台针对各类风险或事项所制定的互助会员之间相互帮助的规则，互助会员遵照规则内容享受互助权利，履行互助义务。\n" +
                "5、平台活动：是指滴水互助平台发起的互助计划之外的活动。\n" +
                "6、互助申请人：是指发生互助计划约定的情形，需要获得其他会员互助的会员本人或其法定继承人。");
        sectionContents.add(list1);

        List<String> list2 = new ArrayList<>();
        list2.add("1、滴水互助平台有权根据实际情况适时修订本公约及各类互助计划规则，一经修订，将会用修订后的条款版本完全替代修订前的条款版本，并通过原有方式向所有会员公布。变更后的条款一经在滴水互助平台上公示，即发生法律效力，条款修订后的互助事件及相关一切服务都将按照新条款执行。\n" +
                "2、如您对本公约有任何疑问，应向滴水互助平台咨询。您不应以未阅读或不接受本公约的内容为由，主张本公约无效或要求撤销本公约。\n" +
                "3、您应该按照本公约约定行使权利并履行义务。如您不能接受本公约的约定，包括但不限于不能接受修订后的公约，则您应立即停止使用滴水互助平台针对会员提供的服务。如您继续使用滴水互助平台针对会员提供的服务，则表示您同意并接受本公约的约束。");
        sectionContents.add(list2);

        List<String> list3 = new ArrayList<>();
        // Longest body, for group 3. Its three lettered sub-parts, each with its own numbering
        // restarting at 1, all live inside this single child string rather than as separate
        // children.
        list3.add("（一）作为注册会员，您享有如下权利，也承担如下义务：\n" +
                "1、您有权浏览滴水互助平台公布的互助计划及平台活动信息；\n" +
                "2、您有权参与滴水互助平台发起的各种互助计划或平台活动；\n" +
                "3、您有义务向滴水互助平台提供真实准确的身份信息；\n" +
                "4、您有义务保证不在滴水互助平台上发布包含诈骗、非法、色情、淫秽、暴力等违反国家法律法规、政策的内容，不发表含有攻击性、侮辱性的言论。\n" +
                "（二）作为互助会员，您在注册会员的权利义务基础上，进一步享有如下权利，也承担如下义务：\n" +
                "1、您有义务根据互助计划向会员提供互助，也有权在需要时获得其他互助会员的互助；\n" +
                "2、您可获得滴水互助平台提供的信息、资料、咨询和服务，查看您本人参与互助计划的记录，了解您所参与的互助事件情况，并对该互助事件提出质疑；\n" +
                "3、一旦出现互助申请人通过提供虚假资料和信息而获得互助的情形，您有权委托滴水互助平台向互助申请人进行追偿；\n" +
                "4、您对滴水互助平台的计划有批评权、建议权和监督权；\n" +
                "5、您应确保您在滴水互助平台的注册身份及联系方式信息是真实准确的，否则您将无法获得互助；\n" +
                "6、您应及时关注滴水互助平台的互助事件信息，自行登录查看账户情况，了解互助流程，认真履行义务；不能以未收到滴水互助平台的通知为由要求平台承担任何责任；\n" +
                "7、一旦加入互助计划，即视为您授权滴水互助平台在有互助会员符合互助条件时，代您在个人充值账户里扣除相应金额以用于互助事宜；\n" +
                "8、您应及时关注个人充值账户的资金情况，保证充值账户有足够余额确保您履行互助义务；滴水互助平台的计划均设有互助金，您的账户余额不足扣款，将自动启用互助金履行互助义务，互助金额低于3元则需要在15天内进行充值，否则自动退出计划，期间账户会冻结，冻结期间不享受互助计划，充值大于3元之后，解除冻结并且恢复享受互助计划的权利。您选择加入不同的计划将按照计划规则分别存入互助金；不同计划互助金不通用，任一计划的互助金不足不影响其他计划的互助会员权益。\n" +
                "9、如您有一次因为任何原因未能履行互助义务，视为您自动退出互助计划；\n" +
                "10、您应妥善保管在滴水互助平台的用户名和密码，凡使用您的用户名和密码登陆滴水互助平台进行的一切操作，均视为您本人的行为，一切责任由您本人承担； \n" +
                "11、申请互助的会员有义务就互助事件提供真实完整的资料，否则将被取消获得互助的资格；\n" +
                "12、您同意滴水互助平台可单方面判断并决定，如果您违反本公约或互助计划规则，未履行互助义务，或出现伤害滴水互助平台和其他会员的行为，滴水互助平台可以终止您的密码、账号或某些服务的使用，并可将您在滴水互助平台服务中留存的任何内容加以移除或删除，同时对您终止部分或全部服务；\n" +
                "13、您了解并同意依本公约，无需进行事先通知，滴水互助平台可在发现任何不适宜内容时，立即关闭或删除您的账户及其账户中所有相关信息及文件，并暂时或永久禁止您继续使用前述文件或账户；\n" +
                "14、您的账户因前款所述原因被终止使用或因平台停止运作等原因被关闭时，您有权要求滴水互助平台退回个人充值账户中的现金余额，但无权要求滴水互助平台或其他会员在您未来发生互助事件时对您发起互助。\n" +
                "（三）滴水互助平台享有如下权利，也承担如下义务：\n" +
                "1、滴水互助平台有权制定各项互助计划并发起会员互助；\n" +
                "2、滴水互助平台有权对互助会员的互助申请进行审核，并最终决定会员是否可以获得互助；\n" +
                "3、滴水互助平台有权对互助会员存放于滴水互助平台上的资金进行管理；\n" +
                "4、在互助会员符合互助条件时，滴水互助平台有权在会员个人充值账户里代为扣款并将互助资金划拨给互助申请人；\n" +
                "5、在出现互助申请人通过提供虚假资料和信息而获得互助的情形时，滴水互助平台有义务代全体互助会员向互助申请人追偿；\n" +
                "6、示例科技集团因客观或政策原因无法继续运作滴水互助平台，或会员数量低于一定数量时，有权关闭滴水互助平台，在此情形下，滴水互助平台必须将会员个人充值账户中的余额全部退还会员；\n" +
                "7、滴水互助平台涉及到互联网服务，可能会受到各个环节不稳定因素的影响。因此服务存在不可抗力、计算机病毒或黑客攻击、系统不稳定、会员所在位置、会员关机以及其他任何技术、互联网络、通信线路原因等造成的服务中断或不能满足会员要求的风险，互助平台不作任何担保。对因此导致会员不能发送和接受阅读消息、或接发错消息，滴水互助平台不承担任何责任；\n" +
                "8、如滴水互助平台的系统发生故障影响服务的正常运行，滴水互助平台承诺在第一时间内与相关单位配合，及时处理进行修复。但会员因此而产生的间接损失，滴水互助平台不承担责任。此外，滴水互助平台保留不经事先通知为维修保养、升级或其他目的暂停服务任何部分的权利；\n" +
                "9、滴水互助平台属于群体类平台，参与互助的会员个人之间除互助事件之外引发的任何纠纷滴水互助平台将不负责任；\n" +
                "10、会员公然侮辱他人或者捏造事实诽谤他人或平台的，或者进行其他恶意攻击的，滴水互助平台有权不为该会员提供服务并有权追偿会员给平台造成的损失。");
        sectionContents.add(list3);

        List<String> list4 = new ArrayList<>();
        // Group 4's clauses use circled numerals for the sub-items under clause 1, all still
        // inside one string.
        list4.add("1、滴水互助平台对会员的充值资金进行管理。充值资金用于银行存款,资金产生的孳息，滴水互助平台将用于如下用途：\n" +
                "①支付联系会员的通讯费用\n" +
                "②支付会员充值、向会员划拨款项及资金托管产生的银行费用\n" +
                "③支付事件调查、审核的费用\n" +
                "④支付会员监督产生的费用（如公证费、监督会员差旅费等）\n" +
                "2、滴水互助平台在每个会员充值账户划扣互助金时，划扣的金额会精确到分位，如果划扣的总额超过最高互助金额，那么，超过最高互助金额的零头将汇入充值资金，用途同以上第1款。\n" +
                "3、会员只有退出互助计划后，才能向滴水互助平台申请提取该计划的互助金。\n" +
                "4、会员账户余额可以提现，单笔提现手续费5元。提取现金资金只能退到会员本人银行账户内。冻结金额不能申请提现。");
        sectionContents.add(list4);

        List<String> list5 = new ArrayList<>();
        // Group 5's second clause starts with a leading space before the numeral, so it will not
        // line up with the other clauses.
        list5.add("1、以下任一情形出现，本公约即终止：\n" +
                "（1）示例科技集团因各种原因而终止滴水互助平台运作的；\n" +
                "（2）不可抗力、政策因素致本公约终止的。\n" +
                " 2、以下任一情形出现，您即退出本公约：\n" +
                "（1）您违反了国家法律法规、政策、本公约或滴水互助平台发布的各类规则，滴水互助平台停止为您提供服务的；\n" +
                "（2）您本人不同意接受本公约约定或滴水互助平台发布的各类规则的；\n" +
                "（3）您不符合本公约约定的会员资格的。\n" +
                "3、本公约终止或您退出本公约，不影响您受本公约约束时所做的行为应承担的义务和责任。");
        sectionContents.add(list5);

        List<String> list6 = new ArrayList<>();
        // Final group, index 6, holds a single unnumbered sentence.
        list6.add("本公约的解释权归示例科技集团及滴水互助平台所有。");
        sectionContents.add(list6);
    }



    // Keeps only one group expanded at a time.
    class GroupExpandListener implements ExpandableListView.OnGroupExpandListener{

        @Override
        public void onGroupExpand(int groupPosition) {
            // For example, expanding group 2 of 7 calls collapseGroup on 0, 1, 3, 4, 5 and 6.
            // Groups that are already collapsed are simply passed to collapseGroup again.
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                // Skipping the just-expanded index keeps it open while all others close.
                if (groupPosition != i) {
                    mExpandableListView.collapseGroup(i);
                }
            }
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is supplied; all content for this screen is built locally in initTexts.
        return null;
    }

}
