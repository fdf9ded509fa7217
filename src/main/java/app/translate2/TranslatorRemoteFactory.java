/*
 * Binding factory that builds a throw_ from six resolved dependencies: the MlKitContext, the
 * Context, a static_, a case_, the ClientConfig and ModelPrefs. PrivateFactory also resolves a
 * throw_ when it builds its private_.
 */
package app.translate2;

import android.content.Context;

import app.model.download.ClientConfig;
import app.mlkit.loader.MlKitContext;
import app.mlkit.loader.ModelPrefs;
import com.google.mlkit.nl.translate.internal.case_;
import com.google.mlkit.nl.translate.internal.static_;
import com.google.mlkit.nl.translate.internal.throw_;
import components.BindingFactory;
import components.ComponentResolver;

public final class TranslatorRemoteFactory implements BindingFactory {
	@Override
	public final Object create(ComponentResolver componentResolver) {
		return new throw_(componentResolver.get(MlKitContext.class),
				componentResolver.get(Context.class), componentResolver.get(static_.class),
				componentResolver.get(case_.class), componentResolver.get(ClientConfig.class),
				componentResolver.get(ModelPrefs.class));
	}
}
