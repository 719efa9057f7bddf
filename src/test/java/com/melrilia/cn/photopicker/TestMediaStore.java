package com.melrilia.cn.photopicker;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The device's media store in a test: picture files the run writes, one row each. */
public class TestMediaStore extends ContentProvider {
    private static final List<Object[]> rows = new ArrayList<>();

    /** Writes a small JPEG into dir and adds it; returns its content uri. */
    public static Uri addPicture(File dir, String name) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
        int id = rows.size() + 1;
        rows.add(new Object[]{id, file.getAbsolutePath(), dir.getName().hashCode() + "", dir.getName(), 1000L + id});
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        String[] cols = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED};
        MatrixCursor c = new MatrixCursor(cols);
        List<Object[]> ordered = new ArrayList<>(rows);
        if (sort != null && sort.endsWith("DESC")) {
            java.util.Collections.reverse(ordered);
        }
        for (Object[] row : ordered) {
            if (uri.getLastPathSegment().equals(row[0] + "") || !uri.getLastPathSegment().matches("\\d+")) {
                c.addRow(row);
            }
        }
        return c;
    }

    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return "image/jpeg"; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
}
