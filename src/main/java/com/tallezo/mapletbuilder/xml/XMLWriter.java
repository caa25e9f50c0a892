package com.tallezo.mapletbuilder.xml;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * XMLWriter, a Writer class which transforms characters before
 * they are sent into the underlying stream. All '"' characters are converted
 * into "'" characters and the '\n' character is ignored (or replaced by a space
 * when writing strings). If you need to write the same thing as they are
 * without transformation than use the writeDirect() method.
 *
 * @see BufferedWriter
 *
 */
public class XMLWriter extends BufferedWriter {

	/**
	 * XMLWriter constructor comment.
	 * @param out java.io.Writer
	 */
	public XMLWriter(Writer out) {
		super(out);
	}

	/**
	 * XMLWriter constructor comment.
	 * @param out java.io.Writer
	 * @param sz int
	 */
	public XMLWriter(Writer out, int sz) {
		// BufferedWriter rejects a buffer size of zero or less with IllegalArgumentException.
		super(out, sz);
	}

	/**
	 * Write a portion of an array of characters.
	 * 
	 * @param cbuf Array of characters
	 * @param off Offset from which to start writing characters
	 * @param len Number of characters to write
	 *
	 * @exception  IOException  If an I/O error occurs
	 */
	@Override
	public void write(char cbuf[], int off, int len) throws IOException {
		
		// We allow the off set to be greater than the array size. 
		if(off > cbuf.length){
			// An offset past the end is clamped, so nothing is written.
			off = cbuf.length;
		}
		
		// Note, we are allowed the 'end' (off+len) to be beyond the array size. 
		for(int i=off; ((i < off+len) && (i < cbuf.length)); i++){
			// Here '\n' is dropped rather than turned into a space, so fewer than len characters
			// may reach the stream. '\r' is passed through unchanged.
			if(cbuf[i] == '"'){
				// NOTE !!! This is important, we avoid the local version on purpose
				super.write('\'');
			}
			else if(cbuf[i] != '\n'){
				// NOTE !!! This is important, we avoid the local version on purpose
				super.write(cbuf[i]);
			}
			// newlines are thrown away
		}
	}
	/**
	 * Write an array of characters.
	 * @param cbuf Array of characters to be written
	 */
	@Override
	public void write(char cbuf[]) throws IOException {
		
		for(int i=0; i<cbuf.length; i++){
			if(cbuf[i] == '"'){
				// NOTE !!! This is important, we avoid the local version on purpose
				super.write('\'');
			}
			else if(cbuf[i] != '\n'){
				// NOTE !!! This is important, we avoid the local version on purpose
				super.write(cbuf[i]);
			}
			// newlines are thrown away
		}
	}
	/**
	 * Write a portion of a String.
	 *
	 * @param  s     String to be written
	 * @param  off   Offset from which to start writing characters
	 * @param  len   Number of characters to write
	 *
	 * @exception  IOException  If an I/O error occurs
	 */
	@Override
	public void write(String s, int off, int len) throws IOException {
		// Both replacements swap one character for one, so the length is unchanged and off and len
		// still select the same characters. For example, "a\"b\nc" with off 1, len 3 writes "'b ".
		super.write(
				s.replace('"', '\''). /* " */ 
				replace('\n', ' '), /* newline */
				off, len);
	}

	/**
	 * Write a string.
	 * @param s String to be written
	 */
	@Override
	public void write(String s) throws IOException {
		super.write(
				s.replace('"', '\''). /* " */ 
				replace('\n', ' ')); /* newline */
	}

	/**
	 * Write a single character.  The character to be written is contained in
	 * the 16 low-order bits of the given integer value; the 16 high-order bits
	 * are ignored.
	 *
	 * <p> Subclasses that intend to support efficient single-character output
	 * should override this method.
	 *
	 * @param c  int specifying a character to be written.
	 */
	@Override
	public void write(int c) throws IOException {
		if((c == '"')/* " */){
			// NOTE !!! This is important, we avoid the local version on purpose
			super.write('\'');
		}
		else if(c != '\n'){ /* newline */
			// NOTE !!! This is important, we avoid the local version on purpose
			super.write(c);
		}
		// newlines are thrown away
	}
	
	/**
	 * This method writes the string directly into the stream without any 
	 * transformations!
	 * @param s String to write into the stream.
	 * @throws IOException
	 */
	public void writeDirect(String s) throws IOException{
		super.write(s, 0, s.length());
	}
}
