package unnamed;

/**
 * A block or allow list packed for lookup: the names sorted, one per line in {@code bytes} (ISO-8859-1),
 * and {@code names} the offset where each name begins. A host is contained when it or one of its
 * parent domains is listed.
 */
public final class HostList {
    public final byte[] bytes;
    public final int[] names;

    public HostList(byte[] bytes, int[] names) {
        this.bytes = bytes;
        this.names = names;
    }

    public final boolean contains(String host) {
        String name = host;
        while (!find(name.getBytes(TextCharsets.NAMES))) {
            int dot = name.indexOf('.');
            if (dot < 0) return false;
            name = name.substring(dot + 1);
        }
        return true;
    }

    private boolean find(byte[] key) {
        int lo = 0;
        int hi = names.length - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int c = compare(names[mid], key);
            if (c == 0) return true;
            if (c < 0) lo = mid + 1;
            else hi = mid - 1;
        }
        return false;
    }

    // the name at start, which ends at a newline or the end of bytes, against key
    private int compare(int start, byte[] key) {
        for (int i = 0; ; i++) {
            int p = start + i;
            boolean nameEnd = p >= bytes.length || bytes[p] == '\n';
            if (i == key.length) return nameEnd ? 0 : 1;
            if (nameEnd) return -1;
            int d = (bytes[p] & 0xff) - (key[i] & 0xff);
            if (d != 0) return d;
        }
    }
}
