/*
 * One shared Json setup that skips unknown keys and writes default-valued properties too.
 */
package unnamed

import kotlinx.serialization.json.Json

object JsonFormats {
    @JvmField
    val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }
}
