/* Stand-in for protobuf-lite's GeneratedMessageLite.Builder: a built message is copied before it changes. */
package unnamed;

public final class wd1 {
    public yd0 e;
    private boolean built;

    public wd1(yd0 instance) {
        e = instance;
    }

    /** copyOnWrite. */
    public void c() {
        if (built) {
            e = e.copy();
            built = false;
        }
    }

    /** build. */
    public Object a() {
        built = true;
        return e;
    }
}
