// Stands in for androidx.collection's MutableScatterMap (the recomposer's movable-content maps).
package unnamed

class TrackedMap : HashMap<Any?, Any?>()
