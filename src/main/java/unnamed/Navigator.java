package unnamed;

/** Where the app list goes when an app is chosen (run after the row's callback), e.g. back to the profile. */
public interface Navigator extends kotlin.jvm.functions.Function0 {
}
