package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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

    private zi0 show(ComposeFunction content) {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        return Composer.setContent(activity, new ComposableLambda(1, true, content));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends View> List<T> findByClass(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(findByClass(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    private View dialogIn(int themeSetting, List<Object> dismissed) {
        zi0 composer = show((c, changed) -> {
            AppTheme.render(themeSetting, new ComposableLambda(2, true, (ComposeFunction) (c2, ch) -> {
                DialogHost.show(new DialogRequest("Saved", "The profile is saved."), () -> dismissed.add("ok"), (Composer) c2, 0);
                return Unit.INSTANCE;
            }), (Composer) c, 0);
            return Unit.INSTANCE;
        });
        return composer.rootView;
    }

    private static int textColor(View root, String text) {
        return ((TextView) Views.findByText(root, text).get(0)).getCurrentTextColor();
    }

    private static int surfaceColor(View root, String text) {
        View view = Views.findByText(root, text).get(0);
        while (!(view.getBackground() instanceof ColorDrawable)) view = (View) view.getParent();
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void dialogPanelsTakeTheThemesColorsInLightAndDark() {
        List<Object> dismissed = new ArrayList<>();
        View light = dialogIn(1, dismissed);
        assertEquals(0xFFFFFBFE, surfaceColor(light, "Saved"));
        assertEquals(0xFF1C1B1F, textColor(light, "Saved"));
        assertEquals(0xFF1C1B1F, textColor(light, "The profile is saved."));
        assertEquals(0xFF6750A4, textColor(light, "OK"));

        View dark = dialogIn(2, dismissed);
        assertEquals(0xFF1C1B1F, surfaceColor(dark, "Saved"));
        assertEquals(0xFFE6E1E5, textColor(dark, "Saved"));
        assertEquals(0xFFD0BCFF, textColor(dark, "OK"));
        Views.tap(dark, "OK");
        assertEquals(List.of("ok"), dismissed);
    }

    @Test
    public void typingIntoATextFieldUpdatesTheOwnersValue() {
        StateValue name = new StateValue("");
        zi0 composer = show((c, changed) -> {
            new LambdaDispatch(name.getValue(), (ValueCallback) value -> { name.setValue(value); return Unit.INSTANCE; }, null,
                    new TextOptions("Profile name"), 0, (byte) 0).invoke(c, 0);
            return Unit.INSTANCE;
        });
        EditText field = findByClass(composer.rootView, EditText.class).get(0);
        assertEquals("Profile name", field.getHint().toString());
        field.setText("Work");
        idle();
        assertEquals("Work", name.getValue());
        assertEquals("Work", field.getText().toString());
    }
}
