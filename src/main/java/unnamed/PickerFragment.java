package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

import in.brasaro.crafty.ui.screen.photoeditor.PhotoEditorActivity;

/** The photo editor's picker: picks another picture from the gallery (request 1). */
public final class PickerFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MaterialButton pick = new MaterialButton(requireContext());
        pick.setText("Pick a picture");
        pick.setOnClickListener(v -> {
            PhotoEditorActivity activity = (PhotoEditorActivity) requireActivity();
            activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), activity.pickImageRequestCode);
        });
        return pick;
    }
}
