package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** An error: code, message, domain and an optional cause (the base of ApiErrorResponse). */
public class BaseRequest {
    public final int code;
    public final String message;
    public final String domain;
    public final BaseRequest cause;

    public BaseRequest(int code, String message, String domain, BaseRequest cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }

    public JSONObject toJsonObject() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("Code", this.code);
        obj.put("Message", this.message);
        obj.put("Domain", this.domain);
        obj.put("Cause", this.cause == null ? "null" : this.cause.toJsonObject());
        return obj;
    }

    @Override
    public String toString() {
        try {
            return toJsonObject().toString(2);
        } catch (JSONException e) {
            return "Error forming toString output.";
        }
    }
}
