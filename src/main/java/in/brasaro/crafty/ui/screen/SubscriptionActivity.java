/*
 * Opens the subscription web page inside a WebView. onCreate preloads the payment Checkout, reads
 * the base URL from the stored appdata and the user id and CSRF token from the stored appUserInfo,
 * then joins them into mWebUrl and loads it. Any missing entry or key raises a JSONException
 * through rethrow, which ends onCreate before the page loads. onDestroy stops the Volley queue
 * created here.
 */
package in.brasaro.crafty.ui.screen;

import com.android.volley.RequestQueue;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.material.appbar.MaterialToolbar;
import com.razorpay.Checkout;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppContext;
import unnamed.CraftyDatabaseHelper;
import unnamed.CraftyWebViewClient;
import unnamed.NavClickListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import unnamed.GraphLogger;
import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.toolbox.Volley;

/*
 * Subscription page shown in a WebView; Razorpay checkout is preloaded for payments
 */

public final class SubscriptionActivity extends AppCompatActivity {

    public static final int INITIAL_FLAG = 0 ;

    public WebView mWebView ;
    public String mWebUrl ;
    public WebViewClient mWebViewClient ;

    public RequestQueue mRequestQueue ;

    @Override
    public final void onCreate ( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState ) ;
        WindowCompat.setDecorFitsSystemWindows( getWindow() , false ) ;
        setContentView( 2131492935 ) ;
        ViewCompat.setOnApplyWindowInsetsListener( findViewById ( android.R.id.content ) , new GraphLogger( 18 ) ) ;

        String baseUrl = "" ;
        String refUid = "" ;
        String refData = "" ;

        // Checkout.preload prepares the payment checkout with this activity's context before any
        // payment is started.
        Checkout.preload( this ) ;

        mRequestQueue  = Volley.newRequestQueue( this ) ;

        ( ( MaterialToolbar ) findViewById( 2131297290 ) ).setNavigationOnClickListener( new NavClickListener( this , 10 ) ) ;

        mWebViewClient = new WebViewClient() ;
        mWebView = findViewById ( 2131297291 ) ;

        SharedPreferences storage = getSharedPreferences( "in.brasaro.crafty" , 0 ) ;
        new CraftyDatabaseHelper( this , "in.brasaro.crafty" , null , 11 ) ;
        AppContext.init( this ) ;
        new OkHttpClient() ;
        try {
            String appDataString = storage.getString( "appdata" , "" ) ;
            JSONObject appData = new JSONObject( appDataString == null ? "" : appDataString ) ;
            // Requires appdata to contain an appBaseUrl object with an appUrl string; otherwise
            // the exception ends onCreate.
            JSONObject appBaseUrl = appData.getJSONObject( "appBaseUrl" ) ;
            baseUrl = appBaseUrl.getString( "appUrl" ) ;
        } catch ( JSONException e ) {
            throw rethrow( e ) ;
        }
        SharedPreferences storage1 = getSharedPreferences( "in.brasaro.crafty" , 0 ) ;
        new CraftyDatabaseHelper( this , "in.brasaro.crafty" , null , 11 ) ;
        AppContext.init( this ) ;
        new OkHttpClient() ;
        try {
            String userInfo = storage1.getString( "appUserInfo" , "" ) ;
            // appUserInfo must hold a user_id, which becomes the uid query value.
            JSONObject accObj = new JSONObject( userInfo == null ? "" : userInfo ) ;
            refUid = accObj.getString( "user_id" ) ;
        } catch ( JSONException e ) {
            throw rethrow( e ) ;
        }
        SharedPreferences storage2 = getSharedPreferences( "in.brasaro.crafty" , 0 ) ;
        new CraftyDatabaseHelper( this , "in.brasaro.crafty" , null , 11 ) ;
        AppContext.init( this ) ;
        new OkHttpClient() ;
        try {
            String userInfo = storage2.getString( "appUserInfo" , "" ) ;
            JSONObject accObj = new JSONObject( userInfo != null ? userInfo : "" ) ;
            // The same stored object is parsed again here for user_csrftoken.
            refData = accObj.getString( "user_csrftoken" ) ;
        } catch ( JSONException e ) {
            throw rethrow( e ) ;
        }
        // This is plain concatenation with no separator added, so appUrl must end with a slash.
        // For example, a base of B/, uid 42 and token T give B/subscription?uid=42&csrftoken=T.
        mWebUrl = baseUrl
                + "subscription?uid="
                + refUid
                + "&csrftoken="
                + refData ;
        // Setting a WebViewClient keeps navigation inside this WebView instead of handing links to
        // a browser.
        mWebView.setWebViewClient( mWebViewClient ) ;
        WebSettings webSettings = mWebView.getSettings() ;
        // All settings are applied before loadUrl below, so the first page load already uses them.
        webSettings.setJavaScriptEnabled( true ) ;
        webSettings.setUseWideViewPort( true ) ;
        mWebView.requestFocus( View.FOCUS_DOWN ) ;
        webSettings.setDomStorageEnabled( true ) ;
        webSettings.setDatabaseEnabled( true ) ;
        webSettings.setAllowUniversalAccessFromFileURLs( false ) ;
        webSettings.setAllowFileAccess( false ) ;
        webSettings.setAllowFileAccessFromFileURLs( false ) ;
        webSettings.setJavaScriptCanOpenWindowsAutomatically( true ) ;
        webSettings.setAllowUniversalAccessFromFileURLs( false ) ;
        webSettings.setAllowContentAccess( true ) ;
        webSettings.setSupportZoom( true ) ;

        mWebView.loadUrl( mWebUrl ) ;
        mWebView.setVisibility( View.VISIBLE ) ;
        // Replaces the plain client; navigation events after this point go to CraftyWebViewClient.
        mWebView.setWebViewClient( new CraftyWebViewClient( this , 0 ) ) ;
    }

    @Override
    protected void onDestroy () {
        // The queue exists only once onCreate has run; stop ends its dispatcher threads so they
        // don't outlive the screen.
        if ( mRequestQueue != null ) {
            mRequestQueue.stop() ;
        }
        super.onDestroy() ;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings( "unchecked" )
    private static < T extends Throwable > RuntimeException rethrow( Throwable thrown ) throws T {
        // The unchecked cast lets the JSONException leave onCreate unchanged.
        throw ( T ) thrown ;
    }
}
