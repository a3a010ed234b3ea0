package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's log: the lines the screens show, kept in {@code entries} and written to log.txt in the
 * files folder, so that the next run can take them over with its crash report.
 */
public final class Log2 {
    public static final Log2 instance = new Log2();
    public static final Log2 INSTANCE = instance;
    static final int MAX_LINES = 500;

    public final StateCell entries = new StateCell(Collections.emptyList());

    private Log2() {
    }

    public synchronized void append(String line) {
        List<String> lines = new ArrayList<>((List<String>) entries.getValue());
        lines.add(line);
        if (lines.size() > MAX_LINES) lines = new ArrayList<>(lines.subList(lines.size() - MAX_LINES, lines.size()));
        entries.setValue(Collections.unmodifiableList(lines));
        save(lines);
    }

    public void info(String line) {
        append(line);
    }

    public void log(String line) {
        append(line);
    }

    public synchronized void clear() {
        entries.setValue(Collections.emptyList());
        save(Collections.emptyList());
    }

    /** The lines of a log file, or none when it can't be read. */
    public List<String> readLines(File file) {
        try {
            return file.exists() ? TextFiles.readLines(file) : Collections.emptyList();
        } catch (IOException e) {
            return Collections.emptyList();
        }
    }

    private static void save(List<String> lines) {
        File dir = CrashReporter.filesDir;
        if (dir == null) return;
        try {
            Files.write(new File(dir, "log.txt").toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException ignored) {
        }
    }
}
