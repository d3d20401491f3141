package unnamed

/**
 * What a list screen shows: still loading, or the loaded data.
 */
sealed class UiState<out T> {
    object Loading : UiState<Nothing>()

    data class StateData<out T>(val data: T) : UiState<T>()
}
