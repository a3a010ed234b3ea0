/*
 * Composes a single text field into a plain Activity and checks two-way binding: the text typed
 * into the Android EditText reaches the StateValue passed in as its value, and the field then
 * shows that value. show builds and sets up a fresh Activity and installs the content; findByClass
 * locates the EditText in the resulting view tree; idle drains the main looper between the edit
 * and the asserts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComposablesTest {
    private Activity activity;

    /**
     * Builds a new Activity on each call and keeps it in the field, so the composition from an
     * earlier call is not reused.
     */
    private ComposerImpl show(ComposeFunction content) {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        return Composer.setContent(activity, new ComposableLambda(1, true, content));
    }

    private static void idle() {
        // Runs the tasks queued on Robolectric's paused main looper, so work posted after the text
        // change has run before the asserts read the state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first preorder walk that includes root itself, so the first match is the top-most,
     * left-most view of that class.
     */
    private static <T extends View> List<T> findByClass(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(findByClass(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    @Test
    public void typingIntoATextFieldUpdatesTheOwnersValue() {
        StateValue name = new StateValue("");
        ComposerImpl composer = show((c, changed) -> {
            new LambdaDispatch(name.getValue(), (ValueCallback) value -> { name.setValue(value); return Unit.INSTANCE; }, null,
                    new TextOptions("Profile name"), 0, (byte) 0).invoke(c, 0);
            return Unit.INSTANCE;
        });
        // Takes the first EditText in preorder; an empty result throws here rather than at a later
        // assert.
        EditText field = findByClass(composer.rootView, EditText.class).get(0);
        assertEquals("Profile name", field.getHint().toString());
        field.setText("Work");
        idle();
        // The lambda passed as the callback wrote the typed text into name, so the state now
        // matches the view.
        assertEquals("Work", name.getValue());
        assertEquals("Work", field.getText().toString());
    }
}
