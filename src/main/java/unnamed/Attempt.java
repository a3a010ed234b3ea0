package unnamed;

/** One strategy tried by the lab: its score, and whether every host passed or what failed. */
public final class Attempt {
    public final Strategy strategy;
    public final String error;
    public final int score;
    public final boolean allPassed;

    public Attempt(Strategy strategy, String error, int score, boolean allPassed) {
        this.strategy = strategy;
        this.error = error;
        this.score = score;
        this.allPassed = allPassed;
    }
}
