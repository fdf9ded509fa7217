package app.speech3;

import android.content.Context;
import android.text.TextUtils;

import com.altatro.R;
import com.altatro.dict.util.JniApi;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.annotation.NonNull;
import app.annotation.Nullable;
import app.callback.ResultCallback;
import app.speech3.api.LanguageList;
import app.speech3.api.LanguageRequest;
import app.speech3.api.TranslateRequest;
import app.speech3.api.TranslateService;
import app.speech3.api.TranslateTask;
import app.speech3.detect.DetectTask;
import app.speech3.detect.LanguageDetector;
import app.speech3.net.TranslateClient;
import app.codec.Decryptor;
import app.util.DictLanguage;
import app.util.LanguageSettings;

/**
 * Utility class for language detection and matching in translations.
 * Handles language code normalization, availability checking, and translation orchestration.
 */
public final class LanguageMatcher {

    /** Encrypted sentinel value representing automatic language detection */
    private static final String autoLanguage = Decryptor.decrypt(
            new byte[]{},
            new byte[]{}
    );

    /** Encrypted sentinel value compared against the raw detection result */
    private static final String noneLanguage = Decryptor.decrypt(
            new byte[]{},
            new byte[]{}
    );

    /** Encrypted language code prefix that is collapsed to a single code during normalization */
    private static final String defaultLanguage = Decryptor.decrypt(
            new byte[]{},
            new byte[]{}
    );

    /** Encrypted code that is always treated as available */
    private static final String unknownLanguage = Decryptor.decrypt(
            new byte[]{},
            new byte[]{}
    );

    // ==================== Immutable Language Collections ====================

    /** Unmodifiable set of all supported language codes */
    private static final Set<String> supportedLanguages =
            Collections.unmodifiableSet(new HashSet<>(LanguageList.getLanguageCodes()));

    /**
     * Private constructor prevents instantiation of this utility class.
     */
    private LanguageMatcher() {
    }

    /**
     * Callback interface for boolean-result operations.
     * Used for async availability checks.
     */
    private interface BooleanCallback2 {
        /**
         * Called when a boolean operation completes.
         *
         * @param result the boolean result of the operation
         */
        void accept(boolean result);
    }

    // ==================== Translation Orchestration Methods ====================

    /**
     * Handles cases where at least one language is not connected.
     * Constructs an informational message naming the languages that are not connected,
     * marks the result finished, and appends a further localized note.
     *
     * @param res    ChatResultHolder.TransResult to update with confirmation message
     * @param srcLang Source language code
     * @param dstLang Target language code
     * @param isSourceNotConnected True if source language is not connected
     * @param isTargetNotConnected True if target language is not connected
     * @return The updated ChatResultHolder.TransResult with confirmation message
     */
    private static ChatResultHolder.TransResult setConfirmMessage(ChatResultHolder.TransResult res,
                                                                  String srcLang,
                                                                  String dstLang,
                                                                  boolean isSourceNotConnected,
                                                                  boolean isTargetNotConnected) {
        res.finished = true;

        Context ctx = JniApi.getAppContext();
        // Look up localized language names
        String localizedSrc = lookupLanguage(res.sourceLang, srcLang);
        final String localizedDst = lookupLanguage(res.targetLang, dstLang);

        String confirmMessage = isSourceNotConnected && isTargetNotConnected
                ? ctx.getString(R.string.z1, localizedSrc, localizedDst)
                : ctx.getString(R.string.A1, isSourceNotConnected ? localizedSrc : localizedDst);
        confirmMessage += String.format(
                Decryptor.decrypt(
                        new byte[]{},
                        new byte[]{}
                ),
                Decryptor.decrypt(
                        new byte[]{},
                        new byte[]{}
                ), ctx.getString(R.string.r1));
        res.message = confirmMessage;
        return res;
    }

    /**
     * Sets a fallback message in the result when detection fails.
     * Used when both the detector and the line type fallback are unsuccessful.
     *
     * @param res ChatResultHolder.TransResult to update
     * @return The updated ChatResultHolder.TransResult with failure message
     */
    private static ChatResultHolder.TransResult applyFailureMessage(ChatResultHolder.TransResult res) {
        res.finished = true;
        res.message = JniApi.getAppContext().getString(R.string.u1);
        return res;
    }

