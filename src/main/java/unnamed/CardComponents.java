/*
 * The section parts of the test screens: detail lines, titles, buttons, the ok/problem row, the
 * highlight colour, the icon of each test category and a result's coloured status label.
 */
package unnamed;

import android.content.Context;

import com.raldevex.diagctrl.R;
import com.raldevex.diagctrl.data.diag.Detail;
import com.raldevex.diagctrl.data.diag.TestResult;

import java.lang.invoke.VarHandle;
import java.util.Collections;
import java.util.List;

public abstract class CardComponents {
    private static final ImageVector[] icons = new ImageVector[TestCategory.values().length];

    /** One "label: value" line per detail; null entries are skipped. */
    public static final void detailList(Object modifier, List details, Object unused, Composer $composer, int changed, int defaults) {
        $composer.startRestartGroup(-1914712306);
        TextStyle style = Theme.typography($composer).k;
        for (Object item : details) {
            if (item != null) {
                Detail detail = (Detail) item;
                Material.Text(detail.label + ": " + detail.value, null, 0L, style, $composer, 0);
            }
        }
        $composer.endRestartGroup();
    }

    public static final void sectionTitle(String text, Object modifier, Composer $composer, int changed) {
        Material.Text(text, Modifiers.padding(pz0.a, 0f, 12f, 0f, 4f), 0L, Theme.typography($composer).h, $composer, 0);
    }

    /** A button with its label; defaults bit 4 leaves it enabled. */
    public static final void actionButton(String label, Lambda onClick, boolean enabled, Composer $composer, int changed, int defaults) {
        $composer.startRestartGroup(1465019380);
        if ((defaults & 4) != 0) {
            enabled = true;
        }
        CardContent content = new CardContent((byte) 2);
        content.title = label;
        VarHandle.storeStoreFence();
        Material.Button(onClick, Modifiers.padding(pz0.a, 0f, 4f, 8f, 4f), enabled, ComposableLambdas.composableLambda(-1309213840, content, $composer), $composer, 0);
        $composer.endRestartGroup();
    }

    /** Two buttons side by side; defaults bits 4 and 8 give them the ok / problem labels. */
    public static final void actionRow(Lambda first, Lambda second, String firstLabel, String secondLabel, Composer $composer, int changed, int defaults) {
        $composer.startRestartGroup(-1028411651);
        CardContent content = new CardContent((byte) 6);
        content.first = first;
        content.second = second;
        content.title = (defaults & 4) != 0 ? StringResources.stringResource(R.string.display_ok, $composer) : firstLabel;
        content.subtitle = (defaults & 8) != 0 ? StringResources.stringResource(R.string.display_problem, $composer) : secondLabel;
        VarHandle.storeStoreFence();
        Material.Row(Modifiers.fillMaxWidth(pz0.a), null, null, content, $composer, 0);
        $composer.endRestartGroup();
    }

    public static final long highlightColor(pd0 composer) {
        return Theme.colors((Composer) composer).a;
    }

    public static final ImageVector iconFor(TestCategory category) {
        return testCategoryIcon(category);
    }

    /** One placeholder icon per category, made once. */
    public static final ImageVector testCategoryIcon(TestCategory category) {
        ImageVector icon = icons[category.ordinal()];
        if (icon == null) {
            icon = new ImageVector("Test." + category.name(), 24f, 24f, Collections.emptyList());
            icons[category.ordinal()] = icon;
        }
        return icon;
    }

    /** The status of a result as a short label: PASS green, FAIL red, the others grey. */
    static void statusLabel(TestResult result, Composer $composer, int changed) {
        Context context = (Context) $composer.consume(LocalContext.instance);
        long color;
        switch (result.status) {
            case PASS:
                color = ColorUtils.color(0xFF2E7D32L);
                break;
            case FAIL:
                color = Theme.colors($composer).w;
                break;
            default:
                color = Theme.colors($composer).s;
                break;
        }
        Material.Text(HardwareChecks.statusLabel(context, result.status), null, color, Theme.typography($composer).n, $composer, 0);
    }
}
