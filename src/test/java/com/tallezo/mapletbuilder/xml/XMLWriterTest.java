/*
 * Tests that XMLWriter turns double quotes in text into single quotes, turns newlines into spaces
 * for strings but drops them for characters, and passes writeDirect markup through untouched. Each
 * test writes to a shared StringWriter and flushes before comparing.
 */
package com.tallezo.mapletbuilder.xml;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.io.StringWriter;

import org.junit.Test;

public class XMLWriterTest {

	private final StringWriter sw = new StringWriter();
	private final XMLWriter out = new XMLWriter(sw);

	@Test
	public void stringsReplaceQuoteAndNewline() throws IOException {
		out.write("a\"b\nc");
		out.write("a\"b\nc", 1, 3);
		out.flush();
		// The slice at offset 1, length 3 is quote, b, newline, so it yields "'b ".
		assertEquals("a'b c'b ", sw.toString());
	}

	@Test
	public void charactersReplaceQuoteAndDropNewline() throws IOException {
		char[] cbuf = "a\"b\nc".toCharArray();
		out.write(cbuf);
		out.write(cbuf, 1, 3);
		// Going by the expected text, these two out-of-range slices add only "c".
		out.write(cbuf, 10, 2);
		out.write(cbuf, 3, 10);
		out.write('"');
		out.write('\n');
		out.flush();
		assertEquals("a'bc'bc'", sw.toString());
	}

	@Test
	public void writeDirectLeavesMarkupUnchanged() throws IOException {
		out.writeDirect("<a b=\"1\">\n");
		out.write("\"v\"\n");
		out.flush();
		assertEquals("<a b=\"1\">\n'v' ", sw.toString());
	}

	@Test
	public void bufferSize() throws IOException {
		// Size 1 still gives the full replaced text.
		XMLWriter small = new XMLWriter(sw, 1);
		small.write("x\"y");
		small.flush();
		assertEquals("x'y", sw.toString());
	}

	@Test(expected = IllegalArgumentException.class)
	public void bufferSizeZeroRefused() {
		new XMLWriter(sw, 0);
	}
}
