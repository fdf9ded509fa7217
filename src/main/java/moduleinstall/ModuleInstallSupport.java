/*
 * Empty final class. ModuleInstallRequest's constructor takes one as a parameter, and Builder
 * passes null.
 */
package moduleinstall;

public final class ModuleInstallSupport {
}
