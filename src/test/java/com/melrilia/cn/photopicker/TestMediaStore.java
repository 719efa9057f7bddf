/*
 * addPicture writes a real JPEG, registers this provider under the MediaStore authority and
 * appends a row to the static rows list. query then serves those rows to anything that asks the
 * content resolver for images. Each row is an Object array whose order must match the five columns
 * query declares. Only reads are served; inserts, deletes and updates change nothing.
 */
package com.melrilia.cn.photopicker;

import static android.provider.MediaStore.Images.Media.*;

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
import java.util.Collections;
import java.util.List;

/** The device's media store in a test: picture files the run writes, one row each. */
public class TestMediaStore extends ContentProvider {
    /**
     * This list is static and never cleared here, so every provider instance registered by
     * addPicture reads the same rows, and pictures from earlier calls stay listed.
     */
    private static final List<Object[]> rows = new ArrayList<>();

    /** Writes a small JPEG into dir and adds it; returns its content uri. */
    public static Uri addPicture(File dir, String name) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The provider is registered again on each call; because rows is static, the new instance
        // still sees every picture added so far.
        Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
        // Ids count from 1: the first picture gets id 1 and DATE_ADDED 1001, the second id 2 and
        // 1002.
        int id = rows.size() + 1;
        // Values follow the column order _ID, DATA, BUCKET_ID, BUCKET_DISPLAY_NAME, DATE_ADDED;
        // the bucket id and name are both the folder name, for example Camera.
        rows.add(new Object[]{id, file.getAbsolutePath(), dir.getName(), dir.getName(), 1000L + id});
        return ContentUris.withAppendedId(EXTERNAL_CONTENT_URI, id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        // Projection, selection and its arguments are ignored, so every query gets all five
        // columns.
        MatrixCursor c = new MatrixCursor(new String[]{_ID, DATA, BUCKET_ID, BUCKET_DISPLAY_NAME, DATE_ADDED});
        List<Object[]> ordered = new ArrayList<>(rows);
        // Any sort ending in DESC reverses insertion order whatever column it names, putting b.jpg
        // (id 2) before a.jpg; other sorts keep insertion order.
        if (sort != null && sort.endsWith("DESC")) {
            Collections.reverse(ordered);
        }
        for (Object[] row : ordered) {
            // A numeric last path segment selects the single row with that id, so media/2 returns
            // only the second picture; a non-numeric one such as media returns all rows.
            if (!uri.getLastPathSegment().matches("\\d+") || uri.getLastPathSegment().equals(row[0] + "")) {
                c.addRow(row);
            }
        }
        return c;
    }

    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return "image/jpeg"; }
    /**
     * Writes are not stored: insert returns null, and delete and update report 0 rows.
     */
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
}
