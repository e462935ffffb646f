/*
 * Pairs a String id with an int coin count and has no methods.
 */
package in.brasaro.crafty.model;

public final class CoinModel {
   private String id;
   private int coins;
}
