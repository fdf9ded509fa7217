/*
 * Turns a record into bytes by running a fresh ObjectEncoder from this package over a new
 * in-memory stream. That encoder uses the two encoder maps and the fallback encoder supplied at
 * construction.
 */
package app.detector.logging;

import com.google.firebase.encoders.ObjectEncoder;
import app.meta.NonNull;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

public final class MessageEncoder {
	private final Map objectEncoders;
	private final Map valueEncoders;
	private final ObjectEncoder defaultEncoder;

	MessageEncoder(Map objectEncoderMap, Map valueEncoderMap, ObjectEncoder objectEncoder) {
		objectEncoders = objectEncoderMap;
		valueEncoders = valueEncoderMap;
		defaultEncoder = objectEncoder;
	}

	@NonNull
	public final byte[] encode(@NonNull Object obj) {
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		try {
			// Fully qualified because the imported Firebase ObjectEncoder interface shadows this
			// package's class of the same name.
			new app.detector.logging.ObjectEncoder(outputStream, objectEncoders, valueEncoders, defaultEncoder)
					.encodeRecord(obj);
		} catch (IOException ignored) {
		}
		// An IOException is swallowed, so the result holds whatever bytes were written before the
		// failure, possibly none.
		return outputStream.toByteArray();
	}
}
