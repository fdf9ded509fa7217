/*
 * Binding factory for TranslatorImpl.for_, the object TranslatorProvider.create looks up to turn
 * TranslateOptions into a Translator. It gathers seven dependencies from the resolver, including a
 * TranslatorModule, the type TranslationStoreFactory builds.
 */
package app.translate2;

import app.mlkit.loader.ExecutorProvider;
import app.mlkit.loader.LeakGuard;
import com.google.mlkit.nl.translate.internal.TranslatorImpl;
import com.google.mlkit.nl.translate.internal.case_;
import com.google.mlkit.nl.translate.internal.private_;
import com.google.mlkit.nl.translate.internal.return_;
import com.google.mlkit.nl.translate.internal.static_;
import components.BindingFactory;
import components.ComponentResolver;
import translatestore.TranslatorModule;

public final class TranslatorImplFactory implements BindingFactory {
	@Override
	public final Object create(ComponentResolver componentResolver) {
		// Of the seven, only private_ is passed as a provider rather than a resolved instance.
		return new TranslatorImpl.for_(componentResolver.getProvider(private_.class), componentResolver.get(TranslatorModule.class),
				componentResolver.get(static_.class), componentResolver.get(case_.class),
				componentResolver.get(ExecutorProvider.class), componentResolver.get(return_.class), componentResolver.get(LeakGuard.Factory.class));
	}
}
