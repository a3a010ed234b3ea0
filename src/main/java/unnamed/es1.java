package unnamed;

public final class es1 extends Failure {
    public es1(Throwable exception) {
        super(exception);
    }
}
