package com.melrilia.cn.mvp.waterlove;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.mvp.event.StartTabEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Hosts WaterLoveFragment for the home tab's 救助 and 祝福. They post their StartTabEvent sticky
 * before opening this screen; the layout's fragment has its pager set up by now, so it is handed
 * the event here and shows the child tab it names. It has no presenter.
 */
public class WaterLoveActivity extends BaseActivity {

    @Override
    public void initViews() {
        WaterLoveFragment fragment = (WaterLoveFragment) getSupportFragmentManager().findFragmentById(R.id.water_love);
        fragment.onEventMainTab(EventBus.getDefault().removeStickyEvent(StartTabEvent.class));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_water_love;
    }
}
