/*
 * Adds a "Response Info" entry to the base request's JSON form and prints the whole object as JSON
 * indented by two spaces. toString depends on toJsonObject and returns a fixed message if building
 * the JSON throws.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiErrorResponse extends BaseRequest {

    public final ResponseBody responseInfo;

    public ApiErrorResponse(int status, String method, String url, BaseRequest client, ResponseBody responseInfo) {
        super(status, method, url, client);
        this.responseInfo = responseInfo;
    }

    @Override
    public final JSONObject toJsonObject() throws JSONException {
        JSONObject obj = super.toJsonObject();
        // A missing body is written as the string "null", so the key is present either way.
        if (this.responseInfo == null) {
            obj.put("Response Info", "null");
        } else {
            obj.put("Response Info", this.responseInfo.toJson());
        }
        return obj;
    }

    @Override
    public final String toString() {
        try {
            return this.toJsonObject().toString(2);
        } catch (JSONException e) {
            return "Error forming toString output.";
        }
    }
}
