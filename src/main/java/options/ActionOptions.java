package options;

import android.Manifest;

/**
 * The permissions that each action asks for before it starts.
 */
public final class ActionOptions {
    private ActionOptions() {
    }

    public static final class ActionOption {
        private ActionOption() {
        }

        /**
         * RECORD_AUDIO, RECORD_PERMISSIONS, WORD_EVALUATE and permissions hold the same single
         * permission; changing one leaves the others as they are.
         */
        public static final String[] RECORD_AUDIO = {Manifest.permission.RECORD_AUDIO};
        public static final String[] RECORD_PERMISSIONS = {Manifest.permission.RECORD_AUDIO};
        /** Scoring a word's pronunciation records the voice. */
        public static final String[] WORD_EVALUATE = {Manifest.permission.RECORD_AUDIO};
        /** The sentence evaluation's permissions. */
        public static final String[] permissions = {Manifest.permission.RECORD_AUDIO};
        /**
         * Both storage permissions are asked for at once.
         */
        public static final String[] STORAGE_PERMISSION = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
