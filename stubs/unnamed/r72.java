// Stands in for Compose animation Transition: its child transitions (k) and animations (j).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class r72 {
    public final List k = new ArrayList();
    public final List j = new ArrayList();
}
