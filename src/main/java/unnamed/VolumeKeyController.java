/*
 * The key-test plumbing: MainActivity offers intercepted key codes to keyChannel while
 * interceptKeys is on; the buttons screen collects keyEvents and lists the codes in mutableState.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class VolumeKeyController {
    public volatile boolean interceptKeys;
    public EventChannel keyChannel;
    public EventStream keyEvents;
    public MutableStateHolder mutableState;
    public StateFlow state;
}
