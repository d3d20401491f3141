/*
 * Reacts to observed values for a ChartActivity, choosing the reaction by the kind set at
 * construction: kind 0 switches seven labels between two groups of string resources by a Boolean,
 * 1 redraws the chart from a list, 2 refreshes the list adapter and summary from a list, and any
 * other kind writes a String into dateText.
 */
package unnamed;

import com.belvolin.money.save.keep.moneysaver.ui.chart.ChartActivity;

import java.util.List;

public final class ChartObserver implements ValueObserver {
    /**
     * Picks the branch in onChanged: 0, 1 and 2 have their own cases and every other value falls
     * to the default, so one class can back four different observers of one activity.
     */
    public final int kind;

    public final ChartActivity activity;

    public ChartObserver(ChartActivity chartActivity, int i) {
        this.kind = i;
        this.activity = chartActivity;
    }

    /**
     * The value is cast to the type its kind expects, Boolean for 0, List for 1 and 2 and String
     * otherwise, so pairing a kind with the wrong value type throws ClassCastException.
     */
    @Override
    public final void onChanged(Object value) {
        ChartActivity activity;
        switch (this.kind) {
            case 0:
                activity = this.activity;
                Boolean it = (Boolean) value;
                NullChecks.checkNotNullParameter(activity, "this$0");
                // The Boolean must not be null, since the if below unboxes it.
                NullChecks.checkNotNullExpressionValue(it, "it");
                if (it) {
                    ChartActivityBinding binding = activity.mDataBinding;
                    // mDataBinding must already be set; if it is null, the property check is
                    // called and throw null ends the method with a NullPointerException. The same
                    // guard is repeated before each label because mDataBinding is read again each
                    // time.
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("mDataBinding");
                        throw null;
                    }

                    // The true branch fills the period, current, previous, compare, summary, trend
                    // and range labels, in that order, from one group of string resources.
                    binding.periodTitle.setText(activity.getString(2131820681));
                    ChartActivityBinding binding1 = activity.mDataBinding;
                    if (binding1 == null) {
                        NullChecks.throwUninitializedProperty("mDataBinding");
                        throw null;
                    }

                    binding1.currentLabel.setText(activity.getString(2131820683));
                    ChartActivityBinding binding2 = activity.mDataBinding;
                    if (binding2 == null) {
                        NullChecks.throwUninitializedProperty("mDataBinding");
                        throw null;
                    }

                    binding2.previousLabel.setText(activity.getString(2131820685));
                    ChartActivityBinding binding3 = activity.mDataBinding;
                    if (binding3 == null) {
                        NullChecks.throwUninitializedProperty("mDataBinding");
                        throw null;
                    }

                    binding3.compareLabel.setText(activity.getString(2131820687));
                    ChartActivityBinding binding4 = activity.mDataBinding;
                    if (binding4 == null) {
                        NullChecks.throwUninitializedProperty("mDataBinding");
                        throw null;
                    }

                    binding4.summaryTitle.setText(activity.getString(2131820675));
                    ChartActivityBinding binding5 = activity.mDataBinding;
                    if (binding5 == null) {
                        NullChecks.throwUninitializedProperty("mDataBinding");
                        throw null;
                    }

                    binding5.trendTitle.setText(activity.getString(2131820677));
                    ChartActivityBinding binding6 = activity.mDataBinding;
                    if (binding6 == null) {
                        NullChecks.throwUninitializedProperty("mDataBinding");
                        throw null;
                    }

                    binding6.rangeTitle.setText(activity.getString(2131820676));
                } else {
                    ChartActivityBinding binding = activity.mDataBinding;
                    if (binding == null) {
                        NullChecks.throwUninitializedProperty("mDataBinding");
                        throw null;
                    }

                    binding.periodTitle.setText(activity.getString(2131820682));
                    ChartActivityBinding binding1 = activity.mDataBinding;
                    if (binding1 == null) {
                        NullChecks.throwUninitializedProperty("mDataBinding");
                        throw null;
                    }

                    binding1.currentLabel.setText(activity.getString(2131820684));
                    ChartActivityBinding binding2 = activity.mDataBinding;
                    if (binding2 == null) {
                        NullChecks.throwUninitializedProperty("mDataBinding");
                        throw null;
                    }

                    binding2.previousLabel.setText(activity.getString(2131820686));
                    ChartActivityBinding binding3 = activity.mDataBinding;
                    if (binding3 == null) {
                        NullChecks.throwUninitializedProperty("mDataBinding");
                        throw null;
                    }
                    binding3.compareLabel.setText(activity.getString(2131820688));
                    ChartActivityBinding binding4 = activity.mDataBinding;
                    if (binding4 == null) {
                        NullChecks.throwUninitializedProperty("mDataBinding");
                        throw null;
                    }
                    binding4.summaryTitle.setText(activity.getString(2131820678));
                    ChartActivityBinding binding5 = activity.mDataBinding;
                    if (binding5 == null) {
                        NullChecks.throwUninitializedProperty("mDataBinding");
                        throw null;
                    }
                    binding5.trendTitle.setText(activity.getString(2131820680));
                    ChartActivityBinding binding6 = activity.mDataBinding;
                    if (binding6 == null) {
                        NullChecks.throwUninitializedProperty("mDataBinding");
                        throw null;
                    }
                    binding6.rangeTitle.setText(activity.getString(2131820679));
                }
                return;
            case 1:
                activity = this.activity;
                List it2 = (List) value;
                NullChecks.checkNotNullParameter(activity, "this$0");
                // A null list is ignored and leaves the chart as it was; an empty list still
                // reaches renderChart.
                if (it2 != null) {
                    activity.renderChart(false, it2);
                }
                return;
            case 2:
                activity = this.activity;
                List it3 = (List) value;
                NullChecks.checkNotNullParameter(activity, "this$0");
                // Null is ignored; otherwise the adapter data and the summary are refreshed from
                // the same list, the summary with the fixed argument 1.
                if (it3 != null) {
                    activity.getListAdapter().setData(it3);
                    activity.renderSummary(it3, 1);
                }
                return;
            // Kinds other than 0, 1 and 2 land here; the String goes to dateText as is, and a null
            // value is not skipped but passed to setText.
            default:
                activity = this.activity;
                String it4 = (String) value;
                NullChecks.checkNotNullParameter(activity, "this$0");
                ChartActivityBinding dataBinding = activity.mDataBinding;
                if (dataBinding == null) {
                    NullChecks.throwUninitializedProperty("mDataBinding");
                    throw null;
                }
                dataBinding.dateText.setText(it4);
                return;
        }
    }
}
