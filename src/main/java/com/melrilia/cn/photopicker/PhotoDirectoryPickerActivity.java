/*
 * Screen listing photo directories: initViews sets up the top bar, attaches a FolderAdapter to the
 * list view, starts loading directories with the results handed to DirectoryListUpdater, and
 * routes item taps to DirectoryClickListener.
 */
package com.melrilia.cn.photopicker;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.ronglianIM.Logger;
import com.melrilia.cn.view.TopViewLayout;

import java.util.List;

public class PhotoDirectoryPickerActivity extends BaseActivity {

    public List<PhotoDirectory> directories;

    FolderAdapter adapter;
    /**
     * Assigned by PhotoDirectoryPickerActivity_ViewBinding from the layout's views.
     */
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.listview_floder)
    ListView mFloderListView;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.error("direonActivityResult);");
    }

    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        adapter = new FolderAdapter(this);
        mFloderListView.setAdapter(adapter);
        // The loader gets an empty Bundle, so no extra loading arguments are passed.
        DirectoryLoader.loadDirectories(this, new Bundle(), new DirectoryListUpdater(this));
        mFloderListView.setOnItemClickListener(new DirectoryClickListener(this));
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen works without a presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.picker_fload_list_layout_stub;
    }
}
