package unnamed;

/** Stand-in: Material3's color scheme keys (tokens). */
public enum ColorRole {
    OnSurface, SecondaryContainer, OnSecondaryContainer, OnSurfaceVariant, OutlineVariant, Primary, InverseSurface, InverseOnSurface
}
