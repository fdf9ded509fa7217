package com.google.mlkit.common.internal.model;

import java.lang.reflect.Method;

public final class catch_
{
	/**
	 * Adds a suppressed exception through reflection, so it also works where the method is not
	 * present; any failure is ignored and only the suppressed entry is lost.
	 */
	public static void addSuppressed(Throwable throwable, Throwable suppressed) {
		try {
			Method addSuppressed =
					Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
			addSuppressed.invoke(throwable, suppressed);
		}
		catch (Exception e)
		{
			// do nothing, suppressed exception won't show in the stack trace.
		}
	}
}
