/*
 * Binding factory that builds a return_ as a ManagedResource from the Context and ClientConfig and
 * calls initialize before handing it out.
 */
package app.translate2;

import android.content.Context;

import app.model.download.ClientConfig;
import app.model.download.ManagedResource;
import com.google.mlkit.nl.translate.internal.return_;
import components.BindingFactory;
import components.ComponentResolver;

public final class TranslatorManagerFactory implements BindingFactory {
	@Override
	public final Object create(ComponentResolver componentResolver) {
		ManagedResource resource = new return_(componentResolver.get(Context.class), componentResolver.get(ClientConfig.class));
		// Runs before returning, so each consumer of this binding receives a resource that has
		// already been initialized.
		resource.initialize();
		return resource;
	}
}
