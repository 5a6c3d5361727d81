// Stands in for Compose ui CommitTextCommand(text, newCursorPosition).
package unnamed;

public final class NamedOption implements Option {
    public final String text;
    public final int newCursorPosition;

    public NamedOption(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
