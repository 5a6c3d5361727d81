/*
 * Builds a Request for the variant, carrying the enabled flag, and sends it through owner.b's c.
 */
package unnamed

import java.lang.invoke.VarHandle

internal class FlagDispatcher(
    private val variant: Byte,
    private val owner: Controller,
    private val enabled: Boolean,
) {
    suspend fun dispatch() {
        val target = owner.b as Controller
        val request = Request(variant)
        request.e = enabled
        // Orders the write to e before the request is handed off.
        VarHandle.storeStoreFence()
        target.c(request)
    }
}
