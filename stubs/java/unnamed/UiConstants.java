package unnamed;

/** Stand-in: Compose's alignments and ComposeUiNode setters. */
public final class UiConstants {
    public static final AlignmentValue alignEnd = new AlignmentValue(android.view.Gravity.END);
    public static final AlignmentValue boxTopStart = new AlignmentValue(android.view.Gravity.START);
    /**
     * Same object as boxTopStart here, unlike Compose, where Alignment.Start and
     * Alignment.TopStart are distinct alignments.
     */
    public static final AlignmentValue columnStart = boxTopStart;
    public static final NodeUpdater setMeasurePolicy = new NodeUpdater(), setLocalMap = new NodeUpdater(),
            setKeyHash = new NodeUpdater(), setModifier = new NodeUpdater();
}
