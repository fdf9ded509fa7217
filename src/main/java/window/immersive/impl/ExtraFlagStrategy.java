/*
 * Strategy that loads a class by name through the window's class loader and reflectively calls its
 * int-argument method with 32, using the boolean result as the support answer. apply sets only the
 * base flags.
 */
package window.immersive.impl;

import android.app.Activity;
import android.view.Window;

import java.lang.reflect.Method;

import app.callback.StringDecoder;

import window.immersive.BaseImmersiveStrategy;

public class ExtraFlagStrategy extends BaseImmersiveStrategy {

	private Method flagMethod;
	private Class flagClass;

	/**
	 * 通过反射查询当前系统是否支持标志 32。
	 *
	 * @param window 要启用沉浸式模式的窗口
	 * @return 是否支持
	 */
	@Override
	public boolean isSupported(Window window) {
		if (window == null) {
			return false;
		}

		ClassLoader classLoader = window.getContext().getClassLoader();
		try {
			flagClass = classLoader.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
			flagMethod = flagClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
			// The Class object is passed as receiver, which reflection ignores for a static
			// method. The result is unboxed to boolean.
			return (boolean) flagMethod.invoke(flagClass, 32);
		} catch (Throwable e) {
			return false;
		}

	}

	@Override
	public void apply(Activity activity) {
		super.apply(activity);
	}

	private static final String tagName = "this";
}
