package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The photo editor's state, shared by its picker and editor fragments: the picked picture. */
public final class PhotoEditorViewModel extends ViewModel {
    public final MutableLiveData<Uri> uriData = new MutableLiveData<>();
    public final MutableLiveData<Bitmap> bitmapData = new MutableLiveData<>();
}
