// Stands in for Compose's rememberComposableLambda: one remembered ComposableContent per place, given the latest block.
package unnamed;

public abstract class ComposableLambdas {
    public static ComposableContent composableLambda(int key, Object block, Composer composer) {
        composer.startReplaceableGroup(key);
        Object value = composer.rememberedValue();
        ComposableContent content;
        if (value == Composables.EMPTY) {
            content = new ComposableContent(key, true, block);
            composer.updateRememberedValue(content);
        } else {
            content = (ComposableContent) value;
            content.update(block);
        }
        composer.endGroup(false);
        return content;
    }
}
