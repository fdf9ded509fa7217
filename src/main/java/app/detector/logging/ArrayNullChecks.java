/*
 * Checks that the first i slots of an array are non-null, reporting the first null index.
 */
package app.detector.logging;

public final class ArrayNullChecks {
	static Object[] checkElementsNotNull(Object[] objArr, int i) {
		for (int i2 = 0; i2 < i; i2++) {
			if (objArr[i2] == null) {
				throw new NullPointerException("at index " + i2);
			}
		}
		return objArr;
	}
}
