/*
 * Looks packs up by id and parses pack files from JSON. parsePackFile decodes the text and then
 * validates each pack in order: id, names, entry counts, country codes, host names and package
 * names. The first broken rule throws, and that error, like any other Throwable, comes back as a
 * Failure. A valid file returns its list of packs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;

public final class PackFileParser {

    public static Pack findPackById(String id) {
        Object next;
        // id.getClass() makes a null id fail with NullPointerException immediately.
        id.getClass();
        // Linear scan of Pack.ALL: the first pack whose id equals id is returned, and null if none
        // matches.
        Iterator it = Pack.ALL.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (ComposeHelpers.objectsEqual(((Pack) next).id, id)) {
                break;
            }
        }
        return (Pack) next;
    }

    // Parses and validates a pack file; returns the list of packs, or a Failure holding the error.
    public static Object parsePackFile(String text) {
        try {
            PackFile packFile;
            try {
                packFile = (PackFile) Pack.JSON.decodeFromString((KSerializer) PackFile.Companion.serializer(), text);
            } catch (SerializationException e) {
                throw new IllegalArgumentException("not a pack file: " + e.getMessage(), e);
            }
            int format = packFile.format;
            List packs = packFile.packs;
            if (format != 1) {
                throw new IllegalArgumentException("unsupported pack file format " + format);
            }
            int size = packs.size();
            // Accepts 1 to 100 packs; an empty list fails with the message "0 packs", and 101
            // packs fail with "101 packs".
            if (1 > size || size >= 101) {
                throw new IllegalArgumentException(packs.size() + " packs");
            }
            Set ids = new LinkedHashSet<>();
            for (Pack pack : (List<Pack>) packs) {
                String id = pack.id;
                List packages = pack.packages;
                List probes = pack.probes;
                List domains = pack.domains;
                // ids.add returns false for an id already seen, so a repeated id fails the same
                // check as a malformed one.
                if (!((Pattern) Pack.ID_PATTERN.pattern).matcher(id).matches() || !ids.add(id)) {
                    throw new IllegalArgumentException("bad or repeated pack id \"" + id + "\"");
                }
                // The default name and every localized name must be non-blank and at most 120
                // characters.
                ArrayList names = CollectionUtils.concat(CollectionsKt.listOf(pack.name), pack.localizedNames.values());
                int namesSize = names.size();
                for (int i = 0; i < namesSize; i++) {
                    String name = (String) names.get(i);
                    if (StringUtils.isBlank(name) || name.length() > 120) {
                        throw new IllegalArgumentException(id + ": bad name");
                    }
                }
                if (domains.isEmpty() || probes.isEmpty()) {
                    throw new IllegalArgumentException("pack \"" + id + "\": no domains or no probes");
                }
                // Caps per pack: 200 domains, 20 probes and 20 packages; an empty package list is
                // allowed.
                if (domains.size() > 200 || probes.size() > 20 || packages.size() > 20) {
                    throw new IllegalArgumentException(id + ": too many entries");
                }
                for (Object country : pack.countries) {
                    String code = (String) country;
                    if (!((Pattern) Pack.COUNTRY_PATTERN.pattern).matcher(code).matches()) {
                        throw new IllegalArgumentException(id + ": \"" + code + "\" is not a country code");
                    }
                }
                // Domains and probes are checked together against the host-name pattern.
                ArrayList hosts = CollectionUtils.concat(domains, probes);
                int hostsSize = hosts.size();
                for (int i = 0; i < hostsSize; i++) {
                    String host = (String) hosts.get(i);
                    if (!((Pattern) Pack.HOST_PATTERN.pattern).matcher(host).matches()) {
                        throw new IllegalArgumentException("pack \"" + id + "\": \"" + host + "\" is not a host name");
                    }
                }
                for (Object entry : packages) {
                    String packageName = (String) entry;
                    if (!((Pattern) Pack.PACKAGE_PATTERN.pattern).matcher(packageName).matches()) {
                        throw new IllegalArgumentException("pack \"" + id + "\": \"" + packageName + "\" is not a package name");
                    }
                }
            }
            return packs;
        } catch (Throwable e) {
            return new Failure(e);
        }
    }

    /**
     * Returns the serializer of a single Pack, not of the PackFile wrapper that parsePackFile
     * decodes.
     */
    public final KSerializer serializer() {
        return Pack.Companion.serializer();
    }
}
