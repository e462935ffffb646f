/*
 * Opens raw resources as AssetFileDescriptor objects and wraps a few PackageManager lookups for
 * the stored Context. build() returns a RawResourceLoader that is given this object as its opener.
 * The loader relies on open() and close() as a pair, and getDataClass() reports the type they
 * produce. isCallerInstantApp() checks the calling process, which may be this app itself or
 * another package.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.os.Binder;

import java.io.IOException;

public final class PackageResourceProvider implements LoaderFactory, RawResourceOpener
{

    @Override
    public Class getDataClass()
    {
        return AssetFileDescriptor.class;
    }

    @Override
    public void close(Object data) throws IOException
    {
        ((AssetFileDescriptor) data).close();
    }

    /**
     * The arguments come in the reverse order of PackageManager's; NameNotFoundException is thrown
     * when the package is not installed.
     */
    public ApplicationInfo getApplicationInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    @Override
    public Object open(int resourceId, Resources.Theme theme, Resources resources)
    {
        // The theme is ignored. openRawResourceFd throws Resources.NotFoundException for an
        // unknown id.
        Object obj = resources.openRawResourceFd(resourceId);

        return obj;
    }

    public PackageInfo getPackageInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public boolean isCallerInstantApp() {
        int callingUid = Binder.getCallingUid();
        int myUid = android.os.Process.myUid();
        Context context = this.context;
        // A call from this app's own process is answered by CursorUtils about this app. Otherwise,
        // on O and later, the calling package's name is looked up, and an unknown name or an older
        // API level gives false.
        if (callingUid == myUid) {
            return CursorUtils.isInstantApp(context);
        }
        if (ApiLevels.isAtLeastO()) {
            String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }

    @Override
    public DataLoader build(ConnectedSession session) {
        // The session argument is not used.
        return new RawResourceLoader(this.context, this);
    }

    public final Context context;

    public PackageResourceProvider(Context context) {
        this.context = context;
    }
}
