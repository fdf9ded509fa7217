/*
 * Binding factory that answers each create call with a new package_, built without taking any
 * dependencies from the resolver.
 */
package app.translate2;

import com.google.mlkit.nl.translate.internal.package_;
import components.BindingFactory;
import components.ComponentResolver;

public final class PackageFactory implements BindingFactory {
	@Override
	public final Object create(ComponentResolver componentResolver) {
		return new package_();
	}
}
