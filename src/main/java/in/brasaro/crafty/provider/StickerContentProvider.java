/*
 * Serves sticker pack metadata, per-pack sticker lists and sticker image files to other apps
 * through a read-only content provider. onCreate builds Hawk storage, checks that the authority
 * starts with the package name, and registers URI patterns in the static MATCHER; these include
 * one exact path for each tray image and sticker file of the packs read at that moment. query and
 * getType turn a matched code into a cursor or a MIME type. query and openAssetFile fetch the
 * packs again through getStickerPacks on each call. openAssetFile serves a file only if the
 * current pack list names it, opening it read-only from the app's files directory.
 */
package in.brasaro.crafty.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;
import com.orhanobut.hawk.JdkGcmEncryption;

import in.brasaro.crafty.model.Sticker;
import in.brasaro.crafty.model.StickerPack;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import unnamed.ErrorReporter;
import unnamed.StickerPackStore;
import unnamed.UriLogger;

public class StickerContentProvider extends ContentProvider {

    // Metadata URI of this provider; built but not kept.
    static {
        new Uri.Builder()
                .scheme("content")
                .authority("in.brasaro.crafty.StickerContentProvider")
                .appendPath("metadata")
                .build();
    }

    /**
     * Column names of the sticker pack and sticker cursors.
     */
    public static final String STICKER_PACK_IDENTIFIER_IN_QUERY = "sticker_pack_identifier";
    public static final String STICKER_PACK_NAME_IN_QUERY = "sticker_pack_name";
    public static final String STICKER_PACK_PUBLISHER_IN_QUERY = "sticker_pack_publisher";
    public static final String STICKER_PACK_ICON_IN_QUERY = "sticker_pack_icon";
    public static final String ANDROID_PLAY_STORE_LINK_IN_QUERY = "android_play_store_link";
    public static final String IOS_APP_LINK_IN_QUERY = "ios_app_download_link";
    public static final String PUBLISHER_EMAIL = "sticker_pack_publisher_email";
    public static final String PUBLISHER_WEBSITE = "sticker_pack_publisher_website";
    public static final String PRIVACY_POLICY_WEBSITE = "sticker_pack_privacy_policy_website";
    public static final String LICENSE_AGREENMENT_WEBSITE = "sticker_pack_license_agreement_website";
    public static final String IMAGE_DATA_VERSION = "image_data_version";
    public static final String AVOID_CACHE = "whatsapp_will_not_cache_stickers";
    public static final String ANIMATED_STICKER_PACK = "animated_sticker_pack";

    public static final String STICKER_FILE_NAME_IN_QUERY = "sticker_file_name";
    public static final String STICKER_FILE_EMOJI_IN_QUERY = "sticker_emoji";

    /**
     * Shared by every instance because it is static, and filled only by onCreate, so a URI matches
     * nothing until onCreate has run and returned true. Unregistered URIs match
     * UriMatcher.NO_MATCH, which is -1. Asset paths are registered as exact file names, so a file
     * added to a pack later gets no code from getType. openAssetFile still serves it, because it
     * checks path segments rather than the match code.
     */
    public static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    private static final int METADATA = 1;              // content://<authority>/metadata
    private static final int METADATA_FOR_PACK = 2;     // content://<authority>/metadata/<identifier>
    private static final int STICKERS = 3;              // content://<authority>/stickers/<identifier>
    private static final int STICKERS_ASSET = 4;        // content://<authority>/stickers_asset/<identifier>/<sticker file>
    private static final int STICKER_PACK_TRAY_ICON = 5;// content://<authority>/stickers_asset/<identifier>/<tray file>
    private List<StickerPack> stickerPackList = new ArrayList<>();

    /**
     * Each call passes a new empty list to StickerPackStore.readPacks and casts what it returns,
     * so this class keeps no cached copy between calls.
     */
    public static List<StickerPack> getStickerPacks() {
        List<StickerPack> data = new ArrayList<>();
        return (List<StickerPack>) StickerPackStore.readPacks(data);

    }

