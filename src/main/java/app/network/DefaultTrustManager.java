/*
 * Each check is delegated to the platform default X.509 trust manager, and the package-level
 * lookup of that manager is shared with DefaultSslTrustManager. A rejected chain surfaces as the
 * CertificateException thrown by the platform manager.
 */
package app.network;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trust manager that verifies certificate chains with the platform's default trust manager.
 */
public class DefaultTrustManager implements X509TrustManager {

  /**
   * The lookup runs again for every new instance, and a failed lookup makes the constructor throw.
   */
  private final X509TrustManager platform = platformTrustManager();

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

  /** Returns the platform's default X.509 trust manager. */
  static X509TrustManager platformTrustManager() {
    try {
      TrustManagerFactory factory =
          TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      // A null KeyStore makes the factory use the system's default trust store.
      factory.init((KeyStore) null);
      // The first X509TrustManager among the factory's managers is returned and any later ones are
      // ignored.
      for (TrustManager manager : factory.getTrustManagers()) {
        if (manager instanceof X509TrustManager) {
          return (X509TrustManager) manager;
        }
      }
    } catch (GeneralSecurityException e) {
      // Checked security exceptions are rethrown unchecked, with the original exception kept as
      // the cause.
      throw new IllegalStateException(e);
    }
    throw new IllegalStateException("No default X509TrustManager");
  }
}
