package unnamed;

import com.belvolin.money.save.keep.moneysaver.db.sql.entity.KeyValue;

/**
 * Reads and writes the key_value table.
 */
public interface KeyValueDao {
    KeyValue findByKey(String key);

    void insert(KeyValue keyValue);
}
