/*
 * Wraps a call to az0.b with a name, a Context, a list and an int so that it can run as a
 * Callable. The classId value decides how the stored payload is turned into that list.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ContextCallable implements Callable {
	public final int classId;

	public final Object payload;
	public final Context context;
	public final String name;
	public final int flags;

	public ContextCallable(String str, Context context, Object obj, int i, int i2) {
		this.classId = i2;
		this.name = str;
		this.context = context;
		this.payload = obj;
		this.flags = i;
	}

	@Override // java.util.concurrent.Callable
	public final Object call() {
		int i = this.classId;
		int i2 = this.flags;
		Object obj = this.payload;
		Context context = this.context;
		String str = this.name;
		switch (i) {
			case 0:
				// Case 0 requires a non-null uy0 payload and wraps it in a read-only one-element
				// list. A null payload throws here, outside any catch.
				return az0.b(str, context, Collections.unmodifiableList(new ArrayList(Collections.singletonList(Objects.requireNonNull((uy0) obj)))), i2);
			default:
				try {
					// Any other id casts the payload to ArrayList, and any Throwable is turned
					// into zy0(-3).
					return az0.b(str, context, (ArrayList) obj, i2);
				} catch (Throwable th) {
					return new zy0(-3);
				}
		}
	}
}