    /**
     * Sets an error message in the result when an availability check or translation fails.
     *
     * @param res ChatResultHolder.TransResult to update
     * @return The updated ChatResultHolder.TransResult with error message
     */
    private static ChatResultHolder.TransResult applyErrorMessage(ChatResultHolder.TransResult res) {
        res.finished = true;
        res.message = JniApi.getAppContext().getString(R.string.E1);
        return res;
    }

    /**
     * Sets an unsupported language error message in the result.
     * Used when the source or target language is not supported.
     *
     * @param res ChatResultHolder.TransResult to update
     * @return The updated ChatResultHolder.TransResult with unsupported language message
     */
    private static ChatResultHolder.TransResult applyUnsupportedMessage(ChatResultHolder.TransResult res) {
        res.finished = true;
        res.message = JniApi.getAppContext().getString(R.string.C1);
        return res;
    }

    // ==================== Async Language Availability Checking ====================

    /**
     * Checks if a language is connected/available for translation.
     * Codes matching isNoneLanguage are always considered available.
     * Performs an async request for other language codes.
     *
     * @param language Language code to check
     * @param cb       BooleanCallback2 to invoke with result
     * @param res      ChatResultHolder.TransResult for error handling
     * @param calllback ResultCallback for error reporting
     */
    private static void checkLanguageAvailable(String language, BooleanCallback2 cb,
                                               ChatResultHolder.TransResult res,
                                               ResultCallback<ChatResultHolder.TransResult> calllback) {
        // Codes matching isNoneLanguage count as available
        if (isNoneLanguage(language)) {
            cb.accept(true);
            return;
        }

        // Build language request and execute
        LanguageRequest request = new LanguageRequest.Builder(language).build();
        TranslateClient.getInstance()
                .execute(request)
                .onSuccess(cb::accept)
                .onFailure(e -> {
                    // On error, return error message
                    ChatResultHolder.TransResult errorRes = applyErrorMessage(res);
                    calllback.onResult(errorRes);
                });
    }

    // ==================== Language Detection ====================

    /**
     * Detects the language of text when source language is set to auto.
     * Uses the language detector first, with fallback to the line type reported by JniApi.
     *
     * @param res   ChatResultHolder.TransResult containing text to detect
     * @param to    Target language code
     * @param calllback ResultCallback to invoke with result
     */
    private static void detectLanguage(final ChatResultHolder.TransResult res, final String to,
                                       final ResultCallback<ChatResultHolder.TransResult> calllback) {
        final DetectTask task = LanguageDetector.create();
        task.detect(res.text)
                .onSuccess(rawLang -> {
                    task.close();

                    String detectedLang = normalizeLanguage(rawLang);

                    // If detection succeeded, use detected language
                    if (!noneLanguage.equals(rawLang) && !TextUtils.isEmpty(detectedLang)
                            && !autoLanguage.equals(detectedLang)) {
                        resolveLanguage(res, detectedLang, to, calllback);
                        return;
                    }

                    // Fall back to line type detection heuristics
                    int lineType = JniApi.getLineType(res.text);
                    if (lineType == 0) {
                        // App language
                        detectedLang = normalizeLanguage(LanguageSettings.getAppLanguage().getLocaleCode());
                    } else if (lineType == 1) {
                        detectedLang = defaultLanguage;
                    } else if (lineType == 2) {
                        detectedLang = Decryptor.decrypt(
                                new byte[]{},
                                new byte[]{}
                        );
                    } else if (lineType == 3) {
                        detectedLang = Decryptor.decrypt(
                                new byte[]{},
                                new byte[]{}
                        );
                    }

                    // If line type detection succeeded, use detected language
                    if (!TextUtils.isEmpty(detectedLang)) {
                        resolveLanguage(res, detectedLang, to, calllback);
                        return;
                    }

                    // All detection methods failed
                    ChatResultHolder.TransResult res2 = applyFailureMessage(res);
                    calllback.onResult(res2);
                })
                .onFailure(throwable -> {
                    task.close();
                    ChatResultHolder.TransResult res2 = applyFailureMessage(res);
                    calllback.onResult(res2);
                });
    }

