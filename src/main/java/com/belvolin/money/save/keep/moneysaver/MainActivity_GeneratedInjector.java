package com.belvolin.money.save.keep.moneysaver;

/**
 * Implemented by the activity component that fills MainActivity's injected dependencies.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity activity);
}
