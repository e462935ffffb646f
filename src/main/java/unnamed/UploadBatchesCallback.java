/*
 * Binder stub for the upload-batches callback: zza handles transaction code 2 by reading an
 * UploadBatchList from the parcel and passing it to onUploadBatchesResult, which logs the batch
 * count, stores the list in a shared AtomicReference and wakes threads waiting on that reference's
 * monitor.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.internal.measurement.zzbw;
import com.google.android.gms.internal.measurement.zzbx;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Receives upload batches from the measurement service and hands them to a
 * waiting thread.
 */
public final class UploadBatchesCallback extends zzbx implements BatchUploadListener {
  public final AtomicReference pendingResult;
  public final MeasurementService service;

  public UploadBatchesCallback(MeasurementService appMeasurementDynamiteService, AtomicReference atomicReference) {
    super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
    this.pendingResult = atomicReference;
    this.service = appMeasurementDynamiteService;
  }

  @Override
  public final void onUploadBatchesResult(UploadBatchList batchList) {
    // Setting and notifying under the same lock lets a waiter that checks the reference while
    // holding it see the value; notifyAll without holding the monitor would throw
    // IllegalMonitorStateException.
    synchronized (this.pendingResult) {
      this.service.zzj().verbose.log("[sgtm] Got upload batches from service. count", batchList.batches.size());


      this.pendingResult.set(batchList);
      this.pendingResult.notifyAll();
    }
  }

  @Override
  public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) {
    // Other transaction codes return false, reporting them as not handled here.
    if (i != 2) {
      return false;
    }
    UploadBatchList batchList = zzbw.zza(parcel, UploadBatchList.CREATOR);
    zzbw.zzb(parcel);
    onUploadBatchesResult(batchList);
    return true;
  }
}
