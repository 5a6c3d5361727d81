/*
 * A node that keeps an attached effect node C and a policy B in step with its settings. z picks
 * which effect is used: E when true, A when false. Q0 attaches the chosen effect's node i once and
 * observes through nr.H when z is set. K and S0 detach C and re-resolve it when the effect source
 * changes, then pass the full settings to B through i1. F caches R0 and is refreshed in F0, S0 and
 * x0.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ScrollingContainerNode extends DelegatingNode implements CompositionLocalConsumerModifierNode, ObserverModifierNode {
    public r5 A;
    public ScrollableNode B;
    public DelegatableNode C;
    public OverscrollFactory D;
    public r5 E;
    public boolean F;
    public ScrollableState t;
    public Orientation u;
    public boolean v;
    public FlingBehavior w;
    public MutableInteractionSource x;
    public BringIntoViewSpec y;
    public boolean z;

    @Override
    public final boolean C0() {
        return false;
    }

    @Override
    public final void F0() {
        F = R0();
        Q0();
        if (B == null) {
            // B is created only once; later changes reach it through i1 instead.
            r5 effect = z ? E : A;
            ScrollableNode policy = new ScrollableNode(effect, w, x, u, t, y, v, F);
            N0(policy);
            B = policy;
        }
    }

    @Override
    public final void G0() {
        DelegatableNode node = C;
        if (node != null) {
            O0(node);
        }
    }

    @Override
    public final void K() {
        OverscrollFactory current = (OverscrollFactory) fs.m(this, LocalOverscrollFactory.a);
        // On any change, the cached E is dropped and C detached, so Q0 re-resolves the effect from
        // scratch.
        if (!vl0.w(current, D)) {
            D = current;
            E = null;
            DelegatableNode node = C;
            if (node != null) {
                O0(node);
            }
            C = null;
            Q0();
            ScrollableNode policy = B;
            if (policy != null) {
                policy.i1(z ? E : A, w, x, u, t, y, v, F);
            }
        }
    }

    public final void Q0() {
        DelegatableNode node = C;
        if (node == null) {
            if (z) {
                v51 observer = new v51((byte) 11);
                observer.e = this;
                VarHandle.storeStoreFence();
                nr.H(this, observer);
            }
            r5 effect = z ? E : A;
            if (effect != null) {
                ModifierNode effectNode = effect.i;
                // The effect node is attached and kept only when its d.q flag is false. Otherwise
                // C stays null and the next Q0 tries again.
                if (!effectNode.d.q) {
                    N0(effectNode);
                    C = effectNode;
                    return;
                }
            }
        } else if (!((ModifierNode) node).d.q) {
            N0(node);
        }
    }

    public final boolean R0() {
        LayoutDirection direction = LayoutDirection.Ltr;
        if (q) {
            direction = aq.G(this).B;
        }
        // False only when the direction is Rtl and the orientation is not Vertical. While q is
        // false the direction stays Ltr, so the result is true.
        return direction != LayoutDirection.Rtl || u == Orientation.Vertical;
    }

    public final void S0(r5 effect, FlingBehavior behavior, MutableInteractionSource source, Orientation orientation, ScrollableState state, BringIntoViewSpec spec, boolean useLocalEffect, boolean enabled) {
        this.t = state;
        this.u = orientation;
        int effectChanged = 1;
        int modeChanged = 0;
        if (this.z != useLocalEffect) {
            this.z = useLocalEffect;
            modeChanged = 1;
        }
        if (!vl0.w(A, effect)) {
            A = effect;
        } else {
            effectChanged = 0;
        }
        // A is used only when z is false, so a new A forces re-resolving only in that mode or when
        // z itself flipped.
        if (modeChanged != 0 || (effectChanged != 0 && !useLocalEffect)) {
            DelegatableNode node = C;
            if (node != null) {
                O0(node);
            }
            C = null;
            Q0();
        }
        this.v = enabled;
        this.w = behavior;
        this.x = source;
        this.y = spec;
        boolean rtlHandled = F = R0();
        ScrollableNode policy = B;
        if (policy != null) {
            policy.i1(this.z ? E : A, behavior, source, orientation, state, spec, enabled, rtlHandled);
        }
    }

    @Override
    public final void x0() {
        boolean value = R0();
        if (F != value) {
            F = value;
            // When R0's result flips, S0 is re-run with every current setting so that F reaches B.
            S0(z ? E : A, w, x, u, t, y, z, v);
        }
    }
}
