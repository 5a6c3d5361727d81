// The storage summary of the data partition: free and total space; none when its size can't be read.
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

public final class StorageInfo {

    public static String formatStorage(Context context) {
        try {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            if (statFs.getTotalBytes() == 0) return null;
            return MutationPolicy.formatBytes(statFs.getAvailableBytes()) + " / "
                    + MutationPolicy.formatBytes(statFs.getTotalBytes());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
