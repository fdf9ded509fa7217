/*
 * Writes a DownloadLogEvent into a Firebase ObjectEncoderContext as seven named fields tagged 1 to
 * 7. One shared instance with no instance state serves every call. The static descriptors fix each
 * field's name and tag, so both must stay stable for encoded events to keep their layout.
 */
package app.inference.log;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class DownloadEventEncoder implements ObjectEncoder {
  static final DownloadEventEncoder INSTANCE = new DownloadEventEncoder();
  /**
   * Each descriptor pairs a field name with a property built by FieldBuilder that carries its tag
   * number; options gets tag 1.
   */
  private static final FieldDescriptor OPTIONS_DESCRIPTOR = FieldDescriptor.builder("options").withProperty(new FieldBuilder().tag(1).build()).build();
  private static final FieldDescriptor ROUGH_DOWNLOAD_DURATION_MS_DESCRIPTOR = FieldDescriptor.builder("roughDownloadDurationMs").withProperty(new FieldBuilder().tag(2).build()).build();
  private static final FieldDescriptor ERROR_CODE_DESCRIPTOR = FieldDescriptor.builder("errorCode").withProperty(new FieldBuilder().tag(3).build()).build();
  private static final FieldDescriptor EXACT_DOWNLOAD_DURATION_MS_DESCRIPTOR = FieldDescriptor.builder("exactDownloadDurationMs").withProperty(new FieldBuilder().tag(4).build()).build();
  private static final FieldDescriptor DOWNLOAD_STATUS_DESCRIPTOR = FieldDescriptor.builder("downloadStatus").withProperty(new FieldBuilder().tag(5).build()).build();
  private static final FieldDescriptor DOWNLOAD_FAILURE_STATUS_DESCRIPTOR = FieldDescriptor.builder("downloadFailureStatus").withProperty(new FieldBuilder().tag(6).build()).build();
  private static final FieldDescriptor MDD_DOWNLOAD_ERROR_CODES_DESCRIPTOR = FieldDescriptor.builder("mddDownloadErrorCodes").withProperty(new FieldBuilder().tag(7).build()).build();

  /**
   * Private, so INSTANCE is the only object this class creates.
   */
  private DownloadEventEncoder() {}

  @Override
  public final void encode(Object object, Object objectEncoderContext) throws IOException {
    // Both casts throw ClassCastException if the caller passes anything other than a
    // DownloadLogEvent and an ObjectEncoderContext.
    DownloadLogEvent downloadLogEvent = (DownloadLogEvent) object;
    ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
    // Fields are added in tag order, each read from the matching getter on the event.
    objectEncoderContext2.add(OPTIONS_DESCRIPTOR, downloadLogEvent.getOptions());
    objectEncoderContext2.add(ROUGH_DOWNLOAD_DURATION_MS_DESCRIPTOR, downloadLogEvent.getRoughDownloadDurationMs());
    objectEncoderContext2.add(ERROR_CODE_DESCRIPTOR, downloadLogEvent.getErrorCode());
    objectEncoderContext2.add(EXACT_DOWNLOAD_DURATION_MS_DESCRIPTOR, downloadLogEvent.getExactDownloadDurationMs());
    objectEncoderContext2.add(DOWNLOAD_STATUS_DESCRIPTOR, downloadLogEvent.getDownloadStatus());
    objectEncoderContext2.add(DOWNLOAD_FAILURE_STATUS_DESCRIPTOR, downloadLogEvent.getDownloadFailureStatus());
    // The error-codes field is always written with null rather than a value taken from the event.
    objectEncoderContext2.add(MDD_DOWNLOAD_ERROR_CODES_DESCRIPTOR, null);
  }
}
