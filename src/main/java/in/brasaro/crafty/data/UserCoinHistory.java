package in.brasaro.crafty.data;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of userCoinHistory's result.items, as CraftyRemoteRepository.fetchCoinHistory parses
 * it: the same fields as UserPointsHistory, which the coin screen's list shows.
 */
public final class UserCoinHistory {
    @SerializedName("id")
    private int id;
    @SerializedName("uid")
    private int userId;
    @SerializedName("amount")
    private int amount;
    @SerializedName("current")
    private int current;
    @SerializedName("type")
    private String type;
    @SerializedName("tid")
    private String transactionId;
    @SerializedName("message")
    private String message;
    @SerializedName("extra")
    private String extra;
    @SerializedName("created_at")
    private String createdAt;

    public int getId() {
        return id;
    }

    public int getAmount() {
        return amount;
    }

    public int getCurrent() {
        return current;
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /** The same entry as the UserPointsHistory the coin screen's list binds. */
    public UserPointsHistory toPointsHistory() {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(this), UserPointsHistory.class);
    }
}
