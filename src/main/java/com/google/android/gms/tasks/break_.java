/*
 * Has no members, and the private constructor stops any instance from being made.
 */
package com.google.android.gms.tasks;

public final class break_ {
	private break_() {
	}
}
