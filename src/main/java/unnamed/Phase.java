/*
 * Immutable named element with a type code; accept ignores its visitor, and toString prints
 * Phase('name') only for type 0, so Phase("init", 0) shows Phase('init') while any other type
 * falls back to Object's default form.
 */
package unnamed;

public final class Phase implements Visitable {

    public final String name;
    public final int type;

    public Phase(String str, int type) {
        super();
        this.type = type;
        this.name = str;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public void accept(Visitor visitor) {
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 0: {
                StringBuilder builder = new StringBuilder();
                builder.append("Phase('");
                builder.append(this.name);
                builder.append("')");
                return builder.toString();
            }
        }

        return super.toString();
    }
}
