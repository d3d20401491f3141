package unnamed;

/**
 * The generated members injectors' type: dagger.MembersInjector, which fills a built instance's
 * injected fields.
 */
public interface MembersInjector<T> extends dagger.MembersInjector<T> {
}
