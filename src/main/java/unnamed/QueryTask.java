/*
 * Runnable that queries the record DAO for a time range and passes the built list to a callback,
 * on whichever thread runs it. The type set at construction picks the query: 0 builds per-category
 * expense summaries, and any other value builds per-day income statistics. Results go only to
 * success, and no exception from the DAO is caught here.
 */
package unnamed;

import com.belvolin.money.save.keep.moneysaver.db.model.RecordCategoryGroup;
import com.belvolin.money.save.keep.moneysaver.db.model.RecordGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class QueryTask implements Runnable {
	public final int type;
	public final RecordRepository repository;
	public final long startTime;
	public final long endTime;
	public final RecordCallback callback;

	@Override
	public final void run() {
		switch (type) {
			case 0: {
				RecordRepository recordRepository = repository;
				long startTime = this.startTime;
				long endTime = this.endTime;
				RecordCallback recordCallback1 = callback;
				ArrayList<CategorySummary> arrayList = new ArrayList<CategorySummary>();
				double d = 0.0;
				// Each group becomes a summary that carries the queried range, and the loop also
				// adds every amount into d.
				for (RecordCategoryGroup recordCategoryGroup : recordRepository.recordDao().getExpenseCategoryGroups(startTime, endTime)) {
					CategorySummary categorySummary = new CategorySummary();
					categorySummary.type = recordCategoryGroup.getType();
					categorySummary.startTime = startTime;
					categorySummary.endTime = endTime;
					recordCategoryGroup.getCategoryId();
					categorySummary.icon = recordCategoryGroup.getIcon();
					categorySummary.name = recordCategoryGroup.getName();
					categorySummary.uniqueName = recordCategoryGroup.getUniqueName();
					categorySummary.amount = recordCategoryGroup.getAmount();
					categorySummary.count = recordCategoryGroup.getCount();
					arrayList.add(categorySummary);
					d += recordCategoryGroup.getAmount();
				}
				// A second pass is needed because the total is known only after the first loop:
				// amounts of 30 and 70 give every summary a totalAmount of 100.
				Iterator<CategorySummary> iterator = arrayList.iterator();
				while (iterator.hasNext())
					iterator.next().totalAmount = d;
				// Reverses the order in which the DAO returned the groups before they are
				// delivered.
				Collections.reverse(arrayList);
				recordCallback1.success(arrayList);
				return;
			}
			default: {
				RecordRepository recordRepository = repository;
				long startTime = this.startTime;
				long endTime = this.endTime;
				RecordCallback recordCallback1 = callback;
				List<RecordGroup> list = recordRepository.recordDao().getDailyIncomeGroups(startTime, endTime);
				// One Calendar in the default time zone is reused for every group, converting each
				// timestamp to a local year, month and day.
				Calendar calendar = Calendar.getInstance();
				ArrayList arrayList = new ArrayList(list.size());
				for (RecordGroup recordGroup : list) {
					calendar.setTimeInMillis(recordGroup.getTime());
					DayStat dayStat = new DayStat();
					dayStat.count = recordGroup.getCount();
					// Narrowed from double to float, so large amounts lose precision.
					dayStat.amount = (float) recordGroup.getAmount();
					dayStat.year = calendar.get(Calendar.YEAR);
					// Calendar.MONTH is zero-based, so January, stored there as 0, is saved as 1.
					dayStat.month = calendar.get(Calendar.MONTH) + 1;
					dayStat.day = calendar.get(Calendar.DAY_OF_MONTH);
					recordGroup.getTime();
					arrayList.add(dayStat);
				}
				recordCallback1.success(arrayList);
				return;
			}
		}
	}

	/**
	 * The last argument is the query type; 0 selects the expense summary branch.
	 */
	public QueryTask(RecordRepository recordRepository, long l, long l2, RecordCallback recordCallback, int n) {
		type = n;
		repository = recordRepository;
		startTime = l;
		endTime = l2;
		callback = recordCallback;
	}
}
