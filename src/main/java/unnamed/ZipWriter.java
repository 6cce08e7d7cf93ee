package unnamed;

import java.util.zip.ZipOutputStream;

/**
 * Writes entries into a given {@link ZipOutputStream}.
 */
public abstract class ZipWriter
{
	/**
	 * Implementations add entries to the given stream; any failure propagates unchanged.
	 */
	public abstract void write(ZipOutputStream stream) throws Exception;
}
