package colorpicker;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import we.k_2;

/**
 * Small colour picker (stand-in for the third-party picker dialog the code was written for, which
 * is not served): a grid of colours, the initial one first; a tap hands the colour to listener.
 */
public final class ColorPickerDialog extends AppCompatDialogFragment {
    public static final String ARG_INITIAL_COLOR = "initial_color";
    public static final String ARG_COLOR_MODE = "color_mode";
    public static final int[] COLORS = {
            Color.WHITE, Color.BLACK, 0xFF1DA1F2, 0xFF14171A, 0xFF657786, 0xFFE0245E, 0xFFF45D22, 0xFFFFAD1F,
            0xFF17BF63, 0xFF794BC4, 0xFF3F51B5, 0xFF009688, 0xFF795548, 0xFF9E9E9E, 0xFFFFEB3B, 0xFFFFC0CB};

    public k_2 listener;

    public static Bundle createArguments(int initialColor, int colorMode) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_INITIAL_COLOR, initialColor);
        bundle.putInt(ARG_COLOR_MODE, colorMode);
        return bundle;
    }

    /** Hands the colour to the listener and closes the picker. */
    public void select(int color) {
        if (listener != null) {
            listener.a(color);
        }
        if (getDialog() != null) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int initial = getArguments() != null ? getArguments().getInt(ARG_INITIAL_COLOR, Color.WHITE) : Color.WHITE;
        GridLayout grid = new GridLayout(requireContext());
        grid.setColumnCount(4);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        int margin = (int) (6 * getResources().getDisplayMetrics().density);
        int[] colors = new int[COLORS.length + 1];
        colors[0] = initial;
        System.arraycopy(COLORS, 0, colors, 1, COLORS.length);
        for (int color : colors) {
            View swatch = new View(requireContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(color);
            shape.setStroke(2, Color.LTGRAY);
            swatch.setBackground(shape);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(margin, margin, margin, margin);
            swatch.setLayoutParams(params);
            final int picked = color;
            swatch.setOnClickListener(v -> select(picked));
            grid.addView(swatch);
        }
        return new AlertDialog.Builder(requireContext()).setTitle("Pick a colour").setView(grid)
                .setNegativeButton("CANCEL", null).create();
    }
}
