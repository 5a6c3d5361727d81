// Stands in for Compose foundation-layout BoxScope: align adds an Align element to a child's modifier.
package unnamed;

public interface BoxScope {
    default Modifier a(Modifier modifier, BiasAlignment alignment) {
        return Modifiers.align(modifier, alignment);
    }
}
