/*
 * Process-wide OkHttpClient slot, null until assigned, and volatile so every thread sees writes.
 */
package unnamed

import okhttp3.OkHttpClient

object HttpClientHolder {
  @Volatile
  var client: OkHttpClient? = null
}
