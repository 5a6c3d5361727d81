// Stands in for Compose foundation OverscrollEffect: its modifier node.
package unnamed;

public class r5 {
    public ModifierNode i;
}
