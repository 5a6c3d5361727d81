// One entry of the camera list: its label and the camera check it shows.
package unnamed;

public final class CameraEntry {
    private final String first;
    private final ProbedCamera second;

    public CameraEntry(String first, ProbedCamera second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return first;
    }

    public ProbedCamera getSecond() {
        return second;
    }
}
