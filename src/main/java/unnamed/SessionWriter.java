/*
 * Publishes a session's credentials and lock state as attributes on a sink, and sends text
 * messages through a Responder. writeAttributes reads the credentials, userInfo and deviceInfo
 * fields, so they must be set before it runs. The locked flag and the credentials lifetime decide
 * which edit actions are registered. Each action entry gets a new provider object whose owner is
 * this writer, which lets the entries reach back to the writer's fields. sendMessage is static and
 * touches only the Responder it is given.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;

public final class SessionWriter extends BaseWriter implements AttributeWriter {
    public StateHolder stateHolder;
    public DeviceInfo deviceInfo;
    /**
     * When true, the set, insert, cut and paste entries can be registered; when false, the
     * UNLOCKED marker is put instead.
     */
    public boolean locked;
    public Responder responder;
    public SessionSettings settings;
    public Dispatcher dispatcher;
    public Credentials credentials;
    public UserInfo userInfo;

    /**
     * Does nothing unless logMessages is true. With a callback, a DefaultOption and then a
     * NamedOption for the message go through responder.builder, and the resulting Credentials
     * reach the callback before being sent. Without a callback, Credentials are sent directly with
     * bounds at the end of the text, e.g. "hi" gives Bounds.of(2, 2).
     */
    public static void sendMessage(Responder responder, String message, boolean logMessages) {
        if (!logMessages) return;
        Callback callback = responder.callback;
        Sender sender = responder.sender;
        if (callback != null) {
            List<Option> options = ListBuilders.listOf(new Option[]{new DefaultOption(), new NamedOption(message, 1)});
            Credentials credentials = responder.builder.apply((List) options);
            callback.invoke(null, credentials);
            sender.send(credentials);
        } else {
            sender.send(new Credentials(message, Bounds.of(message.length(), message.length()), 4));
        }
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    /**
     * Plain attributes are written first, then action entries. A null credentials, userInfo or
     * deviceInfo throws partway through and leaves the sink partly filled.
     */
    @Override
    public final void writeAttributes(AttributeSink sink) {
        sink.put(AccessibilityKeys.TOKEN, this.credentials.token);
        sink.put(AccessibilityKeys.USER_ID, this.userInfo.id);
        sink.put(AccessibilityKeys.LIFETIME, Size.of(this.credentials.lifetime));
        Environment.INSTANCE.getClass();
        sink.put(AccessibilityKeys.CATALOG_ENTRY, DeviceCatalog.DEFAULT_ENTRY);
        sink.put(AccessibilityKeys.AUTOFILL, new Value(AutofillValue.forText(Strings.asText(this.credentials.token))));
        Provider p0 = new Provider((byte) 0);
        p0.owner = this;
        // The fence keeps the owner store from being reordered after the store that hands the
        // provider to the sink; the same pattern repeats for every provider below.
        VarHandle.storeStoreFence();
        sink.put(EventKeys.QUERY, new Entry(null, p0));
        switch (this.deviceInfo.keyboardType) {
            case 4: {
                Modes.INSTANCE.getClass();
                AttributeKeys.applyMode(sink, ModeValues.MODE_4);
                break;
            }
            case 6: {
                Modes.INSTANCE.getClass();
                AttributeKeys.applyMode(sink, ModeValues.MODE_6);
                break;
            }
            case 7:
            case 8: {
                Modes.INSTANCE.getClass();
                AttributeKeys.applyMode(sink, ModeValues.MODE_7);
                break;
            }
        }
        if (!this.locked) {
            sink.put(AccessibilityKeys.UNLOCKED, Unit.INSTANCE);
        }
        // This one read drives both the LOCKED attribute and the set and insert entries just
        // below.
        boolean value = this.locked;
        sink.put(AccessibilityKeys.LOCKED, Boolean.valueOf(value));
        Provider p1 = new Provider((byte) 1);
        p1.owner = this;
        VarHandle.storeStoreFence();
        AttributeKeys.apply(sink, p1);
        if (value) {
            Provider p2 = new Provider((byte) 2);
            p2.owner = this;
            VarHandle.storeStoreFence();
            sink.put(EventKeys.SET_VALUE, new Entry(null, p2));
            Provider p3 = new Provider((byte) 3);
            p3.owner = this;
            VarHandle.storeStoreFence();
            sink.put(EventKeys.INSERT_VALUE, new Entry(null, p3));
        }
        ProviderB pb = new ProviderB((byte) 2);
        pb.owner = this;
        VarHandle.storeStoreFence();
        sink.put(EventKeys.PERFORM_ACTION, new Entry(null, pb));
        int level = this.deviceInfo.level;
        ProviderC p1c = new ProviderC((byte) 6);
        p1c.owner = this;
        VarHandle.storeStoreFence();
        sink.put(AccessibilityKeys.LEVEL, IntBox.of(level));
        sink.put(EventKeys.LEVEL_ACTION, new Entry(null, p1c));
        ProviderC p2c = new ProviderC((byte) 7);
        p2c.owner = this;
        VarHandle.storeStoreFence();
        sink.put(EventKeys.CLICK, new Entry(null, p2c));
        ProviderC p3c = new ProviderC((byte) 1);
        p3c.owner = this;
        VarHandle.storeStoreFence();
        sink.put(EventKeys.LONG_CLICK, new Entry(null, p3c));
        // Copy is offered only for a non-zero credentials lifetime, and cut also requires the
        // writer to be locked.
        if (!Size.isZero(this.credentials.lifetime)) {
            ProviderC p4 = new ProviderC((byte) 2);
            p4.owner = this;
            VarHandle.storeStoreFence();
            sink.put(EventKeys.COPY, new Entry(null, p4));
            if (this.locked) {
                ProviderC p5 = new ProviderC((byte) 3);
                p5.owner = this;
                VarHandle.storeStoreFence();
                sink.put(EventKeys.CUT, new Entry(null, p5));
            }
        }
        if (this.locked) {
            ProviderC p6 = new ProviderC((byte) 5);
            p6.owner = this;
            VarHandle.storeStoreFence();
            sink.put(EventKeys.PASTE, new Entry(null, p6));
        }
    }
}
