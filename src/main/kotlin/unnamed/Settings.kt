package unnamed

import kotlinx.serialization.Serializable

/** The app's settings, persisted by the settings DataStore. */
@Serializable
data class Settings @JvmOverloads constructor(
    @JvmField val dns: String = "1.1.1.1",
    @JvmField val doh: String = "",
    @JvmField val autoStart: Boolean = false,
    @JvmField val notifyStrategy: Boolean = true,
    @JvmField val notifyErrors: Boolean = true,
    @JvmField val blockQuic: Boolean = false,
    @JvmField val bootEnabled: Boolean = false,
    @JvmField val autoUpdateBlocklists: Boolean = true,
    /** 0 follows the system, 1 light, 2 dark. */
    @JvmField val themeSetting: Int = 0,
    /** Where the ISP detection asks for this device's ISP and country (JSON). */
    @JvmField val ispUrl: String = "https://ipinfo.io/json",
) {
    /** These settings with another theme. */
    fun withTheme(theme: Int): Settings = copy(themeSetting = theme)

    /** These settings with one value changed (the Settings tab's controls). */
    fun withDns(dns: String): Settings = copy(dns = dns)
    fun withDoh(doh: String): Settings = copy(doh = doh)
    fun withBootEnabled(on: Boolean): Settings = copy(bootEnabled = on)
    fun withBlockQuic(on: Boolean): Settings = copy(blockQuic = on)
    fun withNotifyStrategy(on: Boolean): Settings = copy(notifyStrategy = on)
    fun withNotifyErrors(on: Boolean): Settings = copy(notifyErrors = on)
    fun withAutoUpdateBlocklists(on: Boolean): Settings = copy(autoUpdateBlocklists = on)
}
