/*
 * The content blocks of the app's building blocks, one class for all, chosen by kind: 0 a card's
 * row, 1 that row (icon, texts, trailing content), 2 a text label, 3 a title with its subtitle,
 * 4 a busy indicator, 5 a switch row, 6 two buttons side by side, 7 one or two labels shown by a
 * flag, 8 a bottom-bar item. The fields are set by the building block that makes it.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CardContent implements Function3<Object, Object, Object, Object>, Function2<Object, Object, Object> {
    public final byte kind;
    public String title;
    public String subtitle;
    public int textRes;
    public ImageVector icon;
    public long tint;
    public boolean flag;
    public ComposableContent trailing;
    public Object first;
    public Object second;

    public CardContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return invoke(null, composer, changed);
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changed) {
        Composer $composer = (Composer) composerObject;
        ColorScheme colors = Theme.colors($composer);
        Typography type = Theme.typography($composer);
        switch (kind) {
            case 0:
                Material.Row(Modifiers.fillMaxWidth(pz0.a), null, new VerticalAlignment(0f), (Function3<Object, Object, Object, Object>) first, $composer, 0);
                break;
            case 1:
                if (icon != null) {
                    Material.Icon(icon, null, Modifiers.padding(pz0.a, 0f, 0f, 16f, 0f), tint, $composer, 0);
                }
                Material.Column(Modifiers.weight(Modifiers.width(pz0.a, 0f), 1f), null, null, (Function3<Object, Object, Object, Object>) first, $composer, 0);
                if (trailing != null) {
                    ((ComposableContent) trailing).invoke($composer, 0);
                }
                break;
            case 2:
                Material.Text(title != null ? title : StringResources.stringResource(textRes, $composer), null, 0L, type.m, $composer, 0);
                break;
            case 3:
                Material.Text(title, null, flag ? colors.s : 0L, type.h, $composer, 0);
                if (subtitle != null) {
                    Material.Text(subtitle, null, colors.s, type.k, $composer, 0);
                }
                break;
            case 4:
                Material.CircularProgress(null, $composer, 0);
                break;
            case 5:
                Material.Column(Modifiers.weight(Modifiers.width(pz0.a, 0f), 1f), null, null, (Function3<Object, Object, Object, Object>) first, $composer, 0);
                Material.Switch(flag, (EventChannel) second, null, true, $composer, 0);
                break;
            case 6:
                CardComponents.actionButton(title, (Lambda) first, true, $composer, 0, 0);
                CardComponents.actionButton(subtitle, (Lambda) second, true, $composer, 0, 0);
                break;
            case 7:
                Material.AnimatedVisibility(!flag, null, (Function3<Object, Object, Object, Object>) first, $composer, 0);
                if (second != null) {
                    Material.AnimatedVisibility(flag, null, (Function3<Object, Object, Object, Object>) second, $composer, 0);
                }
                break;
            default:
                long color = flag ? colors.a : colors.s;
                Material.Icon(icon, null, null, color, $composer, 0);
                Material.Text(title, null, color, type.n, $composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }

    /** A title with an optional subtitle, muted when the flag is set. */
    static CardContent texts(String title, String subtitle, boolean muted) {
        CardContent texts = new CardContent((byte) 3);
        texts.title = title;
        texts.subtitle = subtitle;
        texts.flag = muted;
        VarHandle.storeStoreFence();
        return texts;
    }
}
