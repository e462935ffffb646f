package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** What a server said about a failed load: its response id and the adapter that answered. */
public final class ResponseBody {
    public final String responseId;
    public final String adapterClassName;

    public ResponseBody(String responseId, String adapterClassName) {
        this.responseId = responseId;
        this.adapterClassName = adapterClassName;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("Response ID", this.responseId == null ? "null" : this.responseId);
        obj.put("Mediation Adapter Class Name", this.adapterClassName == null ? "null" : this.adapterClassName);
        return obj;
    }
}
