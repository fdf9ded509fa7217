package com.google.mlkit.common.internal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import annotation.Nullable2;
import annotation.NonNull;

/**
 * Service used for discovering the common SDK components.
 */
public class MlKitComponentDiscoveryService extends Service
{
    /**
     * Binding is never supported; the service exists only so its manifest metadata can be found.
     */
    @Override
    @Nullable2
    public final IBinder onBind(@NonNull Intent intent)
    {
        return null;
    }
}
