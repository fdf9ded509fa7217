/*
 * Gates an activity or intent behind a 4 to 6 digit PIN whose hashed form is kept in
 * EuApplication.preferences. The lock applies when a manifest meta-data flag forces it or when the
 * user has enabled it; requiresGuard decides, and guardIntent then either runs the allowed action
 * or asks for the PIN through promptVerify. A correct PIN sets a process-wide bypass flag, and an
 * intent can carry a bypass extra, so later checks let content through until setup or clearLock
 * resets the flag. When the manifest forces the lock, guarding and disabling only show a notice
 * and take the failure path, while setup reports success. Results reach callers through callbacks,
 * often only after a dialog closes.
 */
package app.speech3;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.html.ContentMode;
import com.altatro.utils.EuUtil;

import app.env.EuApplication;
import app.util.StorageFileUtils;

import app.callback.StringDecoder;

import annotation.Nullable2;

public class AppLockGate {
    /**
     * Decoded once during class initialization; every read and write of the lock flag, the stored
     * PIN value and the bypass extra goes through these constants.
     */
    public static final String PREF_KEY_LOCK_ENABLED = StringDecoder.decode(new byte[]{} , new byte[]{});
    public static final String PREF_KEY_PASSWORD_HASH = StringDecoder.decode(new byte[]{} , new byte[]{});
    public static final String EXTRA_BYPASS = StringDecoder.decode(new byte[]{} , new byte[]{});

    /**
     * Meta-data key that isForcedByManifest looks up in the application info.
     */
    private static final String META_DATA_KEY_PROTECT = StringDecoder.decode(new byte[]{} , new byte[]{});

    /**
     * Cached manifest result; null means the lookup has not completed yet.
     */
    private static Boolean manifestFlag;

    /**
     * Process-wide flag, set after any correct PIN entry or by markIntentBypassed and cleared by
     * clearLock or a successful non-forced requestSetup; while it is true, requiresGuard lets
     * every intent through unless the manifest forces the lock.
     */
    private static boolean bypassed;

    private AppLockGate() {

    }

    /**
     * Receives the outcome of a flow; false covers a cancelled dialog as well as a null or
     * finishing activity.
     */
    public interface BooleanCallback2 {
        void onResult(boolean success);
    }

    private interface StringConsumer {
        void onAccept(String value);
    }

    /**
     * Returning null or an empty string accepts the input; any other text is shown as a toast and
     * the dialog stays open.
     */
    private interface StringValidator {
        @Nullable2
        String validateInput(String input);
    }

    public static boolean needsGuard(Intent intent) {
        return requiresGuard(intent);
    }

    /**
     * A null content mode is never protected; otherwise the mode's own check and requiresGuard
     * must both hold.
     */
    public static boolean isProtectedBrowser(ContentMode contentMode, Intent intent) {
        return contentMode != null && contentMode.isProtectedBrowserMode() && requiresGuard(intent);
    }

    public static boolean shouldGuardContent(ContentMode contentMode, Intent intent) {
        return isProtectedBrowser(contentMode, intent);
    }


    /**
     * runnable runs when access is allowed and runnable2 when it is refused, possibly later from a
     * dialog callback rather than before this returns. A null intent cannot carry the bypass
     * extra, so only the lock state and the global flag decide for it.
     */
    public static void guardIntent(Activity activity, @Nullable2 Intent intent, Runnable runnable, Runnable runnable2) {
        if (!requiresGuard(intent)) {
            runnable.run();
            return;
        }
        if (isForcedByManifest()) {
            showConfirmDialog(activity, runnable2);
            return;
        }
        promptVerify(activity, success -> {
            if (success) {
                runnable.run();
                return;
            }
            runnable2.run();
        });
    }

    public static void guardActivity(Activity activity, Runnable runnable, Runnable runnable2) {
        guardActivityIntent(activity, runnable, runnable2);
    }

    public static void guardActivityIntent(Activity activity, Runnable runnable, Runnable runnable2) {
        // A null activity gives a null intent; if the lock then applies, the dialog helpers see
        // the null activity and run runnable2 at once.
        guardIntent(activity, activity == null ? null : activity.getIntent(), runnable, runnable2);
    }

    public static boolean hasPassword() {
        // A missing entry reads as empty, which counts as no PIN set.
        return !TextUtils.isEmpty(EuApplication.preferences.getString(PREF_KEY_PASSWORD_HASH, ""));
    }

