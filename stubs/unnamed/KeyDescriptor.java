// Stands in for Compose foundation ScrollState: the scroll offset a vertical-scroll ScrollView restores and writes back.
package unnamed;

public final class KeyDescriptor {
    private int value;

    public KeyDescriptor(int initial) {
        this.value = initial;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
