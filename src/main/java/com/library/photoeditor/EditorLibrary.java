package com.library.photoeditor;

import android.content.Context;
import android.content.res.TypedArray;

import com.library.photoeditor.sdk.configuration.ModuleRegistry;
import com.library.photoeditor.sdk.configuration.tools.ToolConfig;

import java.util.List;

/**
 * The library's start-up, called once from the application's onCreate.
 */
public class EditorLibrary {

    /**
     * Refills the palette from the library's colour array, in its order; the brush starts with the
     * first colour.
     */
    public static void init(Context context) {
        TypedArray colors = context.getResources().obtainTypedArray(R.array.imgly_brush_colors);
        List<ToolConfig> configs = ModuleRegistry.getColorConfigs();
        configs.clear();
        for (int i = 0; i < colors.length(); i++) {
            configs.add(new ToolConfig(colors.getColor(i, 0)));
        }
        colors.recycle();
    }
}
