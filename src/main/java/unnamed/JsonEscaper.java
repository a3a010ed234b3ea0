/*
 * Writes strings as JSON string literals. ESCAPE_TABLE maps each character code below 93 that
 * needs escaping to its escape sequence. printQuoted copies the text between such characters
 * unchanged and appends the sequence in place of each one.
 */
package unnamed;

public abstract class JsonEscaper {
    public static final String[] ESCAPE_TABLE;
    public static final byte[] ESCAPE_FLAGS;

    static {
        String[] strArr = new String[93];
        // Control characters 0 to 31 first get a u-prefixed four-digit hex escape. For 31, the
        // digits come from 31 >> 12, 31 >> 8, 31 >> 4 and 31, giving 001f. The short forms below
        // then overwrite tab, backspace, newline, carriage return and form feed.
        for (int i = 0; i < 32; i++) {
            strArr[i] = "\\u" + hexDigit(i >> 12) + hexDigit(i >> 8) + hexDigit(i >> 4) + hexDigit(i);
        }
        strArr[34] = "\\\"";
        strArr[92] = "\\\\";
        strArr[9] = "\\t";
        strArr[8] = "\\b";
        strArr[10] = "\\n";
        strArr[13] = "\\r";
        strArr[12] = "\\f";
        ESCAPE_TABLE = strArr;

        byte[] bArr = new byte[93];
        for (int i2 = 0; i2 < 32; i2++) {
            bArr[i2] = 1;
        }
        bArr[34] = 34;
        bArr[92] = 92;
        bArr[9] = 116;
        bArr[8] = 98;
        bArr[10] = 110;
        bArr[13] = 114;
        bArr[12] = 102;
        ESCAPE_FLAGS = bArr;
    }

    /**
     * Maps the low four bits to a lowercase hex digit. For example, 10 gives 10 + 87 = 97, the
     * code of a.
     */
    public static final char hexDigit(int i) {
        int i2 = i & 15;
        return (char) (i2 < 10 ? i2 + 48 : i2 + 87);
    }

    public static final void printQuoted(StringBuilder sb, String string) {
        string.getClass();
        sb.append('\"');
        int length = string.length();
        int i = 0;
        for (int i2 = 0; i2 < length; i2++) {
            char charAt = string.charAt(i2);
            String[] strArr = ESCAPE_TABLE;
            // Characters at or above the table length, including all non-ASCII text, are copied
            // unchanged.
            if (charAt < strArr.length && strArr[charAt] != null) {
                sb.append(string, i, i2);
                sb.append(strArr[charAt]);
                i = i2 + 1;
            }
        }
        if (i != 0) {
            sb.append(string, i, string.length());
        } else {
            sb.append(string);
        }
        sb.append('\"');
    }
}
