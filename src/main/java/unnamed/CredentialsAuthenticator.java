package unnamed;

import okhttp3.Authenticator;
import okhttp3.Credentials;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Answers a 401 from the WebDAV server with HTTP Basic credentials, once: when the request already
 * carried these credentials it gives up, so wrong credentials end in the 401 instead of a loop.
 */
public class CredentialsAuthenticator implements Authenticator {
    private final String username;
    private final String password;

    public CredentialsAuthenticator(String username, String password) {
        this.username = username;
        this.password = password;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        String credential = Credentials.basic(username == null ? "" : username, password == null ? "" : password);
        if (credential.equals(response.request().header("Authorization"))) {
            return null;
        }
        return response.request().newBuilder().header("Authorization", credential).build();
    }
}
