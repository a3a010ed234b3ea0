package unnamed

import kotlinx.serialization.Serializable

/** The profiles and which one is active, as the profiles DataStore persists them. */
abstract class ProfilesState {
    abstract fun activeProfile(): Profile?
}

@Serializable
data class ProfileList(
    @JvmField val profiles: List<Profile> = emptyList(),
    @JvmField val activeId: String? = null,
) : ProfilesState() {
    override fun activeProfile(): Profile? = profiles.firstOrNull { it.id == activeId }
}
