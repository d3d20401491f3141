package unnamed;

import com.belvolin.money.save.keep.moneysaver.db.sql.entity.TransferEntity;

import java.util.List;

/**
 * Reads and deletes rows of the transfer table; TransferDaoImpl is the Room implementation.
 */
public interface TransferDao {
    /**
     * Every transfer, newest first.
     */
    List<TransferEntity> getAll();

    /**
     * Transfers whose time lies between the two bounds, both inclusive, newest first.
     */
    List<TransferEntity> getBetween(long startTime, long endTime);

    /**
     * The transfer with this id, or null.
     */
    TransferEntity getById(long id);

    /**
     * Removes the transfer with this id; returns the number of rows removed.
     */
    int deleteById(long id);

    /**
     * Stores a new transfer (the transfer editor's save); returns its row id.
     */
    long insert(TransferEntity transfer);

    /**
     * Rewrites the stored transfer with this one's id (the transfer editor's save of an edit);
     * returns the number of rows changed.
     */
    int update(TransferEntity transfer);
}
