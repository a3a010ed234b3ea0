/*
 * Reads a whole file into memory as UTF-8 lines; bytes that are not valid UTF-8 end in an
 * IOException.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

public final class TextFiles {
    private TextFiles() {
    }

    public static List<String> readLines(File file) throws IOException {
        return Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
    }
}
