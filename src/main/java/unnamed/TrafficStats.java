/*
 * Holds one immutable snapshot of traffic totals, per-direction lists, DNS, QUIC and ad-block
 * counters and settings, ping state and the latest sample, with value-based equals, hashCode and
 * toString. A first snapshot comes from the five-argument constructor, which zeroes every counter,
 * starts both lists as ListConstants.EMPTY and leaves ping null. Later snapshots come from
 * copy$default, which picks each field from either the passed value or the source according to
 * mask bits. since and the three feature flags are carried over by copy$default in every case, so
 * they stay fixed across a chain of copies.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class TrafficStats {

    /**
     * Only the five-argument constructor sets this (bit 1 of its mask forces 0); copy$default
     * always reuses the source's value.
     */
    public final long since;

    public final long downTotal;

    public final long upTotal;

    /**
     * Starts as ListConstants.EMPTY; copy$default rejects a null result and hashCode calls
     * hashCode on it, so it must not be null.
     */
    public final List down;

    public final List up;

    public final long dnsQueries;

    public final long dnsEncrypted;

    public final long quicBlocked;

    public final int restarts;

    public final boolean encryptedDns;

    public final boolean blockQuic;

    public final boolean adblock;

    public final long adsBlocked;

    /**
     * May be null: the five-argument constructor leaves it null, hashCode counts null as 0 and
     * equals compares it through KotlinChecks.areEqual.
     */
    public final PingStatus ping;

    public final boolean pinging;

    public final long lastDown;

    public final long lastUp;

    public final long lastAt;

    /**
     * Stores every argument as given without checks, so non-null lists are only enforced when
     * building through copy$default.
     */
    public TrafficStats(
        long since,
        long downTotal,
        long upTotal,
        List down,
        List up,
        long dnsQueries,
        long dnsEncrypted,
        long quicBlocked,
        int restarts,
        boolean encryptedDns,
        boolean blockQuic,
        boolean adblock,
        long adsBlocked,
        PingStatus ping,
        boolean pinging,
        long lastDown,
        long lastUp,
        long lastAt
    ) {
        this.since = since;
        this.downTotal = downTotal;
        this.upTotal = upTotal;
        this.down = down;
        this.up = up;
        this.dnsQueries = dnsQueries;
        this.dnsEncrypted = dnsEncrypted;
        this.quicBlocked = quicBlocked;
        this.restarts = restarts;
        this.encryptedDns = encryptedDns;
        this.blockQuic = blockQuic;
        this.adblock = adblock;
        this.adsBlocked = adsBlocked;
        this.ping = ping;
        this.pinging = pinging;
        this.lastDown = lastDown;
        this.lastUp = lastUp;
        this.lastAt = lastAt;
    }

    // Each set bit in mask keeps the source's value for that field; since and the feature flags are always kept.
    public static TrafficStats copy$default(
        TrafficStats source,
        long downTotal,
        long upTotal,
        List down,
        List up,
        long dnsQueries,
        long dnsEncrypted,
        long quicBlocked,
        int restarts,
        long adsBlocked,
        PingStatus ping,
        boolean pinging,
        long lastDown,
        long lastUp,
        long lastAt,
        int mask
    ) {
        // The mask bits 1, 512, 1024 and 2048 have no effect here because these four fields are
        // never replaced. For example, mask 6 (2 | 4) keeps the source's downTotal and upTotal and
        // takes every other replaceable field from the arguments.
        long newSince = source.since;
        long newDownTotal = (mask & 2) != 0 ? source.downTotal : downTotal;
        long newUpTotal = (mask & 4) != 0 ? source.upTotal : upTotal;
        List newDown = (mask & 8) != 0 ? source.down : down;
        List newUp = (mask & 16) != 0 ? source.up : up;
        long newDnsQueries = (mask & 32) != 0 ? source.dnsQueries : dnsQueries;
        long newDnsEncrypted = (mask & 64) != 0 ? source.dnsEncrypted : dnsEncrypted;
        long newQuicBlocked = (mask & 128) != 0 ? source.quicBlocked : quicBlocked;
        int newRestarts = (mask & 256) != 0 ? source.restarts : restarts;
        boolean newEncryptedDns = source.encryptedDns;
        boolean newBlockQuic = source.blockQuic;
        boolean newAdblock = source.adblock;
        long newAdsBlocked = (mask & 4096) != 0 ? source.adsBlocked : adsBlocked;
        PingStatus newPing = (mask & 8192) != 0 ? source.ping : ping;
        boolean newPinging = (mask & 16384) != 0 ? source.pinging : pinging;
        long newLastDown = (mask & 32768) != 0 ? source.lastDown : lastDown;
        long newLastUp = (mask & 65536) != 0 ? source.lastUp : lastUp;
        long newLastAt = (mask & 131072) != 0 ? source.lastAt : lastAt;
        Objects.requireNonNull(source);
        // The null checks run on the resolved values, so a null list argument passes when its bit
        // (8 or 16) selects the source's list instead.
        Objects.requireNonNull(newDown);
        Objects.requireNonNull(newUp);
        return new TrafficStats(
            newSince,
            newDownTotal,
            newUpTotal,
            newDown,
            newUp,
            newDnsQueries,
            newDnsEncrypted,
            newQuicBlocked,
            newRestarts,
            newEncryptedDns,
            newBlockQuic,
            newAdblock,
            newAdsBlocked,
            newPing,
            newPinging,
            newLastDown,
            newLastUp,
            newLastAt
        );
    }

    // Bits set in mask fall back to the defaults (0 / false) instead of the given values.
    public TrafficStats(
        long since,
        boolean encryptedDns,
        boolean blockQuic,
        boolean adblock,
        int mask
    ) {
        // For example, mask 1 | 512 gives since 0 and encryptedDns false whatever was passed,
        // while blockQuic and adblock keep their arguments.
        this(
            (mask & 1) != 0 ? 0L : since,
            0L,
            0L,
            ListConstants.EMPTY,
            ListConstants.EMPTY,
            0L,
            0L,
            0L,
            0,
            (mask & 512) != 0 ? false : encryptedDns,
            (mask & 1024) != 0 ? false : blockQuic,
            (mask & 2048) != 0 ? false : adblock,
            0L,
            null,
            false,
            0L,
            0L,
            0L
        );
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; down, up and ping use their own toString, and a
        // null ping prints as null.
        return "TrafficStats(since=" + this.since + ", downTotal=" + this.downTotal + ", upTotal=" + this.upTotal + ", down=" + this.down + ", up=" + this.up + ", dnsQueries=" + this.dnsQueries + ", dnsEncrypted=" + this.dnsEncrypted + ", quicBlocked=" + this.quicBlocked + ", restarts=" + this.restarts + ", encryptedDns=" + this.encryptedDns + ", blockQuic=" + this.blockQuic + ", adblock=" + this.adblock + ", adsBlocked=" + this.adsBlocked + ", ping=" + this.ping + ", pinging=" + this.pinging + ", lastDown=" + this.lastDown + ", lastUp=" + this.lastUp + ", lastAt=" + this.lastAt + ')';
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, over the same fields equals
        // compares, so equal snapshots get equal hashes.
        int totals = Hashing.addLong(Hashing.addLong(Long.hashCode(this.since) * 31, 31, this.downTotal), 31, this.upTotal);
        int withDown = (this.down.hashCode() + totals) * 31;
        int counters = Hashing.addLong(Hashing.addLong(Hashing.addLong((this.up.hashCode() + withDown) * 31, 31, this.dnsQueries), 31, this.dnsEncrypted), 31, this.quicBlocked);
        int flags = Hashing.addLong(BooleanHashing.addBoolean(BooleanHashing.addBoolean(BooleanHashing.addBoolean(Hashing.addInt(this.restarts, counters, 31), 31, this.encryptedDns), 31, this.blockQuic), 31, this.adblock), 31, this.adsBlocked);
        PingStatus ping = this.ping;
        // A null ping adds 0 before the remaining fields are folded in.
        int rest = Hashing.addLong(Hashing.addLong(BooleanHashing.addBoolean((flags + (ping == null ? 0 : ping.hashCode())) * 31, 31, this.pinging), 31, this.lastDown), 31, this.lastUp);
        return Long.hashCode(this.lastAt) + rest;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrafficStats)) return false;
        TrafficStats that = (TrafficStats) other;
        // All 18 fields must match: primitives by ==, and down, up and ping through
        // KotlinChecks.areEqual, so a null ping equals only another null ping.
        return this.since == that.since &&
                this.downTotal == that.downTotal &&
                this.upTotal == that.upTotal &&
                KotlinChecks.areEqual(this.down, that.down) &&
                KotlinChecks.areEqual(this.up, that.up) &&
                this.dnsQueries == that.dnsQueries &&
                this.dnsEncrypted == that.dnsEncrypted &&
                this.quicBlocked == that.quicBlocked &&
                this.restarts == that.restarts &&
                this.encryptedDns == that.encryptedDns &&
                this.blockQuic == that.blockQuic &&
                this.adblock == that.adblock &&
                this.adsBlocked == that.adsBlocked &&
                KotlinChecks.areEqual(this.ping, that.ping) &&
                this.pinging == that.pinging &&
                this.lastDown == that.lastDown &&
                this.lastUp == that.lastUp &&
                this.lastAt == that.lastAt;
    }
}
