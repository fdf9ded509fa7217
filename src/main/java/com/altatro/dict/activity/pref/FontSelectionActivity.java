/*
 * Screen that lists system and custom fonts in a RecyclerView and lets the user apply, import or
 * delete them. Each font is a FontEntry holding a display name, a Typeface and, for file-based
 * fonts, a file path. Tapping a row saves the choice to the application preferences, sends a local
 * broadcast and closes the screen. A long press opens a per-font menu, whose delete item goes
 * through a confirmation dialog before the font is deleted.
 */
package com.altatro.dict.activity.pref;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;

import java.io.File;
import java.util.List;

import app.callback.StringDecoder;
import app.env.EuApplication;
import androidx.annotation.NonNull;

public class FontSelectionActivity extends BaseActivity {
    // Request code for picking a font file.
    private static final int REQUEST_PICK_FONT = 1001;
    public static final String PREF_FONT_KEY;
    public static final String PREF_FONT_PATH_KEY;
    public static final String PREF_FONT_TYPE_KEY;
    public static final String PREF_FONT_SIZE_KEY;
    public static final String PREF_FONT_WEIGHT_KEY;
    private String currentFontName;
    private FontAdapter fontAdapter;
    private List<FontEntry> systemFonts;
    private List<FontEntry> customFonts;
    /**
     * Preference key that onFontClicked uses to store the font file's base name; it is cleared
     * when the chosen font has no file.
     */
    private String fontNameKey;
    /**
     * Preference key that onFontClicked uses to store the chosen font's display name.
     */
    private String fontPathKey;
    private boolean listChanged;
    private RecyclerView fontList;

    private native void confirmDelete(final FontEntry entry, final int position);
    private static native void updateFontCache(List<FontEntry> customFonts);
    public static native List<FontEntry> listAssetFonts(Context context);

    public static native List<FontEntry> loadSystemFonts();

    private native void refreshFontList();

    private native void showFontMenu(View anchor, FontEntry entry, int position);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    private native void importFont(Uri uri);

    private static native List<FontEntry> createFontList(String systemFontName, String customFontName);

    private static native void persistFonts(List<FontEntry> fonts);

    private native String getFilePathFromUri(Uri uri);

    private native void initViews();
    private native void deleteFont(final FontEntry entry, final int position);

    public static class FontEntry {
        public String displayName;
        public Typeface typeface;
        public String filePath;

        static {
            NativeUtil.classes2Ini0(1263);
        }

        /**
         * Leaves filePath null; onFontClicked treats a null path as having no file and removes the
         * stored file name.
         */
        public FontEntry(String displayName, Typeface typeface) {
            this.displayName = displayName;
            this.typeface = typeface;
            this.filePath = null;
        }

        public FontEntry(String displayName, Typeface typeface, String filePath) {
            this.displayName = displayName;
            this.typeface = typeface;
            this.filePath = filePath;
        }

        public static native Typeface loadFromPrefs(android.content.SharedPreferences prefs, String key);
        public static native Typeface loadFromPrefsWithPath(android.content.SharedPreferences prefs, String key, String typeKey);

        public native Typeface createTypeface();
    }

    static {
        // Decodes the five public preference keys once, when the class loads; other classes can
        // read them through these constants.
        NativeUtil.classes2Ini0(1129);
        PREF_FONT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
        PREF_FONT_PATH_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
        PREF_FONT_TYPE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
        PREF_FONT_SIZE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
        PREF_FONT_WEIGHT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Matches the FilenameFilter.accept shape but ignores dir. The name is lower-cased before the
     * suffix test, so "A.EXT" and "a.ext" match alike. A null name throws NullPointerException.
     */
    public static boolean isFontFileName(File dir, String name) {
        return name.toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Smoothly scrolls the font list to the given adapter position.
     */
    public static void scrollToPosition(FontSelectionActivity activity, int position) {
        activity.fontList.smoothScrollToPosition(position);
    }

    /**
     * Dialog callback that ignores the dialog and the button index and deletes the entry and
     * position captured when the dialog was built.
     */
    public static void onDeleteConfirmed(FontSelectionActivity activity, FontEntry entry, int position, DialogInterface d, int w) {
        activity.deleteFont(entry, position);
    }

    public static boolean onFontMenuItemClicked(FontSelectionActivity activity, FontEntry entry, int position, MenuItem item) {
        // Only menu item id 1 means delete. It returns true to consume the event; any other id
        // returns false so other handlers can process it.
        if (item.getItemId() == 1) {
            activity.confirmDelete(entry, position);
            return true;
        }
        return false;
    }

    /**
     * Holds the list it is given by reference, so changes made to that list elsewhere show up here
     * after the adapter is notified.
     */
    private class FontAdapter extends RecyclerView.Adapter<FontViewHolder> {
        private List<FontEntry> fonts;

        static {
            NativeUtil.classes2Ini0(120);
        }

        FontAdapter(List<FontEntry> fonts) {
            this.fonts = fonts;
        }

        @Override
        @NonNull
        public native FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        @Override
        public native void onBindViewHolder(FontViewHolder holder, int position);

        @Override
        public native int getItemCount();
    }

    /**
     * Looks up the name and path views once per row view, so binding does not search the view tree
     * again.
     */
    class FontViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView pathView;

        static {
            NativeUtil.classes2Ini0(362);
        }

        FontViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.font_name);
            pathView = (TextView) itemView.findViewById(R.id.font_path);
        }

        native void bind(FontEntry entry);

        /**
         * Saves the selection, confirms it with a toast, broadcasts the change and closes the
         * screen, in that order. apply() has already updated the in-memory preferences when the
         * broadcast is sent.
         */
        public static void onFontClicked(FontViewHolder holder, FontEntry entry, View view) {
            SharedPreferences.Editor editor = EuApplication.preferences.edit();
            // The display name is stored under the key held in fontPathKey, and the file's base
            // name under fontNameKey. For example, a path of /x/y/MyFont.f stores "MyFont.f".
            editor.putString(holder.outer().fontPathKey, entry.displayName);
            if (entry.filePath != null) {
                editor.putString(holder.outer().fontNameKey, new File(entry.filePath).getName());
            } else {
                // Removes the stored file name for fonts with no file path, so a name left from an
                // earlier custom font does not remain.
                editor.remove(holder.outer().fontNameKey);
            }

            editor.apply();
            Toast.makeText(holder.outer(), holder.outer().getString(R.string.font_applied, new Object[]{entry.displayName}), 0).show();
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(holder.outer()).sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));
            // Closes the screen once the choice is saved and announced.
            holder.outer().finish();
        }

        public static boolean onFontLongClicked(FontViewHolder holder, FontEntry entry, View view) {
            // getAdapterPosition() can return RecyclerView.NO_POSITION (-1) while the list is
            // being changed; the value is passed on as it is.
            holder.outer().showFontMenu(view, entry, holder.getAdapterPosition());
            // Returning true consumes the long press, so no normal click is also sent for it.
            return true;
        }

        private FontSelectionActivity outer() {
            return FontSelectionActivity.this;
        }
    }

    /**
     * Lets other classes in the package read the private currentFontName.
     */
    static String access$2000(FontSelectionActivity activity) {
        return activity.currentFontName;
    }
}
