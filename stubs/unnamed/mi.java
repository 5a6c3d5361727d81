// Stands in for Compose foundation-layout BoxScope: align adds an Align element to a child's modifier.
package unnamed;

public interface mi {
    default sz0 a(sz0 modifier, bh alignment) {
        return Modifiers.align(modifier, alignment);
    }
}
