package unnamed;

import com.belvolin.money.save.keep.moneysaver.db.sql.entity.CurrencyEntity;

import java.util.List;

/**
 * Reads the currency table.
 */
public interface CurrencyDao {
    List<CurrencyEntity> getAll();

    /**
     * Currencies whose code, name or Chinese name contains the keyword.
     */
    List<CurrencyEntity> search(String keyword);
}
