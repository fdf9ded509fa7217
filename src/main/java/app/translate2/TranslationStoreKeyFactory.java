/*
 * Binding factory that builds the TranslationStore from a resolved private_ and return_;
 * RegistrationFactory reaches this store through a provider rather than directly.
 */
package app.translate2;

import com.google.mlkit.nl.translate.internal.private_;
import com.google.mlkit.nl.translate.internal.return_;
import components.BindingFactory;
import components.ComponentResolver;
import translatestore.TranslationStore;

public final class TranslationStoreKeyFactory implements BindingFactory {
	@Override
	public final Object create(ComponentResolver componentResolver) {
		return new TranslationStore(componentResolver.get(private_.class), componentResolver.get(return_.class));
	}
}
