package unnamed;

import com.alibaba.fastjson.JSON;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.KeyValue;

import java.util.List;

/**
 * The search screen's data: the records a keyword finds and the list of past keywords, stored as a
 * JSON array under "tally_search_history_list" in key_value.
 */
public class SearchHistoryHolder extends RecordRepository {
    public static final String KEY_HISTORY = "tally_search_history_list";
    /** At most this many past keywords are kept, newest first. */
    public static final int MAX_HISTORY = 20;

    public KeyValueDao keyValueDao() {
        return database.getWebDavDao();
    }

    /** Stores the keywords in place of the old list; runs on the calling thread. */
    public void saveHistory(List<String> keywords) {
        KeyValue value = new KeyValue();
        value.setKey(KEY_HISTORY);
        value.setValue(JSON.toJSONString(keywords));
        keyValueDao().insert(value);
    }
}
