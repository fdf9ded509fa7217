/*
 * Starts ML Kit as the manifest's provider does, through Robolectric, then checks that the
 * process-wide MlKitContext is created once and cannot be set up again, and that a provider whose
 * authority is the library's own placeholder is refused.
 */
package com.google.mlkit.common.internal;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Context;
import android.content.pm.ProviderInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.mlkit.loader.MlKitContext;

/**
 * The ML Kit start at app start: the manifest's MlKitInitProvider creates the process's MlKitContext, whose
 * component runtime is built from the components that MlKitComponentDiscoveryService's manifest entry names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MlKitInitProviderTest {

    @Test
    public void theProviderSetsUpOneContextHoldingTheApplication() {
        Application app = RuntimeEnvironment.getApplication();
        // The authority is the app's package name plus ".mlkitinitprovider"; setting up the
        // provider is what creates the default context read below.
        Robolectric.setupContentProvider(MlKitInitProvider.class, app.getPackageName() + ".mlkitinitprovider");
        MlKitContext context = MlKitContext.getInstance();
        assertSame(app, context.getContext());
        // The context's component runtime returns the context itself when asked for MlKitContext.
        assertSame(context, context.get(MlKitContext.class));
        assertSame(context, MlKitContext.getOrCreateDefault(app));
        // A second explicit initialisation throws IllegalStateException and leaves the first
        // instance in place.
        assertThrows(IllegalStateException.class, () -> MlKitContext.initializeDefault(app));
        assertSame(context, MlKitContext.getInstance());
    }

    @Test
    public void theLibrarysPlaceholderAuthorityIsRejected() {
        ProviderInfo info = new ProviderInfo();
        // This authority is built from the library's package rather than the app's, and attachInfo
        // refuses it.
        info.authority = "com.google.mlkit.common.mlkitinitprovider";
        Context app = RuntimeEnvironment.getApplication();
        assertThrows(IllegalStateException.class, () -> new MlKitInitProvider().attachInfo(app, info));
    }
}
