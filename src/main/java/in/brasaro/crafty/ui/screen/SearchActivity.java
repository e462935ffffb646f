/*
 * Builds a search screen. onCreate binds the input, search button, result container and history
 * list, creates the Volley queue, and fills the input with the search keyword kept under settings
 * in the stored appdata JSON. fetchItems and fetchDetail turn JSON objects into ProfileApiRequest
 * calls against the URL from CraftyApiClient and queue them with caching off, so they depend on
 * onCreate having set mRequestQueue and ls first. addSection renders one titled, horizontally
 * scrolling row of cards from a JSON array and appends it to searchList, so repeated calls stack
 * sections in call order.
 */
package in.brasaro.crafty.ui.screen;

import com.android.volley.RequestQueue;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import in.brasaro.crafty.R;

import java.util.Objects;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppContext;
import unnamed.CraftyDatabaseHelper;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Ref;
import unnamed.CallbackDispatcher;
import androidx.core.view.ViewCompat;
import unnamed.CraftyApiClient;
import com.android.volley.toolbox.StringRequest;
import unnamed.PreferenceStore;
import unnamed.ActionClickListener;
import unnamed.ResultClickListener;
import androidx.core.view.WindowCompat;
import unnamed.ProfileApiRequest;
import unnamed.GraphLogger;
import unnamed.ResponseCallback;
import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.toolbox.Volley;
import kotlin.ranges.RangesKt;

public final class SearchActivity extends AppCompatActivity {
    public static final int INITIAL_FLAG = 0 ;

    public TextInputEditText mInput ;
    /**
     * Receives each section's title and scroller in the order addSection is called.
     */
    public LinearLayout searchList ;
    public MaterialCardView mButton ;
    public LinearLayout mHistoryList ;

    /**
     * Created in onCreate; every request built by fetchItems and fetchDetail goes through this
     * queue.
     */
    public RequestQueue mRequestQueue ;
    public PreferenceStore ls ;
    public CraftyDatabaseHelper mDb ;
    private JSONArray mArray = new JSONArray() ;

