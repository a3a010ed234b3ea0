package unnamed;

/** Stand-in: Compose's AndroidComposeView as the owner of a composition: its View's handler and focus; services it lacks are null. */
public class AndroidOwner {
    public final android.view.View view;
    public AndroidOwner(android.view.View view) { this.view = view; }
    public android.os.Handler getHandler() { return view.getHandler(); }
    public FocusOwner getFocusOwner() { return new FocusOwnerImpl(view); }
    public Object getTextInputService() { return null; }
    public Object getSavedStateRegistry() { return null; }
    public Object getScrollCaptureInProgress() { return Boolean.FALSE; }
    public Object getInputModeManager_2() { return null; }
    public Object getSoftwareKeyboardController() { return null; }
    public Object getTextToolbar() { return null; }
    public Object getPointerIconService() { return null; }
}
