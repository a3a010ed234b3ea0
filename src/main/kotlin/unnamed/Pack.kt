package unnamed

import java.util.regex.Pattern
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** A compiled pattern a strategy pack's fields are checked with. */
class PackPattern(regex: String) {
    @JvmField
    val pattern: Pattern = Pattern.compile(regex)
}

/** A strategy pack: the domains of a service, the hosts probed to test a strategy on it, its apps. */
@Serializable
data class Pack(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val localizedNames: Map<String, String> = emptyMap(),
    @JvmField val domains: List<String> = emptyList(),
    @JvmField val probes: List<String> = emptyList(),
    @JvmField val packages: List<String> = emptyList(),
    @JvmField val countries: List<String> = emptyList(),
) {
    companion object {
        @JvmField val JSON: Json = JsonFormats.json
        @JvmField val ID_PATTERN = PackPattern("[a-z0-9][a-z0-9_-]{0,39}")
        @JvmField val COUNTRY_PATTERN = PackPattern("[A-Z]{2}")
        @JvmField val HOST_PATTERN = PackPattern("(?=.{1,253}$)([a-z0-9]([a-z0-9-]{0,61}[a-z0-9])?\\.)+[a-z][a-z0-9-]{0,62}")
        @JvmField val PACKAGE_PATTERN = PackPattern("[a-zA-Z][a-zA-Z0-9_]*(\\.[a-zA-Z][a-zA-Z0-9_]*)+")

        private val SERVICES: List<Pack> = listOf(
            Pack("youtube", "YouTube", domains = listOf("youtube.com", "googlevideo.com", "ytimg.com", "youtu.be"),
                probes = listOf("www.youtube.com"), packages = listOf("com.google.android.youtube")),
            Pack("discord", "Discord", domains = listOf("discord.com", "discord.gg", "discordapp.com", "discord.media"),
                probes = listOf("discord.com"), packages = listOf("com.discord")),
        )

        /** The packs built into the app: the standard set (every service's domains, probes and apps), then each service. */
        @JvmField
        val ALL: List<Pack> = listOf(
            Pack("standard", "DPIMech standard set", domains = SERVICES.flatMap { it.domains },
                probes = SERVICES.flatMap { it.probes }, packages = SERVICES.flatMap { it.packages }),
        ) + SERVICES
    }
}

/** A strategy pack file: its format version (1) and its packs. */
@Serializable
data class PackFile(@JvmField val format: Int, @JvmField val packs: List<Pack>)
