/*
 * InstanceCache subclass whose create turns an EncoderConfig key into a TelemetrySink, wiring the
 * shared MlKitContext, its ModelPrefs entry, a CompositeEventListener and the config's library
 * name.
 */
package app.detector.logging;

import android.content.Context;

import app.mlkit.loader.InstanceCache;
import app.mlkit.loader.MlKitContext;
import app.mlkit.loader.ModelPrefs;

final class ModelProviderFactory extends InstanceCache {

  ModelProviderFactory() {}

  @Override
  protected TelemetrySink create(Object obj) {
    // A key of any other type fails here with ClassCastException.
    EncoderConfig encoderConfig = (EncoderConfig) obj;
    MlKitContext mlKitContext = MlKitContext.getInstance();
    Context context = MlKitContext.getInstance().getContext();
    CompositeEventListener compositeEventListener =
        new CompositeEventListener(context, encoderConfig);
    return new TelemetrySink(
        mlKitContext.getContext(),
        (ModelPrefs) mlKitContext.get(ModelPrefs.class),
        compositeEventListener,
        encoderConfig.getLibraryName());
  }
}
