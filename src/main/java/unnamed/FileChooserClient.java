/*
 * Answers a web page's file-input request by opening a system chooser limited to images. The type
 * given at construction decides which activity holds the pending callback: 0 casts the owner to
 * WebCreatorActivity, and any other value casts it to WebViewHelper. Both branches answer the
 * earlier callback with null, store the new one on the owner, and start the chooser with request
 * code 1603. The stored callback is left on the owner for whatever handles that result.
 */
package unnamed;

import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import in.brasaro.crafty.helper.WebViewHelper;
import in.brasaro.crafty.ui.WebCreatorActivity;

public final class FileChooserClient extends WebChromeClient
{
	public final AppCompatActivity owner;

	public final int type;

	public FileChooserClient(AppCompatActivity activity,int constant)
	{
		super();
		type = constant;
		owner = activity;
	}

	@Override
	public final boolean onShowFileChooser(WebView webView,ValueCallback valueCallback,WebChromeClient.FileChooserParams params)
	{
		switch(this.type)
		{
			case 0:
			{
				WebCreatorActivity activity = (WebCreatorActivity)owner;

				ValueCallback fileChooserCallback = activity.fileChooserCallback;
				if(fileChooserCallback != null)
				{
					// Passing null answers the earlier request as cancelled before it is replaced.
					fileChooserCallback.onReceiveValue(null);
				}
				activity.fileChooserCallback = valueCallback;

				Intent intent = new Intent("android.intent.action.GET_CONTENT");

				intent.addCategory("android.intent.category.OPENABLE");
				intent.setType("image/*"); // only accept image files
				Intent chooser = Intent.createChooser(intent,"File Chooser"); // text displayed as title
				activity.startActivityForResult(chooser, 1603);
				break;
			}
			default:
	
				WebViewHelper helper = (WebViewHelper)owner;
	
				ValueCallback filePathCallback = helper.filePathCallback;
				if(filePathCallback != null)
				{
					filePathCallback.onReceiveValue(null); // -At this point we are just nulling the old callback
				}
				helper.filePathCallback = valueCallback;  // -Then setting the current callback, given by the web page
	
				Intent intent = new Intent("android.intent.action.GET_CONTENT");
	
				intent.addCategory("android.intent.category.OPENABLE");
				intent.setType("image/*"); // only accept image files
				Intent chooser = Intent.createChooser(intent,"File Chooser"); // text displayed as title
				helper.startActivityForResult(chooser, 1603);
				break;
		}

		// Returning true tells WebView the request is handled here, so the stored callback must be
		// answered later.
		return true;
	}
}
