package unnamed;

/**
 * Answers the reminder worker's question: is a daily reminder set at all.
 */
public final class StorageQuery {
    public final StorageRepository storageRepository;

    public StorageQuery(StorageRepository storageRepository) {
        this.storageRepository = storageRepository;
    }

    public boolean hasReminder() {
        return storageRepository.getReminder() != null;
    }
}
