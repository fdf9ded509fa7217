package com.google.mlkit.common.internal;

import com.google.android.gms.internal.mlkit_common.native_;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.mlkit.common.internal.model.break_;
import com.google.mlkit.common.sdkinternal.class_;
import com.google.mlkit.common.sdkinternal.model.try_;
import com.google.mlkit.common.sdkinternal.while_;

import java.util.List;

import annotation.NonNull;

import keep.KeepForSdk;

import factories.CleanerFactory;
import factories.CloseGuardFactoryFactory;
import factories.CustomRemoteModelManagerFactory;
import factories.ExecutorSelectorFactory;
import factories.ModelFileHelperFactory;
import factories.RemoteModelManagerFactory;
import factories.RemoteModelManagerRegistrationFactory;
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
		// resolution fails at startup. The last entry uses a different builder than the others,
		// and the remote model manager above depends on its type as a set.
		return native_.OooO(while_.OooO00o_2,
				Component.OooO00o(try_.class).add(Dependency.OooOO0(com.google.mlkit.common.sdkinternal.catch_.class)).factory(ModelFileHelperFactory.INSTANCE).OooO0Oo(),
				Component.OooO00o(class_.class).factory(ThreadPoolFactory.INSTANCE).OooO0Oo(),
				Component.OooO00o(com.google.mlkit.common.model.try_.class).add(Dependency.OooOO0o(com.google.mlkit.common.model.try_.do_.class)).factory(RemoteModelManagerFactory.INSTANCE).OooO0Oo(),
				Component.OooO00o(com.google.mlkit.common.sdkinternal.case_.class).add(Dependency.OooOO0O(class_.class)).factory(ExecutorSelectorFactory.INSTANCE).OooO0Oo(),
				Component.OooO00o(com.google.mlkit.common.sdkinternal.do_.class).factory(CleanerFactory.INSTANCE).OooO0Oo(),
				Component.OooO00o(com.google.mlkit.common.sdkinternal.for_.do_.class).add(Dependency.OooOO0(com.google.mlkit.common.sdkinternal.do_.class)).factory(CloseGuardFactoryFactory.INSTANCE).OooO0Oo(),
				Component.OooO00o(break_.class).add(Dependency.OooOO0(com.google.mlkit.common.sdkinternal.catch_.class)).factory(CustomRemoteModelManagerFactory.INSTANCE).OooO0Oo(),
				Component.OooO0oo(com.google.mlkit.common.model.try_.do_.class).add(Dependency.OooOO0O(break_.class)).factory(RemoteModelManagerRegistrationFactory.INSTANCE).OooO0Oo());
	}
}
