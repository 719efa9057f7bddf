/*
 * Opens the photo grid for a tapped album. It takes the directory at the clicked position from the
 * activity's list, passes it as a parcelable extra to PhotoPickerActivity, then closes the album
 * list.
 */
package com.melrilia.cn.photopicker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.melrilia.cn.base.BaseActivity;

import java.util.List;

class DirectoryClickListener implements AdapterView.OnItemClickListener {

    private final PhotoDirectoryPickerActivity activity;

    DirectoryClickListener(PhotoDirectoryPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        List<PhotoDirectory> directories =activity.directories;
        // The list is null until DirectoryListUpdater delivers it, so taps before loading are
        // ignored.
        if (directories == null) return;
        // The position indexes the list directly, so the adapter must show directories in the same
        // order as this list.
        PhotoDirectory photoDirectory = directories.get(position);
        if (photoDirectory==null) return;
        Intent i = new Intent(((BaseActivity) activity).context, PhotoPickerActivity.class);

        Bundle bundle = new Bundle();
        bundle.putParcelable(PhotoPickerActivity.EXTRA_DIRECTORY, photoDirectory);
        i.putExtras(bundle);
        activity.startActivity(i);
        activity.finish();
    }
}
