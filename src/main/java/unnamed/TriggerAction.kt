/*
 * Each call to trigger simply invokes owner.a.
 */
package unnamed

internal class TriggerAction(
    private val variant: Byte,
    private val owner: Controller,
) {
    suspend fun trigger() {
        owner.a()
    }
}
