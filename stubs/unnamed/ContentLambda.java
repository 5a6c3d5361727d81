// Stands in for the ComposableLambdaImpl that activity-compose's setContent builds.
package unnamed;

public class ContentLambda extends ComposableContent {
    public ContentLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
