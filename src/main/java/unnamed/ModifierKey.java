/*
 * Holds a key and an enabled flag and copies both into a KeyNode: create makes a new node with
 * them, and update overwrites them on an existing node. equals and hashCode both depend only on
 * the key and the flag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/*
 * Modifier element that creates a KeyNode and copies its key and enabled state into it.
 */
public final class ModifierKey extends ModifierNodeElement {
    public KeyDescriptor key;
    public boolean enabled;

    /*
     * Two ModifierKey objects are equal when their keys and enabled states are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof ModifierKey) {
            KeyDescriptor key = this.key;
            ModifierKey otherKey = (ModifierKey) other;
            if (Intrinsics.areEqual(key, otherKey.key) && enabled == otherKey.enabled) {
                return true;
            }
        }
        return false;
    }

    /*
     * Create a KeyNode.
     */
    @Override
    public final ModifierNode create() {
        KeyDescriptor key = this.key;
        boolean enabled = this.enabled;
        KeyNode node = new KeyNode();
        node.key = key;
        node.enabled = enabled;
        return node;
    }

    /*
     * Update the node's key and enabled state.
     */
    @Override
    public final void update(ModifierNode node) {
        KeyNode keyNode = (KeyNode) node;
        keyNode.key = key;
        keyNode.enabled = enabled;
    }

    @Override
    public final int hashCode() {
        // 1237 is the hash code of false
        int result = (key.hashCode() * 31 + 1237) * 31;
        // Both parts of the result come only from key and enabled, so two elements that are equal
        // under equals always produce the same hash.
        return Boolean.hashCode(enabled) + result;
    }
}