    // ==================== Translation Flow Control ====================

    /**
     * Resolves the language pair and translates.
     * If source and target are the same, the text is returned as is;
     * otherwise both languages are checked for availability before translating.
     *
     * @param res  ChatResultHolder.TransResult with source language and text
     * @param src  Source language code
     * @param dst  Target language code
     * @param calllb ResultCallback to invoke with final result
     */
    private static void resolveLanguage(final ChatResultHolder.TransResult res, @Nullable String src,
                                        final String dst,
                                        final ResultCallback<ChatResultHolder.TransResult> calllb) {
        // Validate source language is supported
        if (TextUtils.isEmpty(src) || !supportedLanguages.contains(src)) {
            calllb.onResult(applyUnsupportedMessage(res));
            return;
        }

        // If source and target are the same, no translation needed
        if (src.equals(dst)) {
            res.message = res.text;
            calllb.onResult(res);
            return;
        }

        // Check if source language is available, then target language
        checkLanguageAvailable(src,
                new BooleanCallback2() {
                    @Override
                    public void accept(final boolean srcConnected) {
                        checkLanguageAvailable(dst,
                                new BooleanCallback2() {
                                    @Override
                                    public void accept(boolean dstConnected) {
                                        boolean isSourceNotConnected = !srcConnected;
                                        boolean isTargetNotConnected = !dstConnected;
                                        // Translate only if both languages are connected, otherwise show warning
                                        if (srcConnected && dstConnected) {
                                            fetchLanguageMessage(res, src, dst, calllb);
                                        } else {
                                            ChatResultHolder.TransResult res2 = setConfirmMessage(res, src, dst,
                                                    isSourceNotConnected, isTargetNotConnected);
                                            calllb.onResult(res2);
                                        }
                                    }
                                }, res, calllb);
                    }
                }, res, calllb);
    }

    /**
     * Looks up a localized language display name for a given language code.
     * If code is empty or currently auto, uses fallback instead.
     *
     * @param code    Primary language code to look up
     * @param defaultLang Fallback language code if primary is empty/auto
     * @return Non-null localized language display name
     */
    @NonNull
    private static String lookupLanguage(@Nullable String code, @NonNull String defaultLang) {
        // If code is empty or auto, use default instead
        if (TextUtils.isEmpty(code) || autoLanguage.equalsIgnoreCase(code)) {
            code = defaultLang;
        }

        // Look up DictLanguage and get its display code, or fall back to the default code
        DictLanguage lang = LanguageSettings.fromCode(code);
        return lang != null ? lang.getCode() : defaultLang;
    }

    // ==================== Public Static Utility Methods ====================

    /**
     * Returns the complete set of supported language codes.
     *
     * @return Unmodifiable Set of supported language codes
     */
    public static Set<String> getSupportedLanguages() {
        return supportedLanguages;
    }

    /**
     * Checks if a language code normalizes to a supported language other than auto.
     *
     * @param languageCode Language code to check
     * @return True if the normalized code is non-empty and not auto, false otherwise
     */
    public static boolean isSupportedLanguage(@Nullable String languageCode) {
        String normalized = normalizeLanguage(languageCode);
        return !TextUtils.isEmpty(normalized) && !autoLanguage.equals(normalized);
    }

    /**
     * Checks if a language code equals the unknownLanguage sentinel value.
     *
     * @param languageCode Language code to check
     * @return True if language code equals the sentinel, false otherwise
     */
    public static boolean isNoneLanguage(@Nullable String languageCode) {
        return unknownLanguage.equals(languageCode);
    }

    // ==================== Language Code Normalization ====================

