/*
 * Checks that entries come out of a ZipWriter in the order of its items, by writing to an
 * in-memory buffer and reading the names back with ZipInputStream.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

public class ZipWriterTest
{
	@Test
	public void writesOneEntryPerLabelInOrder() throws Exception
	{
		// The labels are in reverse alphabetical order, so the test passes only if entries keep
		// the array order rather than being sorted.
		Labeled[] items = { labeled("b"), labeled("a") };
		ZipWriter writer = new ZipWriter()
		{
			@Override
			public void write(ZipOutputStream stream) throws Exception
			{
				for (Labeled item : items)
				{
					stream.putNextEntry(new ZipEntry(item.label()));
				}
			}
		};
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ZipOutputStream stream = new ZipOutputStream(bytes);
		writer.write(stream);
		// Closing before the bytes are copied writes the final entry and the central directory
		// into the buffer.
		stream.close();
		ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		assertEquals("b", in.getNextEntry().getName());
		assertEquals("a", in.getNextEntry().getName());
	}

	private static Labeled labeled(String label)
	{
		return new Labeled()
		{
			@Override
			public String label()
			{
				return label;
			}
		};
	}
}
