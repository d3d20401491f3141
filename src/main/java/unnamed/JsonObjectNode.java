/*
 * Holds a JSON object's members in a LinkedTreeMap keyed by name; equality and hash code depend
 * only on those members.
 */
package unnamed;

import com.google.gson.internal.LinkedTreeMap;

public final class JsonObjectNode extends JsonElement {

    public final LinkedTreeMap<String, JsonElement> members = new LinkedTreeMap();

    @Override
    public boolean equals(Object other) {
        return other == this || ((other instanceof JsonObjectNode && ((JsonObjectNode) other).members.equals(this.members)));
    }

    @Override
    public int hashCode() {
        return this.members.hashCode();
    }
}
