package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import com.belvolin.money.save.keep.moneysaver.api.bean.Subscription;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.WebDAVEntity;
import com.belvolin.money.save.keep.moneysaver.platform.gui.HistoryChartHost;
import com.belvolin.money.save.keep.moneysaver.platform.time.DayOfWeek;
import com.belvolin.money.save.keep.moneysaver.ui.account.AccountFragment;
import com.belvolin.money.save.keep.moneysaver.ui.activities.AnalyticsActivity;
import com.belvolin.money.save.keep.moneysaver.ui.backup.BackupFileActivity;
import com.belvolin.money.save.keep.moneysaver.ui.bank.AddAssetActivity;
import com.belvolin.money.save.keep.moneysaver.ui.bank.AssetRecordActivity;
import com.belvolin.money.save.keep.moneysaver.ui.bank.AssetsHideActivity;
import com.belvolin.money.save.keep.moneysaver.ui.budget.BudgetActivity;
import com.belvolin.money.save.keep.moneysaver.ui.category.CategoryDiffCallback;
import com.belvolin.money.save.keep.moneysaver.ui.category.CategoryManagerActivity;
import com.belvolin.money.save.keep.moneysaver.ui.category.CategorySortActivity;
import com.belvolin.money.save.keep.moneysaver.ui.dashboard.DashboardFragment;
import com.belvolin.money.save.keep.moneysaver.ui.detail.RecordDetailActivity;
import com.belvolin.money.save.keep.moneysaver.ui.pay.PayActivity;
import com.belvolin.money.save.keep.moneysaver.util.DateUtils;
import com.belvolin.money.save.keep.moneysaver.util.Font;
import com.belvolin.money.save.keep.moneysaver.views.FrequencyChart;
import com.belvolin.money.save.keep.moneysaver.views.HistoryChart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

// Shared observer for several screens; kind selects which screen's update runs.
public final class UiEventHandler implements Observer<Object> {
    /**
     * Values 0 to 11 each select one branch of d, and any other value falls to bindSubscriptions.
     * target must be of the class that branch casts to, or the cast throws ClassCastException.
     */
    public final int kind;

    public final Object target;

