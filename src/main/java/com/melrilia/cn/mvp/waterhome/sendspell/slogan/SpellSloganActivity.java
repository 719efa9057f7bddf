/*
 * Screen for choosing a group-order slogan, either by tapping one of eight preset lines or by
 * typing one and confirming. initData fills sloganList and builds one padded TextView with a
 * background per entry inside mSloganLl, each wired to a SloganItemClickListener. The confirm
 * button reaches click through the generated view binding. Both paths end alike: the chosen text
 * goes back under the "slogan" extra with RESULT_OK and the activity finishes.
 */
package com.melrilia.cn.mvp.waterhome.sendspell.slogan;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.TopViewLayout;

import java.util.ArrayList;
import java.util.List;

public class SpellSloganActivity extends BaseActivity {

    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.ll_spell_slogan)
    LinearLayout mSloganLl;
    @BindView(R.id.et_content)
    EditText mContentEt;
    private List<String> sloganList = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: this screen sends no requests and only builds views and returns a result.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_spell_slogan;
    }

    @Override
    public void initData() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        sloganList.add("传递爱心，情暖恩平，约惠冬天。");
        sloganList.add("凝聚慈善精神，纾解民厄民困。");
        sloganList.add("助人为乐其乐无穷，热心慈善功德无量。");
        sloganList.add("心连心同献爱心，手牵手齐伸援手。");
        sloganList.add("相聚是缘，约惠佳人，共享美食。");
        sloganList.add("约的不是寂寞，是颗真诚的心。");
        sloganList.add("约惠冬天，擦出爱心火花。");
        sloganList.add("慈善暖人心，互助见真情。");

        // 10dp serves as both the horizontal padding and the gap below each slogan; 6dp is the top
        // and bottom padding.
        int spacing = DensityUtil.dpToPx(getResources(), 10.0F);
        int verticalPadding = DensityUtil.dpToPx(getResources(), 6.0F);

        for (int i = 0; i < sloganList.size(); i++) {
            TextView textView = new TextView(this);
            textView.setText(sloganList.get(i));
            textView.setBackground(getResources().getDrawable(R.drawable.prove_desc_background));
            textView.setPadding(spacing, verticalPadding, spacing, verticalPadding);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Only a bottom margin is set, so each slogan, including the last, is followed by one
            // 10dp gap.
            layoutParams.setMargins(0, 0, 0, spacing);
            textView.setLayoutParams(layoutParams);
            // The listener keeps this TextView so the tapped text itself is returned.
            textView.setOnClickListener(new SloganItemClickListener(this, textView));
            mSloganLl.addView(textView);
        }
    }

    @OnClick(R.id.tv_sure)
    void click(View view) {
        String slogan = mContentEt.getText().toString();
        // Empty input is refused with a toast asking for a slogan and the activity stays open;
        // text made only of spaces passes this check.
        if (TextUtils.isEmpty(slogan)) {
            ToastUtils.showToast(this, "请输入拼单口号");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("slogan", slogan);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
