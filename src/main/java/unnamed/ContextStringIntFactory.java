/*
 * Factory for ConfigHolder: each get call pulls a Context, a String and an Integer from three
 * providers and builds a new ConfigHolder from them.
 */
package unnamed;

import android.content.Context;

public final class ContextStringIntFactory implements ValueProvider {
  public final ValueProvider<Context> contextProvider;

  public final ValueProvider<String> stringProvider;

  public final ValueProvider<Integer> intProvider;

  public ContextStringIntFactory(ValueProvider<Context> contextProvider,
                                 ValueProvider<String> stringProvider,
                                 ValueProvider<Integer> intProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.intProvider = intProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    String string = stringProvider.get();
    // Unboxing throws NullPointerException if the int provider yields null.
    int intValue = intProvider.get().intValue();
    return new ConfigHolder(context, string, intValue);
  }
}
