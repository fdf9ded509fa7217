/*
 * Binding factory that gives the component resolver a new static_ on each create call, using no
 * dependencies from it.
 */
package app.translate2;

import com.google.mlkit.nl.translate.internal.static_;
import components.BindingFactory;
import components.ComponentResolver;

public final class OptionsFactory implements BindingFactory {
	@Override
	public final Object create(ComponentResolver componentResolver) {
		return new static_();
	}
}
