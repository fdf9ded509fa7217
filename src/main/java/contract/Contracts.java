/*
 * Gathers activity-result contracts: three plain subclasses of AndroidX document contracts, plus
 * SingleMedia and MultipleMedia, which build a picker intent from a LaunchRequest's media type and
 * read Uris back. Both media contracts use pickIntent to choose between the system photo picker
 * and ACTION_OPEN_DOCUMENT. Both use urisOf to collect results from the returned intent's data and
 * clip data. createIntent decides by SDK level alone, whereas isBuiltInPickerAvailable also checks
 * that an activity resolves.
 */
package contract;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;

import launcher.LaunchRequest;

/**
 * The activity-result contracts that FilePicker registers. The document ones are AndroidX's; the media ones pick
 * images or videos through the system photo picker where the system has one (API 33 and up), else through the
 * document picker, as AndroidX's photo-picker contracts do (the AndroidX version in this build has none).
 */
public final class Contracts {

    private Contracts() {
    }

    public static class SingleContent extends ActivityResultContracts.GetContent {
    }

    public static class MultipleContents extends ActivityResultContracts.GetMultipleContents {
    }

    public static class MultipleDocuments extends ActivityResultContracts.OpenMultipleDocuments {
    }

    public static class SingleMedia extends ActivityResultContract<LaunchRequest, Uri> {

        /**
         * Supplies the MIME type that pickIntent passes to setType.
         */
        public interface MediaType {
            String getMimeType();
        }

        public static final class ImageType implements MediaType {
            public static final ImageType INSTANCE = new ImageType();

            @Override
            public String getMimeType() {
                return "image/*";
            }
        }

        public static final class VideoType implements MediaType {
            public static final VideoType INSTANCE = new VideoType();

            @Override
            public String getMimeType() {
                return "video/*";
            }
        }

        /**
         * Checks SDK level only; MediaStore.ACTION_PICK_IMAGES exists from API 33.
         */
        public static final class Companion {
            public static boolean isPickerAvailable() {
                return Build.VERSION.SDK_INT >= 33;
            }
        }

        /**
         * Requires API 33 and an activity answering ACTION_PICK_IMAGES; pickIntent itself makes no
         * resolve check.
         */
        public static boolean isBuiltInPickerAvailable(Context context) {
            return Companion.isPickerAvailable()
                    && new Intent(MediaStore.ACTION_PICK_IMAGES).resolveActivity(context.getPackageManager()) != null;
        }

        public static boolean isExternalPickerAvailable(Context context) {
            return new Intent(Intent.ACTION_OPEN_DOCUMENT).setType("image/*")
                    .resolveActivity(context.getPackageManager()) != null;
        }

        static Intent pickIntent(LaunchRequest input) {
            String mimeType = input.getMediaType().getMimeType();
            if (Companion.isPickerAvailable()) {
                return new Intent(MediaStore.ACTION_PICK_IMAGES).setType(mimeType);
            }
            // CATEGORY_OPENABLE limits results to Uris that can be opened as streams.
            return new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType(mimeType);
        }

        @Override
        public Intent createIntent(Context context, LaunchRequest input) {
            return pickIntent(input);
        }

        @Override
        public Uri parseResult(int resultCode, Intent intent) {
            // A cancelled pick or missing result intent yields null rather than an exception.
            if (resultCode != Activity.RESULT_OK || intent == null) {
                return null;
            }
            // Reuses the multi-pick parser and takes its first Uri, so the intent's data wins over
            // clip data when both are set.
            List<Uri> uris = MultipleMedia.urisOf(intent);
            return uris.isEmpty() ? null : uris.get(0);
        }
    }

    public static class MultipleMedia extends ActivityResultContract<LaunchRequest, List<Uri>> {
        /**
         * Passed only to the system picker; the document-picker path has no cap.
         */
        private final int maxItems;

        public MultipleMedia(int maxItems) {
            this.maxItems = maxItems;
        }

        @Override
        public Intent createIntent(Context context, LaunchRequest input) {
            Intent intent = SingleMedia.pickIntent(input);
            if (SingleMedia.Companion.isPickerAvailable()) {
                // The system picker applies this cap, while the document picker below only gets
                // EXTRA_ALLOW_MULTIPLE with no limit.
                intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxItems);
            } else {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
            return intent;
        }

        @Override
        public List<Uri> parseResult(int resultCode, Intent intent) {
            if (resultCode != Activity.RESULT_OK || intent == null) {
                // Returns a new empty list, never null, when the pick was cancelled or returned no
                // intent.
                return new ArrayList<>();
            }
            return urisOf(intent);
        }

        /**
         * Takes the data Uri first, then each clip item Uri not already taken, skipping items
         * without a Uri. Example: data u1 and clip items u1 and u2 give [u1, u2].
         */
        static List<Uri> urisOf(Intent intent) {
            List<Uri> uris = new ArrayList<>();
            if (intent.getData() != null) {
                uris.add(intent.getData());
            }
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    Uri uri = clipData.getItemAt(i).getUri();
                    if (uri != null && !uris.contains(uri)) {
                        uris.add(uri);
                    }
                }
            }
            return uris;
        }
    }
}
