// Stands in for the label/decoration state handed to the text-field decoration box.
package unnamed;

public final class w32 {
}
