package unnamed

import kotlinx.serialization.Serializable

/** A DPI-bypass strategy: the engine's command-line arguments under a label. */
@Serializable
data class Strategy(
    @JvmField val id: String,
    @JvmField val name: String?,
    @JvmField val label: String,
    @JvmField val args: List<String> = emptyList(),
) {
    /** A catalog strategy (BackgroundTask2): its name is its id and label; the set it comes from isn't kept. */
    constructor(mask: Int, name: String, args: List<String>, set: String, marker: Any?) : this(name, name, name, args)

    companion object {
        @JvmField val DEFAULT = Strategy("default", "Default", "Default", listOf("--split", "1+s", "--disorder", "1"))
    }
}
