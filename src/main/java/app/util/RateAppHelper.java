/*
 * Guides the user toward rating this app by opening store or review screens through a chain of
 * fallbacks. In rateApp, a Play build first starts the in-app review flow. Failing that, device
 * checks and the version codes of installed store apps choose the targets, then an unpinned view
 * intent is tried, and a toast appears if all fail. Most launches go through launchViewIntent,
 * which counts a launch as successful when startActivity does not throw. launchRatingChecked can
 * instead build a query, sign it with an HMAC, encrypt the signature with a private key in blocks
 * and open the result as a URL.
 */
package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Enumeration;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.codec.Decryptor;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * 尝试引导用户给应用打分好评。
 * <p>
 * 策略：
 * <ul>
 *     <li>Play 版本优先尝试 In-App Review；若未能发起，回落到常规跳转策略。</li>
 *     <li>否则按厂商优先顺序打开对应市场的评分页，最后不指定市场打开。</li>
 * </ul>
 */
public class RateAppHelper {
    /**
     * Store package names are resolved once when the class loads; each is used as an explicit
     * launch target through setPackage.
     */
    static final String playPackage = Decryptor.decrypt(new byte[]{}, new byte[]{});
    static final String fourthStorePackage = Decryptor.decrypt(new byte[]{}, new byte[]{});
    static final String primaryStorePackage = Decryptor.decrypt(new byte[]{}, new byte[]{});
    static final String secondaryStorePackage = Decryptor.decrypt(new byte[]{}, new byte[]{});
    static final String firstStorePackage = Decryptor.decrypt(new byte[]{}, new byte[]{});
    static final String secondStorePackage = Decryptor.decrypt(new byte[]{}, new byte[]{});
    static final String thirdStorePackage = Decryptor.decrypt(new byte[]{}, new byte[]{});
    /** 打开市场失败时的兜底网页地址。 */
    public static final String webUrl = Decryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Threshold for the primary store: installed versions at or above this value get the newer
     * rating address in rateApp.
     */
    static final long targetVersionCode = 160036301L;
    /**
     * Minimum version the second and first stores need before rateApp will pin a launch to them.
     */
    static final int legacyVersionCode = 84000;
    public static final String fallbackUrl = null;
    private static final int keySize = 2048;
    /**
     * 2048 / 8 - 11 = 245 bytes: a 256-byte key modulus minus 11 bytes of padding overhead, so
     * each plaintext chunk fits in one doFinal call.
     */
    private static final int maxEncryptBlock = keySize / 8 - 11;
    /**
     * 2048 / 8 = 256 bytes, because every encrypted block is a full modulus in length.
     */
    private static final int maxDecryptBlock = keySize / 8;

    /**
     * Loads a keystore of the decrypted type and returns the key under its first alias, using the
     * same password for the store and for the key; the stream is closed in the finally block
     * whether or not loading succeeds.
     */
    public static PrivateKey loadPrivateKey(InputStream inputStream, String password) throws Exception {
        KeyStore ks;
        try {
            ks = KeyStore.getInstance(Decryptor.decrypt(new byte[]{},new byte[]{}));
            char[] passwordCharArray = null;
            // A null, empty or whitespace-only password becomes a null char array for both load
            // and getKey.
            if (password != null && !password.trim().equals("")) {
                passwordCharArray = password.toCharArray();
            }
            ks.load(inputStream, passwordCharArray);
            Enumeration<String> aliasEnum = ks.aliases();
            String keyAlias = null;
            // Only the first alias is read; with no aliases keyAlias stays null and is still
            // passed to getKey.
            if (aliasEnum.hasMoreElements()) {
                keyAlias = aliasEnum.nextElement();
            }
            return (PrivateKey) ks.getKey(keyAlias, passwordCharArray);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Masks each byte with 0xFF so negative values map to 0..255, then pads to two digits; for
     * example -1 gives "ff" and 10 gives "a", padded to "0a". A null input yields an empty string,
     * and output is always twice the byte count.
     */
    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null) {
            for (int i = 0; i < bytes.length; ++i) {
                String hex = Integer.toHexString(bytes[i] & 0xFF);
                if (hex.length() == 1) {
                    sb.append('0');
                }
                sb.append(hex);
            }
        }
        return sb.toString().toLowerCase();
    }



