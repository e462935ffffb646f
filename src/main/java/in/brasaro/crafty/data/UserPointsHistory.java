/*
 * Holds one entry of a user's points history as parsed by Gson, with each private field bound to a
 * JSON key by SerializedName. The key tid feeds transactionId and the key uid feeds userId. Four
 * getters expose amount, createdAt, message and type. The other five fields take part only in
 * equals, hashCode and toString, and all three cover the nine fields in the same order.
 */
package in.brasaro.crafty.data;

import unnamed.JsonBuilder;
import unnamed.MessageFormatter;
import unnamed.TextUtils2;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UserPointsHistory {
   /**
    * Fields start at Java defaults, so keys missing from the JSON leave ints at 0 and Strings
    * null.
    */
   @SerializedName("amount")
   private int amount;
   @SerializedName("created_at")
   private String createdAt;
   @SerializedName("current")
   private int current;
   @SerializedName("extra")
   private String extra;
   @SerializedName("id")
   private int id;
   @SerializedName("message")
   private String message;
   @SerializedName("tid")
   private String transactionId;
   @SerializedName("type")
   private String type;
   /**
    * uid arrives as an int here, whereas UserLimits reads its user_id as a String.
    */
   @SerializedName("uid")
   private int userId;

   public final int getAmount() {
      return UserPointsHistory.this.amount;
   }

   public final String getCreatedAt() {
      return UserPointsHistory.this.createdAt;
   }

   public final String getMessage() {
      return UserPointsHistory.this.message;
   }

   public final String getType() {
      return UserPointsHistory.this.type;
   }

   /**
    * Checks identity, then type, then id, transactionId, userId, amount, current, type, message,
    * extra and createdAt, and returns false at the first mismatch. The five String fields use
    * Intrinsics.areEqual, so two nulls count as equal and a null never equals a non-null value.
    */
   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof UserPointsHistory)) {
         return false;
      } else {
         UserPointsHistory history = (UserPointsHistory)other;
         if(UserPointsHistory.this.id != history.id) {
            return false;
         } else if(!Intrinsics.areEqual(UserPointsHistory.this.transactionId, history.transactionId)) {
            return false;
         } else if(UserPointsHistory.this.userId != history.userId) {
            return false;
         } else if(UserPointsHistory.this.amount != history.amount) {
            return false;
         } else if(UserPointsHistory.this.current != history.current) {
            return false;
         } else if(!Intrinsics.areEqual(UserPointsHistory.this.type, history.type)) {
            return false;
         } else if(!Intrinsics.areEqual(UserPointsHistory.this.message, history.message)) {
            return false;
         } else if(!Intrinsics.areEqual(UserPointsHistory.this.extra, history.extra)) {
            return false;
         } else {
            return Intrinsics.areEqual(UserPointsHistory.this.createdAt, history.createdAt);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Runs from id through extra with a factor of 31 between fields, passing each String step to
      // MessageFormatter.combineHash together with the running value and 31; int overflow wraps.
      int hash = MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash((((MessageFormatter.combineHash(UserPointsHistory.this.id * 31, 31, UserPointsHistory.this.transactionId) + UserPointsHistory.this.userId) * 31 + UserPointsHistory.this.amount) * 31 + UserPointsHistory.this.current) * 31, 31, UserPointsHistory.this.type), 31, UserPointsHistory.this.message), 31, UserPointsHistory.this.extra);
      // createdAt is added last without another multiply by 31. A null createdAt hashes as 0,
      // matching equals, which accepts null.
      return (UserPointsHistory.this.createdAt == null ? 0 : UserPointsHistory.this.createdAt.hashCode()) + hash;
   }

   @Override
   public final String toString() {
      // Appends every field as name=value in equals order inside UserPointsHistory(...). The
      // JsonBuilder and TextUtils2 calls continue the same builder, and appendAndBuild supplies
      // the final text.
      int id = UserPointsHistory.this.id;
      String transactionId = UserPointsHistory.this.transactionId;
      int userId = UserPointsHistory.this.userId;
      int amount = UserPointsHistory.this.amount;
      int current = UserPointsHistory.this.current;
      String type = UserPointsHistory.this.type;
      String message = UserPointsHistory.this.message;
      String extra = UserPointsHistory.this.extra;
      String createdAt = UserPointsHistory.this.createdAt;
      StringBuilder builder = (new StringBuilder()).append("UserPointsHistory(id=").append(id).append(", transactionId=").append(transactionId).append(", userId=");
      JsonBuilder.appendMixed(builder, userId, ", amount=", amount, ", current=");
      builder.append(current).append(", type=").append(type).append(", message=");
      TextUtils2.appendStrings(builder, message, ", extra=", extra, ", createdAt=");
      return TextUtils2.appendAndBuild(builder, createdAt, ")");
   }
}
