/*
 * Collects a field number and builds a FieldSpec that pairs it with the DEFAULT integer encoding;
 * setNumber and tag simply call setTag.
 */
package app.detector.logging;

public final class TagBuilder {
	private int tag;
	/**
	 * Final, so every FieldSpec built here makes encodeInt32 and encodeInt64 take the plain varint
	 * path.
	 */
	private final IntegerEncoding encoding = IntegerEncoding.DEFAULT;

	public final TagBuilder setTag(int i) {
		this.tag = i;
		return this;
	}

	public final TagBuilder setNumber(int i) {
		return setTag(i);
	}

	public final TagBuilder tag(int i) {
		return setTag(i);
	}

	public final FieldSpec build() {
		return new AutoValue_FieldSpec(this.tag, this.encoding);
	}
}
