/*
 * Shows a list of pictures passed by intent in a swipeable pager. initViews reads the "isloact",
 * "pics" and "position" extras, sizes an ImageView slot per picture, and hands the activity to
 * ViewPagerAdapter before selecting the starting page. No presenter is used.
 */
package com.melrilia.cn.common;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.view.TopViewLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerActivity extends BaseActivity {
    private ViewPager viewPager;          //视图容器
    ImageView[] imageViews;
    List<String> pictures = new ArrayList<>();

    public static String SEPARATOR = "###";

    private TopViewLayout topView;
    boolean fromLocal;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pic_view_pager;
    }

    @Override
    public void initViews() {

        topView=(TopViewLayout)findViewById(R.id.topview);
        topView.setFinishActivity(this);
        topView.setTitleColor(getResources().getColor(R.color.text_color_4a));

        fromLocal=getIntent().getBooleanExtra("isloact",false);

        // An intent without "pics" gives a null extra, which makes addAll throw.
        pictures.addAll((List<String>)getIntent().getSerializableExtra("pics"));

        // Sized after the pictures are loaded so there is exactly one slot per picture, e.g. 4
        // pictures give 4 slots.
        imageViews = new ImageView[pictures.size()];

        viewPager = (ViewPager) findViewById(R.id.id_viewpager);


        viewPager.setAdapter( new ViewPagerAdapter(this));


        // Set after the adapter so the requested page exists; with no "position" extra the first
        // page is shown.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

}
