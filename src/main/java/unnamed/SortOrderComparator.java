/*
 * Orders SortItem objects ascending by their order field; the config argument is not stored.
 */
package unnamed;

import java.util.Comparator;

public class SortOrderComparator implements Comparator {

	public SortOrderComparator(ComparatorConfig conf) {
	}

	@Override
	public int compare(Object o1, Object o2) {
		SortItem s1 = (SortItem) o1;
		SortItem s2 = (SortItem) o2;
		return s1.order - s2.order;
	}
}
