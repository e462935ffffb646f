package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The repository's blocking client (CraftyRemoteRepository): one call posts the task envelope
 * {"type": action, "param": {"task": model, "data": body}} to the API URL with the signed-in
 * user's headers and returns the answer's text ({"code":…, "result":…}). Callers run it off the
 * main thread (IO/Default dispatchers). A failed call answers {"code":0} so callers see no result.
 */
public final class CraftyWebClient {
    public final Context context;
    public final int mode;

    public CraftyWebClient(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    public Object request(String model, String action, JSONObject body) {
        HttpURLConnection connection = null;
        try {
            CraftyApiClient api = new CraftyApiClient(context, 3);
            JSONObject param = new JSONObject();
            param.put("task", model);
            param.put("data", body);
            JSONObject envelope = new JSONObject();
            envelope.put("type", action);
            envelope.put("param", param);
            byte[] payload = envelope.toString().getBytes(StandardCharsets.UTF_8);

            connection = (HttpURLConnection) new URL(api.getApiUrl()).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            connection.setDoOutput(true);
            Map<String, String> headers;
            try {
                headers = api.buildAuthHeaders();
            } catch (JSONException notSignedIn) {
                headers = api.buildHeaders();
            }
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getKey() != null && header.getValue() != null) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(payload);
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in == null) {
                return "{\"code\":" + status + "}";
            }
            try (InputStream stream = in) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int n;
                while ((n = stream.read(chunk)) != -1) {
                    buffer.write(chunk, 0, n);
                }
                return buffer.toString("UTF-8");
            }
        } catch (IOException | JSONException e) {
            return "{\"code\":0}";
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
