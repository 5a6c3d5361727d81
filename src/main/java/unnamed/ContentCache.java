/* The directory (cacheDir/reports) for exported report files handed to other apps. */
package unnamed;

import java.io.File;

public final class ContentCache {
    public File directory;

    public File file(String name) {
        directory.mkdirs();
        return new File(directory, name);
    }

    public void clear() {
        directory.mkdirs();
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