    /**
     * Normalizes language codes to the format used by the translation service.
     * Handles special cases:
     * - auto: returns autoLanguage sentinel for automatic detection
     * - Codes starting with defaultLanguage: returns defaultLanguage
     * - Exact match with supported language: returns as-is
     * - Hyphenated codes: attempts to find base language
     * - Unknown or unsupported: returns null
     *
     * @param languageCode Raw language code to normalize (nullable)
     * @return Normalized language code, or null if invalid/unsupported
     */
    @Nullable
    public static String normalizeLanguage(@Nullable String languageCode) {
        // Null or empty has no normalized form
        if (TextUtils.isEmpty(languageCode)) {
            return null;
        }

        // Normalize underscores to hyphens for consistency
        String normalized = languageCode.replace('_', '-');

        // Check for explicit auto-detection request
        if (autoLanguage.equalsIgnoreCase(normalized)) {
            return autoLanguage;
        }

        // Check for languages starting with defaultLanguage
        if (normalized.startsWith(defaultLanguage)) {
            return defaultLanguage;
        }

        // Try exact match with supported languages
        if (supportedLanguages.contains(normalized)) {
            return normalized;
        }

        // Try matching base language code for hyphenated codes
        int dashIndex = normalized.indexOf('-');
        if (dashIndex > 0) {
            String baseCode = normalized.substring(0, dashIndex);
            // Check again if it starts with defaultLanguage
            if (baseCode.startsWith(defaultLanguage)) {
                return defaultLanguage;
            }
            // Try matching base code
            if (supportedLanguages.contains(baseCode)) {
                return baseCode;
            }
        }
        return null;
    }

    /**
     * Main translation entry point: resolves source language and initiates translation.
     * Handles three scenarios:
     * 1. Source is auto: Use language detection to identify source language
     * 2. Same source and target: No translation needed, return text as-is
     * 3. Different languages: Check availability, then translate
     *
     * Automatically normalizes language codes and validates language pair.
     *
     * @param res  ChatResultHolder.TransResult containing text to translate
     * @param calllb ResultCallback to invoke with translation result
     */
    public static void resolveAppLanguage(ChatResultHolder.TransResult res,
                                          ResultCallback<ChatResultHolder.TransResult> calllb) {
        // Set status and title
        res.status = 2;
        res.title = JniApi.getAppContext().getString(R.string.o1);

        // Handle empty text
        if (TextUtils.isEmpty(res.text)) {
            res.message = "";
            calllb.onResult(res);
            return;
        }

        // Normalize target language
        String dst = normalizeLanguage(res.targetLang);

        // Target language is required; if invalid, return error
        if (TextUtils.isEmpty(dst) || autoLanguage.equals(dst)) {
            ChatResultHolder.TransResult modified = applyUnsupportedMessage(res);
            calllb.onResult(modified);
            return;
        }

        // Normalize source language
        String src = normalizeLanguage(res.sourceLang);

        // If source is auto, detect the language
        if (autoLanguage.equals(src)) {
            detectLanguage(res, dst, calllb);
        } else {
            // Source language is known, proceed with translation
            resolveLanguage(res, src, dst, calllb);
        }
    }

    // ==================== Translation Message Fetching ====================

    /**
     * Initiates actual translation of text from source to target language.
     * Creates translation task and sends text for async translation.
     *
     * @param res   ChatResultHolder.TransResult containing text to translate
     * @param from  Source language code
     * @param to    Target language code
     * @param calllb ResultCallback to invoke with translated result
     */
    private static void fetchLanguageMessage(final ChatResultHolder.TransResult res, String from, String to,
                                             final ResultCallback<ChatResultHolder.TransResult> calllb) {
        // Create translation request with source and target languages
        TranslateRequest req = new TranslateRequest.Builder()
                .setFrom(from)
                .setTo(to)
                .build();
        TranslateTask task = TranslateService.start(req);
        task.translate(res.text)
                .onSuccess(result -> {
                    task.close();
                    res.message = result;
                    calllb.onResult(res);
                })
                .onFailure(throwable -> {
                    task.close();
                    ChatResultHolder.TransResult res2 = applyErrorMessage(res);
                    calllb.onResult(res2);
                });
    }
}
