/*
 * Filename filter that accepts a name only when the whole name matches the pattern, not just part
 * of it; the folder argument is ignored.
 */
package app.telemetry;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public final class PatternFileFilter implements FilenameFilter {

    public final Pattern pattern;

    public PatternFileFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    public final boolean accept(File folder, String filename) {
        return this.pattern.matcher(filename).matches();
    }
}
