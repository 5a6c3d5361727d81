// Handlers that set one state: kinds 16-18 open or close the touch dialogs, 20-22 pick the name to edit,
// 23 asks to delete all reports, 26 is the event sent while a flag is off.
package unnamed;

import com.raldevex.diagctrl.R;

public final class ChannelEvent implements Lambda {
    public final byte kind;
    public BooleanState confirmed;
    public MutableState state;

    public ChannelEvent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 16:
            case 18:
                confirmed.setValue(Boolean.TRUE);
                break;
            case 17:
                confirmed.setValue(Boolean.FALSE);
                break;
            case 20:
                state.setValue(R.string.business);
                break;
            case 21:
                state.setValue(R.string.technician);
                break;
            case 22:
                state.setValue(R.string.contact);
                break;
            default:
                state.setValue(Boolean.TRUE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
