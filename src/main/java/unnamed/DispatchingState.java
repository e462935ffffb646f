/*
 * Layout-run node that resolves once to a given integer and then calls update on each of its
 * dependents, passing each dependent to itself.
 */
package unnamed;

import java.util.ArrayList;

public class DispatchingState extends ResolvableNode
{
	public int cachedState;
	
	public DispatchingState(LayoutRun task)
	{
		super(task);
		if(task instanceof HorizontalLayoutRun)
		{
			type = 2;
		}
		else
		{
			type = 3;
		}
	}

	@Override
	public final void notifyListeners(final int state)
	{
		// Only the first call takes effect, so any later state is dropped.
		if(!resolved)
		{
			resolved = true;
			value = state;
			ArrayList listeners = dependents;
			int size = listeners.size();
			for(int i = 0; i < size; i++)
			{
				Dependent listener = (Dependent)listeners.get(i);
				listener.update(listener);
			}
		}
	}
}
