/*
 * Binding factory that builds a case_ from the application context, a try_ wrapping an application
 * context, a resolved static_ and the ClientConfig.
 */
package app.translate2;

import android.content.Context;

import app.model.download.ClientConfig;
import app.remoteconfig.ContextHelper;
import com.google.mlkit.nl.translate.internal.case_;
import com.google.mlkit.nl.translate.internal.static_;
import com.google.mlkit.nl.translate.internal.try_;
import components.BindingFactory;
import components.ComponentResolver;

public final class TranslatorModelFactory implements BindingFactory {
	@Override
	public final Object create(ComponentResolver componentResolver) {
		// Context is looked up twice and reduced with ContextHelper.getApplicationContext each
		// time, once for case_ and once for try_.
		return new case_(ContextHelper.getApplicationContext(componentResolver.get(Context.class)),
				new try_(ContextHelper.getApplicationContext(componentResolver.get(Context.class))),
				componentResolver.get(static_.class), componentResolver.get(ClientConfig.class));
	}
}
