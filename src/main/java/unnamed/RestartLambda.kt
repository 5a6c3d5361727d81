// Restart block of HardwareChecks.DrawableImage (kind 21): composes the image again.
package unnamed

import android.graphics.drawable.Drawable

class RestartLambda(@Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?, Any?) -> Any? {
    lateinit var target: HardwareChecks
    lateinit var drawable: Drawable

    override fun invoke(composer: Any?, changed: Any?): Any? {
        target.DrawableImage(drawable, composer as pd0, (changed as Int) or 1)
        return Unit
    }
}
