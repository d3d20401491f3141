/*
 * Opens one of two screens once an activity is handed in: kind picks the branch and target
 * supplies its data. Kind 0 opens the category editor for the view model's category type, and any
 * other kind opens the records list filtered by a chart request's account type, time range and
 * category.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.belvolin.money.save.keep.moneysaver.ui.category.CategoryEditActivity;
import com.belvolin.money.save.keep.moneysaver.ui.category.CategoryManagerViewModel;
import com.belvolin.money.save.keep.moneysaver.ui.records.RecordQuery;
import com.belvolin.money.save.keep.moneysaver.ui.records.RecordsActivity;

public final class ActivityLauncher implements ActivityConsumer {
	public final int kind;
	public final Object target;

	public ActivityLauncher(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void accept(Object activity) {
		switch (kind) {
			case 0 -> {
				CategoryManagerViewModel viewModel = (CategoryManagerViewModel) target;
				Context context = (Activity) activity;
				Intent intent = new Intent(context, CategoryEditActivity.class);
				intent.putExtra("extra_category_type", viewModel.categoryType);
				intent.putExtra("extra_category_id", 0);
				context.startActivity(intent);
			}
			default -> {
				ChartRequest request = (ChartRequest) target;
				RecordQuery query = new RecordQuery(null);
				query.accountType = request.type;
				query.minTime = request.startTime;
				query.maxTime = request.time;
				// The one category goes into a one-element array because the query holds a list of
				// categories.
				query.categories = new String[]{request.category};
				RecordsActivity.start((Activity) activity, query);
			}
		}
	}
}
