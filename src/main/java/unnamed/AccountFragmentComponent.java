package unnamed;

import com.belvolin.money.save.keep.moneysaver.ui.account.AccountFragment;

/**
 * Implemented by the fragment component that fills AccountFragment's injected fields.
 */
public interface AccountFragmentComponent {
    void inject(AccountFragment fragment);
}
