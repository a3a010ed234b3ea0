package unnamed;

/** BypassVpnService's companion object (one object: BypassVpnService.Companion is BypassVpnService.companion). */
public final class VpnServiceCompanion extends ServiceCompanion {
}