    /**
     * Splits data into chunks of at most blockSize bytes, finishes the cipher on each chunk
     * separately and joins the outputs; 600 bytes with a block of 245 go through as 245, 245 and
     * 110. Empty data returns an empty array without calling the cipher.
     */
    private static byte[] cipherInBlocks(byte[] data, Cipher cipher,
                                         int blockSize) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offset = 0;
        while (offset < data.length) {
            int len = Math.min(blockSize, data.length - offset);
            byte[] block = cipher.doFinal(data, offset, len);
            out.write(block);
            offset += len;
        }
        return out.toByteArray();
    }

    /**
     * Uses the 245-byte chunk limit so each chunk fits one padded block.
     */
    public static byte[] encryptWithPrivateKey(byte[] data, PrivateKey privateKey) throws Exception {
        Cipher cipher = Cipher.getInstance(Decryptor.decrypt(new byte[]{},new byte[]{}));
        cipher.init(Cipher.ENCRYPT_MODE, privateKey);
        return cipherInBlocks(data, cipher, maxEncryptBlock);
    }

    /**
     * Reads the input in 256-byte chunks, which matches ciphertext made by encryptWithPrivateKey
     * with a 2048-bit key.
     */
    public static byte[] decryptWithPublicKey(byte[] data, PublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance(Decryptor.decrypt(new byte[]{},new byte[]{}));
        cipher.init(Cipher.DECRYPT_MODE, publicKey);
        return cipherInBlocks(data, cipher, maxDecryptBlock);
    }

    /**
     * Joins a random long, a separator and the minutes since the epoch; at 120000 ms the minute
     * part is 2.
     */
    public static String generateToken() {
        long random = new SecureRandom().nextLong();
        int minute = (int) (System.currentTimeMillis() / (1000 * 60));
        return random + Decryptor.decrypt(new byte[]{},new byte[]{}) + minute;
    }

    /**
     * 读取指定包名的版本号；未安装或不可用时返回 -1。
     */
    private static long getVersionCode(Context context, String pkg) {
        // A null context is treated the same as a missing package.
        if (context == null) return -1;
        try {
            PackageInfo pi = context.getPackageManager()
                    .getPackageInfo(pkg, PackageManager.GET_META_DATA);
            // From API 28 the long version code is read; older releases only expose the int field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return pi.getLongVersionCode();
            return pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Missing packages give -1, which is below every threshold compared here, so callers
            // skip that store.
            return -1;
        }
    }

    /**
     * Expects Base64 text of PKCS#8-encoded key bytes; the key algorithm name comes from the
     * decrypted string.
     */
    public static PrivateKey parsePrivateKey(String privateKeyStr) throws Exception {
        byte[] keyBytes = Base64.decode(privateKeyStr, Base64.DEFAULT);
        PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(keyBytes);
        return KeyFactory.getInstance(Decryptor.decrypt(new byte[]{},new byte[]{})).generatePrivate(spec);
    }

    /**
     * 打开当前应用的市场页面；失败时给出提示。
     *
     * @return 是否成功触发跳转
     */
    public static boolean openMarketPage(Activity activity) {
        // The application's package name is appended to a fixed prefix; if no activity handles the
        // intent, a toast is shown and false returned.
        Uri uri = Uri
                .parse(Decryptor.decrypt(new byte[]{}, new byte[]{})
                        + activity.getApplication().getPackageName());
        Intent intent = new Intent(Decryptor.decrypt(new byte[]{},new byte[]{}), uri);
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            EuUtil.showToast(activity, R.string.market_not_found);
            return false;
        }
    }

    /**
     * 在主市场中打开当前应用的评分页。
     */
    public static boolean rateViaStore(Activity activity) {
        // Same launch as the other pinned paths, limited to the primary store package.
        String pkg = activity.getPackageName();
        return launchViewIntent(activity, Decryptor.decrypt(new byte[]{},new byte[]{}) + pkg, primaryStorePackage);
    }




