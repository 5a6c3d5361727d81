// Stands in for Compose ui PathBuilder: each call appends one PathNode to e.
package unnamed;

import java.util.ArrayList;

public final class PathBuilder {
    public final byte kind;
    public final ArrayList e = new ArrayList();

    public PathBuilder(byte kind) {
        this.kind = kind;
    }

    /**
     * Adds plain PathNodes keyed by letter, not Compose's PathNode subclasses, and the builder
     * calls return nothing where Compose returns the builder.
     */
    private void add(char command, float... values) {
        e.add(new PathNode(command, values));
    }

    public void u(float x, float y) {
        add('M', x, y);
    }

    public void s(float x, float y) {
        add('L', x, y);
    }

    public void t(float dx, float dy) {
        add('l', dx, dy);
    }

    public void p(float x) {
        add('H', x);
    }

    public void q(float dx) {
        add('h', dx);
    }

    public void G(float y) {
        add('V', y);
    }

    public void H(float dy) {
        add('v', dy);
    }

    public void g(float x1, float y1, float x2, float y2, float x3, float y3) {
        add('C', x1, y1, x2, y2, x3, y3);
    }

    public void h(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add('c', dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void x(float dx2, float dy2, float dx3, float dy3) {
        add('s', dx2, dy2, dx3, dy3);
    }

    public void e() {
        e.add(PathClose.c);
    }
}
