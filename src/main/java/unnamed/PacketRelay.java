/*
 * Two threads started by start move packets. relay-out reads the VPN descriptor, copies each
 * packet to its exact length and hands it to fromApps, which sends UDP to port 53 to a four-thread
 * DNS pool, drops UDP to port 443 when blockQuic is set, lets newConnection look at TCP SYNs, and
 * writes the rest to tunFd. relay-in copies what the tunnel returns to the VPN descriptor through
 * the synchronized writePacket. stop shuts the pool down and closes both tunnel ends.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import io.github.zenterio.dpimech.engine.BypassVpnService;

import java.io.FileDescriptor;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Sits between the VPN interface and the tunnel library. Packets from the apps are read from the
 * interface: DNS queries are answered here (BackgroundTask kind 5: block lists, cache, upstream),
 * QUIC is dropped when blocked, the rest goes to the tunnel (tunFd). What the tunnel sends back is
 * written to the interface. An app's first connection may start its automatic strategy.
 */
public final class PacketRelay {
    public final FileDescriptor vpnFd;
    public final FileDescriptor tunFd;
    public final BlockListSet blockList;
    public final DnsCache dnsCache;
    public final boolean cacheEnabled;
    public final SessionStats blockedLog = SessionStats.INSTANCE;
    public final AtomicLong dnsQueries = new AtomicLong();
    public final AtomicLong quicBlocked = new AtomicLong();
    final BypassVpnService service;
    /**
     * tunnelPair[0] is the end this relay reads and writes as tunFd; stop closes every end of the
     * pair.
     */
    final ParcelFileDescriptor[] tunnelPair;
    final boolean blockQuic;
    /**
     * Four workers answer DNS queries side by side, so a slow lookup does not hold up relay-out.
     */
    final ExecutorService dnsWorkers = Executors.newFixedThreadPool(4);

    public PacketRelay(BypassVpnService service, FileDescriptor vpnFd, ParcelFileDescriptor[] tunnelPair, BlockListSet blockList,
            DnsCache dnsCache, boolean cacheEnabled, boolean blockQuic) {
        this.service = service;
        this.vpnFd = vpnFd;
        this.tunnelPair = tunnelPair;
        this.tunFd = tunnelPair[0].getFileDescriptor();
        this.blockList = blockList;
        this.dnsCache = dnsCache;
        this.cacheEnabled = cacheEnabled;
        this.blockQuic = blockQuic;
    }

    public final void start() {
        Threads.startThread("relay-out", () -> {
            // 65535 bytes holds the largest packet an IPv4 total-length field allows.
            byte[] buf = new byte[65535];
            try {
                int n;
                // Loops until a read returns 0 or fails; the buffer is reused, so each packet is
                // copied to its own array first, because a DNS worker may still hold it on another
                // thread.
                while ((n = Os.read(vpnFd, buf, 0, buf.length)) > 0) {
                    fromApps(Arrays.copyOf(buf, n));
                }
            } catch (ErrnoException | IOException | RuntimeException ended) {
                // the interface was closed
            }
        });
        Threads.startThread("relay-in", () -> {
            byte[] buf = new byte[65535];
            try {
                int n;
                while ((n = Os.read(tunFd, buf, 0, buf.length)) > 0) {
                    // Written straight from the reused buffer, which is safe because writePacket
                    // returns before the next read.
                    writePacket(buf, n);
                }
            } catch (ErrnoException | IOException | RuntimeException ended) {
                // the tunnel was closed
            }
        });
    }

    private void fromApps(byte[] packet) throws ErrnoException, IOException {
        int udp = Packets.udpHeaderOffset(packet, packet.length);
        // Only the destination port at UDP offset + 2 decides: any packet to port 53, whatever the
        // address, is answered by the pool and never reaches the tunnel.
        if (udp >= 0 && Packets.readUInt16(packet, udp + 2) == 53) {
            dnsQueries.incrementAndGet();
            dnsWorkers.execute(new BackgroundTask(this, packet, (byte) 5));
            return;
        }
        // QUIC runs over UDP port 443; with blockQuic set such packets are dropped silently and
        // counted.
        if (udp >= 0 && blockQuic && Packets.readUInt16(packet, udp + 2) == 443) {
            quicBlocked.incrementAndGet();
            return;
        }
        // A SYN is looked at first but forwarded whatever newConnection finds.
        int tcp = Packets.tcpSynOffset(packet);
        if (tcp >= 0) newConnection(packet, tcp);
        Os.write(tunFd, packet, 0, packet.length);
    }

    /** Finds the app that opens a connection; a newly seen one may get its automatic strategy. */
    private void newConnection(byte[] packet, int tcp) {
        // No owner lookup happens until the service marks automatic strategies ready.
        if (!service.autoStrategyReady) return;
        try {
            // The version is the high nibble of byte 0; IPv6 source and destination sit at bytes
            // 8–24 and 24–40, IPv4 ones at 12–16 and 16–20.
            boolean ipv6 = (packet[0] >>> 4 & 0xf) == 6;
            InetAddress source = InetAddress.getByAddress(ipv6 ? Arrays.copyOfRange(packet, 8, 24) : Arrays.copyOfRange(packet, 12, 16));
            InetAddress destination = InetAddress.getByAddress(ipv6 ? Arrays.copyOfRange(packet, 24, 40) : Arrays.copyOfRange(packet, 16, 20));
            int destinationPort = Packets.readUInt16(packet, tcp + 2);
            // The system maps the TCP socket pair to its owning uid; ports come from TCP header
            // offsets 0 (source) and 2 (destination).
            int uid = service.getSystemService(ConnectivityManager.class).getConnectionOwnerUid(OsConstants.IPPROTO_TCP,
                    new InetSocketAddress(source, Packets.readUInt16(packet, tcp)), new InetSocketAddress(destination, destinationPort));
            String[] packages = service.getPackageManager().getPackagesForUid(uid);
            // The first package of a uid stands for the app; unknown uids and this app's own
            // connections are skipped.
            if (packages == null || packages.length == 0 || packages[0].equals(service.getPackageName())) return;
            StrategyContext context = new StrategyContext(destination.getHostAddress(), destinationPort, service.currentProfile);
            // putIfAbsent keeps the first context seen for a package, yet a task is queued on the
            // worker for every SYN.
            service.pendingContexts.putIfAbsent(packages[0], context);
            service.worker.execute(new BackgroundTask2(service, packages[0], context, (byte) 1));
        } catch (IOException | RuntimeException unknown) {
            // the owner can't be told
        }
    }

    /** Writes a packet to the apps. */
    public final synchronized void writePacket(byte[] packet, int length) {
        try {
            // Being synchronized, callers on different threads write whole packets one at a time;
            // write errors are dropped with the packet.
            Os.write(vpnFd, packet, 0, length);
        } catch (ErrnoException | IOException ignored) {
        }
    }

    public final void stop() {
        // shutdownNow interrupts running DNS tasks and discards queued ones.
        dnsWorkers.shutdownNow();
        for (ParcelFileDescriptor end : tunnelPair) {
            try {
                end.close();
            } catch (IOException ignored) {
            }
        }
    }
}
