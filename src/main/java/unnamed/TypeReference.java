/*
 * Captures a generic type as a runtime value, taken either from an anonymous subclass's type
 * argument or from an explicit Type. Both constructors canonicalize the type and derive its raw
 * class and a cached hash; equality compares canonical types.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeReference<I> {
    public final int cachedHash;
    public final Type type;
    public final Class<? super I> rawType;

    /**
     * Reads the type argument from the direct generic superclass, so it must be subclassed with a
     * concrete argument such as new TypeReference<List<String>>() {}; a raw subclass yields a
     * plain Class and throws.
     */
    public TypeReference() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof Class)) {
            this.type = TypeUtils.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
            this.rawType = (Class<? super I>) TypeUtils.getRawType(this.type);
            this.cachedHash = this.type.hashCode();
            return;
        }
        throw new RuntimeException("Missing type parameter.");
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TypeReference) && TypeUtils.equal(this.type, ((TypeReference) obj).type);
    }

    @Override
    public final int hashCode() {
        return this.cachedHash;
    }

    @Override
    public final String toString() {
        return TypeUtils.typeToString(this.type);
    }

    public TypeReference(Type type) {
        Objects.requireNonNull(type);
        this.type = TypeUtils.canonicalize(type);
        this.rawType = (Class<? super I>) TypeUtils.getRawType(this.type);
        this.cachedHash = this.type.hashCode();
    }
}
