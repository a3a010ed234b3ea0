// Stand-in for a Compose object that owns a coroutine Job.
package unnamed;

public class JobOwner {
    public kotlinx.coroutines.Job job;
}
