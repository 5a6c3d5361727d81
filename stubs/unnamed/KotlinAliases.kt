// Stands in for kotlin/kotlinx types under short Kotlin names.
package unnamed

typealias yt = kotlin.coroutines.Continuation<Any?>

typealias TaskScope = kotlinx.coroutines.CoroutineScope