    @Override
    public final void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState ) ;
        // Lets content draw behind the system bars; the insets listener registered next receives
        // the window insets instead of the default fitting.
        WindowCompat.setDecorFitsSystemWindows( getWindow() , false ) ;
        setContentView( 2131492929 ) ;
        ViewCompat.setOnApplyWindowInsetsListener( findViewById( android.R.id.content ) , new GraphLogger( 3 ) ) ;
        ls = new PreferenceStore( this , 0 ) ;
        mDb = new CraftyDatabaseHelper( this , "in.brasaro.crafty" , null , 11 ) ;
        mInput = findViewById( 2131296841 ) ;
        mButton = findViewById( 2131296479 ) ;
        searchList = findViewById( 2131297193 ) ;
        mHistoryList = findViewById( 2131297192 ) ;
        ( ( MaterialToolbar ) findViewById( 2131297194 ) ).setNavigationOnClickListener( new ActionClickListener( this , 0 ) ) ;

        mButton.setClickable( true ) ;

        mInput.setEnabled( true ) ;
        // Any text left in the field is cleared before the stored keyword is written in below, so
        // the keyword is the only starting text.
        Editable text = mInput.getText() ;
        if ( text != null ) {
            text.clear() ;
        }

        mRequestQueue = Volley.newRequestQueue( this ) ;

        TextView input = mInput ;
        SharedPreferences csl = getSharedPreferences( "in.brasaro.crafty" , 0 ) ;
        new CraftyDatabaseHelper( this , "in.brasaro.crafty" , null , 11 ) ;
        AppContext.init( this ) ;
        new OkHttpClient() ;
        // Default kept when the stored keyword can't be read.
        String req_camp = "" ;
        try {
            String appData = csl.getString( "appdata" , "" ) ;
            // A missing appdata entry yields an empty string, which JSONObject rejects with a
            // JSONException. That case, a missing settings object and a missing search_keyword all
            // land in the empty catch, leaving req_camp as an empty string.
            JSONObject apd = new JSONObject( appData == null ? "" : appData ) ;
            JSONObject pObj = apd.getJSONObject( "settings" ) ;
            req_camp = pObj.getString( "search_keyword" ) ;
        } catch ( JSONException ignored ) {
        }
        input.setText( req_camp ) ;
        // The click handler is attached only after the input has its starting text.
        mButton.setOnClickListener( new ActionClickListener( this , 1 ) ) ;
    }

    /**
     * Queues one request per element of items, in index order; an empty array queues nothing. Each
     * pass reads appUserInfo and parses it, so a missing or malformed value raises a JSONException
     * that rethrow passes on. That stops the loop with the earlier requests already queued, and a
     * non-object element does the same.
     */
    public final void fetchItems( JSONArray items ) {
        try {
            // RangesKt.until(0, n) is the half-open range 0..n-1, e.g. n = 3 visits 0, 1 and 2.
            IntIterator iterator = ( IntIterator ) RangesKt.until( 0 , items.length() ).iterator() ;
            while ( iterator.hasNext() ) {
                JSONObject result = items.getJSONObject( iterator.nextInt() ) ;
                String userInfo = ls.preferences.getString( "appUserInfo" , "" ) ;
                new JSONObject( userInfo == null ? "" : userInfo ) ;
                // A new client is made for each item; only its API URL is used, as the request
                // endpoint.
                CraftyApiClient craftyApiClient = new CraftyApiClient( this , 3 ) ;
                String endpoint = craftyApiClient.getApiUrl() ;
                CallbackDispatcher responseCallback = new CallbackDispatcher( this , 27 ) ;
                // The item object itself goes to the request together with the endpoint and the
                // CallbackDispatcher; the trailing 0 differs from the 1 used in fetchDetail.
                StringRequest request = new ProfileApiRequest( result , this , endpoint , responseCallback , new GraphLogger( 4 ) , 0 ) ;
                // With caching off, every call reaches the network rather than reusing a stored
                // response.
                request.setShouldCache( false ) ;
                mRequestQueue.add( request ) ;
            }
        } catch ( JSONException e ) {
            throw rethrow( e ) ;
        }
    }

    /**
     * Sends a single request for nt, like one pass of fetchItems but with a ResponseCallback that
     * also holds nt and a trailing argument of 1. The same appUserInfo precondition holds:
     * unparseable data rethrows before anything is queued.
     */
    public final void fetchDetail( JSONObject nt ) {
        try {
            PreferenceStore ls = this.ls ;
            String userInfo = ls.preferences.getString( "appUserInfo" , "" ) ;
            new JSONObject( userInfo != null ? userInfo : "" ) ;
            CraftyApiClient craftyApiClient = new CraftyApiClient( this , 3 ) ;
            String endpoint = craftyApiClient.getApiUrl() ;
            ResponseCallback responseCallback = new ResponseCallback( 28 , this , nt ) ;
            StringRequest request = new ProfileApiRequest( nt , this , endpoint , responseCallback , new GraphLogger( 4 ) , 1 ) ;
            request.setShouldCache( false ) ;
            mRequestQueue.add( request ) ;
        } catch ( JSONException e ) {
            throw rethrow( e ) ;
        }
    }

    /**
     * Appends a title, then a horizontal scroller holding one card per element of array. Each
     * element must have name, thumb, ID and access values. A missing key or a non-object element
     * raises a JSONException through rethrow after the title is already in searchList, and the
     * scroller with its partial row is then never attached. An empty array leaves the title
     * followed by an empty scroller.
     */
    public final void addSection( JSONArray array , String text ) {
        try {
            LinearLayout.LayoutParams params1 ;

            MaterialTextView textView = new MaterialTextView( this , null ) ;
            HorizontalScrollView hScroller = new HorizontalScrollView( this ) ;
            LinearLayout layout = new LinearLayout( this ) ;
            LinearLayout.LayoutParams params2 ;

            textView.setText( text ) ;
            textView.setTextAppearance( R.style.TextAppearance_AppCompat_Title ) ;

            params2 = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT , ViewGroup.LayoutParams.WRAP_CONTENT ) ;
            // Indents the title 32 px from the start edge with 8 px above and below; layout params
            // take raw pixels, not dp.
            params2.setMargins( 32 , 8 , 0 , 8 ) ;
            textView.setLayoutParams( params2 ) ;

            params1 = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT , ViewGroup.LayoutParams.WRAP_CONTENT ) ;
            params2 = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT , ViewGroup.LayoutParams.WRAP_CONTENT ) ;
            params1.setMargins( 0 , 8 , 0 , 8 ) ;
            // The 32 px end padding leaves space after the last card in the row.
            layout.setPadding( 0 , 0 , 32 , 0 ) ;
            layout.setLayoutParams( params1 ) ;
            hScroller.setLayoutParams( params2 ) ;
            layout.setOrientation( LinearLayout.HORIZONTAL ) ;

            searchList.addView( textView ) ;
            IntIterator iterator = ( IntIterator ) RangesKt.until( 0 , array.length() ).iterator() ;
            while ( iterator.hasNext() ) {
                String name ;
                String thumb ;
                String id ;
                String access ;
                JSONObject ob = array.getJSONObject( iterator.nextInt() ) ;
                name   = ob.getString( "name" ) ;
                thumb  = ob.getString( "thumb" ) ;
                id     = ob.getString( "ID" ) ;
                access = ob.getString( "access" ) ;
                // Starts false and becomes true only when showFrame is present and equals the
                // string "1"; the ref object is then handed to the card's click listener.
                final Ref.BooleanRef has_access = new Ref.BooleanRef() ;

                if ( ob.has( "showFrame" ) && Objects.equals( ob.getString( "showFrame" ) , "1" ) ) {
                    has_access.element = true ;
                }
                MaterialCardView card = new MaterialCardView( this , null ) ;
                RelativeLayout cardView = new RelativeLayout( this ) ;
                ImageView iv = new ImageView( this ) ;
                MaterialTextView tv = new MaterialTextView( this , null ) ;
                MaterialTextView tvText = new MaterialTextView( this , null ) ;
                new MaterialCardView( this , null ) ;
                cardView.setGravity( Gravity.CENTER ) ;
                // Sets the card's side length in pixels. Screens above 320 dpi get densityDpi +
                // 120, e.g. 480 dpi gives 600, and anything up to 320 gets a fixed 200.
                int imageSize = getResources().getDisplayMetrics().densityDpi ;
                if ( imageSize > 320 ) {
                    imageSize += 120 ;
                } else {
                    imageSize = 200 ;
                }
                LinearLayout.LayoutParams oParams = new LinearLayout.LayoutParams( imageSize , imageSize ) ;
                oParams.setMarginStart( 16 ) ;
                card.setLayoutParams( oParams ) ;

                card.setCardBackgroundColor( 0xFFFFFFFF ) ;
                card.setClickable( true ) ;
                card.setStrokeColor( card.getResources().getColor( 2131099776 ) ) ;
                card.setStrokeWidth( 1 ) ;
                card.setElevation( 0.0f ) ;
                card.setRadius( 8.0f ) ;
                // The card starts fully transparent and fades to opaque over 1000 ms.
                card.setAlpha( 0.0f ) ;
                card.setVisibility( View.VISIBLE ) ;
                card.animate().alpha( 1f ).setDuration( 1000 ).setListener( null ) ;

                LinearLayout.LayoutParams sesParams = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT , LinearLayout.LayoutParams.WRAP_CONTENT ) ;
                RelativeLayout.LayoutParams inParams = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.MATCH_PARENT , RelativeLayout.LayoutParams.WRAP_CONTENT ) ;
                RelativeLayout.LayoutParams teParams = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.WRAP_CONTENT , RelativeLayout.LayoutParams.WRAP_CONTENT ) ;
                teParams.setMarginStart( 16 ) ;
                teParams.topMargin = 16 ;
                // tv sits centred at the bottom of the card and tvText in the top start corner.
                inParams.addRule( RelativeLayout.ALIGN_PARENT_BOTTOM ) ;
                inParams.addRule( RelativeLayout.CENTER_HORIZONTAL ) ;
                teParams.addRule( RelativeLayout.ALIGN_PARENT_TOP ) ;
                teParams.addRule( RelativeLayout.ALIGN_PARENT_START ) ;

                cardView.setLayoutParams( sesParams ) ;
                tv.setBackgroundTintMode( PorterDuff.Mode.SCREEN ) ;
                tv.setBackgroundColor( 0xFFFFFFFF ) ;
                tv.setPadding( 8 , 6 , 8 , 6 ) ;
                tv.setTextAlignment( View.TEXT_ALIGNMENT_CENTER ) ;

                tvText.setBackgroundResource( 2131231309 ) ;
                tv.setTextColor( 0xFF000000 ) ;

                tv.setLayoutParams( inParams ) ;
                tvText.setPaddingRelative( 8 , 4 , 8 , 4 ) ;
                tvText.setTextAlignment( View.TEXT_ALIGNMENT_VIEW_END ) ;
                tvText.setTextColor( 0xFFFFFFFF ) ;
                tvText.setLayoutParams( teParams ) ;

                LinearLayout.LayoutParams eeParams = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT , LinearLayout.LayoutParams.WRAP_CONTENT ) ;
                // This edits the params object already given to the card, and the card has not
                // been laid out yet, so it picks up these margins at layout.
                oParams.setMargins( 8 , 16 , 8 , 16 ) ;

                iv.setLayoutParams( eeParams ) ;
                tv.setText( name ) ;
                // Glide loads the thumb URL into the image view asynchronously and shows the
                // placeholder drawable until the image arrives.
                Glide.with( this ).load( thumb ).placeholder( 2131230925 ).into( iv ) ;
                // Sets the price badge. free == 1 shows FREE, and any other value shows the point
                // count, e.g. point 50 gives "50 CP". Without a free key the badge stays empty,
                // and a missing point key throws.
                if ( ob.has( "free" ) ) {
                    if ( ob.getInt( "free" ) == 1 ) {
                        tvText.setText( "FREE" ) ;
                    } else {
                        tvText.setText( ob.getInt( "point" ) + " CP" ) ;
                    }
                }
                // The name label is built and filled but hidden, so only the image and the badge
                // show.
                tv.setVisibility( View.GONE ) ;
                // The listener gets the card's access, id, name, full object and the shared
                // has_access flag.
                card.setOnClickListener( new ResultClickListener( access , this , id , ob , has_access , name ) ) ;

                // The order of the adds sets the drawing order inside the RelativeLayout: the
                // image first, then the badge and the name above it.
                cardView.addView( iv ) ;
                cardView.addView( tvText ) ;
                cardView.addView( tv ) ;
                card.addView( cardView ) ;
                layout.addView( card ) ;
            }
            hScroller.addView( layout ) ;
            searchList.addView( hScroller ) ;
        } catch ( JSONException e ) {
            throw rethrow( e ) ;
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings( "unchecked" )
    private static < T extends Throwable > RuntimeException rethrow( Throwable thrown ) throws T {
        // The cast to T is unchecked at run time, so the original exception propagates unchanged;
        // the RuntimeException return type only lets callers write throw rethrow(e).
        throw ( T ) thrown ;
    }
}
