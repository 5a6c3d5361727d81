// Stands in for Compose ui AndroidFillableData(AutofillValue).
package unnamed;

import android.view.autofill.AutofillValue;

public final class Value {
    public final AutofillValue value;

    public Value(AutofillValue value) {
        this.value = value;
    }
}
