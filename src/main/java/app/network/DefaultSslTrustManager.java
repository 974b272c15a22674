/*
 * Every trust check and the accepted-issuer list are forwarded to the platform default X.509 trust
 * manager, which each instance obtains once through DefaultTrustManager.platformTrustManager().
 */
package app.network;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Trust manager for the SSL context that verifies certificate chains with the platform's default
 * trust manager.
 */
public class DefaultSslTrustManager implements X509TrustManager {

  /**
   * Initialised at construction, so constructing this class throws IllegalStateException when no
   * default X.509 manager can be found.
   */
  private final X509TrustManager platform = DefaultTrustManager.platformTrustManager();

  @Override
  public void checkClientTrusted(X509Certificate[] chain, String authType)
      throws CertificateException {
    platform.checkClientTrusted(chain, authType);
  }

  @Override
  public void checkServerTrusted(X509Certificate[] chain, String authType)
      throws CertificateException {
    platform.checkServerTrusted(chain, authType);
  }

  @Override
  public X509Certificate[] getAcceptedIssuers() {
    return platform.getAcceptedIssuers();
  }
}
