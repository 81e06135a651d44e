// Stand-in for ImagePicker 0.6.x's ImageGridActivity (com.lzy.imagepicker): a grid of the device's images
// (MediaStore), newest first, three to a row, each with a tick box under its file name, of which up to ImagePicker's
// select limit can be ticked (tap a picture or its name); "完成" returns them as RESULT_CODE_ITEMS with
// EXTRA_RESULT_ITEMS. Images passed in EXTRAS_IMAGES start ticked. Must be declared in the manifest.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class ImageGridActivity extends Activity {
    public static final String EXTRAS_IMAGES = "IMAGES";

    private final List<String> mPaths = new ArrayList<>();
    private final ArrayList<ImageItem> mSelected = new ArrayList<>();
    private Button mDone;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<ImageItem> preset = (ArrayList<ImageItem>) getIntent().getSerializableExtra(EXTRAS_IMAGES);
        if (preset != null) mSelected.addAll(preset);
        // All image paths are queried here on the main thread before the layout is built. The
        // library instead loads them in the background and groups them by folder.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) mPaths.add(cursor.getString(0));
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mDone = new Button(this);
        mDone.setOnClickListener(v -> {
            setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, mSelected));
            finish();
        });
        // rows of three pictures, each tapped (picture or name) to tick or untick it
        LinearLayout rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        int size = getResources().getDisplayMetrics().widthPixels / 3;
        LinearLayout row = null;
        for (String path : mPaths) {
            if (row == null || row.getChildCount() == 3) {
                row = new LinearLayout(this);
                rows.addView(row, new LinearLayout.LayoutParams(-1, size));
            }
            FrameLayout cell = newCell(path, size);
            cell.setOnClickListener(v -> {
                toggle(path);
                showTicks(rows);
            });
            row.addView(cell, new LinearLayout.LayoutParams(size, size));
        }
        ScrollView grid = new ScrollView(this);
        grid.addView(rows);
        showTicks(rows);
        root.addView(mDone);
        root.addView(grid, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
        updateDone();
    }

    private int indexOf(String path) {
        for (int i = 0; i < mSelected.size(); i++) if (path.equals(mSelected.get(i).path)) return i;
        return -1;
    }

    private void toggle(String path) {
        int index = indexOf(path);
        if (index >= 0) {
            mSelected.remove(index);
        } else if (mSelected.size() < ImagePicker.getInstance().getSelectLimit()) {
            ImageItem item = new ImageItem();
            item.path = path;
            mSelected.add(item);
        }
        updateDone();
    }

    private void updateDone() {
        mDone.setText("完成(" + mSelected.size() + "/" + ImagePicker.getInstance().getSelectLimit() + ")");
    }

    private FrameLayout newCell(String path, int size) {
        FrameLayout cell = new FrameLayout(this);
        ImageView view = new ImageView(this);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (ImagePicker.getInstance().getImageLoader() != null) {
            ImagePicker.getInstance().getImageLoader().displayImage(this, path, view, size, size);
        }
        cell.addView(view, new FrameLayout.LayoutParams(-1, -1));
        // The tick only shows the state; the touch goes to the cell.
        CheckBox tick = new CheckBox(this);
        tick.setClickable(false);
        tick.setFocusable(false);
        tick.setText(path.substring(path.lastIndexOf('/') + 1));
        tick.setTextColor(Color.WHITE);
        tick.setBackgroundColor(0x88000000);
        cell.addView(tick, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        cell.setTag(path);
        return cell;
    }

    private void showTicks(LinearLayout rows) {
        for (int r = 0; r < rows.getChildCount(); r++) {
            LinearLayout row = (LinearLayout) rows.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                FrameLayout cell = (FrameLayout) row.getChildAt(c);
                boolean ticked = indexOf((String) cell.getTag()) >= 0;
                cell.getChildAt(0).setAlpha(ticked ? 0.5f : 1f);
                cell.setBackgroundColor(ticked ? Color.BLUE : Color.TRANSPARENT);
                ((CheckBox) cell.getChildAt(1)).setChecked(ticked);
            }
        }
    }
}
