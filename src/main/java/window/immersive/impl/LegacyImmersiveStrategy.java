/*
 * Support means one system property, read through SystemPropertyReader, equals a decoded expected
 * value. apply first sets the base flags. On O and later, when the property matches, it then
 * reflectively calls an int-argument Window method with 0x700.
 */
package window.immersive.impl;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import java.lang.reflect.Method;

import app.callback.StringDecoder;

import window.immersive.BaseImmersiveStrategy;
import window.systemui.SystemPropertyReader;

/**
 * 根据系统属性判断是否支持，并通过反射为窗口设置额外标志。
 */

public class LegacyImmersiveStrategy extends BaseImmersiveStrategy {

	private static final String defaultKey = "";

	/**
	 * 检查系统属性是否为期望的值。
	 *
	 * @param window 要启用沉浸式模式的窗口
	 * @return 是否支持
	 */
	@Override
	public boolean isSupported(Window window) {
		SystemPropertyReader systemProperties = SystemPropertyReader.getInstance();
		// The reader returns an empty string rather than null when it cannot read the property, so
		// the comparison fails instead of throwing.
		return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(systemProperties.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{})));
	}

	@Override
	public void apply(Activity activity) {
		super.apply(activity);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isSupported(activity.getWindow())) {
			try {
				byte[] bytes = new byte[]{};
				Method method = Window.class.getMethod(StringDecoder.decode(bytes, new byte[]{}), int.class);
				if (!method.isAccessible()) {
					method.setAccessible(true);
				}
				method.invoke(activity.getWindow(), 0x700);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
