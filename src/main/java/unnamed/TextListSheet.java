package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

/**
 * Bottom sheet that lists generated texts (facts, jokes, quotes, tweets) like DomainListFragment:
 * a title, a "copy all" button wired through ClickDispatchListener, and one row per text that
 * copies that text when tapped. Subclasses give the argument key, the labels and the
 * ClickDispatchListener kind of their copy-all button.
 */
public abstract class TextListSheet extends BottomSheetDialogFragment {
    public ClipboardManager clipboardManager;

    private final String argKey;
    private final String title;
    private final String buttonText;
    private final String itemLabel;
    private final int copyAllKind;

    protected TextListSheet(String argKey, String title, String buttonText, String itemLabel, int copyAllKind) {
        this.argKey = argKey;
        this.title = title;
        this.buttonText = buttonText;
        this.itemLabel = itemLabel;
        this.copyAllKind = copyAllKind;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        ScrollView scroll = new ScrollView(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        column.setPadding(pad, pad, pad, pad);
        scroll.addView(column);
        return scroll;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayList<String> texts = null;
        Bundle args = getArguments();
        if (args != null) {
            texts = args.getStringArrayList(argKey);
        }
        LinearLayout column = (LinearLayout) ((ViewGroup) view).getChildAt(0);
        Context context = requireContext();

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18f);
        column.addView(titleView);

        MaterialButton copyAll = new MaterialButton(context);
        copyAll.setText(buttonText);
        copyAll.setOnClickListener(new ClickDispatchListener(copyAllKind, texts, this));
        column.addView(copyAll);

        if (texts != null) {
            for (String text : texts) {
                TextView row = new TextView(context);
                row.setText(text);
                row.setPadding(0, 24, 0, 24);
                row.setOnClickListener(v -> copyToClipboard(text, itemLabel));
                column.addView(row);
            }
        }
    }

    /** Puts {@code text} on the clipboard under {@code label} and toasts "label copied". */
    public final void copyToClipboard(String text, String label) {
        Context context = requireContext();
        clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
        clipboardManager.setPrimaryClip(ClipData.newPlainText(label, text));
        Toast.makeText(context, label.concat(" copied"), Toast.LENGTH_SHORT).show();
    }
}
