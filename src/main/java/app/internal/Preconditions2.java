/*
 * Static guard checks for arguments, state and the calling thread, each throwing at the first
 * violation. Argument and range checks throw IllegalArgumentException, state and thread checks
 * IllegalStateException, and null checks NullPointerException. Checks that return their input let
 * a caller validate and assign in one expression. Range messages are built with the local format
 * helper, which substitutes only %s placeholders.
 */
package app.internal;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.annotation.InternalApi;
import app.contract.Contract;
import app.lint.FormatCheck;
import app.lint.FormatString;
import app.lint.ReturnsRetained;
import app.meta.NonNull;
import app.meta.Nullable2;
import app.util3.ThreadUtils;

@InternalApi
public final class Preconditions2 {
	/**
	 * Throwing here also stops instantiation through reflection.
	 */
	private Preconditions2() {
		throw new AssertionError("Uninstantiable");
	}

	@InternalApi
	public static void checkHandlerLooper(@NonNull Handler handler, @NonNull String message) {
		// A thread with no looper has a null Looper.myLooper(), which differs from the handler's
		// looper, so the check fails there too.
		if (Looper.myLooper() != handler.getLooper()) {
			throw new IllegalStateException(message);
		}
	}

	@InternalApi
	public static void checkArgument(boolean expression) {
		if (!expression) {
			throw new IllegalArgumentException();
		}
	}

	@InternalApi
	public static void checkArgument(boolean expression,
	                                 @NonNull Object errorMessage) {
		if (!expression) {
			throw new IllegalArgumentException(String.valueOf(errorMessage));
		}
	}

	@InternalApi
	public static void checkArgument(
			boolean expression,
			@NonNull String errorMessageTemplate,
			@NonNull Object... errorMessageArgs) {
		if (!expression) {
			// The message is formatted only when the check fails.
			throw new IllegalArgumentException(
					String.format(errorMessageTemplate, errorMessageArgs));
		}
	}

	@InternalApi
	public static double checkInRange(double value, double min, double max, @NonNull String message) {
		// Bounds are inclusive: a value equal to min or max is returned. For NaN both comparisons
		// are false, so NaN is returned unchanged.
		if (value < min) {
			message = format("%s is out of range of [%f, %f] (too low)", message, min, max);
			throw new IllegalArgumentException(message);
		} else if (value > max) {
			message = format("%s is out of range of [%f, %f] (too high)", message, min, max);
			throw new IllegalArgumentException(message);
		}
		return value;
	}

	@InternalApi
	@ReturnsRetained
	public static int checkInRange(int value, int min, int max, @NonNull String message) {
		// Same inclusive rule as the double version, with 5 in [0, 5] passing and 6 failing as too
		// high.
		if (value < min) {
			message = format("%s is out of range of [%d, %d] (too low)", message, min, max);
			throw new IllegalArgumentException(message);
		} else if (value > max) {
			message = format("%s is out of range of [%d, %d] (too high)", message, min, max);
			throw new IllegalArgumentException(message);
		}
		return value;
	}

	@InternalApi
	public static float checkInRange(float value, float min, float max, @NonNull String message) {
		if (value < min) {
			message = format("%s is out of range of [%f, %f] (too low)", message, min, max);
			throw new IllegalArgumentException(message);
		} else if (value > max) {
			message = format("%s is out of range of [%f, %f] (too high)", message, min, max);
			throw new IllegalArgumentException(message);
		}
		return value;
	}

	@InternalApi
	public static long checkInRange(long value, long min, long max, @NonNull String message) {
		if (value < min) {
			message = format("%s is out of range of [%d, %d] (too low)", message, min, max);
			throw new IllegalArgumentException(message);
		} else if (value > max) {
			message = format("%s is out of range of [%d, %d] (too high)", message, min, max);
			throw new IllegalArgumentException(message);
		}
		return value;
	}

	@InternalApi
	public static void checkHandlerThread(@NonNull Handler handler) {
		Looper curLooper = Looper.myLooper();
		// Unlike checkHandlerLooper, the message names the expected thread and the actual one, or
		// reports that the caller has no looper.
		if (curLooper != handler.getLooper()) {
			throw new IllegalStateException(
					"Must be called on "
							+ handler.getLooper().getThread().getName()
							+ " thread"
							+ ", but got "
							+ (curLooper != null ? curLooper.getThread().getName() : "null current looper")
							+ '.');
		}
	}

	@InternalApi
	public static void checkMainThread() {
		// Delegates with a fixed message; what counts as the main thread is decided by
		// ThreadUtils.
		checkMainThread("Must be called on the main application thread");
	}

	@InternalApi
	public static void checkMainThread(@NonNull String errorMessage) {
		if (!ThreadUtils.isMainThread()) {
			throw new IllegalStateException(errorMessage);
		}
	}

	@Contract("#1")
	@NonNull
	@InternalApi
	@ReturnsRetained
	public static String checkNotEmpty(@Nullable2 String string) {
		// TextUtils.isEmpty treats null and the zero-length string alike, so both fail, while a
		// string of spaces passes.
		if (TextUtils.isEmpty(string)) {
			throw new IllegalArgumentException("Given String is empty or null");
		}

		return string;
	}

