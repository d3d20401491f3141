package unnamed;

/**
 * The schema has no tag table, so this DAO has no queries.
 */
public interface TagDao {
}
