package unnamed;

/**
 * The webdav_account table's DAO, implemented by WebDavAccountDao.
 */
public interface WebDavDao extends ExchangeRateDao {
}
