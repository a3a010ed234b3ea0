/*
 * Accepts only files whose name ends in .meta, compared case-sensitively; directories with such
 * names pass as well.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class MetaFileFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        String string = file.getName();
        string.getClass();
        return string.endsWith(".meta");
    }
}
