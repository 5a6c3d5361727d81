// Opens one camera, captures up to 10 small YUV frames within 3 s and judges the last one's contrast.
package unnamed

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.params.OutputConfiguration
import android.hardware.camera2.params.SessionConfiguration
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import java.util.concurrent.Executor
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Runs as a suspend function and always returns a CameraCheck; a camera that cannot be opened,
 * configured or read gives a failed check instead of an exception, except for cancellation.
 */
class CameraProbe(private val context: Context, private val camera: CameraInfo) : suspend (CoroutineScope) -> CameraCheck {

    /**
     * Guards every field below, because camera callbacks run on the probe's handler thread (or the
     * calling thread after it quits) while invoke reads the same fields from the coroutine.
     */
    private val lock = Any()
    /**
     * Set once cleanup starts; a device or session that arrives after that is closed at once
     * instead of stored, so nothing stays open after invoke returns.
     */
    private var finished = false
    /**
     * Set when the camera disconnects or errors; it becomes the result's openFailed flag, so a
     * camera lost during capture fails even with frames counted.
     */
    private var lost = false
    private var frames = 0
    private var last: FrameStats? = null
    private var device: CameraDevice? = null
    private var session: CameraCaptureSession? = null

    override suspend fun invoke(scope: CoroutineScope): CameraCheck {
        val manager = context.getSystemService(CameraManager::class.java) ?: return failed()
        val thread = HandlerThread("CameraProbe").also { it.start() }
        val handler = Handler(thread.looper)
        // After the thread has quit, late callbacks run where they arrive, so they still see `finished`.
        val executor = Executor { if (!handler.post(it)) it.run() }
        // opened completes true only when a device was kept; enough completes after 10 frames or
        // when the camera is lost, which ends the frame wait early.
        val opened = CompletableDeferred<Boolean>()
        val enough = CompletableDeferred<Unit>()
        var reader: ImageReader? = null
        try {
            val size = outputSize(manager)
            // acquireLatestImage can skip stale frames among the two buffers, and each image is
            // closed right after analysis so the reader does not run out of buffers.
            val imageReader = ImageReader.newInstance(size.width, size.height, ImageFormat.YUV_420_888, 2)
            reader = imageReader
            imageReader.setOnImageAvailableListener({ r ->
                val image = runCatching { r.acquireLatestImage() }.getOrNull() ?: return@setOnImageAvailableListener
                val stats = try {
                    MutationPolicy.analyzeFrame(image)
                } finally {
                    image.close()
                }
                synchronized(lock) {
                    // Frames past the tenth are dropped, so frames stays at most 10 and last holds
                    // the stats of the tenth counted frame.
                    if (frames < 10) {
                        frames++
                        last = stats
                    }
                    if (frames >= 10) enough.complete(Unit)
                }
            }, handler)
            manager.openCamera(camera.cameraId, executor, object : CameraDevice.StateCallback() {
                override fun onOpened(cameraDevice: CameraDevice) {
                    // Checked under the lock together with finished, so a device that opens after
                    // the wait has timed out is closed here rather than kept.
                    val keep = synchronized(lock) {
                        if (!finished) device = cameraDevice
                        !finished
                    }
                    if (!keep) cameraDevice.close()
                    opened.complete(keep)
                }

                override fun onDisconnected(gone: CameraDevice) = lose(gone)

                override fun onError(gone: CameraDevice, error: Int) = lose(gone)

                // Completing both deferreds wakes whichever wait is pending; completing one that
                // is already complete has no effect.
                private fun lose(gone: CameraDevice) {
                    synchronized(lock) { lost = true }
                    gone.close()
                    opened.complete(false)
                    enough.complete(Unit)
                }
            })
            // A timeout (null) or a refused device (false) both fail; a camera opening after 3000
            // ms is closed by onOpened because finished is set by then.
            if (withTimeoutOrNull(3000L) { opened.await() } != true) return failed()
            val openedDevice = synchronized(lock) { device } ?: return failed()
            val output = OutputConfiguration(imageReader.surface)
            // For a physical camera behind a logical one, the stream is routed to that physical
            // camera.
            camera.physicalId?.let { output.setPhysicalCameraId(it) }
            val configured = CompletableDeferred<CameraCaptureSession?>()
            openedDevice.createCaptureSession(
                SessionConfiguration(
                    SessionConfiguration.SESSION_REGULAR,
                    listOf(output),
                    executor,
                    object : CameraCaptureSession.StateCallback() {
                        override fun onConfigured(newSession: CameraCaptureSession) {
                            val keep = synchronized(lock) {
                                if (!finished) session = newSession
                                !finished
                            }
                            if (!keep) newSession.close()
                            configured.complete(newSession)
                        }

                        override fun onConfigureFailed(newSession: CameraCaptureSession) {
                            configured.complete(null)
                        }
                    }
                )
            )
            // Null covers both onConfigureFailed and a 3 s timeout.
            val capture = withTimeoutOrNull(3000L) { configured.await() } ?: return failed()
            val request = openedDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            request.addTarget(imageReader.surface)
            capture.setRepeatingRequest(request.build(), null, handler)
            // The timeout result is ignored: after 3 s the check uses however many frames came, so
            // 4 frames gives frames = 4 and the fourth frame's stats.
            withTimeoutOrNull(3000L) { enough.await() }
            // Contrast falls back to 0.0 when no frame came, which CameraCheck.passed rejects
            // along with frames = 0.
            return synchronized(lock) { CameraCheck(camera, lost, frames, last?.std ?: 0.0, last?.preview) }
        } catch (e: Exception) {
            // Cancellation is rethrown so the caller's coroutine stops; any other exception
            // becomes a failed check.
            if (e is CancellationException) throw e
            return failed()
        } finally {
            val openSession: CameraCaptureSession?
            val openDevice: CameraDevice?
            synchronized(lock) {
                // Set before reading the fields, so a callback racing with cleanup has either
                // stored its object here or sees finished and closes it itself.
                finished = true
                openSession = session
                openDevice = device
            }
            val openReader = reader
            // Closed on the callback thread, so no frame is being read while the reader goes.
            executor.execute {
                runCatching { openSession?.close() }
                runCatching { openDevice?.close() }
                runCatching { openReader?.close() }
            }
            // quitSafely lets the already posted close task run before the looper ends; work
            // posted later runs inline through the executor.
            thread.quitSafely()
        }
    }

    private fun failed() = CameraCheck(camera, true, 0, 0.0, null)

    // The largest YUV output size at most 640 wide, else the smallest offered, else 640 × 480.
    private fun outputSize(manager: CameraManager): Size {
        // A named physical camera is asked for its own sizes, since they can differ from the
        // logical camera's.
        val characteristics = manager.getCameraCharacteristics(camera.physicalId ?: camera.cameraId)
        val sizes = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            ?.getOutputSizes(ImageFormat.YUV_420_888)
            ?.toList()
            .orEmpty()
        // With 1920×1080, 640×480 and 320×240 offered this gives 640×480; with only 1280×720 it
        // gives 1280×720; with none it gives the 640×480 fallback.
        return sizes.filter { it.width <= 640 }.maxByOrNull { it.width * it.height }
            ?: sizes.minByOrNull { it.width * it.height }
            ?: Size(640, 480)
    }
}
