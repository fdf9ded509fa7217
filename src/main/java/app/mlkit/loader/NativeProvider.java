package app.mlkit.loader;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Creates a {@link ModelPrefs} from the resolved {@link Context}.
 */
public final class NativeProvider implements ComponentFactory<ModelPrefs> {

  @Override
  public final ModelPrefs create(ComponentContainer resolver) {
    // The Context is looked up through the resolver at creation time; each call builds a fresh
    // ModelPrefs.
    return new ModelPrefs(resolver.get(Context.class));
  }
}
