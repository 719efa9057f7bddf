/*
 * Base fragment that, each time its view is created, swaps in a fresh presenter from the subclass,
 * inflates the subclass layout, binds ButterKnife fields and then calls initViews, so initViews
 * can use both bound views and the presenter. It routes BaseView messages to a toast and loading
 * to a non-cancelable dialog, and on destroy closes the dialog and detaches the presenter.
 */
package com.melrilia.cn.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.melrilia.cn.R;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {

    public P presenter;
    public Context context;
    public Toast toast;
    private LoadingDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        this.context = getActivity();
        // onCreateView can run more than once for the same fragment, so the previous presenter is
        // detached first, dropping its view and disposing its subscriptions before it is replaced.
        if(null != presenter){
            presenter.detachView();
        }
        presenter = createPresenter();
        View view = inflater.inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }
    protected abstract int getLayoutId();
    public abstract void initViews();
    protected abstract P createPresenter();

    public void showToast(String string) {
        // A single toast is kept and only its text replaced, so quick successive messages update
        // the visible toast instead of queuing.
        if(toast == null){
            toast = Toast.makeText(context, string, Toast.LENGTH_LONG);
        }
        toast.setText(string);
        toast.show();
    }

    @Override
    public void showMessage(String string) {
        showToast(string);
    }

    public void showLoading(){
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    private void showLoadingDialog(){
        if (loadingDialog == null){
            loadingDialog = new LoadingDialog(context, R.style.MyDialog, R.layout.dialog_loading);
        }
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    private void dismissLoadingDialog(){
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoadingDialog();
        if(null != presenter){
            presenter.detachView();
        }
    }
}
