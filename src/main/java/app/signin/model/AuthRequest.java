/*
 * Describes a deprecated request that exposes extras, integer flags and an optional scope list,
 * with two internal mode constants, 1 and 3.
 */
package app.signin.model;

import android.os.Bundle;

import com.google.android.gms.common.api.Scope;

import java.util.List;

import app.annotation.InternalApi;
import app.meta.NotNull;
import app.meta.Nullable;

@Deprecated
public interface AuthRequest {

    @InternalApi
    int MODE_DEFAULT = 1;

    @InternalApi
    int MODE_EXTENDED = 3;

    @NotNull
    @InternalApi
    Bundle getExtras();

    @InternalApi
    int getFlags();

    @Nullable
    @InternalApi
    List<Scope> getScopes();
}
