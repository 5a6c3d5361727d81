// The outcome of probing one camera: whether it opened, how many frames came and their contrast.
package unnamed

import android.graphics.Bitmap

class CameraCheck(
    info: CameraInfo,
    val openFailed: Boolean,
    val frames: Int,
    val contrast: Double,
    val preview: Bitmap?,
) : ProbedCamera() {
    init {
        a = info
    }

    fun passed(): Boolean = !openFailed && frames > 0 && contrast >= 2.5
}
