package com.belvolin.money.save.keep.moneysaver.ui.setting;

/**
 * Implemented by the activity component that fills SettingActivity's injected dependencies.
 */
public interface SettingActivity_GeneratedInjector {
  void injectSettingActivity(SettingActivity activity);
}
