/*
 * Shows a bottom sheet that lists the usernames passed in the "arg_usernames" argument, with a
 * button that copies them, and sets the sheet's peek height to 350. onCreateView inflates the
 * layout, and onViewCreated binds the list, button and title. copyToClipboard puts text on the
 * clipboard under a label and confirms it with a toast.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Objects;

public final class CopyUsernamesSheet extends BottomSheetDialogFragment {
    public final int peekHeight = 350;
    public ClipboardManager clipboardManager;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Objects.requireNonNull(view);
        Bundle arguments = this.getArguments();
        // Missing arguments or a missing list leave usernames null; the list then stays empty, and
        // the copy listener is still built with null.
        ArrayList<String> usernames = arguments != null ? arguments.getStringArrayList("arg_usernames") : null;
        View listHolder = view.findViewById(2131297134);
        Objects.requireNonNull(listHolder);
        RecyclerView recyclerView = (RecyclerView) listHolder;
        View buttonHolder = view.findViewById(2131297128);

        Objects.requireNonNull(buttonHolder);
        MaterialButton copyButton = (MaterialButton) buttonHolder;
        View titleHolder = view.findViewById(2131297139);
        Objects.requireNonNull(titleHolder);
        TextView titleView = (TextView) titleHolder;
        copyButton.setText("COPY ALL USERNAMES");
        titleView.setText("Usernames");
        this.requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Clearing the adapter and child views before any new adapter is set means the list shows
        // nothing when usernames is null.
        recyclerView.setAdapter(null);
        recyclerView.removeAllViews();
        if (usernames != null) {
            mInterface clickHandler = new mInterface(this, 4);
            recyclerView.setAdapter(new TemplateAdapter(usernames, clickHandler, 2));
        }

        copyButton.setOnClickListener(new ClickDispatchListener(14, usernames, this));
        ViewParent parent = view.getParent();
        Objects.requireNonNull(parent);
        // The behavior is taken from the parent of the inflated view; BottomSheetBehavior.from
        // throws if that parent carries no bottom-sheet behavior.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) parent);

        behavior.setPeekHeight(this.peekHeight);
    }

    public final void copyToClipboard(String text, String label) {
        Context mContext = this.requireContext();
        // Fetches the clipboard service on each call and stores it in the field; requireNonNull
        // throws if no service is returned.
        Object service = mContext.getSystemService("clipboard");
        Objects.requireNonNull(service);
        this.clipboardManager = (ClipboardManager) service;
        ClipData clip = ClipData.newPlainText(label, text);
        ClipboardManager manager = this.clipboardManager;
        manager.setPrimaryClip(clip);

        // The toast text is the label followed by " copied", so a label of "Usernames" shows
        // "Usernames copied".
        Toast.makeText((Context) this.requireContext(), label.concat(" copied"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Objects.requireNonNull(inflater);
        // Inflates without attaching to the container, because the fragment adds the returned view
        // itself.
        return inflater.inflate(2131492997, container, false);
    }
}
