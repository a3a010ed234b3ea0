/*
 * One callback type whose behavior depends on caseIndex, with each case working on the shared
 * AndroidOwner. Case 0 starts a text input session, case 1 disposes an observer on the owner's
 * handler thread, and case 2 moves focus. Cases 3 to 8 and every other index each return one owner
 * service and ignore the event argument.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class SwitchLambda implements ValueCallback {
    public final byte caseIndex;
    public final AndroidOwner owner;

    public SwitchLambda(AndroidOwner owner, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        AndroidOwner owner = this.owner;
        switch (b) {
            case 0:
                CoroutineScope it = (CoroutineScope) obj;
                return new TextInputSession(owner, owner.getTextInputService(), it);
            case 1:
                Disposable observer = (Disposable) obj;
                Handler handler = owner.getHandler();
                // Disposes immediately when already on the handler's looper and otherwise posts
                // the dispose. If the handler is null and the current thread has no looper, null
                // equals null and the dispose runs here. If the handler is null on a looper
                // thread, nothing is disposed.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    observer.dispose();
                    return unit;
                } else {
                    Handler ownerHandler = owner.getHandler();
                    if (ownerHandler != null) {
                        ownerHandler.post(new DispatchRunnable(observer, (byte) 0));
                    }
                    return unit;
                }
            case 2:
                FocusDirection direction = (FocusDirection) obj;
                FocusOwner focusOwner = owner.getFocusOwner();
                int index = direction.value;
                ((FocusOwnerImpl) focusOwner).moveFocus(index, false);
                return unit;
            case 3:
                Event event = (Event) obj;
                return owner.getSavedStateRegistry();
            case 4:
                Event it2 = (Event) obj;
                return owner.getScrollCaptureInProgress();
            case 5:
                Event it3 = (Event) obj;
                return owner.getInputModeManager_2();
            case 6:
                Event it4 = (Event) obj;
                return owner.getTextInputService();
            case 7:
                Event it5 = (Event) obj;
                return owner.getSoftwareKeyboardController();
            case 8:
                Event it6 = (Event) obj;
                return owner.getTextToolbar();
            default:
                Event it7 = (Event) obj;
                return owner.getPointerIconService();
        }
    }
}
