/*
 * AutoValue value type bundling a Context, a name, and primary and secondary ContextPart values.
 */
package unnamed;

import android.content.Context;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ContextInfo {
    public abstract Context getContext();

    public abstract String getName();

    public abstract ContextPart getPrimary();

    public abstract ContextPart getSecondary();
}
