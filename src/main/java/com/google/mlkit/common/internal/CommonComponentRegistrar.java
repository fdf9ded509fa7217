package com.google.mlkit.common.internal;

import app.mlkit.loader.ExecutorProvider;
import app.mlkit.loader.ModelPrefs;
import app.mlkit.loader.ReferenceCleaner;
import app.mlkit.loader.SequentialExecutor;
import com.google.common.collect.ImmutableList;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import remote.model.RemoteModelManager;

import java.util.List;

import annotation.NonNull;

import keep.KeepForSdk;

import factories.CleanerFactory;
import factories.ExecutorSelectorFactory;
import factories.RemoteModelManagerFactory;
import factories.ThreadPoolFactory;

/**
 * Registrar for the common component.
 */
@KeepForSdk
public class CommonComponentRegistrar implements ComponentRegistrar
{
	/**
	 * Public constant kept as part of the class surface; nothing in this file reads it.
	 */
	public static final int OooO00o = 0;

	/**
	 * Order of entries does not express build order; the container resolves dependencies itself.
	 */
	@Override
	@NonNull
	public final List getComponents() {
		// Each entry pairs a component type with the factory that builds it; the dependencies
		// listed must themselves be registered, here or by another registrar, or component
		// resolution fails at startup. The remote model manager depends on the model factories as
		// a set, which may be empty. The model file helper, the close-guard factory, the custom
		// remote model manager and its model factory are not registered: their classes
		// (ModelFileHelper, LeakGuard with its logging layer, CustomRemoteModelManager) are not in
		// the build.
		return ImmutableList.of(ModelPrefs.COMPONENT,
				Component.builder(SequentialExecutor.class).factory(ThreadPoolFactory.INSTANCE).build(),
				Component.builder(RemoteModelManager.class).add(Dependency.setOf(RemoteModelManager.ModelFactory.class)).factory(RemoteModelManagerFactory.INSTANCE).build(),
				Component.builder(ExecutorProvider.class).add(Dependency.requiredProvider(SequentialExecutor.class)).factory(ExecutorSelectorFactory.INSTANCE).build(),
				Component.builder(ReferenceCleaner.class).factory(CleanerFactory.INSTANCE).build());
	}
}
