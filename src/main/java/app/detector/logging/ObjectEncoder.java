/*
 * Writes objects to an output stream in protobuf wire format and acts as the context that per-type
 * encoders call back into. The add overloads route to encodeInt32, encodeInt64, encodeDouble,
 * encodeFloat or encodeValue, and encodeValue dispatches on the runtime type. For message types,
 * encodeNestedField first runs the type's encoder into a ByteCountingStream to learn the length
 * prefix, then runs it again into the real stream. Field numbers come from the FieldSpec property
 * that TagBuilder attaches to each descriptor.
 */
package app.detector.logging;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import app.meta.NonNull;
import app.meta.Nullable2;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

final class ObjectEncoder implements com.google.firebase.encoders.ObjectEncoderContext {
	private static final Charset UTF_8 = Charset.forName("UTF-8");
	private static final FieldDescriptor KEY_DESCRIPTOR;
	private static final FieldDescriptor VALUE_DESCRIPTOR;
	/**
	 * Writes a map entry as a nested message with the key as field 1 and the value as field 2,
	 * which is how protobuf lays out map fields.
	 */
	private static final com.google.firebase.encoders.ObjectEncoder MAP_ENCODER;

	/**
	 * Not final, because measureEncodedLength swaps it for a counting stream and then restores it.
	 */
	private OutputStream output;
	/**
	 * Looked up by exact runtime class, so a subclass of a registered type does not match. Each
	 * hit is written as a length-delimited nested message.
	 */
	private final Map valueEncoders;
	/**
	 * Looked up by exact runtime class; each hit writes one value through fieldWriter under the
	 * current field.
	 */
	private final Map structEncoders;
	private final com.google.firebase.encoders.ObjectEncoder fallbackEncoder;
	private final FieldValueWriter fieldWriter = new FieldValueWriter(this);

	static {
		FieldDescriptor.Builder of = FieldDescriptor.builder("key");
		TagBuilder tagBuilder = new TagBuilder();
		tagBuilder.setTag(1);
		KEY_DESCRIPTOR = of.withProperty(tagBuilder.build()).build();
		FieldDescriptor.Builder of2 = FieldDescriptor.builder("value");
		TagBuilder tagBuilder2 = new TagBuilder();
		tagBuilder2.setTag(2);
		VALUE_DESCRIPTOR = of2.withProperty(tagBuilder2.build()).build();
		MAP_ENCODER = (com.google.firebase.encoders.ObjectEncoder<Map.Entry>) (entry, objectEncoderContext) -> {
			objectEncoderContext.add(KEY_DESCRIPTOR, (Object) entry.getKey());
			objectEncoderContext.add(VALUE_DESCRIPTOR, entry.getValue());
		};
	}

	ObjectEncoder(OutputStream outputStream, Map map, Map map2,
	              com.google.firebase.encoders.ObjectEncoder objectEncoder) {
		this.output = outputStream;
		this.valueEncoders = map;
		this.structEncoders = map2;
		this.fallbackEncoder = objectEncoder;
	}

	/**
	 * Returns the descriptor's FieldSpec, which carries both the field number and the integer
	 * encoding, or throws EncodingException when the descriptor has none.
	 */
	private static FieldSpec requireProtobufConfig(FieldDescriptor fieldDescriptor) {
		FieldSpec fieldSpec = (FieldSpec) fieldDescriptor.getProperty(FieldSpec.class);
		if (fieldSpec != null) {
			return fieldSpec;
		}
		throw new EncodingException("Field has no @Protobuf config");
	}

	private static int fieldTag(FieldDescriptor fieldDescriptor) {
		FieldSpec fieldSpec = (FieldSpec) fieldDescriptor.getProperty(FieldSpec.class);
		if (fieldSpec != null) {
			return fieldSpec.fieldNumber();
		}
		throw new EncodingException("Field has no @Protobuf config");
	}

