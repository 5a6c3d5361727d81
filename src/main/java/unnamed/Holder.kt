// One slot: the output device type the tone was routed to while it played.
package unnamed

class Holder {
    @JvmField var d: Any? = null

    val value: Any? get() = d
}
