// Stands in for a press detector's callbacks and the results of waiting for a press to end (released, exited, canceled).
package unnamed

interface PressListener {
    fun onPress()

    fun onRelease()
}

class PressReleased(val change: PointerChange)

object PressExited

object PressCanceled
