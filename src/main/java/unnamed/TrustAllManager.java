/*
 * Checks X.509 certificate chains by handing each client and server check to the platform's
 * default trust manager, which is looked up again on every call; a rejected chain, or a failed
 * lookup, reaches the caller as a CertificateException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class TrustAllManager implements X509TrustManager
{

	@Override
	public void checkClientTrusted(X509Certificate[] certificates, String authType) throws CertificateException
	{
		defaultTrustManager().checkClientTrusted(certificates, authType);
	}

	@Override
	public X509Certificate[] getAcceptedIssuers()
	{
		return null;
	}

	@Override
	public void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException
	{
		defaultTrustManager().checkServerTrusted(certificates, authType);
	}

	/**
	 * Looks up the platform's default X.509 trust manager, which validates chains against the system trust store.
	 */
	private static X509TrustManager defaultTrustManager() throws CertificateException
	{
		try
		{
			TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// A null key store makes the factory use the default system trust store.
			factory.init((KeyStore) null);
			// Returns the first X.509 manager the factory offers.
			for (TrustManager manager : factory.getTrustManagers())
			{
				if (manager instanceof X509TrustManager)
				{
					return (X509TrustManager) manager;
				}
			}
		}
		catch (GeneralSecurityException e)
		{
			// Wraps lookup errors so that callers only ever see the CertificateException the check
			// methods declare.
			throw new CertificateException(e);
		}
		throw new CertificateException("No default X509TrustManager available");
	}

}
