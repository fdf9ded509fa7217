/*
 * Turns module install calls into tasks run against the remote service. Each method that takes
 * APIs builds an ApiFeatureRequest, through Oooo00O or, for an install request,
 * fromModuleInstallRequest. If the merged feature list is empty it returns an already completed
 * task. Otherwise it gives a call object holding the request to a task builder tagged with its own
 * numeric constant. An install with a listener instead runs as a registration whose two steps
 * share one for_ status callback, and const_ then turns the stored response into the task result.
 */
package com.google.android.gms.common.moduleinstall.internal;

import com.google.android.gms.common.internal.Preconditions;
import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class finally_ extends com.google.android.gms.common.api.break_ implements com.google.android.gms.common.moduleinstall.for_ {
    public static final int OooO0O0 = 0;
    private static final com.google.android.gms.common.api.do_.else_ OooO00o = new com.google.android.gms.common.api.do_.else_<>();
    private static final com.google.android.gms.common.api.do_.do__2 OooO00o_11 = new native_();
    /**
     * Must stay below OooO00o and OooO00o_11, because static fields initialize in textual order
     * and this field reads both. Both constructors pass it to the superclass with the same two
     * default options.
     */
    private static final com.google.android.gms.common.api.do_ OooO0O0_2 = new com.google.android.gms.common.api.do_<>("ModuleInstall.API", OooO00o_11, OooO00o);

    /**
     * Same setup as the Context constructor, but built from an Activity.
     */
    public finally_(Activity activity) {
        super(activity, OooO0O0_2, com.google.android.gms.common.api.do_.new_.OooO00o, com.google.android.gms.common.api.break_.do_.OooO00o);
    }

    public finally_(Context context) {
        super(context, OooO0O0_2, com.google.android.gms.common.api.do_.new_.OooO00o, com.google.android.gms.common.api.break_.do_.OooO00o);
    }

    @Override
    public final com.google.android.gms.tasks.const_<ModuleAvailabilityResponse> OooO0O0(com.google.android.gms.common.api.HasFeatures... apis) {
        // Availability check with isUrgent false. With no features it returns
        // ModuleAvailabilityResponse(true, 0) at once, without contacting the service.
        ApiFeatureRequest request = Oooo00O(false, apis);
        if (request.getApiFeatures().isEmpty()) {
            return com.google.android.gms.tasks.throw_.OooO0oO(new ModuleAvailabilityResponse(true, 0));
        }
        com.google.android.gms.common.api.internal.finally_.do_ builder = com.google.android.gms.common.api.internal.finally_.OooO00o();
        // Each entry point sets the same static_.OooO00o value and its own constant (27301 here,
        // then 27303, 27302, 27304, 27305 and 27307 below), along with a call object that carries
        // this client and the request. OooOOOO runs the built call and returns its task.
        builder.OooO0o0(com.google.android.gms.internal.base.static_.OooO00o);
        builder.OooO0o(27301);
        builder.OooO0Oo(false);
        builder.OooO0OO(new import_(this, request));
        return OooOOOO(builder.OooO00o());
    }

    @Override
    public final com.google.android.gms.tasks.const_<Void> OooO0OO(com.google.android.gms.common.api.HasFeatures... apis) {
        // Same shape as OooO0O0, but the task is Void: an empty feature list completes with null,
        // and final_ routes the reply through extends_.
        ApiFeatureRequest request = Oooo00O(false, apis);
        if (request.getApiFeatures().isEmpty()) {
            return com.google.android.gms.tasks.throw_.OooO0oO(null);
        }
        com.google.android.gms.common.api.internal.finally_.do_ builder = com.google.android.gms.common.api.internal.finally_.OooO00o();
        builder.OooO0o0(com.google.android.gms.internal.base.static_.OooO00o);
        builder.OooO0o(27303);
        builder.OooO0Oo(false);
        builder.OooO0OO(new final_(this, request));
        return OooOOOO(builder.OooO00o());
    }

    @Override
    public final com.google.android.gms.tasks.const_<Void> OooO0oO(com.google.android.gms.common.api.HasFeatures... apis) {
        // Same shape again, with constant 27302 and throw_ as the call object; an empty list
        // likewise completes with null.
        ApiFeatureRequest request = Oooo00O(false, apis);
        if (request.getApiFeatures().isEmpty()) {
            return com.google.android.gms.tasks.throw_.OooO0oO(null);
        }
        com.google.android.gms.common.api.internal.finally_.do_ builder = com.google.android.gms.common.api.internal.finally_.OooO00o();
        builder.OooO0o0(com.google.android.gms.internal.base.static_.OooO00o);
        builder.OooO0o(27302);
        builder.OooO0Oo(false);
        builder.OooO0OO(new throw_(this, request));
        return OooOOOO(builder.OooO00o());
    }

    @Override
    public final com.google.android.gms.tasks.const_<ModuleInstallResponse> OooO0oo(com.google.android.gms.common.moduleinstall.new_ installRequest) {
        // The listener, executor and flag are read up front, but the empty case below returns
        // ModuleInstallResponse(0) before any of them is used.
        final ApiFeatureRequest request = ApiFeatureRequest.fromModuleInstallRequest(installRequest);
        com.google.android.gms.common.moduleinstall.do_ listener = installRequest.OooO0O0();
        Executor executor = installRequest.OooO0OO();
        boolean isAutoInstallEnabled = installRequest.OooO0o0();
        if (request.getApiFeatures().isEmpty()) {
            return com.google.android.gms.tasks.throw_.OooO0oO(new ModuleInstallResponse(0));
        }
        // With no listener there is nothing to notify, so the install runs as a plain call through
        // while_. The install request's flag is passed to OooO0Oo instead of the false used by the
        // other entry points.
        if (listener == null) {
            com.google.android.gms.common.api.internal.finally_.do_ builder = com.google.android.gms.common.api.internal.finally_.OooO00o();
            builder.OooO0o0(com.google.android.gms.internal.base.static_.OooO00o);
            builder.OooO0Oo(isAutoInstallEnabled);
            builder.OooO0o(27304);
            builder.OooO0OO(new while_(this, request));
            return OooOOOO(builder.OooO00o());
        }
        // With a listener, the install is run as a listener registration so status updates reach it.
        Preconditions.checkNotNull(listener);
        // Without an executor the holder comes from OooOoOO; with one, it comes from
        // super_.OooO0O0. Both use the simple name of do_.
        com.google.android.gms.common.api.internal.final_ holder = executor == null
         ? OooOoOO(listener, com.google.android.gms.common.moduleinstall.do_.class.getSimpleName()) : com.google.android.gms.common.api.internal.super_.OooO0O0(listener, executor, com.google.android.gms.common.moduleinstall.do_.class.getSimpleName());
        // catch_ and class_ both receive this one for_ instance, and each update it gets is
        // forwarded to holder.
        final for_ statusCallback = new for_(holder);
        // Starts empty. catch_ passes it on to switch_, and const_ reads it after the registration
        // task finishes.
        final AtomicReference responseRef = new AtomicReference();
        final catch_ installCall = new catch_(this, responseRef, listener, request, statusCallback);
        class_ unregisterCall = new class_(this, statusCallback);
        com.google.android.gms.common.api.internal.return_.do_ registrationBuilder = com.google.android.gms.common.api.internal.return_.OooO00o();
        registrationBuilder.OooO0oo(holder);
        registrationBuilder.OooO0o0(com.google.android.gms.internal.base.static_.OooO00o);
        registrationBuilder.OooO0Oo(isAutoInstallEnabled);
        registrationBuilder.OooO0OO(installCall);
        registrationBuilder.OooO0oO(unregisterCall);
        registrationBuilder.OooO0o(27305);
        // const_ ignores the registration task's own result and replaces it with the stored
        // response or an internal-error failure.
        return OooOOo0(registrationBuilder.OooO00o()).OooOo0o(new const_(responseRef));
    }

    @Override
    public final com.google.android.gms.tasks.const_<Boolean> OooO00o(com.google.android.gms.common.moduleinstall.do_ listener) {
        // Builds a key for listener from do_'s simple name, the same name OooO0oo uses for its
        // holder, and passes it to OooOOoo with 27306.
        return OooOOoo(com.google.android.gms.common.api.internal.super_.OooO0OO(listener, com.google.android.gms.common.moduleinstall.do_.class.getSimpleName()), 27306);
    }

    @Override
    public final com.google.android.gms.tasks.const_<ModuleInstallIntentResponse> OooO0o0(com.google.android.gms.common.api.HasFeatures... apis) {
        // The only entry point here that builds an urgent request through Oooo00O. An empty list
        // completes with a ModuleInstallIntentResponse holding null, and unlike the other entry
        // points it never calls OooO0Oo on the builder.
        ApiFeatureRequest request = Oooo00O(true, apis);
        if (request.getApiFeatures().isEmpty()) {
            return com.google.android.gms.tasks.throw_.OooO0oO(new ModuleInstallIntentResponse(null));
        }
        com.google.android.gms.common.api.internal.finally_.do_ builder = com.google.android.gms.common.api.internal.finally_.OooO00o();
        builder.OooO0o0(com.google.android.gms.internal.base.static_.OooO00o);
        builder.OooO0o(27307);
        builder.OooO0OO(new super_(this, request));
        return OooOOOO(builder.OooO00o());
    }

    static final ApiFeatureRequest Oooo00O(boolean isUrgent, com.google.android.gms.common.api.HasFeatures... apis) {
        // Rejects a null array, an empty array and any null element, so every caller has at least
        // one API. An API with no features still passes and yields an empty request, which the
        // callers return early on.
        Preconditions.checkNotNull(apis, "Requested APIs must not be null.");
        Preconditions.checkArgument(apis.length > 0, "Please provide at least one OptionalModuleApi.");
        for (com.google.android.gms.common.api.HasFeatures api : apis) {
            Preconditions.checkNotNull(api, "Requested API must not be null.");
        }
        return ApiFeatureRequest.fromApis(Arrays.asList(apis), isUrgent);
    }
}
