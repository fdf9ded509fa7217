/*
 * Holds Java source text for a proxy class and fills in the package, proxy and class names to
 * produce it. The generated proxy extends the annotated class, implements Parcelable, and
 * delegates copying, parcel reading and parcel writing to PGUtils; its CREATOR rebuilds instances
 * through the Parcel constructor.
 */
package parcel.codegen;

public class ParcelProxyTemplate {
  private static final String PACKAGE_PLACEHOLDER = "%package";
  private static final String PROXY_PLACEHOLDER = "%proxy";
  private static final String CLASS_PLACEHOLDER = "%class";

  /**
   * The fragments are joined without line breaks, so the generated file is one long line. The
   * proxy's constructors call super() implicitly, so the annotated class needs an accessible
   * no-argument constructor and must not be final.
   */
  private static String TEMPLATE =
         "package %package;" +
         "import android.os.Parcel;" +
         "import android.os.Parcelable;" +
         "import com.baoyz.pg.PGUtils;" +
         "public class %proxy extends %class implements Parcelable {" +
         "\tpublic %proxy(%class user) {" +
         "\t\tPGUtils.clone(user, this);" +
         "\t}" +
         "\tpublic %proxy(Parcel source) {" +
         "\t\tPGUtils.read(this, source);" +
         "\t}" +
         "\t@Override" +
         "\tpublic int describeContents() {" +
         "\t\treturn 0;" +
         "\t}" +
         "\t@Override" +
         "\tpublic void writeToParcel(Parcel dest, int flags) {" +
         "\t\tPGUtils.write(this, dest);" +
         "\t}" +
         "\tpublic static final Parcelable.Creator<%proxy> CREATOR = new Parcelable.Creator<%proxy>() {" +
         "\t\t@Override" +
         "\t\tpublic %proxy createFromParcel(Parcel source) {" +
         "\t\t\treturn new %proxy(source);" +
         "\t\t}" +
         "\t\t@Override" +
         "\t\tpublic %proxy[] newArray(int size) {" +
         "\t\t\treturn new %proxy[size];" +
         "\t\t}" +
         "\t};" +
         "}";

  public static String fillTemplate(String packageName, String proxyName, String className) {
    return getTemplate().replace(PACKAGE_PLACEHOLDER, packageName)
                        .replace(PROXY_PLACEHOLDER, proxyName)
                        .replace(CLASS_PLACEHOLDER, className);
  }

  public static String getTemplate() {
    return TEMPLATE;
  }
}
