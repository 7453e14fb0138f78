/*
 * Builds a dependency graph for an ads component from five module arguments. The constructor turns
 * the modules into ys1 provider fields, and each provider is made from fields assigned before it,
 * so the order of assignments has to follow the dependencies. Most providers are wrapped in os1
 * unless they already are one. The overridden methods either call a() on one field and cast the
 * result, or create a new helper object bound to this component through c. The static methods hand
 * single provider fields to other classes in the package.
 */
package b8;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class x80 extends com.google.android.gms.internal.ads.f2_2 {
    /**
     * The field initializer runs before the constructor body, so c is already set when R and the
     * helper objects built by the overrides receive it.
     */
    public final x80 c = this;
    /**
     * Keeps the h70 module argument; the providers below are given the module parameter directly,
     * not this field.
     */
    public final h70 b;
    /**
     * Each ys1 field holds a provider whose value comes from calling a(); the overrides at the end
     * of the class call it and cast the result to the type they return.
     */
    public final ys1 d;
    public final ys1 e;
    public final ys1 f;
    public final ys1 g;
    public final ys1 h;
    public final ys1 i;
    public final ys1 j;
    public final ys1 k;
    public final ys1 l;
    public final ys1 m;
    public final ys1 n;
    public final ys1 o;
    public final ys1 p;
    public final ys1 q;
    public final ys1 r;
    public final ys1 s;
    public final ys1 t;
    public final ys1 u;
    public final ys1 v;
    public final ys1 w;
    public final ys1 x;
    public final ys1 y;
    public final ys1 z;
    public final ys1 A;
    public final ys1 B;
    public final ys1 C;
    public final ys1 D;
    public final ys1 E;
    public final ys1 F;
    public final ys1 G;
    public final ys1 H;
    public final ys1 I;
    public final ys1 J;
    public final ys1 K;
    public final ys1 L;
    public final ys1 M;
    public final ys1 N;
    public final ys1 O;
    public final ys1 P;
    public final ys1 Q;
    public final ys1 R;
    public final ys1 S;
    public final ys1 T;
    public final ys1 U;
    public final ys1 V;
    public final ys1 W;
    public final ys1 X;
    public final ys1 Y;
    public final ys1 Z;
    public final ys1 a0;
    public final ys1 b0;
    public final ys1 c0;
    public final ys1 d0;
    public final ys1 e0;
    public final ys1 f0;
    public final ys1 g0;
    public final ys1 h0;
    public final ys1 i0;
    public final ys1 j0;
    public final ys1 k0;
    public final ys1 l0;
    public final ys1 m0;
    public final ys1 n0;
    public final ys1 o0;
    public final ys1 p0;
    public final ys1 q0;
    public final ys1 r0;
    public final ys1 s0;
    public final ys1 t0;
    public final ys1 u0;
    public final ys1 v0;
    public final ys1 w0;
    public final ys1 x0;
    public final ys1 y0;
    public final ys1 z0;
    public final ys1 A0;
    public final ys1 B0;

    /**
     * clockModule feeds only s through r90, clientModule feeds t and I, signalModule feeds only
     * u0, and providerModule feeds d, T and v0 through z80 and o0 and t0 through a90.
     */
    public x80(h70 module, y80 providerModule, y5_2 signalModule,
            com.google.android.gms.internal.ads.h0_2 clientModule, b0.l_2 clockModule) {
        // Providers that are not already os1 instances are wrapped so each value is created once.
        this.b = module;
        // z80 is built three times from the same module with selectors 1, 0 and 2, giving d, T and
        // v0.
        this.d = new z80(providerModule, 1);
        ys1 provider = new m70(module, 1);
        Object marker = os1.c;
        // The instanceof test keeps a provider that is already an os1 from being wrapped a second
        // time; the same test repeats for most fields below.
        this.e = provider instanceof os1 ? provider : new os1(provider);
        // f is built through xs1.b instead of the os1 test and combines d and e with selector 2.
        this.f = xs1.b(new n70(this.d, this.e, 2));
        // This single i61.a instance is passed to many of the providers that follow.
        wa0 sharedFactory = i61.a;
        this.g = new p71(sharedFactory, this.f, 1);
        // The test runs on g after g is assigned, so g keeps the unwrapped p71 and only h holds
        // the os1 form.
        this.h = this.g instanceof os1 ? this.g : new os1(this.g);
        // i and j stay unwrapped; many later providers take them as inputs.
        this.i = new j70(module);
        this.j = new r70(module);
        this.k = new j71(this.i, this.j);
        fc0 staticFactory = l71.a;
        provider = new xq0(this.h, staticFactory, this.k, 18);
        this.l = provider instanceof os1 ? provider : new os1(provider);
        this.m = new n10(staticFactory, this.k, 24);
        // Static instances such as m61.a, e61.a and f61.a go through the same os1 test as newly
        // built providers.
        provider = m61.a;
        this.n = provider instanceof os1 ? provider : new os1(provider);
        provider = new b11(this.n, 1);
        this.o = provider instanceof os1 ? provider : new os1(provider);
        provider = new xq0(this.l, this.m, this.o, 17);
        this.p = provider instanceof os1 ? provider : new os1(provider);
        provider = e61.a;
        this.q = provider instanceof os1 ? provider : new os1(provider);
        provider = f61.a;
        this.r = provider instanceof os1 ? provider : new os1(provider);
        provider = new r90(clockModule);
        this.s = provider instanceof os1 ? provider : new os1(provider);
        this.t = new g90(clientModule, this.i);
        provider = mo0.a;
        this.u = provider instanceof os1 ? provider : new os1(provider);
        provider = new jd0(this.t, this.u, 14);
        this.v = provider instanceof os1 ? provider : new os1(provider);
        provider = new p70(module, this.v);
        this.w = provider instanceof os1 ? provider : new os1(provider);
        provider = new k7.n_2(sharedFactory, 22);
        this.x = provider instanceof os1 ? provider : new os1(provider);
        this.y = new k70(module);
        provider = new i70(module, 1);
        this.z = provider instanceof os1 ? provider : new os1(provider);
        provider = new mn(sharedFactory, this.f, this.k, staticFactory, 14);
        this.A = provider instanceof os1 ? provider : new os1(provider);
        provider = new jd0(this.z, this.A, 18);
        this.B = provider instanceof os1 ? provider : new os1(provider);
        provider = new jd0(this.z, this.p, 22);
        this.C = provider instanceof os1 ? provider : new os1(provider);
        provider = new n70(this.C, sharedFactory, 0);
        this.D = provider instanceof os1 ? provider : new os1(provider);
        int setMarker = ws1.c;
        // E is a ws1 made from an empty list and a one-element list holding D; F then wraps E
        // through ei0 and is passed into H.
        List emptyProviders = Collections.emptyList();
        ArrayList setProviders = new ArrayList<>(1);
        setProviders.add(this.D);
        this.E = new ws1(emptyProviders, setProviders);
        this.F = new ei0(this.E);
        y70 defaultFactory = x70.a;
        b80 fallbackFactory = a80.a;
        provider = new jk0(this.i, this.j, this.u, defaultFactory, fallbackFactory, 14);
        this.G = provider instanceof os1 ? provider : new os1(provider);
        // H takes ten inputs built above, including F and G, so all of them must be assigned
        // before this line.
        provider = new zl0(this.q, this.i, this.y, sharedFactory, this.v, this.o, this.B, this.j, this.F, this.G, 2);
        this.H = provider instanceof os1 ? provider : new os1(provider);
        provider = new r90(clientModule);
        this.I = provider instanceof os1 ? provider : new os1(provider);
        provider = new e90(sharedFactory, 24);
        this.J = provider instanceof os1 ? provider : new os1(provider);
        provider = new n10(this.i, this.j, 12);
        this.K = provider instanceof os1 ? provider : new os1(provider);
        provider = new e90(this.i, 25);
        this.L = provider instanceof os1 ? provider : new os1(provider);
        provider = new k7.n_2(this.i, 20);
        this.M = provider instanceof os1 ? provider : new os1(provider);
        provider = new n70(this.H, this.u, 19);
        this.N = provider instanceof os1 ? provider : new os1(provider);
        provider = new ud0(this.K, this.L, this.M, this.i, this.j, this.N, 3);
        this.O = provider instanceof os1 ? provider : new os1(provider);
        this.P = new l70(module);
        // Q, whose value d() returns, takes twelve inputs, among them H, O and G, so it can only
        // be built after all of them.
        provider = new c90(this.i, this.j, this.v, this.w, this.x, this.H, this.I, this.J, this.O, this.P, this.G, this.t, 0);
        this.Q = provider instanceof os1 ? provider : new os1(provider);
        // R is made by qs1.b from the component itself; Z and q0 receive it, which gives them a
        // provider that yields this component.
        this.R = qs1.b(this.c);
        provider = new m70(module, 0);
        this.S = provider instanceof os1 ? provider : new os1(provider);
        this.T = new z80(providerModule, 0);
        provider = new n10(this.i, sharedFactory, 16);
        this.U = provider instanceof os1 ? provider : new os1(provider);
        provider = new f81(this.i, sharedFactory, this.f, this.G);
        this.V = provider instanceof os1 ? provider : new os1(provider);
        provider = new n70(this.A, sharedFactory, 16);
        this.W = provider instanceof os1 ? provider : new os1(provider);
        v70 emptyFactory = f90.a;
        // f90.a goes into zl0 as a plain argument, not through a provider field.
        provider = new zl0(this.i, this.q, this.S, this.j, this.T, emptyFactory, this.U, this.V, this.W, this.p, 1);
        this.X = provider instanceof os1 ? provider : new os1(provider);
        provider = new n70(this.X, sharedFactory, 1);
        this.Y = provider instanceof os1 ? provider : new os1(provider);
        // Z, which q() reads, depends on R, the X-based provider Y, A, V and o, so all of them
        // must exist first.
        provider = new k7.b_2(this.R, this.i, this.S, this.Y, sharedFactory, this.o, this.A, this.V, this.j, 0);
        this.Z = provider instanceof os1 ? provider : new os1(provider);
        provider = new k7.n_2(this.A, 0);
        this.a0 = provider instanceof os1 ? provider : new os1(provider);
        provider = new jk0(this.i, this.U, this.f, this.W, this.p, 6);
        this.b0 = provider instanceof os1 ? provider : new os1(provider);
        provider = a51.a;
        this.c0 = provider instanceof os1 ? provider : new os1(provider);
        provider = new i70(module, 0);
        this.d0 = provider instanceof os1 ? provider : new os1(provider);
        provider = new k7.n_2(this.s, 19);
        this.e0 = provider instanceof os1 ? provider : new os1(provider);
        provider = k61.a;
        this.f0 = provider instanceof os1 ? provider : new os1(provider);
        // g0 and j0 stay unwrapped; h0 and k0 pair them with the clock provider s.
        this.g0 = new i11(sharedFactory, this.i);
        provider = new n70(this.g0, this.s, 24);
        this.h0 = provider instanceof os1 ? provider : new os1(provider);
        provider = uy0.a;
        this.i0 = provider instanceof os1 ? provider : new os1(provider);
        this.j0 = new lz0(sharedFactory, this.i);
        provider = new jd0(this.j0, this.s, 25);
        this.k0 = provider instanceof os1 ? provider : new os1(provider);
        provider = new k7.n_2(this.s, 24);
        this.l0 = provider instanceof os1 ? provider : new os1(provider);
        this.m0 = new d90(this.i);
        provider = c51.a;
        this.n0 = provider instanceof os1 ? provider : new os1(provider);
        this.o0 = new a90(providerModule, 0);
        provider = new o70(module, this.v);
        this.p0 = provider instanceof os1 ? provider : new os1(provider);
        // q0 is built from the module and R, the provider made from this component.
        this.q0 = new q70(module, this.R);
        this.r0 = new z70(this.i, this.G);
        provider = u70.a;
        this.s0 = provider instanceof os1 ? provider : new os1(provider);
        this.t0 = new a90(providerModule, 1);
        provider = new f81(signalModule, this.i, this.j, this.G);
        this.u0 = provider instanceof os1 ? provider : new os1(provider);
        this.v0 = new z80(providerModule, 2);
        // w0 combines o and s, the same two providers that h() reads.
        this.w0 = new kb0(this.o, this.s);
        provider = l51.a;
        this.x0 = provider instanceof os1 ? provider : new os1(provider);
        provider = x51.a;
        this.y0 = provider instanceof os1 ? provider : new os1(provider);
        provider = new e90(this.i, 0);
        this.z0 = provider instanceof os1 ? provider : new os1(provider);
        provider = yh.a;
        this.A0 = provider instanceof os1 ? provider : new os1(provider);
        provider = new k7.n_2(this.i, 27);
        this.B0 = provider instanceof os1 ? provider : new os1(provider);
    }

    /**
     * Each static accessor returns one provider field of the given component without calling a()
     * on it.
     */
    public static ys1 A(x80 component) {
        return component.H;
    }

    public static ys1 B(x80 component) {
        return component.R;
    }

    public static ys1 C(x80 component) {
        return component.q;
    }

    public static ys1 D(x80 component) {
        return component.u;
    }

    public static ys1 E(x80 component) {
        return component.W;
    }

    public static ys1 F(x80 component) {
        return component.n0;
    }

    public static ys1 G(x80 component) {
        return component.U;
    }

    public static ys1 H(x80 component) {
        return component.r;
    }

    public static ys1 I(x80 component) {
        return component.T;
    }

    public static ys1 J(x80 component) {
        return component.s0;
    }

    public static ys1 K(x80 component) {
        return component.s;
    }

    public static ys1 L(x80 component) {
        return component.i;
    }

    public static ys1 M(x80 component) {
        return component.G;
    }

    public static ys1 N(x80 component) {
        return component.o0;
    }

    public static ys1 O(x80 component) {
        return component.S;
    }

    public static ys1 P(x80 component) {
        return component.r0;
    }

    public static ys1 Q(x80 component) {
        return component.f0;
    }

    public static ys1 R(x80 component) {
        return component.p;
    }

    public static ys1 S(x80 component) {
        return component.p0;
    }

    public static ys1 T(x80 component) {
        return component.l0;
    }

    public static ys1 U(x80 component) {
        return component.w0;
    }

    public static ys1 V(x80 component) {
        return component.o;
    }

    public static ys1 W(x80 component) {
        return component.I;
    }

    public static ys1 X(x80 component) {
        return component.q0;
    }

    public static ys1 Y(x80 component) {
        return component.z;
    }

    public static ys1 Z(x80 component) {
        return component.j;
    }

    public static ys1 a0(x80 component) {
        return component.Y;
    }

    public static ys1 b0(x80 component) {
        return component.V;
    }

    @Override
    public final Executor a() {
        // Calls a() on q each time and casts the result; a provider of any other type would cause
        // a ClassCastException here.
        return (Executor) this.q.a();
    }

    @Override
    public final ScheduledExecutorService b() {
        return (ScheduledExecutorService) this.o.a();
    }

    @Override
    public final com.google.android.gms.internal.ads.g2_2 d() {
        return (com.google.android.gms.internal.ads.g2_2) this.Q.a();
    }

    /**
     * e, f and k each return a new h80 bound to this component, told apart only by the selectors
     * 1, 0 and 2.
     */
    @Override
    public final h80 e() {
        return new h80(this.c, 1);
    }

    @Override
    public final h80 f() {
        return new h80(this.c, 0);
    }

    @Override
    public final m80 g() {
        return new m80(this.c);
    }

    @Override
    public final com.google.android.gms.internal.ads.p2_2 h() {
        // Builds a new p2_2 on every call from the current values of o and s, the same pair that
        // w0 combines.
        ScheduledExecutorService service = (ScheduledExecutorService) this.o.a();
        x7.c_2 clock = (x7.c_2) this.s.a();
        return new com.google.android.gms.internal.ads.p2_2(service, clock);
    }

    @Override
    public final b7.a_2 i() {
        return new b7.a_2(this.c);
    }

    @Override
    public final b4_2 j() {
        return new b4_2(this.c);
    }

    @Override
    public final h80 k() {
        return new h80(this.c, 2);
    }

    @Override
    public final d51 l() {
        return new d51(this.c);
    }

    @Override
    public final nq0 m() {
        return (nq0) this.O.a();
    }

    @Override
    public final xt0 n() {
        return (xt0) this.b0.a();
    }

    @Override
    public final k7.m_2 o() {
        return (k7.m_2) this.a0.a();
    }

    @Override
    public final h70 p() {
        // p and s return a new h70 bound to this component with selectors 5 and 4, unlike the h70
        // module kept in b.
        return new h70(this.c, 5);
    }

    @Override
    public final k7.a0_2 q() {
        return (k7.a0_2) this.Z.a();
    }

    @Override
    public final e80 r(a0.u0_2 info) {
        // The caller's info is passed unchanged into a new e80 together with this component.
        return new e80(this.c, info);
    }

    @Override
    public final h70 s() {
        return new h70(this.c, 4);
    }

    @Override
    public final o80 t() {
        // t and u each return a new o80 bound to this component, with selector 0 or 1.
        return new o80(this.c, 0);
    }

    @Override
    public final o80 u() {
        return new o80(this.c, 1);
    }

    @Override
    public final com.google.android.gms.internal.ads.a1_2 v() {
        return new com.google.android.gms.internal.ads.a1_2(this.c);
    }

    @Override
    public final com.google.android.gms.internal.ads.w4_2 w() {
        return (com.google.android.gms.internal.ads.w4_2) this.c0.a();
    }

    @Override
    public final com.google.android.gms.internal.ads.x4_2 x() {
        return (com.google.android.gms.internal.ads.x4_2) this.Y.a();
    }

    @Override
    public final d71 y() {
        return (d71) this.p.a();
    }

    @Override
    public final v71 z() {
        return (v71) this.G.a();
    }
}
