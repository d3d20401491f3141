/*
 * Injection entry point a component implements to populate a HomeFragment.
 */
package unnamed;

import com.belvolin.money.save.keep.moneysaver.ui.home.HomeFragment;

public interface HomeFragmentInjector {
  void inject(HomeFragment fragment);
}
