/* The stored settings: the two appearance flags and the report header names. */
package unnamed

data class AppSettings(
    @JvmField val pulseWallpaper: Boolean = false,
    @JvmField val islandReduceTransparency: Boolean = false,
    @JvmField val reportInfo: ReportInfo = ReportInfo(),
)
