/*
 * Runs one of several unrelated jobs, picked by the kind byte, on two untyped operands:
 * dispatching translation responses, running a queued task and then advancing its queue, starting
 * a VPN profile, rebuilding the tunnel after a network change, submitting work to an executor,
 * filtering one DNS packet read from the tunnel, applying a typeface, or attaching a listener. The
 * constructor takes (obj, obj2, b) and stores them as first, second and kind. run() casts first
 * and second to the types each kind expects, so a mismatched pair fails at run time with
 * ClassCastException. Any Throwable that escapes a branch is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.util.LongSparseArray;

import io.github.zenterio.dpimech.engine.BypassVpnService;
import io.github.zenterio.dpimech.engine.TProxy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.Serializable;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run(): 0 to 6 each pick a job, and every other value, negatives
     * included, falls to the listener-attachment default.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public BackgroundTask(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0:
                    // Both operands go unchanged to TranslationResponses.dispatch.
                    TranslationResponses.dispatch((ContentCaptureController) this.first, (LongSparseArray) this.second);
                    return;
                case 1: {
                    TaskQueue taskQueue = (TaskQueue) this.first;
                    try {
                        ((Runnable) this.second).run();
                    } finally {
                        // In finally, so the queue moves on to its next task even when this one
                        // throws; without it one failing task would stall everything queued after
                        // it.
                        taskQueue.scheduleNext();
                    }
                    return;
                }
                case 2: {
                    BypassVpnService bypassVpnService = (BypassVpnService) this.first;
                    Profile profile = (Profile) this.second;
                    ServiceCompanion companion = BypassVpnService.companion;
                    Profile previousProfile = bypassVpnService.currentProfile;
                    // The profile cache is cleared only when switching to a different profile id.
                    // With no previous profile, null is compared against the new id, so the cache
                    // is cleared unless that id is also null. Restarting the same profile keeps
                    // the cache.
                    if (!ComposeHelpers.objectsEqual(previousProfile != null ? previousProfile.id : null, profile.id)) {
                        bypassVpnService.profileCache.clear();
                    }
                    // Any running engine is stopped before the new one starts. stopping is cleared
                    // afterwards so that network-change rebuilds (kind 3) are allowed again.
                    bypassVpnService.stopEngine(null, false);
                    bypassVpnService.stopping = false;
                    EventBus.post(new StartingEvent(profile.id));
                    // A "starting" marker file marks the status directory while startup is in
                    // progress. It is deleted on success, on failure, and when the failure
                    // handling itself throws. Write and delete errors are ignored.
                    File file = SharedState.statusDir;
                    if (file != null) {
                        try {
                            Files.writeText(new File(file, "starting"), "");
                        } catch (Throwable ignored) {
                        }
                    }
                    try {
                        String packageName = bypassVpnService.getPackageName();
                        // 128 is PackageManager.GET_META_DATA. Only the package names are kept, in
                        // a set that AppRouting.resolve receives together with this app's own
                        // package name.
                        List<ApplicationInfo> installedApplications = bypassVpnService.getPackageManager().getInstalledApplications(128);
                        HashSet<String> installedPackages = new HashSet<>();
                        for (ApplicationInfo applicationInfo : installedApplications) {
                            installedPackages.add(applicationInfo.packageName);
                        }
                        Object resolved = AppRouting.resolve(profile, packageName, installedPackages);
                        // The resolve result is passed to throwOnFailure before it is cast, and
                        // anything thrown lands in the failure handler below.
                        Results.throwOnFailure(resolved);
                        AppFilter appFilter = (AppFilter) resolved;
                        // The counter, the entries and the state cell are reset under one lock, so
                        // other code holding LOCK never sees them half cleared.
                        synchronized (SessionStats.LOCK) {
                            SessionStats.counter.set(0L);
                            SessionStats.entries.clear();
                            StateCell stateCell = SessionStats.state;
                            EmptyValues emptyValues = EmptyValues.INSTANCE;
                            stateCell.updateState(null, emptyValues);
                        }
                        BlockListSet blockListSetCollectNames;
                        if (profile.adBlockEnabled) {
                            AdblockStore adblockStore = AdblockStore.INSTANCE;
                            File filesDir = bypassVpnService.getFilesDir();
                            JsonFormat jsonFormat = Serializers.DEFAULT;
                            adblockStore.init(filesDir, "https://blocklists.example/catalog.json");
                            // The log reports the sum of names across all collected lists. For
                            // example, lists of 1000 and 250 names log "ad blocking: 1250 names".
                            blockListSetCollectNames = adblockStore.collectNames(profile.enabledLists, profile.allowedHosts);
                            Log2 log2 = Log2.INSTANCE;
                            ArrayList lists = (ArrayList) blockListSetCollectNames.lists;
                            int size = lists.size();
                            int i2 = 0;
                            for (int i3 = 0; i3 < size; i3++) {
                                i2 += ((HostList) lists.get(i3)).names.length;
                            }
                            log2.info("ad blocking: " + i2 + " names");
                        } else {
                            blockListSetCollectNames = null;
                        }
                        // Stays null when ad blocking is off in the profile.
                        bypassVpnService.blockList = blockListSetCollectNames;
                        if (!profile.bypassEnabled) {
                            Log2.INSTANCE.info("DPI bypass off in this profile: ByeDPI only relays");
                        }
                        File file2 = new File(bypassVpnService.getFilesDir(), "lists");
                        file2.mkdirs();
                        List listB = profile.hosts();
                        File fileE;
                        // With no profile hosts, no host file is written and fileE stays null for
                        // buildEngineArgs.
                        if (listB.isEmpty()) {
                            fileE = null;
                        } else {
                            StringBuilder sb = new StringBuilder();
                            String str2 = profile.id;
                            int length = str2.length();
                            // The file name keeps only the letters and digits of the profile id.
                            // For example, id "a-1/b" gives "profile-a1b.txt".
                            for (int i3 = 0; i3 < length; i3++) {
                                char cCharAt = str2.charAt(i3);
                                if (Character.isLetterOrDigit(cCharAt)) {
                                    sb.append(cCharAt);
                                }
                            }
                            fileE = new File(file2, "profile-" + sb + ".txt");
                            Files.writeText(fileE, HostNames.joinLines(listB));
                        }
                        // Binding to port 0 lets the system choose a free port. The socket is
                        // closed right after reading the port so that the engine can bind it; if
                        // getLocalPort throws, the socket is closed before rethrowing.
                        ServerSocket serverSocket = new ServerSocket(0);
                        int localPort;
                        try {
                            localPort = serverSocket.getLocalPort();
                        } catch (Throwable th) {
                            Closeables.closeFinally(serverSocket, th);
                            throw th;
                        }
                        serverSocket.close();
                        NetworkInfo networkInfo = (NetworkInfo) NetworkMonitor.INSTANCE.current.getValue();
                        String networkKey = networkInfo != null ? networkInfo.key() : null;
                        Strategy strategy;
                        // A per-network strategy is used when there is current network info and
                        // the profile has an entry for its key; otherwise the profile's default
                        // strategy is used.
                        if (networkKey == null || (strategy = (Strategy) profile.strategiesByNetwork.get(networkKey)) == null) {
                            strategy = profile.defaultStrategy;
                        }
                        Serializable engineArgsResult = bypassVpnService.buildEngineArgs(profile, strategy, localPort, fileE);
                        // Checked the same way as the routing result: any throw goes to the
                        // failure handler.
                        Results.throwOnFailure(engineArgsResult);
                        List listA = (List) engineArgsResult;
                        // The engine starts before the service fields are recorded. currentProfile
                        // is assigned only after establishTunnel returns, so a tunnel failure
                        // leaves it holding the previous profile.
                        bypassVpnService.engine = CoreUtils.startEngine(localPort, bypassVpnService, profile.name, listA);
                        bypassVpnService.engineArgs = listA;
                        bypassVpnService.enginePort = localPort;
                        bypassVpnService.activeStrategy = strategy;
                        bypassVpnService.hostListFile = fileE;
                        bypassVpnService.appFilter = appFilter;
                        bypassVpnService.profileName = profile.name;
                        bypassVpnService.establishTunnel(localPort);
                        bypassVpnService.currentProfile = profile;
                        Backoff backoff = new Backoff();
                        // The watchdog thread gets the service, a fresh Backoff and the engine
                        // port.
                        bypassVpnService.watchdog = Threads.startThread("ciadpi-watchdog", new Watchdog(bypassVpnService, backoff, localPort));
                        bypassVpnService.updateNotification();
                        bypassVpnService.onProfileStarted(profile);
                        EventBus.post(new StartedEvent(profile.id, profile.name, strategy.label, false));
                        Log2.INSTANCE.info("started profile " + profile.name + " on port " + localPort);
                        File file3 = SharedState.statusDir;
                        if (file3 != null) {
                            try {
                                new File(file3, "starting").delete();
                            } catch (Throwable ignored) {
                            }
                        }
                        return;
                    } catch (Throwable th2) {
                        try {
                            Log2.INSTANCE.info("start failed: " + th2);
                            String str4 = profile.id;
                            String message = th2.getMessage();
                            if (message == null) {
                                message = th2.toString();
                            }
                            FailedEvent failedEvent = new FailedEvent(str4, message);
                            bypassVpnService.stopEngine(failedEvent, true);
                            File file4 = SharedState.statusDir;
                            if (file4 != null) {
                                try {
                                    new File(file4, "starting").delete();
                                } catch (Throwable ignored) {
                                }
                            }
                            return;
                        } catch (Throwable th3) {
                            File file5 = SharedState.statusDir;
                            if (file5 != null) {
                                try {
                                    new File(file5, "starting").delete();
                                } catch (Throwable ignored) {
                                }
                            }
                            throw th3;
                        }
                    }
                }
                case 3: {
                    BypassVpnService bypassVpnService2 = (BypassVpnService) this.first;
                    Boolean bool = (Boolean) this.second;
                    ServiceCompanion companion3 = BypassVpnService.companion;
                    // The tunnel is rebuilt only when the service is not stopping, an engine is
                    // running, and the new flag differs from networkFlag. objectsEqual decides
                    // whether two nulls count as equal.
                    if (!bypassVpnService2.stopping && bypassVpnService2.engine != null && !ComposeHelpers.objectsEqual(bypassVpnService2.networkFlag, bool)) {
                        try {
                            // TProxy is stopped first if it is running, and its errors are
                            // ignored.
                            if (TProxy.TProxyIsRunning()) {
                                TProxy.TProxyStopService();
                            }
                        } catch (Throwable ignored) {
                        }
                        // The old descriptor is captured before establishTunnel replaces it, so it
                        // can be closed once the new tunnel exists. The relay is stopped before
                        // the rebuild.
                        ParcelFileDescriptor parcelFileDescriptor = bypassVpnService2.tunnelDescriptor;
                        PacketRelay packetRelay = bypassVpnService2.packetRelay;
                        if (packetRelay != null) {
                            packetRelay.stop();
                        }
                        try {
                            bypassVpnService2.establishTunnel(bypassVpnService2.enginePort);
                        } catch (Throwable th4) {
                            try {
                                Log2.INSTANCE.info("tunnel rebuild failed: " + th4);
                                Profile currentProfile = bypassVpnService2.currentProfile;
                                String str5 = currentProfile != null ? currentProfile.id : null;
                                String message2 = th4.getMessage();
                                if (message2 == null) {
                                    message2 = th4.toString();
                                }
                                FailedEvent failedEvent2 = new FailedEvent(str5, message2);
                                bypassVpnService2.stopEngine(failedEvent2, true);
                            } catch (Throwable th5) {
                                // The old descriptor is closed on every path: here when the
                                // failure handling throws, and below otherwise.
                                if (parcelFileDescriptor != null) {
                                    try {
                                        parcelFileDescriptor.close();
                                    } catch (Throwable ignored) {
                                    }
                                }
                                throw th5;
                            }
                        }
                        if (parcelFileDescriptor != null) {
                            try {
                                parcelFileDescriptor.close();
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                    return;
                }
                case 4: {
                    WorkDispatcher workDispatcher = (WorkDispatcher) this.first;
                    WorkItem workItem = (WorkItem) this.second;
                    // The item and the dispatcher are wrapped in a DispatchTask and handed to the
                    // executor; nothing runs on this thread.
                    workDispatcher.executor.submit(new DispatchTask(workItem, workDispatcher));
                    return;
                }
                case 5: {
                    PacketRelay relay = (PacketRelay) this.first;
                    byte[] bArr = (byte[]) this.second;
                    int length2 = bArr.length;
                    // A negative offset means the buffer was not parsed as UDP. Such packets, and
                    // truncated ones, leave packet null and are written back unchanged.
                    int udpOffset = Packets.udpHeaderOffset(bArr, length2);
                    UdpPacket packet;
                    if (udpOffset >= 0) {
                        // The IP version is the high nibble of the first byte.
                        boolean ipv6 = (bArr[0] >>> 4 & 0xf) == 6;
                        // end is the smallest of the buffer length, the IP total length (for IPv6,
                        // the payload length at offset 4 plus the 40-byte fixed header; for IPv4,
                        // the total length at offset 2), and the UDP length at udpOffset+4 counted
                        // from udpOffset. Example: IPv4 with a 20-byte header, total length 60,
                        // UDP length 40, in a 64-byte buffer gives end 60, payloadStart 28 and a
                        // 32-byte payload.
                        int end = Math.min(Math.min(length2, ipv6 ? Packets.readUInt16(bArr, 4) + 40 : Packets.readUInt16(bArr, 2)),
                                Packets.readUInt16(bArr, udpOffset + 4) + udpOffset);
                        int payloadStart = udpOffset + 8;
                        // If end falls before the end of the 8-byte UDP header, the packet is
                        // treated as unparseable.
                        if (end >= payloadStart) {
                            // Addresses are taken from fixed IP header offsets: IPv6 source 8–24
                            // and destination 24–40, IPv4 source 12–16 and destination 16–20.
                            // Ports are the first two 16-bit fields of the UDP header.
                            byte[] source = ipv6 ? ByteArrays.copyRange(bArr, 8, 24) : ByteArrays.copyRange(bArr, 12, 16);
                            byte[] destination = ipv6 ? ByteArrays.copyRange(bArr, 24, 40) : ByteArrays.copyRange(bArr, 16, 20);
                            int sourcePort = Packets.readUInt16(bArr, udpOffset);
                            int destinationPort = Packets.readUInt16(bArr, udpOffset + 2);
                            byte[] payload = ByteArrays.copyRange(bArr, payloadStart, end);
                            packet = new UdpPacket(ipv6, source, destination, sourcePort, destinationPort, payload);
                        } else {
                            packet = null;
                        }
                    } else {
                        packet = null;
                    }
                    if (packet == null) {
                        try {
                            Os.write(relay.tunFd, bArr, 0, bArr.length);
                        } catch (ErrnoException ignored) {
                        }
                        return;
                    }
                    // Blocking is checked only when the relay has a block list, the payload parses
                    // as a DNS question, and the queried name normalises to non-null.
                    if (relay.blockList != null) {
                        ValuePair question = Files.parseDnsQuestion(packet.payload);
                        String queriedName = question != null ? (String) question.first : null;
                        if (queriedName != null) {
                            BlockListSet blockListSet = relay.blockList;
                            String host = HostNames.normalize(queriedName);
                            if (host != null) {
                                ArrayList lists = (ArrayList) blockListSet.lists;
                                boolean listed = false;
                                if (!lists.isEmpty()) {
                                    int size = lists.size();
                                    for (int i4 = 0; i4 < size; i4++) {
                                        if (((HostList) lists.get(i4)).contains(host)) {
                                            listed = true;
                                            break;
                                        }
                                    }
                                }
                                // A name is blocked when any list contains it and neither the
                                // user-allowed list nor the allowed list does.
                                if (listed && !((HostList) blockListSet.userAllowed).contains(host) && !((HostList) blockListSet.allowed).contains(host)) {
                                    byte[] query = packet.payload;
                                    ValuePair question2 = Files.parseDnsQuestion(query);
                                    byte[] response;
                                    if (question2 == null) {
                                        response = null;
                                    } else {
                                        // Blocked name: answer with an all-zero address record for A/AAAA, no answer otherwise
                                        int queryType = ((Number) question2.second).intValue();
                                        // The response starts as a copy of the query up to the end
                                        // of its question section, so the ID and the question are
                                        // echoed back and any records after the question are
                                        // dropped.
                                        int questionEnd = DnsParser.questionEnd(query);
                                        byte[] address;
                                        // DNS type 1 is A with a 4-byte address and 28 is AAAA
                                        // with a 16-byte address. Any other type gets a
                                        // header-only reply with no answer.
                                        if (queryType != 1) {
                                            if (queryType != 28) {
                                                address = null;
                                            } else {
                                                address = new byte[16];
                                            }
                                        } else {
                                            address = new byte[4];
                                        }
                                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                        byteArrayOutputStream.write(query, 0, questionEnd);
                                        response = byteArrayOutputStream.toByteArray();
                                        // Byte 2 sets QR and keeps only the query's RD bit,
                                        // clearing the opcode and the other flags. Byte 3 sets RA
                                        // with RCODE 0. QDCOUNT is 1, ANCOUNT is 1 or 0, and
                                        // NSCOUNT and ARCOUNT are zero, matching the dropped
                                        // trailing records.
                                        response[2] = (byte) (0x80 | query[2] & 1);
                                        response[3] = -128;
                                        response[4] = 0;
                                        response[5] = 1;
                                        response[6] = 0;
                                        response[7] = address == null ? (byte) 0 : (byte) 1;
                                        for (int i5 = 8; i5 < 12; i5++) {
                                            response[i5] = 0;
                                        }
                                        if (address != null) {
                                            ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
                                            byteArrayOutputStream2.write(response);
                                            // The answer's name is the compression pointer 0xC00C,
                                            // which points to the question name at offset 12. Then
                                            // come the type (one byte is enough for 1 and 28),
                                            // class IN, a TTL of 60 seconds, the RDLENGTH and the
                                            // zero address.
                                            byteArrayOutputStream2.write(new byte[]{-64, 12});
                                            byteArrayOutputStream2.write(new byte[]{0, (byte) queryType, 0, 1});
                                            byteArrayOutputStream2.write(new byte[]{0, 0, 0, 60});
                                            byteArrayOutputStream2.write(new byte[]{0, (byte) address.length});
                                            byteArrayOutputStream2.write(address);
                                            response = byteArrayOutputStream2.toByteArray();
                                        }
                                    }
                                    // response is null only when the second parse fails; the
                                    // packet then falls through to the cache and forward path.
                                    if (response != null) {
                                        byte[] reply = Packets.buildReply(packet, response);
                                        relay.writePacket(reply, reply.length);
                                        // After the synthetic reply is written back through the
                                        // relay, the blocked query is recorded.
                                        relay.blockedLog.record(packet, queriedName);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    DnsCache dnsCache = relay.dnsCache;
                    // The cache is looked up whenever one exists, but a hit is used only when
                    // cacheEnabled is set. Otherwise the original packet is written unchanged.
                    byte[] cached = dnsCache != null ? dnsCache.lookup(packet.payload) : null;
                    if (cached != null && relay.cacheEnabled) {
                        byte[] reply2 = Packets.buildReply(packet, cached);
                        relay.writePacket(reply2, reply2.length);
                    } else {
                        try {
                            Os.write(relay.tunFd, bArr, 0, bArr.length);
                        } catch (ErrnoException ignored) {
                        }
                    }
                    return;
                }
                case 6:
                    ((TypefaceTarget) this.first).applyTypeface((Typeface) this.second);
                    return;
                default: {
                    ListenerSlot listenerSlot = (ListenerSlot) this.first;
                    Listener listener = (Listener) this.second;
                    // A closed slot ignores the listener. Otherwise the listener is stored before
                    // attach runs, so attach already sees it in the slot.
                    if (!listenerSlot.closed) {
                        listenerSlot.listener = listener;
                        listener.attach(listenerSlot);
                    }
                    return;
                }
            }
        } catch (Throwable th) {
            // Lets checked exceptions, such as I/O errors from file writes or the server socket,
            // escape run(), which cannot declare them.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown as is. The RuntimeException
        // return type only lets callers write throw sneakyThrow(th); the method never returns.
        throw (T) thrown;
    }
}
