/*
 * Parses a vendor sequence file, an OLE2 compound document, into an IVendorSequence with its
 * records. readSequence sets the file attributes first and parses only when the file identifier is
 * accepted, so a rejected file yields a sequence with attributes but no records. Parsing opens the
 * document with Apache POI, takes its Contents stream and reads it at fixed offsets: six header
 * strings and a record count, then that many records. Each record ends in an optional vial number,
 * which is located with mark and reset.
 */
package net.sytanix.csd.converter.supplier.ezchrom.io.reports;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import net.sytanix.csd.converter.supplier.ezchrom.model.reports.IVendorSequence;
import net.sytanix.csd.converter.supplier.ezchrom.model.reports.IVendorSequenceRecord;
import net.sytanix.csd.converter.supplier.ezchrom.model.reports.VendorSequence;
import net.sytanix.csd.converter.supplier.ezchrom.model.reports.VendorSequenceRecord;

import org.apache.poi.poifs.filesystem.DirectoryEntry;
import org.apache.poi.poifs.filesystem.DocumentEntry;
import org.apache.poi.poifs.filesystem.DocumentInputStream;
import org.apache.poi.poifs.filesystem.Entry;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.eclipse.core.runtime.IProgressMonitor;

public class SequenceReader extends AbstractFileReader {

	/**
	 * Passed as the read limit to mark so that reset can return to the mark however far the stream
	 * has moved.
	 */
	private static final int IGNORE_READ_LIMIT = Integer.MAX_VALUE;
	/**
	 * POI's DocumentInputStream reads little-endian, so this value matches the byte pair 03 80 in
	 * the stream.
	 */
	private static final int SECTION_END_MARKER = 0x8003;
	private static final String OLE_FILE_CONTENTS = "Contents";

	public IVendorSequence readSequence(File file, IProgressMonitor monitor) throws Exception {

		IVendorSequence sequence = new VendorSequence();
		setFileAttributes(file, sequence);
		//
		int identifier = getFileIdentifier(file);
		if(isValidFileFormat(identifier)) {
			extractSequence(file, sequence, monitor);
		}
		//
		return sequence;
	}

	private void extractSequence(File file, IVendorSequence sequence, IProgressMonitor monitor) throws IOException {

		FileInputStream fileInputStream = null;
		//
		try {
			fileInputStream = new FileInputStream(file);
			POIFSFileSystem fileSystem = new POIFSFileSystem(fileInputStream);
			DirectoryEntry root = fileSystem.getRoot();
			//
			Entry entryContents = root.getEntry(OLE_FILE_CONTENTS);
			// Only a Contents entry that is a document is parsed; otherwise the sequence keeps no
			// records.
			if(entryContents != null && entryContents instanceof DocumentEntry) {
				extractSequence((DocumentEntry)entryContents, sequence);
			}
		} finally {
			if(fileInputStream != null) {
				fileInputStream.close();
			}
		}
	}

