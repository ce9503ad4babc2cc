/*
 * Creates and removes home-screen shortcuts by broadcasting the launcher's install and uninstall
 * actions. Every addShortcut overload ends in the six-argument version, which first broadcasts an
 * uninstall for the same name and launch intent and then an install. The shorter overloads default
 * action to an empty string and duplicate to true. Any exception is printed and swallowed, so
 * callers get no signal that a step failed.
 */
package photoeditor.cutesticker.beautyfilter.helpers;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

public class ShortcutHelper {

  public static void addShortcut(Context context, String name, Class<?> clazz, int iconRes) {
    addShortcut(context, name, clazz, "", iconRes);
  }

  public static void addShortcut(Context context, String name, Class<?> clazz, String action, int iconRes) {
    addShortcut(context, name, clazz, action, iconRes, true);
  }

  public static void addShortcut(Context context, String name, Class<?> clazz, String action, int iconRes, boolean duplicate) {
    try {
      removeShortcut(context, name, clazz, action);
      sendInstallBroadcast(context, name, iconRes, duplicate, createLaunchIntent(context, clazz, action));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void removeShortcut(Context context, String name, Class<?> clazz, String action) {
    try {
      sendUninstallBroadcast(context, name, createLaunchIntent(context, clazz, action));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The same builder feeds both the install and the uninstall, so both broadcasts carry equal
   * launch intents for a given class and action. NEW_TASK is set because the launcher starts the
   * activity from outside any task of this app.
   */
  private static Intent createLaunchIntent(Context context, Class<?> clazz, String action) {
    Intent shortcutIntent = new Intent();

    shortcutIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    shortcutIntent.setClass(context, clazz);
    shortcutIntent.setAction(action);
    shortcutIntent.addCategory(Intent.CATEGORY_DEFAULT);

    return shortcutIntent;
  }

  private static void sendInstallBroadcast(Context context, String name, int iconRes, boolean duplicate, Intent intent) {
    Intent addShortcutIntent = new Intent();

    // 快捷方式Intent
    addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);

    // 快捷方式的标题
    addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);

    // 快捷方式的图标
    Parcelable iconResource = Intent.ShortcutIconResource.fromContext(context, iconRes);
    addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);

    // The "duplicate" extra is always false; the duplicate parameter only chooses the flags below.
    addShortcutIntent.putExtra("duplicate", false);
    addShortcutIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
    if (duplicate) {
      // setFlags replaces the existing flags rather than adding to them. With duplicate true, the
      // intent therefore carries only EXCLUDE_FROM_RECENTS, not CLEAR_WHEN_TASK_RESET.
      addShortcutIntent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
    }
    addShortcutIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
    context.sendBroadcast(addShortcutIntent);
  }

  private static void sendUninstallBroadcast(Context context, String name, Intent intent) {
    Intent removeShortcutIntent = new Intent();

    // 快捷方式Intent
    removeShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);

    // 快捷方式的标题
    removeShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
    // Carries only the name and the launch intent, with no icon.
    removeShortcutIntent.setAction("com.android.launcher.action.UNINSTALL_SHORTCUT");
    context.sendBroadcast(removeShortcutIntent);
  }
}
