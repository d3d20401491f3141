/*
 * Delegates hostname checks to the default verifier of HttpsURLConnection, fetching it anew on
 * each call instead of holding it.
 */
package unnamed

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

class PlatformHostnameVerifier : HostnameVerifier {
    override fun verify(hostname: String, session: SSLSession): Boolean =
        HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
}
