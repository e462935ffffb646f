/*
 * Drives an in-app update check with AppUpdateManager. The manager and a snackbar are built lazily
 * through UpdateActivityInvoker, so neither is created until first use. onCreate and onResume each
 * request the current update info and pass it, via SwitchingCallback, to an UpdateResultListener
 * built with 1 and 0 respectively. onActivityResult reports a failed or cancelled flow, and
 * showRestartSnackbar shows an indefinite snackbar with a RESTART action.
 */
package in.brasaro.crafty.ui.screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.InsetsListener;
import unnamed.UpdateResultListener;
import unnamed.UpdateActivityInvoker;
import unnamed.SwitchingCallback;
import unnamed.NavClickListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

public final class UpdateActivity extends AppCompatActivity {
    public static final int INITIAL_FLAG = 0 ;
    public final Lazy updateManagerLazy ;
    public final Lazy snackbarLazy ;
    
    /**
     * Only wraps the factories; each invoker runs on the first getValue call, which comes after
     * onCreate has a window and context.
     */
    public UpdateActivity() {
        UpdateActivityInvoker updateActivityInvoker = new UpdateActivityInvoker( this , 0 ) ;
        updateManagerLazy = LazyKt.lazy( updateActivityInvoker ) ;
        UpdateActivityInvoker updateActivityInvoker1 = new UpdateActivityInvoker( this , 1 ) ;
        snackbarLazy = LazyKt.lazy( updateActivityInvoker1 ) ;
    }

    @Override
    public final void onActivityResult ( int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for request code 1991 are checked. RESULT_OK passes silently, and any other
        // result code shows the toast.
        if (requestCode == 1991 && resultCode != RESULT_OK) {
            Toast.makeText(this, "App Update failed, please try again on the next app launch.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate ( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState) ;
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false) ;
        setContentView( 2131492940 ) ;
        ViewCompat.setOnApplyWindowInsetsListener( findViewById( android.R.id.content  ) , new InsetsListener( 8 ) ) ;
        // finish only schedules the close, so the lines after it still run and register the
        // success listener.
        finish() ;
        AppUpdateManager updateManager = getUpdateManager() ;
        Task appUpdateInfo = updateManager.getAppUpdateInfo() ;

        UpdateResultListener updateResultListener = new UpdateResultListener( this , 1 ) ;
        // Only success is handled; if the info request fails, no listener here runs.
        appUpdateInfo.addOnSuccessListener(new SwitchingCallback( updateResultListener , 5 ) ) ;
    }

    @Override
    public final void onResume() {
        super.onResume() ;
        AppUpdateManager updateManager = getUpdateManager() ;
        Task appUpdateInfoTask = updateManager.getAppUpdateInfo() ;
        UpdateResultListener updateResultListener = new UpdateResultListener( this , 0 ) ;
        appUpdateInfoTask.addOnSuccessListener(new SwitchingCallback( updateResultListener , 4 ) ) ;
    }

    public final AppUpdateManager getUpdateManager() {
        // The first call builds the manager; later calls return that same instance.
        return ( AppUpdateManager ) updateManagerLazy.getValue() ;
    }

    public final void showRestartSnackbar() {
        View view = findViewById( 2131297427 ) ;
        NavClickListener l = new NavClickListener( this , 12 ) ;
        int accentColor = ContextCompat.getColor( this , 2131099702 ) ;
        // LENGTH_INDEFINITE keeps the bar on screen until the action is tapped or it is dismissed
        // in code.
        Snackbar.make( view , "An update has just been downloaded." , Snackbar.LENGTH_INDEFINITE )
                .setAction( "RESTART" , l ).setActionTextColor( accentColor ).show() ;
    }
}
