package app.remoteconfig;

import android.content.Context;
import app.mlkit.loader.InstanceCache;
import app.mlkit.loader.MlKitContext;
import app.mlkit.loader.ModelPrefs;
import app.telemetry.EventLogger;
import app.telemetry.OptionalModuleLogger;

/** Creates the ML Kit logger (OptionalModuleLogger) for each Setting; InstanceCache caches it. */
final class TranslatorFactory extends InstanceCache {

  TranslatorFactory() {}

  @Override
  protected final Object create(Object key) {
    // The cache passes each Setting key here once; the returned logger is built from the
    // shared MlKitContext and tagged with the setting's key.
    Setting setting = (Setting) key;
    MlKitContext mlKitContext = MlKitContext.getInstance();
    Context context = MlKitContext.getInstance().getContext();
    EventLogger translatorConfig = new EventLogger(context, setting);
    String tag = setting.key();
    return new OptionalModuleLogger(mlKitContext.getContext(), mlKitContext.get(ModelPrefs.class),
        translatorConfig, tag);
  }
}
