package com.belvolin.money.save.keep.moneysaver.widget;

/**
 * Implemented by the activity component that fills ExpenseWidgetConfigureActivity's injected
 * dependencies.
 */
public interface ExpenseWidgetConfigureActivity_GeneratedInjector {
  void injectExpenseWidgetConfigureActivity(ExpenseWidgetConfigureActivity activity);
}
