/*
 * One-argument predicate over MediaFile objects: it accepts every file when folderPath is blank,
 * and otherwise only files whose parent path, passed through StringsKt.o00o00oO with "/", equals
 * folderPath exactly.
 */
package media.picker;

import kotlin.jvm.functions.Function1;

import mb.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import o8.Lambda;

import org.jetbrains.annotations.NotNull;

final class FolderPathFilter extends Lambda<Boolean> implements Function1<MediaFile, Boolean> {
  final String folderPath;

  FolderPathFilter(String folderPath) {
    super(1);
    this.folderPath = folderPath;
  }

  @Override
  @NotNull
  public final Boolean invoke(@NotNull MediaFile it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return StringsKt.isBlank(folderPath)
        || Intrinsics.areEqual(folderPath, StringsKt.o00o00oO(it.getParentPath(), "/"));
  }
}