/**
     * 打开指定应用的市场页面。
     * <p>
     * 无可处理的应用时，特定目标改为打开兜底网页，其余情况提示未找到市场。
     *
     * @return 是否成功拉起市场页面
     */
    public static boolean openStoreOrFallback(Activity activity, String url) {
        // The caller's value becomes the tail of the URI.
        Uri uri = Uri.parse(Decryptor.decrypt(new byte[]{},new byte[]{}) + url);
        Intent intent = new Intent(Decryptor.decrypt(new byte[]{},new byte[]{}), uri);
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException noAppEx) {
            // Only one specific value switches to opening webUrl; any other value shows the
            // market-not-found toast.
            if (Decryptor.decrypt(new byte[]{},new byte[]{}).equals(url)) {
                intent = new Intent(Decryptor.decrypt(new byte[]{},new byte[]{}), Uri.parse(webUrl));
                activity.startActivity(intent);
            } else {
                EuUtil.showToast(activity, R.string.market_not_found);
            }
            // False is returned even when the web page was opened instead.
            return false;
        }
    }

    public static boolean rateApp(Activity activity) {
        // A null activity ends the attempt at once, with no toast.
        if (activity == null) return false;
        String pkg = activity.getPackageName();

        if (EuUtil.isGooglePlayVersion(activity)) {
            // requestInAppReview returns true as soon as the asynchronous flow is queued, so later
            // failures are handled in its callbacks, not here.
            if (requestInAppReview(activity, pkg)) return true;
        }

        // The store counts as installed only at version 5020 or higher, as checked by
        // isStoreInstalled.
        if (DeviceChecks.isRomOrManuMatch() && isStoreInstalled(activity)) {
            if (launchViewIntent(activity, Decryptor.decrypt(new byte[]{},new byte[]{}) + pkg + Decryptor.decrypt(new byte[]{},new byte[]{}), thirdStorePackage))
                return true;
        }

        if (DeviceChecks.isManufacturerEqualsBrand()) {
            // 新旧版本的主市场使用不同的跳转地址
            long primaryVc = getVersionCode(activity, primaryStorePackage);
            String primaryUri = primaryVc >= targetVersionCode
                    ? Decryptor.decrypt(new byte[]{},new byte[]{}) + pkg
                    : Decryptor.decrypt(new byte[]{},new byte[]{}) + pkg;
            if (launchViewIntent(activity, primaryUri, primaryStorePackage)) return true;
        }

        if (DeviceChecks.isRomOrBrandMatch() || DeviceChecks.hasKeyE()) {
            String secondUri = Decryptor.decrypt(new byte[]{},new byte[]{}) + pkg;
            // The && short-circuits, so a launch is attempted only when that store is installed at
            // version 84000 or later; the second store is tried before the first, using the same
            // URI.
            if (getVersionCode(activity, secondStorePackage) >= legacyVersionCode
                    && launchViewIntent(activity, secondUri, secondStorePackage)) return true;
            if (getVersionCode(activity, firstStorePackage) >= legacyVersionCode
                    && launchViewIntent(activity, secondUri, firstStorePackage)) return true;
        }

        // No package is set, so any installed handler may respond.
        if (launchViewIntent(activity, Decryptor.decrypt(new byte[]{},new byte[]{}) + pkg, null)) return true;

        // Reached only when every earlier attempt returned false.
        EuUtil.showToast(activity, R.string.rate_app_failed);
        return false;
    }

    /**
     * 打开指定应用的评分入口。
     *
     * @param activity 当前页面
     * @param pkg 需要评价的应用包名
     */
    public static boolean launchRating(Activity activity, String pkg) {
        // Equivalent to launchRatingChecked with the signed path still enabled.
        return launchRatingChecked(activity, pkg, false);
    }


    /**
     * 打开指定应用的评分入口；未跳过检查且厂商条件满足时改为发送签名跳转。
     *
     * @param activity 当前页面
     * @param pkg 需要评价的应用包名
     * @param skipCheck 是否跳过签名跳转
     */
    public static boolean launchRatingChecked(Activity activity, String pkg, boolean skipCheck) {
        // Returns true without knowing the outcome, since sendSignedRequest catches its own
        // exceptions and returns nothing.
        if (!skipCheck&&DeviceChecks.hasKeyA()) {
            sendSignedRequest(activity, pkg);
            return true;
        }

        // 否则直接打开市场页面
        if(openStoreOrFallback(activity, pkg)) return true;
        return false;
    }

    /**
     * Tries the first store, then the second; a missing package throws and a disabled one is
     * skipped, so the loop moves on. Request code 1 delivers the result to the activity's
     * onActivityResult.
     */
    public static boolean tryStartRatingForResult(Activity activity) {
        String[] candidates = new String[]{ firstStorePackage, secondStorePackage };
        for (String pkg : candidates) {
            try {
                ApplicationInfo ai = activity.getPackageManager().getApplicationInfo(pkg, 0);
                if (!ai.enabled) continue;
                Intent intent = new Intent(Decryptor.decrypt(new byte[]{},new byte[]{}), Uri.parse(Decryptor.decrypt(new byte[]{},new byte[]{}) + activity.getPackageName()));
                intent.setPackage(pkg);
                activity.startActivityForResult(intent, 1);
                return true;
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    /**
     * 拼接带签名的评分地址并交给系统打开。
     */
    public static void sendSignedRequest(Context context, String packageName) {
        // Formats the query from the prefix, the constant 1, the target package, a fresh token and
        // this app's package, then HMAC-signs it as lowercase hex.
        String hmacKey = Decryptor.decrypt(new byte[]{},new byte[]{});
        final String prefix = Decryptor.decrypt(new byte[]{},new byte[]{});
        String hostName = context.getPackageName();

        String query = String.format(Decryptor.decrypt(new byte[]{},new byte[]{}), prefix, 1, packageName, generateToken(), hostName);
        String sign = signHmac(query, hmacKey);

        try {
            PrivateKey privateKey = parsePrivateKey("");
            // The hex signature's bytes are encrypted and Base64-encoded; Base64.DEFAULT can emit
            // '+', '/' and line breaks, so the text is URL-encoded before it is placed in the URL.
            String encryptSign = URLEncoder.encode(Base64.encodeToString(encryptWithPrivateKey(sign.getBytes(), privateKey), Base64.DEFAULT), Decryptor.decrypt(new byte[]{},new byte[]{}));
            String url = Decryptor.decrypt(new byte[]{},new byte[]{}) + query + Decryptor.decrypt(new byte[]{},new byte[]{})
                    + encryptSign;
            Intent intent = new Intent(Decryptor.decrypt(new byte[]{},new byte[]{}));
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * 根据厂商尝试打开可用市场的评分页。
     * <p>
     * 返回 true 代表已成功拉起市场页面，false 代表均未命中。
     */
    public static boolean rateWithAvailableStore(Activity activity) {
        // Only the first matching device check is used; each branch returns its own result, so a
        // failed launch does not move on to the next check.
        if (DeviceChecks.isBrandAndNotRomX()) {
            return launchViewIntent(activity, Decryptor.decrypt(new byte[]{},new byte[]{}) + activity.getPackageName(), fourthStorePackage);
        }
        if (DeviceChecks.isManufacturerB()) {
            return rateViaStore(activity);
        }
        if (DeviceChecks.hasKeyA()) {
            return tryOpenStorePackage(activity);
        }
        if (DeviceChecks.isRomOrManuMatch()) {
            return openWithQueryParams(activity);
        }
        if (DeviceChecks.isRomOrBrandMatch() || DeviceChecks.hasKeyE()) {
            return tryStartRatingForResult(activity);
        }
        // Returns false when no device check matches, without showing a toast.
        return false;
    }





    // 计算消息认证码并转为小写十六进制；失败时返回空串
    public static String signHmac(String data, String key) {
        // The key and data are converted with the platform default charset; any failure returns an
        // empty string instead of throwing.
        try {
            Mac hmac = Mac.getInstance(Decryptor.decrypt(new byte[]{},new byte[]{}));
            hmac.init(new SecretKeySpec(key.getBytes(), Decryptor.decrypt(new byte[]{},new byte[]{})));
            return toHex(hmac.doFinal(data.getBytes()));
        } catch (Exception e) {
            e.toString();
            return "";
        }
    }

    /**
     * Pins the intent to the secondary store and starts it in a new task; any exception during the
     * launch returns false.
     */
    public static boolean tryOpenStorePackage(Activity activity) {
        try {
            Intent intent = new Intent(Decryptor.decrypt(new byte[]{},new byte[]{}), Uri.parse(Decryptor.decrypt(new byte[]{},new byte[]{}) + activity.getPackageName()));
            intent.setPackage(secondaryStorePackage);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 通过查询参数尝试打开市场评分页。
     *
     * @return 是否调用系统打开页面成功
     */
    public static boolean openWithQueryParams(Activity activity) {
        // appendQueryParameter encodes both values, so the package name needs no manual escaping.
        try {
            Uri uri = Uri.parse(Decryptor.decrypt(new byte[]{},new byte[]{}))
                    .buildUpon().appendQueryParameter(Decryptor.decrypt(new byte[]{},new byte[]{}), activity.getPackageName())
                    .appendQueryParameter(Decryptor.decrypt(new byte[]{},new byte[]{}), Decryptor.decrypt(new byte[]{},new byte[]{}))
                    .build();
            Intent intent = new Intent(Decryptor.decrypt(new byte[]{},new byte[]{}), uri);
            intent.setPackage(thirdStorePackage);
            // setFlags replaces any flags already on the intent rather than adding to them.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isStoreInstalled(Context context) {
        // True only when the third store reports version 5020 or higher; a missing package gives
        // -1 and so false.
        return getVersionCode(context, thirdStorePackage) >= 5020;
    }

    /**
     * 调用 Play In-App Review。
     * 请求或展示失败时回退到市场页面，仍失败则提示；
     * 若 Review API 本身不可用，则直接尝试打开市场页面。
     */
    private static boolean requestInAppReview(Activity activity, String pkg) {
        // Starts the review request; its callbacks run later, after this method has returned.
        try {
            ReviewManager manager = ReviewManagerFactory.create(activity);

            manager.requestReviewFlow()
                    .addOnCompleteListener(requestTask -> {
                        // Nothing is launched once the activity is finishing or destroyed.
                        if (activity.isFinishing() || activity.isDestroyed()) return;
                        if (requestTask.isSuccessful()) {
                            manager.launchReviewFlow(activity, requestTask.getResult())
                                    .addOnCompleteListener(launchTask -> {
                                        // When the review launch fails, the Play package is tried
                                        // first, then an unpinned intent, and a toast appears only
                                        // if both fail.
                                        if (launchTask.isSuccessful() || activity.isFinishing() || activity.isDestroyed()) return;
                                        if (!launchViewIntent(activity, Decryptor.decrypt(new byte[]{},new byte[]{}) + pkg, playPackage) &&
                                                !launchViewIntent(activity, Decryptor.decrypt(new byte[]{},new byte[]{}) + pkg, null)) {
                                            EuUtil.showToast(activity, R.string.rate_app_failed);
                                        }
                                    });
                        } else if (!launchViewIntent(activity, Decryptor.decrypt(new byte[]{},new byte[]{}) + pkg, playPackage) &&
                                !launchViewIntent(activity, Decryptor.decrypt(new byte[]{},new byte[]{}) + pkg, null)) {
                            EuUtil.showToast(activity, R.string.rate_app_failed);
                        }
                    });
            // True here means only that the flow was started; if creating or using the review
            // manager throws a RuntimeException, the pinned Play store page is opened instead.
            return true;
        } catch (RuntimeException e) {
            // API 不可用或初始化失败，直接打开市场页面。
            return launchViewIntent(activity, Decryptor.decrypt(new byte[]{},new byte[]{}) + pkg, playPackage);
        }
    }

    private static boolean launchViewIntent(Activity activity, String raw, String pkg) {
        // Both the action and the category come from decrypted strings; a null pkg leaves the
        // intent open to any handler.
        Intent intent = new Intent(Decryptor.decrypt(new byte[]{},new byte[]{}), Uri.parse(raw));
        intent.addCategory(Decryptor.decrypt(new byte[]{},new byte[]{}));
        if (pkg != null) {
            intent.setPackage(pkg);
        }
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException ignore) {
            return false;
        }
    }
}
