package unnamed;

/** Stand-in: Material3's MaterialTheme body: its content with the theme's text style. */
public final class ThemedContent implements ComposeFunction {
    public final TypographySet typography;
    public final Object content;
    public ThemedContent(TypographySet typography, Object content, byte kind) {
        this.typography = typography;
        this.content = content;
    }
    @Override
    public Object invoke(Object composer, Object changed) {
        return Composer.invoke(content, composer, 0);
    }
}
