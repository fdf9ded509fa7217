/*
 * Binding factory producing a RemoteModelManager.ModelFactory that pairs the TranslateModel class
 * with a TranslationStore provider from getProvider rather than a resolved instance.
 */
package app.translate2;

import components.BindingFactory;
import components.ComponentResolver;
import remote.model.RemoteModelManager;
import translatestore.TranslationStore;

public final class RegistrationFactory implements BindingFactory {
	@Override
	public final Object create(ComponentResolver componentResolver) {
		return new RemoteModelManager.ModelFactory(TranslateModel.class, componentResolver.getProvider(TranslationStore.class));
	}
}
