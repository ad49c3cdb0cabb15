package maps;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Writes the content of a downloaded map zip into the world folder of the game (worldPath ends in
 * "/"), whose folders and empty files the extract pass of DetailMapsActivityNew made before. The
 * third constructor argument (the caller passes 0) is not used.
 */
public class MapPostProcessor {
    public final String zipPath;
    public final String worldPath;

    public MapPostProcessor(String zipPath, String worldPath, int mode) {
        this.zipPath = zipPath;
        this.worldPath = worldPath;
    }

    public void process() throws IOException {
        try (ZipFile zip = new ZipFile(zipPath)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                // Folders are not made here; a file whose folder does not exist makes
                // FileOutputStream throw FileNotFoundException.
                if (entry.isDirectory()) {
                    continue;
                }
                // The entry name is added to worldPath as it stands: "/w/" plus "db/CURRENT" gives
                // "/w/db/CURRENT". An existing file is overwritten.
                try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(worldPath + entry.getName())) {
                    // Copied in 5120-byte chunks; the last write covers only count bytes.
                    byte[] buffer = new byte[5120];
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                    }
                }
            }
        }
    }
}