    @Override
    public final boolean onCreate() {
        Context context = getContext();
        // Fails with a NullPointerException carrying the message "Context" if the provider has no
        // context yet.
        Objects.requireNonNull(context, "Context");
        // Hawk.init(context).build(): Conceal's AES-GCM cipher when its native library loads,
        // otherwise the same cipher done with the JDK (Hawk would fall back to no encryption).
        HawkBuilder builder = Hawk.init(context.getApplicationContext());
        // The cipher is applied to the builder before build(), and Hawk is built before the pack
        // list is first read further down.
        JdkGcmEncryption.applyTo(builder, context.getApplicationContext());
        builder.build();

        final String authority = "in.brasaro.crafty.StickerContentProvider";
        //Just Make sure the authority has package name in the prefix
        if (!authority.startsWith(Objects.requireNonNull(getContext()).getPackageName())) {
            ErrorReporter.report(getContext().getPackageName(), "your authority (in.brasaro.crafty.StickerContentProvider) for the content provider should start with your package name: ");
            return false;
        }
        //the call to get the metadata for the sticker packs.
        MATCHER.addURI(authority, "metadata", METADATA);

        //the call to get the metadata for single sticker pack. * represents the identifier
        MATCHER.addURI(authority, "metadata/*", METADATA_FOR_PACK);

        //gets the list of stickers for a sticker pack, * respresent the identifier.
        MATCHER.addURI(authority, "stickers/*", STICKERS);

        // Each pack adds its tray path under code 5 and each sticker file under code 4. For pack
        // "p1" with tray "t.png", for example, stickers_asset/p1/t.png becomes the tray-icon
        // pattern.
        for (StickerPack stickerPack : getStickerPacks()) {

            Log.e("StickerContentProvider", "onCreate: " + stickerPack.identifier);
            MATCHER.addURI(authority, "stickers_asset/" + stickerPack.identifier + "/" + stickerPack.trayImageFile, STICKER_PACK_TRAY_ICON);
            // A pack whose sticker list is null registers only its tray image.
            if (stickerPack.getStickers() != null) {
                for (Sticker sticker : stickerPack.getStickers()) {
                    MATCHER.addURI(authority, "stickers_asset/" + stickerPack.identifier + "/" + sticker.imageFileName, STICKERS_ASSET);
                }
            }

        }

        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        final int code = MATCHER.match(uri);
        Log.d("StickerContentProvider", "query: " + code + uri);
        if (code == METADATA) {

            // Returns one row per pack in the store, in the order the store returns them.
            return getStickerPackInfo(uri, getStickerPacks());

        } else if (code == METADATA_FOR_PACK) {

            // An identifier that matches no pack still yields a cursor with all thirteen columns
            // and zero rows, not null. For example, metadata/abc with no pack "abc" gives an empty
            // cursor.
            String identifier = uri.getLastPathSegment();
            List<StickerPack> stickerPack = getStickerPacks();
            for (StickerPack sticker : stickerPack) {
                if (identifier.equals(sticker.identifier)) {
                    return getStickerPackInfo(uri, Collections.singletonList(sticker));
                }
            }
            return getStickerPackInfo(uri, new ArrayList<StickerPack>());

        } else if (code == STICKERS) {

            // Adds rows from every pack whose identifier equals the last segment and whose sticker
            // list is not null. The emoji list is joined with commas, so two emojis a and b become
            // "a,b". An unknown identifier gives an empty cursor.
            String identifier = uri.getLastPathSegment();
            MatrixCursor cursor = new MatrixCursor(new String[]{STICKER_FILE_NAME_IN_QUERY, STICKER_FILE_EMOJI_IN_QUERY});
            List<StickerPack> stickerPack = getStickerPacks();
            for (StickerPack sticker : stickerPack) {
                if (identifier.equals(sticker.identifier) && sticker.getStickers() != null) {
                    for (Sticker stickerData : sticker.getStickers()) {
                        cursor.addRow(new Object[]{stickerData.imageFileName, TextUtils.join(",", stickerData.emojis)});
                    }
                }
            }
            // Registers the cursor against the request URI so a notifyChange on that URI tells its
            // observers to query again.
            cursor.setNotificationUri(Objects.requireNonNull(getContext()).getContentResolver(), uri);
            return cursor;

        } else {
            // Asset and tray-icon codes also end here, because those URIs are meant for
            // openAssetFile rather than for query.
            UriLogger.logWarning(uri, "Unknown URI: ");
            return null;
        }
    }

