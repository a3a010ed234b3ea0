package unnamed;

import java.io.File;

/** Process-wide values: statusDir, the folder of the VPN's "starting" marker (the files folder). */
public final class SharedState {
    public static volatile File statusDir;

    private SharedState() {
    }

    /** Compose's ComposeUiNode setters and top-start alignment. */
    public static final NodeUpdater setMeasurePolicy = UiConstants.setMeasurePolicy, setLocalMap = UiConstants.setLocalMap,
            setKeyHash = UiConstants.setKeyHash, setModifier = UiConstants.setModifier;
    public static final AlignmentValue topStartAlignment = UiConstants.boxTopStart;
}
