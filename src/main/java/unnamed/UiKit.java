package unnamed;

import android.graphics.Typeface;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The main screen's ISP dialog, and the buttons, lines and panels the screen's parts are made of. */
public final class UiKit {
    private UiKit() {
    }

    public static Button button(String label, Function0 onClick, Composer composer) {
        Button button = composer.leaf(-2001, Button::new);
        button.setText(label);
        button.setOnClickListener(v -> onClick.invoke());
        return button;
    }

    /** A switch with its label, handing each change to onChange. */
    public static Switch toggle(String label, boolean checked, Function1 onChange, Composer composer) {
        Switch view = composer.leaf(-2005, Switch::new);
        view.setText(label);
        view.setChecked(checked);
        view.setOnClickListener(v -> onChange.invoke(view.isChecked()));
        return view;
    }

    /** A one-line text field under its label (its hint too), handing each change to onChange. */
    public static void field(String label, String value, Function1 onChange, Composer composer) {
        line(label, false, composer);
        Components.textField(value, onChange, null, true, null, (Function2) (c, ch) -> {
            Texts.text(label, (Composer) c);
            return Unit.INSTANCE;
        }, null, null, null, null, false, null, null, null, true, 1, 1, null, null, composer, 0, 0, 0);
    }

    /** A line of text, larger and bold for a title. */
    public static TextView line(String text, boolean title, Composer composer) {
        TextView view = composer.leaf(-2002, TextView::new);
        view.setText(text);
        view.setTextSize(title ? 20 : 15);
        view.setTypeface(null, title ? Typeface.BOLD : Typeface.NORMAL);
        view.setOnClickListener(null);
        view.setClickable(false);
        return view;
    }

    /** Opens a padded column, or a row (a column when its content doesn't fit side by side); close it with composer.endNode(). */
    public static LinearLayout panel(boolean row, Composer composer) {
        LinearLayout panel = composer.startView(row ? -2004 : -2003, row ? Views::fittingRow : Views::column);
        if (!row) panel.setPadding(32, 24, 32, 24);
        return panel;
    }

    /**
     * The ISP dialog: what detection found or why it failed, the country (the one chosen in the country picker,
     * else the caller's), the records, and detect or cancel, choose country, save, close.
     */
    public static void ispDialog(IspState isp, String countryCode, Lambda0 onDetect, ScreenContent onRecords, Lambda0 onCancel,
            Lambda1 onConfirm, Lambda0 onDismiss, Composer composer, int changed) {
        StateValue chosen = remembered(null, composer), picking = remembered(false, composer);
        String country = chosen.getValue() != null ? (String) chosen.getValue() : countryCode;
        // Back closes the country picker first, then the dialog.
        BackHandlers.handle(true, () -> {
            if ((Boolean) picking.getValue()) picking.setValue(false);
            else onDismiss.invoke();
            return Unit.INSTANCE;
        }, composer, 0);
        composer.startReplaceGroup((Boolean) picking.getValue() ? -2010 : -2011);
        if ((Boolean) picking.getValue()) {
            ComposeHelpers.showCountryPicker(new CountryItem(country), code -> {
                if (code != null) chosen.setValue(code);
                picking.setValue(false);
                return Unit.INSTANCE;
            }, composer, 0);
            composer.endGroup(false);
            return;
        }
        panel(false, composer);
        line("Your ISP", true, composer);
        line(isp.detecting ? "Detecting…" : isp.error != null ? "Error: " + isp.error
                : "ISP: " + (isp.ispInfo != null ? isp.ispInfo.name : "not detected"), false, composer);
        line("Country: " + (country != null ? country : "unknown"), false, composer);
        onRecords.invoke(null, composer, 0);
        panel(true, composer);
        if (isp.detecting) button("Cancel", onCancel, composer);
        else button("Detect", onDetect, composer);
        button("Choose country", () -> {
            picking.setValue(true);
            return Unit.INSTANCE;
        }, composer);
        composer.endNode();
        // a second row, so that every button shows whole
        panel(true, composer);
        button("Save", () -> onConfirm.invoke(country), composer);
        button("Close", onDismiss, composer);
        composer.endNode();
        composer.endNode();
        composer.endGroup(false);
    }

    /** A state remembered in the composer's next slot, first holding initial. */
    private static StateValue remembered(Object initial, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == EmptyToken.EMPTY) {
            slot = new StateValue(initial);
            composer.updateRememberedValue(slot);
        }
        return (StateValue) slot;
    }

    /** Material3's headline, body and label text styles (sp). */
    public static final TextStyleValue headlineStyle = new TextStyleValue(24f), bodyStyle = new TextStyleValue(14f),
            labelStyle = new TextStyleValue(14f);
}
