package unnamed

/**
 * The second supertype of AbstractBudgetHolder (a copied kotlinx.coroutines job node, which nothing in
 * the app uses); the app reads no member of it.
 */
interface Observable
