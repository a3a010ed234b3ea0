package unnamed;

/** A DNS upstream whose answers come from resolveDns (PolymorphicHolder kind 15: the system resolver). */
public interface DnsQueryHandler extends DnsUpstream {
    byte[] resolveDns(byte[] query);

    @Override
    default byte[] resolve(byte[] query) {
        return resolveDns(query);
    }
}
