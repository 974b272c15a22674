package app.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * HostnameVerifier that checks the host name with the platform's default verifier.
 */
public class DefaultHostnameVerifier implements HostnameVerifier {
  @Override
  public boolean verify(String hostname, SSLSession session) {
    // The default is looked up on every call, so a later change to HttpsURLConnection's default
    // applies here.
    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
  }
}
