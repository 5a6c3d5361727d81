// Stands in for kotlinx.coroutines.android.HandlerContext: only its Handler is used.
package unnamed;

import android.os.Handler;

public class ze0 {
    public Handler f;
}
