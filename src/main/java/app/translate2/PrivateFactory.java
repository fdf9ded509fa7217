/*
 * Binding factory that builds a private_ from two resolved dependencies, a package_ and a throw_,
 * looked up from the resolver in that argument order.
 */
package app.translate2;

import com.google.mlkit.nl.translate.internal.package_;
import com.google.mlkit.nl.translate.internal.private_;
import com.google.mlkit.nl.translate.internal.throw_;
import components.BindingFactory;
import components.ComponentResolver;

public final class PrivateFactory implements BindingFactory {
	@Override
	public final Object create(ComponentResolver componentResolver) {
		return new private_(componentResolver.get(package_.class), componentResolver.get(throw_.class));
	}
}
