// Stands in for Compose's ControlledComposition (abandonChanges = detach, changesApplied = complete).
package unnamed

interface Participant {
    fun detach()

    fun complete()
}
