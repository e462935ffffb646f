/*
 * Receiving side of a Binder interface whose descriptor string is given to the base class. zzdd
 * takes each incoming transaction code and reads that call's arguments from the data Parcel in
 * order. It then calls the matching abstract method, zze to zzw, which a subclass implements.
 * Finally it writes the no-exception header and any return value to reply. Codes 1 to 19 are
 * handled and return true, and any other code returns false. Every case that reads arguments calls
 * zzbdu.zzh(data) after reading them, before the call.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbdt;
import com.google.android.gms.internal.ads.zzbdu;
import com.google.android.gms.internal.ads.zzbrj;
import com.google.android.gms.internal.ads.zzbrk;
import com.google.android.gms.internal.ads.zzbup;
import com.google.android.gms.internal.ads.zzbuq;

import java.util.List;

public abstract class MobileAdsSettingManagerStub extends zzbdt implements MobileAdsSettingManager {
    public MobileAdsSettingManagerStub() {
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public final boolean zzdd(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Arguments must be read in the order the caller wrote them. For example, code 5 reads the
        // binder before the string, while code 6 reads the string before the binder.
        switch (code) {
            case 1:
                zze();
                reply.writeNoException();
                return true;
            case 2:
                float readFloat = data.readFloat();
                zzbdu.zzh(data);
                zzf(readFloat);
                reply.writeNoException();
                return true;
            case 3:
                String readString = data.readString();
                zzbdu.zzh(data);
                zzg(readString);
                reply.writeNoException();
                return true;
            case 4:
                boolean flag = zzbdu.zza(data);
                zzbdu.zzh(data);
                zzh(flag);
                reply.writeNoException();
                return true;
            case 5:
                ObjectWrapper objectWrapper = ObjectWrapperUnwrapper.asInterface(data.readStrongBinder());
                String readString2 = data.readString();
                zzbdu.zzh(data);
                zzi(objectWrapper, readString2);
                reply.writeNoException();
                return true;
            case 6:
                String readString3 = data.readString();
                ObjectWrapper objectWrapper2 = ObjectWrapperUnwrapper.asInterface(data.readStrongBinder());
                zzbdu.zzh(data);
                zzj(readString3, objectWrapper2);
                reply.writeNoException();
                return true;
            case 7:
                float floatResult = zzk();
                reply.writeNoException();
                // writeNoException comes first, so the caller reads the exception header before
                // the float result.
                reply.writeFloat(floatResult);
                return true;
            case 8:
                boolean boolResult = zzl();
                reply.writeNoException();
                int marker = zzbdu.zza;
                // The boolean travels as an int, 1 for true and 0 for false.
                reply.writeInt(boolResult ? 1 : 0);
                return true;
            case 9:
                String stringResult = zzm();
                reply.writeNoException();
                reply.writeString(stringResult);
                return true;
            case 10:
                String readString4 = data.readString();
                zzbdu.zzh(data);
                zzn(readString4);
                reply.writeNoException();
                return true;
            case 11:
                zzbuq zzbuqInstance = zzbup.zzf(data.readStrongBinder());
                zzbdu.zzh(data);
                zzo(zzbuqInstance);
                reply.writeNoException();
                return true;
            case 12:
                zzbrk zzbrkInstance = zzbrj.zzc(data.readStrongBinder());
                zzbdu.zzh(data);
                zzp(zzbrkInstance);
                reply.writeNoException();
                return true;
            case 13:
                List list = zzq();
                reply.writeNoException();
                // writeTypedList writes the element count and then each Parcelable, or -1 when the
                // list is null.
                reply.writeTypedList(list);
                return true;
            case 14:
                AdSettingsParcel adSettingsParcel = (AdSettingsParcel)zzbdu.zzb(data, AdSettingsParcel.CREATOR);
                zzbdu.zzh(data);
                zzr(adSettingsParcel);
                reply.writeNoException();
                return true;
            case 15:
                zzs();
                reply.writeNoException();
                return true;
            case 16:
                IBinder strongBinder = data.readStrongBinder();
                AdInspectorClosedListener asInterface;
                // A null binder gives a null listener. A binder in the same process returns its
                // local object from queryLocalInterface. Otherwise a proxy is built that forwards
                // calls through the binder.
                if (strongBinder == null) {
                    asInterface = null;
                } else {
                    IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
                    if (queryLocalInterface instanceof AdInspectorClosedListener) {
                        asInterface = (AdInspectorClosedListener) queryLocalInterface;
                    } else {
                        asInterface = new AdInspectorClosedListenerProxy(strongBinder, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
                    }
                }
                zzbdu.zzh(data);
                zzt(asInterface);
                reply.writeNoException();
                return true;
            case 17:
                boolean flag2 = zzbdu.zza(data);
                zzbdu.zzh(data);
                zzu(flag2);
                reply.writeNoException();
                return true;
            case 18:
                String readString5 = data.readString();
                zzbdu.zzh(data);
                zzv(readString5);
                reply.writeNoException();
                return true;
            case 19:
                zzw();
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
