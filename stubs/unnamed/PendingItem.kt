// Stands in for Compose's MovableContentStateReference, MovableContentState and the pair the recomposer makes of them.
package unnamed

class PendingItem

class PendingState

class KeyedValue(val key: Any?, val value: Any?)