    /**
     * Reads the lock flag from the application's manifest meta-data; the result is cached.
     */
    public static boolean isForcedByManifest() {
        Boolean bool = manifestFlag;
        if (bool != null) {
            return bool.booleanValue();
        }
        Context context = EuApplication.appContext;
        // Returns without caching, so a call made once the application context is set still
        // performs the lookup.
        if (context == null) {
            return false;
        }
        // Preset to FALSE so that a failed package lookup, an absent key or a value of any other
        // type leaves a cached false.
        manifestFlag = Boolean.FALSE;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            if (applicationInfo.metaData == null || !applicationInfo.metaData.containsKey(META_DATA_KEY_PROTECT)) {
                return false;
            }
            Object obj = applicationInfo.metaData.get(META_DATA_KEY_PROTECT);
            // Booleans are used as they are, strings go through Boolean.parseBoolean and integers
            // count as true when nonzero: an Integer 1 gives true, while the string "1" gives
            // false because only "true" in any letter case parses as true.
            if (obj instanceof Boolean) {
                manifestFlag = (Boolean) obj;
            } else if (obj instanceof String) {
                manifestFlag = Boolean.parseBoolean((String) obj);
            } else if (obj instanceof Integer) {
                manifestFlag = ((Integer) obj).intValue() != 0;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        // When the package lookup throws, the FALSE preset above is what is returned.
        return manifestFlag;
    }

    public static boolean isProtectionEnabled() {
        return isForcedByManifest() || EuApplication.preferences.getBoolean(PREF_KEY_LOCK_ENABLED, false);
    }

    public static boolean isBypassed() {
        return bypassed;
    }

    private static boolean isValidPinFormat(String pin) {
        // Accepts 4 to 6 digit characters: "0420" and "123456" pass, while "123", "1234567" and
        // "12a4" fail.
        return !TextUtils.isEmpty(pin) && TextUtils.isDigitsOnly(pin) && pin.length() >= 4 && pin.length() <= 6;
    }

    /**
     * OK and cancelling both run the same runnable, so this notice always ends on that path; a
     * null or finishing activity skips the dialog and runs it at once.
     */
    private static void showConfirmDialog(Activity activity, Runnable cancelRunnable) {
        if (activity == null || activity.isFinishing()) {
            cancelRunnable.run();
            return;
        }
        new AlertDialog.Builder(activity, EuUtil.getDialogTheme())
                .setTitle(R.string.confirmTitle)
                .setMessage(R.string.confirmMessage)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> cancelRunnable.run())
                .setOnCancelListener(dialog -> cancelRunnable.run())
                .show();
    }

    private static void saveEnabled(boolean value) {
        EuApplication.preferences.edit().putBoolean(PREF_KEY_LOCK_ENABLED, value).apply();
    }

    public static void bypassIntent(Intent intent) {
        markIntentBypassed(intent);
    }

    public static void markIntentBypassed(Intent intent) {
        // The global flag is set even when intent is null, so the bypass covers every later check
        // until it is cleared.
        bypassed = true;
        if (intent != null) {
            intent.putExtra(EXTRA_BYPASS, true);
        }
    }

    private static void savePassword(String password) {
        EuApplication.preferences.edit().putString(PREF_KEY_PASSWORD_HASH, hashPassword(password)).apply();
    }

    /**
     * Returns null for a valid PIN, otherwise the localized error text.
     */
    private static String validatePin(Activity activity, String pin) {
        return isValidPinFormat(pin) ? null : activity.getString(R.string.invalidPin);
    }

    public static boolean requiresGuard(Intent intent) {
        // A manifest-forced lock ignores both the global flag and the bypass extra. Otherwise,
        // with the lock enabled and not bypassed, an intent whose bypass extra is true is let
        // through while a null intent is guarded.
        if (isForcedByManifest()) {
            return true;
        }
        return isProtectionEnabled() && !isBypassed() && (intent == null || !intent.getBooleanExtra(EXTRA_BYPASS, false));
    }

    /**
     * Disabling removes the stored PIN as well as the flag, so enabling again asks for a new PIN;
     * a process already bypassed is not prompted a second time.
     */
    public static void requestDisable(Activity activity, BooleanCallback2 callback) {
        if (isForcedByManifest()) {
            showConfirmDialog(activity, () -> callback.onResult(false));
            return;
        }
        if (isBypassed()) {
            clearLock();
            callback.onResult(true);
            return;
        }

        promptVerify(activity, success -> {
            if (!success) {
                callback.onResult(false);
                return;
            }
            clearLock();
            callback.onResult(true);

        });
    }

    /**
     * A forced lock reports success and changes nothing; a stored PIN is verified (skipped when
     * already bypassed) and reused; with no stored PIN a new one is entered twice. Each successful
     * path clears bypassed, so the next guard check prompts again.
     */
    public static void requestSetup(Activity activity, BooleanCallback2 callback) {
        if (isForcedByManifest()) {
            callback.onResult(true);
            return;
        }
        if (hasPassword()) {
            if (isBypassed()) {
                saveEnabled(true);
                bypassed = false;
                callback.onResult(true);
                return;
            }
            promptVerify(activity, success -> {
                if (!success) {
                    callback.onResult(false);
                    return;
                }
                saveEnabled(true);
                bypassed = false;
                callback.onResult(true);
            });
            return;
        }
        promptSetPassword(activity, success -> {
            if (!success) {
                callback.onResult(false);
                return;
            }
            saveEnabled(true);
            bypassed = false;
            callback.onResult(true);
        });
    }

