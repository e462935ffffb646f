package unnamed;

import java.util.List;

/** A content type: type/subtype plus parameters. */
public class MediaType {
    public final String type;
    public final String subtype;
    public final List parameters;

    public MediaType(String type, String subtype, List parameters) {
        this.type = type;
        this.subtype = subtype;
        this.parameters = parameters;
    }

    /** Same type and subtype, ignoring case; "*" matches any. Parameters are not compared. */
    public boolean matches(MediaType pattern) {
        boolean typeMatches = "*".equals(pattern.type) || pattern.type.equalsIgnoreCase(type);
        boolean subtypeMatches = "*".equals(pattern.subtype) || pattern.subtype.equalsIgnoreCase(subtype);
        return typeMatches && subtypeMatches;
    }

    @Override
    public String toString() {
        return type + "/" + subtype;
    }
}
