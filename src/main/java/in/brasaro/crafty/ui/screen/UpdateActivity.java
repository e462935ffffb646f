package in.brasaro.crafty.ui.screen;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.razorpay.checkout.wrapper.R;

import unnamed.StateBridge;
import unnamed.InsetsListener;
import unnamed.TimeoutHolder;
import unnamed.NetworkStack;
import unnamed.UpdateResultListener;
import unnamed.UpdateActivityInvoker;
import unnamed.SnackbarRecord;
import unnamed.SwitchingCallback;
import unnamed.Logger2;
import unnamed.NavClickListener;
import unnamed.ClickDispatchListener;
import unnamed.InsetsHelper;
import unnamed.UpdateManager;
import unnamed.ConnectedSession;
import unnamed.ColorCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

public final class UpdateActivity extends AppCompatActivity {
    public static final int INITIAL_FLAG = 0 ;
    public final NetworkStack updateManagerLazy ;
    public final NetworkStack snackbarLazy ;
    
    /**
     * Each holder is built with its own invoker: mode 0 backs the update manager and mode 1 the
     * snackbar field.
     */
    public UpdateActivity() {
        UpdateActivityInvoker updateActivityInvoker = new UpdateActivityInvoker( this , 0 ) ;
        updateManagerLazy = new NetworkStack( updateActivityInvoker ) ;
        UpdateActivityInvoker updateActivityInvoker1 = new UpdateActivityInvoker( this , 1 ) ;
        snackbarLazy = new NetworkStack( updateActivityInvoker1 ) ;
    }