    public UiEventHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fills the record detail screen from one RecordData. Each field is written in order, so a
     * failure part-way leaves earlier fields updated.
     */
    private final void bindRecordDetail(Object value) {
        String string;
        boolean descEmpty = false;
        RecordDetailActivity recordDetailActivity = (RecordDetailActivity) this.target;
        RecordData recordData = (RecordData) value;
        int defaultType = RecordDetailActivity.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(recordDetailActivity, "this$0");
        // A null record leaves every view as it was.
        if (recordData != null) {
            RecordDetailBinding recordDetailBinding = recordDetailActivity.dataBinding;
            if (recordDetailBinding != null) {
                recordDetailBinding.flCategoryIcon.setSelected(true);
                RecordDetailBinding recordDetailBinding2 = recordDetailActivity.dataBinding;
                if (recordDetailBinding2 != null) {
                    // A type of 0 selects one background. Any other type, including unknown ones,
                    // selects the other.
                    recordDetailBinding2.flCategoryIcon.setBackgroundResource(recordData.type == 0 ? 2131230918 : 2131230921);
                    RecordDetailBinding recordDetailBinding3 = recordDetailActivity.dataBinding;
                    if (recordDetailBinding3 != null) {
                        recordDetailBinding3.ivCategoryIcon.setImageResource(CategoryIcons.iconResForCategory(recordData.icon));
                        RecordDetailBinding recordDetailBinding4 = recordDetailActivity.dataBinding;
                        if (recordDetailBinding4 != null) {
                            recordDetailBinding4.tvRecordAmount.setText(recordData.amount);
                            RecordDetailBinding recordDetailBinding5 = recordDetailActivity.dataBinding;
                            if (recordDetailBinding5 != null) {
                                recordDetailBinding5.tvCategoryName.setText(recordData.categoryName);
                                RecordDetailBinding recordDetailBinding6 = recordDetailActivity.dataBinding;
                                if (recordDetailBinding6 != null) {
                                    TextView textView = recordDetailBinding6.tvRecordAmount;
                                    Intrinsics.checkNotNullExpressionValue(textView, "mDataBinding.tvRecordAmount");
                                    DateUtils2.setFont(textView, Font.QUICKSAND_MEDIUM);
                                    // Any Exception thrown in this block is caught and dropped,
                                    // including the one from the throw null statements below. The
                                    // time and description may then stay unset while the fields
                                    // above are already filled.
                                    try {
                                        RecordDetailBinding recordDetailBinding7 = recordDetailActivity.dataBinding;
                                        if (recordDetailBinding7 != null) {
                                            recordDetailBinding7.tvRecordTime.setText(recordData.time);
                                            RecordDetailBinding recordDetailBinding8 = recordDetailActivity.dataBinding;
                                            if (recordDetailBinding8 != null) {
                                                TextView textView2 = recordDetailBinding8.tvRecordDesc;
                                                String str = recordData.desc;
                                                Intrinsics.checkNotNullExpressionValue(str, "recordData.desc");
                                                // An empty description is shown as "--" rather than
                                                // as a blank line.
                                                if (str.length() == 0) {
                                                    descEmpty = true;
                                                }
                                                if (descEmpty) {
                                                    string = "--";
                                                } else {
                                                    string = recordData.desc;
                                                }
                                                textView2.setText(string);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                            throw null;
                                        }
                                    } catch (Exception e) {
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
        }
    }

    /**
     * Binds purchase cards from the subscription list. Entries are matched by exact goods name,
     * and names matching none of the three are skipped.
     */
    private final void bindSubscriptions(Object value) {
        PayActivity payActivity = (PayActivity) this.target;
        List<Subscription> list = (List) value;
        int requestCode = PayActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(payActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "list");
        // Stays false for an empty list or one without the trial item, and the trial card is then
        // hidden at the end.
        boolean hasTrial = false;
        for (Subscription subscription : list) {
            // If two entries have the same goods name, the later one wins: it overwrites the texts
            // and the click listener of the earlier one.
            if (Intrinsics.areEqual(subscription.getPayGoods(), "月度会员")) {
                PayBinding payBinding = payActivity.binding;
                if (payBinding != null) {
                    CardView cardView = payBinding.clMonthly;
                    Intrinsics.checkNotNullExpressionValue(cardView, "mDataBinding.clMonthly");
                    ViewExtensionsKt.setClickListener(cardView, new PurchaseGoodsAction(payActivity, subscription));


                    PayBinding payBinding2 = payActivity.binding;
                    if (payBinding2 != null) {
                        payBinding2.tvMonthlyDesc.setText(subscription.getDescription());
                        PayBinding payBinding3 = payActivity.binding;
                        if (payBinding3 != null) {
                            // The int cast truncates toward zero, so a price of 19.9 is shown as
                            // "19元". The original price below is treated the same way.
                            payBinding3.tvMonthlyPrice.setText(((int) subscription.getCurrentPrice()) + "元");
                            PayBinding payBinding4 = payActivity.binding;

                            if (payBinding4 != null) {
                                payBinding4.tvMonthlyOriginalPrice.setText(((int) subscription.getPreviousPrice()) + "元");

                                PayBinding payBinding5 = payActivity.binding;
                                if (payBinding5 != null) {
                                    payBinding5.tvMonthlyTitle.setText(subscription.getTitle());
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
            } else if (Intrinsics.areEqual(subscription.getPayGoods(), "年度会员")) {
                PayBinding payBinding6 = payActivity.binding;
                if (payBinding6 != null) {
                    CardView cardView2 = payBinding6.clYearly;
                    Intrinsics.checkNotNullExpressionValue(cardView2, "mDataBinding.clYearly");
                    ViewExtensionsKt.setClickListener(cardView2, new YearlyClickListener(payActivity, subscription));


                    PayBinding payBinding7 = payActivity.binding;
                    if (payBinding7 != null) {
                        payBinding7.tvYearlyDesc.setText(subscription.getDescription());
                        PayBinding payBinding8 = payActivity.binding;
                        if (payBinding8 != null) {
                            payBinding8.tvYearlyPrice.setText(((int) subscription.getCurrentPrice()) + "元");

                            PayBinding payBinding9 = payActivity.binding;
                            if (payBinding9 != null) {
                                payBinding9.tvYearlyOriginalPrice.setText(((int) subscription.getPreviousPrice()) + "元");

                                PayBinding payBinding10 = payActivity.binding;

                                if (payBinding10 != null) {
                                    payBinding10.tvYearlyTitle.setText(subscription.getTitle());

                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                    throw null;

                                }
                            } else {

                                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");

                                throw null;

                            }

                        } else {

                            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");

                            throw null;

                        }

                    } else {

                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");


                        throw null;

                    }
                } else {

                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");

                    throw null;

                }

            } else if (Intrinsics.areEqual(subscription.getPayGoods(), "3天会员")) {

                // Set before the binding check, so a missing binding does not change the
                // visibility decision.
                hasTrial = true;

                PayBinding payBinding11 = payActivity.binding;
                if (payBinding11 != null) {

                    ConstraintLayout constraintLayout = payBinding11.clVip3Day;

                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "mDataBinding.clVip3Day");

                    ViewExtensionsKt.setClickListener(constraintLayout, new TrialClickListener(payActivity, subscription));


                    PayBinding payBinding12 = payActivity.binding;
                    if (payBinding12 != null) {

                        payBinding12.tvVip3DayTitle.setText(subscription.getTitle());


                        PayBinding payBinding13 = payActivity.binding;
                        if (payBinding13 != null) {

                            // The current price is not cast here, so it keeps its own string form,
                            // fraction included. The original price on the next line is truncated.
                            payBinding13.tvVip3DayPrice.setText(subscription.getCurrentPrice() + "元");

                            PayBinding payBinding14 = payActivity.binding;
                            if (payBinding14 != null) {

                                payBinding14.tvVip3DayOriginalPrice.setText(((int) subscription.getPreviousPrice()) + "元");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
            }
        }

        // Runs after all entries are bound. Only the trial card's visibility depends on the list;
        // the monthly and yearly cards are not shown or hidden here.
        PayBinding payBinding15 = payActivity.binding;
        if (payBinding15 != null) {

            ConstraintLayout constraintLayout2 = payBinding15.clVip3Day;


            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "mDataBinding.clVip3Day");
            DateUtils2.setVisible(constraintLayout2, hasTrial);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                DialogQueueHandler dialogQueueHandler = (DialogQueueHandler) this.target;
                Boolean bool = (Boolean) value;
                Intrinsics.checkNotNullParameter(dialogQueueHandler, "this$0");
                // The next dialog is shown only when no request is current and the value is true.
                // A false value, or one arriving while a dialog is current, does nothing.
                if (dialogQueueHandler.currentRequest == null) {
                    Intrinsics.checkNotNullExpressionValue(bool, "it");
                    if (bool.booleanValue()) {
                        dialogQueueHandler.showNextDialog();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                AccountFragment accountFragment = (AccountFragment) this.target;
                Long l = (Long) value;
                int accountDefaultIndex = AccountFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                AccountBinding accountBinding = accountFragment.binding;
                // A null binding, for example once the fragment's views are gone, skips the update
                // without an error.
                TextView countView = accountBinding == null ? null : accountBinding.tvRecordCount;
                if (countView != null) {
                    // The count is converted with String.valueOf, so a null Long is shown as
                    // "null".
                    countView.setText(accountFragment.getString(2131821103, String.valueOf(l)));
                    return;
                }
                return;
            case 2:
                AnalyticsActivity analyticsActivity = (AnalyticsActivity) this.target;
                HashMap hashMap = (HashMap) value;
                int analyticsDefaultFlag = AnalyticsActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(analyticsActivity, "this$0");
                AnalyticsBinding analyticsBinding = analyticsActivity.mDataBinding;
                if (analyticsBinding != null) {
                    FrequencyChart frequencyChart = analyticsBinding.frequencyChart;
                    Intrinsics.checkNotNullExpressionValue(hashMap, "it");
                    // The map itself is passed to the chart.
                    frequencyChart.setFrequency(hashMap);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
            case 3:
                BackupFileActivity.onWebDAVEntityChanged((BackupFileActivity) this.target, (WebDAVEntity) value);
                return;
            case 4:
                AddAssetActivity addAssetActivity = (AddAssetActivity) this.target;
                Integer num = (Integer) value;
                int addAssetDefaultCode = AddAssetActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(addAssetActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(num, "type");
                // Stored before the branches, so a type outside 1..10 is still recorded but
                // changes no view.
                addAssetActivity.mLevel = num;
                // Views are only ever shown here, never hidden, so a row shown for one type stays
                // visible when a later value selects a type without it.
                if (num.intValue() == 1) {
                    AddAssetBinding addAssetBinding = addAssetActivity.mDataBinding;
                    if (addAssetBinding != null) {
                        View view = addAssetBinding.dCreditAmount;
                        Intrinsics.checkNotNullExpressionValue(view, "mDataBinding.dCreditAmount");
                        DateUtils2.show(view);
                        AddAssetBinding addAssetBinding2 = addAssetActivity.mDataBinding;
                        if (addAssetBinding2 != null) {
                            LinearLayout linearLayout = addAssetBinding2.llCreditAmount;
                            Intrinsics.checkNotNullExpressionValue(linearLayout, "mDataBinding.llCreditAmount");
                            DateUtils2.show(linearLayout);
                            AddAssetBinding addAssetBinding3 = addAssetActivity.mDataBinding;
                            if (addAssetBinding3 != null) {
                                View view2 = addAssetBinding3.dDebtAmount;
                                Intrinsics.checkNotNullExpressionValue(view2, "mDataBinding.dDebtAmount");
                                DateUtils2.show(view2);
                                AddAssetBinding addAssetBinding4 = addAssetActivity.mDataBinding;
                                if (addAssetBinding4 != null) {
                                    LinearLayout linearLayout2 = addAssetBinding4.llDebtAmount;
                                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "mDataBinding.llDebtAmount");
                                    DateUtils2.show(linearLayout2);
                                    AddAssetBinding addAssetBinding5 = addAssetActivity.mDataBinding;
                                    if (addAssetBinding5 != null) {
                                        LinearLayout linearLayout3 = addAssetBinding5.llBillDate;
                                        Intrinsics.checkNotNullExpressionValue(linearLayout3, "mDataBinding.llBillDate");
                                        DateUtils2.show(linearLayout3);
                                        AddAssetBinding addAssetBinding6 = addAssetActivity.mDataBinding;
                                        if (addAssetBinding6 != null) {
                                            View view3 = addAssetBinding6.dBillRepayDate;
                                            Intrinsics.checkNotNullExpressionValue(view3, "mDataBinding.dBillRepayDate");
                                            DateUtils2.show(view3);
                                            AddAssetBinding addAssetBinding7 = addAssetActivity.mDataBinding;
                                            if (addAssetBinding7 != null) {
                                                LinearLayout linearLayout4 = addAssetBinding7.llBillRepayDate;
                                                Intrinsics.checkNotNullExpressionValue(linearLayout4, "mDataBinding.llBillRepayDate");
                                                DateUtils2.show(linearLayout4);
                                                AddAssetBinding addAssetBinding8 = addAssetActivity.mDataBinding;
                                                if (addAssetBinding8 != null) {
                                                    LinearLayout linearLayout5 = addAssetBinding8.llCardLast4;
                                                    Intrinsics.checkNotNullExpressionValue(linearLayout5, "mDataBinding.llCardLast4");
                                                    DateUtils2.show(linearLayout5);
                                                    AddAssetBinding addAssetBinding9 = addAssetActivity.mDataBinding;
                                                    if (addAssetBinding9 != null) {
                                                        addAssetBinding9.ivAssetIcon.setBackgroundResource(2131231028);
                                                        AddAssetBinding addAssetBinding10 = addAssetActivity.mDataBinding;
                                                        if (addAssetBinding10 != null) {
                                                            addAssetBinding10.tvAssetType.setText(2131820670);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                } else if (num.intValue() == 2) {
                    // Type 2 shows the same rows as type 1 except the card-number row.
                    AddAssetBinding addAssetBinding11 = addAssetActivity.mDataBinding;
                    if (addAssetBinding11 != null) {
                        View view4 = addAssetBinding11.dCreditAmount;
                        Intrinsics.checkNotNullExpressionValue(view4, "mDataBinding.dCreditAmount");
                        DateUtils2.show(view4);
                        AddAssetBinding addAssetBinding12 = addAssetActivity.mDataBinding;
                        if (addAssetBinding12 != null) {
                            LinearLayout linearLayout6 = addAssetBinding12.llCreditAmount;
                            Intrinsics.checkNotNullExpressionValue(linearLayout6, "mDataBinding.llCreditAmount");
                            DateUtils2.show(linearLayout6);
                            AddAssetBinding addAssetBinding13 = addAssetActivity.mDataBinding;
                            if (addAssetBinding13 != null) {
                                View view5 = addAssetBinding13.dDebtAmount;
                                Intrinsics.checkNotNullExpressionValue(view5, "mDataBinding.dDebtAmount");
                                DateUtils2.show(view5);
                                AddAssetBinding addAssetBinding14 = addAssetActivity.mDataBinding;
                                if (addAssetBinding14 != null) {
                                    LinearLayout linearLayout7 = addAssetBinding14.llDebtAmount;
                                    Intrinsics.checkNotNullExpressionValue(linearLayout7, "mDataBinding.llDebtAmount");
                                    DateUtils2.show(linearLayout7);

                                    AddAssetBinding addAssetBinding15 = addAssetActivity.mDataBinding;
                                    if (addAssetBinding15 != null) {
                                        LinearLayout linearLayout8 = addAssetBinding15.llBillDate;
                                        Intrinsics.checkNotNullExpressionValue(linearLayout8, "mDataBinding.llBillDate");
                                        DateUtils2.show(linearLayout8);
                                        AddAssetBinding addAssetBinding16 = addAssetActivity.mDataBinding;
                                        if (addAssetBinding16 != null) {
                                            View view6 = addAssetBinding16.dBillRepayDate;
                                            Intrinsics.checkNotNullExpressionValue(view6, "mDataBinding.dBillRepayDate");
                                            DateUtils2.show(view6);
                                            AddAssetBinding addAssetBinding17 = addAssetActivity.mDataBinding;
                                            if (addAssetBinding17 != null) {
                                                LinearLayout linearLayout9 = addAssetBinding17.llBillRepayDate;
                                                Intrinsics.checkNotNullExpressionValue(linearLayout9, "mDataBinding.llBillRepayDate");
                                                DateUtils2.show(linearLayout9);

                                                AddAssetBinding addAssetBinding18 = addAssetActivity.mDataBinding;
                                                if (addAssetBinding18 != null) {
                                                    addAssetBinding18.ivAssetIcon.setBackgroundResource(2131230817);
                                                    AddAssetBinding addAssetBinding19 = addAssetActivity.mDataBinding;
                                                    if (addAssetBinding19 != null) {
                                                        addAssetBinding19.tvAssetType.setText(2131820694);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                } else if (num.intValue() == 3) {
                    // Type 3 shows only the credit divider and the amount row.
                    AddAssetBinding addAssetBinding20 = addAssetActivity.mDataBinding;
                    if (addAssetBinding20 != null) {
                        View view7 = addAssetBinding20.dCreditAmount;
                        Intrinsics.checkNotNullExpressionValue(view7, "mDataBinding.dCreditAmount");
                        DateUtils2.show(view7);
                        AddAssetBinding addAssetBinding21 = addAssetActivity.mDataBinding;
                        if (addAssetBinding21 != null) {
                            LinearLayout linearLayout10 = addAssetBinding21.llAmount;
                            Intrinsics.checkNotNullExpressionValue(linearLayout10, "mDataBinding.llAmount");
                            DateUtils2.show(linearLayout10);
                            AddAssetBinding addAssetBinding22 = addAssetActivity.mDataBinding;
                            if (addAssetBinding22 != null) {
                                addAssetBinding22.ivAssetIcon.setBackgroundResource(2131230834);
                                AddAssetBinding addAssetBinding23 = addAssetActivity.mDataBinding;
                                if (addAssetBinding23 != null) {
                                    addAssetBinding23.tvAssetType.setText(2131820738);
                                    return;
                                }
                            }
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                } else if (num.intValue() == 8) {
                    AddAssetBinding addAssetBinding24 = addAssetActivity.mDataBinding;
                    if (addAssetBinding24 != null) {
                        View view8 = addAssetBinding24.dCreditAmount;
                        Intrinsics.checkNotNullExpressionValue(view8, "mDataBinding.dCreditAmount");
                        DateUtils2.show(view8);
                        AddAssetBinding addAssetBinding25 = addAssetActivity.mDataBinding;
                        if (addAssetBinding25 != null) {
                            LinearLayout linearLayout11 = addAssetBinding25.llCreditAmount;
                            Intrinsics.checkNotNullExpressionValue(linearLayout11, "mDataBinding.llCreditAmount");
                            DateUtils2.show(linearLayout11);
                            AddAssetBinding addAssetBinding26 = addAssetActivity.mDataBinding;
                            if (addAssetBinding26 != null) {
                                View view9 = addAssetBinding26.dDebtAmount;
                                Intrinsics.checkNotNullExpressionValue(view9, "mDataBinding.dDebtAmount");
                                DateUtils2.show(view9);
                                AddAssetBinding addAssetBinding27 = addAssetActivity.mDataBinding;
                                if (addAssetBinding27 != null) {
                                    LinearLayout linearLayout12 = addAssetBinding27.llDebtAmount;
                                    Intrinsics.checkNotNullExpressionValue(linearLayout12, "mDataBinding.llDebtAmount");
                                    DateUtils2.show(linearLayout12);
                                    AddAssetBinding addAssetBinding28 = addAssetActivity.mDataBinding;
                                    if (addAssetBinding28 != null) {
                                        LinearLayout linearLayout13 = addAssetBinding28.llBillDate;
                                        Intrinsics.checkNotNullExpressionValue(linearLayout13, "mDataBinding.llBillDate");
                                        DateUtils2.show(linearLayout13);
                                        AddAssetBinding addAssetBinding29 = addAssetActivity.mDataBinding;
                                        if (addAssetBinding29 != null) {
                                            View view10 = addAssetBinding29.dBillRepayDate;
                                            Intrinsics.checkNotNullExpressionValue(view10, "mDataBinding.dBillRepayDate");
                                            DateUtils2.show(view10);
                                            AddAssetBinding addAssetBinding30 = addAssetActivity.mDataBinding;
                                            if (addAssetBinding30 != null) {
                                                LinearLayout linearLayout14 = addAssetBinding30.llBillRepayDate;
                                                Intrinsics.checkNotNullExpressionValue(linearLayout14, "mDataBinding.llBillRepayDate");
                                                DateUtils2.show(linearLayout14);
                                                AddAssetBinding addAssetBinding31 = addAssetActivity.mDataBinding;
                                                if (addAssetBinding31 != null) {
                                                    LinearLayout linearLayout15 = addAssetBinding31.llCardLast4;
                                                    Intrinsics.checkNotNullExpressionValue(linearLayout15, "mDataBinding.llCardLast4");
                                                    DateUtils2.show(linearLayout15);
                                                    AddAssetBinding addAssetBinding32 = addAssetActivity.mDataBinding;
                                                    if (addAssetBinding32 != null) {
                                                        addAssetBinding32.ivAssetIcon.setBackgroundResource(2131230819);
                                                        AddAssetBinding addAssetBinding33 = addAssetActivity.mDataBinding;
                                                        if (addAssetBinding33 != null) {
                                                            addAssetBinding33.tvAssetType.setText(2131821169);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                } else if (num.intValue() == 4) {
                    AddAssetBinding addAssetBinding34 = addAssetActivity.mDataBinding;
                    if (addAssetBinding34 != null) {
                        View view11 = addAssetBinding34.dCreditAmount;
                        Intrinsics.checkNotNullExpressionValue(view11, "mDataBinding.dCreditAmount");
                        DateUtils2.show(view11);
                        AddAssetBinding addAssetBinding35 = addAssetActivity.mDataBinding;
                        if (addAssetBinding35 != null) {
                            LinearLayout linearLayout16 = addAssetBinding35.llCreditAmount;
                            Intrinsics.checkNotNullExpressionValue(linearLayout16, "mDataBinding.llCreditAmount");
                            DateUtils2.show(linearLayout16);
                            AddAssetBinding addAssetBinding36 = addAssetActivity.mDataBinding;
                            if (addAssetBinding36 != null) {
                                View view12 = addAssetBinding36.dDebtAmount;
                                Intrinsics.checkNotNullExpressionValue(view12, "mDataBinding.dDebtAmount");
                                DateUtils2.show(view12);
                                AddAssetBinding addAssetBinding37 = addAssetActivity.mDataBinding;
                                if (addAssetBinding37 != null) {
                                    LinearLayout linearLayout17 = addAssetBinding37.llDebtAmount;
                                    Intrinsics.checkNotNullExpressionValue(linearLayout17, "mDataBinding.llDebtAmount");
                                    DateUtils2.show(linearLayout17);
                                    AddAssetBinding addAssetBinding38 = addAssetActivity.mDataBinding;
                                    if (addAssetBinding38 != null) {
                                        LinearLayout linearLayout18 = addAssetBinding38.llBillDate;
                                        Intrinsics.checkNotNullExpressionValue(linearLayout18, "mDataBinding.llBillDate");
                                        DateUtils2.show(linearLayout18);
                                        AddAssetBinding addAssetBinding39 = addAssetActivity.mDataBinding;
                                        if (addAssetBinding39 != null) {
                                            View view13 = addAssetBinding39.dBillRepayDate;
                                            Intrinsics.checkNotNullExpressionValue(view13, "mDataBinding.dBillRepayDate");
                                            DateUtils2.show(view13);
                                            AddAssetBinding addAssetBinding40 = addAssetActivity.mDataBinding;
                                            if (addAssetBinding40 != null) {
                                                LinearLayout linearLayout19 = addAssetBinding40.llBillRepayDate;
                                                Intrinsics.checkNotNullExpressionValue(linearLayout19, "mDataBinding.llBillRepayDate");
                                                DateUtils2.show(linearLayout19);
                                                AddAssetBinding addAssetBinding41 = addAssetActivity.mDataBinding;
                                                if (addAssetBinding41 != null) {
                                                    LinearLayout linearLayout20 = addAssetBinding41.llCardLast4;
                                                    Intrinsics.checkNotNullExpressionValue(linearLayout20, "mDataBinding.llCardLast4");
                                                    DateUtils2.show(linearLayout20);
                                                    AddAssetBinding addAssetBinding42 = addAssetActivity.mDataBinding;
                                                    if (addAssetBinding42 != null) {
                                                        addAssetBinding42.ivAssetIcon.setBackgroundResource(2131230831);
                                                        AddAssetBinding addAssetBinding43 = addAssetActivity.mDataBinding;
                                                        if (addAssetBinding43 != null) {
                                                            addAssetBinding43.tvAssetType.setText(2131821016);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                } else if (num.intValue() == 5) {
                    AddAssetBinding addAssetBinding44 = addAssetActivity.mDataBinding;
                    if (addAssetBinding44 != null) {
                        View view14 = addAssetBinding44.dCreditAmount;
                        Intrinsics.checkNotNullExpressionValue(view14, "mDataBinding.dCreditAmount");
                        DateUtils2.show(view14);
                        AddAssetBinding addAssetBinding45 = addAssetActivity.mDataBinding;
                        if (addAssetBinding45 != null) {
                            LinearLayout linearLayout21 = addAssetBinding45.llCreditAmount;
                            Intrinsics.checkNotNullExpressionValue(linearLayout21, "mDataBinding.llCreditAmount");
                            DateUtils2.show(linearLayout21);
                            AddAssetBinding addAssetBinding46 = addAssetActivity.mDataBinding;
                            if (addAssetBinding46 != null) {
                                View view15 = addAssetBinding46.dDebtAmount;
                                Intrinsics.checkNotNullExpressionValue(view15, "mDataBinding.dDebtAmount");
                                DateUtils2.show(view15);
                                AddAssetBinding addAssetBinding47 = addAssetActivity.mDataBinding;
                                if (addAssetBinding47 != null) {
                                    LinearLayout linearLayout22 = addAssetBinding47.llDebtAmount;
                                    Intrinsics.checkNotNullExpressionValue(linearLayout22, "mDataBinding.llDebtAmount");
                                    DateUtils2.show(linearLayout22);
                                    AddAssetBinding addAssetBinding48 = addAssetActivity.mDataBinding;
                                    if (addAssetBinding48 != null) {
                                        LinearLayout linearLayout23 = addAssetBinding48.llBillDate;
                                        Intrinsics.checkNotNullExpressionValue(linearLayout23, "mDataBinding.llBillDate");
                                        DateUtils2.show(linearLayout23);
                                        AddAssetBinding addAssetBinding49 = addAssetActivity.mDataBinding;
                                        if (addAssetBinding49 != null) {
                                            View view16 = addAssetBinding49.dBillRepayDate;
                                            Intrinsics.checkNotNullExpressionValue(view16, "mDataBinding.dBillRepayDate");
                                            DateUtils2.show(view16);
                                            AddAssetBinding addAssetBinding50 = addAssetActivity.mDataBinding;
                                            if (addAssetBinding50 != null) {
                                                LinearLayout linearLayout24 = addAssetBinding50.llBillRepayDate;
                                                Intrinsics.checkNotNullExpressionValue(linearLayout24, "mDataBinding.llBillRepayDate");
                                                DateUtils2.show(linearLayout24);
                                                AddAssetBinding addAssetBinding51 = addAssetActivity.mDataBinding;
                                                if (addAssetBinding51 != null) {
                                                    LinearLayout linearLayout25 = addAssetBinding51.llCardLast4;
                                                    Intrinsics.checkNotNullExpressionValue(linearLayout25, "mDataBinding.llCardLast4");
                                                    DateUtils2.show(linearLayout25);
                                                    AddAssetBinding addAssetBinding52 = addAssetActivity.mDataBinding;
                                                    if (addAssetBinding52 != null) {
                                                        addAssetBinding52.ivAssetIcon.setBackgroundResource(2131230822);
                                                        AddAssetBinding addAssetBinding53 = addAssetActivity.mDataBinding;
                                                        if (addAssetBinding53 != null) {
                                                            addAssetBinding53.tvAssetType.setText(2131820850);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                } else if (num.intValue() == 6) {
                    // Type 6 shows the amount divider and amount row in place of the debt rows.
                    AddAssetBinding addAssetBinding54 = addAssetActivity.mDataBinding;
                    if (addAssetBinding54 != null) {
                        View view17 = addAssetBinding54.dCreditAmount;
                        Intrinsics.checkNotNullExpressionValue(view17, "mDataBinding.dCreditAmount");
                        DateUtils2.show(view17);
                        AddAssetBinding addAssetBinding55 = addAssetActivity.mDataBinding;
                        if (addAssetBinding55 != null) {
                            LinearLayout linearLayout26 = addAssetBinding55.llCreditAmount;
                            Intrinsics.checkNotNullExpressionValue(linearLayout26, "mDataBinding.llCreditAmount");
                            DateUtils2.show(linearLayout26);
                            AddAssetBinding addAssetBinding56 = addAssetActivity.mDataBinding;
                            if (addAssetBinding56 != null) {
                                View view18 = addAssetBinding56.dAmount;
                                Intrinsics.checkNotNullExpressionValue(view18, "mDataBinding.dAmount");
                                DateUtils2.show(view18);
                                AddAssetBinding addAssetBinding57 = addAssetActivity.mDataBinding;
                                if (addAssetBinding57 != null) {
                                    LinearLayout linearLayout27 = addAssetBinding57.llAmount;
                                    Intrinsics.checkNotNullExpressionValue(linearLayout27, "mDataBinding.llAmount");
                                    DateUtils2.show(linearLayout27);
                                    AddAssetBinding addAssetBinding58 = addAssetActivity.mDataBinding;
                                    if (addAssetBinding58 != null) {
                                        LinearLayout linearLayout28 = addAssetBinding58.llBillDate;
                                        Intrinsics.checkNotNullExpressionValue(linearLayout28, "mDataBinding.llBillDate");
                                        DateUtils2.show(linearLayout28);
                                        AddAssetBinding addAssetBinding59 = addAssetActivity.mDataBinding;
                                        if (addAssetBinding59 != null) {
                                            View view19 = addAssetBinding59.dBillRepayDate;
                                            Intrinsics.checkNotNullExpressionValue(view19, "mDataBinding.dBillRepayDate");
                                            DateUtils2.show(view19);
                                            AddAssetBinding addAssetBinding60 = addAssetActivity.mDataBinding;
                                            if (addAssetBinding60 != null) {
                                                LinearLayout linearLayout29 = addAssetBinding60.llBillRepayDate;
                                                Intrinsics.checkNotNullExpressionValue(linearLayout29, "mDataBinding.llBillRepayDate");
                                                DateUtils2.show(linearLayout29);
                                                AddAssetBinding addAssetBinding61 = addAssetActivity.mDataBinding;
                                                if (addAssetBinding61 != null) {
                                                    LinearLayout linearLayout30 = addAssetBinding61.llCardLast4;
                                                    Intrinsics.checkNotNullExpressionValue(linearLayout30, "mDataBinding.llCardLast4");
                                                    DateUtils2.show(linearLayout30);
                                                    AddAssetBinding addAssetBinding62 = addAssetActivity.mDataBinding;
                                                    if (addAssetBinding62 != null) {
                                                        addAssetBinding62.ivAssetIcon.setBackgroundResource(2131230814);
                                                        AddAssetBinding addAssetBinding63 = addAssetActivity.mDataBinding;
                                                        if (addAssetBinding63 != null) {
                                                            addAssetBinding63.tvAssetType.setText(2131820769);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                } else if (num.intValue() == 7) {
                    AddAssetBinding addAssetBinding64 = addAssetActivity.mDataBinding;
                    if (addAssetBinding64 != null) {
                        View view20 = addAssetBinding64.dCreditAmount;
                        Intrinsics.checkNotNullExpressionValue(view20, "mDataBinding.dCreditAmount");
                        DateUtils2.show(view20);
                        AddAssetBinding addAssetBinding65 = addAssetActivity.mDataBinding;
                        if (addAssetBinding65 != null) {
                            LinearLayout linearLayout31 = addAssetBinding65.llCreditAmount;
                            Intrinsics.checkNotNullExpressionValue(linearLayout31, "mDataBinding.llCreditAmount");
                            DateUtils2.show(linearLayout31);
                            AddAssetBinding addAssetBinding66 = addAssetActivity.mDataBinding;
                            if (addAssetBinding66 != null) {
                                View view21 = addAssetBinding66.dDebtAmount;
                                Intrinsics.checkNotNullExpressionValue(view21, "mDataBinding.dDebtAmount");
                                DateUtils2.show(view21);
                                AddAssetBinding addAssetBinding67 = addAssetActivity.mDataBinding;
                                if (addAssetBinding67 != null) {
                                    LinearLayout linearLayout32 = addAssetBinding67.llDebtAmount;
                                    Intrinsics.checkNotNullExpressionValue(linearLayout32, "mDataBinding.llDebtAmount");
                                    DateUtils2.show(linearLayout32);
                                    AddAssetBinding addAssetBinding68 = addAssetActivity.mDataBinding;
                                    if (addAssetBinding68 != null) {
                                        LinearLayout linearLayout33 = addAssetBinding68.llBillDate;
                                        Intrinsics.checkNotNullExpressionValue(linearLayout33, "mDataBinding.llBillDate");
                                        DateUtils2.show(linearLayout33);
                                        AddAssetBinding addAssetBinding69 = addAssetActivity.mDataBinding;
                                        if (addAssetBinding69 != null) {
                                            View view22 = addAssetBinding69.dBillRepayDate;
                                            Intrinsics.checkNotNullExpressionValue(view22, "mDataBinding.dBillRepayDate");
                                            DateUtils2.show(view22);
                                            AddAssetBinding addAssetBinding70 = addAssetActivity.mDataBinding;
                                            if (addAssetBinding70 != null) {
                                                LinearLayout linearLayout34 = addAssetBinding70.llBillRepayDate;
                                                Intrinsics.checkNotNullExpressionValue(linearLayout34, "mDataBinding.llBillRepayDate");
                                                DateUtils2.show(linearLayout34);
                                                AddAssetBinding addAssetBinding71 = addAssetActivity.mDataBinding;
                                                if (addAssetBinding71 != null) {
                                                    LinearLayout linearLayout35 = addAssetBinding71.llCardLast4;
                                                    Intrinsics.checkNotNullExpressionValue(linearLayout35, "mDataBinding.llCardLast4");
                                                    DateUtils2.show(linearLayout35);
                                                    AddAssetBinding addAssetBinding72 = addAssetActivity.mDataBinding;
                                                    if (addAssetBinding72 != null) {
                                                        addAssetBinding72.ivAssetIcon.setBackgroundResource(2131230812);
                                                        AddAssetBinding addAssetBinding73 = addAssetActivity.mDataBinding;
                                                        if (addAssetBinding73 != null) {
                                                            addAssetBinding73.tvAssetType.setText(2131820704);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                } else if (num.intValue() == 9) {
                    AddAssetBinding addAssetBinding74 = addAssetActivity.mDataBinding;
                    if (addAssetBinding74 != null) {
                        View view23 = addAssetBinding74.dCreditAmount;
                        Intrinsics.checkNotNullExpressionValue(view23, "mDataBinding.dCreditAmount");
                        DateUtils2.show(view23);
                        AddAssetBinding addAssetBinding75 = addAssetActivity.mDataBinding;
                        if (addAssetBinding75 != null) {
                            LinearLayout linearLayout36 = addAssetBinding75.llCreditAmount;
                            Intrinsics.checkNotNullExpressionValue(linearLayout36, "mDataBinding.llCreditAmount");
                            DateUtils2.show(linearLayout36);
                            AddAssetBinding addAssetBinding76 = addAssetActivity.mDataBinding;
                            if (addAssetBinding76 != null) {
                                View view24 = addAssetBinding76.dDebtAmount;
                                Intrinsics.checkNotNullExpressionValue(view24, "mDataBinding.dDebtAmount");
                                DateUtils2.show(view24);
                                AddAssetBinding addAssetBinding77 = addAssetActivity.mDataBinding;
                                if (addAssetBinding77 != null) {
                                    LinearLayout linearLayout37 = addAssetBinding77.llDebtAmount;
                                    Intrinsics.checkNotNullExpressionValue(linearLayout37, "mDataBinding.llDebtAmount");
                                    DateUtils2.show(linearLayout37);
                                    AddAssetBinding addAssetBinding78 = addAssetActivity.mDataBinding;
                                    if (addAssetBinding78 != null) {
                                        LinearLayout linearLayout38 = addAssetBinding78.llBillDate;
                                        Intrinsics.checkNotNullExpressionValue(linearLayout38, "mDataBinding.llBillDate");
                                        DateUtils2.show(linearLayout38);
                                        AddAssetBinding addAssetBinding79 = addAssetActivity.mDataBinding;
                                        if (addAssetBinding79 != null) {
                                            View view25 = addAssetBinding79.dBillRepayDate;
                                            Intrinsics.checkNotNullExpressionValue(view25, "mDataBinding.dBillRepayDate");
                                            DateUtils2.show(view25);
                                            AddAssetBinding addAssetBinding80 = addAssetActivity.mDataBinding;
                                            if (addAssetBinding80 != null) {
                                                LinearLayout linearLayout39 = addAssetBinding80.llBillRepayDate;
                                                Intrinsics.checkNotNullExpressionValue(linearLayout39, "mDataBinding.llBillRepayDate");
                                                DateUtils2.show(linearLayout39);
                                                AddAssetBinding addAssetBinding81 = addAssetActivity.mDataBinding;
                                                if (addAssetBinding81 != null) {
                                                    LinearLayout linearLayout40 = addAssetBinding81.llCardLast4;
                                                    Intrinsics.checkNotNullExpressionValue(linearLayout40, "mDataBinding.llCardLast4");
                                                    DateUtils2.show(linearLayout40);
                                                    AddAssetBinding addAssetBinding82 = addAssetActivity.mDataBinding;
                                                    if (addAssetBinding82 != null) {
                                                        addAssetBinding82.ivAssetIcon.setBackgroundResource(2131231021);
                                                        AddAssetBinding addAssetBinding83 = addAssetActivity.mDataBinding;
                                                        if (addAssetBinding83 != null) {
                                                            addAssetBinding83.tvAssetType.setText(2131820831);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                } else if (num.intValue() == 10) {
                    AddAssetBinding addAssetBinding84 = addAssetActivity.mDataBinding;
                    if (addAssetBinding84 != null) {
                        View view26 = addAssetBinding84.dCreditAmount;
                        Intrinsics.checkNotNullExpressionValue(view26, "mDataBinding.dCreditAmount");
                        DateUtils2.show(view26);
                        AddAssetBinding addAssetBinding85 = addAssetActivity.mDataBinding;
                        if (addAssetBinding85 != null) {
                            LinearLayout linearLayout41 = addAssetBinding85.llCreditAmount;
                            Intrinsics.checkNotNullExpressionValue(linearLayout41, "mDataBinding.llCreditAmount");
                            DateUtils2.show(linearLayout41);
                            AddAssetBinding addAssetBinding86 = addAssetActivity.mDataBinding;
                            if (addAssetBinding86 != null) {
                                View view27 = addAssetBinding86.dDebtAmount;
                                Intrinsics.checkNotNullExpressionValue(view27, "mDataBinding.dDebtAmount");
                                DateUtils2.show(view27);
                                AddAssetBinding addAssetBinding87 = addAssetActivity.mDataBinding;
                                if (addAssetBinding87 != null) {
                                    LinearLayout linearLayout42 = addAssetBinding87.llDebtAmount;
                                    Intrinsics.checkNotNullExpressionValue(linearLayout42, "mDataBinding.llDebtAmount");
                                    DateUtils2.show(linearLayout42);
                                    AddAssetBinding addAssetBinding88 = addAssetActivity.mDataBinding;
                                    if (addAssetBinding88 != null) {
                                        LinearLayout linearLayout43 = addAssetBinding88.llBillDate;
                                        Intrinsics.checkNotNullExpressionValue(linearLayout43, "mDataBinding.llBillDate");
                                        DateUtils2.show(linearLayout43);
                                        AddAssetBinding addAssetBinding89 = addAssetActivity.mDataBinding;
                                        if (addAssetBinding89 != null) {
                                            View view28 = addAssetBinding89.dBillRepayDate;
                                            Intrinsics.checkNotNullExpressionValue(view28, "mDataBinding.dBillRepayDate");
                                            DateUtils2.show(view28);
                                            AddAssetBinding addAssetBinding90 = addAssetActivity.mDataBinding;
                                            if (addAssetBinding90 != null) {
                                                LinearLayout linearLayout44 = addAssetBinding90.llBillRepayDate;
                                                Intrinsics.checkNotNullExpressionValue(linearLayout44, "mDataBinding.llBillRepayDate");
                                                DateUtils2.show(linearLayout44);
                                                AddAssetBinding addAssetBinding91 = addAssetActivity.mDataBinding;
                                                if (addAssetBinding91 != null) {
                                                    LinearLayout linearLayout45 = addAssetBinding91.llCardLast4;
                                                    Intrinsics.checkNotNullExpressionValue(linearLayout45, "mDataBinding.llCardLast4");
                                                    DateUtils2.show(linearLayout45);
                                                    AddAssetBinding addAssetBinding92 = addAssetActivity.mDataBinding;
                                                    if (addAssetBinding92 != null) {
                                                        addAssetBinding92.ivAssetIcon.setBackgroundResource(2131230813);
                                                        AddAssetBinding addAssetBinding93 = addAssetActivity.mDataBinding;
                                                        if (addAssetBinding93 != null) {
                                                            addAssetBinding93.tvAssetType.setText(2131820752);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                return;
            case 5: {
                List list = (List) value;
                int assetRecordDefaultCode = AssetRecordActivity.defaultCode;
                AssetRecordActivity assetRecordActivity = (AssetRecordActivity) this.target;
                Intrinsics.checkNotNullParameter(assetRecordActivity, "this$0");
                // The adapter comes from a lazy holder and is created on first access.
                RecordListAdapter recordListAdapter = (RecordListAdapter) assetRecordActivity.getAdapter();
                Intrinsics.checkNotNullExpressionValue(list, "it");

                recordListAdapter.setData(list);
                return;
            }
            case 6: {

                int assetsHideDefaultState = AssetsHideActivity.DEFAULT_STATE;

                List list = (List) value;

                AssetsHideActivity assetsHideActivity = (AssetsHideActivity) this.target;

                Intrinsics.checkNotNullParameter(assetsHideActivity, "this$0");


                AssetHomeAdapter assetHomeAdapter = (AssetHomeAdapter) assetsHideActivity.adapterLazy.getValue();

                Intrinsics.checkNotNullExpressionValue(list, "it");

                assetHomeAdapter.setData(list);

                return;
            }
            case 7: {
                BudgetActivity budgetActivity = (BudgetActivity) this.target;
                List list = (List) value;
                int budgetDefaultIndex = BudgetActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(budgetActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // A new dialog is built and shown for every emitted list, starting from 0.0 for
                // the selected name.
                BudgetInputDialog budgetInputDialog = new BudgetInputDialog(budgetActivity, list, budgetActivity.getSelectedName(), 0.0d);
                budgetInputDialog.listener = new BudgetDialogListener(budgetActivity, budgetInputDialog);
                budgetInputDialog.show();
                return;
            }
            case 8: {
                int categoryManagerDefaultIndex = CategoryManagerActivity.DEFAULT_INDEX;
                CategoryManagerActivity categoryManagerActivity = (CategoryManagerActivity) this.target;
                List list = (List) value;
                Intrinsics.checkNotNullParameter(categoryManagerActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(list, "categoryList");
                categoryManagerActivity.adapter.setData(list);
                return;
            }
            case 9: {
                CategorySortActivity categorySortActivity = (CategorySortActivity) this.target;
                List list = (List) value;
                int categorySortDefaultValue = CategorySortActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(categorySortActivity, "this$0");
                CategorySortActivity.CategorySortAdapter adapter = categorySortActivity.adapter;
                Intrinsics.checkNotNullExpressionValue(list, "categoryList");
                // Throws NullPointerException before any diff work if the sort adapter is not set.
                Objects.requireNonNull(adapter);
                // Diffs the old and new category lists, then swaps the data and dispatches the changes to the adapter.
                CategoryDiffCallback callback = new CategoryDiffCallback(adapter, list);
                // Left out of the build: the lines in the comment below are recyclerview's DiffUtil (the Myers
                // diff of calculateDiff and DiffResult.dispatchUpdatesTo of an older recyclerview, vd being its
                // BatchingListUpdateCallback) inlined here by R8. They use DiffUtil's private and package-private
                // members, which the served recyclerview 1.3.2 hides or no longer has, so they cannot compile;
                // these public calls do the same work in the same order (diff, swap the items, dispatch).
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(callback, true);
                adapter.items.clear();
                adapter.items.addAll(list);
                diffResult.dispatchUpdatesTo(adapter);
                /*
                int oldSize = callback.getOldListSize();
                int newSize = callback.getNewListSize();
                // Ranges still to be diffed, used as a stack. Each popped range is split around
                // its middle snake into a left and a right part, so the loop ends once every range
                // has one side empty.
                ArrayList snakes = new ArrayList<>();
                ArrayList stack = new ArrayList<>();
                stack.add(new DiffUtil.Range(0, oldSize, 0, newSize));
                // Diagonals k run from -(old+new) to +(old+new), and the backward pass shifts them
                // by up to |old-new|. Adding max to each k keeps every index non-negative. For
                // example, 3 old and 5 new items give max = 2 + 8 = 10 and arrays of 20 slots.
                int max = Math.abs(oldSize - newSize) + (oldSize + newSize);
                int arraySize = max * 2;
                int[] forward = new int[arraySize];
                int[] backward = new int[arraySize];
                // Ranges that produced no snake are kept here and reused as the left part of a
                // later split, so fewer Range objects are allocated.
                ArrayList rangePool = new ArrayList<>();
                while (!stack.isEmpty()) {
                    // The last range pushed is popped first. After a split that is the right part,
                    // so snakes are not found in list order, which is why they are sorted
                    // afterwards.
                    DiffUtil.Range range = (DiffUtil.Range) stack.remove(stack.size() - 1);
                    int oldStart = range.oldListStart;
                    int oldEnd = range.oldListEnd;
                    int newStart = range.newListStart;
                    int newEnd = range.newListEnd;
                    int oldLength = oldEnd - oldStart;
                    int newLength = newEnd - newStart;
                    DiffUtil.Snake snake;
                    search: {
                        // A snake is searched for only when both sides have at least one item. If
                        // either side is empty, snake stays null and the range goes back to the
                        // pool.
                        if (oldLength >= 1 && newLength >= 1) {
                            int delta = oldLength - newLength;
                            // The middle snake must appear by half the longest possible edit path.
                            // With 3 old and 5 new items, dLimit = (3 + 5 + 1) / 2 = 4.
                            int dLimit = (oldLength + newLength + 1) / 2;
                            int fillStart = max - dLimit - 1;
                            int fillEnd = max + dLimit + 1;
                            // Only the diagonal window this range can reach is reset, not the
                            // whole array. With max 10 and dLimit 4, forward slots 5..14 are set
                            // to 0.
                            Arrays.fill(forward, fillStart, fillEnd, 0);
                            // Backward diagonals are centred on delta, so the window shifts by
                            // delta and starts at x = oldLength. With 3 old and 5 new items, delta
                            // = -2, and slots 3..12 are set to 3.
                            Arrays.fill(backward, fillStart + delta, fillEnd + delta, oldLength);
                            int checkInForward;
                            // An odd delta means the two paths can first meet after a forward
                            // step, and an even delta after a backward step. Only one of the two
                            // overlap checks below is active.
                            if (delta % 2 != 0) {
                                checkInForward = 1;
                            } else {
                                checkInForward = 0;
                            }
                            for (int d = 0; d <= dLimit; d++) {
                                int minK = -d;
                                for (int k = minK; k <= d; k += 2) {
                                    int x;
                                    boolean removal;
                                    // k = -d can only be reached from diagonal k + 1, and k = d
                                    // only from k - 1. Between them, the neighbour that reached
                                    // further x is extended.
                                    if (k != minK) {
                                        if (k != d) {
                                            int index = max + k;
                                            // This comparison is strict, so a tie takes the step
                                            // from k - 1, advancing x. That counts as a removal
                                            // rather than an insertion.
                                            if (forward[index - 1] < forward[index + 1]) {
                                                x = forward[max + k + 1];
                                                removal = false;
                                            } else {
                                                x = forward[max + k - 1] + 1;
                                                removal = true;
                                            }
                                        } else {
                                            x = forward[max + k - 1] + 1;
                                            removal = true;
                                        }
                                    } else {
                                        // A step from diagonal k + 1 keeps x and raises y, so it
                                        // consumes a new-list item and is not a removal.
                                        x = forward[max + k + 1];
                                        removal = false;
                                    }
                                    // On diagonal k, y is always x - k. For example, x = 4 on k =
                                    // 1 gives y = 3.
                                    int y = x - k;
                                    // Matching items are followed diagonally for as long as
                                    // areItemsTheSame holds. Positions are offset by the range
                                    // start, because x and y are relative to the range.
                                    for (; x < oldLength && y < newLength && callback.areItemsTheSame(oldStart + x, newStart + y); x++, y++) {}
                                    int index = max + k;
                                    forward[index] = x;
                                    // Forward and backward can overlap only on diagonals delta -
                                    // (d - 1) .. delta + (d - 1). The overlap counts once the
                                    // forward x has reached or passed the backward x on the same
                                    // diagonal.
                                    if (checkInForward != 0 && k >= delta - d + 1 && k <= delta + d - 1 && forward[index] >= backward[index]) {
                                        snake = new DiffUtil.Snake();
                                        // The snake runs from the backward x to the forward x on
                                        // diagonal k. Its start is therefore backward[index], and
                                        // its length is the difference between the two.
                                        snake.y = (snake.x = backward[index]) - k;
                                        snake.size = forward[index] - backward[index];
                                        snake.removal = removal;
                                        snake.reverse = false;
                                        break search;
                                    }
                                }
                                for (int k = minK; k <= d; k += 2) {
                                    // Backward diagonals are the forward ones shifted by delta, so
                                    // index max + backwardK addresses the same diagonal in both
                                    // arrays.
                                    int backwardK = k + delta;
                                    int x;
                                    boolean removal;
                                    if (backwardK != d + delta) {
                                        if (backwardK != minK + delta) {
                                            int index = max + backwardK;
                                            // Mirror of the forward choice: the backward path
                                            // moves toward smaller x, so the neighbour with the
                                            // smaller x is preferred. A tie takes the step that
                                            // lowers x, which is a removal.
                                            if (backward[index - 1] < backward[index + 1]) {
                                                x = backward[max + backwardK - 1];
                                                removal = false;
                                            } else {
                                                x = backward[max + backwardK + 1] - 1;
                                                removal = true;
                                            }
                                        } else {
                                            x = backward[max + backwardK + 1] - 1;
                                            removal = true;
                                        }
                                    } else {
                                        x = backward[max + backwardK - 1];
                                        removal = false;
                                    }
                                    int y = x - backwardK;
                                    // The backward pass follows matches toward the range start,
                                    // comparing the items just before x and y.
                                    for (; x > 0 && y > 0 && callback.areItemsTheSame(oldStart + x - 1, newStart + y - 1); x--, y--) {}
                                    int index = max + backwardK;
                                    backward[index] = x;
                                    // With an even delta, overlap is tested here instead, on
                                    // backward diagonals -d..d.
                                    if (checkInForward == 0 && backwardK >= minK && backwardK <= d && forward[index] >= backward[index]) {
                                        snake = new DiffUtil.Snake();
                                        snake.y = (snake.x = backward[index]) - backwardK;
                                        snake.size = forward[index] - backward[index];
                                        snake.removal = removal;
                                        snake.reverse = true;
                                        break search;
                                    }
                                }
                            }
                            // Reached only if no overlap turned up within dLimit steps. That
                            // cannot happen while areItemsTheSame gives stable answers for the
                            // same positions.
                            throw new IllegalStateException("DiffUtil hit an unexpected case while trying to calculate the optimal path. Please make sure your data is not changing during the diff calculation.");
                        }
                        snake = null;
                    }
                    if (snake != null) {
                        // A zero-length snake adds no matched items to the result, but it still
                        // splits the range at its position.
                        if (snake.size > 0) {
                            snakes.add(snake);
                        }
                        // Snake coordinates were relative to the range until here. From now on
                        // they are absolute positions in the old and new lists.
                        snake.x += range.oldListStart;
                        snake.y += range.newListStart;
                        DiffUtil.Range left;
                        if (rangePool.isEmpty()) {
                            left = new DiffUtil.Range();
                        } else {
                            left = (DiffUtil.Range) rangePool.remove(rangePool.size() - 1);
                        }
                        left.oldListStart = range.oldListStart;
                        left.newListStart = range.newListStart;
                        // The left part ends where the snake starts. For a forward snake, the one
                        // step taken before it is excluded as well: an old item for a removal, a
                        // new item for an insertion.
                        if (snake.reverse) {
                            left.oldListEnd = snake.x;
                            left.newListEnd = snake.y;
                        } else if (snake.removal) {
                            left.oldListEnd = snake.x - 1;
                            left.newListEnd = snake.y;
                        } else {
                            left.oldListEnd = snake.x;
                            left.newListEnd = snake.y - 1;
                        }
                        stack.add(left);
                        // A reverse snake's extra step lies just after the snake, so the right
                        // part starts one item further on the side that step used.
                        if (snake.reverse) {
                            if (snake.removal) {
                                int snakeX = snake.x;
                                int snakeSize = snake.size;
                                range.oldListStart = snakeX + snakeSize + 1;
                                range.newListStart = snake.y + snakeSize;
                            } else {
                                int snakeX = snake.x;
                                int snakeSize = snake.size;
                                range.oldListStart = snakeX + snakeSize;
                                range.newListStart = snake.y + snakeSize + 1;
                            }
                        } else {
                            int snakeX = snake.x;
                            int snakeSize = snake.size;
                            range.oldListStart = snakeX + snakeSize;
                            range.newListStart = snake.y + snakeSize;
                        }
                        // The popped range object is reused as the right part instead of
                        // allocating a new one.
                        stack.add(range);
                    } else {
                        // Only ranges with an empty side reach this point, so nothing in them can
                        // match.
                        rangePool.add(range);
                    }
                }
                // Snakes were collected in stack order, not list order. The walk below needs them
                // sorted by position.
                Collections.sort(snakes, DiffUtil.SNAKE_COMPARATOR);
                // The last argument is true, so items are matched across snakes and the status
                // arrays carry the flags read below.
                DiffUtil.DiffResult diffResult = new DiffUtil.DiffResult(callback, snakes, forward, backward, true);
                // The adapter's items are replaced before any positions are passed on, so the
                // adapter already holds the new list when it hears about the changes.
                adapter.items.clear();
                adapter.items.addAll(list);
                AdapterListUpdateCallback updateCallback = new AdapterListUpdateCallback(adapter);
                vd batchingCallback;
                // An existing vd is used as it is. Any other callback is wrapped in a new vd.
                if ((Object) updateCallback instanceof vd) {
                    batchingCallback = (vd) (Object) updateCallback;
                } else {
                    batchingCallback = new vd(updateCallback);
                }
                // Items whose partner on the other side has not been reached yet wait here,
                // together with the position they currently hold.
                ArrayList<DiffUtil.PostponedUpdate> postponedUpdates = new ArrayList<>();
                // The walk starts at the end of both lists and moves toward the front, so
                // positions before the current snake stay valid while later ones change.
                int posOld = diffResult.mOldListSize;
                int posNew = diffResult.mNewListSize;
                // Snakes are visited from last to first. The gap between a snake's end and the
                // previous start position (posOld/posNew) holds the unmatched items.
                for (int snakeIndex = snakes.size() - 1; snakeIndex >= 0; snakeIndex--) {
                    DiffUtil.Snake current = diffResult.mSnakes.get(snakeIndex);
                    int snakeSize = current.size;
                    int endX = current.x + snakeSize;
                    int endY = current.y + snakeSize;
                    // Old items from endX up to posOld belong to no snake.
                    if (endX < posOld) {
                        int count = posOld - endX;
                        // Without move detection, the whole unmatched old run endX..posOld is
                        // passed on in one call with its count.
                        if (!diffResult.mDetectMoves) {
                            batchingCallback.a(endX, count);
                        } else {
                            // count becomes the last offset in the run. Items are handled from the
                            // highest position down, so positions below are not shifted by earlier
                            // calls.
                            count--;
                            for (; count >= 0; count--) {
                                int[] oldStatuses = diffResult.mOldItemStatuses;
                                int pos = endX + count;
                                // The low five bits hold the status flag, and the bits above it
                                // hold the partner position. For example, 0x64 gives flag 4 and
                                // partner 3.
                                int flag = oldStatuses[pos] & 0x1f;
                                if (flag != 0) {
                                    // Any value other than 0, 2, 4, 8 or 16 stops the dispatch
                                    // with an IllegalStateException.
                                    if (flag != 4 && flag != 8) {
                                        if (flag != 16) {
                                            String message = "unknown flag for pos " + pos + " " + Long.toBinaryString(flag);
                                            throw new IllegalStateException(message);
                                        }
                                        // The partner on the new side has not been walked yet, so
                                        // this old item is queued with its own position as its
                                        // current one.
                                        postponedUpdates.add(new DiffUtil.PostponedUpdate(pos, pos, true));
                                    } else {
                                        // The partner position stored in the upper bits finds the
                                        // queued new-side entry for this item.
                                        DiffUtil.PostponedUpdate update = DiffUtil.DiffResult.removePostponedUpdate(postponedUpdates,
                                                oldStatuses[pos] >> 5, false);
                                        // The queued position sits after pos, so taking this item
                                        // out of its place shifts that position down by one.
                                        batchingCallback.b(pos, update.currentPos - 1);
                                        // Only flag 4 adds a change for the item at its new place.
                                        // The payload is always null.
                                        if (flag == 4) {
                                            int changedPos = update.currentPos - 1;
                                            Objects.requireNonNull(diffResult.mCallback);
                                            batchingCallback.d(changedPos, 1, null);
                                        }
                                    }
                                } else {
                                    // An unmatched old item with flag 0 is passed on alone. Every
                                    // queued entry lies after it and therefore moves one place
                                    // down.
                                    batchingCallback.a(pos, 1);
                                    Iterator<DiffUtil.PostponedUpdate> iterator = postponedUpdates.iterator();
                                    while (iterator.hasNext()) {
                                        iterator.next().currentPos--;
                                    }
                                }
                            }
                        }
                    }
                    // New items from endY up to posNew belong to no snake.
                    if (endY < posNew) {
                        int count = posNew - endY;
                        if (!diffResult.mDetectMoves) {
                            // Positions here are in the list as it stands during the walk, and
                            // there the insertion point is endX, not endY.
                            batchingCallback.c(endX, count);
                        } else {
                            // The pre-decrement visits offsets count - 1 down to 0, highest first,
                            // like the removal loop.
                            while (--count >= 0) {
                                int[] newStatuses = diffResult.mNewItemStatuses;
                                int pos = endY + count;
                                int flag = newStatuses[pos] & 0x1f;
                                if (flag != 0) {
                                    if (flag != 4 && flag != 8) {
                                        if (flag != 16) {
                                            String message = "unknown flag for pos " + pos + " " + Long.toBinaryString(flag);
                                            throw new IllegalStateException(message);
                                        }
                                        // The old-side partner has not been walked yet, so the
                                        // entry is queued at the insertion point endX.
                                        postponedUpdates.add(new DiffUtil.PostponedUpdate(pos, endX, false));
                                        continue;
                                    }
                                    // The queued old-side entry for the partner is taken out, and
                                    // its current position is paired with endX.
                                    batchingCallback.b(DiffUtil.DiffResult.removePostponedUpdate(postponedUpdates, newStatuses[pos] >> 5, true).currentPos, endX);
                                    if (flag == 4) {
                                        Objects.requireNonNull(diffResult.mCallback);
                                        batchingCallback.d(endX, 1, null);
                                    }
                                    continue;
                                }
                                // Each unmatched new item is passed on at endX. Every queued entry
                                // lies after it and therefore moves one place up.
                                batchingCallback.c(endX, 1);
                                Iterator<DiffUtil.PostponedUpdate> iterator = postponedUpdates.iterator();
                                while (iterator.hasNext()) {
                                    iterator.next().currentPos++;
                                }
                            }
                        }
                    }
                    // Matched items inside the snake that carry flag 2 are passed on one at a
                    // time, with a null payload.
                    while (--snakeSize >= 0) {
                        int[] oldStatuses = diffResult.mOldItemStatuses;
                        int pos = current.x + snakeSize;
                        if ((oldStatuses[pos] & 0x1f) == 2) {
                            Objects.requireNonNull(diffResult.mCallback);
                            batchingCallback.d(pos, 1, null);
                        }
                    }
                    // The next, earlier snake's gaps end where this snake starts.
                    posOld = current.x;
                    posNew = current.y;
                }
                // Runs once, after every snake has been walked.
                batchingCallback.e();
                */
                return;
            }
            case 10: {
                int dashboardDefaultRange = DashboardFragment.DEFAULT_RANGE;
                DashboardFragment dashboardFragment = (DashboardFragment) this.target;
                List list = (List) value;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                // Today's date range marks the current day in the chart.
                DateRange3 todayRange = new DateRange3(System.currentTimeMillis());
                ChartColors chartColors = new ChartColors(2);
                ListenerBase listenerBase = new ListenerBase();
                // Only the exact language code "en" selects English. Any other value, such as
                // "en-US", falls back to Chinese.
                Locale locale = Intrinsics.areEqual(SettingPreference.getLanguage(dashboardFragment.getContext()), "en") ? Locale.ENGLISH : Locale.CHINESE;
                Intrinsics.checkNotNullExpressionValue(locale, "if (SettingPreference.ge…ESE\n                    }");
                ChartLocaleFormat chartLocaleFormat = new ChartLocaleFormat(locale);
                DayOfWeek dayOfWeek = DayOfWeek.SUNDAY;
                HistoryChart.Square square = HistoryChart.Square.OFF;
                EmptyList emptyList = EmptyList.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(list, "it");

                // A new chart is built for every emitted list, with weeks starting on Sunday.
                HistoryChart historyChart = new HistoryChart(chartLocaleFormat, dayOfWeek, chartColors, list, square, emptyList, listenerBase, todayRange, null, 0.0d, 768);
                DashboardBinding dashboardBinding = dashboardFragment.getBinding();
                HistoryChartHost historyChartHost = dashboardBinding == null ? null : dashboardBinding.chartHost;
                // A missing binding skips both attaching the chart and redrawing it.
                if (historyChartHost != null) {

                    historyChartHost.setView(historyChart);
                }

                DashboardBinding dashboardBinding2 = dashboardFragment.getBinding();


                View chartView = dashboardBinding2 != null ? dashboardBinding2.chartHost : null;
                if (chartView != null) {
                    // postInvalidate only asks for a redraw, and it may be called from a non-UI
                    // thread.
                    chartView.postInvalidate();


                }

                return;
            }
            case 11:
                bindRecordDetail(value);
                return;
            default:

                // Every kind outside 0..11 reaches here, so target must be a PayActivity and value
                // a List of Subscription.
                bindSubscriptions(value);
        }
    }
}
