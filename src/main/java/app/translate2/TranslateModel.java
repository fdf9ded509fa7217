/*
 * Remote model descriptor for one translation language, fixed to the TRANSLATE model type and
 * category. Builder.build is the public way to make one, and it passes a null ParamTag to the
 * package-private constructor. Both reported names come from new_.OooO0O0 applied to the language
 * code, with the base id adding a fixed prefix. Equality and hashing add the code on top of the
 * superclass state.
 */
package app.translate2;

import app.meta.NonNull;
import app.model.download.ModelType;
import app.mlkit.loader.ModelCategory;
import app.translate2.LanguageCodes.LanguageCode;
import com.google.mlkit.nl.translate.internal.new_;
import remote.model.RemoteModel;

public class TranslateModel extends RemoteModel {

  public static final int VERSION = 0;

  @LanguageCode
  private final String languageCode;

  TranslateModel(String languageCode, ParamTag tag) {
    super(null, ModelType.TRANSLATE, ModelCategory.TRANSLATE);
    this.languageCode = languageCode;
  }

  @LanguageCode
  @NonNull
  public String getLanguageCode() {
    return languageCode;
  }

  @Override
  @NonNull
  public final String getEffectiveName() {
    return new_.OooO0O0(getLanguageCode());
  }

  @Override
  @NonNull
  public final String getBaseModelId() {
    return prefixModelId(new_.OooO0O0(getLanguageCode()));
  }

  @NonNull
  public static String prefixModelId(@NonNull String modelId) {
    // String.valueOf turns a null id into the text null rather than throwing, so
    // prefixModelId(null) yields the prefix followed by null.
    return "COM.GOOGLE.BASE_TRANSLATE:".concat(String.valueOf(modelId));
  }

  @Override
  public boolean equals(@app.meta.Nullable2 Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TranslateModel)) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    TranslateModel other = (TranslateModel) obj;
    // Compares the codes by content, matching hashCode's use of the string's content hash.
    return this.getLanguageCode().equals(other.getLanguageCode());
  }

  @Override
  public int hashCode() {
    int hash = super.hashCode();
    // Mixes the code into the superclass hash with the usual 31 multiplier, matching equals, which
    // also requires super.equals.
    return 31 * hash + this.getLanguageCode().hashCode();
  }

  /** Builder class for {@link TranslateModel} */
  public static class Builder {
    @LanguageCode
    private final String languageCode;

    public Builder(@NonNull @LanguageCode String languageCode) {
      this.languageCode = languageCode;
    }

    /** Creates a {@link TranslateModel} object. */
    @NonNull
    public TranslateModel build() {
      return new TranslateModel(languageCode, null);
    }
  }
}
