/*
 * Frame state that marks termination. TERMINATED is a shared instance built on FrameStates' empty
 * buffer and cache, and toString returns "Terminated".
 */
package unnamed;

import java.nio.ByteBuffer;

public final class TerminatedFrame extends FrameState
{
	public static final TerminatedFrame TERMINATED;
	static
	{
		TERMINATED = new TerminatedFrame(FrameStates.EMPTY_BUFFER,FrameStates.EMPTY_CACHE);
	}

	@Override
	public final String toString()
	{
		return "Terminated";
	}

	public TerminatedFrame(ByteBuffer byteBuffer,FrameCache frameDataCache)
	{
		super(byteBuffer,frameDataCache);
	}
}
