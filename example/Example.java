/*
 * Writes a zip file at the path given as the first argument, with one empty entry for each later
 * argument, in argument order. Each label is wrapped as a Labeled item, and a ZipWriter turns the
 * items into entries on a stream that the try block closes.
 */
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import unnamed.Labeled;
import unnamed.ZipWriter;

/**
 * Writes OUT.zip with one entry for each LABEL after it, named by it.
 */
public class Example
{
	public static void main(String[] args) throws Exception
	{
		// Index 0 is the output path, so out.zip b a gives two items; with no arguments the size
		// is -1 and this line throws NegativeArraySizeException.
		Labeled[] items = new Labeled[args.length - 1];
		for (int i = 1; i < args.length; i++)
		{
			String label = args[i];
			items[i - 1] = new Labeled()
			{
				@Override
				public String label()
				{
					return label;
				}
			};
		}
		ZipWriter writer = new ZipWriter()
		{
			@Override
			public void write(ZipOutputStream stream) throws Exception
			{
				for (Labeled item : items)
				{
					// No data is written, so every entry is empty; a repeated label makes
					// ZipOutputStream throw a ZipException for a duplicate entry.
					stream.putNextEntry(new ZipEntry(item.label()));
				}
			}
		};
		// Closing the stream writes the zip's central directory, which the archive needs in order
		// to be read.
		try (ZipOutputStream stream = new ZipOutputStream(new FileOutputStream(args[0])))
		{
			writer.write(stream);
		}
	}
}
