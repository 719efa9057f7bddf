/*
 * Previews the chosen pictures, one per page. The incoming choice is copied into selectedPhotos,
 * and the pager gets a separate copy so pages stay in place while the choice changes. The check
 * mark shows the current picture's place in the choice. onViewClicked returns the edited choice,
 * plus a send flag, to the grid screen.
 */
package com.melrilia.cn.photopicker;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.view.TopViewLayout;

import java.util.ArrayList;

/**
 * Shows the chosen pictures one per page. The check mark takes the shown picture out of the
 * choice or back in; "全部" returns the choice to the grid, "发送" returns it and sends it.
 */
public class SelectedPreviewActivity extends BaseActivity {
    static final String EXTRA_SEND = "send";

    TopViewLayout mTopview;
    ViewPager pager;
    CheckView checkView;
    TextView buttonPreview;
    TextView btnSend;

    PreviewPagerAdapter previewAdapter;
    ArrayList<Photo> selectedPhotos = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selected_preview;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        ArrayList<Photo> photos = getIntent().getParcelableArrayListExtra(PhotoPickerActivity.EXTRA_PHOTOS);
        if (photos != null) {
            selectedPhotos.addAll(photos);
        }
        // The static maxSelectable is also read by the grid's CheckViewClickListener, so it is set
        // for both screens; it keeps its current value when the intent has no max.
        PhotoGridAdapter.maxSelectable = getIntent().getIntExtra(PhotoPickerActivity.EXTRA_MAX, PhotoGridAdapter.maxSelectable);
        previewAdapter = new PreviewPagerAdapter(this, new ArrayList<>(selectedPhotos));
        pager.setAdapter(previewAdapter);
        pager.addOnPageChangeListener(new PageChangeListener(this));
        checkView.setCountable(true);
        checkView.setOnClickListener(new CheckClickListener(this));
        // With no pictures there is no page, and the check mark keeps its cleared state.
        if (previewAdapter.getCount() > 0) {
            checkView.setCheckedNum(checkedNumOf(previewAdapter.getPhoto(0)));
        }
        refreshSelection();
    }

    /** The place of the photo in the choice, from 1, or Integer.MIN_VALUE when not chosen. */
    int checkedNumOf(Photo photo) {
        int index = selectedPhotos.indexOf(photo);
        // For example, the third photo of the choice gives 3, and an unchosen photo gives
        // Integer.MIN_VALUE, which CheckView draws as an empty circle.
        return index < 0 ? Integer.MIN_VALUE : index + 1;
    }

    void refreshSelection() {
        // For example, on the second page of four the title reads "2/4"; the send button shows
        // only a count, with no max.
        mTopview.setTitle((pager.getCurrentItem() + 1) + "/" + previewAdapter.getCount());
        btnSend.setText(selectedPhotos.isEmpty() ? "发送" : "发送(" + selectedPhotos.size() + ")");
    }

    void onViewClicked(View view) {
        // A tap on the original-size box does nothing here.
        if (view.getId() == R.id.cb) {
            return;
        }
        Intent data = new Intent();
        data.putParcelableArrayListExtra(PhotoPickerActivity.EXTRA_PHOTOS, selectedPhotos);
        // The send flag is true only for the send button; the preview button returns the choice
        // without sending.
        data.putExtra(EXTRA_SEND, view.getId() == R.id.btn_send);
        setResult(RESULT_OK, data);
        finish();
    }
}
