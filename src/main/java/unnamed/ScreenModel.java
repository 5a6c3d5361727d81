// The model a manual check records into, under the name the touch surface reads.
package unnamed;

public abstract class ScreenModel extends ModifierChain {
}
