package unnamed;

/** Stand-in: Material3's AlertDialog paddings. */
public final class DialogDefaults {
    public static final InsetPadding contentPadding = ComponentDefaults.DefaultPadding;
}
