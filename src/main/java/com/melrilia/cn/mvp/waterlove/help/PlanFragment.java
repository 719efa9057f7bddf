/*
 * Shows four mutual-aid plans that are built in code rather than fetched, passing them to a
 * PlanAdapter on the bound MyListView. An empty footer with padding is added below the list. The
 * fragment has no presenter, so nothing here is loaded from the network, and each plan's image is
 * a local drawable.
 */
package com.melrilia.cn.mvp.waterlove.help;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseFragment;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class PlanFragment extends BaseFragment {

    @BindView(R.id.recycleview)
    MyListView mListView;
    private PlanAdapter adapter;
    private List<PlanModel> planList = new ArrayList<>();

    @Override
    public void initViews() {
        // Clearing first keeps the list at exactly four entries if initViews runs again on the
        // same instance, instead of appending duplicates.
        planList.clear();
        //计划一
        PlanModel model1 = new PlanModel();
        model1.id = 1;
        model1.name = "综合意外互助计划";
        model1.money = "9";
        model1.maxmoney = "10";
        model1.disease = "意外身故,意外伤残";
        model1.age = "1-65周岁";
        model1.tips = "全面覆盖日常生活，出行，运动";
        // pic holds a drawable resource id, not an image URL, unlike the avatar paths used
        // elsewhere.
        model1.pic = R.mipmap.accident_plan;
        planList.add(model1);
        //计划二
        PlanModel model2 = new PlanModel();
        model2.id = 2;
        model2.name = "中青年抗癌互助计划";
        model2.money = "9";
        model2.maxmoney = "30";
        model2.disease = "胃癌，肝癌等各种癌症";
        model2.age = "18-50周岁";
        model2.tips = "拼搏，别忘了关心自己";
        model2.pic = R.mipmap.middle_young_plan;
        planList.add(model2);
        //计划三
        PlanModel model3 = new PlanModel();
        model3.id = 3;
        model3.name = "中老年抗癌互助计划";
        model3.money = "9";
        model3.maxmoney = "10";
        model3.disease = "胃癌，肝癌等各种癌症";
        model3.age = "51-65周岁";
        model3.tips = "给父母加入互助,孝心至诚";
        model3.pic = R.mipmap.middle_old_plan;
        planList.add(model3);
        //计划四
        PlanModel model4 = new PlanModel();
        model4.id = 4;
        model4.name = "少儿健康互助计划";
        model4.money = "9";
        model4.maxmoney = "30";
        model4.disease = "白血病，癌症等50种大病";
        model4.age = "出生后30天-17周岁";
        model4.tips = "成长需要一把保护伞";
        model4.pic = R.mipmap.child_plan;
        planList.add(model4);

        // The adapter receives this same list instance, so changes to planList after this point
        // are what the adapter sees.
        adapter = new PlanAdapter(super.context, planList);
        mListView.setAdapter(adapter);
        // The footer is an empty LinearLayout whose only content is a 20dp top padding, which
        // leaves blank space below the last plan.
        LinearLayout mLlOptionView = new LinearLayout(super.context);
        mLlOptionView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // DensityUtil converts 20dp to pixels for the current screen, because setPadding takes
        // pixel values.
        mLlOptionView.setPadding(0, DensityUtil.dpToPx(this.getResources(), 20.0F), 0, 0);
        mListView.addFooterView(mLlOptionView);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null means this fragment has no presenter, so code added here must not rely on
        // one.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_plan;
    }

}
