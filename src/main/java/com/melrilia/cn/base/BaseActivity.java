package com.melrilia.cn.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import com.melrilia.cn.R;

/**
 * Activity base: subclasses supply the layout and the presenter, and set up their views in
 * initViews, initView or initData, which run in that order after the views are bound. A screen
 * with @Subscribe methods is registered with EventBus while it lives. The presenter is detached in
 * onDestroy.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    public P presenter;
    public P mPresenter;
    public Context context;
    public Context mContext;
    public Toast toast;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        mContext = this;
        presenter = createPresenter();
        mPresenter = presenter;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        if (hasSubscribers()) {
            EventBus.getDefault().register(this);
        }
        initViews();
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    public void initViews() {
    }

    public void initView() {
    }

    public void initData() {
    }

    private boolean hasSubscribers() {
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    public void onPageResume() {
    }

    public void showToast(String string) {
        if (toast == null) {
            toast = Toast.makeText(this, string, Toast.LENGTH_LONG);
        }
        toast.setText(string);
        toast.show();
    }

    @Override
    public void showMessage(String string) {
        showToast(string);
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, R.style.MyDialog, R.layout.dialog_loading);
        }
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        hideLoading();
        super.onDestroy();
        if (null != presenter) {
            presenter.detachView();
        }
    }

    /**
     * Colours the status bar; before Lollipop the status bar keeps its colour.
     */
    public static void setStatusBarColor(Activity activity, int colorId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorId));
        }
    }

    /**
     * Lays the content under a status bar of the given colour.
     */
    public static void setTranslucentStatus(Activity activity, int colorId) {
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setStatusBarColor(activity, colorId);
    }
}
