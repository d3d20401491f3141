package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the adapter class to use for the annotated type or field.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface TypeAdapterBinding {
    // Runtime retention lets the binding be read by reflection.
    Class<?> value();

    boolean nullSafe() default true;
}
