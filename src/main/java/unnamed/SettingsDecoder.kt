/* Maps AppSettings to and from the preference keys of the settings DataStore. */
package unnamed

/**
 * A key that is missing, or that holds a value of another type, falls back to false or the empty
 * string. For example, a store with no business_name entry decodes to a businessName of "".
 */
class SettingsDecoder(mask: Int, marker: Any?) {
    fun decode(prefs: r11): AppSettings {
        val map = prefs.a()
        return AppSettings(
            map[key(PULSE_WALLPAPER)] as? Boolean ?: false,
            map[key(ISLAND_REDUCE_TRANSPARENCY)] as? Boolean ?: false,
            ReportInfo(
                map[key(BUSINESS_NAME)] as? String ?: "",
                map[key(TECHNICIAN_NAME)] as? String ?: "",
                map[key(CONTACT_NAME)] as? String ?: "",
            ),
        )
    }

    fun encode(settings: AppSettings): r11 {
        val prefs = r11(false)
        prefs.e(key(PULSE_WALLPAPER), settings.pulseWallpaper)
        prefs.e(key(ISLAND_REDUCE_TRANSPARENCY), settings.islandReduceTransparency)
        prefs.e(key(BUSINESS_NAME), settings.reportInfo.businessName)
        prefs.e(key(TECHNICIAN_NAME), settings.reportInfo.technicianName)
        prefs.e(key(CONTACT_NAME), settings.reportInfo.contactName)
        // All five keys are set on every encode, including empty names. The entries put on prefs
        // are copied into a new LinkedHashMap for the returned r11, built with true instead of the
        // false used above.
        return r11(LinkedHashMap(prefs.a()), true)
    }

    /**
     * Each call makes a fresh bg1 holding the name. decode's lookups depend on such a key finding
     * the entry stored under the same name.
     */
    private fun key(name: String): bg1 = bg1().also { it.a = name }

    /**
     * These strings are the stored key names. Renaming one leaves values saved under the old name
     * unread.
     */
    private companion object {
        const val PULSE_WALLPAPER = "pulse_wallpaper"
        const val ISLAND_REDUCE_TRANSPARENCY = "island_reduce_transparency"
        const val BUSINESS_NAME = "business_name"
        const val TECHNICIAN_NAME = "technician_name"
        const val CONTACT_NAME = "contact_name"
    }
}
