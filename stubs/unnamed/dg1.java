/* Stand-in for PreferencesSerializer's WhenMappings: served value-case ordinal to branch 1..9. */
package unnamed;

import androidx.datastore.preferences.PreferencesProto.Value.ValueCase;

public final class dg1 {
    public static final int[] a = new int[ValueCase.values().length];

    static {
        a[ValueCase.BOOLEAN.ordinal()] = 1;
        a[ValueCase.FLOAT.ordinal()] = 2;
        a[ValueCase.DOUBLE.ordinal()] = 3;
        a[ValueCase.INTEGER.ordinal()] = 4;
        a[ValueCase.LONG.ordinal()] = 5;
        a[ValueCase.STRING.ordinal()] = 6;
        a[ValueCase.STRING_SET.ordinal()] = 7;
        a[ValueCase.BYTES.ordinal()] = 8;
        a[ValueCase.VALUE_NOT_SET.ordinal()] = 9;
    }

    private dg1() {
    }
}
