// Stands in for the phone's storage and its picture apps: mounts the external storage laid out as a
// phone's (Android/data, DCIM/Camera holding a few plain generated pictures), a media store that
// lists the picture files found on it, a gallery that answers a pick with the picture a person taps,
// and a crop screen that cuts the picked picture square and writes it where the app asked.
package com.melrilia.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class PhoneMedia {
    static final String[] COLUMNS = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED};
    /** Every picture file the store has seen; its id is its place here plus one. */
    static final List<File> seen = new ArrayList<>();

    static void setUp(Application app) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath()); // DCIM, Pictures, ... at its root
        new File(Environment.getExternalStorageDirectory(), "Android/data").mkdirs();
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        camera.mkdirs();
        int[] colors = {0xff4a90e2, 0xfff5a623, 0xff7ed321};
        for (int k = 0; k < colors.length; k++) {
            Bitmap b = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            c.drawColor(colors[k]);
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setColor(Color.WHITE);
            c.drawCircle(320, 240, 60 + 40 * k, p);
            try (OutputStream out = new FileOutputStream(new File(camera, "IMG_000" + (k + 1) + ".jpg"))) {
                b.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        Robolectric.setupContentProvider(Store.class, MediaStore.AUTHORITY);
        offer(app, Gallery.class, "image/*", Intent.ACTION_PICK, Intent.ACTION_GET_CONTENT);
        offer(app, Crop.class, "image/*", "com.android.camera.action.CROP");
    }

    static void offer(Application app, Class<? extends Activity> screen, String type, String... actions) throws Exception {
        ComponentName cn = new ComponentName(app, screen);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(cn);
        IntentFilter f = new IntentFilter();
        for (String a : actions) f.addAction(a);
        f.addDataType(type);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(cn, f);
    }

    /** The picture files on the storage (DCIM and Pictures, with their subfolders), oldest first. */
    static synchronized List<File> pictures() {
        List<File> found = new ArrayList<>();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), found);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), found);
        for (File f : found) if (!seen.contains(f)) seen.add(f);
        List<File> out = new ArrayList<>(seen);
        out.retainAll(found);
        return out;
    }

    static void collect(File dir, List<File> out) {
        File[] files = dir.listFiles();
        if (files == null) return;
        java.util.Arrays.sort(files);
        for (File f : files) {
            String n = f.getName().toLowerCase();
            if (f.isDirectory()) collect(f, out);
            else if (n.endsWith(".jpg") || n.endsWith(".jpeg") || n.endsWith(".png")) out.add(f);
        }
    }

    static Uri uri(File f) {
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, seen.indexOf(f) + 1);
    }

    /** The media store: one row a picture file, by the columns asked for. */
    public static class Store extends ContentProvider {
        /**
         * The selection and its arguments are ignored in this stub, so each picture file comes
         * back whatever was asked, unlike Android's media store, which filters the rows by them.
         * Of a sort, only a trailing DESC counts, and it just reverses the oldest-first order,
         * where Android orders by the named column.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(projection != null ? projection : COLUMNS);
            List<File> all = pictures();
            if (sort != null && sort.toUpperCase().endsWith("DESC")) Collections.reverse(all);
            for (File f : all) {
                long id = seen.indexOf(f) + 1;
                if (uri.getLastPathSegment().matches("\\d+") && Long.parseLong(uri.getLastPathSegment()) != id) continue;
                Object[] row = new Object[c.getColumnCount()];
                for (int i = 0; i < row.length; i++) row[i] = column(c.getColumnName(i), id, f);
                c.addRow(row);
            }
            return c;
        }

        static Object column(String name, long id, File f) {
            switch (name) {
                case MediaStore.Images.Media._ID: return id;
                case MediaStore.Images.Media.DATA: return f.getAbsolutePath();
                case MediaStore.Images.Media.DISPLAY_NAME: return f.getName();
                case MediaStore.Images.Media.MIME_TYPE: return f.getName().endsWith(".png") ? "image/png" : "image/jpeg";
                case MediaStore.Images.Media.SIZE: return f.length();
                case MediaStore.Images.Media.BUCKET_ID: return String.valueOf(f.getParent().toLowerCase().hashCode());
                case MediaStore.Images.Media.BUCKET_DISPLAY_NAME: return f.getParentFile().getName();
                case MediaStore.Images.Media.DATE_ADDED: return f.lastModified() / 1000;
                default: return null;
            }
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            for (File f : pictures()) if (uri.equals(PhoneMedia.uri(f))) return ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY);
            throw new FileNotFoundException(uri.toString());
        }

        @Override public boolean onCreate() { return true; }
        /**
         * Every uri gets image/jpeg in this stub, even a PNG file or the whole images table, where
         * Android's media store answers with the item's own type, or a directory type such as
         * vnd.android.cursor.dir/image for the table.
         */
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        /**
         * Writes do nothing in this stub: insert adds no row and gives null, and delete and update
         * change nothing and report 0 rows, where Android's media store stores, removes or changes
         * the entry.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** The gallery: the pictures, newest first; tapping one answers the pick with it. */
    public static class Gallery extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            LinearLayout list = new LinearLayout(this);
            list.setOrientation(LinearLayout.VERTICAL);
            List<File> all = pictures();
            Collections.reverse(all);
            for (File f : all) {
                LinearLayout row = new LinearLayout(this);
                ImageView thumb = new ImageView(this);
                thumb.setImageBitmap(BitmapFactory.decodeFile(f.getPath()));
                row.addView(thumb, new LinearLayout.LayoutParams(160, 120));
                TextView name = new TextView(this);
                name.setText(f.getName());
                row.addView(name);
                row.setOnClickListener(v -> {
                    setResult(RESULT_OK, new Intent().setData(uri(f)));
                    finish();
                });
                list.addView(row);
            }
            ScrollView scroll = new ScrollView(this);
            scroll.addView(list);
            setContentView(scroll);
        }
    }

    /** The crop screen: shows the picture; 保存 writes its middle square to the asked output. */
    public static class Crop extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            Button save = new Button(this);
            save.setText("保存");
            root.addView(save);
            ImageView image = new ImageView(this);
            root.addView(image);
            setContentView(root);
            Bitmap picture;
            try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
                picture = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                throw new IllegalStateException("the crop screen can't read " + getIntent().getData(), e);
            }
            image.setImageBitmap(picture);
            save.setOnClickListener(v -> {
                int side = Math.min(picture.getWidth(), picture.getHeight());
                Bitmap square = Bitmap.createBitmap(picture, (picture.getWidth() - side) / 2, (picture.getHeight() - side) / 2, side, side);
                int w = getIntent().getIntExtra("outputX", side), h = getIntent().getIntExtra("outputY", side);
                Bitmap cut = Bitmap.createScaledBitmap(square, w, h, true);
                Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                if (output == null) {
                    setResult(RESULT_OK, new Intent().putExtra("data", cut));
                } else {
                    try (OutputStream out = getContentResolver().openOutputStream(output)) {
                        cut.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    } catch (Exception e) {
                        throw new IllegalStateException("the crop screen can't write " + output, e);
                    }
                    setResult(RESULT_OK, new Intent().setData(output));
                }
                finish();
            });
        }
    }
}