	@InternalApi
	public static void checkNotGoogleApiThread() {
		checkNotGoogleApiThread("Must not be called on GoogleApiHandler thread.");
	}

	@Contract("#1")
	@NonNull
	@InternalApi
	@ReturnsRetained
	public static String checkNotEmpty(@Nullable2 String string, @NonNull Object errorMessage) {
		if (TextUtils.isEmpty(string)) {
			throw new IllegalArgumentException(String.valueOf(errorMessage));
		}

		return string;
	}

	@InternalApi
	public static void checkNotGoogleApiThread(@NonNull String errorMessage) {
		Looper curLooper = Looper.myLooper();
		// A thread without a looper skips the name check and passes.
		if (curLooper != null) {
			String curThreadName = curLooper.getThread().getName();
			if (curThreadName == "GoogleApiHandler"
					|| (curThreadName != null && curThreadName.equals("GoogleApiHandler"))) {
				throw new IllegalStateException(errorMessage);
			}
		}
	}

	@InternalApi
	public static void checkNotMainThread() {
		checkNotMainThread("Must not be called on the main application thread");
	}

	@Contract("#1")
	@NonNull
	@InternalApi
	@ReturnsRetained
	public static <T> T checkNotNull(@Nullable2 T reference) {
		// The exception carries a fixed message; the overload below lets the caller supply one.
		if (reference == null) {
			throw new NullPointerException("null reference");
		}

		return reference;
	}

	@InternalApi
	public static void checkNotMainThread(@NonNull String errorMessage) {
		if (ThreadUtils.isMainThread()) {
			throw new IllegalStateException(errorMessage);
		}
	}

	@Contract("#1")
	@NonNull
	@InternalApi
	@ReturnsRetained
	public static <T> T checkNotNull(@NonNull T reference, @NonNull Object errorMessage) {
		// Null is still tested at run time even though the parameter is annotated NonNull.
		if (reference == null) {
			throw new NullPointerException(String.valueOf(errorMessage));
		}

		return reference;
	}

	@InternalApi
	public static void checkState(boolean expression) {
		if (!expression) {
			// Thrown without a message, so the stack trace is the only clue to which check failed.
			throw new IllegalStateException();
		}
	}

	@InternalApi
	@ReturnsRetained
	public static int checkNonZero(int value, @NonNull Object errorMessage) {
		// Only exactly zero fails; negative values pass and are returned.
		if (value == 0) {
			throw new IllegalArgumentException(String.valueOf(errorMessage));
		} else {
			return value;
		}
	}

	@InternalApi
	@ReturnsRetained
	public static int checkNonZero(int value) {
		if (value == 0) {
			throw new IllegalArgumentException("Given Integer is zero");
		} else {
			return value;
		}
	}

	@InternalApi
	@ReturnsRetained
	public static long checkNonZero(long value) {
		if (value == 0L) {
			throw new IllegalArgumentException("Given Long is zero");
		} else {
			return value;
		}
	}

	@InternalApi
	@ReturnsRetained
	public static long checkNonZero(long value, @NonNull Object errorMessage) {
		if (value == 0L) {
			throw new IllegalArgumentException(String.valueOf(errorMessage));
		} else {
			return value;
		}
	}

	@InternalApi
	@FormatCheck
	public static void checkState(boolean expression,
	                              @NonNull @FormatString String errorMessageTemplate,
	                              @NonNull Object... errorMessageArgs) {
		if (!expression) {
			// String.format is used here, so every format specifier in the template is honoured,
			// unlike the local format helper.
			throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArgs));
		}
	}

	@InternalApi
	public static void checkState(boolean expression, @NonNull Object errorMessage) {
		if (!expression) {
			throw new IllegalStateException(String.valueOf(errorMessage));
		}
	}

	/**
	 * Substitutes up to three {@code %s} in {@code template} with the first three arguments.
	 * <p>
	 * These are matched by position - the first {@code %s} gets {@code args[0]}, etc.
	 * Any of the first three arguments left without a placeholder are appended to the end
	 * of the formatted message in square braces.
	 */
	static String format(String template, Object... args) {
		// Capacity adds 48 characters for substituted arguments so short messages need not grow
		// the builder.
		int templateLength = template.length();
		StringBuilder builder = new StringBuilder(templateLength + 48);
		int i = 0;
		int templateStart = 0;
		// Stops after three substitutions or when no further %s remains; i ends as the number of
		// placeholders filled.
		for (; i < 3; i++) {
			int placeholderStart = template.indexOf("%s", templateStart);
			if (placeholderStart == -1) {
				break;
			}
			builder.append(template.substring(templateStart, placeholderStart));
			builder.append(args[i]);
			// Skips the two characters of the placeholder so the next search starts after it.
			templateStart = placeholderStart + 2;
		}

		// Template text after the last used placeholder, including any fourth %s, is copied as is.
		builder.append(template.substring(templateStart));
		// Leftover arguments from index i to 2 are appended in brackets: template "a %s b" with
		// args x, y, z fills one placeholder, so i is 1 and the result is "a x b [y, z]".
		if (i < 3) {
			builder.append(" [");
			builder.append(args[i]);

			for (int j = i + 1; j < 3; j++) {
				builder.append(", ");
				builder.append(args[j]);
			}

			builder.append("]");
		}

		return builder.toString();
	}
}
