package in.brasaro.crafty.ui.screen.filters;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import in.brasaro.crafty.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.Unit;
import unnamed.BackgroundTask;
import unnamed.CallbackDispatcher;
import unnamed.FilterPreview;
import unnamed.FilterRegistry;
import unnamed.ImageFilter;
import unnamed.InsetsListener;

/**
 * Photo filters (the home's filter card, or a picture handed on from PhotoSelectionActivity): picks
 * a picture (the intent's data, else the gallery), applies the filters of the engine
 * (FilterRegistry, run by BackgroundTask kinds 2 and 1), and from the toolbar menu
 * (CallbackDispatcher → processImage) shares or saves the filtered picture.
 */
public final class FilterActivity extends AppCompatActivity {
    public static final int DEFAULT_FILTER = 0;
    /** Request code of the gallery pick. */
    public static final int PICK_IMAGE = 1;
    public static final String ORIGINAL = "Original";

    public ImageView imageView;
    public Bitmap originalBitmap;
    public Bitmap filteredBitmap;
    public String currentFilter = ORIGINAL;
    /** The last picture saved by processImage(…, true). */
    public File lastSavedFile;

    private final ExecutorService filterExecutor = Executors.newSingleThreadExecutor();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(R.layout.activity_filter);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new InsetsListener(3));
        MaterialToolbar toolbar = findViewById(R.id.filter_toolbar);
        toolbar.inflateMenu(R.menu.menu_filter);
        // Any kind but 2 is FilterActivity's menu in CallbackDispatcher.
        toolbar.setOnMenuItemClickListener(new CallbackDispatcher(this, 0));
        toolbar.setNavigationOnClickListener(v -> finish());
        imageView = findViewById(R.id.filter_image);

        List<String> names = new ArrayList<>();
        names.add(ORIGINAL);
        for (ImageFilter filter : FilterRegistry.FILTERS) {
            names.add(filter.name);
        }
        RecyclerView list = findViewById(R.id.filter_list);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(new FilterNameAdapter(names));

        Uri picture = getIntent().getData();
        if (picture != null) {
            loadPicture(picture);
        } else {
            startActivityForResult(new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"), PICK_IMAGE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            loadPicture(data.getData());
        }
    }

    @Override
    public void onDestroy() {
        filterExecutor.shutdownNow();
        super.onDestroy();
    }

    /** Decodes the picture at {@code uri} and shows it unfiltered. */
    public void loadPicture(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                Toast.makeText(this, "Cannot open this picture", Toast.LENGTH_SHORT).show();
                return;
            }
            showPicture(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Cannot open this picture", Toast.LENGTH_SHORT).show();
        }
    }

    /** Shows {@code bitmap} as the picture to filter. */
    public void showPicture(Bitmap bitmap) {
        originalBitmap = bitmap;
        filteredBitmap = null;
        currentFilter = ORIGINAL;
        imageView.setImageBitmap(bitmap);
    }

    /**
     * Applies the filter called {@code name} to the original picture off the main thread
     * (BackgroundTask kind 2, on a copy), then shows the result on the main thread (kind 1).
     */
    public Future<?> applyFilter(final String name) {
        final Bitmap source = originalBitmap;
        if (source == null) {
            Toast.makeText(this, "Pick a picture first", Toast.LENGTH_SHORT).show();
            return null;
        }
        currentFilter = name;
        final FilterPreview preview = new FilterPreview(source, filtered -> {
            filteredBitmap = ORIGINAL.equals(name) ? null : filtered;
            imageView.setImageBitmap(filtered);
            return Unit.INSTANCE;
        });
        return filterExecutor.submit(() -> {
            final Bitmap filtered = ORIGINAL.equals(name) ? source
                    : (Bitmap) new BackgroundTask(name, preview, null, 2).invokeSuspend(Unit.INSTANCE);
            runOnUiThread(() -> new BackgroundTask(preview, filtered, null, 1).invokeSuspend(Unit.INSTANCE));
        });
    }

    /**
     * The menu's actions on the shown picture: {@code save} writes it to Pictures/Crafty; otherwise
     * it is shared through the app's FileProvider.
     */
    public void processImage(ImageView view, FilterActivity activity, boolean save) {
        Bitmap bitmap = filteredBitmap != null ? filteredBitmap : originalBitmap;
        if (bitmap == null) {
            Toast.makeText(activity, "Pick a picture first", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            if (save) {
                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Crafty");
                dir.mkdirs();
                File file = new File(dir, "crafty_" + currentFilter.toLowerCase() + "_" + System.currentTimeMillis() + ".png");
                writePng(bitmap, file);
                lastSavedFile = file;
                MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, new String[]{"image/png"}, null);
                Toast.makeText(activity, "Saved to " + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
            } else {
                File dir = new File(activity.getCacheDir(), "filters");
                dir.mkdirs();
                File file = new File(dir, "crafty_filter.png");
                writePng(bitmap, file);
                Uri uri = FileProvider.getUriForFile(activity, "in.brasaro.crafty.provider", file);
                Intent share = new Intent(Intent.ACTION_SEND).setType("image/png")
                        .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(share, "Share picture"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, save ? "Could not save the picture" : "Could not share the picture", Toast.LENGTH_SHORT).show();
        }
    }

    private static void writePng(Bitmap bitmap, File file) throws java.io.IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        }
    }

    /** One button per filter name; a click applies it. */
    private final class FilterNameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String> names;

        FilterNameAdapter(List<String> names) {
            this.names = names;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MaterialButton button = new MaterialButton(parent.getContext());
            button.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(button) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final String name = names.get(position);
            MaterialButton button = (MaterialButton) holder.itemView;
            button.setText(name);
            button.setOnClickListener((View v) -> applyFilter(name));
        }

        @Override
        public int getItemCount() {
            return names.size();
        }
    }
}
