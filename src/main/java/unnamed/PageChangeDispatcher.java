/*
 * Page-change callback whose behaviour is set by mode. The no-argument constructor gives mode 2,
 * which forwards each scroll-state, scroll and selection event to every PageCallback in its own
 * list. The ViewPager2 constructor stores a pager with a caller-chosen mode, where 0 and 1 act on
 * that pager directly.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public final class PageChangeDispatcher extends PageCallback
{
	/**
	 * Holds the ViewPager2 in modes 0 and 1 and an ArrayList of PageCallback in mode 2; each
	 * branch's cast relies on this pairing.
	 */
	public final Object target;

	public final int mode;

	public PageChangeDispatcher()
	{
		super();
		this.mode = 2;
		this.target = new ArrayList(3);
	}

	@Override
	public void onScrollStateChanged(int state)
	{
		switch(this.mode)
		{
			case 0:
				ViewPager2 viewPager21 = (ViewPager2)target;

				if(state == 0)
				{
					viewPager21.c();
				}
				break;
			case 2:
				// Any ConcurrentModificationException raised during dispatch goes to
				// ErrorUtils.report instead of propagating.
				try
				{
					ArrayList callbacks = (ArrayList)this.target;
					int size = callbacks.size();
					for(int i = 0; i < size; i++)
					{
						((PageCallback)callbacks.get(i)).onScrollStateChanged(state);
					}
				}
				catch(ConcurrentModificationException e)
				{
					ErrorUtils.report("Adding and removing callbacks during dispatch to callbacks is not supported", e);
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onScrolled(int position,float positionOffset,int positionOffsetPixels)
	{
		switch(this.mode)
		{
			case 2:
				try
				{
					ArrayList callbacks = (ArrayList)this.target;
					int size = callbacks.size();
					for(int i = 0; i < size; i++)
					{
						((PageCallback)callbacks.get(i)).onScrolled(position,positionOffset,positionOffsetPixels);
					}
				}
				catch(ConcurrentModificationException e)
				{
					ErrorUtils.report("Adding and removing callbacks during dispatch to callbacks is not supported", e);
				}
				break;
			default:
				break;
		}
	}

	@Override
	public final void onSelected(int position)
	{
		switch(this.mode)
		{
			case 0:
			{
				ViewPager2 viewPager21 = (ViewPager2)target;

				// Only a new position is written and followed by the further call, so reselecting
				// the same page does nothing.
				if(viewPager21.c != position)
				{
					viewPager21.c = position;
					viewPager21.z.y();
				}
				break;
			}
			case 1:
			{
				ViewPager2 viewPager21 = (ViewPager2)target;

				// If the pager still holds focus after clearFocus, p is asked to take it with
				// requestFocus(2).
				viewPager21.clearFocus();
				if(viewPager21.hasFocus())
				{
					viewPager21.p.requestFocus(2);
				}
				break;
			}
			default:
				try
				{
					ArrayList callbacks = (ArrayList)this.target;
					int size = callbacks.size();
					for(int i = 0; i < size; i++)
					{
						((PageCallback)callbacks.get(i)).onSelected(position);
					}
				}
				catch(ConcurrentModificationException e)
				{
					ErrorUtils.report("Adding and removing callbacks during dispatch to callbacks is not supported", e);
				}
				break;
		}
	}

	public PageChangeDispatcher(ViewPager2 viewpager2,int zero)
	{
		super();
		this.mode = zero;
		this.target = viewpager2;
	}
}
