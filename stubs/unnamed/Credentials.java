// Stands in for Compose ui TextFieldValue(text, selection): selection packed start << 32 | end.
package unnamed;

public final class Credentials {
    public Object token;
    public long lifetime;

    public Credentials(String text, long selection, int defaultsMask) {
        this.token = text;
        this.lifetime = selection;
    }
}