	private void extractSequence(DocumentEntry document, IVendorSequence sequence) throws IOException {

		DocumentInputStream inputStream = null;
		//
		try {
			/*
			 * Read the values
			 */
			inputStream = new DocumentInputStream(document);
			inputStream.skip(16);
			//
			sequence.setInfo(readString1BytePrefix(inputStream));
			sequence.setMethod(readString1BytePrefix(inputStream));
			sequence.setData(readString1BytePrefix(inputStream));
			sequence.setProjects(readString1BytePrefix(inputStream));
			sequence.setUnknown1(readString1BytePrefix(inputStream));
			sequence.setUnknown2(readString1BytePrefix(inputStream));
			//
			inputStream.skip(22);
			inputStream.skip(4);
			readString2BytePrefix(inputStream);
			inputStream.skip(20);
			// Unsigned 16-bit count, so 0 to 65535 records. Zero skips the loop and leaves the
			// record list empty.
			int numberOfRecords = inputStream.readUShort();
			inputStream.skip(4);
			readString2BytePrefix(inputStream);
			/*
			 * Read the records.
			 */
			for(int i = 0; i < numberOfRecords; i++) {
				IVendorSequenceRecord record = new VendorSequenceRecord();
				// Four ints and four doubles, 48 bytes in all, are read and discarded to reach the
				// substance string.
				inputStream.readInt();
				inputStream.readInt();
				inputStream.readInt();
				inputStream.readInt();
				inputStream.readDouble();
				inputStream.readDouble();
				inputStream.readDouble();
				inputStream.readDouble();
				//
				record.setSubstance(readString1BytePrefix(inputStream));
				// Line breaks in the content are flattened, so "A\r\nB" becomes "A, B".
				record.setContent(readString1BytePrefix(inputStream).replaceAll("\r\n", ", "));
				record.setMethod(readString1BytePrefix(inputStream));
				record.setRecord(readString1BytePrefix(inputStream));
				//
				inputStream.readShort();
				inputStream.readInt();
				record.setCalibration(readString1BytePrefix(inputStream));
				record.setCheck(readString1BytePrefix(inputStream));
				record.setDuplicate(readString1BytePrefix(inputStream));
				record.setSpike(readString1BytePrefix(inputStream));
				record.setSuit(readString1BytePrefix(inputStream));
				record.setSummary(readString1BytePrefix(inputStream));
				record.setUnknown(readString1BytePrefix(inputStream));
				//
				inputStream.readInt();
				inputStream.readInt();
				inputStream.readInt();
				inputStream.skip(22);
				inputStream.skip(18);
				inputStream.skip(18);
				inputStream.skip(12);
				inputStream.skip(30);
				//
				record.setVialSummary(readString1BytePrefix(inputStream));
				inputStream.skip(48);
				/*
				 * Unknown 2-byte value
				 */
				inputStream.skip(2);
				/*
				 * Skip to end marker of the
				 * record or read the vial number.
				 */
				inputStream.mark(IGNORE_READ_LIMIT);
				int marker = inputStream.readUShort();
				/*
				 * Parse value
				 */
				if(marker == SECTION_END_MARKER) {
					record.setVial(-1);
				} else {
					/*
					 * Reset and read the vial number string.
					 * Then move to the next end marker.
					 */
					inputStream.reset();
					int length = inputStream.readUByte();
					// A length of 0 to 4 is read as vial text. For the bytes 03 '1' '2' '3' the
					// vial string is "123". The text NULL maps to -1, and any other text goes to
					// getVial.
					if(length <= 4) {
						String vial = "";
						for(int j = 0; j < length; j++) {
							vial += Character.toString((char)inputStream.readUByte());
						}
						/*
						 * Set the vial.
						 */
						if(vial.equals("NULL")) {
							record.setVial(-1);
						} else {
							record.setVial(getVial(vial));
						}
						//
						if(i < (numberOfRecords - 1)) {
							findEndMarker(inputStream);
						}
					} else {
						// A larger length byte is followed by one more byte. 0x80 sets the vial to
						// -1; any other value sets no vial and only prints a message.
						int value = inputStream.readUByte();
						if(value == 0x80) {
							record.setVial(-1);
						} else {
							System.out.println("Inspect the record end marker.");
						}
					}
				}
				/*
				 * Add the record.
				 */
				sequence.getSequenceRecords().add(record);
			}
		} finally {
			if(inputStream != null) {
				inputStream.close();
			}
		}
	}

	/**
	 * Scans forward one byte at a time. Each pass resets to the mark, skips offset bytes and reads
	 * two bytes, and the loop returns only when they equal SECTION_END_MARKER, leaving the stream
	 * just past it. For the bytes 41 03 80, offset 0 reads 0x0341 and offset 1 reads 0x8003.
	 */
	private void findEndMarker(DocumentInputStream inputStream) throws IOException {

		if(inputStream.markSupported()) {
			int offset = 0;
			inputStream.mark(IGNORE_READ_LIMIT);
			//
			boolean findMarker = true;
			while(findMarker) {
				inputStream.reset();
				inputStream.skip(offset);
				int marker = inputStream.readUShort();
				if(marker == SECTION_END_MARKER) {
					findMarker = false;
				} else {
					offset++;
				}
			}
		} else {
			System.out.println("DocumentInputStream mark not supported");
		}
	}
}
