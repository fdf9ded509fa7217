/*
 * Immutable value holding the source and target language of a translation plus an optional
 * executor. Callers fill a Builder and call build, which passes both languages through
 * Preconditions2.checkNotNull while leaving the executor unchecked. Getters return the codes as
 * stored or normalized through LanguageCodes.normalize, and toLanguagePair copies the stored codes
 * into a NameValuePair.
 */
package app.translate2;

import java.util.concurrent.Executor;

import app.internal.ObjectHelpers;
import app.internal.Preconditions2;
import app.meta.NonNull;
import app.remoteconfig.LanguagePairBuilder;
import app.remoteconfig.NameValuePair;
import app.translate2.LanguageCodes.LanguageCode;

/**
 * Options to specify source and target languages to translate between and execution executor.
 */
public class TranslateOptions {
  @LanguageCode
  private final String sourceLanguage;
  @LanguageCode
  private final String targetLanguage;
  @app.meta.Nullable2
  private final Executor executor;

  /**
   * The Sentinel argument is ignored; build passes null for it.
   */
  TranslateOptions(
      String sourceLanguage,
      String targetLanguage,
      Executor executor,
      Sentinel sentinel) {
    this.sourceLanguage = sourceLanguage;
    this.targetLanguage = targetLanguage;
    this.executor = executor;
  }

  /** The builder for {@link TranslateOptions}. */
  public static class Builder {
    @app.meta.Nullable2
    @LanguageCode
    private String sourceLanguage;

    @app.meta.Nullable2
    @LanguageCode
    private String targetLanguage;

    /**
     * Stays null unless setExecutor is called; build forwards it as is.
     */
    @app.meta.Nullable2
    private Executor executor;

    /** Sets the source language. */
    @NonNull
    public Builder setSourceLanguage(@NonNull @LanguageCode String sourceLanguage) {
      this.sourceLanguage = sourceLanguage;
      return this;
    }

    /** Sets the target language. */
    @NonNull
    public Builder setTargetLanguage(@NonNull @LanguageCode String targetLanguage) {
      this.targetLanguage = targetLanguage;
      return this;
    }

    /** Sets the executor. */
    @NonNull
    public Builder setExecutor(@NonNull Executor executor) {
      this.executor = executor;
      return this;
    }

    /** Builds the {@link TranslateOptions} with the arguments supplied to this builder. */
    @NonNull
    public TranslateOptions build() {
      // Java evaluates the arguments left to right, so the source is checked before the target.
      return new TranslateOptions(
          Preconditions2.checkNotNull(sourceLanguage),
          Preconditions2.checkNotNull(targetLanguage),
          executor,
          null);
    }
  }

  @NonNull
  @LanguageCode
  public String getSourceLanguage() {
    return sourceLanguage;
  }

  @NonNull
  @LanguageCode
  public String getTargetLanguage() {
    return targetLanguage;
  }

  @NonNull
  public String getSourceLanguageCode() {
    // Normalizes on each call without caching; the stored field keeps the code as the builder
    // received it.
    return LanguageCodes.normalize(sourceLanguage);
  }

  @NonNull
  public String getTargetLanguageCode() {
    return LanguageCodes.normalize(targetLanguage);
  }

  @app.meta.Nullable2
  public Executor getExecutor() {
    return executor;
  }

  /** Converts this object to an equivalent {@link NameValuePair}. */
  public final NameValuePair toLanguagePair() {
    LanguagePairBuilder builder = new LanguagePairBuilder();
    // Uses the stored codes, not the normalized ones from getSourceLanguageCode and
    // getTargetLanguageCode.
    builder.setSourceLanguage(sourceLanguage);
    builder.setTargetLanguage(targetLanguage);
    return builder.build();
  }

  @Override
  public boolean equals(@app.meta.Nullable2 Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof TranslateOptions)) {
      return false;
    }

    TranslateOptions other = (TranslateOptions) obj;
    // The executor takes part in equality, so options with the same languages but different
    // executors are unequal.
    return ObjectHelpers.areEqual(other.sourceLanguage, sourceLanguage)
        && ObjectHelpers.areEqual(other.targetLanguage, targetLanguage)
        && ObjectHelpers.areEqual(other.executor, executor);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields equals compares, keeping the two consistent.
    return ObjectHelpers.hash(sourceLanguage, targetLanguage, executor);
  }
}
