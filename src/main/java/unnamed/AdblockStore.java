/*
 * Keeps blocklist data on disk and in observable state. init creates the cache directory and
 * reloads the cached catalog and the per-list metadata. refreshCatalog and downloadBlockList fetch
 * over HTTP and rewrite cache files atomically. collectNames turns a set of list ids into a
 * BlockListSet of packed host lists. Each list id maps to a hashed file stem with .names, .allow
 * and .meta files beside it, and _listStates holds an id-to-CacheMeta entry for lists that have
 * such files. init must run first, since cacheFile and refreshCatalog need cacheDir.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class AdblockStore {
    /**
     * Shared instance; downloadBlockList locks on it while replacing the list-state map, and the
     * synchronized init takes the same lock, so the two never interleave.
     */
    public static final AdblockStore INSTANCE = new AdblockStore();

    // directory holding the downloaded lists and the cached catalog
    public static File cacheDir;

    /**
     * Replaced by init on its first call and read again by each refreshCatalog.
     */
    public static String catalogUrl = "https://catalog.example/blocklists/catalog.json";

    /**
     * Holds the parsed catalog entries; it starts empty, and an empty catalog makes findEntry
     * download one.
     */
    public static final StateCell _catalog = new StateCell(EmptyValues.INSTANCE);
    public static final StateFlow catalog = FlowKt.asStateFlow(_catalog);

    /**
     * Milliseconds of the last catalog write: the cached file's modification time after init, or
     * the clock after a successful refresh, and 0 when no cached catalog exists; volatile so a
     * write on one thread is seen by readers on others.
     */
    public static volatile long lastCatalogUpdate = 0;

    /**
     * Maps list id to CacheMeta; collectNames downloads only the ids missing from this map.
     */
    public static final StateCell _listStates = new StateCell(Collections.emptyMap());
    public static final StateFlow listStates = FlowKt.asStateFlow(_listStates);

    public final synchronized void init(File filesDir, String newCatalogUrl) {
        // Only the first call has any effect; later calls keep the first directory and catalog
        // URL.
        if (cacheDir != null) return;
        File dir = new File(filesDir, "blocklists");
        dir.mkdirs();
        cacheDir = dir;
        catalogUrl = newCatalogUrl;

        File cachedCat = new File(dir, "catalog.json");
        try {
            // A missing or unparsable cached catalog is ignored, so the catalog keeps its current
            // value, which is empty at startup.
            _catalog.updateState(null, CatalogParser.parse(Files.readText(cachedCat)));
        } catch (Throwable ignored) {
        }
        lastCatalogUpdate = cachedCat.exists() ? cachedCat.lastModified() : 0L;

        // each ".meta" file holds "<count> <updated> <id>" of a list downloaded earlier
        File[] metaFiles = dir.listFiles(new MetaFileFilter());
        // listFiles returns null when the directory cannot be listed; that case is treated as no
        // downloaded lists.
        if (metaFiles == null) metaFiles = new File[0];
        ArrayList metaList = new ArrayList<>();
        for (File meta : metaFiles) {
            Object parts;
            try {
                parts = StringUtils.split(StringUtils.trim(Files.readText(meta)).toString(),
                        new char[]{' '}, 2);
            } catch (Throwable th) {
                parts = new FailureResult(th);
            }
            // Meta files that cannot be read are skipped.
            if (parts instanceof FailureResult) parts = null;
            List partList = (List) parts;
            Pair pair = null;
            // Fewer than three parts drops the file; a count or time that fails to parse becomes
            // 0, so parts "x", "17", "ads" give id "ads" with count 0 and updated 17.
            if (partList != null && partList.size() >= 3) {
                Object name = partList.get(2);
                Long updated = StringsKt.toLongOrNull((String) partList.get(1));
                Integer count = StringsKt.toIntOrNull((String) partList.get(0));
                pair = new Pair(name, new CacheMeta(count != null ? count.intValue() : 0,
                        updated != null ? updated.longValue() : 0L));
            }
            if (pair != null) metaList.add(pair);
        }
        // Replaces the whole state map; Kotlin toMap keeps the last pair when an id repeats.
        _listStates.updateState(null, MapsKt.toMap(metaList));
    }

    // cache files are named after the first 24 hex digits of the SHA-256 of the list id
    private static String cacheFileName(String id) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] bytes = id.getBytes(TextCharsets.UTF_8);
        bytes.getClass();
        byte[] digestBytes = digest.digest(bytes);
        digestBytes.getClass();
        StringBuilder hex = new StringBuilder();
        // Each of the 32 digest bytes becomes two lowercase hex digits, so a byte of -1 prints as
        // "ff"; keeping 24 of the 64 characters uses the first 12 bytes.
        for (byte b : digestBytes) {
            hex.append(String.format("%02x", b));
        }
        return StringUtils.take(hex.toString(), 24);
    }

    public static File cacheFile(String id) throws IOException, NoSuchAlgorithmException {
        File dir = cacheDir;
        // Without init, cacheDir is null and Preconditions.illegalState is called with the message
        // instead.
        if (dir != null) return new File(dir, cacheFileName(id));
        Preconditions.illegalState("AdblockStore.init was not called");
        return null;
    }

    public static BlockListEntry findEntry(String id) {
        id.getClass();
        // An empty catalog is downloaded first, synchronously, unless the id starts with "url:";
        // if that download fails, resolve runs against the still-empty list.
        if (((List) _catalog.getValue()).isEmpty() && !id.startsWith("url:")) refreshCatalog();
        BlockListEntryCompanion companion = BlockListEntry.Companion;
        List entries = (List) _catalog.getValue();
        return companion.resolve(id, entries);
    }

    /**
     * Returns the parsed entry list on success or a FailureResult wrapping the throwable; no
     * exception escapes, and failures are logged.
     */
    public static Serializable refreshCatalog() {
        Serializable b2;
        try {
            String text = download(catalogUrl);
            ArrayList entries = CatalogParser.parse(text);
            File dir = cacheDir;
            // cacheDir is checked only after the download and parse succeed; the file is written
            // before the time and in-memory catalog change, so a failed write keeps the old
            // catalog and lastCatalogUpdate.
            if (dir == null) throw new IllegalStateException("AdblockStore.init was not called");
            String jsonBytes = text;
            byte[] bytes = jsonBytes.getBytes(TextCharsets.UTF_8);
            bytes.getClass();
            writeAtomically(new File(dir, "catalog.json"), bytes);
            lastCatalogUpdate = System.currentTimeMillis();
            _catalog.updateState(null, entries);
            b2 = entries;
        } catch (Throwable th) {
            b2 = new FailureResult(th);
        }
        if (ResultUtils.exceptionOrNull(b2) != null) Log2.INSTANCE.log(
                "block list catalog: download failed: " + ResultUtils.exceptionOrNull(b2));
        return b2;
    }

    // writes to a temporary file first and then renames it over the target
    public static void writeAtomically(File dst, byte[] data) throws IOException {
        // The temporary file sits next to dst, for example catalog.json.tmp, so the rename stays
        // within one directory.
        File tmp = new File(dst.getPath() + ".tmp");
        FileOutputStream fos = new FileOutputStream(tmp);
        try {
            fos.write(data);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Closeables.closeFinally(fos, th);
            }
        }
        fos.close();
        if (tmp.renameTo(dst)) return;
        // A failed rename goes to Preconditions.fail with the target's file name and message.
        Preconditions.fail(dst.getName(), "could not write ");
    }

    /**
     * Builds the blocking set: one HostList for each known list id, one merged allow list from
     * those lists' .allow files, and the user's patterns packed as userAllowed. Ids that resolve
     * to no entry are skipped without a log; lists whose .names file cannot be read are logged and
     * left out.
     */
    public final BlockListSet collectNames(List<String> blockListIds, List<String> dnsNetPatterns)
            throws IOException, NoSuchAlgorithmException {
        blockListIds.getClass();
        dnsNetPatterns.getClass();
        ArrayList<HostList> blocks = new ArrayList<>();
        ArrayList<String> domains = new ArrayList<>();
        for (String id : (List<String>) CollectionUtils.distinct(blockListIds)) {
            BlockListEntry entry = findEntry(id);
            if (entry == null) continue;
            // A failed download adds no state entry, so a later call tries that list again.
            if (!((Map) _listStates.getValue()).containsKey(id)) downloadBlockList(entry);
            File file = cacheFile(id);
            Object names;
            try {
                names = Buffers.unpack(Files.readBytes(new File(
                        file.getPath() + ".names")));
            } catch (Throwable th) {
                names = new FailureResult(th);
            }
            if (names instanceof FailureResult) names = null;
            HostList namesData = (HostList) names;
            if (namesData == null) {
                Log2.INSTANCE.log("block list " + entry.name + ": not available, left out");
            } else {
                blocks.add(namesData);
                Object allow;
                try {
                    allow = Buffers.unpack(Files.readBytes(new File(
                            file.getPath() + ".allow")));
                } catch (Throwable th) {
                    allow = new FailureResult(th);
                }
                if (allow instanceof FailureResult) allow = null;
                HostList allowData = (HostList) allow;
                // The allow file is read only for lists whose .names loaded, and used only when it
                // holds at least one name; its bytes are decoded, split into lines, and empty
                // lines dropped.
                if (allowData != null && allowData.names.length > 0) {
                    Iterable lines = StringUtils.lines(new String(allowData.bytes, TextCharsets.NAMES));
                    ArrayList<String> nonEmpty = new ArrayList<>();
                    for (Object line : lines) {
                        if (((String) line).length() > 0) {
                            nonEmpty.add((String) line);
                        }
                    }
                    ListUtils.addAllInto(nonEmpty, domains);
                }
            }
        }
        // domains is a plain list, so a name allowed by two lists appears in it twice before
        // packing.
        HostList allowList = Buffers.pack(domains);
        BlockListSet set = new BlockListSet();
        set.lists = blocks;
        set.allowed = allowList;
        set.userAllowed = Buffers.pack(dnsNetPatterns);
        return set;
    }

    // fetches the body as text and refuses anything larger than 40 MB
    public static String download(String maybeUrl) throws IOException, URISyntaxException {
        // The cast needs an HTTP or HTTPS connection; any other scheme fails with
        // ClassCastException, which both callers turn into a FailureResult.
        URLConnection uc = new URI(maybeUrl).toURL().openConnection();
        uc.getClass();
        HttpURLConnection conn = (HttpURLConnection) uc;
        try {
            conn.setConnectTimeout(30 * 1000);
            conn.setReadTimeout(30 * 1000);
            conn.setInstanceFollowRedirects(true);
            conn.setRequestProperty("user-agent", "DPIMech");
            // Any status other than 200 is an error, including other 2xx codes.
            if (conn.getResponseCode() != 200) {
                throw new IllegalStateException(
                        "HTTP " + conn.getResponseCode());
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            InputStream body = conn.getInputStream();
            try {
                byte[] buf = new byte[65536];
                while (true) {
                    int count = body.read(buf, 0, 65536);
                    if (count < 0) {
                        break;
                    }
                    bos.write(buf, 0, count);
                    // The limit is checked after each chunk, so the buffer can reach 41,943,040
                    // plus 65,536 bytes before the exception.
                    if (bos.size() > 40 * 1024 * 1024) {
                        throw new IllegalStateException("list larger than 40 MB");
                    }
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    Closeables.closeFinally(body, th);
                    throw th2;
                }
            }
            body.close();
            // The body is decoded as UTF-8 whatever charset the response declares.
            return bos.toString(TextCharsets.UTF_8.name());
        } finally {
            // The connection is disconnected on every path, including errors.
            conn.disconnect();
        }
    }

    /**
     * Returns the new CacheMeta or a FailureResult; errors are logged rather than thrown, and a
     * failure leaves _listStates unchanged.
     */
    public final Object downloadBlockList(BlockListEntry entry) {
        Object b2;
        entry.getClass();
        try {
            ParsedList parsed = ListParser.parse(download(entry.url));
            List domains = parsed.domains;
            List allowDomains = parsed.allowed;
            // A list with no domains is treated as an error, so none of its files are written.
            if (domains.isEmpty()) {
                throw new IllegalStateException(
                        "no domains in " + entry.name);
            }
            HostList packed = Buffers.pack(domains);
            HostList packedAllow = Buffers.pack(allowDomains);
            File file = cacheFile(entry.id);
            // The .meta file is written last, and init rebuilds state only from .meta files, so a
            // failure before it leaves no entry for the next start.
            writeAtomically(new File(file.getPath() + ".names"), packed.bytes);
            writeAtomically(new File(file.getPath() + ".allow"), packedAllow.bytes);
            int count = packed.names.length;
            long updated = System.currentTimeMillis();
            CacheMeta meta = new CacheMeta(count, updated);
            // Format that init reads back; for example, count 1200 for id "ads" gives "1200
            // <millis> ads".
            String str = count + " " + updated + " " + entry.id;
            byte[] bytes = str.getBytes(TextCharsets.UTF_8);
            bytes.getClass();
            writeAtomically(new File(file.getPath() + ".meta"), bytes);
            // Read, copy and replace happen under the instance lock, so two downloads finishing
            // together do not drop each other's entry.
            synchronized (this) {
                Map current = (Map) _listStates.getValue();
                String id = entry.id;
                Map updatedStates;
                // An empty map becomes a singleton map; otherwise an insertion-ordered copy adds
                // the id or replaces its existing meta.
                if (current.isEmpty()) {
                    updatedStates = Collections.singletonMap(id, meta);
                } else {
                    LinkedHashMap copy = new LinkedHashMap<>(current);
                    copy.put(id, meta);
                    updatedStates = copy;
                }
                _listStates.updateState(null, updatedStates);
            }
            b2 = meta;
            Log2.INSTANCE.log("block list " + entry.name + ": " + count + " names");
        } catch (Throwable th) {
            b2 = new FailureResult(th);
        }
        if (ResultUtils.exceptionOrNull(b2) != null) Log2.INSTANCE.log(
                "block list " + entry.name + ": download failed: " + ResultUtils.exceptionOrNull(b2));
        return b2;
    }
}
