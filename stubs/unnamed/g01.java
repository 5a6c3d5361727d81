// Stands in for Material3 MotionSchemeKeyTokens.
package unnamed;

public enum g01 {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects
}
