/*
 * Shows a maintenance message passed in the launching intent, along with a support button whose
 * listener receives that intent. Each time the screen comes to the front, onResume asks
 * CraftyApiClient to check the status again. The exit extra decides whether the back button only
 * closes the screen or also ends the process.
 */
package in.brasaro.crafty.ui.screen;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import java.util.Objects;

import unnamed.InsetsListener;
import unnamed.ClickDispatchListener;
import unnamed.CraftyApiClient;
import unnamed.GraphLogger;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

public final class UnderMaintenanceActivity extends AppCompatActivity {
    public static final int INITIAL_FLAG = 0 ;

    public MaterialButton mSupportBtn ;
    public TextView title ;
    public String exit = "true" ; // "false" makes the back button also end the process.

    @Override
    public final void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState ) ;
        WindowCompat.setDecorFitsSystemWindows( getWindow() , false ) ;
        setContentView( 2131492939 ) ;
        ViewCompat.setOnApplyWindowInsetsListener( findViewById( android.R.id.content  ) , new InsetsListener( 6 ) ) ;
        mSupportBtn = findViewById( 2131297294 ) ;
        title = findViewById( 2131296951 ) ;
        Intent intent = getIntent() ;
        if ( intent.getExtras() != null ) {
            // When the intent has extras but no message, String.valueOf turns the missing value
            // into the text "null"; the exit extra is read the same way.
            title.setText( String.valueOf ( intent.getStringExtra( "message" ) ) ) ;
            if ( intent.hasExtra( "exit" ) ) {
                exit = String.valueOf( intent.getStringExtra( "exit" ) ) ;
            }
        }
        mSupportBtn.setOnClickListener( new ClickDispatchListener( 13 , this , intent ) ) ;
    }

    /**
     * Opens a chooser for a mail app with a fixed subject and msg as the body; Uri.encode escapes
     * msg so spaces and & can't break the query.
     */
    public static void openSupportEmail( UnderMaintenanceActivity t , String msg ) {
        Uri uri = Uri.parse( "mailto:support@mail.example?subject=Support Request&body=".concat( Uri.encode( msg ) ) ) ;
        Intent emailIntent = new Intent( Intent.ACTION_VIEW , uri ) ;
        t.startActivity( Intent.createChooser( emailIntent , "Get Support" ) ) ;
    }

    @Override
    public final void onResume() {
        super.onResume() ;
        CraftyApiClient apiClient = new CraftyApiClient( this , 3 ) ;
        // Runs on every resume, not only the first, so coming back from the mail chooser triggers
        // another check.
        apiClient.checkStatus() ;
    }

    @Override
    public final void onBackPressed() {
        // Any value other than exactly "false", including the default "true" or "null", only
        // finishes this screen.
        if ( !Objects.equals( exit , "false" ) ) {
            finish() ;
        } else {
            finish() ;
            System.exit( 0 ) ;
            GraphLogger.fail( "System.exit returned normally, while it was supposed to halt JVM." ) ;
        }
    }
}
