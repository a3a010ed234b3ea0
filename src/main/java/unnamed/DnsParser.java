package unnamed;

/** Reads a DNS message's first question. */
public final class DnsParser {
    private DnsParser() {
    }

    /** The offset just past the first question (name, type, class), or -1 when the message is cut short. */
    public static int questionEnd(byte[] message) {
        int i = 12;
        while (i < message.length) {
            int label = message[i] & 0xff;
            if (label == 0) return i + 5 <= message.length ? i + 5 : -1;
            // a compression pointer ends the name
            if ((label & 0xc0) == 0xc0) return i + 6 <= message.length ? i + 6 : -1;
            i += label + 1;
        }
        return -1;
    }

    /** The first question's name (dotted, without the root) and type, or null. */
    public static ValuePair question(byte[] message) {
        if (message.length < 17 || SharedUtils.questionCount(message) == 0) return null;
        int end = questionEnd(message);
        if (end < 0) return null;
        StringBuilder name = new StringBuilder();
        for (int i = 12; (message[i] & 0xff) != 0 && (message[i] & 0xc0) != 0xc0; i += (message[i] & 0xff) + 1) {
            if (name.length() > 0) name.append('.');
            name.append(new String(message, i + 1, message[i] & 0xff, TextCharsets.NAMES));
        }
        return new ValuePair(name.toString(), Packets.readUInt16(message, end - 4));
    }
}
