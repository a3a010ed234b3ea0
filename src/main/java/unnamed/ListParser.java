/*
 * Turns a block list's text into names to block and names to allow, line by line, keeping only
 * words shaped like host names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public final class ListParser {
    /**
     * A leading word of digits and dots, or hex digits with a colon, counts as a hosts-file
     * address and is skipped, but only when more words follow it.
     */
    private static final Pattern ADDRESS = Pattern.compile("[0-9.]+|[0-9a-f]*:[0-9a-f:.]*");
    private static final Pattern HOST = Pattern.compile("([a-z0-9_]([a-z0-9_-]*[a-z0-9_])?\\.)+[a-z][a-z0-9-]*");

    private ListParser() {
    }

    /**
     * Reads a hosts file ("0.0.0.0 name ..."), a plain list of names, or adblock-style rules
     * ("||name^"; "@@||name^" allows the name). "#" and "!" start comments; other rules are skipped.
     */
    public static ParsedList parse(String text) {
        ArrayList<String> domains = new ArrayList<>();
        ArrayList<String> allowed = new ArrayList<>();
        for (String raw : text.split("\n")) {
            String line = raw.split("\\s#", 2)[0].trim().toLowerCase(Locale.ROOT);
            if (line.isEmpty() || line.startsWith("#") || line.startsWith("!")) continue;
            List<String> into = domains;
            if (line.startsWith("@@")) {
                into = allowed;
                line = line.substring(2);
            }
            String[] words = line.split("\\s+");
            for (int i = words.length > 1 && ADDRESS.matcher(words[0]).matches() ? 1 : 0; i < words.length; i++) {
                String name = words[i];
                // "||ads.example^" becomes "ads.example". A rule with options after the caret,
                // such as "$third-party", fails HOST and is skipped.
                if (name.startsWith("||") && name.endsWith("^")) name = name.substring(2, name.length() - 1);
                if (name.endsWith(".")) name = name.substring(0, name.length() - 1);
                if (HOST.matcher(name).matches()) into.add(name);
            }
        }
        return new ParsedList(domains, allowed);
    }
}
