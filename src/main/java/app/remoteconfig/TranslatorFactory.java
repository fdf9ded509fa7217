package app.remoteconfig;

import android.content.Context;
import app.mlkit.loader.InstanceCache;
import app.mlkit.loader.MlKitContext;
import app.mlkit.loader.ModelPrefs;

/** Translator creator and caching class */
final class TranslatorFactory extends InstanceCache {

  TranslatorFactory() {}

  @Override
  protected final Object create(Object key) {
    // The cache passes each Setting key here once; the returned Translator is built from the
    // shared MlKitContext and tagged with the setting's key.
    Setting setting = (Setting) key;
    MlKitContext mlKitContext = MlKitContext.getInstance();
    Context context = MlKitContext.getInstance().getContext();
    TranslatorConfig translatorConfig = new TranslatorConfig(context, setting);
    String tag = setting.key();
    return new Translator(mlKitContext.getContext(), mlKitContext.get(ModelPrefs.class),
        translatorConfig, tag);
  }
}
