/*
 * Checks that TrustAllManager accepts a chain the platform's default trust store trusts, then
 * rejects it once the system properties point to a store without that certificate. The manager is
 * built once, before the properties change, so the test expects it to read them on every check.
 * The After method clears both properties so later tests see the default store again.
 */
package unnamed;

import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.FileOutputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.junit.After;
import org.junit.Test;

public class TrustAllManagerTest
{
	@After
	public void clearProperties()
	{
		System.clearProperty("javax.net.ssl.trustStore");
		System.clearProperty("javax.net.ssl.trustStorePassword");
	}

	@Test
	public void trustsWhatTheDefaultTrustStoreTrusts() throws Exception
	{
		TrustManagerFactory factory = TrustManagerFactory.getInstance("PKIX");
		// A null KeyStore makes the factory use the platform's default trust store; the test needs
		// at least two accepted issuers there.
		factory.init((KeyStore) null);
		X509Certificate[] issuers = ((X509TrustManager) factory.getTrustManagers()[0]).getAcceptedIssuers();
		X509Certificate[] chain = { issuers[0] };
		TrustAllManager manager = new TrustAllManager();
		manager.checkServerTrusted(chain, "RSA");
		manager.checkClientTrusted(chain, "RSA");
		// The new store holds only issuers[1], so the one-certificate chain of issuers[0] no
		// longer has a trusted root.
		useStore(issuers[1], "secret");
		assertThrows(CertificateException.class, () -> manager.checkServerTrusted(chain, "RSA"));
		assertThrows(CertificateException.class, () -> manager.checkClientTrusted(chain, "RSA"));
		// The file is always saved with "secret", so this password cannot open it, and the failure
		// must still come out as CertificateException.
		useStore(issuers[1], "wrong");
		assertThrows(CertificateException.class, () -> manager.checkServerTrusted(chain, "RSA"));
	}

	// A new file each time, as the platform caches trust stores by file, not by password.
	private static void useStore(X509Certificate certificate, String password) throws Exception
	{
		KeyStore store = KeyStore.getInstance("PKCS12");
		// Loading from null creates an empty store, which must happen before an entry can be
		// added.
		store.load(null, null);
		store.setCertificateEntry("other", certificate);
		File file = File.createTempFile("trust", ".p12");
		file.deleteOnExit();
		try (FileOutputStream out = new FileOutputStream(file))
		{
			store.store(out, "secret".toCharArray());
		}
		System.setProperty("javax.net.ssl.trustStore", file.getPath());
		System.setProperty("javax.net.ssl.trustStorePassword", password);
	}
}
