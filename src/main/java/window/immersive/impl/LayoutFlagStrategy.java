/*
 * Strategy with a reflective static boolean check on a class loaded by name. When the check
 * passes, it wraps the window's layout params in a reflectively built object and calls that
 * object's int method with FLAG_NO_LIMITS. apply always sets the base flags first and adds this
 * step only when the check passes. Every reflective failure is caught, so a missing class or
 * method leaves just the base flags.
 */
package window.immersive.impl;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.callback.StringDecoder;

import app.annotation.RequiresApi;

import window.immersive.BaseImmersiveStrategy;

/**
 * 通过反射为窗口布局参数添加无限制标志。
 */
public class LayoutFlagStrategy extends BaseImmersiveStrategy {

    private static final String tagName = "new";

    /**
     * 0x10000 is 65536; this is the value passed to the reflected int method.
     */
    public static final int FLAG_NO_LIMITS = 0x10000;//无限制标志

    public static void applyNoLimitsFlag(Window window) {
        if (window != null) {
            // The wrapper is built around the window's current params object, and this method does
            // not call setAttributes afterwards.
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            try {
                Class<?> C = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The loaded class needs a public constructor taking WindowManager.LayoutParams;
                // without one, NoSuchMethodException is caught below.
                Object object = C.getConstructor(WindowManager.LayoutParams.class).newInstance(layoutParams);
                Method method = C.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
                method.invoke(object, FLAG_NO_LIMITS);
            } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException
                    | InstantiationException | InvocationTargetException e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } catch (Exception e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean isSupported(Window window) {
        // A null window throws NullPointerException inside the try. The Exception branch catches
        // it and the method returns false.
        try {
            ClassLoader classLoader = window.getContext().getClassLoader();
            Class<?> C = classLoader.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method = C.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The no-argument method is invoked with the Class as receiver, which reflection
            // ignores for static methods. The Boolean result is unboxed.
            return (boolean) method.invoke(C);
        } catch (ClassNotFoundException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } catch (NoSuchMethodException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } catch (Exception e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } catch (Throwable th) {
            return false;
        }
        // Reached after any caught Exception, so every failure path reports false.
        return false;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void apply(Activity activity) {
        super.apply(activity);
        // The check runs again on each apply, repeating the reflective lookups.
        if (isSupported(activity.getWindow())) {
            applyNoLimitsFlag(activity.getWindow());
        }
    }
}
