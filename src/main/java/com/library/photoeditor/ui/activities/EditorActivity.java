/*
 * Builds its layout in code and hosts the tools. A tool reads and replaces the photo through
 * getPhoto and setPhoto, lays overlays into getFrame, and adds buttons with addOption or views
 * through getOptions. Only one tool is active at a time, and switching always calls the old tool's
 * leave before the new one's pick. Saving ends the active tool first, then writes the photo as a
 * JPEG and returns its path.
 */
package com.library.photoeditor.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.library.photoeditor.R;
import com.library.photoeditor.sdk.b.Editor;
import com.library.photoeditor.sdk.b.EditorLists;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Shows the photo fitted above a row of the picked tool's options, the row of tools from EditorLists.getTools(),
 * and Cancel and Save. Cancel and back finish with RESULT_CANCELED.
 */
public class EditorActivity extends Activity {

    public static final String RESULT_IMAGE_PATH = "RESULT_IMAGE_PATH";
    static final String IMAGE_PATH = "IMAGE_PATH";
    static final String RESULT_PREFIX = "RESULT_PREFIX";
    static final String QUALITY = "QUALITY";
    static final String SAVE_TO_GALLERY = "SAVE_TO_GALLERY";

    private Bitmap photo;
    private FrameLayout frame;
    private ImageView imageView;
    private LinearLayout options;
    /**
     * The active tool: null before any tool is picked and once saving has begun.
     */
    private Editor.Tool tool;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        frame = new FrameLayout(this);
        // Height 0 with weight 1 gives the frame all the height the three rows below leave over.
        root.addView(frame, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        imageView = new ImageView(this);
        // Added first, so it is child 0, and any view a tool adds later lies above it.
        frame.addView(imageView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        options = addRow(root);
        LinearLayout tools = addRow(root);
        // One icon-over-label view per tool, in list order. Tapping the active tool again leaves
        // it and picks it anew.
        for (final Editor.Tool item : EditorLists.getTools()) {
            TextView view = new TextView(this);
            view.setText(item.nameRes);
            view.setGravity(Gravity.CENTER);
            view.setPadding(16, 8, 16, 8);
            view.setCompoundDrawablesWithIntrinsicBounds(0, item.iconRes, 0, 0);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pick(item);
                }
            });
            tools.addView(view);
        }
        LinearLayout buttons = addRow(root);
        addButton(buttons, R.string.imgly_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        addButton(buttons, R.string.imgly_save, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        setContentView(root);
        // A file that cannot be decoded leaves photo null.
        setPhoto(BitmapFactory.decodeFile(getIntent().getStringExtra(IMAGE_PATH)));
    }

    /**
     * Each row sits in a horizontal scroller, so items that do not fit can still be reached.
     * Callers fill the returned inner row.
     */
    private LinearLayout addRow(LinearLayout root) {
        HorizontalScrollView scroll = new HorizontalScrollView(this);
        LinearLayout row = new LinearLayout(this);
        row.setGravity(Gravity.CENTER_VERTICAL);
        scroll.addView(row);
        root.addView(scroll);
        return row;
    }

    private void addButton(LinearLayout row, int label, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(listener);
        row.addView(button);
    }

    /**
     * The tool that was picked is left first, so it can finish its change of the photo.
     */
    private void pick(Editor.Tool next) {
        if (tool != null) {
            tool.leave(this);
        }
        // Cleared after leave and before the new pick, so only the new tool's options show.
        options.removeAllViews();
        tool = next;
        if (tool != null) {
            tool.pick(this);
        }
    }

    private void save() {
        // Ending the tool here lets its leave apply any pending change before the photo is
        // written.
        pick(null);
        Intent intent = getIntent();
        File directory = intent.getBooleanExtra(SAVE_TO_GALLERY, false)
            ? new File(intent.getStringExtra(ActivityBuilder.DIRECTORY)) : getCacheDir();
        directory.mkdirs();
        // With prefix EDIT_ and a clock of 12345 ms, this gives EDIT_12345.jpg.
        File file = new File(directory, intent.getStringExtra(RESULT_PREFIX) + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality falls back to 100 when none was set.
            photo.compress(Bitmap.CompressFormat.JPEG, intent.getIntExtra(QUALITY, 100), out);
        } catch (IOException e) {
            // A failure to write or close shows its message and keeps the editor open with no
            // result set.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(RESULT_IMAGE_PATH, file.getAbsolutePath()));
        finish();
    }

    public Bitmap getPhoto() {
        return photo;
    }

    public void setPhoto(Bitmap photo) {
        this.photo = photo;
        // Keeps the field and the shown image in step.
        imageView.setImageBitmap(photo);
    }

    /**
     * The frame that holds the shown photo; a tool may lay a view of its own over it.
     */
    public FrameLayout getFrame() {
        return frame;
    }

    public LinearLayout getOptions() {
        return options;
    }

    public void addOption(int label, View.OnClickListener listener) {
        // These buttons live in the options row, which every pick clears.
        addButton(options, label, listener);
    }
}
