// Stand-in for AndroidX profileinstaller's ProfileVersion: the profile format bytes per platform.
package unnamed;

public final class SdkVersionBytes {
    public static final byte[] FOR_SDK_31 = {48, 49, 53, 0};
    public static final byte[] FOR_SDK_28 = {48, 49, 48, 0};
    public static final byte[] FOR_SDK_27 = {48, 48, 57, 0};
    public static final byte[] FOR_SDK_26 = {48, 48, 53, 0};
}
