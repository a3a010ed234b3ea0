package unnamed;

/** A UDP packet the relay read from an app: the IP version, both ends and the payload. */
public final class UdpPacket {
    public final boolean ipv6;
    public final byte[] source;
    public final byte[] destination;
    public final int sourcePort;
    public final int destinationPort;
    public final byte[] payload;

    public UdpPacket(boolean ipv6, byte[] source, byte[] destination, int sourcePort, int destinationPort, byte[] payload) {
        this.ipv6 = ipv6;
        this.source = source;
        this.destination = destination;
        this.sourcePort = sourcePort;
        this.destinationPort = destinationPort;
        this.payload = payload;
    }
}
