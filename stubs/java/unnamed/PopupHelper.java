// Stand-in for AndroidX appcompat's MenuPopupHelper, told when its popup is dismissed.
package unnamed;

public interface PopupHelper {
    void handleDismiss();
}
