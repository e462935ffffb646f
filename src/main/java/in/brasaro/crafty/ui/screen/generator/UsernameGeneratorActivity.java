package in.brasaro.crafty.ui.screen.generator;

import java.util.ArrayList;

import unnamed.CopyUsernamesSheet;
import unnamed.ImagePicker;
import unnamed.UsernameGeneratorTask;

/**
 * Generates 10 social media usernames from a prompt (GenerateTextCoroutine's default kind, 8) and
 * lists them to copy (CopyUsernamesSheet). Limits show through TaskRunnable kind 10; the result
 * through RemoteTaskRunner's default branch (kind 12).
 */
public class UsernameGeneratorActivity extends ListGeneratorScreen {
    public static final int DEFAULT_LENGTH = 0;

    public final ArrayList<String> usernames = new ArrayList<>();
    public CopyUsernamesSheet usernamesSheet;

    @Override
    protected String screenTitle() {
        return "Username Generator";
    }

    @Override
    protected void bindListeners() {
        topAppBar.setNavigationOnClickListener(v -> finish());
        selectButton.setOnClickListener(v -> ImagePicker.pickSmallImage(this));
        deleteButton.setOnClickListener(v -> showImage(false));
        showButton.setOnClickListener(v -> showUsernames(this, usernames));
        createButton.setOnClickListener(v -> onCreateClicked());
    }

    @Override
    protected void onResume() {
        super.onResume();
        launch(new UsernameGeneratorTask(this, null, 4));
    }

    void onCreateClicked() {
        checkAllowance(new UsernameGeneratorTask(this, null, 0), this::generateUsernames);
    }

    public void generateUsernames(String mode) {
        startTextGeneration(mode, 8, "usernames");
    }

    @Override
    protected int limitsKind() {
        return 10;
    }

    public static void showUsernames(UsernameGeneratorActivity activity, ArrayList<String> usernames) {
        activity.usernamesSheet = activity.showList(activity.usernamesSheet, new CopyUsernamesSheet(), "arg_usernames", usernames);
    }
}
