// Stands in for foundation InteractionSource.collectIsFocusedAsState(): the stand-in's EditText shows focus itself, so false.
package unnamed;

public final class pr {
    public static ky1 l(InteractionSource source, pd0 composer, int changed) {
        return vm1.r(Boolean.FALSE, composer);
    }
}
