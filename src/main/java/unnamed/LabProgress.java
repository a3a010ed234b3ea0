package unnamed;

/** The lab's progress as its notification shows it; every value is a LabState (one thing, two names). */
public abstract class LabProgress {
    public int done;
    public int total;
}
