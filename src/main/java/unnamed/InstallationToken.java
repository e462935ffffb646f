/*
 * Immutable value holding a token string with expiration and creation timestamps; equality,
 * hashing and the text form all use these three fields.
 */
package unnamed;

public final class InstallationToken
{
	public final String token;
	public final long expirationTimestamp;
	public final long creationTimestamp;

	public InstallationToken(String str,long expirationStamp,long creationStamp)
	{
		this.token = str;
		this.expirationTimestamp = expirationStamp;
		this.creationTimestamp = creationStamp;
	}

	public final boolean equals(Object obj)
	{
		if(obj == this)
		{
			return true;
		}
		if(obj instanceof InstallationToken)
		{
			InstallationToken installationTokenResult = (InstallationToken)obj;

			if(this.token.equals(installationTokenResult.token))
			{
				if(this.expirationTimestamp == installationTokenResult.expirationTimestamp)
				{
					if(this.creationTimestamp == installationTokenResult.creationTimestamp)
					{
						return true;
					}
				}
			}
		}
		return false;
	}
	
	public final int hashCode()
	{
		// Each field is XORed in and the result then multiplied by 1000003, so field order changes
		// the result. Each long is reduced to an int by XORing its high and low halves.
		int hash = this.token.hashCode();
		
		hash ^= 1000003;
		hash *= 1000003;

		long expirationStamp = this.expirationTimestamp;

		// For example, a stamp of 0x100000002 folds to 1 ^ 2 = 3.
		hash ^= (int)(expirationStamp ^ expirationStamp >>> 32);

		hash *= 1000003;

		long creationStamp = this.creationTimestamp;

		hash ^= (int)(creationStamp ^ creationStamp >>> 32);
		
		return hash;
	}

	public final String toString()
	{
		StringBuilder sb = new StringBuilder();
		
		// The printed label is InstallationTokenResult rather than the class name.
		sb.append("InstallationTokenResult{");
		sb.append("token=");
		sb.append(this.token);
		sb.append(", tokenExpirationTimestamp=");
		sb.append(this.expirationTimestamp);
		sb.append(", tokenCreationTimestamp=");
		sb.append(this.creationTimestamp);
		sb.append("}");
		return sb.toString();
	}
}
