package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Watches the VPN for the quick-settings tile: the service's status (VpnStatus.state), whether
 * it is testing strategies (testing, which BypassVpnService.setTesting sets) and the profiles
 * (their names, the active one) make the tile's BypassState.
 */
public final class VpnObserver {
    public static final VpnObserver INSTANCE = new VpnObserver();
    public static final StateCell testing = new StateCell(false);

    private VpnObserver() {
    }

    public static Flow states(DataStore profiles) {
        return FlowKt.combine(VpnStatus.state, testing, profiles.state, (status, isTesting, list, continuation) -> {
            if ((Boolean) isTesting) {
                return StaticTextBypassState.INSTANCE;
            }
            if (status instanceof ConnectedStatus) {
                String id = ((ConnectedStatus) status).profileId;
                for (Profile profile : ((ProfileList) list).profiles) {
                    if (profile.id.equals(id)) {
                        return new LabeledBypassState(profile.name);
                    }
                }
                return new LabeledBypassState(id);
            }
            return status == null || status == ConnectionStatus.OFF ? BypassState.OFF : ActiveBypassState.INSTANCE;
        });
    }
}
