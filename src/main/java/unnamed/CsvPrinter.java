/*
 * Writes CSV output to an Appendable using an Apache Commons CSV format, which does the formatting
 * of records and line breaks. The constructor writes any header comments and then the header
 * record, so both come before anything written through printRecord. close flushes only when the
 * format enables auto-flush and closes the target only if it is Closeable; flush does nothing for
 * a plain Appendable.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

import org.apache.commons.csv.CSVFormat;

public final class CsvPrinter implements Flushable, Closeable {
	public boolean newRecord = true;
	public final Appendable out;
	public final CSVFormat format;

	public CsvPrinter(Appendable out, CSVFormat format) throws IOException {
		java.util.Objects.requireNonNull(out, "out");
		java.util.Objects.requireNonNull(format, "format");
		this.out = out;
		this.format = format;
		String[] headerComments = this.format.getHeaderComments();
		if (headerComments != null) {
			for (String line : headerComments) {
				// Null comment lines are skipped, and when the format has no comment marker no
				// comments are written at all.
				if (line == null || !this.format.isCommentMarkerSet())
					continue;
				if (!this.newRecord)
					newLine();
				Appendable appendable = this.out;
				appendable.append(this.format.getCommentMarker().charValue());
				appendable = this.out;
				appendable.append(' ');
				// Copies the line char by char. Each CR, LF or CR LF inside it ends the current
				// output line and starts a new one with the marker and a space, so "a\nb" becomes
				// two comment lines.
				for (int index = 0; index < line.length(); ++index) {
					char ch = line.charAt(index);
					if (ch != '\n') {
						if (ch != '\r') {
							Appendable appendable2 = this.out;
							appendable2.append(ch);
							continue;
						}
						// a CR LF pair ends only one comment line
						int index2 = index + 1;
						if (index2 < line.length() && line.charAt(index2) == '\n')
							index = index2;
					}
					newLine();
					Appendable appendable3 = this.out;
					appendable3.append(this.format.getCommentMarker().charValue());
					appendable3 = this.out;
					appendable3.append(' ');
				}
				// Ends the last comment line of this header comment.
				newLine();
			}
		}
		// The header is written as an ordinary record unless the format says to skip it.
		if (this.format.getHeader() != null && !this.format.getSkipHeaderRecord()) {
			printRecord(this.format.getHeader());
		}
	}

	public void printRecord(Object... columns) throws IOException {
		this.format.printRecord(this.out, columns);
		this.newRecord = true;
	}

	public void newLine() throws IOException {
		this.format.println(this.out);
		this.newRecord = true;
	}

	@Override
	public void close() throws IOException {
		if (this.format.getAutoFlush()) {
			flush();
		}
		Appendable appendable = this.out;
		if (appendable instanceof Closeable) {
			Closeable closeable = (Closeable)this.out;
			closeable.close();
		}
	}

	@Override
	public void flush() throws IOException {
		Appendable appendable = this.out;
		if (appendable instanceof Flushable) {
			Flushable flushable = (Flushable)this.out;
			flushable.flush();
		}
	}
}
