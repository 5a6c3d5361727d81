// Brightness mean and standard deviation of one camera frame, with a small grey preview.
package unnamed

import android.graphics.Bitmap

data class FrameStats(val mean: Double, val std: Double, val preview: Bitmap?)