    @Override
    public final AssetFileDescriptor openAssetFile(Uri uri, String mode) {
        // The match code is used only in the log line; the decision to serve a file below is made
        // from the path segments and the current pack list.
        int match = MATCHER.match(uri);
        MATCHER.match(uri);
        Log.d("StickerContentProvider", "openFile: " + match + uri+"\n"+uri.getAuthority()+"\n"+uri.getPathSegments().get(uri.getPathSegments().size()-3)+"/\n"+uri.getPathSegments().get(uri.getPathSegments().size()-2)+"/\n"+uri.getPathSegments().get(uri.getPathSegments().size()-1));
        Objects.requireNonNull(getContext()).getAssets();
        List<String> pathSegments = uri.getPathSegments();
        // Expects a path like stickers_asset/p1/1.webp, which gives identifier "p1" and file name
        // "1.webp".
        if (pathSegments.size() == 3) {
            String fileName = pathSegments.get(pathSegments.size() - 1);
            String identifier = pathSegments.get(pathSegments.size() - 2);
            if (!TextUtils.isEmpty(identifier)) {
                if (!TextUtils.isEmpty(fileName)) {
                    List<StickerPack> stickerPack = getStickerPacks();
                    // A file is served only if the matching pack names it as its tray image or as
                    // one of its sticker files. An identifier or file name that is not listed
                    // falls through to null without a warning.
                    for (StickerPack sticker : stickerPack) {
                        if (identifier.equals(sticker.identifier)) {
                            if (fileName.equals(sticker.trayImageFile)) {
                                return openStickerFile(uri, fileName, identifier);
                            } else if (sticker.getStickers() != null) {
                                for (Sticker stickerData : sticker.getStickers()) {
                                    if (fileName.equals(stickerData.imageFileName)) {
                                        return openStickerFile(uri, fileName, identifier);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    UriLogger.logWarning(uri, "file name is empty, uri: ");
                }
            } else {
                UriLogger.logWarning(uri, "identifier is empty, uri: ");
            }
        } else {
            UriLogger.logWarning(uri, "path segments should be 3, uri is: ");
        }
        return null;
    }

    /**
     * Opens filesDir/stickers_asset/<identifier>/<filename>. A missing file is only logged here;
     * ParcelFileDescriptor.open then throws FileNotFoundException, an IOException, which is caught
     * and turned into null. Offset 0 with UNKNOWN_LENGTH exposes the whole file.
     */
    public final AssetFileDescriptor openStickerFile(Uri uri, String filename, String identifier) {
        try {
            AssetFileDescriptor afd;
             File outFile=new File(getContext().getFilesDir() + "/stickers_asset/" + identifier + "/", filename);
            if (!outFile.exists()) {
                Log.d("fetFile", "StickerPack dir not found");
            }
            Log.d("fetchFile", "StickerPack " + outFile.getPath());
            afd = new AssetFileDescriptor(ParcelFileDescriptor.open(
                    outFile,
                    ParcelFileDescriptor.MODE_READ_ONLY), 0L, AssetFileDescriptor.UNKNOWN_LENGTH);
            return afd;
        } catch (IOException e) {
            Log.e(Objects.requireNonNull(getContext()).getPackageName(), "IOException when getting asset file, uri:" + uri, e);
            return null;
        }
    }

    @Override
    public final String getType(Uri uri) {
        // The two image codes return fixed types, webp for stickers and png for the tray, whatever
        // the real file extension is. The metadata list uses a dir type and a single pack uses an
        // item type.
        switch (MATCHER.match(uri)) {
            case STICKERS:
                return "vnd.android.cursor.dir/vnd.in.brasaro.crafty.StickerContentProvider.stickers";
            case STICKERS_ASSET:
                return "image/webp";
            case METADATA:
                return "vnd.android.cursor.dir/vnd.in.brasaro.crafty.StickerContentProvider.metadata";
            case METADATA_FOR_PACK:
                return "vnd.android.cursor.item/vnd.in.brasaro.crafty.StickerContentProvider.metadata";
            case STICKER_PACK_TRAY_ICON:
                return "image/png";
            default:
                UriLogger.logWarning(uri, "Unknown URI: ");
                return null;
        }
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        // insert, delete and update all throw, so callers can only read from this provider.
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }

    /**
     * Values are added by position, so each builder.add must stay in the same order as the
     * thirteen column names. Adding or moving a column means changing both places. An empty list
     * gives a cursor with the columns and no rows.
     */
    public final MatrixCursor getStickerPackInfo(Uri uri, List<StickerPack> stickerPackList) {
        MatrixCursor cursor = new MatrixCursor(new String[]{
                STICKER_PACK_IDENTIFIER_IN_QUERY, STICKER_PACK_NAME_IN_QUERY, STICKER_PACK_PUBLISHER_IN_QUERY,
                STICKER_PACK_ICON_IN_QUERY, ANDROID_PLAY_STORE_LINK_IN_QUERY, IOS_APP_LINK_IN_QUERY,
                PUBLISHER_EMAIL, PUBLISHER_WEBSITE, PRIVACY_POLICY_WEBSITE, LICENSE_AGREENMENT_WEBSITE,
                IMAGE_DATA_VERSION, AVOID_CACHE, ANIMATED_STICKER_PACK
        });
        for (StickerPack stickerPack : stickerPackList) {
            MatrixCursor.RowBuilder builder = cursor.newRow();
            builder.add(stickerPack.identifier);
            builder.add(stickerPack.name);
            builder.add(stickerPack.publisher);
            builder.add(stickerPack.trayImageFile);
            // The store link is built from this app's package name for every pack, not from a
            // field of the pack.
            builder.add("https://play.google.com/store/apps/details?id=" + getContext().getPackageName());
            builder.add(stickerPack.iosAppStoreLink);
            builder.add(stickerPack.publisherEmail);
            builder.add(stickerPack.publisherWebsite);
            builder.add(stickerPack.privacyPolicyWebsite);
            builder.add(stickerPack.licenseAgreementWebsite);
            builder.add(stickerPack.imageDataVersion);
            // Booleans are stored as 1 or 0 because a cursor has no boolean column type.
            builder.add(stickerPack.avoidCache ? 1 : 0);
            builder.add(stickerPack.animatedStickerPack ? 1 : 0);
        }
        Log.d("StickerContentProvider", "getStickerPackInfo: " + stickerPackList.size());
        cursor.setNotificationUri(Objects.requireNonNull(getContext()).getContentResolver(), uri);
        return cursor;
    }
}
