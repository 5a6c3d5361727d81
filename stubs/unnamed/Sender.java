// Stands in for a text field's onValueChange lambda.
package unnamed;

public interface Sender {
    void send(Credentials value);
}
