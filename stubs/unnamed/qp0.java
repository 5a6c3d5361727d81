// Stands in for Compose ui LayoutDirection.
package unnamed;

public enum qp0 {
    Ltr,
    Rtl
}
