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

    /** These profiles with the block lists of the one with that id set to ids. */
    fun withEnabledLists(profileId: String, ids: List<String>): ProfileList =
        copy(profiles = profiles.map { if (it.id == profileId) it.copy(enabledLists = ids) else it })
}
