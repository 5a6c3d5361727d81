/* A settings change sent by FlagDispatcher: kind 0 sets pulseWallpaper, kind 1 islandReduceTransparency. */
package unnamed

class Request(private val kind: Byte) : (AppSettings) -> AppSettings {
    @JvmField var e: Boolean = false

    override fun invoke(settings: AppSettings): AppSettings =
        if (kind.toInt() == 0) settings.copy(pulseWallpaper = e) else settings.copy(islandReduceTransparency = e)
}
