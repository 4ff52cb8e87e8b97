// Stand-in for the bodies of javaparser's ModifierVisitor lambdas (private lambda$visit$N in the
// jar), which javaparser's decompiled lambda classes here call as statics under short names. Each
// body is the same: the element accepts the visitor with the same argument and its replacement is
// returned (as in `n.getComment().map(s -> (Comment) s.accept(this, arg))`).
package app.visitor;

import com.github.javaparser.ast.visitor.GenericVisitor;
import com.github.javaparser.ast.visitor.ModifierVisitor;
import com.github.javaparser.ast.visitor.Visitable;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ModifierVisitorLambdas {
    private ModifierVisitorLambdas() {
    }

    private static Visitable modify(ModifierVisitor visitor, Object arg, Visitable element) {
        return (Visitable) element.accept((GenericVisitor) visitor, arg);
    }

    public static Visitable A(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable a(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable A0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable a0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable a1(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable B(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable b(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable B0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable b0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable b1(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable C(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable c(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable C0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable c0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable c1(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable D(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable d(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable D0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable d0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable d1(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable E(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable e(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable E0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable e0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable e1(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable F(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable f(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable F0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable f0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable f1(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable G(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable g(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable G0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable g0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable g1(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable H(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable h(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable H0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable h0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable h1(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable I(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable i(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable I0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable i0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable i1(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable J(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable j(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable J0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable j0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable j1(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable K(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable k(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable K0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable k0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable k1(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable L(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable l(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable L0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable l0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable l1(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable M(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable m(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable M0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable m0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable m1(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable N(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable n(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable N0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable n0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable n1(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable O(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable o(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable O0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable o0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable o1(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable P(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable p(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable P0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable p0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable p1(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable Q(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable q(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable Q0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable q0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable q1(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable R(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable r(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable R0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable r0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable r1(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable S(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable s(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable S0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable s0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable s1(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable T(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable t(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable T0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable t0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable t1(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable U(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable u(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable U0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable u0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable u1(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable V(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable v(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable V0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable v0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable v1(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable W(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable w(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable W0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable w0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable w1(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable X(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable x(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable X0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable x0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable Y(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable y(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable Y0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable y0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable Z(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable z(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable Z0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }

    public static Visitable z0(ModifierVisitor visitor, Object arg, Visitable element) {
        return modify(visitor, arg, element);
    }
}
