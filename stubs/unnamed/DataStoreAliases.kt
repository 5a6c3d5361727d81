// Bridges: short names handed on to the served androidx.datastore types.
package unnamed

typealias lv = androidx.datastore.core.CorruptionException

// The served UncloseableOutputStream is internal; the serializer only needs the stream.
typealias da2 = java.io.OutputStream
