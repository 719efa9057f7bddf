/*
 * Opens ViewPagerActivity when a picture is tapped, passing the activity's whole picList as the
 * "pics" extra and the tapped index as "position" so the pager starts at that picture.
 */
package com.melrilia.cn.mvp.waterhome.spellshow.details;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melrilia.cn.common.ViewPagerActivity;

import java.io.Serializable;

class PicsItemClickListener implements AdapterView.OnItemClickListener {

    final SpellShowDetailsActivity activity;

    PicsItemClickListener(SpellShowDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, ViewPagerActivity.class);
        // The cast throws unless picList's runtime list class is Serializable, such as ArrayList.
        intent.putExtra("pics", (Serializable) activity.picList);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }
}
