package unnamed;

import com.google.gson.reflect.TypeToken;

import in.brasaro.crafty.data.AigenStyle;

import java.util.List;

/** The style list's element type for Gson (AigenActivityCallback). */
public final class StyleListToken extends TypeToken<List<AigenStyle>> {
    public StyleListToken() {
    }
}
