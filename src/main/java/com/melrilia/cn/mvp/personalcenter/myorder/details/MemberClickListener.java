/*
 * Opens PersonalInfoActivity for a member when that member's view is tapped, passing the member's
 * id in the "memberId" extra.
 */
package com.melrilia.cn.mvp.personalcenter.myorder.details;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.personalcenter.personalinfo.PersonalInfoActivity;
import com.melrilia.cn.mvp.waterlove.rescue.details.MemberInfo;

/**
 * 点击成员查看个人信息
 */
class MemberClickListener implements View.OnClickListener {

    final OrderDetailsActivity activity;
    final MemberInfo member;

    MemberClickListener(OrderDetailsActivity activity, MemberInfo member) {
        this.activity = activity;
        this.member = member;
    }

    @Override
    public void onClick(View view) {
        // The member is fixed when the listener is built, so each member view needs its own
        // listener instance.
        Intent intent = new Intent(activity, PersonalInfoActivity.class);
        intent.putExtra("memberId", member.memberId);
        activity.startActivity(intent);
    }
}
