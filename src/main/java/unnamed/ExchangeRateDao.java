package unnamed;

import com.belvolin.money.save.keep.moneysaver.db.sql.entity.WebDAVEntity;

/**
 * Served by WebDavAccountDao (see JQDatabase_Impl.getExchangeRateDao): the stored WebDAV account.
 */
public interface ExchangeRateDao {
    long insertAccount(WebDAVEntity entity);

    WebDAVEntity getAccount();
}
