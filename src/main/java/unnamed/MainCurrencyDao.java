package unnamed;

import com.belvolin.money.save.keep.moneysaver.db.sql.entity.MainCurrencyEntity;

/**
 * The main_currency table holds the one currency that amounts are shown in.
 */
public interface MainCurrencyDao {
    void clear();

    long insert(MainCurrencyEntity entity);

    MainCurrencyEntity get();
}
