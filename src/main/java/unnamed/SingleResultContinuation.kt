/*
 * Declares a class that extends TreeNode2, passing false to its constructor.
 */
package unnamed

class SingleResultContinuation<T> protected constructor() : TreeNode2(false)
