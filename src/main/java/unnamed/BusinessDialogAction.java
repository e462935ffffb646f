package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.android.volley.RequestQueue;

import in.brasaro.crafty.model.BusinessModel;
import in.brasaro.crafty.ui.AddBusinessActivity;

/**
 * Positive button of the remove-business dialog (kind 0): hides the current business on the
 * server (TaskRequest kind 1, hideBusiness); BusinessCallback kind 1 then deletes the local row.
 */
public final class BusinessDialogAction implements DialogInterface.OnClickListener {
    public final AddBusinessActivity activity;
    public final int kind;

    public BusinessDialogAction(AddBusinessActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AddBusinessActivity activity = this.activity;
        int bizId = activity.getSharedPreferences("in.brasaro.crafty", Context.MODE_PRIVATE).getInt("currentBizId", 0);
        BusinessModel business = new CraftyDatabaseHelper(activity, "in.brasaro.crafty", null, 11).getBusinessById(bizId);
        CraftyApiClient client = new CraftyApiClient(activity, 3);
        TaskRequest request = new TaskRequest(business, client, client.getApiUrl(),
                new BusinessCallback(client, business, 1), new Logger2(0), 1);
        request.setShouldCache(false);
        RequestQueue queue = AppContext.init(activity);
        queue.add(request);
        dialog.dismiss();
        activity.finish();
    }
}
