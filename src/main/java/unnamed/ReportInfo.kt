/* The report header the user sets once: business, technician and contact names (blank = not set). */
package unnamed

data class ReportInfo(
    @JvmField val businessName: String = "",
    @JvmField val technicianName: String = "",
    @JvmField val contactName: String = "",
)
