/*
 * Holds a model's name, URI and label together with a ModelCategory, all fixed at construction and
 * returned unchanged by getters.
 */
package app.mlkit.loader;

import android.net.Uri;

import app.annotation.InternalApi;
import app.meta.NonNull;

/**
 * Describes a model by its name, URI, label and category.
 */
@InternalApi
public class ModelSource {

  private final String name;
  private final Uri uri;
  private final String label;
  /**
   * Typed as a ModelCategory despite its field name; getOptions returns it unchanged.
   */
  private final ModelCategory options;

  @InternalApi
  public ModelSource(
      @NonNull String modelName, @NonNull Uri uri, @NonNull String label, @NonNull ModelCategory options) {
    this.name = modelName;
    this.uri = uri;
    this.label = label;
    this.options = options;
  }

  @NonNull
  @InternalApi
  public String getLabel() {
    return label;
  }

  @NonNull
  @InternalApi
  public String getName() {
    return name;
  }

  @NonNull
  @InternalApi
  public ModelCategory getOptions() {
    return options;
  }

  @NonNull
  @InternalApi
  public Uri getUri() {
    return uri;
  }
}
