package unnamed

import kotlinx.serialization.Serializable

/** One strategy of the catalog: a name and the engine's arguments. */
@Serializable
data class StrategyEntry(@JvmField val name: String, @JvmField val args: List<String>)

/** The strategy catalog (strategies.json): groups of strategies by engine, such as "bye_dpi". */
@Serializable
data class StrategyCatalog(@JvmField val groups: Map<String, List<StrategyEntry>>) {
    companion object : SharedCompanion {
        /** The catalog used while strategies.json is missing or unreadable. */
        @JvmField
        val DEFAULT: Lazy<StrategyCatalog> = lazy {
            StrategyCatalog(mapOf("bye_dpi" to listOf(StrategyEntry(Strategy.DEFAULT.label, Strategy.DEFAULT.args))))
        }
    }
}
