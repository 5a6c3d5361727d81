// Stands in for Compose's State / MutableState interfaces under the names the code uses.
package unnamed

interface StateValue {
    val value: Any?
}

interface ky1 : StateValue

interface MutableState : ky1 {
    override var value: Any?
}

interface BooleanState : MutableState

interface b21 : MutableState

interface MutableBooleanState : MutableState

interface ValueState : MutableState
