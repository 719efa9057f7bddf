/*
 * Option-picker callback that turns the picked genderOptions text into a numeric genderIndex and
 * shows the text in mGenderTv.
 */
package com.melrilia.cn.mvp.waterhome.sendspell;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

class GenderPickListener  implements OnOptionsSelectListener {
    final SendSpellActivity activity;
    GenderPickListener(SendSpellActivity ac) {
        this.activity =ac;
    }
    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        String gender = activity.genderOptions.get(options2);
        // The mapping is 男 to 1, 女 to 2 and 不限 to 0. Any other text leaves genderIndex unchanged
        // but is still displayed.
        if ("男".equals(gender)){
            activity.genderIndex = 1;
        }else if ("女".equals(gender)){
            activity.genderIndex = 2;
        }else if ("不限".equals(gender)){
            activity.genderIndex = 0;
        }
        activity.mGenderTv.setText(gender);
    }
}
