package unnamed;

import android.content.Context;
import android.util.Log;

import kotlinx.coroutines.CoroutineScope;

/**
 * The AI generations grid adapter's side that a photo click reaches (ClickDispatchListener kind
 * 2): its coroutine scope and context, and what a click on one generation does.
 */
public class MembershipOnboardingAnimationView {
    public CoroutineScope scope;
    public Context context;

    /** A generation's photo was clicked; the grid that shows generations decides what opens. */
    public void onGenerationClick(String generationId) {
        Log.d("AIGEN", "generation clicked: " + generationId);
    }
}
