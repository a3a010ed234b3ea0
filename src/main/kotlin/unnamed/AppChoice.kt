package unnamed

/** A profile's per-app routing choice: a tapped app joins the profile's apps, or leaves them when it is there. */
object AppChoice {
    @JvmStatic
    fun toggle(list: ProfileList, profileId: String, packageName: String): ProfileList =
        list.copy(profiles = list.profiles.map {
            if (it.id != profileId) it
            else it.copy(apps = if (packageName in it.apps) it.apps - packageName else it.apps + packageName)
        })

    /** The list with the profile's app mode set (AppRouting: 0 all apps, 1 only its apps, 2 all but them). */
    @JvmStatic
    fun mode(list: ProfileList, profileId: String, mode: Int): ProfileList =
        list.copy(profiles = list.profiles.map { if (it.id != profileId) it else it.copy(appMode = mode) })
}
