package unnamed;

/** A latency check through the engine: the host and its round trip in milliseconds (null when it failed). */
public final class PingStatus {
    public final String host;
    public final Long millis;

    public PingStatus(String host, Long millis) {
        this.host = host;
        this.millis = millis;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PingStatus && host.equals(((PingStatus) o).host) && java.util.Objects.equals(millis, ((PingStatus) o).millis);
    }

    @Override
    public int hashCode() {
        return host.hashCode() * 31 + java.util.Objects.hashCode(millis);
    }
}
