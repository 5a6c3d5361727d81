// Stands in for Compose's DisposableEffectResult (dispose = a).
package unnamed;

public interface DisposableEffectResult {
    void a();
}
