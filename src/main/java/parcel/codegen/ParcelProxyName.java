/*
 * Splits a qualified class name at its last dot and derives the generated proxy's name and source
 * text; a.b.Card gives package a.b and proxy a.b.Card$$Parcelable. A name without a dot makes the
 * constructor's substring call throw.
 */
package parcel.codegen;

public class ParcelProxyName {
  private static final String PROXY_SUFFIX = "$$Parcelable";
  private String packageName;
  private String simpleName;
  private String proxySimpleName;

  public ParcelProxyName(String qualifiedName) {
    packageName = qualifiedName.substring(0, qualifiedName.lastIndexOf("."));
    simpleName = qualifiedName.substring(packageName.length() + 1);
    proxySimpleName = simpleName + PROXY_SUFFIX;
  }

  public String buildSource() {
    return ParcelProxyTemplate.fillTemplate(packageName, proxySimpleName, simpleName);
  }

  public String getProxyQualifiedName() {
    return packageName + "." + proxySimpleName;
  }
}
