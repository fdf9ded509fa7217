/*
 * Lazily created singleton that picks one ImmersiveStrategy from the SDK level and device checks,
 * then forwards isSupported and apply to it. Whichever of the two methods runs first chooses the
 * strategy, and later calls reuse it. isSupported stores its answer in supported. Once unsupported
 * is set, later calls return that stored false without checking again.
 */
package window.edge;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import app.util.DeviceChecks;

import app.callback.StringDecoder;

import window.immersive.ImmersiveStrategy;

import window.immersive.impl.ExtraFlagStrategy;
import window.immersive.impl.FeatureImmersiveStrategy;
import window.immersive.impl.LayoutFlagStrategy;
import window.immersive.impl.LegacyImmersiveStrategy;
import window.immersive.impl.NotchImmersiveStrategy;
import window.immersive.impl.DefaultImmersiveStrategy;

public class ImmersiveHelper implements ImmersiveStrategy {

    /**
     * Null until chooseStrategy runs. After that it is never replaced, because chooseStrategy
     * assigns only while it is null.
     */
    private ImmersiveStrategy strategy;

    private static ImmersiveHelper instance;
    /**
     * Set only when no strategy could be chosen.
     */
    private boolean unsupported;
    private boolean supported;

    public static final String lookupKey = (StringDecoder.decode(new byte[]{}, new byte[]{}));
    private static final int sdkVersion = Build.VERSION.SDK_INT;
    public static final int API_P = Build.VERSION_CODES.P;

    private ImmersiveHelper() {
        this.strategy = null;
    }

    /**
     * Below O the default strategy is used. On O up to but not including P, the device checks run
     * in order and the first match wins. P and later use the notch strategy. Example: SDK 27 where
     * isRomTypeA is false and hasKeyA is true picks LegacyImmersiveStrategy.
     */
    private void chooseStrategy() {
        if (strategy == null) {
            if (sdkVersion < Build.VERSION_CODES.O) {
                this.strategy = new DefaultImmersiveStrategy();
            } else if (sdkVersion < API_P) {
                if (DeviceChecks.isRomTypeA()) {
                    this.strategy = new LayoutFlagStrategy();
                } else if (DeviceChecks.hasKeyA()) {
                    this.strategy = new LegacyImmersiveStrategy();
                } else if (DeviceChecks.isRomOrManuMatch()) {
                    this.strategy = new ExtraFlagStrategy();
                } else if (DeviceChecks.isRomOrBrandMatch()) {
                    this.strategy = new FeatureImmersiveStrategy();
                } else {
                    this.strategy = new DefaultImmersiveStrategy();
                }
            } else if (sdkVersion >= API_P) {
                this.strategy = new NotchImmersiveStrategy();
            }
        }
    }

    /**
     * The outer check skips locking once the instance exists. The inner check keeps two threads
     * from both constructing it.
     */
    public static ImmersiveHelper getInstance() {
        if (instance == null) {
            synchronized (ImmersiveHelper.class) {
                if (instance == null) {
                    instance = new ImmersiveHelper();
                }
            }
        }
        return instance;
    }

    @Override
    public boolean isSupported(Window window) {
        if (!unsupported) {
            if (strategy == null) {
                chooseStrategy();
            }
            if (strategy == null) {
                supported = false;
                unsupported = true;
            } else {
                // The strategy is asked again on each call, since the answer may differ per
                // window.
                supported = strategy.isSupported(window);
            }
        }
        return (supported);
    }

    @Override
    public void apply(Activity activity) {
        if (strategy == null) {
            chooseStrategy();
        }
        if (strategy != null) {
            strategy.apply(activity);
        }
    }


}
