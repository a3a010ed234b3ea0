package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Stand-in helpers of the Compose stand-in: the Views that nodes are made of, and finding them by text. */
public final class Views {
    public static LinearLayout column(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    /** A row whose children are aligned at their tops, as in Compose's Row. */
    public static LinearLayout row(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setBaselineAligned(false);
        return layout;
    }

    /** A row that stacks its children when their widths don't fit in it, so that each shows whole. */
    public static LinearLayout fittingRow(Context context) {
        LinearLayout row = new LinearLayout(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                int width = getPaddingLeft() + getPaddingRight();
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (child.getVisibility() == GONE) continue;
                    child.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                    width += child.getMeasuredWidth();
                }
                int orientation = MeasureSpec.getMode(widthSpec) != MeasureSpec.UNSPECIFIED && width > MeasureSpec.getSize(widthSpec)
                        ? VERTICAL : HORIZONTAL;
                if (orientation != getOrientation()) setOrientation(orientation);
                super.onMeasure(widthSpec, heightSpec);
            }
        };
        row.setBaselineAligned(false);
        return row;
    }

    /** A missing icon: a plain solid shape. */
    public static ImageView icon(Context context) {
        ImageView view = new ImageView(context);
        view.setImageDrawable(placeholder());
        return view;
    }

    /** A missing icon on a button: the button carries its description as its word. */
    public static Button iconButton(Context context) {
        return new Button(context);
    }

    private static GradientDrawable placeholder() {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(0xFF6750A4);
        shape.setSize(48, 48);
        return shape;
    }

    /** The EditText's current change callback (set again on every pass). */
    public static final class Watcher implements TextWatcher {
        public kotlin.jvm.functions.Function1 onChange;
        public boolean muted;

        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public void afterTextChanged(Editable s) {
            if (!muted && onChange != null) onChange.invoke(s.toString());
        }
    }

    /** Every View under root whose text, hint or content description is text. */
    public static List<View> findByText(View root, String text) {
        List<View> found = new ArrayList<>();
        collect(root, text, found);
        return found;
    }

    private static void collect(View view, String text, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && (text.contentEquals(((TextView) view).getText())
                || ((TextView) view).getHint() != null && text.contentEquals(((TextView) view).getHint()))
                || view.getContentDescription() != null && text.contentEquals(view.getContentDescription())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), text, found);
        }
    }

    /** Taps the View with this text: it, or its nearest clickable ancestor. Returns false if none. */
    public static boolean tap(View root, String text) {
        for (View view : findByText(root, text)) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners() || v.isClickable() && v instanceof android.widget.CompoundButton) {
                    return v.performClick();
                }
            }
        }
        return false;
    }

    /** All texts on screen, in order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        addTexts(root, texts);
        return texts;
    }

    private static void addTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) addTexts(group.getChildAt(i), texts);
        }
    }
}
