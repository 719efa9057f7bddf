/*
 * Backs a list of help plans. Each row is inflated from item_water_help and filled from one
 * PlanModel. Its join button gets a PlanClickListener that opens the plan's detail screen. The
 * adapter keeps the caller's list itself rather than a copy, so edits to that list are what the
 * rows show on the next refresh.
 */
package com.melrilia.cn.mvp.waterlove.help;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrilia.cn.R;

import java.util.ArrayList;
import java.util.List;

public class PlanAdapter extends BaseAdapter {
    Context context;
    List<PlanModel> plans = new ArrayList<>();

    public PlanAdapter(Context context, List<PlanModel> mData) {
        // The caller's list is kept by reference and replaces the empty default list.
        plans = mData;
        this.context = context;
    }

    @Override
    public int getCount() {
        return plans.size();
    }

    @Override
    public Object getItem(int position) {
        return plans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the row positions, so they shift if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is not reused, so no values from
        // an earlier row carry over.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_water_help, null);

        ImageView mPic = (ImageView) convertView.findViewById(R.id.iv_image);
        TextView mName = (TextView) convertView.findViewById(R.id.tv_name);
        TextView mMoney = (TextView) convertView.findViewById(R.id.tv_prestore_money);
        TextView mMaxMoney = (TextView) convertView.findViewById(R.id.tv_return_money);
        TextView mDisease = (TextView) convertView.findViewById(R.id.tv_plan_type);
        TextView mAge = (TextView) convertView.findViewById(R.id.tv_age);
        TextView mTips = (TextView) convertView.findViewById(R.id.tv_plan_desc);
        TextView mJoinPlan = (TextView) convertView.findViewById(R.id.tv_join_plan);


        final PlanModel plan = plans.get(position);

        int pic = plan.pic;

        mPic.setImageResource(pic);

        // Text fields are set only for non-empty strings; otherwise the layout's own text stays.
        if (!TextUtils.isEmpty(plan.name))
            mName.setText(plan.name);

        // Amounts get a yuan suffix; for example, money 100 is shown as "100元".
        mMoney.setText(plan.money + "元");
        mMaxMoney.setText(plan.maxmoney + "元");

        if (!TextUtils.isEmpty(plan.disease))
            mDisease.setText(plan.disease);

        if (!TextUtils.isEmpty(plan.age))
            mAge.setText(plan.age);

        if (!TextUtils.isEmpty(plan.tips))
            mTips.setText(plan.tips);

        // Each row gets its own listener bound to that row's plan.
        mJoinPlan.setOnClickListener(new PlanClickListener(this, plan));
        return convertView;
    }

}
