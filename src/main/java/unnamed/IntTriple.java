/*
 * Mutable holder for three ints whose constructors set only some fields and leave the rest at
 * zero.
 */
package unnamed;

public final class IntTriple {
   public int first;
   public int second;
   public int third = 0;

   public IntTriple() {
      this.first = 0;
      this.second = 0;
      this.third = 0;
   }

   public IntTriple(int first, int third) {
      this.first = first;
      this.third = third;
   }

   /**
    * The argument is discarded, so all three fields stay zero.
    */
   public IntTriple(int ignored) {
   }
}
