/*
 * The screens' click, text and effect lambdas, one class chosen by kind. Clicks (invoke()):
 * 0 navigate, 1 open a bottom-bar screen, 2 set a state, 5 save the report, 6 store an edited
 * name, 7 delete all reports, 8 set or change the PIN, 9 remove the PIN, 10 forgot PIN, 12 play the
 * tone, 13 record the microphone level. Values (invoke(value)): 3 text, 4 PIN digits, 11 the lock
 * screen's PIN and its check's result. Effect bodies (invoke(DisposableEffectScope)): 14 keep the
 * screen on and start the check, 15 NFC reader mode, 16 record the NFC result, 17 a given cleanup,
 * 18 intercept the hardware keys, 19 look at the lock again each time the activity starts. The
 * fields are set by the screen that makes it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.raldevex.diagctrl.data.diag.Report;
import com.raldevex.diagctrl.data.diag.TestResult;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenAction implements Lambda, EventChannel, DisposableEffectResult, Supplier, Runnable, NfcAdapter.ReaderCallback, LifecycleEventObserver {
    public final byte kind;
    public NavController nav;
    public Object route;
    public ImageVector icon;
    public Controller container;
    public TestRunner runner;
    public Context context;
    public View view;
    public MutableState state;
    public MutableState second;
    public MutableIntState tick;
    public Queue remaining;
    public Object value;

    public ScreenAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                nav.navigate(route);
                break;
            case 1:
                nav.navigate(route, nav.getBackStack().get(0).route, true);
                break;
            case 2:
                state.setValue(value);
                break;
            case 5:
                Report report = AppScreens.newReport(context, runner, (ReportInfo) value, (String) state.getValue());
                ScreenTasks.saveReport(container, report, nav);
                break;
            case 6:
                ScreenTasks.saveReportName(container, (Integer) state.getValue(), ((String) second.getValue()).trim());
                state.setValue(null);
                break;
            case 7:
                ScreenTasks.deleteAllReports(container);
                state.setValue(Boolean.FALSE);
                break;
            case 8:
                // The field clears when the job ends: a pass while it replaces the cached key would
                // show the lock screen.
                Async.launch((Scope) container.scope, DispatcherSet.io, new DiagnosticsCoroutine(container, state.getValue(), null, (byte) 0), 2)
                        .invokeOnCompletion(failure -> { state.setValue(""); return Unit.INSTANCE; });
                break;
            case 9:
                ((PinLockManager) container.appLock).clearAll();
                state.setValue("");
                break;
            case 10:
                if (Boolean.TRUE.equals(state.getValue())) {
                    ((PinLockManager) container.appLock).clearAll();
                    ScreenTasks.deleteAllReports(container);
                }
                state.setValue(!Boolean.TRUE.equals(state.getValue()));
                break;
            case 12:
                ScreenTasks.playTone((CoroutineScope) value, context, Boolean.TRUE.equals(route), state);
                break;
            case 13:
                ScreenTasks.recordLevel((CoroutineScope) value, state, second);
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 3:
                state.setValue(argument);
                return Unit.INSTANCE;
            case 4:
                state.setValue(digits((String) argument));
                return Unit.INSTANCE;
            case 11:
                lockPin(argument);
                return Unit.INSTANCE;
            case 14:
                view.setKeepScreenOn(true);
                if (route instanceof TestCategory) {
                    state.setValue(runner.run((TestCategory) route));
                } else if (route != null) {
                    state.setValue(runner.runAll());
                }
                DispatchRunnable keepOff = new DispatchRunnable((byte) 9);
                keepOff.target = view;
                keepOff.argument = state;
                return keepOff;
            case 15:
                NfcAdapter adapter = (NfcAdapter) value;
                if (adapter != null) {
                    adapter.enableReaderMode((Activity) context, this, NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B
                            | NfcAdapter.FLAG_READER_NFC_F | NfcAdapter.FLAG_READER_NFC_V, null);
                }
                DispatchRunnable readerOff = new DispatchRunnable((byte) 0);
                readerOff.target = context;
                readerOff.argument = adapter;
                return readerOff;
            case 16:
                if (state.getValue() != null) {
                    runner.record((TestResult) state.getValue());
                }
                return this;
            case 17:
                return value;
            case 19:
                ((ActivityBase) context).lifecycle.addObserver(this);
                return this;
            default:
                VolumeKeyController keys = (VolumeKeyController) value;
                keys.mutableState.setValue(EmptyEntries.INSTANCE);
                keys.interceptKeys = true;
                return this;
        }
    }

    /** The lock screen's field: a new text, or the result of checking it. */
    private void lockPin(Object argument) {
        PinLockManager lock = (PinLockManager) container.appLock;
        if (argument instanceof String) {
            String pin = digits((String) argument);
            state.setValue(pin);
            second.setValue(Boolean.FALSE);
            if (pin.length() == lock.getPrefs.getInt("pin_length", 0)) {
                ScreenTasks.verifyPin(container, pin, this);
            }
        } else if (argument == PinResult.Ok) {
            tick.setValue(tick.g() + 1);
        } else {
            state.setValue("");
            second.setValue(argument == PinResult.Wrong);
            remaining.h(lock.getLockoutRemaining());
        }
    }

    private static String digits(String text) {
        String digits = text.replaceAll("[^0-9]", "");
        return digits.length() > 12 ? digits.substring(0, 12) : digits;
    }

    @Override
    public final void a() {
        if (kind == 18) {
            ((VolumeKeyController) value).interceptKeys = false;
        } else if (kind == 19) {
            ((ActivityBase) context).lifecycle.removeObserver(this);
        }
    }

    /** Kind 19: the app coming back (its key forgotten in the background) is composed again, so the lock shows. */
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            tick.setValue(tick.g() + 1);
        }
    }

    @Override
    public final ImageVector get() {
        return icon;
    }

    @Override
    public final void onTagDiscovered(Tag tag) {
        ((Activity) context).runOnUiThread(this);
    }

    @Override
    public final void run() {
        state.setValue(Boolean.TRUE);
    }
}
