/*
 * Adds a text field and an Add button to the options row. Add stamps the typed text onto a mutable
 * copy of the current photo and makes that copy the photo, so earlier stamps stay under later
 * ones. Pressing Add with an empty field changes nothing.
 */
package com.library.photoeditor.sdk.h;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;

import com.library.photoeditor.R;
import com.library.photoeditor.sdk.b.Editor;
import com.library.photoeditor.sdk.configuration.ModuleRegistry;
import com.library.photoeditor.ui.activities.EditorActivity;

/**
 * Text: Add draws the field's text centred on the photo in the palette's first colour.
 */
public class TextTool extends Editor.Tool {

    public TextTool(int nameRes, int iconRes) {
        super(nameRes, iconRes);
    }

    @Override
    public void pick(final EditorActivity editor) {
        final EditText field = new EditText(editor);
        field.setMinEms(8);
        editor.getOptions().addView(field);
        editor.addOption(R.string.imgly_text_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = field.getText().toString();
                if (text.isEmpty()) {
                    return;
                }
                // A decoded bitmap is immutable by default and Canvas draws only into a mutable
                // one, hence the ARGB_8888 copy.
                Bitmap photo = editor.getPhoto().copy(Bitmap.Config.ARGB_8888, true);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // The palette's first entry is read at each click, so a palette change shows on
                // the next stamp.
                paint.setColor(ModuleRegistry.getColorConfigs().get(0).getColor());
                paint.setTextAlign(Paint.Align.CENTER);
                // Text size follows the photo: a 500-pixel-tall photo gets 100-pixel text.
                paint.setTextSize(photo.getHeight() / 5f);
                // The baseline sits so that the text's ascent and descent are centred vertically.
                float baseline = (photo.getHeight() - paint.ascent() - paint.descent()) / 2f;
                // The x value is the horizontal centre because the paint aligns text on its
                // centre.
                new Canvas(photo).drawText(text, photo.getWidth() / 2f, baseline, paint);
                editor.setPhoto(photo);
            }
        });
    }
}
