// One entry of the camera list: its label and the camera check it shows.
package unnamed;

public final class eb1 {
    private final String first;
    private final nv1 second;

    public eb1(String first, nv1 second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return first;
    }

    public nv1 getSecond() {
        return second;
    }
}
