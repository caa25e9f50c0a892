import java.io.IOException;
import java.io.OutputStreamWriter;

import com.tallezo.mapletbuilder.xml.XMLWriter;

/**
 * Writes each argument as the value of an attribute, one element a line.
 */
public class Example {

	public static void main(String[] args) throws IOException {
		XMLWriter out = new XMLWriter(new OutputStreamWriter(System.out));
		for(String arg : args){
			out.writeDirect("<item value=\"");
			out.write(arg);
			out.writeDirect("\"/>\n");
		}
		out.flush();
	}
}
