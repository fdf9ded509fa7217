/*
 * Static helpers for the app's default shared preferences, confirmation dialogs and an adapter's
 * empty view. Each public method first passes its non-null arguments to
 * Intrinsics.checkNotNullParameter, which throws before any work is done if one is null.
 * saveEnumPreference stores a PenType by its constant name and getSavedEnumPreference turns it
 * back into a constant, so the two must read and write the same key. Integers go through
 * putIntPreference and getIntPreference on the same preferences. showConfirmDialogById only
 * resolves a string resource and passes it to showAlertDialog.
 */
package app.dialog2;

import android.content.Context;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.pdfkit.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.codec.Decryptor;
import app.speech3.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DialogHelper {
    /**
     * Stores mode.name() rather than an ordinal. Reordering PenType constants therefore keeps
     * saved values readable, but a stored string that matches no constant makes PenType.valueOf
     * fail on the next read. apply() updates the in-memory preferences at once and writes to disk
     * in the background.
     */
    public static final void saveEnumPreference(@NotNull Context context, @NotNull PenType mode) {
        Intrinsics.checkNotNullParameter(context, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(mode, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), mode.name()).apply();
    }

    public static final void showConfirmDialogById(@NotNull Context context, int message, @NotNull DialogInterface.OnClickListener positiveListener, @NotNull DialogInterface.OnClickListener negativeListener, int themeResId) {
        Intrinsics.checkNotNullParameter(context, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(positiveListener, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(negativeListener, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // message is a string resource id, not text; getString throws Resources.NotFoundException
        // for an id that does not exist.
        String string = context.getString(message);
        Intrinsics.checkNotNullExpressionValue(string, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        showAlertDialog(context, string, positiveListener, negativeListener, themeResId);
    }

    public static final void showAlertDialog(@NotNull Context context, @NotNull String message, @NotNull DialogInterface.OnClickListener positiveListener, @NotNull DialogInterface.OnClickListener negativeListener, int themeResId) {
        Intrinsics.checkNotNullParameter(context, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(message, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(positiveListener, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(negativeListener, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // create() builds the dialog without showing it, so the title, message and buttons are set
        // before show().
        AlertDialog dialog = new AlertDialog.Builder(context, themeResId).create();
        Intrinsics.checkNotNullExpressionValue(dialog, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        dialog.setTitle(R.string.dialog_title);
        dialog.setMessage(message);
        // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE, so the confirm text
        // goes on the positive button and the cancel text on the negative one.
        dialog.setButton(-1, context.getString(R.string.confirm), positiveListener);
        dialog.setButton(-2, context.getString(R.string.cancel), negativeListener);
        dialog.show();
    }

    public static final <T, K extends BaseViewHolder> void setAdapterEmptyView(@NotNull BaseQuickAdapter<T, K> baseQuickAdapter, @Nullable Context context, int messageResId) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // A null context leaves the adapter's current empty view as it is instead of throwing.
        if (context == null) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(com.altatro.R.layout.empty_view, null);
        // The layout is inflated without a parent, so the adapter attaches it. 8 is View.GONE, so
        // the image takes no space and only the message text shows.
        view.findViewById(com.altatro.R.id.empty_image).setVisibility(8);
        ((TextView) view.findViewById(com.altatro.R.id.empty_text)).setText(context.getString(messageResId));
        baseQuickAdapter.setEmptyView(view);
    }

    public static final int getIntPreference(@NotNull Context context, @NotNull String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(context, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(key, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // Returns defaultValue when the key is absent. getInt throws ClassCastException if the key
        // holds a value of another type.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
    }

    // Bit 2 of the mask marks an omitted default value, which then becomes 0.
    public static int getIntPreference$default(Context context, String key, int defaultValue, int mask, Object marker) {
        if ((mask & 2) != 0) {
            defaultValue = 0;
        }
        return getIntPreference(context, key, defaultValue);
    }

    /**
     * Returns whatever AppUtils.md5Hex produces for the text rather than an edited copy of the
     * text. The not-null check on that result throws if it is null.
     */
    @NotNull
    public static final String normalizeText(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        String md5 = AppUtils.md5Hex(text);
        Intrinsics.checkNotNullExpressionValue(md5, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        return md5;
    }

    @NotNull
    public static final PenType getSavedEnumPreference(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        String string = PreferenceManager.getDefaultSharedPreferences(context).getString(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // The null branch covers getString returning null. valueOf throws IllegalArgumentException
        // when the stored or fallback string names no PenType constant.
        return PenType.valueOf(string == null ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : string);
    }

    /**
     * Writes to the same default preferences that getIntPreference reads. apply() returns before
     * the disk write, and a read right afterwards still sees the new value from memory.
     */
    public static final void putIntPreference(@NotNull Context context, @NotNull String key, int value) {
        Intrinsics.checkNotNullParameter(context, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(key, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }
}
