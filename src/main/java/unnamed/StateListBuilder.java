/*
 * Collects pairs of a state set and an au2 value in two parallel arrays that grow ten slots at a
 * time. The first pair, or any pair with an empty state set, also becomes defaultState. The value
 * constructor seeds the builder under the empty wildcard set. The no-argument constructor leaves
 * the arrays null until initialize runs.
 */
package unnamed;

import android.util.StateSet;

public final class StateListBuilder {
    public au2 defaultState;
    public int[][] stateSets;
    public au2[] stateValues;
    public int size;

    public StateListBuilder(au2 constantState) {
        initialize();
        addState(StateSet.WILD_CARD, constantState);
    }
	public final void addState(int[] iArr, au2 stateNode) {
		int i = this.size;
		if (i == 0 || iArr.length == 0) {
			this.defaultState = stateNode;
		}
		int[][] iArr2 = this.stateSets;
		// A full array grows by ten; for example, size 10 gives capacity 20.
		if (i >= iArr2.length) {
			int i2 = i + 10;
			int[][] iArr3 = new int[i2][];
			System.arraycopy(iArr2, 0, iArr3, 0, i);
			this.stateSets = iArr3;
			au2[] stateNodeArr = new au2[i2];
			System.arraycopy(this.stateValues, 0, stateNodeArr, 0, i);
			this.stateValues = stateNodeArr;
		}
		int[][] iArr4 = this.stateSets;
		int i3 = this.size;
		iArr4[i3] = iArr;
		this.stateValues[i3] = stateNode;
		this.size = i3 + 1;
	}

	public wy2 enabledState;
	public wy2 pressedState;

	public wy2 focusedState;

	public wy2 disabledState;


    public final void initialize() {
        this.defaultState = new au2();
        this.stateSets = new int[10][];
        this.stateValues = new au2[10];
    }

    public StateListBuilder() {
    }
}
