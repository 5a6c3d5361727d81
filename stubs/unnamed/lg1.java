/* Stand-in for PreferencesProto.Value under its short name, over the served message. */
package unnamed;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.MessageLite;

public final class lg1 extends yd0 {
    private PreferencesProto.Value value;

    lg1(PreferencesProto.Value value) {
        this.value = value;
    }

    public static wd1 w() {
        return new wd1(new lg1(PreferencesProto.Value.getDefaultInstance()));
    }

    @Override
    MessageLite proto() {
        return value;
    }

    @Override
    yd0 copy() {
        return new lg1(value);
    }

    /** The value case as an unboxed enum: served ordinal + 1. */
    public int v() {
        return value.getValueCase().ordinal() + 1;
    }

    public boolean m() {
        return value.getBoolean();
    }

    public float q() {
        return value.getFloat();
    }

    public double p() {
        return value.getDouble();
    }

    public int r() {
        return value.getInteger();
    }

    public long s() {
        return value.getLong();
    }

    public String t() {
        return value.getString();
    }

    public ig1 u() {
        return new ig1(value.getStringSet());
    }

    public fk n() {
        return new fk(value.getBytes());
    }

    public void x(boolean v) {
        value = PreferencesProto.Value.newBuilder().setBoolean(v).build();
    }

    public void A(float v) {
        value = PreferencesProto.Value.newBuilder().setFloat(v).build();
    }

    public void z(double v) {
        value = PreferencesProto.Value.newBuilder().setDouble(v).build();
    }

    public void B(int v) {
        value = PreferencesProto.Value.newBuilder().setInteger(v).build();
    }

    public void C(long v) {
        value = PreferencesProto.Value.newBuilder().setLong(v).build();
    }

    public void D(String v) {
        value = PreferencesProto.Value.newBuilder().setString(v).build();
    }

    public void E(ig1 v) {
        value = PreferencesProto.Value.newBuilder().setStringSet(v.set).build();
    }

    public void y(fk v) {
        value = PreferencesProto.Value.newBuilder().setBytes(v.bytes).build();
    }
}
