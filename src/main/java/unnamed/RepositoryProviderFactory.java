/*
 * Use case whose create builds a LoginRepository over a LoginDataSource bound to the request's
 * context.
 */
package unnamed;

public class RepositoryProviderFactory extends UseCase {

  public RepositoryProviderFactory(UseCaseConfig config) {
    super(config);
  }

  @Override
  public LoginRepository create(RequestParams p) {
    return new LoginRepository(
        new LoginDataSource(p.getContext()));
  }
}
