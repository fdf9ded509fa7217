/*
 * Subclass of o8.c0_2 that maps reference objects, classes and types onto b9 implementations.
 * Reference overrides build a b9 object from the container picked by resolveContainer plus the
 * reference's name, ooOO and, in four of the six cases, OoooooO. Class lookups go to b9.super_ or
 * b9.try_, type transformations go to b9.a_2, and function text goes through a reflected form with
 * a superclass fallback. initialize runs b9.try_.OooO00o and then b9.interface_.OooO00o and
 * touches no state of this class.
 */
package reflect;

import java.util.Collections;
import java.util.List;

import o8.c0_2;
import o8.k_2;
import o8.m_2;
import o8.o_2;
import o8.t_2;
import o8.v_2;
import o8.x_2;

public class TypeMapper extends c0_2 {
    public static void initialize() {
        b9.try_.OooO00o();
        b9.interface_.OooO00o();
    }

    // Falls back to the default container when the owner is not a container itself.
    private static b9.import_ resolveContainer(o8.public_ reference) {
        y8.break_ containingDeclaration = reference.Ooooooo();
        return containingDeclaration instanceof b9.import_ ? (b9.import_) containingDeclaration : b9.break_.o0O0oO0o;
    }

    @Override // o8.c0_2
    public y8.final_ OooO(m_2 reference) {
        return new b9.return_<>(resolveContainer(reference), reference.getName(), reference.ooOO(), reference.OoooooO());
    }

    @Override // o8.c0_2
    public y8.case_ OooO00o(Class cls) {
        return new b9.super_<>(cls);
    }

    /**
     * The String argument plays no part, so this returns the same kind of object as OooO00o for
     * the same class.
     */
    @Override // o8.c0_2
    public y8.case_ OooO0O0(Class cls, String str) {
        return new b9.super_<>(cls);
    }

    @Override // o8.c0_2
    public y8.catch_ OooO0OO(o8.transient_ reference) {
        return new b9.native_(resolveContainer(reference), reference.getName(), reference.ooOO(), reference.OoooooO());
    }

    @Override // o8.c0_2
    public y8.case_ OooO0Oo(Class cls) {
        return b9.try_.OooO0Oo(cls);
    }

    /**
     * Only the class reaches b9.try_.OooO0o0; str is dropped.
     */
    @Override // o8.c0_2
    public y8.break_ OooO0o(Class cls, String str) {
        return b9.try_.OooO0o0(cls);
    }

    /**
     * Delegates exactly as OooO0Oo does, with str not passed on.
     */
    @Override // o8.c0_2
    public y8.case_ OooO0o0(Class cls, String str) {
        return b9.try_.OooO0Oo(cls);
    }

    @Override // o8.c0_2
    public y8.return_ OooO0oO(y8.return_ type) {
        return b9.a_2.OooO00o(type);
    }

    @Override // o8.c0_2
    public y8.const_ OooO0oo(k_2 reference) {
        return new b9.public_<>(resolveContainer(reference), reference.getName(), reference.ooOO(), reference.OoooooO());
    }

    /**
     * Three-argument form: unlike the m_2, k_2, v_2 and t_2 cases, OoooooO is not passed for o_2
     * references.
     */
    @Override // o8.c0_2
    public y8.super_ OooOO0(o_2 reference) {
        return new b9.static_<>(resolveContainer(reference), reference.getName(), reference.ooOO());
    }

    @Override // o8.c0_2
    public y8.return_ OooOO0O(y8.return_ type) {
        return b9.a_2.OooO0O0(type);
    }

    /**
     * The two types are handed to b9.a_2.OooO0OO in the order received, so swapping arguments may
     * change the result.
     */
    @Override // o8.c0_2
    public y8.return_ OooOO0o(y8.return_ first, y8.return_ second) {
        return b9.a_2.OooO0OO(first, second);
    }

    @Override // o8.c0_2
    public y8.native_ OooOOO(v_2 reference) {
        return new b9.extends_<>(resolveContainer(reference), reference.getName(), reference.ooOO(), reference.OoooooO());
    }

    @Override // o8.c0_2
    public y8.import_ OooOOO0(t_2 reference) {
        return new b9.default_<>(resolveContainer(reference), reference.getName(), reference.ooOO(), reference.OoooooO());
    }

    /**
     * Like OooOO0, this uses the three-argument form without OoooooO.
     */
    @Override // o8.c0_2
    public y8.public_ OooOOOO(x_2 reference) {
        return new b9.finally_<>(resolveContainer(reference), reference.getName(), reference.ooOO());
    }

    @Override // o8.c0_2
    public String OooOOOo(o8.interface_ function) {
        // Render through the reflected function when one is available.
        y8.catch_ reflected = a9.goto_.OooO00o(function);
        // If either lookup returns null, control falls to the superclass rendering, so a function
        // with no reflected form still gets a string.
        if (reflected != null) {
            b9.native_ impl = b9.c_2.OooO0OO(reflected);
            if (impl != null) {
                // The text is produced by b9.implements_.OooO00o from the value that o00o0O
                // returns on the resolved implementation.
                return b9.implements_.OooO00o.OooO0o0(impl.o00o0O());
            }
        }
        return super.OooOOOo(function);
    }

    /**
     * Empty override, so calling it leaves the parameter and the list as they were.
     */
    @Override // o8.c0_2
    public void OooOOo(y8.static_ parameter, List<y8.return_> list) {
    }

    /**
     * Sends the lambda through OooOOOo, so lambdas get the same reflected-or-superclass path; this
     * compiles only because o8.d_2 is an o8.interface_.
     */
    @Override // o8.c0_2
    public String OooOOo0(o8.d_2 lambda) {
        return OooOOOo(lambda);
    }

    @Override // o8.c0_2
    public y8.return_ OooOOoo(y8.this_ classifier, List<y8.switch_> list, boolean flag) {
        // An o8.switch_ classifier goes to b9.try_.OooO0O0 with the class from Oooo0OO; any other
        // classifier goes to z8.catch_.OooO0O0 with an empty fourth list.
        return classifier instanceof o8.switch_ ? b9.try_.OooO0O0(((o8.switch_) classifier).Oooo0OO(), list, flag) : z8.catch_.OooO0O0(classifier, list, flag, Collections.emptyList());
    }

    /**
     * Looks up a type parameter by exact name in a class (y8.case_) or callable (y8.try_)
     * container; any other container, or a name with no match, throws IllegalArgumentException,
     * and option and flag do not affect the lookup.
     */
    @Override // o8.c0_2
    public y8.static_ OooOo00(Object container, String name, y8.throws_ option, boolean flag) {
        List<y8.static_> typeParameters;
        if (container instanceof y8.case_) {
            typeParameters = ((y8.case_) container).getTypeParameters();
        } else {
            if (!(container instanceof y8.try_)) {
                throw new IllegalArgumentException("Type parameter container must be a class or a callable: " + container);
            }
            typeParameters = ((y8.try_) container).getTypeParameters();
        }
        // Linear scan in list order: for parameters [T, R] and name "R", the second entry is
        // returned; for "X" the loop ends and the exception below is thrown.
        for (y8.static_ parameter : typeParameters) {
            if (parameter.getName().equals(name)) {
                return parameter;
            }
        }
        throw new IllegalArgumentException("Type parameter " + name + " is not found in container: " + container);
    }
}
