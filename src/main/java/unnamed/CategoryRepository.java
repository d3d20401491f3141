package unnamed;

/**
 * The record editor's data: the categories of the record's type and the record being edited (the
 * reads are those of RecordRepository).
 */
public class CategoryRepository extends RecordRepository {
}
