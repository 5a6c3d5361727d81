// Stands in for kotlin.collections.emptyList() as the visible-items list of an empty lazy list.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Shapes {
    public static final List RECTANGLE = CollectionsKt.emptyList();
}
