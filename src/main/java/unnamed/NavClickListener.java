package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import in.brasaro.crafty.ui.screen.LoginScreen;
import in.brasaro.crafty.ui.screen.UpdateActivity;
import in.brasaro.crafty.ui.screen.aigen.AigenActivity;

import kotlin.jvm.internal.Ref;

/**
 * Click listeners of several screens, chosen by kind (R8 lambda group). Toolbar-navigation kinds
 * (13 WebCreatorActivity, 14 WebCreatorCategoryTemplateActivity, and the other screens' navigation
 * kinds) close their screen; 11 is TestCreatorActivity's only button, which closes the test
 * screen too. Screens with other actions add their kind as a case.
 */
public final class NavClickListener implements View.OnClickListener {
    /** Request code of the gallery pick started by kind 8 (PhotoSelectionActivity). */
    public static final int PICK_IMAGE = 8;

    public final Object host;
    public final int kind;

    public NavClickListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                // AigenActivity's create button (AigenFeed's toolbar uses the same number and
                // closes below). The prompt goes through TaskRunnable2 kind 4, which checks the
                // plan, the creation limit and the points before submitting or offering pricing.
                if (host instanceof AigenActivity) {
                    AigenActivity aigen = (AigenActivity) host;
                    String prompt = String.valueOf(aigen.mPromptInput.getText()).trim();
                    if (prompt.isEmpty()) {
                        aigen.mPromptInput.setError("Describe the image to create");
                        return;
                    }
                    Ref.ObjectRef promptRef = new Ref.ObjectRef();
                    promptRef.element = prompt;
                    new TaskRunnable2(4, aigen, promptRef).run();
                    return;
                }
                ((Activity) host).finish();
                break;
            case 8:
                // PhotoSelectionActivity: pick a photo from the gallery.
                ((Activity) host).startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), PICK_IMAGE);
                break;
            case 9:
                // RegisterAuthActivity's "mobile login": the current login screen.
                ((Activity) host).startActivity(new Intent((Activity) host, LoginScreen.class));
                break;
            case 12:
                // UpdateActivity's "RESTART": install the downloaded flexible update.
                ((UpdateActivity) host).getUpdateManager().completeUpdate();
                break;
            default:
                if (host instanceof Activity) {
                    ((Activity) host).finish();
                }
                break;
        }
    }
}
