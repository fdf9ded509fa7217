/*
 * Implements a function descriptor whose every transformation is inert: the constructor fixes its
 * containing declaration, the DECLARATION kind and a return type from const_, and then the copy
 * builder, the copy methods and the override setter all leave the object unchanged and yield this
 * instance. Setters on the anonymous builder check their non-null arguments and return the
 * builder, so chained calls keep working, and build ends any chain with the enclosing descriptor.
 * User data lookups give null for any key and OooOO0o answers false.
 */
package app.errors;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import h9.n_2;
import h9.p_2;
import h9.package_;
import h9.q_2;
import h9.static_;
import h9.switch_;

import java.util.Collection;
import java.util.List;

import k9.import_;
import k9.protected_;

import kotlin.jvm.internal.Intrinsics;

import p7.CollectionsKt;

import ya.c0_2;

// Stand-in function descriptor for erroneous declarations; every copy operation hands back this same instance.
public final class ErrorFunctionDescriptor extends protected_ {
    /**
     * The null check on containingDeclaration can only follow the super call, so the superclass
     * constructor receives the argument before it is checked; a null still makes construction
     * throw.
     */
    public ErrorFunctionDescriptor(@NotNull h9.else_ containingDeclaration) {
        super(
                containingDeclaration, null, i9.this_.o0000Ooo.OooO0O0(),
                ga.goto_.OooOO0O(new_.ERROR_FUNCTION.OooO0OO()), h9.new_.for_.DECLARATION, q_2.OooO00o);
        Intrinsics.checkNotNullParameter(containingDeclaration, "containingDeclaration");
        // Completes setup through o0000OO0: the first two arguments are null, three list arguments
        // come from CollectionsKt.Oooo0O0(), the return type is built from
        // RETURN_TYPE_FOR_FUNCTION, modality is OPEN and the last argument is static_.OooO0o0.
        o0000OO0(
                null, null, CollectionsKt.Oooo0O0(), CollectionsKt.Oooo0O0(),
                CollectionsKt.Oooo0O0(), const_.OooO0Oo(class_.RETURN_TYPE_FOR_FUNCTION),
                h9.interface_.OPEN, static_.OooO0o0);
    }

    @Override
    public boolean OooOO0o() {
        return false;
    }

    /**
     * Each call returns a new anonymous builder that holds no state, so every configuring method
     * below discards its value and returns the same builder.
     */
    @Override
    @NotNull
    public package_.for_<p_2> OooOooo() {
        return new package_.for_() {
            @Override
            @NotNull
            public package_.for_<p_2> OooO(@Nullable h9.new_ original) {
                return this;
            }

            @Override
            @NotNull
            public package_.for_<p_2> OooO00o() {
                return this;
            }

            @Override
            @NotNull
            public package_.for_ OooO0O0(@NotNull List list) {
                // Non-null arguments are still checked, so passing null throws even though the
                // value is then thrown away.
                Intrinsics.checkNotNullParameter(list, "parameters");
                return this;
            }

            @Override
            @NotNull
            public package_.for_<p_2> OooO0OO(@NotNull h9.interface_ modality) {
                Intrinsics.checkNotNullParameter(modality, "modality");
                return this;
            }

            @Override
            @NotNull
            public package_.for_<p_2> OooO0Oo(@NotNull switch_ visibility) {
                Intrinsics.checkNotNullParameter(visibility, "visibility");
                return this;
            }

            @Override
            @NotNull
            public package_.for_<p_2> OooO0o(@NotNull c0_2 substitution) {
                Intrinsics.checkNotNullParameter(substitution, "substitution");
                return this;
            }

            @Override
            @NotNull
            public package_.for_<p_2> OooO0o0() {
                return this;
            }

            @Override
            @NotNull
            public package_.for_<p_2> OooO0oO() {
                return this;
            }

            @Override
            @NotNull
            public package_.for_<p_2> OooO0oo(@NotNull h9.super_ owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                return this;
            }

            @Override
            @NotNull
            public package_.for_<p_2> OooOO0() {
                return this;
            }

            @Override
            @NotNull
            public package_.for_<p_2> OooOO0O(@NotNull h9.new_.for_ kind) {
                Intrinsics.checkNotNullParameter(kind, "kind");
                return this;
            }

            @Override
            @NotNull
            public package_.for_<p_2> OooOO0o(@NotNull i9.this_ additionalAnnotations) {
                Intrinsics.checkNotNullParameter(additionalAnnotations, "additionalAnnotations");
                return this;
            }

            @Override
            @NotNull
            public package_.for_<p_2> OooOOO(@NotNull ga.goto_ name) {
                Intrinsics.checkNotNullParameter(name, "name");
                return this;
            }

            @Override
            @NotNull
            public package_.for_<p_2> OooOOO0(boolean value) {
                return this;
            }

            @Override
            @NotNull
            public package_.for_<p_2> OooOOOO(@Nullable n_2 parameter) {
                return this;
            }

            @Override
            @NotNull
            public package_.for_<p_2> OooOOOo(@NotNull ya.protected_ type) {
                Intrinsics.checkNotNullParameter(type, "type");
                return this;
            }

            @Override
            @NotNull
            public package_.for_<p_2> OooOOo(@Nullable n_2 parameter) {
                return this;
            }

            @Override
            @NotNull
            public package_.for_ OooOOo0(@NotNull List list) {
                Intrinsics.checkNotNullParameter(list, "parameters");
                return this;
            }

            @Override
            @NotNull
            public package_.for_ OooOOoo(@NotNull h9.for_.for__2 userDataKey, Object value) {
                Intrinsics.checkNotNullParameter(userDataKey, "userDataKey");
                return this;
            }

            @Override
            @NotNull
            public p_2 build() {
                return ErrorFunctionDescriptor.this;
            }

            @Override
            @NotNull
            public package_.for_<p_2> OooOo00() {
                return this;
            }
        };
    }

    @Override
    public void o00000Oo(@NotNull Collection<? extends h9.new_> overriddenDescriptors) {
        Intrinsics.checkNotNullParameter(overriddenDescriptors, "overriddenDescriptors");
    }

    @Override
    @Nullable
    public <V> V o00000oO(@NotNull h9.for_.for__2<V> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    /**
     * Only four of the six arguments are null-checked; original and name are Nullable and unused,
     * and the result is this instance typed as import_.
     */
    @Override
    @NotNull
    protected import_ o0000oo(@NotNull h9.super_ newOwner, @Nullable package_ original,
            @NotNull h9.new_.for_ kind, @Nullable ga.goto_ name, @NotNull i9.this_ annotations,
            @NotNull q_2 source) {
        Intrinsics.checkNotNullParameter(newOwner, "newOwner");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(source, "source");
        return this;
    }

    /**
     * The first four arguments are checked and then ignored along with copyOverrides, so the
     * descriptor keeps the modality and kind set in its constructor.
     */
    @Override
    @NotNull
    public p_2 o00Oo0(@NotNull h9.super_ newOwner,
            @NotNull h9.interface_ modality,
            @NotNull switch_ visibility,
            @NotNull h9.new_.for_ kind,
            boolean copyOverrides) {
        Intrinsics.checkNotNullParameter(newOwner, "newOwner");
        Intrinsics.checkNotNullParameter(modality, "modality");
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        Intrinsics.checkNotNullParameter(kind, "kind");
        return this;
    }
}
