/*
 * An immutable value implementing the FieldSpec annotation interface, equal to any FieldSpec with
 * the same field number and encoding.
 */
package app.detector.logging;

import java.lang.annotation.Annotation;

/**
 * The FieldSpec value that TagBuilder builds: a field number and its integer encoding.
 */
final class AutoValue_FieldSpec implements FieldSpec {
	private final int fieldNumber;
	private final IntegerEncoding encoding;

	AutoValue_FieldSpec(int fieldNumber, IntegerEncoding encoding) {
		this.fieldNumber = fieldNumber;
		this.encoding = encoding;
	}

	@Override
	public int fieldNumber() {
		return fieldNumber;
	}

	@Override
	public IntegerEncoding encoding() {
		return encoding;
	}

	/**
	 * Reports FieldSpec, so the value passes as that annotation.
	 */
	@Override
	public Class<? extends Annotation> annotationType() {
		return FieldSpec.class;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof FieldSpec && ((FieldSpec) o).fieldNumber() == fieldNumber
				&& ((FieldSpec) o).encoding().equals(encoding);
	}

	@Override
	public int hashCode() {
		// Adds one XOR term per member, so equal specs hash alike; encoding must be non-null here
		// and in equals.
		return (14552422 ^ fieldNumber) + (2041407134 ^ encoding.hashCode());
	}
}
