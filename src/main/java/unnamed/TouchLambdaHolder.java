// Click handlers of the report and the manual checks: kind 4 saves the PDF, 5 and 6 close the test dialogs.
package unnamed;

import com.raldevex.diagctrl.data.diag.Report;

/**
 * The creator fills the captures that belong to the chosen kind before invoke runs. Kind selects
 * one of the three branches below.
 */
public final class TouchLambdaHolder implements Lambda {
    public final byte kind;
    public Object captured0;
    public Object captured1;
    public ManagedActivityResultLauncher state;
    public Report report;

    public TouchLambdaHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind other than 4 and 5 takes the default branch and treats captured0 as a boolean
        // state.
        switch (kind) {
            case 4:
                // Launches the launcher with the file name HardwareChecks derives from report.
                // report and state must both be set.
                state.launch(HardwareChecks.reportFileName(report));
                break;
            case 5:
                ((MutableIntState) captured0).setValue(-1);
                ((MutableState) captured1).setValue(Boolean.TRUE);
                break;
            default:
                ((MutableState) captured0).setValue(Boolean.FALSE);
                ((MutableState) captured1).setValue(Boolean.TRUE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
