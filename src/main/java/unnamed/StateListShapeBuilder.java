/*
 * Holds a list of state sets, each paired with a corner size, and finds the corner size for a
 * given state. Entries come from addState, called directly, through of for a single wildcard
 * entry, or from loadItems while it parses item children of an XML element. shapeForState returns
 * the first entry whose spec matches, else the first entry matching the wildcard, else
 * defaultShape. The two parallel arrays share the index count and grow together.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;

import com.razorpay.checkout.wrapper.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class StateListShapeBuilder {
    public int count;
    public CornerSizeValue defaultShape;
    public CornerSizeValue[] stateShapes = new CornerSizeValue[10];
    public int[][] stateSpecs = new int[10][];

    public static StateListShapeBuilder of(CornerSizeValue cornerSize) {
        StateListShapeBuilder stateListShapeBuilder = new StateListShapeBuilder();
        stateListShapeBuilder.addState(StateSet.WILD_CARD, cornerSize);
        return stateListShapeBuilder;
    }

    public final void addState(int[] stateSet, CornerSizeValue cornerSize) {
        int size = this.count;
        // The first entry, or any entry with an empty state set, becomes the default, so a later
        // empty set replaces an earlier default.
        if (size == 0 || stateSet.length == 0) {
            this.defaultShape = cornerSize;
        }
        int length = this.stateSpecs.length;
        int used = this.count;
        if (used >= length) {
            // Both arrays start with 10 slots and grow by 10 when full: adding an 11th entry
            // resizes them to 20.
            int newLength = used + 10;
            int[][] newSpecs = new int[newLength][];
            System.arraycopy(this.stateSpecs, 0, newSpecs, 0, used);
            this.stateSpecs = newSpecs;
            CornerSizeValue[] newShapes = new CornerSizeValue[newLength];
            System.arraycopy(this.stateShapes, 0, newShapes, 0, this.count);
            this.stateShapes = newShapes;
        }
        int[][] specs = this.stateSpecs;
        int index = this.count;
        specs[index] = stateSet;
        this.stateShapes[index] = cornerSize;
        this.count = index + 1;
    }

    public final CornerSizeValue shapeForState(int[] stateSet) {
        int wildcardIndex = -1;
        int index = 0;
        while (true) {
            if (index >= this.count) {
                index = -1;
                break;
            }
            // Entries are checked in insertion order, so an earlier, broader spec shadows later,
            // more specific ones.
            if (StateSet.stateSetMatches(this.stateSpecs[index], stateSet)) {
                break;
            }
            index++;
        }
        // No exact match: fall back to the first entry that matches the wildcard state
        if (index < 0) {
            int[] wildCard = StateSet.WILD_CARD;
            int[][] specs = this.stateSpecs;
            for (int j = 0; j < this.count; j++) {
                if (StateSet.stateSetMatches(specs[j], wildCard)) {
                    wildcardIndex = j;
                    break;
                }
            }
            index = wildcardIndex;
        }
        // Returns defaultShape when neither pass finds an entry, including when no entries exist;
        // defaultShape stays null until the first addState.
        if (index < 0) {
            return this.defaultShape;
        }
        return this.stateShapes[index];
    }

    public final void loadItems(Context context, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        // Only elements one level below the element the parser is on are read as items.
        int innerDepth = parser.getDepth() + 1;
        while (true) {
            int type = parser.next();
            // END_DOCUMENT
            if (type == 1) {
                return;
            }
            int depth = parser.getDepth();
            // END_TAG of the enclosing element
            if (depth < innerDepth && type == 3) {
                break;
            }
            // START_TAG of an <item> child
            if (type == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                Resources resources = context.getResources();
                int[] itemAttrs = ShapeStyleables.STATE_ITEM;
                TypedArray array;
                // Without a theme the attributes are read through Resources rather than the theme.
                if (theme == null) {
                    array = resources.obtainAttributes(attrs, itemAttrs);
                } else {
                    array = theme.obtainStyledAttributes(attrs, itemAttrs, 0, 0);
                }
                // The attribute at index 5 of STATE_ITEM is read as the corner size, defaulting to
                // a fixed size of zero.
                CornerSizeValue cornerSize = ShapeAttrs.getCornerSize(array, 5, new FixedCornerSize(0.0F));
                array.recycle();
                int attributeCount = attrs.getAttributeCount();
                int[] stateSet = new int[attributeCount];
                int stateCount = 0;
                // Every attribute except cornerSize becomes a state entry: state_pressed="true"
                // adds its id and "false" adds the negated id, so three attributes including
                // cornerSize yield two entries.
                for (int j = 0; j < attributeCount; j++) {
                    int nameResource = attrs.getAttributeNameResource(j);
                    if (nameResource != R.attr.cornerSize) {
                        int nextCount = stateCount + 1;
                        // A false state attribute is stored as its negated id
                        if (!attrs.getAttributeBooleanValue(j, false)) {
                            nameResource = -nameResource;
                        }
                        stateSet[stateCount] = nameResource;
                        stateCount = nextCount;
                    }
                }
                // trimStateSet cuts the array down to the stateCount entries actually filled.
                addState(StateSet.trimStateSet(stateSet, stateCount), cornerSize);
            }
        }
    }
}
