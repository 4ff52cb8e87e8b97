/*
 * Supplies a value chosen by what: 0 builds a ViewModelFactory from the sku and feature extras of
 * the activity's intent, and any other value cancels and finishes the activity, returning Unit.
 */
package subscription

import android.app.Activity.RESULT_CANCELED
import com.daltalin.subscription.SubscriptionActivity

class SubscriptionConfigProvider(
    private val activity: SubscriptionActivity,
    val what: Int
): () -> Any? {
    override fun invoke(): Any? {
        return when(what) {
            0 -> {
                // Throws IllegalArgumentException when the sku extra is absent.
                ViewModelFactory(
                    activity.application,
                    (activity.intent.getStringArrayExtra("com.daltalin.subscription.key.sku")
                        ?: throw IllegalArgumentException("No sku passed")).toList(),
                    (activity.intent.getSerializableExtra("com.daltalin.subscription.key.features") as Array<Feature>).toList()
                )
            }
            else -> {
                activity.setResult(RESULT_CANCELED)
                activity.finish()
            }
        }
    }
}
