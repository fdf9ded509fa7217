/*
 * Static helpers for device and display queries: battery and charging state from the sticky
 * battery broadcast, free storage, process memory, network type and IP addresses, system
 * properties, keyboard, vibration and vendor checks. The tablet logic shares mutable static state.
 * isTablet writes EuApplication.isPrivacyAgreed, and isTabletLayout and isLargeDisplayLayout read
 * it, so shouldUseTabletLayout calls isTablet first. shouldUseTabletLayout also sets
 * EuApplication.isDarkMode and can open a dialog whose confirm action rewrites two preferences,
 * relaunches the app and exits the process. Most string keys, actions and service names come from
 * Decryptor.decrypt on each call.
 */
package app.device;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Display;
import android.view.WindowManager;
import android.view.WindowMetrics;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import app.util.DeviceChecks;

import app.ui.fold.FoldStateProvider;

import app.codec.Decryptor;

import app.speech3.ConfirmCallback;

import app.env.EuApplication;

public class DeviceInfo {

  /**
   * Set once when the class loads and never reassigned here; isTabletLayout and
   * isLargeDisplayLayout depend on it.
   */
  public static boolean isLargeScreen = FoldStateProvider.getInstance().isFoldable();

  /**
   * Cached pixel size of the default display; stays 0 until updateScreenSize runs.
   */
  public static int screenWidth = 0;
  public static int screenHeight = 0;

