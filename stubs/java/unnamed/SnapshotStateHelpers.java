package unnamed;

/** Stand-in: Compose's rememberSaveable (remembered; not saved across a configuration change). */
public final class SnapshotStateHelpers {
    public static Object rememberSaved(Object[] keys, kotlin.jvm.functions.Function0 init, Composer composer, int changed) {
        return composer.remember(false, init);
    }
}
