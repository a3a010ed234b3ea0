package unnamed;

/** Stand-in: a text field's options (its label). */
public class TextOptions {
    public final String label;
    public TextOptions(String label) { this.label = label; }
}
