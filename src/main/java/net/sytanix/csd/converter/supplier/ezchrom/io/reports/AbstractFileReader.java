package net.sytanix.csd.converter.supplier.ezchrom.io.reports;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.apache.poi.poifs.filesystem.DocumentInputStream;
import org.eclipse.chemclipse.converter.io.reports.AbstractFileAttributeReader;

public abstract class AbstractFileReader extends AbstractFileAttributeReader {

	/**
	 * Expected value of the first four bytes of a readable file, as read by getFileIdentifier.
	 */
	private static final int IDENTIFIER_OLE2 = 0xD0CF11E0;

	protected int getFileIdentifier(File file) throws IOException {

		/*
		 * Read the identifier.
		 */
		try(DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file))) {
			// Reads the first four bytes as one big-endian int. A file shorter than four bytes throws
			// EOFException.
			return dataInputStream.readInt();
		}
	}

	protected boolean isValidFileFormat(int identifier) {

		/*
		 * Compare the file format.
		 */
		if(identifier == IDENTIFIER_OLE2) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * The first byte is reserved for the string length.
	 * 
	 * @param dis
	 * @return String
	 */
	protected String readString1BytePrefix(DocumentInputStream dis) {

		int length = dis.readUByte();
		return readString(dis, length);
	}

	/**
	 * The first two bytes are reserved for the string length.
	 * 
	 * @param dis
	 * @return String
	 */
	protected String readString2BytePrefix(DocumentInputStream dis) {

		int length = dis.readUShort();
		return readString(dis, length);
	}

	/**
	 * Returns a value between 0-9 (no vial = -1).
	 * 
	 * @param vialNumber
	 * @return int
	 */
	protected int getVial(int vialNumber) {

		int vial = -1;
		try {
			// The int is taken as a character code, so only a single digit character parses: 0x35
			// ('5') gives 5, and anything else keeps -1.
			vial = Integer.parseInt(Character.toString((char)vialNumber));
		} catch(NumberFormatException e) {
		}
		return vial;
	}

	/**
	 * Returns the parsed vial number (no vial = -1)
	 * 
	 * @param vialNumber
	 * @return int
	 */
	protected int getVial(String vialNumber) {

		int vial = -1;
		try {
			vial = Integer.parseInt(vialNumber);
		} catch(NumberFormatException e) {
		}
		return vial;
	}

	private String readString(DocumentInputStream dis, int length) {

		StringBuilder stringBuilder = new StringBuilder();
		// Each byte becomes one char with the same code (0-255), so no charset decoding is
		// applied. A length of 0 gives an empty string.
		for(int i = 0; i < length; i++) {
			int value = dis.readUByte();
			stringBuilder.append((char)value);
		}
		return stringBuilder.toString();
	}
}
