/*
 * Shows one folder's pictures in a grid and keeps the user's choice in selected. initView wires
 * the grid and the original-size box, then either shows the folder given in the intent or loads
 * all folders and shows the first. The preview screen receives the choice and max and returns an
 * edited choice, plus a flag saying whether to send. send() sets the activity result, passes the
 * same choice to PhotoPickerHelper, and finishes.
 */
package com.melrilia.cn.photopicker;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BasePresenter;
import com.melrilia.cn.view.TopViewLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of one folder (EXTRA_DIRECTORY), or of the whole device, in a grid. The user ticks
 * up to EXTRA_MAX of them, may preview them, and sends them: they go back as the result
 * (EXTRA_PHOTOS) and to PhotoPickerHelper's listener.
 */
public class PhotoPickerActivity extends BaseActivity implements PhotoGridAdapter.OnPhotoSelectListener,
        Photos.DirectoryResultCallback {
    public static final String EXTRA_DIRECTORY = "directory";
    public static final String EXTRA_MAX = "max";
    public static final String EXTRA_PHOTOS = "photos";
    public static final String EXTRA_ORIGINAL = "original";
    static final int REQUEST_PREVIEW = 1;

    TopViewLayout mTopview;
    GridView mGridView;
    TextView buttonPreview;
    CheckBox cb;
    TextView tvSize;
    TextView btnSend;

    ArrayList<Photo> selected = new ArrayList<>();
    PhotoGridAdapter adapter;
    private int max;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_picker;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        // With no max in the intent, up to 9 pictures may be chosen.
        max = getIntent().getIntExtra(EXTRA_MAX, 9);
        adapter = new PhotoGridAdapter(this);
        adapter.setMaxSelectable(max);
        adapter.setSelectedPhotos(selected);
        adapter.setOnPhotoSelectListener(this);
        mGridView.setAdapter(adapter);
        cb.setOnCheckedChangeListener(new OriginalCheckedListener(this));
        PhotoDirectory directory = getIntent().getParcelableExtra(EXTRA_DIRECTORY);
        if (directory != null) {
            showDirectory(directory);
        } else {
            DirectoryLoader.loadDirectories(this, new Bundle(), this);
        }
    }

    @Override
    public void onDirectoriesLoaded(List<PhotoDirectory> directories) {
        // Index 0 is the all-pictures entry DirectoryLoader always adds, so this list is never
        // empty.
        showDirectory(directories.get(0));
    }

    private void showDirectory(PhotoDirectory directory) {
        mTopview.setTitle(directory.getName());
        adapter.setPhotos(directory.getPhotos());
        // Redraws the bottom bar so it matches the current choice for the newly shown folder.
        onPhotosSelected(selected);
    }

    @Override
    public void onPhotosSelected(List<Photo> selectedPhotos) {
        // For example, 2 chosen with a max of 9 gives "发送(2/9)". The preview button is disabled
        // while nothing is chosen.
        btnSend.setText(selectedPhotos.isEmpty() ? "发送" : "发送(" + selectedPhotos.size() + "/" + max + ")");
        buttonPreview.setEnabled(!selectedPhotos.isEmpty());
        // The size text is refreshed only while the original-size box is ticked; otherwise it is
        // left as it was.
        if (cb.isChecked()) {
            tvSize.setText(getSizeText(selectedPhotos));
        }
    }

    /** The total size of the chosen files, e.g. "共1.2 MB". */
    String getSizeText(List<Photo> photos) {
        long total = 0;
        for (Photo photo : photos) {
            // File.length returns 0 for a missing file, so such a picture adds nothing to the
            // total.
            total += new File(photo.getPath()).length();
        }
        return "共" + Formatter.formatFileSize(this, total);
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_preview:
                if (!selected.isEmpty()) {
                    Intent intent = new Intent(this, SelectedPreviewActivity.class);
                    intent.putParcelableArrayListExtra(EXTRA_PHOTOS, selected);
                    intent.putExtra(EXTRA_MAX, max);
                    startActivityForResult(intent, REQUEST_PREVIEW);
                }
                break;
            case R.id.btn_send:
                send();
                break;
            default:
                break;
        }
    }

    private void send() {
        Intent data = new Intent();
        data.putParcelableArrayListExtra(EXTRA_PHOTOS, selected);
        data.putExtra(EXTRA_ORIGINAL, cb.isChecked());
        setResult(RESULT_OK, data);
        PhotoPickerHelper.deliver(selected, cb.isChecked());
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PREVIEW && resultCode == RESULT_OK && data != null) {
            ArrayList<Photo> photos = data.getParcelableArrayListExtra(EXTRA_PHOTOS);
            // The list is cleared and refilled in place rather than replaced, because this is the
            // same object handed to the adapter in initView.
            selected.clear();
            if (photos != null) {
                selected.addAll(photos);
            }
            adapter.notifyDataSetChanged();
            onPhotosSelected(selected);
            // EXTRA_SEND is true only when the preview's send button closed it, so sending from
            // the preview also finishes this screen.
            if (data.getBooleanExtra(SelectedPreviewActivity.EXTRA_SEND, false)) {
                send();
            }
        }
    }
}
