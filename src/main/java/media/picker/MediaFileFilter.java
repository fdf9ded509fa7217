/*
 * One-argument predicate over MediaFile objects that accepts a file only when every check passes:
 * a non-empty path, a MIME type inferred from that path equal to mimeType,
 * StringsKt.o00O0O0O(path, suffix, ...) returning true, and mimeType listed among the registry's
 * image or audio types.
 */
package media.picker;

import kotlin.jvm.functions.Function1;

import mb.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import o8.Lambda;

import org.jetbrains.annotations.NotNull;

import mime.MediaMimeRegistry;
import mime.MimeTypeUtils;

final class MediaFileFilter extends Lambda<Boolean> implements Function1<MediaFile, Boolean> {
  final String mimeType;
  final String suffix;

  MediaFileFilter(String mimeType, String suffix) {
    super(1);
    this.mimeType = mimeType;
    this.suffix = suffix;
  }

  @Override
  @NotNull
  public final Boolean invoke(@NotNull MediaFile file) {
    Intrinsics.checkNotNullParameter(file, "it");
    String path = file.getPath();
    // Stays false for a null or empty path, so such files are always rejected.
    boolean isValid = false;
    if (path != null && path.length() != 0
        && Intrinsics.areEqual(MimeTypeUtils.getMimeTypeFromPath(path), mimeType)
        && StringsKt.o00O0O0O(path, suffix, false, 2, null)) {
      MediaMimeRegistry registry = MediaMimeRegistry.INSTANCE;
      if (registry.getImageTypes().contains(mimeType) || registry
          .getAudioTypes()
          .contains(mimeType)) {
        isValid = true;
      }
    }
    return isValid;
  }
}
