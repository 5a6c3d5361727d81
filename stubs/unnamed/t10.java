// Stands in for Compose's DisposableEffectResult (dispose = a).
package unnamed;

public interface t10 {
    void a();
}
