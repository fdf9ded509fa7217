/*
 * Enumerates media categories, each carrying two MediaStore collection URIs that are computed once
 * when the enum class initializes. getDirectories maps a category to its public external-storage
 * folders, and getMimeFilter maps it to a MIME wildcard pattern.
 */
package media.picker;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import n7.NoWhenBranchMatchedException;

import p7.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum MediaType {
  IMAGE(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        MediaStore.Images.Media.getContentUri(AppContextProvider.getVolumeName())),
  AUDIO(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
        MediaStore.Audio.Media.getContentUri(AppContextProvider.getVolumeName())),
  VIDEO(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
        MediaStore.Video.Media.getContentUri(AppContextProvider.getVolumeName())),
  /**
   * MediaStore.Downloads exists only from Android Q (API 29), so both DOWNLOADS URIs are null on
   * earlier releases and callers of the getters must handle null.
   */
  DOWNLOADS(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? null : MediaStore.Downloads
      .EXTERNAL_CONTENT_URI, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? MediaStore.Downloads
      .getContentUri(AppContextProvider.getVolumeName()) : null);

  private final @Nullable Uri externalContentUri;
  private final @Nullable Uri contentUri;

  MediaType(Uri extUri, Uri contentUri) {
    this.externalContentUri = extUri;
    this.contentUri = contentUri;
  }

  /**
   * Calling this static method forces the enum's class initialization, which evaluates every
   * constant and its URIs.
   */
  public static void prepare() {
  }

  @NotNull
  public final List<File> getDirectories() {
    // Each media branch returns one directory per folder-type constant, in declaration order;
    // DOWNLOADS returns a single-element list holding the standard Downloads folder.
    switch (this) {
      case IMAGE:
        ImageFolderType[] imageDirs = ImageFolderType.values();
        List<File> imageFiles = new ArrayList<>(imageDirs.length);
        for (ImageFolderType type : imageDirs) {
          File dir = Environment.getExternalStoragePublicDirectory(type.getDirectoryName());
          imageFiles.add(dir);
        }
        return imageFiles;
      case AUDIO:
        AudioFolderType[] audioDirs = AudioFolderType.values();
        List<File> audioFiles = new ArrayList<>(audioDirs.length);
        for (AudioFolderType type : audioDirs) {
          File dir = Environment.getExternalStoragePublicDirectory(type.getDirectoryName());
          audioFiles.add(dir);
        }
        return audioFiles;
      case VIDEO:
        VideoFolderType[] videoDirs = VideoFolderType.values();
        List<File> videoFiles = new ArrayList<>(videoDirs.length);
        for (VideoFolderType type : videoDirs) {
          File dir = Environment.getExternalStoragePublicDirectory(type.getDirectoryName());
          videoFiles.add(dir);
        }
        return videoFiles;
      case DOWNLOADS:
        return CollectionsKt.listOf(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        );
      default:
        // Unreachable while every constant has a case above; adding a constant without a case
        // makes this throw.
        throw new NoWhenBranchMatchedException();
    }
  }

  @NotNull
  public final String getMimeFilter() {
    switch (this) {
      case IMAGE:
        return "image/*";
      case AUDIO:
        return "audio/*";
      case VIDEO:
        return "video/*";
      // DOWNLOADS falls here, so it matches every MIME type.
      default:
        return "*/*";
    }
  }

  @Nullable
  public final Uri getExternalContentUri() {
    return externalContentUri;
  }

  @Nullable
  public final Uri getContentUri() {
    return contentUri;
  }
}
