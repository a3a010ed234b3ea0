package unnamed;

import java.util.Set;

/** Which apps the VPN takes: only allowed ones when allowed isn't empty, else all but disallowed. */
public final class AppFilter {
    public final Set allowed;
    public final Set disallowed;

    public AppFilter(Set allowed, Set disallowed) {
        this.allowed = allowed;
        this.disallowed = disallowed;
    }
}
