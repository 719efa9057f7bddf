/*
 * Opens PersonalInfoActivity for a comment's author when the avatar is tapped, passing the model's
 * memberId under the extra "memberId"; the model is captured at bind time, so the tap opens the
 * author bound then.
 */
package com.melrilia.cn.mvp.waterhome.spellshow.details;

import android.content.Intent;
import android.view.View;

import com.melrilia.cn.mvp.personalcenter.personalinfo.PersonalInfoActivity;

class PersonalInfoClickListener implements View.OnClickListener {

    final SpellShowDetailsAdapter presenter;
    final SpellShowCommentModel model;

    PersonalInfoClickListener(SpellShowDetailsAdapter presenter, SpellShowCommentModel model) {
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(presenter.activity, PersonalInfoActivity.class);
        intent.putExtra("memberId", model.memberId);
        presenter.activity.startActivity(intent);
    }
}
