package net.sytanix.csd.converter.supplier.ezchrom.io.reports;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import org.apache.poi.poifs.filesystem.POIFSFileSystem;

/**
 * Writes .seq and .dat files laid out as SequenceReader and ReportReader read them.
 */
class OleFiles {

	/**
	 * Little-endian bytes, strings with a 1-byte length prefix.
	 */
	static class Bytes {

		private final ByteBuffer buffer = ByteBuffer.allocate(1 << 16).order(ByteOrder.LITTLE_ENDIAN);

		Bytes zeros(int count) {

			buffer.position(buffer.position() + count);
			return this;
		}

		Bytes bytes(int... values) {

			for(int value : values) {
				buffer.put((byte)value);
			}
			return this;
		}

		Bytes str(String value) {

			buffer.put((byte)value.length()).put(value.getBytes());
			return this;
		}

		Bytes time(long value) {

			buffer.putLong(value);
			return this;
		}

		Bytes number(double value) {

			buffer.putDouble(value);
			return this;
		}

		byte[] toArray() {

			return Arrays.copyOf(buffer.array(), buffer.position());
		}
	}

	static void write(File file, String[] names, byte[]... contents) throws IOException {

		try(POIFSFileSystem fileSystem = new POIFSFileSystem(); OutputStream outputStream = new FileOutputStream(file)) {
			for(int i = 0; i < names.length; i++) {
				fileSystem.createDocument(new ByteArrayInputStream(contents[i]), names[i]);
			}
			fileSystem.writeFilesystem(outputStream);
		}
	}

	/**
	 * One record a vial: null stands for the end marker in place of a vial string. Record i has the
	 * substance "S" + i and the record "R" + i.
	 */
	static void writeSequence(File file, String content, String... vials) throws IOException {

		Bytes bytes = new Bytes().zeros(16).str("info").str("method").str("data").str("projects").str("").str("");
		bytes.zeros(26).bytes(0, 0).zeros(20).bytes(vials.length, 0).zeros(4).bytes(0, 0);
		for(int i = 0; i < vials.length; i++) {
			bytes.zeros(48).str("S" + i).str(content).str("M").str("R" + i).zeros(6);
			bytes.str("cal").str("").str("").str("").str("").str("").str("").zeros(112).str("vs").zeros(50);
			if(vials[i] == null) {
				bytes.bytes(0x03, 0x80);
			} else {
				bytes.str(vials[i]).zeros(3).bytes(0x03, 0x80);
			}
		}
		write(file, new String[]{"Contents"}, bytes.toArray());
	}

	/**
	 * Results2 (two peaks) before Results1 (one peak), and one other entry. Every peak has the
	 * retention time 90000 ms and the area 10; the IVendorReportPeak field at index i holds i + 0.75,
	 * but for the strings peakType (11) and curveType (40), which hold "T" + i.
	 */
	static void writeReports(File file) throws IOException {

		byte[][] results = new byte[2][];
		for(int number = 1; number <= 2; number++) {
			Bytes bytes = new Bytes().str("Sample" + number).str("Method").str("ID").str("1.0").str("Operator").str("GC1").str("Column");
			// Acquisition date, injection volume, parameters, verified, 5 expected peaks, number of peaks.
			bytes.time(86400000L * number).number(2.5d).str("p1").str("p2").str("c1").str("c2").bytes(1, 5, 0, 0, 0, number, 0);
			for(int peak = 0; peak < number; peak++) {
				bytes.str("Substance" + peak).str("mV").number(90000).number(80000).number(100000).number(10);
				for(int i = 0; i < 46; i++) {
					if(i == 11 || i == 40) {
						bytes.str("T" + i);
					} else {
						bytes.number(i + 0.75d);
					}
				}
			}
			results[2 - number] = bytes.toArray();
		}
		write(file, new String[]{"Results2", "Results1", "Other"}, results[0], results[1], new byte[]{1, 2, 3});
	}
}
