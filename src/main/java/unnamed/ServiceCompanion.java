package unnamed;

/** BypassVpnService's companion object, under the name BackgroundTask gives it. */
public class ServiceCompanion {
}
