/* Stand-in for androidx.core.view.MenuHostHelper (the activity's menu providers; the app adds none). */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuProviders {
    public CopyOnWriteArrayList items;

    public MenuProviders(byte kind, boolean flag) {
    }

    public interface MenuProvider {
        void onCreateMenu(Menu menu, MenuInflater inflater);

        boolean onMenuItemSelected(MenuItem item);
    }

    public void onCreateMenu(Menu menu, MenuInflater inflater) {
        for (Object provider : items) {
            ((MenuProvider) provider).onCreateMenu(menu, inflater);
        }
    }

    public boolean onMenuItemSelected(MenuItem item) {
        for (Object provider : items) {
            if (((MenuProvider) provider).onMenuItemSelected(item)) {
                return true;
            }
        }
        return false;
    }
}
