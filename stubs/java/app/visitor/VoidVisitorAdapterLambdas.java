// Stand-in for the bodies of javaparser's VoidVisitorAdapter lambdas (private lambda$visit$N in the
// jar), which javaparser's decompiled lambda classes here call as statics under short names. Each
// body is the same: the element accepts the visitor with the same argument (as in
// `n.getComment().ifPresent(l -> l.accept(this, arg))`).
package app.visitor;

import com.github.javaparser.ast.visitor.Visitable;
import com.github.javaparser.ast.visitor.VoidVisitor;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class VoidVisitorAdapterLambdas {
    private VoidVisitorAdapterLambdas() {
    }

    private static void visit(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        element.accept((VoidVisitor) visitor, arg);
    }

    public static void A(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void a(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void A0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void a0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void A1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void a1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void A2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void a2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void a3(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void B(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void b(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void B0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void b0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void B1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void b1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void B2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void b2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void b3(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void C(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void c(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void C0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void c0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void C1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void c1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void C2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void c2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void c3(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void D(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void d(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void D0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void d0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void D1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void d1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void D2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void d2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void d3(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void E(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void e(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void E0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void e0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void E1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void e1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void E2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void e2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void e3(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void F(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void f(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void F0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void f0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void F1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void f1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void F2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void f2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void f3(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void G(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void g(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void G0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void g0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void G1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void g1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void G2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void g2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void g3(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void H(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void h(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void H0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void h0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void H1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void h1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void H2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void h2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void h3(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void I(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void i(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void I0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void i0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void I1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void i1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void I2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void i2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void i3(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void J(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void j(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void J0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void j0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void J1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void j1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void J2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void j2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void j3(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void K(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void k(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void K0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void k0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void K1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void k1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void K2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void k2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void k3(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void L(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void l(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void L0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void l0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void L1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void l1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void L2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void l2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void l3(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void M(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void m(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void M0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void m0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void M1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void m1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void M2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void m2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void m3(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void N(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void n(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void N0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void n0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void N1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void n1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void N2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void n2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void n3(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void O(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void o(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void O0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void o0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void O1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void o1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void O2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void o2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void o3(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void P(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void p(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void P0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void p0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void P1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void p1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void P2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void p2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void p3(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void Q(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void q(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void Q0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void q0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void Q1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void q1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void Q2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void q2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void q3(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void R(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void r(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void R0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void r0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void R1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void r1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void R2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void r2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void r3(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void S(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void s(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void S0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void s0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void S1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void s1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void S2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void s2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void s3(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void T(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void t(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void T0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void t0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void T1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void t1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void T2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void t2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void t3(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void U(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void u(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void U0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void u0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void U1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void u1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void U2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void u2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void u3(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void V(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void v(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void V0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void v0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void V1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void v1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void V2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void v2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void v3(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void W(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void w(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void W0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void w0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void W1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void w1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void W2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void w2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void w3(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void X(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void x(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void X0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void x0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void X1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void x1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void X2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void x2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void Y(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void y(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void Y0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void y0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void Y1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void y1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void Y2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void y2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void Z(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void z(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void Z0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void z0(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void Z1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void z1(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void Z2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }

    public static void z2(VoidVisitorAdapter visitor, Object arg, Visitable element) {
        visit(visitor, arg, element);
    }
}
