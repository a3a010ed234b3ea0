package unnamed

import kotlinx.serialization.Serializable

/** One bypass profile: what the VPN routes, blocks and which strategy it runs. */
@Serializable
data class Profile @JvmOverloads constructor(
    @JvmField val id: String,
    @JvmField val name: String,
    /** Hosts of the profile's own host list, handed to the engine. */
    @JvmField val hosts: List<String> = emptyList(),
    @JvmField val startOnBoot: Boolean = false,
    @JvmField val bypassEnabled: Boolean = true,
    @JvmField val adBlockEnabled: Boolean = false,
    @JvmField val enabledLists: List<String> = emptyList(),
    @JvmField val allowedHosts: List<String> = emptyList(),
    @JvmField val autoStrategy: Boolean = false,
    @JvmField val defaultStrategy: Strategy = Strategy.DEFAULT,
    @JvmField val strategiesByNetwork: Map<String, Strategy> = emptyMap(),
    @JvmField val appStrategies: Map<String, Strategy> = emptyMap(),
    /** Which apps the VPN takes: 0 all, 1 only apps, 2 all but apps (AppRouting). */
    @JvmField val appMode: Int = 0,
    @JvmField val apps: List<String> = emptyList(),
    /** Which hosts the settings section takes: all, or only the pinned ones. */
    @JvmField val filterMode: SelectionMode = SelectionMode.ALL,
) {
    fun hosts(): List<String> = hosts

    /** This profile with the app's strategy set (an automatic strategy). */
    fun withAppStrategy(app: String, strategy: Strategy): Profile = copy(appStrategies = appStrategies + (app to strategy))

    /** The strategies the profile knows: its default first, then the per-network ones. */
    fun strategies(): List<Strategy> = (listOf(defaultStrategy) + strategiesByNetwork.values).distinct()
}
