/*
 * Final subclass passing its two objects straight to ReceiverRegistration's constructor.
 */
package unnamed;

public final class PairWrapper extends ReceiverRegistration
  {
    public PairWrapper (Object obj, Object obj2)
    {
      super(obj, obj2);
    }




}
