/*
 * Lazily created singleton around the "appPreferences" SharedPreferences file, giving boolean
 * reads and writes.
 */
package photoeditor.cutesticker.beautyfilter.helpers;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    private static AppPreferences instance;

    private SharedPreferences prefs;

    /**
     * Only the context from the first call is used to open the file; contexts passed in later
     * calls are ignored.
     */
    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context);
        }

        return instance;
    }

    private AppPreferences(Context context) {
        prefs = context.getSharedPreferences("appPreferences", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        // apply updates the in-memory values immediately and writes to disk in the background, so
        // a following getBoolean already sees the new value.
        editor.apply();
    }
}
