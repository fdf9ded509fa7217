package app.mlkit.loader;

import android.content.Context;

import app.component.BindingFactory;
import app.component.ComponentResolver;

/**
 * Creates a {@link ModelPrefs} from the resolved {@link Context}.
 */
public final class NativeProvider implements BindingFactory {

  @Override
  public final Object create(ComponentResolver resolver) {
    // The Context is looked up through the resolver at creation time; each call builds a fresh
    // ModelPrefs.
    return new ModelPrefs(resolver.get(Context.class));
  }
}