  public static String getChargingStatus(Context context) {
    if (context == null) return "";
    Intent batteryChangedIntent = getBatteryIntent(context);
    if (batteryChangedIntent == null) return "";
    // A missing plug-type extra gives -1, which falls to the default branch.
    int plugType = batteryChangedIntent.getIntExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}),
        -1);
    switch (plugType) {
      case 2:
        return Decryptor.decrypt(new byte[]{}, new byte[]{});
      case 3:
        return Decryptor.decrypt(new byte[]{}, new byte[]{});
      case 4:
        return Decryptor.decrypt(new byte[]{}, new byte[]{});
      case 5:
        return Decryptor.decrypt(new byte[]{}, new byte[]{});
      default:
        return Decryptor.decrypt(new byte[]{}, new byte[]{});
    }
  }

  /**
   * Cancel sets isDarkMode false and saves the two flags as false then true with apply. Confirm
   * sets isDarkMode true, saves them the other way round, then restarts the app.
   */
  public static void showRestartPrompt(final Activity activity) {
    EuUtil.showConfirmDialog(activity, "", activity.getString(R.string.restart_prompt_message), activity.getString(
        R.string.restart_prompt_confirm), activity.getString(R.string.restart_prompt_cancel),
        new ConfirmCallback() {
          @Override
          public void doCancelAction() {
            EuApplication.isDarkMode = false;
            EuApplication.preferences.edit().putBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), false)
                .putBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), true).apply();
          }

          @Override
          public void doConfirmAction(int selectedIdx) {
            EuApplication.isDarkMode = true;
            // commit writes synchronously, so the values reach storage before System.exit below;
            // an asynchronous apply could be lost when the process ends.
            EuApplication.preferences.edit().putBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), true)
                .putBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), false).commit();
            Intent i = activity.getBaseContext().getPackageManager()
                .getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(i);
            System.exit(0);
          }
        }, true);
  }

  /**
   * Mirrors its answer into EuApplication.isDarkMode, except in the prompt branch. With the first
   * flag set, it returns false if the configuration looks like a tablet window, or if the fold
   * layout applies without a near-square display; otherwise it returns true. With the first flag
   * unset, a set second flag gives false. Otherwise a diagonal of at least 8 inches, or a large
   * near-square display, shows the restart prompt and returns true, leaving isDarkMode unchanged.
   */
  public static boolean shouldUseTabletLayout(Activity activity) {
    // Called for its side effect: it refreshes EuApplication.isPrivacyAgreed, which the layout
    // checks below read.
    isTablet(activity);
    if (EuApplication.preferences.getBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), false)) {
      if (isTabletConfig(activity.getResources().getConfiguration(), activity)) {
        EuApplication.isDarkMode = false;
        return false;
      } else if (isTabletLayout() && !isLargeDisplayLayout(activity)) {
        EuApplication.isDarkMode = false;
        return false;
      }
      EuApplication.isDarkMode = true;
      return true;
    } else {
      if (EuApplication.preferences.getBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), false)) {
        EuApplication.isDarkMode = false;
        return false;
      }
      if (!EuUtil.isTabletModeDisabled()) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Inches come from pixels divided by dpi. For 1600x2560 at 320 dpi, w = 5 and h = 8, so
        // the diagonal is sqrt(89), about 9.43, which passes the 8-inch test.
        float h = metrics.heightPixels / metrics.ydpi;
        float w = metrics.widthPixels / metrics.xdpi;
        double thres = Math.sqrt(h * h + w * w);
        if (thres >= 8.0 || isLargeDisplayLayout(activity)) {
          showRestartPrompt(activity);
          return true;
        }
        EuApplication.isDarkMode = false;
        return false;
      }
      EuApplication.isDarkMode = false;
      return false;
    }
  }

  public static boolean isTabletConfig(Configuration configuration, Activity activity) {
    return isTabletConfigStrict(configuration, activity, false);
  }

  /**
   * Matches tokens against Configuration.toString(). With extended false, a third token also
   * counts toward hasW. If nothing matches, API R and later compare the current window width with
   * half the maximum width and return true when the window is narrower: with a maximum of 2000 and
   * a current width of 900, isLarge is false and the result is true. The result is false below API
   * N, below R with no match, and on any exception.
   */
  public static boolean isTabletConfigStrict(Configuration configuration, Activity activity, boolean extended) {
    boolean isLarge = false;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      try {
        String str = configuration.toString();
        boolean hasSw = str.contains(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        boolean hasW = str.contains(Decryptor.decrypt(new byte[]{}, new byte[]{})) || str.contains(
            Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (!extended) {
          if (!hasW && !str.contains(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
            hasW = false;
          } else {
            hasW = true;
          }
        }
        boolean isTablet = hasSw || hasW;
        if (!isTablet) {
          if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return false;
          }
          // Narrow-vs-half-window heuristic.
          WindowMetrics wmc = activity.getWindowManager().getCurrentWindowMetrics();
          WindowMetrics maxWmc = activity.getWindowManager().getMaximumWindowMetrics();
          isLarge = wmc.getBounds().width() >= maxWmc.getBounds().width() / 2;
        }
        return isTablet || !isLarge;
      } catch (Exception ex) {
        return false;
      }
    }
    return false;
  }

  public static void updateScreenSize(Activity activity) {
    DisplayMetrics dm = new DisplayMetrics();
    activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
    screenWidth = dm.widthPixels;
    screenHeight = dm.heightPixels;
  }

  /**
   * Returns EuApplication.isPrivacyAgreed and may set it. A matching system property forces it
   * true. Otherwise only a diagonal of 8 inches or more reassigns it. The flag becomes true when
   * the screen layout size is LARGE or bigger and height/width is under 1.7: 2560/1600 = 1.6
   * passes, 2400/1080 ≈ 2.22 fails. Below 8 inches the flag keeps its earlier value, so the result
   * depends on earlier calls.
   */
  public static boolean isTablet(Context context) {
    String brand = getSystemProperty(Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
    if (brand.contains(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
      EuApplication.isPrivacyAgreed = true;
      return true;
    }
    DisplayMetrics dm = context.getResources().getDisplayMetrics();
    float x = dm.widthPixels / dm.xdpi;
    float y = dm.heightPixels / dm.ydpi;
    if (Math.sqrt(x * x + y * y) >= 8) {
      int width = dm.widthPixels;
      int height = dm.heightPixels;
      boolean aspectOk = (width > 0 && height * 1.0f / width < 1.7f);
      int sizeLayout = context.getResources().getConfiguration().screenLayout;
      boolean largeGroup = (sizeLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
          >= Configuration.SCREENLAYOUT_SIZE_LARGE;
      EuApplication.isPrivacyAgreed = largeGroup && aspectOk;
    }
    return EuApplication.isPrivacyAgreed;
  }

  /**
   * With a null receiver this only returns the current sticky broadcast, or null if there is none;
   * nothing stays registered.
   */
  public static Intent getBatteryIntent(Context context) {
    IntentFilter ifilter = new IntentFilter(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    return context.registerReceiver(null, ifilter);
  }

  /**
   * Whole percent, truncated: level 45 of scale 100 gives 45, and level 3 of scale 4 gives 75.
   * Returns -1 for a null context or a null intent.
   */
  public static int getBatteryPercent(Context context) {
    if (context == null) return -1;
    Intent batteryIntent = getBatteryIntent(context);
    if (batteryIntent == null) return -1;
    int level = batteryIntent.getIntExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), -1);
    int scale = batteryIntent.getIntExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), -1);
    return (int) ((float) level / scale * 100.0F);
  }

  /**
   * Free data-partition space in MiB, truncated: 4096-byte blocks times 262144 available blocks is
   * 1 GiB, which gives 1024.
   */
  public static int getAvailableStorageMb() {
    StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
    long blockSize = statFs.getBlockSizeLong();
    long availableBlocks = statFs.getAvailableBlocksLong();
    int availableMB = (int) (blockSize * availableBlocks / (1024.0 * 1024.0));
    return availableMB;
  }

  /**
   * Returns 0 when the global setting is missing or reading it throws.
   */
  public static int getVendorGestureSetting(ContentResolver contentResolver) {
    try {
      return Settings.Global.getInt(contentResolver,
          Decryptor.decrypt(new byte[]{}, new byte[]{}));
    } catch (Exception unused) {
      return 0;
    }
  }

  /**
   * Returns the first non-loopback IPv4 address in interface enumeration order, skipping IPv6.
   * Returns an empty string when none exists or listing fails.
   */
  public static String getLocalIpAddress() {
    try {
      for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
           en.hasMoreElements(); ) {
        NetworkInterface intf = en.nextElement();
        for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
          InetAddress inetAddress = enumIpAddr.nextElement();
          if (!inetAddress.isLoopbackAddress()) {
            if (inetAddress instanceof Inet4Address) {
              return inetAddress.getHostAddress();
            }
          }
        }
      }
    } catch (SocketException ex) {
      ex.printStackTrace();
    }
    return "";
  }

  /**
   * Reads fresh metrics; the locals shadow the static fields, which stay untouched.
   */
  public static String getScreenSizeKey(Context context) {
    WindowManager wm = (WindowManager) context.getSystemService(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    Display display = wm.getDefaultDisplay();
    DisplayMetrics displayMetrics = new DisplayMetrics();
    display.getMetrics(displayMetrics);
    int screenWidth = displayMetrics.widthPixels;
    int screenHeight = displayMetrics.heightPixels;
    return screenWidth + Decryptor.decrypt(new byte[]{}, new byte[]{}) + screenHeight;
  }

  /**
   * Returns a (type, value) pair whose starting strings stand when no network is connected. Mobile
   * fills value from getLocalIpAddress and Wi-Fi from getWifiIpAddress. Any other type changes
   * only the type.
   */
  public static Pair<String, String> getNetworkTypeInfo(Context context) {
    if (context == null) {
      return new Pair("", "");
    }
    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
        Decryptor.decrypt(new byte[]{}, new byte[]{}));
    NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
    String type = Decryptor.decrypt(new byte[]{}, new byte[]{});
    String value = Decryptor.decrypt(new byte[]{}, new byte[]{});
    if (activeNetwork != null && activeNetwork.isConnected()) {
      switch (activeNetwork.getType()) {
        case ConnectivityManager.TYPE_MOBILE: {
          type = Decryptor.decrypt(new byte[]{}, new byte[]{});
          value = getLocalIpAddress();
          break;
        }
        case ConnectivityManager.TYPE_WIFI: {
          type = Decryptor.decrypt(new byte[]{}, new byte[]{});
          value = getWifiIpAddress(context);
          break;
        }
        default: {
          type = Decryptor.decrypt(new byte[]{}, new byte[]{});
          break;
        }
      }
    }
    return new Pair<String, String>(type, value);
  }

  public static Point getRealDisplaySize(Context context) {
    WindowManager wm = (WindowManager) context.getSystemService(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    Display display = wm.getDefaultDisplay();
    Point realSize = new Point();
    display.getSize(realSize);
    return realSize;
  }

  /**
   * Invokes a method found by reflection with the property and a fixed second argument;
   * defaultValue is returned only if loading, lookup or the call throws.
   */
  public static String getSystemProperty(String property, String defaultValue) {
    try {
      Class<?> clazz = Class.forName(Decryptor.decrypt(new byte[]{}, new byte[]{}));
      Method getMethod = clazz.getMethod(Decryptor.decrypt(new byte[]{}, new byte[]{}), String.class,
          String.class);
      return (String) getMethod.invoke(clazz, property, Decryptor.decrypt(new byte[]{}, new byte[]{}));
    } catch (Exception e) {
      e.printStackTrace();
    }
    return defaultValue;
  }

  @SuppressLint("HardwareIds")
  public static String getWifiIpAddress(Context context) {
    try {
      WifiManager wifiManager = (WifiManager) context.getApplicationContext()
          .getSystemService(Decryptor.decrypt(new byte[]{}, new byte[]{}));
      if (wifiManager != null) {
        int ipAddress = wifiManager.getConnectionInfo().getIpAddress();
        // The int keeps the first octet in its lowest byte, so the octets go in low byte first:
        // 0x0100A8C0 gives 192, 168, 0, 1.
        return String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), (ipAddress & 0xff),
            (ipAddress >> 8 & 0xff), (ipAddress >> 16 & 0xff), (ipAddress >> 24 & 0xff));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  /**
   * Total PSS of this process in MB: getTotalPss reports kilobytes, so 153600 KB becomes 150.
   * Returns -1 if no entry comes back.
   */
  public static int getAppMemoryMb(Context context) {
    ActivityManager am = (ActivityManager) context.getSystemService(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
    am.getMemoryInfo(memoryInfo);
    int[] pidArray = new int[1];
    pidArray[0] = android.os.Process.myPid();
    Debug.MemoryInfo[] myMemInfo = am.getProcessMemoryInfo(pidArray);
    int totalPss = -1;
    if (myMemInfo.length > 0) {
      totalPss = (int) (myMemInfo[0].getTotalPss() / 1024.0);
    }
    return totalPss;
  }

  public static boolean hasHardKeyboard(Context context) {
    if (context == null) {
      return false;
    }
    Configuration config = context.getResources().getConfiguration();
    // True only when a hardware keyboard is reported as exposed; YES and UNDEFINED both give
    // false.
    return config.hardKeyboardHidden == Configuration.KEYBOARDHIDDEN_NO;
  }

  public static boolean isVendorDevice(Context context) {
    return Decryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)
        && context.getPackageManager().hasSystemFeature(Decryptor.decrypt(new byte[]{}, new byte[]{}));
  }

  /**
   * A width/height ratio from 0.75 to 4/3 inclusive counts in either orientation: 1800x2000 gives
   * 0.9 and passes, while 1080x2400 gives 0.45 and fails. A false dimension flag always gives
   * false.
   */
  public static boolean isNearSquare(Activity context, boolean dimension) {
    if (context == null || !dimension) {
      return false;
    }
    DisplayMetrics metrics = EuUtil.getDisplayMetrics(context);
    float ratio = (metrics.widthPixels * 1.0F) / metrics.heightPixels;
    return ratio >= 0.75F
        && ratio <= 1.3333334F;
  }

  public static boolean isLargeDisplayLayout(Activity context) {
    // Needs isPrivacyAgreed false, isLargeScreen true and a near-square display.
    return !EuApplication.isPrivacyAgreed && isNearSquare(context, isLargeScreen);
  }

  public static boolean isTabletLayout() {
    return isLargeScreen && !EuApplication.isPrivacyAgreed;
  }

  public static boolean isUnsupportedTablet(Context context) {
    // Calling isTablet here also updates EuApplication.isPrivacyAgreed.
    return DeviceChecks.isManufacturerB() && !isTablet(context);
  }

  public static boolean isNougatOrLater() {
    // SDK_INT above 23, meaning 24 or higher.
    return android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.M;
  }

  public static boolean isVendorGestureEnabled(Context context) {
    // The setting must equal exactly 1; the fallback 0 gives false.
    return isVendorDevice(context) && getVendorGestureSetting(context.getContentResolver()) == 1;
  }

  public static void vibrateDevice(Context context) {
    Vibrator vibrator = (Vibrator) context.getSystemService(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    if (vibrator != null) {
      // Waits 100 ms, then vibrates for 50 ms; repeat index -1 plays the pattern once.
      long[] vibratePattern = {100L, 50L};
      vibrator.vibrate(vibratePattern, -1);
    }
  }
}
