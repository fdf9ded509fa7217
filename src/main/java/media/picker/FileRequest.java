/*
 * Describes a requested file by name, sub-folder and optional MIME type, where a missing type is
 * inferred from the name. getMimeType and getFileName recompute from the current fields on each
 * call, so a later setName changes both results.
 */
package media.picker;

import mb.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmOverloads;

import mime.MimeTypeUtils;

public final class FileRequest {
  @NotNull private String name;
  @Nullable private String mimeType;
  @NotNull private String subFolder;

  public FileRequest(@NotNull String name, @NotNull String subFolder, @Nullable String mimeType) {
    this(name, subFolder);
    // A null type, or one for which StringsKt.o00OO0O(mimeType, "*", ...) returns true, is stored
    // as null so getMimeType infers the type from the name; any other value replaces the
    // octet-stream default set by the delegated constructor.
    this.mimeType =
        mimeType == null || StringsKt.o00OO0O(mimeType, "*", false, 2, null) ? null : mimeType;
  }

  public FileRequest(String name, String subFolder, int mask, DefaultConstructorMarker marker) {
    // When bit 2 of mask is set, subFolder is replaced by "", which is how the one-argument
    // constructor gets an empty sub-folder even though it passes null.
    this(name, (mask & 2) != 0 ? "" : subFolder);
  }

  @JvmOverloads
  public FileRequest(@NotNull String name) {
    this(name, null, 2, null);
  }

  @JvmOverloads
  public FileRequest(@NotNull String name, @NotNull String subFolder) {
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(subFolder, "subFolder");
    this.name = name;
    this.subFolder = subFolder;
    this.mimeType = "application/octet-stream";
  }

  @NotNull
  public final String getFileName() {
    return MimeTypeUtils.ensureExtension(this.name, getMimeType());
  }

  @NotNull
  public final String getMimeType() {
    String str = this.mimeType;
    return str == null ? MimeTypeUtils.getMimeTypeFromName(this.name) : str;
  }

  @NotNull
  public final String getName() {
    return this.name;
  }

  @NotNull
  public final String getSubFolder() {
    return this.subFolder;
  }

  public final void setSubFolder(@NotNull String str) {
    Intrinsics.checkNotNullParameter(str, "<set-?>");
    this.subFolder = str;
  }

  public final void setName(@NotNull String str) {
    Intrinsics.checkNotNullParameter(str, "<set-?>");
    this.name = str;
  }
}
