/*
 * Computes the runtime name of a generated proxy with the same last-dot split and "$$Parcelable"
 * suffix as ParcelProxyName, so CardSerializer finds the class the processor emitted.
 */
package parcel.codegen;

public class ParcelableClassName {
  private static final String PROXY_SUFFIX = "$$Parcelable";
  private String packageName;
  private String simpleName;
  private String proxySimpleName;

  public ParcelableClassName(String qualifiedName) {
    packageName = qualifiedName.substring(0, qualifiedName.lastIndexOf("."));
    simpleName = qualifiedName.substring(packageName.length() + 1);
    proxySimpleName = simpleName + PROXY_SUFFIX;
  }

  public String getProxyQualifiedName() {
    return packageName + "." + proxySimpleName;
  }
}
