package unnamed;

/** Stand-in: an androidx error code holder (a number). */
public final class ErrorCode {
    public final int code;

    public ErrorCode(int code) {
        this.code = code;
    }
}