    @Override
    public final void onActivityResult ( int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK for request 1991, including cancellation, shows the
        // retry toast.
        if (requestCode == 1991 && resultCode != RESULT_OK) {
            Toast.makeText(this, "App Update failed, please try again on the next app launch.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate ( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState) ;
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false) ;
        setContentView( 2131492940 ) ;
        InsetsHelper.setInsetsListener( findViewById( android.R.id.content  ) , new InsetsListener( 8 ) ) ;
        // Calling finish() inside onCreate makes the system skip onStart and onResume for this
        // instance. The update check below is still registered.
        finish() ;
        UpdateManager updateManager = getUpdateManager() ;
        Task appUpdateInfo = updateManager.getAppUpdateInfo() ;

        UpdateResultListener updateResultListener = new UpdateResultListener( this , 1 ) ;
        appUpdateInfo.addOnSuccessListener(new SwitchingCallback( updateResultListener , 5 ) ) ;
    }

    @Override
    public final void onResume() {
        super.onResume() ;
        UpdateManager updateManager = getUpdateManager() ;
        Task appUpdateInfoTask = updateManager.getAppUpdateInfo() ;
        UpdateResultListener updateResultListener = new UpdateResultListener( this , 0 ) ;
        appUpdateInfoTask.addOnSuccessListener(new SwitchingCallback( updateResultListener , 4 ) ) ;
    }

    public final UpdateManager getUpdateManager() {
        return ( UpdateManager ) updateManagerLazy.getValue() ;
    }

    /**
     * Shows an indefinite "RESTART" snackbar, hosted by the nearest CoordinatorLayout or the
     * content FrameLayout above the view found by ID.
     */
    public final void showRestartSnackbar() {
        View view = findViewById( 2131297427 ) ;
        int[] fallback = StateBridge.STYLE_ATTRS ;
        ViewGroup parent = null ;
        View currentView = view ;
        // Walk up to a CoordinatorLayout or the content FrameLayout to host the snackbar.
        do {
            if ( ! ( currentView instanceof CoordinatorLayout ) ) {
                if ( currentView instanceof FrameLayout ) {
                    ViewGroup frameParent = ( ViewGroup ) currentView ;
                    if ( currentView.getId() == android.R.id.content ) {
                        parent = frameParent ;
                        break ;
                    } else {
                        parent = frameParent ;
                    }
                }
                if ( currentView != null ) {
                    ViewParent v = currentView.getParent() ;
                    currentView = v instanceof View ? ( View ) v : null ;
                } else {
                    currentView = null ;
                }
            } else {
                parent = ( ViewGroup ) currentView ;
                break ;
            }
        } while ( currentView != null ) ;
        if ( parent != null ) {
            Context context = parent.getContext() ;
            LayoutInflater inflater = LayoutInflater.from( context ) ;
            TypedArray array = context.obtainStyledAttributes( fallback ) ;
            // If the theme lacks either attribute, the older design snackbar layout is used
            // instead of the material one.
            int layoutIdx = array.getResourceId( 0 , -1 ) ;
            int btnIdx = array.getResourceId( 1 , -1 ) ;
            array.recycle() ;
            SnackbarContentLayout inflated = ( SnackbarContentLayout ) inflater.inflate( layoutIdx == -1 || btnIdx == -1 ? R.layout.design_layout_snackbar_include:R.layout.mtrl_layout_snackbar_include, parent, false) ;
            StateBridge snackbar = new StateBridge( context , parent , inflated , inflated ) ;
            ( ( SnackbarContentLayout ) snackbar.view.getChildAt( 0 ) ).getMessageView().setText("An update has just been downloaded.") ;
            // -2 is the indefinite duration, so the snackbar stays until dismissed or replaced.
            snackbar.duration = -2 ;
            NavClickListener l = new NavClickListener( this , 12 ) ;
            Button actionView = ( ( SnackbarContentLayout ) snackbar.view.getChildAt( 0 ) ).getActionView() ;
            CharSequence text = "RESTART" ;
            if ( !TextUtils.isEmpty( text ) ) {
                snackbar.hasAction = true ;
                actionView.setVisibility( View.VISIBLE ) ;
                actionView.setText( text ) ;
                actionView.setOnClickListener( new ClickDispatchListener( 8 , snackbar , l ) ) ;
            } else {
                actionView.setVisibility( View.GONE ) ;
                actionView.setOnClickListener( null ) ;
                snackbar.hasAction = false ;
            }
            int accentColor = ColorCompat.getColor( this , 2131099702 ) ;
            ( ( SnackbarContentLayout ) snackbar.view.getChildAt( 0 ) ).getActionView().setTextColor( accentColor ) ;
            ConnectedSession manager = ConnectedSession.getInstance() ;
            AccessibilityManager accessibilityManager = snackbar.accessibilityManager ;

            // With -2 the duration passes through unchanged, and no accessibility adjustment
            // applies.
            int originalTimeout = snackbar.duration ;
            int difference ;
            if (originalTimeout == -2) {
                difference = -2;
            } else {
                int i = Build.VERSION.SDK_INT ;
                boolean actionClickable = snackbar.hasAction ;
                // For timed snackbars on API 29+, the flags are icons|text (3) plus controls (4)
                // when there is an action. An action therefore gives 7.
                if (i >= 29) {
                    int flags = ( actionClickable ? 4 : 0 ) | 3 ;
                    difference = accessibilityManager.getRecommendedTimeoutMillis(originalTimeout, flags);
                } else {
                    // Before API 29, an action with touch exploration on makes the snackbar
                    // indefinite.
                    difference = !actionClickable || !accessibilityManager.isTouchExplorationEnabled() ? originalTimeout : -2 ;
                }
            }

            SnackbarRecord callbackRecord = snackbar.managerCallback ;

            // Under the lock, a snackbar that is already showing only gets its duration updated
            // and its timeout rescheduled.
            synchronized (manager.lock) {
                if (manager.isCurrent(callbackRecord)) {
                    TimeoutHolder current = (TimeoutHolder) manager.current;

                    current.duration = difference;
                    ((Handler) manager.handler).removeCallbacksAndMessages(current);
                    manager.scheduleTimeout((TimeoutHolder) manager.current);
                    return;
                }
                TimeoutHolder nextRecord = (TimeoutHolder) manager.next;

                // A pending record for the same callback is updated in place rather than queued
                // twice.
                if ((nextRecord != null) && (nextRecord.callback.get() == callbackRecord)) {
                    ((TimeoutHolder) manager.next).duration = difference;
                } else {
                    manager.next = new TimeoutHolder(difference, callbackRecord);
                }
                TimeoutHolder current = (TimeoutHolder) manager.current;
                // With no current record, or when cancel returns false, the current slot is
                // cleared and the next record is shown at once.
                if ((current == null) || (!manager.cancel(current, 4))) {
                    manager.current = null;
                    manager.showNext();
                }
            }
        } else {
            Logger2.fail("No suitable parent found from the given view. Please provide a valid view.") ;
        }
    }
}
