package com.library.photoeditor.sdk.b;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor's lists, empty until the application fills them: the same mutable list on every call.
 */
public class EditorLists {
    private static final List<Editor.Tool> tools = new ArrayList<>();
    private static final List filters = new ArrayList();

    /**
     * Filters, each an android.graphics.ColorMatrix, in the order the filter tool shows them.
     */
    public static List getFilters() {
        return filters;
    }

    /**
     * Tools, in the order the editor's tool row shows them.
     */
    public static List<Editor.Tool> getTools() {
        return tools;
    }
}
