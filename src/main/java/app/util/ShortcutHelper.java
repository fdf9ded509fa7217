/*
 * Singleton that builds launcher shortcuts and pushes the collected list as the app's dynamic
 * shortcuts. Call withContext first, because createIntent, buildShortcut and pushShortcuts all
 * read that context. pushShortcuts replaces the system's dynamic set with everything added since
 * the last clearShortcuts.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import app.codec.Decryptor;
import app.compat.ShortcutBuilder;
import app.compat.ShortcutInit;

import com.altatro.R;

import java.util.ArrayList;
import java.util.List;

public class ShortcutHelper {
    private Context context;
    List<ShortcutInfo> shortcuts = new ArrayList<>();

    private static ShortcutHelper instance;
    private ShortcutHelper() {
        super();
    }

    /**
     * Uses double-checked lazy creation under the class lock, so concurrent first calls produce
     * one instance.
     */
    public static ShortcutHelper getInstance() {
        if (ShortcutHelper.instance == null) {
            synchronized (ShortcutHelper.class) {
                if (ShortcutHelper.instance == null) {
                    ShortcutHelper.instance = new ShortcutHelper();
                }
            }
        }
        return ShortcutHelper.instance;
    }

    public void addShortcut(ShortcutInfo sc){
        shortcuts.add(sc);
    }

    public void clearShortcuts(){
        shortcuts.clear();
    }

    public Intent createIntent(Class cls) {
        return new Intent(context, cls)
                .setAction(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                );
    }

    public ShortcutInfo buildShortcut(String id, int label, int icon, Intent[] intents) {
        // ShortcutManager exists only from API 25, so older devices get null and callers have to
        // handle it.
        if (Build.VERSION.SDK_INT < 25) return null;
        ShortcutInit.init();
        // The same label resource supplies both the short and the long label.
        return ShortcutBuilder.create(context, id)
                .setShortLabel(context.getString(label))
                .setLongLabel(context.getString(label))
                .setDisabledMessage(context.getString(R.string.shortcut_disabled_message))
                .setIcon(Icon.createWithResource(context,icon))
                .setIntents(intents)
                .build();
    }

    public void pushShortcuts(){
        // Does nothing below API 25 or when the list is empty, so an empty list never clears
        // existing dynamic shortcuts.
        if (Build.VERSION.SDK_INT < 25 || shortcuts.isEmpty()) return;
        try {
            context
                    .getSystemService(ShortcutManager.class)
                    .setDynamicShortcuts(shortcuts);
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    public ShortcutHelper withContext(Context c) {
        context = c;
        return this;
    }

}
