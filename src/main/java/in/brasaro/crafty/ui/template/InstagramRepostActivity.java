package in.brasaro.crafty.ui.template;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import in.brasaro.crafty.R;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.Logger2;

/**
 * Repost of an image post shared from Instagram (started by DirectActivityCallback mode 0 with
 * username, url, profile and type "por" 4:5 or "sq" 1:1). It shows the post with the owner's
 * picture and @username as credit; Repost writes that picture to Pictures/Crafty and hands it to
 * the share sheet (the "#Repost of @…" caption is already on the clipboard).
 */
public final class InstagramRepostActivity extends AppCompatActivity {
    public MaterialToolbar toolbar;
    public View repostCard;
    public ImageView postImage;
    public ImageView profileImage;
    public TextView usernameText;
    public MaterialButton repostButton;
    public String username;
    public String url;
    public String profile;
    public String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(R.layout.activity_instagram_repost);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new Logger2(0));
        toolbar = findViewById(R.id.repostToolbar);
        repostCard = findViewById(R.id.repostCard);
        postImage = findViewById(R.id.repostImage);
        profileImage = findViewById(R.id.repostProfile);
        usernameText = findViewById(R.id.repostUsername);
        repostButton = findViewById(R.id.repostButton);

        Intent intent = getIntent();
        username = String.valueOf(intent.getStringExtra("username"));
        url = intent.getStringExtra("url");
        profile = intent.getStringExtra("profile");
        type = intent.getStringExtra("type");

        toolbar.setNavigationOnClickListener(v -> finish());
        usernameText.setText("@" + username);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) repostCard.getLayoutParams();
        params.dimensionRatio = "por".equals(type) ? "4:5" : "1:1";
        repostCard.setLayoutParams(params);
        Glide.with(this).load(url).error(R.drawable.ic_broken_image).into(postImage);
        Glide.with(this).load(profile).circleCrop().into(profileImage);
        repostButton.setOnClickListener(v -> repost());
    }

    /** Renders the card at its size and shares it. Returns the saved file, or null on failure. */
    public File repost() {
        try {
            int width = Math.max(repostCard.getWidth(), 1);
            int height = Math.max(repostCard.getHeight(), 1);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            repostCard.draw(new Canvas(bitmap));
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Crafty");
            if (!folder.exists() && !folder.mkdirs()) {
                Log.e("crafty", "Failed to create directory");
            }
            File file = new File(folder, "crafty_repost_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            }
            Uri uri = FileProvider.getUriForFile(this, "in.brasaro.crafty.provider", file);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/jpg");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(share, "Repost"));
            Toast.makeText(this, "Caption copied, paste it in your post", Toast.LENGTH_SHORT).show();
            return file;
        } catch (Exception e) {
            Log.e("CRAFTY", "Repost failed: " + e);
            Toast.makeText(this, "Failed to save, Try again", Toast.LENGTH_SHORT).show();
            return null;
        }
    }
}
