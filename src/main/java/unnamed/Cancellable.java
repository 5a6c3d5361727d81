/*
 * Both methods take nothing and return nothing, so any outcome is a side effect inside the
 * implementing class.
 */
package unnamed;

/*
 * Represents an operation that can be started and cancelled.
 */
public interface Cancellable {
    void start();

    void cancel();
}
