// Stand-in for the image selector library (com.scrat.app.selectorlibrary): no served build fits here.
// Own code: lists the image files in the device's Pictures and DCIM folders (and their
// subfolders), each with a check box; "确定" returns the checked paths, back cancels.
package com.scrat.app.selectorlibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class ImageSelectorActivity extends Activity {
    private final ArrayList<String> chosen = new ArrayList<>();
    private int max;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        max = getIntent().getIntExtra(ImageSelector.EXTRA_MAX, 9);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button done = new Button(this);
        done.setText("确定");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.EXTRA_PATHS, chosen));
                finish();
            }
        });
        root.addView(done);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        ArrayList<File> images = new ArrayList<>();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), images, 0);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), images, 0);
        if (images.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText("没有图片");
            list.addView(empty);
        }
        for (final File image : images) {
            CheckBox box = new CheckBox(this);
            box.setText(image.getName());
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean checked) {
                    if (!checked) {
                        chosen.remove(image.getAbsolutePath());
                    } else if (chosen.size() >= max) {
                        button.setChecked(false);
                        Toast.makeText(ImageSelectorActivity.this, "最多选择" + max + "张", Toast.LENGTH_SHORT).show();
                    } else {
                        chosen.add(image.getAbsolutePath());
                    }
                }
            });
            list.addView(box);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        root.addView(scroll);
        setContentView(root);
        setResult(RESULT_CANCELED);
    }

    private static void collect(File dir, ArrayList<File> out, int depth) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null || depth > 3) {
            return;
        }
        for (File f : files) {
            String name = f.getName().toLowerCase(Locale.ROOT);
            if (f.isDirectory()) {
                collect(f, out, depth + 1);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".gif")) {
                out.add(f);
            }
        }
    }
}
