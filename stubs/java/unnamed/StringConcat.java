package unnamed;

/** Stand-in: Kotlin's string-template concatenation. */
public final class StringConcat {
    public static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) sb.append(part);
        return sb.toString();
    }
}
