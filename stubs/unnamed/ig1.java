/* Stand-in for PreferencesProto.StringSet under its short name, over the served message. */
package unnamed;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.MessageLite;

import java.util.List;

public final class ig1 extends yd0 {
    PreferencesProto.StringSet set;

    ig1(PreferencesProto.StringSet set) {
        this.set = set;
    }

    public static wd1 p() {
        return new wd1(new ig1(PreferencesProto.StringSet.getDefaultInstance()));
    }

    @Override
    MessageLite proto() {
        return set;
    }

    @Override
    yd0 copy() {
        return new ig1(set);
    }

    /** addAllStrings; a non-String element throws ClassCastException. */
    public void m(Iterable strings) {
        PreferencesProto.StringSet.Builder builder = set.toBuilder();
        for (Object s : strings) {
            builder.addStrings((String) s);
        }
        set = builder.build();
    }

    public List<String> o() {
        return set.getStringsList();
    }
}
