// "Start" and "Run again" of the display check (kinds 0 and 1): opens the colour run at its first step.
package unnamed;

public final class CounterAction implements Lambda {
    public final byte kind;
    public MutableIntState counter;

    public CounterAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        counter.setValue(0);
        return kotlin.Unit.INSTANCE;
    }
}
