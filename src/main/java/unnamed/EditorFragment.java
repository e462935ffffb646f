package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/** The photo editor's canvas: shows the picture picked into PhotoEditorViewModel. */
public final class EditorFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView canvas = new ImageView(requireContext());
        canvas.setScaleType(ImageView.ScaleType.FIT_CENTER);
        PhotoEditorViewModel model = new ViewModelProvider(requireActivity()).get(PhotoEditorViewModel.class);
        model.bitmapData.observe(getViewLifecycleOwner(), canvas::setImageBitmap);
        return canvas;
    }
}
