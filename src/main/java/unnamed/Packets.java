package unnamed;

import java.io.ByteArrayOutputStream;

/** IPv4/IPv6 packet helpers of the relay: where the UDP or TCP header is, 16-bit fields, and a reply to a UDP packet. */
public final class Packets {
    private Packets() {
    }

    public static int readUInt16(byte[] bytes, int offset) {
        return (bytes[offset] & 0xff) << 8 | bytes[offset + 1] & 0xff;
    }

    /** The UDP header's offset in an unfragmented IPv4 or IPv6 packet, or -1. */
    public static int udpHeaderOffset(byte[] packet, int length) {
        return transportOffset(packet, length, 17, 8);
    }

    /** The TCP header's offset when the packet opens a connection (SYN without ACK), or -1. */
    public static int tcpSynOffset(byte[] packet) {
        int tcp = transportOffset(packet, packet.length, 6, 20);
        return tcp >= 0 && (packet[tcp + 13] & 0x12) == 0x02 ? tcp : -1;
    }

    private static int transportOffset(byte[] packet, int length, int protocol, int headerLength) {
        if (length < 1) return -1;
        int version = packet[0] >>> 4 & 0xf;
        int offset;
        if (version == 4 && length >= 20) {
            // no later fragment, and the protocol asked for
            if ((readUInt16(packet, 6) & 0x1fff) != 0 || (packet[9] & 0xff) != protocol) return -1;
            offset = (packet[0] & 0xf) * 4;
        } else if (version == 6 && length >= 40) {
            if ((packet[6] & 0xff) != protocol) return -1;
            offset = 40;
        } else {
            return -1;
        }
        return offset + headerLength <= length ? offset : -1;
    }

    /** A UDP packet from the query's destination back to its source, carrying payload. */
    public static byte[] buildReply(UdpPacket query, byte[] payload) {
        int udpLength = 8 + payload.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] udp = new byte[8];
        put16(udp, 0, query.destinationPort);
        put16(udp, 2, query.sourcePort);
        put16(udp, 4, udpLength);
        if (query.ipv6) {
            byte[] ip = new byte[40];
            ip[0] = 0x60;
            put16(ip, 4, udpLength);
            ip[6] = 17;
            ip[7] = 64;
            System.arraycopy(query.destination, 0, ip, 8, 16);
            System.arraycopy(query.source, 0, ip, 24, 16);
            // the UDP checksum is required over IPv6: pseudo-header, header and payload
            long sum = sum(ip, 8, 40) + udpLength + 17 + sum(udp, 0, 8) + sum(payload, 0, payload.length);
            int checksum = fold(sum);
            put16(udp, 6, checksum == 0 ? 0xffff : checksum);
            out.write(ip, 0, 40);
        } else {
            byte[] ip = new byte[20];
            ip[0] = 0x45;
            put16(ip, 2, 20 + udpLength);
            ip[8] = 64;
            ip[9] = 17;
            System.arraycopy(query.destination, 0, ip, 12, 4);
            System.arraycopy(query.source, 0, ip, 16, 4);
            put16(ip, 10, fold(sum(ip, 0, 20)));
            out.write(ip, 0, 20);
        }
        out.write(udp, 0, 8);
        out.write(payload, 0, payload.length);
        return out.toByteArray();
    }

    private static void put16(byte[] bytes, int offset, int value) {
        bytes[offset] = (byte) (value >>> 8);
        bytes[offset + 1] = (byte) value;
    }

    private static long sum(byte[] bytes, int from, int to) {
        long sum = 0;
        for (int i = from; i < to; i += 2) {
            sum += (bytes[i] & 0xff) << 8 | (i + 1 < to ? bytes[i + 1] & 0xff : 0);
        }
        return sum;
    }

    private static int fold(long sum) {
        while (sum >>> 16 != 0) sum = (sum & 0xffff) + (sum >>> 16);
        return (int) ~sum & 0xffff;
    }
}
