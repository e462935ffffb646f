/*
 * Carries a response's code, two strings, an optional nested entry and an optional binder across
 * processes, and converts them into app-side types. Both converters copy the nested entry only one
 * level down, passing null for its own next. Only toResponseInfo uses the binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseInfoParcel extends AbstractSafeParcelable {

    public final int code;
    public final String name;
    public final String responseId;
    public ResponseInfoParcel next;
    public IBinder binder;

    public ResponseInfoParcel(int i, String responseId,
        String responseId2, ResponseInfoParcel responseInfoParcel,
        IBinder binder) {
        this.code = i;
        this.name = responseId;
        this.responseId = responseId2;
        this.next = responseInfoParcel;
        this.binder = binder;
    }

    public final BaseRequest toAdapterResponseInfo() {
        ResponseInfoParcel responseInfoParcel = this.next;
        // A chain A→B→C yields BaseRequest(A) holding BaseRequest(B) with null next; C is dropped.
        return new BaseRequest(this.code, this.name, this.responseId,
            responseInfoParcel == null ? null :
                new BaseRequest(responseInfoParcel.code, responseInfoParcel.name,
                    responseInfoParcel.responseId, null));
    }

    public final ApiErrorResponse toResponseInfo() {
        ResponseBody responseBody;
        ResponseInfoParcel responseInfoParcel = this.next;
        BaseRequest adapterResponseInfo = responseInfoParcel == null ? null : new BaseRequest(responseInfoParcel.code, responseInfoParcel.name, responseInfoParcel.responseId, null);
        ResponseInfoInterface responseInfoInterface = null;
        IBinder iBinder = this.binder;
        if (iBinder != null) {
            // queryLocalInterface returns the object itself when the binder lives in this process;
            // otherwise ResponseInfoProxy wraps the remote binder.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
            if (queryLocalInterface instanceof ResponseInfoInterface) {
                responseInfoInterface = (ResponseInfoInterface) queryLocalInterface;
            } else {
                responseInfoInterface = new ResponseInfoProxy(iBinder);
            }

        }
        // A null binder, and so a null interface, yields a null ResponseBody rather than an empty
        // one.
        if (responseInfoInterface != null) {
            responseBody = new ResponseBody(responseInfoInterface);
        } else {
            responseBody = null;
        }
        return new ApiErrorResponse(this.code, this.name, this.responseId, adapterResponseInfo, responseBody);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {

        int dataPos = ParcelWriter.beginObjectHeader(20293, parcel);
        // The int field gets an explicit header with size 4, its byte count, before the raw value.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeString(parcel, 2, this.name, false);
        ParcelWriter.writeString(parcel, 3, this.responseId, false);
        // The nested entry is written with the same flags i as the outer call, as field 4.
        ParcelWriter.writeParcelable(parcel, 4, this.next, i, false);
        ParcelWriter.writeBinder(parcel, 5, this.binder);
        ParcelWriter.finishObjectHeader(dataPos, parcel);
    }

    public static final Parcelable.Creator<ResponseInfoParcel> CREATOR = new CreatorFactory(28);
}