	// Encodes into a counting stream to learn the length prefix of a nested message.
	private final long measureEncodedLength(com.google.firebase.encoders.ObjectEncoder objectEncoder,
	                                        Object obj) throws IOException {
		ByteCountingStream byteCountingStream = new ByteCountingStream();
		long length;
		try {
			OutputStream outputStream = this.output;
			// Every write the encoder makes, nested ones included, goes to the counter. The
			// finally block restores the real stream even if encoding throws.
			this.output = byteCountingStream;
			try {
				objectEncoder.encode(obj, this);
			} finally {
				this.output = outputStream;
			}
			length = byteCountingStream.getByteCount();
		} catch (Throwable th) {
			try {
				byteCountingStream.close();
			} catch (Throwable th2) {
				// addSuppressed is looked up reflectively
				try {
					Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class)
					                                       .invoke(th, th2);
				} catch (Exception e) {
				}
			}
			throw th;
		}
		byteCountingStream.close();
		return length;
	}

	/**
	 * Hands a single-value type to its ValueEncoder, which writes through fieldWriter using the
	 * field set here; z is the skip-default flag, passed on unchanged.
	 */
	private final ObjectEncoder encodeStructField(ValueEncoder valueEncoder, FieldDescriptor fieldDescriptor,
	                                              Object obj, boolean z) throws IOException {
		this.fieldWriter.setCurrentField(fieldDescriptor, z);
		valueEncoder.encode(obj, this.fieldWriter);
		return this;
	}

	private final ObjectEncoder encodeNestedField(com.google.firebase.encoders.ObjectEncoder objectEncoder,
	                                              FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
		// The body is encoded twice, once to measure and once for real, so a message nested two
		// levels deep runs its encoder 2×2 = 4 times.
		long measureEncodedLength = measureEncodedLength(objectEncoder, obj);
		// An empty body is dropped only when defaults are skipped; map entries pass false, so
		// every entry is kept.
		if (z && measureEncodedLength == 0) {
			return this;
		}
		// The key is the field number shifted left by 3 with wire type 2. For field 3 and a 5-byte
		// body this writes 0x1A, 0x05, then the 5 bytes.
		writeVarint32((fieldTag(fieldDescriptor) << 3) | 2);
		writeVarint64(measureEncodedLength);
		objectEncoder.encode(obj, this);
		return this;
	}

	private static ByteBuffer littleEndianBuffer(int i) {
		return ByteBuffer.allocate(i).order(ByteOrder.LITTLE_ENDIAN);
	}

	/**
	 * Writes 7 bits per byte, lowest first, with the high bit set on every byte but the last, so
	 * 300 becomes 0xAC 0x02. The unsigned shift makes a negative value end after 10 bytes.
	 */
	private final void writeVarint64(long j) throws IOException {
		while ((-128 & j) != 0) {
			this.output.write((((int) j) & 127) | 128);
			j >>>= 7;
		}
		this.output.write(((int) j) & 127);
	}

	/**
	 * Same scheme over 32 bits; with the unsigned shift, a negative int takes 5 bytes.
	 */
	private final void writeVarint32(int i) throws IOException {
		while ((i & -128) != 0) {
			this.output.write((i & 127) | 128);
			i >>>= 7;
		}
		this.output.write(i & 127);
	}

	/**
	 * Every public add overload passes skipDefault true, so zero, false, empty strings and empty
	 * byte arrays write nothing.
	 */
	@Override
	@NonNull
	public final ObjectEncoderContext add(@NonNull FieldDescriptor fieldDescriptor, double d) throws IOException {
		return encodeDouble(fieldDescriptor, d, true);
	}

	@Override
	@NonNull
	public final ObjectEncoderContext add(@NonNull String str, boolean z) throws IOException {
		return encodeInt32(FieldDescriptor.of(str), z ? 1 : 0, true);
	}

	@Override
	@NonNull
	public final ObjectEncoderContext add(@NonNull String str, double d) throws IOException {
		return encodeDouble(FieldDescriptor.of(str), d, true);
	}

	@Override
	@NonNull
	public final ObjectEncoderContext add(@NonNull FieldDescriptor fieldDescriptor, @Nullable2 Object obj) throws IOException {
		return encodeValue(fieldDescriptor, obj, true);
	}

	@Override
	@NonNull
	public final ObjectEncoderContext add(@NonNull String str, long j) throws IOException {
		return encodeInt64(FieldDescriptor.of(str), j, true);
	}

	/**
	 * Wire type 1 with 8 bytes. The == 0.0 test is also true for -0.0, so negative zero is skipped
	 * too, while NaN is written.
	 */
	final ObjectEncoderContext encodeDouble(@NonNull FieldDescriptor fieldDescriptor, double value, boolean skipDefault) throws IOException {
		if (skipDefault && value == 0.0) {
			return this;
		}
		writeVarint32((fieldTag(fieldDescriptor) << 3) | 1);
		this.output.write(littleEndianBuffer(8).putDouble(value).array());
		return this;
	}

	@Override
	@NonNull
	public final ObjectEncoderContext add(@NonNull String str, int i) throws IOException {
		return encodeInt32(FieldDescriptor.of(str), i, true);
	}

	/**
	 * Always throws, and nested(String) delegates here, so no nested context is ever returned.
	 */
	@Override
	@NonNull
	public final ObjectEncoderContext nested(@NonNull FieldDescriptor fieldDescriptor) throws IOException {
		throw new EncodingException("nested() is not implemented for protobuf encoding.");
	}

	/**
	 * Writes the object's fields straight into the current message with no tag or length prefix.
	 */
	@Override
	@NonNull
	public final ObjectEncoderContext inline(@Nullable2 Object obj) throws IOException {
		return encodeRecord(obj);
	}

	@Override
	@NonNull
	public final ObjectEncoderContext add(@NonNull FieldDescriptor fieldDescriptor, float f) throws IOException {
		return encodeFloat(fieldDescriptor, f, true);
	}

	final ObjectEncoderContext encodeFloat(@NonNull FieldDescriptor fieldDescriptor, float value, boolean skipDefault)
			throws IOException {
		// Wire type 5 with 4 bytes; under skipDefault, -0.0f is skipped just like 0.
		if (skipDefault && value == 0.0) {
			return this;
		}
		writeVarint32((fieldTag(fieldDescriptor) << 3) | 5);
		this.output.write(littleEndianBuffer(4).putFloat(value).array());
		return this;
	}

	@Override
	@NonNull
	public final ObjectEncoderContext add(@NonNull FieldDescriptor fieldDescriptor, int i) throws IOException {
		return encodeInt32(fieldDescriptor, i, true);
	}

	@Override
	@NonNull
	public final ObjectEncoderContext add(@NonNull String str, @Nullable2 Object obj) throws IOException {
		return encodeValue(FieldDescriptor.of(str), obj, true);
	}

	@Override
	@NonNull
	public final ObjectEncoderContext add(@NonNull FieldDescriptor fieldDescriptor, long j) throws IOException {
		return encodeInt64(fieldDescriptor, j, true);
	}

	/**
	 * Dispatches on runtime type. The order matters because Double and Float are Numbers and must
	 * be caught before the generic Number branch. A null value writes nothing whatever z is.
	 */
	final ObjectEncoderContext encodeValue(@NonNull FieldDescriptor fieldDescriptor, @Nullable2 Object obj,
	                                 boolean z) throws IOException {
		if (obj == null) {
			return this;
		}
		if (obj instanceof CharSequence) {
			CharSequence charSequence = (CharSequence) obj;
			// The length prefix counts UTF-8 bytes, not chars: "é" is one char but writes length
			// 2.
			if (!(z && charSequence.length() == 0)) {
				writeVarint32((fieldTag(fieldDescriptor) << 3) | 2);
				byte[] bytes = charSequence.toString().getBytes(UTF_8);
				writeVarint32(bytes.length);
				this.output.write(bytes);
				return this;
			}
			return this;
		}
		if (obj instanceof Collection) {
			// Each element is written as a repeated field under the same tag with z false, so
			// zeros inside the collection are kept. Null elements are still skipped, and an empty
			// collection writes nothing.
			for (Object element : (Collection) obj) {
				encodeValue(fieldDescriptor, element, false);
			}
		} else if (obj instanceof Map) {
			for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
				encodeNestedField(MAP_ENCODER, fieldDescriptor, entry, false);
			}
		} else if (obj instanceof Double) {
			return encodeDouble(fieldDescriptor, (double) ((Double) obj).doubleValue(), z);
		} else {
			if (obj instanceof Float) {
				return encodeFloat(fieldDescriptor, ((Float) obj).floatValue(), z);
			}
			if (obj instanceof Number) {
				// Any other Number is narrowed with longValue and written as int64, so a
				// fractional part of such a number is dropped.
				return encodeInt64(fieldDescriptor, ((Number) obj).longValue(), z);
			}
			if (obj instanceof Boolean) {
				return encodeInt32(fieldDescriptor, ((Boolean) obj).booleanValue() ? 1 : 0, z);
			}
			if (obj instanceof byte[]) {
				byte[] bArr = (byte[]) obj;
				if (!(z && bArr.length == 0)) {
					writeVarint32((fieldTag(fieldDescriptor) << 3) | 2);
					writeVarint32(bArr.length);
					this.output.write(bArr);
					return this;
				}
				return this;
			}
			com.google.firebase.encoders.ObjectEncoder valueEncoder = (com.google.firebase.encoders.ObjectEncoder) this.valueEncoders.get(obj.getClass());
			if (valueEncoder != null) {
				return encodeNestedField(valueEncoder, fieldDescriptor, obj, z);
			}
			ValueEncoder structEncoder = (ValueEncoder) this.structEncoders.get(obj.getClass());
			if (structEncoder != null) {
				return encodeStructField(structEncoder, fieldDescriptor, obj, z);
			}
			// FieldNumbered and Enum values always skip zero regardless of z, so ordinal 0 is
			// omitted even inside a collection. A class registered in either map is handled before
			// reaching here.
			if (obj instanceof FieldNumbered) {
				return encodeInt32(fieldDescriptor, ((FieldNumbered) obj).fieldNumber(), true);
			}
			if (obj instanceof Enum) {
				return encodeInt32(fieldDescriptor, ((Enum) obj).ordinal(), true);
			}
			// Anything left over goes through the fallback encoder as a nested message.
			return encodeNestedField(this.fallbackEncoder, fieldDescriptor, obj, z);
		}
		return this;
	}

	@Override
	@NonNull
	public final ObjectEncoderContext nested(@NonNull String str) throws IOException {
		return nested(FieldDescriptor.of(str));
	}

	/**
	 * DEFAULT writes a plain varint with wire type 0. SIGNED applies zigzag first, so -1 becomes
	 * 1, 1 becomes 2 and -2 becomes 3. FIXED writes 4 little-endian bytes with wire type 5.
	 */
	final ObjectEncoder encodeInt32(@NonNull FieldDescriptor fieldDescriptor, int value, boolean skipDefault)
			throws IOException {
		if (skipDefault && value == 0) {
			return this;
		}
		FieldSpec requireProtobufConfig = requireProtobufConfig(fieldDescriptor);
		switch (requireProtobufConfig.encoding()) {
			case DEFAULT:
				writeVarint32(requireProtobufConfig.fieldNumber() << 3);
				writeVarint32(value);
				break;
			case SIGNED:
				writeVarint32(requireProtobufConfig.fieldNumber() << 3);
				writeVarint32((value << 1) ^ (value >> 31));
				break;
			case FIXED:
				writeVarint32((requireProtobufConfig.fieldNumber() << 3) | 5);
				this.output.write(littleEndianBuffer(4).putInt(value).array());
				break;
		}
		return this;
	}

	@Override
	@NonNull
	public final ObjectEncoderContext add(@NonNull FieldDescriptor fieldDescriptor, boolean z) throws IOException {
		return encodeInt32(fieldDescriptor, z ? 1 : 0, true);
	}

	/**
	 * Same three encodings for 64-bit values: zigzag shifts by 63, and FIXED uses wire type 1 with
	 * 8 bytes.
	 */
	final ObjectEncoder encodeInt64(@NonNull FieldDescriptor fieldDescriptor, long value, boolean skipDefault)
			throws IOException {
		if (skipDefault && value == 0) {
			return this;
		}
		FieldSpec requireProtobufConfig = requireProtobufConfig(fieldDescriptor);
		switch (requireProtobufConfig.encoding()) {
			case DEFAULT:
				writeVarint32(requireProtobufConfig.fieldNumber() << 3);
				writeVarint64(value);
				break;
			case SIGNED:
				writeVarint32(requireProtobufConfig.fieldNumber() << 3);
				writeVarint64((value << 1) ^ (value >> 63));
				break;
			case FIXED:
				writeVarint32((requireProtobufConfig.fieldNumber() << 3) | 1);
				this.output.write(littleEndianBuffer(8).putLong(value).array());
				break;
		}
		return this;
	}

	/**
	 * Used by inline. Only valueEncoders is consulted, with no fallback, so an unregistered class
	 * throws EncodingException.
	 */
	final ObjectEncoder encodeRecord(@Nullable2 Object obj) throws IOException {
		if (obj == null) {
			return this;
		}
		com.google.firebase.encoders.ObjectEncoder valueEncoder = (com.google.firebase.encoders.ObjectEncoder) this.valueEncoders.get(obj.getClass());
		if (valueEncoder != null) {
			valueEncoder.encode(obj, this);
			return this;
		}
		throw new EncodingException("No encoder for " + obj.getClass());
	}
}
