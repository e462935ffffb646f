package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's analytics manager: one FirebaseAnalytics per process, reached through
 * getInstance / Companion.getInstance / sharedFactory.create or forContext.
 */
public final class ValueHolder2 {
    public static final Factory Companion = new Factory();
    public static final Factory sharedFactory = Companion;
    private static volatile ValueHolder2 instance;

    public final FirebaseAnalytics firebaseAnalytics;
    public final FirebaseAnalytics value;
    public final FirebaseAnalytics firebase;

    private ValueHolder2(Context context) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
        this.firebaseAnalytics = analytics;
        this.value = analytics;
        this.firebase = analytics;
    }

    public static ValueHolder2 getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public void logScreenView(String screenName, String screenClass) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    public void logScreen(String screenName, String screenClass) {
        logScreenView(screenName, screenClass);
    }

    public void logEvent(String name, Bundle bundle) {
        firebaseAnalytics.logEvent(name, bundle);
    }

    public static final class Factory {
        public ValueHolder2 getInstance(Context context) {
            ValueHolder2 current = instance;
            if (current == null) {
                synchronized (Factory.class) {
                    current = instance;
                    if (current == null) {
                        current = new ValueHolder2(context);
                        instance = current;
                    }
                }
            }
            return current;
        }

        public ValueHolder2 create(Context context) {
            return getInstance(context);
        }

        public ValueHolder2 forContext(Context context) {
            return getInstance(context);
        }
    }
}
