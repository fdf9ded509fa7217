package dynamite.loader;

import dalvik.system.DelegateLastClassLoader;

/** Creates delegate-last class loaders. */
public final class LoaderFactory {
  /**
   * @param path the {@code dex} and {@code jar} resources to load
   * @param parent the parent class loader in the delegation chain used to find {@code Class}
   *     objects.
   */
  public static DelegateLastClassLoader createLoader(String path, ClassLoader parent) {
    // Delegate-last means classes in path are looked up before the parent's, so bundled copies win
    // over the parent's copies.
    return new DelegateLastClassLoader(path, parent);
  }
}
