/*
 * Bottom sheet that lists the domain name strings passed under "arg_domains" and offers a button
 * to copy them all. onCreateView inflates the layout. onViewCreated then finds the list, button
 * and title, binds a TemplateAdapter only when the list exists, and sets the sheet's peek height
 * through its parent view. copyToClipboard puts a labelled plain-text clip on the system clipboard
 * and confirms it with a toast.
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

public final class DomainListFragment extends BottomSheetDialogFragment
{
	public ClipboardManager clipboardManager;

	/**
	 * Peek height in pixels for BottomSheetBehavior, fixed at 350 by the constructor.
	 */
	public final int peekHeight;

	public DomainListFragment()
	{
		super();
		this.peekHeight = 350;

		return;
	}

	@Override
	public final void onViewCreated(View v, Bundle savedInstanceState)
	{
		// Stays null when there are no arguments or the key is absent, and in that case no adapter
		// is bound.
		ArrayList arrayList = null;

		Bundle arg = this.getArguments();
		if(arg != null)
		{
			arrayList = arg.getStringArrayList("arg_domains");
		}

		View recyclerDomains = v.findViewById(2131297134);
		RecyclerView recyclerView = (RecyclerView)recyclerDomains;

		View recyclerCopy = v.findViewById(2131297128);
		MaterialButton materialButton = (MaterialButton)recyclerCopy;

		View recyclerTitle = v.findViewById(2131297139);
		TextView textView = (TextView)recyclerTitle;

		materialButton.setText("COPY ALL DOMAIN NAMES");
		textView.setText("Domain Names");

		requireContext();
		recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
		// The adapter and child views are cleared before rebinding, so the list is left empty when
		// arrayList is null.
		recyclerView.setAdapter(null);
		recyclerView.removeAllViews();

		if(arrayList != null)
		{
			mInterface callback = new mInterface(this, 12);

			recyclerView.setAdapter(new TemplateAdapter(arrayList,callback,2));
		}

		materialButton.setOnClickListener(new ClickDispatchListener(0,arrayList,this));

		ViewParent viewParent = v.getParent();

		// BottomSheetBehavior.from needs the view that carries the behavior, so the parent of the
		// inflated layout is used.
		BottomSheetBehavior.from((View)viewParent).setPeekHeight(peekHeight);

		return;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState)
	{
		final View v;
		
		v = inflater.inflate(2131492997,container,false);
		
		return v;
	}

	public final void copyToClipboard( String val, String msg)
	{
		Context context = this.requireContext();
		String CLIPBOARD_SERVICE = "clipboard";

		Object systemService = context.getSystemService(CLIPBOARD_SERVICE);

		clipboardManager = (ClipboardManager)systemService;
		// msg is both the clip label and the toast prefix; for example, "Domain names" shows
		// "Domain names copied".
		ClipData newPlainText = ClipData.newPlainText(msg,val);
		clipboardManager.setPrimaryClip(newPlainText);
		Toast.makeText(this.requireContext(),msg.concat(" copied"),Toast.LENGTH_SHORT).show();
	}
}
