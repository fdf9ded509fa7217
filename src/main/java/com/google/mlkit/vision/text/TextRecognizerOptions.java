/*
 * Declares the settings a recognizer reads: a script type taken from the int constants, model
 * directory, name and path, language hint and fallback, detection mode, cache flag, and an
 * optional executor.
 */
package com.google.mlkit.vision.text;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.Executor;

import annotations.NonNull;
import annotations.Nullable2;
import keep.Keep;

public interface TextRecognizerOptions {
   int CHINESE = 2;
   int DEVANAGARI = 3;
   int EXTRA_SCRIPT = 7;
   int JAPANESE = 4;
   int KOREAN = 5;
   int LATIN = 1;
   int OTHER_SCRIPT = 6;

   @NonNull
   @Keep
   String getFallbackLanguage();

   @Nullable2
   @Keep
   Executor getExecutor();

   @Keep
   int getDetectionMode();

   @NonNull
   @Keep
   String getLanguageHint();

   @NonNull
   @Keep
   String getModelDir();

   @NonNull
   @Keep
   String getModelName();

   @NonNull
   @Keep
   String getModelPath();

   @ScriptType
   @Keep
   int getScriptType();

   @Keep
   boolean isCacheEnabled();

   /**
    * Marks ints meant to be one of the script constants above; CLASS retention keeps the marker in
    * class files but not at runtime.
    */
   @Retention(RetentionPolicy.CLASS)
   @interface ScriptType {
   }
}
