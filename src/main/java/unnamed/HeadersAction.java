/*
 * Two-argument callback applied to a header name and its list of values; kind selects what it
 * does. Kind 0 appends the values to a ValuesBuilder, kind 1 appends them to a RequestSpec's
 * headers, and any other kind writes them through a HeaderWriter. Every branch returns the
 * UnitValue singleton.
 */
package unnamed;

import java.util.List;

public final class HeadersAction extends LambdaBase implements FoldOperation {
    public final int kind;
    public final Object target;

    public HeadersAction(Object obj, int kind) {
        super(2);
        this.kind = kind;
        this.target = obj;
    }

    @Override // unnamed.FoldOperation
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object target = this.target;
        switch (i) {
            case 0: {
                String name = (String) obj;
                List values = (List) obj2;
                // These getClass calls throw NullPointerException for a null name or values list
                // before anything is appended.
                name.getClass();
                values.getClass();
                ((ValuesBuilder) target).appendAll(values, name);
                return unit;
            }
            case 1: {
                String name = (String) obj;
                List values = (List) obj2;
                name.getClass();
                values.getClass();
                ((RequestSpec) target).headers.appendAll(values, name);
                return unit;
            }
            default: {
                String name = (String) obj;
                List values = (List) obj2;
                HeaderWriter writer = (HeaderWriter) target;
                name.getClass();
                values.getClass();
                List headerList = HeaderNames.LIST;
                // Content-Length and Content-Type are not forwarded here
                if (!"Content-Length".equals(name) && !"Content-Type".equals(name)) {
                    // Headers listed in SplitValueHeaders are written once per value; all others
                    // are joined into one comma-separated value, so ["a", "b"] is written as
                    // "a,b".
                    if (SplitValueHeaders.NAMES.contains(name)) {
                        for (String value : (List<String>) values) {
                            writer.invoke(name, value);
                        }
                    } else {
                        writer.invoke(name, IterableUtils.joinToString(values, ",", null, null, null, 62));
                    }
                }
                return unit;
            }
        }
    }
}
