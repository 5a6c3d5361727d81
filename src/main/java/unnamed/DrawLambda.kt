// Draw block of HardwareChecks.DrawableImage (kind 3): draws the drawable over the whole draw area.
package unnamed

import android.graphics.drawable.Drawable

class DrawLambda(@Suppress("UNUSED_PARAMETER") kind: Byte) : Function1<Any?, Any?> {
    lateinit var drawable: Drawable

    override fun invoke(receiver: Any?): Any? {
        val scope = receiver as DrawScope
        drawable.setBounds(0, 0, scope.width.toInt(), scope.height.toInt())
        drawable.draw(scope.canvas)
        return Unit
    }
}
