// Stands in for Compose foundation LegacyTextFieldState: input session callback, value callback, edit processor.
package unnamed;

import java.util.List;

/**
 * Keeps the input callbacks and an edit processor that empties the field on any command but a
 * commit, unlike Compose's EditProcessor.
 */
public final class Responder {
    public Callback callback;
    public Sender sender;
    public Builder builder = new Builder();

    // The edit processor: applies edit commands to the current value.
    public static final class Builder {
        public Credentials value = new Credentials("", 0L, 0);

        public Credentials apply(List options) {
            String text = String.valueOf(value.token);
            int start = (int) (value.lifetime >> 32);
            int end = (int) value.lifetime;
            for (Object option : options) {
                if (option instanceof NamedOption) {
                    NamedOption commit = (NamedOption) option;
                    int from = Math.min(Math.min(start, end), text.length());
                    int to = Math.min(Math.max(start, end), text.length());
                    text = text.substring(0, from) + commit.text + text.substring(to);
                    start = end = from + commit.text.length();
                } else {
                    text = "";
                    start = end = 0;
                }
            }
            value = new Credentials(text, Bounds.of(start, end), 0);
            return value;
        }
    }
}
