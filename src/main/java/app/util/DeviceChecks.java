/*
 * Identifies the device's system build and opens a suitable system settings screen for this app,
 * mostly by comparing Build fields and system property output with strings produced by
 * Decryptor.decrypt. Property values come from runGetProp, which runs a shell command once per key
 * and keeps non-empty output in propertyCache for the life of the process, so repeated checks are
 * cheap. getRomName, isKnownRom and the is/has predicates build on those lookups. Each open method
 * builds one or more intents, tries them in order through tryStartActivity, and calls
 * showFallbackToast when none can be started. Channel, brand and detection results are cached
 * lazily in static fields, so the first call decides the result for the process.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.altatro.R;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import app.codec.Decryptor;

import app.callback.DictLookup;

import app.speech3.ToastUtils;

import app.env.EnvironmentCheck;

import app.rom.RomFeatureChecker;

public class DeviceChecks {
    /**
     * Each constant below is decoded once when the class is first loaded; the ROM and manufacturer
     * names are also the values getRomName returns.
     */
    private static final String placeholderKey = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String romNameA = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public final static String romNameB = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public final static String manufacturerA = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public final static String brandName = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public final static String romNameC = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public final static String manufacturerB = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public final static String romNameD = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public final static String romNameE = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public final static String manufacturerC = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public final static String romNameF = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public final static String romNameG = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public final static String fingerprintKeyA = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public final static String fingerprintKeyB = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public final static String modelKey = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public final static String romNameDefault = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String propKeyA = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String propKeyB = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String propKeyC = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String propKeyD = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String propKeyE = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String propKeyF = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String propKeyG = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String propKeyH = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String propKeyI = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String propKeyJ = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String propKeyK = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String propKeyL = Decryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Shared cache for isFeatureDetected: 0 before the first run, 1 after a match, -1 after no
     * match or an exception.
     */
    public static int sdkLoadState = 0;
    /**
     * Keyed by the property key passed to runGetProp. It holds only non-empty first lines, so a
     * key with no output runs its command again on every lookup.
     */
    private static HashMap<String, String> propertyCache = new HashMap<>();
    public static String flavorName = Decryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Loaded from resources on the first showFallbackToast call and reused afterwards.
     */
    private static String fallbackMessage = "";

    /**
     * The four cached fields are null until their lazy getter first runs; a non-null value is
     * never recomputed during the process.
     */
    public static String cachedFlavorA;
    public static String cachedFlavorB;
    public static String cachedBrand;
    public static String cachedFlavorC;

    /**
     * Source-level retention means the marker is not kept at runtime, so reflection cannot find it
     * on any method.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.METHOD)
    public @interface SourceOnlyMethodMarker {
    }

    /**
     * openByMode treats MODE_ZERO and MODE_FOUR alike; every other value, including ones outside
     * this range, takes the other branch.
     */
    public static final int MODE_ZERO = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final int MODE_FOUR = 4;

    /**
     * Both checks read propKeyL-style command output through runGetProp, so after the first call
     * both answers come from propertyCache.
     */
    public static boolean isTypeCombined() {
        return isBrandProp() && isApi33Prop();
    }

    public static boolean systemPropStartsWith() {
        // Checking the manufacturer first means getSystemProperty's reflection runs only on
        // manufacturer-A devices.
        if (!isManufacturerA())
            return false;
        return getSystemProperty().startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public static boolean isManufacturerEqualsBrand() {
        return Build.MANUFACTURER.equalsIgnoreCase(brandName);
    }

    public static boolean isManufacturerAndProp() {
        // The decoded constant sits on the left of equals, so a null from runGetProp gives false
        // instead of throwing.
        return isManufacturerEqualsBrand() && Decryptor.decrypt(new byte[]{}, new byte[]{})
                .equals(runGetProp(Decryptor.decrypt(new byte[]{}, new byte[]{})));
    }

    public static boolean hasSystemProperty() {
        return !TextUtils.isEmpty(getSystemProperty());
    }

    public static boolean isDisplayMatch() {
        String romDisplay = Build.DISPLAY;
        // Needs a non-empty value from getSystemProperty as well as a DISPLAY string with the
        // decoded prefix; a null or empty DISPLAY gives false.
        return hasSystemProperty() && !TextUtils.isEmpty(romDisplay)
                && romDisplay.startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public static boolean isBrandAndNotRomX() {
        return isManufacturerEqualsBrand() && !isRomContainsKeyword();
    }

    public static boolean isBrandProp() {
        // brandName is the receiver, so missing output from runGetProp (null) gives false.
        return brandName.equals(runGetProp(propKeyL));
    }

    public static boolean isManufacturerB() {
        return Build.MANUFACTURER.equalsIgnoreCase(manufacturerB);
    }

    /**
     * These three compare the device's API level only; the isTargeting methods further down also
     * require the app's targetSdkVersion.
     */
    public static boolean isTargetApi33() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public static boolean isTargetApi34() {
        return Build.VERSION.SDK_INT >= 34;
    }

    public static boolean isTargetApi35() {
        return Build.VERSION.SDK_INT >= 35;
    }

    public static boolean isPackageEqualsFlavor(Context context) {
        // Exact, case-sensitive comparison of this app's package name with flavorName.
        return context.getPackageName().equals(flavorName);
    }

    public static boolean isManufacturerA() {
        return Build.MANUFACTURER.equalsIgnoreCase(manufacturerA);
    }

    /**
     * Reads one value through a reflectively loaded class's static String-argument method. Null
     * and empty results both become "", so callers can call startsWith or charAt checks without
     * null tests.
     */
    public static String getSystemProperty() {
        String systemProperty;
        try {
            Class<?> systemPropertiesClass = Class.forName(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            Method getMethod = systemPropertiesClass.getDeclaredMethod(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                    String.class);
            // For a static method, invoke ignores the receiver, so passing the Class object here
            // has no effect.
            systemProperty = (String) getMethod.invoke(systemPropertiesClass,
                    Decryptor.decrypt(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(systemProperty)) {
                systemProperty = "";
            }
        } catch (Throwable ignored) {
            ignored.printStackTrace();
            systemProperty = "";
        }
        return systemProperty;
    }

    public static String getPropertyOrEmpty() {
        String result = runGetProp(propKeyK);
        return result == null ? "" : result;
    }

    /**
     * Shared by openGeneralPermissions: one action, one category and this app's package name as an
     * extra.
     */
    private static Intent buildBaseIntent(Context context) {
        Intent intent = new Intent();
        intent.setAction(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        intent.addCategory(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                context.getPackageName());
        return intent;
    }

    /**
     * A single attempt; if nothing resolves or the start throws, the user sees the fallback toast.
     */
    private static void openGeneralPermissions(Context context) {
        Intent intent = buildBaseIntent(context);
        if (tryStartActivity(intent, context)) {
            return;
        }
        showFallbackToast(context);
    }

    private static void openRomSpecificSettings(Context context) {
        // Devices where isRomBContains matches use the package-settings screen; all others use the
        // app detail screen.
        if (isRomBContains()) {
            openPackageSettings(context);
            return;
        }
        openAppDetailSettings(context);
    }

    /**
     * Reuses one Intent and replaces only its component between attempts, so the second class is
     * tried only when the first cannot be resolved or started.
     */
    private static void openSecondaryPermissions(Context context) {
        Intent intent = new Intent();
        intent.setClassName(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (tryStartActivity(intent, context)) {
            return;
        }
        intent.setClassName(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (tryStartActivity(intent, context)) {
            return;
        }
        showFallbackToast(context);
    }

    public static boolean isApi34OrHigher() {
        return Build.VERSION.SDK_INT >= 34;
    }

    public static boolean isApi33OrHigher() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public static boolean isApi35OrHigher() {
        return Build.VERSION.SDK_INT >= 35;
    }

    public static boolean isRomContainsKeyword() {
        // Reads the same key as isRomTypeA, so a true result here implies isRomTypeA is true. The
        // substring tests are case-sensitive.
        String romProp = runGetProp(propKeyB);
        return !TextUtils.isEmpty(romProp) && (romProp.contains(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                || romProp.contains(Decryptor.decrypt(new byte[]{}, new byte[]{})));
    }

    private static void openActionOnly(Context context) {
        Intent intent = new Intent();
        intent.setAction(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (tryStartActivity(intent, context)) {
            return;
        }
        showFallbackToast(context);
    }

    /**
     * Devices where hasKeyA matches get the package URI intent. Other devices get an action read
     * from a static field of Settings by reflection, with data set to a decoded prefix followed by
     * the package name.
     */
    public static Intent buildAppDetailIntent(Context context) {
        if (hasKeyA()) {
            return buildPackageUriIntent(context);
        }
        try {
            Field field = Settings.class
                    .getDeclaredField(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            // get(null) reads the static field; its value is turned into a string and used as the
            // intent action.
            Intent intent = new Intent(field.get(null).toString());
            intent.setData(Uri.parse(Decryptor.decrypt(new byte[]{}, new byte[]{}) + context.getPackageName()));
            return intent;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns null when reflection fails. canResolveIntent treats null as unresolvable, so
        // callers that pass this result to tryStartActivity simply get false.
        return null;
    }

    public static boolean isManufacturerVendor() {
        String MANUFACTURER = Build.MANUFACTURER;
        if (TextUtils.isEmpty(MANUFACTURER)) {
            return false;
        }
        // Only the manufacturer is upper-cased, so a match needs manufacturerC to appear in that
        // upper-case form.
        return MANUFACTURER.toUpperCase().contains(manufacturerC);
    }

    /**
     * Checks run in a fixed order and the first match decides the name, since several can hold on
     * one device. For example, a device where both hasKeyA and isBrandProp are true gets romNameA.
     * romNameDefault is returned only when all twelve checks fail.
     */
    public static String getRomName() {
        if (hasKeyA()) {
            return romNameA;
        }
        if (isRomTypeA()) {
            return romNameB;
        }
        if (isBrandProp()) {
            return brandName;
        }
        if (isRomOrManuMatch()) {
            return romNameC;
        }
        if (isRomOrBrandMatch()) {
            return manufacturerB;
        }
        if (isRomBContains()) {
            return romNameD;
        }
        if (hasKeyF()) {
            return romNameE;
        }
        if (isManufacturerVendor()) {
            return manufacturerC;
        }
        if (hasKeyD()) {
            return romNameF;
        }
        if (hasKeyC()) {
            return romNameG;
        }
        if (isManufacturerOrFingerprintMatch()) {
            return fingerprintKeyB;
        }
        if (isModelOrFingerprintMatch()) {
            return modelKey;
        }
        return romNameDefault;
    }

    public static boolean isModelOrFingerprintMatch() {
        String model = Build.MODEL;
        String fingerprint = Build.FINGERPRINT;
        // && binds tighter than ||, so this reads as (model non-empty and contains modelKey) or
        // (fingerprint non-empty and contains modelKey).
        return !TextUtils.isEmpty(model) && model.toUpperCase().contains(modelKey)
                || !TextUtils.isEmpty(fingerprint) && fingerprint.toUpperCase().contains(modelKey);
    }

    public static boolean isManufacturerOrFingerprintMatch() {
        String manufacturer = Build.MANUFACTURER;
        String fingerprint = Build.FINGERPRINT;
        // True when either fingerprintKeyA or fingerprintKeyB appears in the upper-cased
        // manufacturer or, failing that, in the upper-cased fingerprint; empty fields are skipped.
        return !TextUtils.isEmpty(manufacturer) && (manufacturer.toUpperCase().contains(fingerprintKeyA)
                || manufacturer.toUpperCase().contains(fingerprintKeyB))
                || !TextUtils.isEmpty(fingerprint) && (fingerprint.toUpperCase().contains(fingerprintKeyA)
                        || fingerprint.toUpperCase().contains(fingerprintKeyB));
    }

    /**
     * ORs ten of getRomName's twelve checks and leaves out isBrandProp and hasKeyF. Evaluation
     * stops at the first true check, so later property commands may not run.
     */
    public static boolean isKnownRom() {
        return hasKeyA() || isRomTypeA() || isRomBContains()
                || isManufacturerVendor() || isRomOrBrandMatch() || isRomOrManuMatch() || hasKeyD()
                || isManufacturerOrFingerprintMatch() || hasKeyC() || isModelOrFingerprintMatch();
    }

    public static boolean isKnownRomGroup() {
        // A narrower group of four of the getRomName checks.
        return hasKeyA() || isRomTypeA() || isRomOrBrandMatch() || isRomOrManuMatch();
    }

    public static boolean readBooleanProperty() {
        try {
            String clazzName = Decryptor.decrypt(new byte[]{}, new byte[]{});
            Class<?> cls = Class.forName(clazzName);
            // getMethod with a null parameter list looks up a public no-argument method; invoking
            // it on the Class object calls it statically.
            Method method = cls.getMethod(Decryptor.decrypt(new byte[]{}, new byte[]{}), null);
            Boolean result = (Boolean) method.invoke(cls, null);
            return result;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        // Any of the four reflection failures gives false, the same answer as a real false value.
        return false;
    }

    public static boolean isIntPropertyMatch() {
        try {
            String clazzName = Decryptor.decrypt(new byte[]{}, new byte[]{});
            Class<?> cls = Class.forName(clazzName);
            Method method = cls.getMethod(Decryptor.decrypt(new byte[]{}, new byte[]{}), null);
            Field field = cls.getDeclaredField(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            // The method's result and the static int field are read from the same reflectively
            // loaded class. res1 is unboxed for the == test, so values are compared rather than
            // references.
            Integer res1 = (Integer) method.invoke(cls, null);
            int res2 = field.getInt(cls);
            return res1 == res2;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The numbered vendor openers each try one fixed class name and fall back to the toast.
     */
    private static void openVendorSetting1(Context context) {
        Intent intent = new Intent();
        intent.setClassName(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (tryStartActivity(intent, context)) {
            return;
        }
        showFallbackToast(context);
    }

    private static void openVendorSetting2(Context context) {
        Intent intent = new Intent();
        intent.setClassName(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (tryStartActivity(intent, context)) {
            return;
        }
        showFallbackToast(context);
    }

    private static void openComponentSettings(Context context) {
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                    Decryptor.decrypt(new byte[]{}, new byte[]{})));
            // The first component goes through tryStartActivity, which handles its own exceptions.
            // The second is started directly without a resolve check, so its SecurityException or
            // ActivityNotFoundException reaches the catch blocks below.
            if (tryStartActivity(intent, context)) {
                return;
            }
            intent.setComponent(new ComponentName(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                    Decryptor.decrypt(new byte[]{}, new byte[]{})));
            context.startActivity(intent);
        } catch (SecurityException e) {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                    Decryptor.decrypt(new byte[]{}, new byte[]{})));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                    Decryptor.decrypt(new byte[]{}, new byte[]{})));
            context.startActivity(intent);
        } catch (Exception e) {
            showFallbackToast(context);
        }
    }

    private static void openVendorSetting3(Context context) {
        Intent intent = new Intent();
        intent.setClassName(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (tryStartActivity(intent, context)) {
            return;
        }
        showFallbackToast(context);
    }

    private static void openPackageSettings(Context context) {
        // Action, explicit class and the package-name extra are all set before the single attempt.
        Intent intent = new Intent(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        intent.setClassName(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                Decryptor.decrypt(new byte[]{}, new byte[]{}));
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                context.getPackageName());
        if (tryStartActivity(intent, context)) {
            return;
        }
        showFallbackToast(context);
    }

    private static void openActionSettings(Context context) {
        // One Intent is reused. The package-name extra set first stays on every attempt, while
        // each step replaces the action and class.
        Intent intent = new Intent();
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                context.getPackageName());
        intent.setAction(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        intent.setClassName(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (tryStartActivity(intent, context)) {
            return;
        }
        intent.setAction(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        intent.setClassName(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (tryStartActivity(intent, context)) {
            return;
        }
        intent.setAction(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        intent.setClassName(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (tryStartActivity(intent, context)) {
            return;
        }
        showFallbackToast(context);
    }

    private static void openExtraSettings(Context context) {
        Intent intent = new Intent(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        intent.setClassName(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // The first attempt carries an int extra; the second uses a new intent whose extra is an
        // empty String array, so no value from the first carries over.
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                17);
        if (tryStartActivity(intent, context)) {
            return;
        }
        Intent intent2 = new Intent(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        intent2.setClassName(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                Decryptor.decrypt(new byte[]{}, new byte[]{}));
        intent2.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                new String[] {});
        if (tryStartActivity(intent2, context)) {
            return;
        }
        showFallbackToast(context);
    }

    private static void openVendorSetting4(Context context) {
        Intent intent = new Intent();
        intent.setClassName(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (tryStartActivity(intent, context)) {
            return;
        }
        showFallbackToast(context);
    }

    /**
     * buildAppDetailIntent may return null, and the boolean from tryStartActivity is not used. The
     * catch covers only exceptions thrown while building the intent.
     */
    private static void openAppDetailSettings(Context context) {
        try {
            Intent intent = buildAppDetailIntent(context);
            tryStartActivity(intent, context);
        } catch (Exception e) {
            showFallbackToast(context);
        }
    }

    /**
     * For example, mode 2 on a device where hasKeyA is false opens nothing and shows no toast,
     * while mode 0 or 4 always reaches openRomSpecificSettings.
     */
    public static void openByMode(Context context, int mode) {
        if (mode != MODE_ZERO && mode != MODE_FOUR) {
            if (hasKeyA()) {
                openGeneralPermissions(context);
            }
            return;
        }
        openRomSpecificSettings(context);
    }

    public static void openDefault(Context context) {
        openByMode(context, MODE_ZERO);
    }

    /**
     * The data URI is a decoded prefix followed directly by this app's package name.
     */
    private static Intent buildPackageUriIntent(Context context) {
        return new Intent(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                Uri.parse(Decryptor.decrypt(new byte[]{}, new byte[]{}) + context.getPackageName()));
    }

    /**
     * Channel checks run in sequence and each match overwrites name, so the last matching one
     * wins. For example, a store channel that is also a beta channel gets the beta string. An
     * alternate build returns its own string and ignores all of them.
     */
    public static String getDeviceRomName(Context context) {
        // Only flavor A builds start from the raw channel name; others start from "".
        String name = isFlavorA(context) ? EuUtil.getChannel(context) : "";
        if (EuUtil.isStoreChannel(context)) {
            name = Decryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (EuUtil.isPreinstallChannel(context)) {
            name = Decryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (EuUtil.isPadChannel(context)) {
            name = Decryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (EuUtil.isBetaChannel(context)) {
            name = Decryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (EnvironmentCheck.isAlternateBuild(context)) {
            return Decryptor.decrypt(new byte[]{}, new byte[]{});
        }
        return name;
    }

    private static boolean canResolveIntent(Intent intent, Context context) {
        // 0x10000 is PackageManager.MATCH_DEFAULT_ONLY, so only activities that accept the default
        // category count. A null intent is reported as unresolvable.
        return intent != null && context.getPackageManager().queryIntentActivities(intent, 0x10000)
                .size() > 0;
    }

    private static boolean tryStartActivity(Intent intent, Context context) {
        if (canResolveIntent(intent, context)) {
            try {
                // setFlags replaces any flags already on the intent with NEW_TASK, which lets a
                // non-Activity context start the activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

                return true;
            } catch (Exception e) {

                return false;
            }
        } else {
            return false;
        }
    }

    private static void showFallbackToast(Context context) {
        // The resource string is read once; later toasts reuse the stored text.
        if (TextUtils.isEmpty(fallbackMessage)) {
            fallbackMessage = context.getString(R.string.open_settings_failed);
        }
        ToastUtils.showToast(context, fallbackMessage, 1);
    }

    public static String getRomVersionLabel() {
        // Decoded prefix plus the Android release string from Build.VERSION.RELEASE.
        return Decryptor.decrypt(new byte[]{}, new byte[]{}) + Build.VERSION.RELEASE;
    }

    public static boolean isPropertyMajorVersionAtLeastThree() {
        if (!isManufacturerA())
            return false;
        String propCredit = getSystemProperty();
        if (TextUtils.isEmpty(propCredit))
            return false;
        // Only the first character is read. For example, "3.1" gives 3 and returns true, "2.9"
        // gives false, and "10" gives 1 and returns false.
        char numChar = propCredit.charAt(0);
        if (Character.isDigit(numChar)) {
            int value = Integer.parseInt(String.valueOf(numChar));
            if (value >= 3)
                return true;
        }
        return false;
    }

    public static boolean isBrandMatch() {
        String brand = Build.BRAND;
        String manu = Build.MANUFACTURER;
        // cachedBrand is set only on a match, so a non-matching device repeats the comparison on
        // each call. A null BRAND or MANUFACTURER throws inside the try and gives false without
        // caching.
        if (cachedBrand == null) {
            try {
                if (brand.equalsIgnoreCase(flavorName) || manu.equalsIgnoreCase(flavorName)) {
                    cachedBrand = flavorName;
                }
            } catch (Exception e) {
                return false;
            }
        }
        // flavorName is the receiver, so a null cachedBrand compares as false.
        return flavorName.equals(cachedBrand);
    }

    /**
     * The hasKey checks are true whenever their command prints a non-empty first line, whatever
     * its content.
     */
    public static boolean hasKeyD() {
        return !TextUtils.isEmpty(runGetProp(propKeyI));
    }

    public static boolean hasKeyC() {
        return !TextUtils.isEmpty(runGetProp(propKeyJ));
    }

    public static boolean hasKeyF() {
        return !TextUtils.isEmpty(runGetProp(propKeyH));
    }

    public static boolean isRomBContains() {
        String romProp = runGetProp(propKeyG);
        // The output is upper-cased before the contains test, and romNameD is also the name
        // getRomName returns for this case.
        return !TextUtils.isEmpty(romProp) && romProp.toUpperCase().contains(romNameD);
    }

    public static boolean isRomOrManuMatch() {
        // Either a non-empty value for propKeyD or a case-insensitive romNameC value for propKeyL
        // is enough; romNameC on the left keeps null output safe.
        return !TextUtils.isEmpty(runGetProp(propKeyD))
                || romNameC.equalsIgnoreCase(runGetProp(propKeyL));
    }

    public static boolean isRomOrBrandMatch() {
        return !TextUtils.isEmpty(runGetProp(propKeyE))
                || manufacturerB.equalsIgnoreCase(runGetProp(propKeyL));
    }

    public static boolean isRomTypeA() {
        return !TextUtils.isEmpty(runGetProp(propKeyB));
    }

    public static boolean isFlavorBOrC(Context context) {
        // Both sides keep their own caches, so after the first calls this is two field
        // comparisons.
        return isFlavorBCheck(context) || isBrandMatch();
    }

    public static boolean hasKeyE() {
        return !TextUtils.isEmpty(runGetProp(propKeyF));
    }

    // Runs the command with the key appended and caches the first non-empty output line.
    private static String runGetProp(String key) {
        if (propertyCache.containsKey(key)) {
            return propertyCache.get(key);
        }

        String res = null;
        java.lang.Process p = null;
        BufferedReader in = null;
        try {
            // The key is appended directly to a decoded command prefix, and only the first line of
            // output is read. The process's other output and its exit status are not examined.
            p = Runtime.getRuntime().exec(Decryptor.decrypt(new byte[]{}, new byte[]{}) + key);
            in = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            res = in.readLine();
            in.close();
        } catch (IOException e) {
            // An IOException leaves res null; null is returned and nothing is cached.
            Decryptor.decrypt(new byte[]{}, new byte[]{});
        } finally {
            try {
                if (in != null)
                    in.close();
            } catch (IOException e) {
                Decryptor.decrypt(new byte[]{}, new byte[]{});
            }
        }
        // Empty or null output is not cached, so the same key runs its command again on the next
        // call.
        if (!TextUtils.isEmpty(res)) {
            propertyCache.put(key, res);
        }
        return res;
    }

    public static boolean isApi33Prop() {
        try {
            // Non-numeric output, including surrounding spaces, throws NumberFormatException and
            // ends as false. For example, "34" gives true, "32" gives false and missing output
            // gives false.
            String apiStr = runGetProp(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(apiStr)) {
                int systemVer = Integer.parseInt(apiStr);
                return systemVer >= 33;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean hasKeyA() {
        return !TextUtils.isEmpty(runGetProp(propKeyA));
    }

    /**
     * Runs only on devices where hasKeyA matches. It calls a content provider method with no
     * argument and no extras, then reads one boolean from the returned bundle; a missing key reads
     * as false.
     */
    public static boolean queryBoolProvider(Context context) {
        if (!hasKeyA()) {
            return false;
        }
        try {
            Uri baseUri = Uri.parse(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            BaseBundle bundle = context.getContentResolver().call(baseUri,
                    Decryptor.decrypt(new byte[]{}, new byte[]{}), null, null);

            if (bundle != null) {
                return bundle.getBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public static boolean isFlavorA(Context context) {
        // With the environment check enabled, the flavor must match and DictLookup.webDebugEnabled
        // must also be true; otherwise the flavor match alone decides.
        if (EnvironmentCheck.isCheckEnabled(context)) {
            if (!isFlavorAInit(context)) {
                return false;
            }
            return DictLookup.webDebugEnabled;
        }
        return isFlavorAInit(context);
    }

    public static boolean isFlavorAInit(Context context) {
        // The channel is read once with the first context passed in. On non-manufacturer-A devices
        // it is replaced by a decoded value, so later calls cannot change the answer.
        if (cachedFlavorA == null) {
            cachedFlavorA = EuUtil.getChannel(context);
            if (!isManufacturerA()) {
                cachedFlavorA = Decryptor.decrypt(new byte[]{}, new byte[]{});
            }
        }
        return Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(cachedFlavorA);
    }

    public static boolean isFlavorBCheck(Context context) {
        if (cachedFlavorB == null) {
            String clazzName;
            try {
                Class<?> cls;
                Method method;
                Object invoke;
                clazzName = Decryptor.decrypt(new byte[]{}, new byte[]{});
                cls = Class.forName(clazzName);

                // Reflective static call with one String argument. A null result makes toString
                // throw, and the catch below returns false.
                method = cls.getDeclaredMethod(Decryptor.decrypt(new byte[]{}, new byte[]{}), String.class);
                invoke = method.invoke(cls,
                        Decryptor.decrypt(new byte[]{}, new byte[]{}));

                // cachedFlavorB is set only when the result parses as true, so a false result
                // leaves it null and the reflection runs again on the next call.
                if (Boolean.parseBoolean(invoke.toString())) {
                    cachedFlavorB = Decryptor.decrypt(new byte[]{}, new byte[]{});
                }
            } catch (Exception e) {
                return false;
            }
        }
        return Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(cachedFlavorB);
    }

    public static boolean isFlavorCCheck(Context context) {
        // Same lazy pattern as isFlavorAInit, but the channel is replaced when hasKeyA does not
        // match instead of when the manufacturer differs.
        if (cachedFlavorC == null) {
            cachedFlavorC = EuUtil.getChannel(context);
            if (!hasKeyA()) {
                cachedFlavorC = Decryptor.decrypt(new byte[]{}, new byte[]{});
            }
        }
        return Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(cachedFlavorC);
    }

    public static boolean isChannelMatch(Context context) {
        // The channel is read fresh on every call; nothing is cached.
        return Decryptor.decrypt(new byte[]{}, new byte[]{})
                .equals(EuUtil.getChannel(context));
    }

    public static boolean isManufacturerLiteralMatch() {
        // The decoded string is the receiver, so a null MANUFACTURER gives false instead of
        // throwing.
        return Decryptor.decrypt(new byte[]{}, new byte[]{})
                .equalsIgnoreCase(Build.MANUFACTURER);
    }

    // Result is cached in sdkLoadState: 1 when any check matched, -1 otherwise.
    public static boolean isFeatureDetected() {
        int state = sdkLoadState;
        if (state > 0) {
            return state == 1;
        }
        try {
            RomFeatureChecker checker = new RomFeatureChecker(JniApi.getAppContext());
            // The && chain stops at the first check that returns true, so later checks (processes,
            // files) run only when every earlier one finds nothing.
            if (!checker.checkPackages() && !checker.checkProperties() && !checker.checkBinaries()
                    && !checker.checkPaths() && !checker.checkBuildTags() && !checker.checkProcesses()
                    && !checker.checkFiles()) {
                sdkLoadState = -1;
            } else {
                sdkLoadState = 1;
            }
        } catch (Exception e) {
            sdkLoadState = -1;
        }
        return sdkLoadState == 1;
    }

    public static boolean isTargetingApi33OrHigher() {
        // Both the device level and the app's targetSdkVersion must reach 33. For example, a
        // device at 34 running an app targeting 33 passes this check but fails
        // isTargetingApi34OrHigher.
        return isApi33OrHigher()
                && JniApi.getAppContext().getApplicationContext().getApplicationInfo().targetSdkVersion >= 33;
    }

    public static boolean isTargetingApi34OrHigher() {
        return isApi34OrHigher()
                && JniApi.getAppContext().getApplicationContext().getApplicationInfo().targetSdkVersion >= 34;
    }

    public static boolean isTargetingApi35OrHigher() {
        return isApi35OrHigher()
                && JniApi.getAppContext().getApplicationContext().getApplicationInfo().targetSdkVersion >= 35;
    }

    public static boolean isSpecificModelAboveApi33() {
        // Manufacturer matching ignores case, but the model comparisons below are exact and
        // case-sensitive.
        if (!Build.MANUFACTURER.equalsIgnoreCase(manufacturerB)) {
            return false;
        }
        String modelProp = Build.MODEL;
        // "<= 33" rejects API 33 itself, so only API 34 and above can match.
        if (Build.VERSION.SDK_INT <= 33) {
            return false;
        }
        String targetModel = Decryptor.decrypt(new byte[]{}, new byte[]{});
        String targetModel2 = Decryptor.decrypt(new byte[]{}, new byte[]{});
        String targetModel3 = Decryptor.decrypt(new byte[]{}, new byte[]{});
        if (modelProp.equals(targetModel) || modelProp.equals(targetModel2)
                || modelProp.equals(targetModel3)) {
            return true;
        }
        return false;
    }

}
