package unnamed;

import kotlinx.coroutines.JobImpl;

/** A parent job with no parent of its own, as kotlinx's Job() makes it. */
public final class ParentJob extends JobImpl {
    public ParentJob() {
        super(null);
    }
}
