/* The appearance flags as UI states: AppInitializer mirrors the stored values in, the switches set them. */
package unnamed

object AppearanceSettings {
    @JvmField val pulseWallpaper: MutableState = SnapshotStateFactory.stateOf(false)
    @JvmField val islandReduceTransparency: MutableState = SnapshotStateFactory.stateOf(false)
}
