/*
 * Encoder chosen by a type code. Code 1 writes a map entry's key and value into the encoder
 * context under the KEY and VALUE fields, and every other code throws EncodeException naming the
 * value's class.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements Loggable
{
	public final int type;

	public MapEntryEncoder(int constant)
	{
		this.type = constant;
	}

	@Override
	public final void encode(final Object obj1,final Object obj2) throws IOException
	{
		switch(this.type)
		{
			case 0:
			{
				throw new EncodeException("Couldn't find encoder for type " + obj1.getClass().getCanonicalName());
			}
			case 1:
			{
				final Map.Entry entry = (Map.Entry)obj1;
				final EncoderContext context = (EncoderContext)obj2;
				
				context.add(MapFields.KEY,entry.getKey());
				context.add(MapFields.VALUE,entry.getValue());
				return;
			}
			default:
				throw new EncodeException("Couldn't find encoder for type " + obj1.getClass().getCanonicalName());
		}
	}
}
