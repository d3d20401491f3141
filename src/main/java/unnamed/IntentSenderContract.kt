/*
 * Lets an IntentSender be launched through the activity result API.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract

/**
 * Contract that launches an [IntentSenderRequest] and returns its [ActivityResult].
 */
class IntentSenderContract : ActivityResultContract<IntentSenderRequest, ActivityResult>() {
    final override fun createIntent(context: Context, input: IntentSenderRequest): Intent {
        // The action and extra key are the ones the androidx activity result registry checks to
        // recognize an IntentSender launch; other values would make it treat the intent as an
        // ordinary activity start.
        return Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                .putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input)
    }

    /**
     * The result code and returned intent are wrapped as they are, with no check on the code.
     */
    final override fun parseResult(resultCode: Int, intent: Intent?) =
            ActivityResult(resultCode, intent)
}
