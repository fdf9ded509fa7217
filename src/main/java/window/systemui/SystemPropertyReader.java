/*
 * Lazily created singleton that finds a class by name once, looks up its String-argument getter,
 * and reads properties by key through it. If either lookup fails the getter stays null, and
 * getProperty then returns an empty string. Values that are read are trimmed.
 */
package window.systemui;

import java.lang.reflect.Method;

import app.callback.StringDecoder;

public class SystemPropertyReader {

	private static SystemPropertyReader instance;
	/**
	 * Static but assigned in the constructor, so getInstance's first construction sets it.
	 */
	private static Method propertyGetter;

	private SystemPropertyReader() {
		Class LALA = loadClassByName(StringDecoder.decode(new byte[]{}, new byte[]{}));
		Method method = findGetter(LALA);
		this.propertyGetter = method;
	}

	/**
	 * Tries Class.forName first, then the system class loader, and returns null if both fail.
	 */
	private Class loadClassByName(String className) {
		Class clazz;
		try {
			clazz = Class.forName(className);
		} catch (ClassNotFoundException e) {
			e.getMessage();
			try {
				clazz = ClassLoader.getSystemClassLoader().loadClass(className);
			} catch (ClassNotFoundException E) {
				E.getMessage();
				clazz = null;
			}
		}
		return clazz;
	}

    private static final String keyPrefix = "new";

    public static SystemPropertyReader getInstance() {
		if (instance == null) {
			synchronized (SystemPropertyReader.class) {
				if (instance == null) {
					instance = new SystemPropertyReader();
				}
			}
		}
		return (instance);
	}

	private Method findGetter(Class LALA) {
		Method method = null;
		if (LALA != null) {
			try {
				method = LALA.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
			} catch (Exception E) {
				E.getMessage();
				method = null;
			}
		}
		return method;
	}

	public final String getProperty(String key) {
		if (key == null) {
			// A null key, like an unreadable value, yields an empty string and never null.
			return ("");
		}
		String prop;
		try {
			prop = null;
			if (propertyGetter != null) {
				// Called with a null receiver, so the getter must be static. Otherwise the thrown
				// exception is caught and an empty string returned.
				prop = (String) propertyGetter.invoke(null, key);
			}
			if (prop != null) {
				// Surrounding whitespace is dropped, so " 1 " becomes "1".
				return (prop.trim());
			}
		} catch (Exception E) {
		}
		return ("");
	}

}
