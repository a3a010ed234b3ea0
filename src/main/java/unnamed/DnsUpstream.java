package unnamed;

/** Where the relay's DNS queries go: a query in, the answer out (with the query's id), or null. */
public interface DnsUpstream {
    byte[] resolve(byte[] query);
}
