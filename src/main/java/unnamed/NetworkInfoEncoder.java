/*
 * Stateless encoder, shared through INSTANCE, that writes a connection's network type and mobile
 * subtype into the encoder context under the keys networkType and mobileSubtype.
 */
package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements Loggable
{
	public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
	public static final FieldKey NETWORK_TYPE = FieldKey.of("networkType");
	public static final FieldKey MOBILE_SUBTYPE = FieldKey.of("mobileSubtype");

	@Override
	public final void encode (final Object obj,final Object field) throws IOException
	{
		// Both fields are read through a ConnectionInfoImpl cast, so any other ConnectionInfo
		// throws ClassCastException.
		final ConnectionInfo connectionInfo = (ConnectionInfo)obj;
		final EncoderContext context = (EncoderContext)field;
		
		{
			final FieldKey descriptor = NETWORK_TYPE;
			final NetworkKind networkType = ((ConnectionInfoImpl)connectionInfo).networkType;
			
			context.add(descriptor,networkType);
		}
		{
			final FieldKey descriptor2 = MOBILE_SUBTYPE;
			final SubtypeKind mobileSubtype = ((ConnectionInfoImpl)connectionInfo).mobileSubtype;
			
			context.add(descriptor2,mobileSubtype);
		}
	}
}
