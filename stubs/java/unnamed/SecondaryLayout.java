// Stand-in for Compose's measure/layout pass delegates: what is pending.
package unnamed;

public final class SecondaryLayout {
    public boolean measurePending;
    public boolean layoutPending;
}
