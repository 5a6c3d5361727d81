// Stands in for Compose foundation ScrollState: the scroll offset a vertical-scroll ScrollView restores and writes back.
package unnamed;

public final class KeyDescriptor {
    private int value;
    private int maxValue = Integer.MAX_VALUE;

    public KeyDescriptor(int initial) {
        this.value = initial;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }
}
