/*
 * Callbacks for name and amount edits and for clearing the input.
 */
package unnamed

abstract interface InputCallbacks {
    fun onNameChanged(name: String)
    fun onAmountChanged(amount: Double)
    fun onClear()
}
