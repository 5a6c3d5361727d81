// Stands in for Compose animation-core AnimationSpec<Float>.
package unnamed;

public interface Config {
    default long durationMillis() {
        return 300;
    }
}
