// Stands in for compose-ui stringResource(id) / stringResource(id, formatArgs), read through LocalContext.
package unnamed;

import android.content.Context;

public class StringResources {
    public static String stringResource(int id, Composer composer) {
        return ((Context) composer.consume(LocalContext.instance)).getString(id);
    }

    public static String x(int id, pd0 composer) {
        return stringResource(id, (Composer) composer);
    }

    public static String y(int id, Object[] args, pd0 composer) {
        return ((Context) composer.j(LocalContext.instance)).getString(id, args);
    }
}
