/*
 * Declares a view model with no members; its AppExecutors argument is not stored.
 */
package com.belvolin.money.save.keep.moneysaver.ui.reminder

import unnamed.AppExecutors
import unnamed.BaseViewModel

class ReminderViewModel(
    appExecutors: AppExecutors
): BaseViewModel() {

}
