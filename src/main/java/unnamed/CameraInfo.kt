// What the camera check needs to know about one camera (a logical camera or one of its physical cameras).
package unnamed

import android.util.Size

data class CameraInfo(
    val cameraId: String,
    val physicalId: String?,
    val facing: Int?,
    val pixelArraySize: Size?,
    val hasMaxResolution: Boolean,
    val focalLength: Float?,
    val hasFlash: Boolean,
    val hasOis: Boolean,
) : CameraFacing() {
    init {
        c = facing
    }
}
