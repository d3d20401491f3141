package unnamed

/**
 * Posted after the monthly budget was saved; subscribers to BudgetEvent receive it too.
 */
class BudgetChangedEvent : BudgetEvent()
