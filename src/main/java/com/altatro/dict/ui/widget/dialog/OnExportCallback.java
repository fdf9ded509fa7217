/*
 * Holds the integer codes for export content type and export format, and the single callback that
 * receives every export option at once. Both groups number from 0 to 2. Companion exposes the same
 * values through getters, with the third content type named CONTENT_TYPE_NONE there and
 * CONTENT_TYPE_NOTE here, both 2.
 */
package com.altatro.dict.ui.widget.dialog;

import fx.final_;

import kotlin.jvm.JvmStatic;

public interface OnExportCallback {
    int CONTENT_TYPE_SIMPLE = 0;
    int CONTENT_TYPE_FULL = 1;
    int CONTENT_TYPE_NOTE = 2;
    int EXPORT_FORMAT_PDF = 0;
    int EXPORT_FORMAT_ANKI = 1;
    int EXPORT_FORMAT_CSV = 2;

    /**
     * contentType and exportFormat take the 0–2 codes declared above. The other arguments are the
     * individual export switches and the range offset and count.
     */
    void onExport(int contentType, int exportFormat, 
                 boolean useMask, boolean useBackMask, boolean showTags,
                 boolean reverseLookup, int exportOffset, int exportCount);
                 
    /**
     * Companion object for constants
     */
    final class Companion {
        private Companion() {}
        
        /**
         * The only instance, since the constructor is private.
         */
        static final Companion INSTANCE = new Companion();
        
        // Define companion constants
        private static final int CONTENT_TYPE_SIMPLE = 0;
        private static final int CONTENT_TYPE_FULL = 1;
        private static final int CONTENT_TYPE_NONE = 2;
        private static final int EXPORT_FORMAT_ANKI = 1;
        private static final int EXPORT_FORMAT_CSV = 2;
        private static final int EXPORT_FORMAT_PDF = 0;
        
        /**
         * Each getter returns the matching private constant, giving callers the same values as the
         * interface fields.
         */
        public final int getCONTENT_TYPE_SIMPLE() { return CONTENT_TYPE_SIMPLE; }
        public final int getCONTENT_TYPE_FULL() { return CONTENT_TYPE_FULL; }
        public final int getCONTENT_TYPE_NONE() { return CONTENT_TYPE_NONE; }
        public final int getEXPORT_FORMAT_ANKI() { return EXPORT_FORMAT_ANKI; }
        public final int getEXPORT_FORMAT_CSV() { return EXPORT_FORMAT_CSV; }
        public final int getEXPORT_FORMAT_PDF() { return EXPORT_FORMAT_PDF; }
        
        /**
         * These methods have empty bodies and do nothing when called.
         */
        @JvmStatic
        public static void getCONTENT_TYPE_SIMPLE$annotations() {}
        
        @JvmStatic
        public static void getCONTENT_TYPE_FULL$annotations() {}
        
        @JvmStatic
        public static void getCONTENT_TYPE_NONE$annotations() {}
        
        @JvmStatic
        public static void getEXPORT_FORMAT_ANKI$annotations() {}
        
        @JvmStatic
        public static void getEXPORT_FORMAT_CSV$annotations() {}
        
        @JvmStatic
        public static void getEXPORT_FORMAT_PDF$annotations() {}
    }
    
    /**
     * As an interface field it is implicitly public, static and final, so every implementer shares
     * the single Companion instance.
     */
    @final_
    Companion companion = Companion.INSTANCE;
    
}
