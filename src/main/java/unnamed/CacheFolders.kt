package unnamed

/**
 * Names of the subfolders of the app's cache folder (Cache.getCacheFolder).
 */
object CacheFolders {
    /** CSV exports and the CSV template. */
    const val IMPORT_EXPORT = "import_export"

    /** Receipt and report images made for sharing. */
    const val SHARE_IMAGES = "share_images"
}
