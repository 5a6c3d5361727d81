/*
 * onEvent has an empty body, so each call returns at once without effect.
 */
package unnamed;

/*
 * Listener that does nothing.
 */
public final class NoOpListener implements Listener {

    @Override
    public final void onEvent() {
    }
}
