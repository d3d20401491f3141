/*
 * Declares injection of dependencies into a SelectAssetsActivity instance.
 */
package unnamed;

import com.belvolin.money.save.keep.moneysaver.ui.bank.SelectAssetsActivity;

/**
 * 选择资产注入器
 */
public interface SelectAssetsInjector {

    void inject(SelectAssetsActivity component);

}