    private static void clearLock() {
        // A single edit writes the disabled flag and removes the stored PIN together.
        EuApplication.preferences.edit().putBoolean(PREF_KEY_LOCK_ENABLED, false).remove(PREF_KEY_PASSWORD_HASH).apply();
        bypassed = false;
    }

    private static void promptSetPassword(Activity ctx, BooleanCallback2 callback) {
        // The first dialog checks only the format and, on OK, opens a second dialog whose input
        // must equal the first; only that confirmation saves. Cancelling either dialog reports
        // false, and a mismatch keeps the second dialog open with an error.
        showPasswordDialog(ctx, R.string.setPasswordTitle, pin -> validatePin(ctx, pin), pin -> showPasswordDialog(ctx, R.string.confirmPasswordTitle, confirm -> {
            String error = validatePin(ctx, confirm);
            if (!TextUtils.isEmpty(error)) {
                return error;
            }
            if (!TextUtils.equals(pin, confirm)) {
                return ctx.getString(R.string.passwordMismatch);
            }
            return null;
        }, confirmed -> {
            savePassword(confirmed);
            callback.onResult(true);
        }, () -> callback.onResult(false)), () -> callback.onResult(false));
    }

    private static void showPasswordDialog(Activity activity, int titleResId, StringValidator validator,
                                           StringConsumer submit, Runnable cancel) {
        // No dialog can be shown for a null or finishing activity, so the flow ends through cancel
        // instead.
        if (activity == null || activity.isFinishing()) {
            cancel.run();
            return;
        }

        final EditText passwordInput = new EditText(activity);
        passwordInput.setTextColor(EuUtil.getAttrColor(activity, R.attr.dialogTextColor));
        passwordInput.setHintTextColor(EuUtil.getAttrColor(activity, R.attr.dialogHintColor));
        passwordInput.setHint(R.string.passwordHint);
        // Numeric masked input; the 6-character length filter matches the upper bound of
        // isValidPinFormat.
        passwordInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        passwordInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        passwordInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});

        int padding = EuUtil.dpToPx(activity, 18.0);
        // The OK listener is null here and replaced in the show listener, because getButton only
        // returns the button once the dialog is shown.
        final AlertDialog dialog = new AlertDialog.Builder(activity, EuUtil.getDialogTheme())
                .setTitle(titleResId)
                .setView(passwordInput, padding, 0, padding, 0)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, (dialogInterface, i) -> cancel.run())
                .setOnCancelListener((dialogInterface) -> cancel.run())
                .create();
        dialog.setOnShowListener(dialogInterface -> {
            passwordInput.requestFocus();
            EuUtil.showSoftInput(activity, passwordInput);

            // The positive button validates before dismissing, so the dialog stays open on bad input
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(b -> {
                // Trimming happens before validation, so the string that was validated is exactly
                // the one submitted.
                String input = passwordInput.getText() == null ? "" : passwordInput.getText().toString().trim();
                String error = validator.validateInput(input);
                if (!TextUtils.isEmpty(error)) {
                    EuUtil.showToast(activity, error);
                    return;
                }
                // dismiss triggers the dismiss listener but not the cancel listener, so cancel is
                // not called on success; dismissing before submit lets a chained dialog open after
                // this one has closed.
                EuUtil.hideSoftInput(activity, passwordInput);
                dialog.dismiss();
                submit.onAccept(input);
            });

        });
        // Hides the keyboard whichever way the dialog closes, including back and the negative
        // button.
        dialog.setOnDismissListener((di) -> {
            EuUtil.hideSoftInput(activity, passwordInput);
        });
        dialog.show();
    }

    private static void promptVerify(Activity activity, BooleanCallback2 callback) {
        // The format check runs first, so input of the wrong length gets the format message rather
        // than the wrong-PIN one.
        showPasswordDialog(activity, R.string.verifyTitle, pin -> {
            String error = validatePin(activity, pin);
            if (!TextUtils.isEmpty(error)) {
                return error;
            }
            if (!checkPassword(pin)) {
                return activity.getString(R.string.wrongPassword);
            }
            return null;
        }, pin -> {
            // A correct PIN opens the gate for the rest of the process through the global flag,
            // not only for the current intent.
            bypassed = true;
            callback.onResult(true);
        }, () -> callback.onResult(false));
    }

    public static boolean checkPassword(String pin) {
        // Invalid formats are rejected before hashing; a valid PIN passes only when its hashed
        // form equals the stored value.
        if (!isValidPinFormat(pin)) return false;
        return TextUtils.equals(hashPassword(pin),
                EuApplication.preferences.getString(PREF_KEY_PASSWORD_HASH, ""));
    }

    private static String hashPassword(String pin) {
        // Shared by savePassword and checkPassword, so the stored and entered PINs are compared in
        // the same form.
        return StorageFileUtils.getHash(pin);
    }
}
