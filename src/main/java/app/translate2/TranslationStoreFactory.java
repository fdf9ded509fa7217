/*
 * Binding factory that assembles a TranslatorModule from three resolved dependencies, a case_, the
 * ClientConfig and a static_, fetched from the resolver in that argument order.
 */
package app.translate2;

import app.model.download.ClientConfig;
import com.google.mlkit.nl.translate.internal.case_;
import com.google.mlkit.nl.translate.internal.static_;
import components.BindingFactory;
import components.ComponentResolver;
import translatestore.TranslatorModule;

public final class TranslationStoreFactory implements BindingFactory {
	@Override
	public final Object create(ComponentResolver componentResolver) {
		return new TranslatorModule(componentResolver.get(case_.class), componentResolver.get(ClientConfig.class), componentResolver.get(static_.class));
	}
}
