// Stands in for Material3 ShapeKeyTokens (TokenResolver switches on the ordinals).
package unnamed;

public enum Slot {
    ExtraExtraLarge, ExtraLarge, ExtraLargeIncreased, ExtraLargeTop, ExtraSmall, ExtraSmallTop, Full, Large,
    LargeEnd, LargeIncreased, LargeStart, LargeTop, Medium, None, Small
}
