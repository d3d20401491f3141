package unnamed;

/**
 * One row of the home list: its view type (1 month card, 2 day header, 3 record, 4 overview,
 * 5 backup tip, 6 rating tip) and the object shown in it.
 */
public interface HomeListItem {
    int getType();

    Object getData();
}
