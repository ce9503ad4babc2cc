package com.library.photoeditor.sdk.configuration;

import com.library.photoeditor.sdk.configuration.tools.ToolConfig;

import java.util.ArrayList;
import java.util.List;

public class ModuleRegistry {
    private static final List<ToolConfig> colorConfigs = new ArrayList<>();

    /**
     * The palette: the same mutable list on every call, empty until EditorLibrary.init fills it.
     */
    public static List<ToolConfig> getColorConfigs() {
        return colorConfigs;
    }
}
