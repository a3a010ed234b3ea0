// Stand-in for Kotlin's string concatenation: a StringBuilder with the parts appended.
package unnamed;

public final class Strings {
    public static StringBuilder builder(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) sb.append(part);
        return sb;
    }
}
