package unnamed;

/** Stand-in: Material3's TextField under its minified name (see Components.textField). */
public final class yo {
    public static void i(Object value, Object onValueChange, Object modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object leading, Object trailing, Object supporting, boolean isError,
            Object transformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object shape, Composer composer, int changed, int changed1, int defaults) {
        Components.textField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leading, trailing, supporting,
                isError, transformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape,
                composer, changed, changed1, defaults);
    }
}
