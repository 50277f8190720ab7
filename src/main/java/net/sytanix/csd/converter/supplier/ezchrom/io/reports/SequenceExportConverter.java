/*
 * Writes one vendor sequence to CSV twice: to its own file, rewritten on each export, and to a
 * shared overview file that gathers the rows of every exported sequence. export chooses the two
 * target files through the inherited getFile helpers and calls writeSequence for each.
 * writeSequence writes a header row and then one row per sequence record. Every row repeats the
 * file attributes, data, info and method of the sequence, so each overview row stands alone.
 */
package net.sytanix.csd.converter.supplier.ezchrom.io.reports;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.sytanix.csd.converter.supplier.ezchrom.model.reports.IVendorSequence;
import net.sytanix.csd.converter.supplier.ezchrom.model.reports.IVendorSequenceRecord;

import org.eclipse.chemclipse.logging.core.Logger;
import org.eclipse.chemclipse.support.text.ValueFormat;
import org.eclipse.core.runtime.IProgressMonitor;
import org.supercsv.io.CsvListWriter;
import org.supercsv.io.ICsvListWriter;
import org.supercsv.prefs.CsvPreference;

public class SequenceExportConverter extends AbstractReportExportConverter {

	/*
	 * Static for the logger settings.
	 */
	private static final Logger logger = Logger.getLogger(SequenceExportConverter.class);
	//
	private static final String SEQUENCES = "Sequences";
	private static final String SEQUENCES_SHORTCUT = "SEQ";
	private static final String OVERVIEW_SEQUENCES = "Overview-Sequences";
	//
	private DateFormat dateFormat = ValueFormat.getDateFormatEnglish();

	/**
	 * The per-sequence file, named SEQ-<fileName>, is written without append and so gets a fresh
	 * header each time. Only the overview call appends. The monitor is not used.
	 */
	public void export(IVendorSequence sequence, File sinkDirectory, IProgressMonitor monitor) throws IOException {

		File file;
		String fileName;
		//
		fileName = SEQUENCES_SHORTCUT + "-" + sequence.getFileName();
		file = getFile(sinkDirectory, SEQUENCES, fileName, ".csv");
		writeSequence(sequence, file, false);
		//
		fileName = OVERVIEW_SEQUENCES;
		file = getFile(sinkDirectory, fileName, ".csv");
		writeSequence(sequence, file, true);
	}

	private void writeSequence(IVendorSequence sequence, File file, boolean append) throws IOException {

		ICsvListWriter csvListWriter = null;
		//
		try {
			/*
			 * File information
			 */
			String fileCanonicalPath = sequence.getCanonicalPath();
			// The file times are formatted once before the loop, since they are the same on every
			// record row.
			String fileCreationDate = dateFormat.format(new Date(sequence.getCreationTime()));
			String fileLastAccessDate = dateFormat.format(new Date(sequence.getLastAccessTime()));
			String fileLastModificationDate = dateFormat.format(new Date(sequence.getLastModificationTime()));
			String data = sequence.getData();
			String info = sequence.getInfo();
			String method = sequence.getMethod();
			/*
			 * Write data
			 */
			FileWriter fileWriter = new FileWriter(file, append);
			// Quote character, delimiter and line ending are fixed here, so every file gets
			// comma-separated fields ending in "\n" on any platform.
			CsvPreference csvPreference = new CsvPreference.Builder('"', ',', "\n").build();
			csvListWriter = new CsvListWriter(fileWriter, csvPreference);
			/*
			 * First line | Header.
			 */
			List<String> headerValues = new ArrayList<String>();
			headerValues.add("Record");
			headerValues.add("Substance");
			headerValues.add("Content");
			headerValues.add("Method");
			headerValues.add("Vial");
			headerValues.add("Calibration");
			headerValues.add("Check");
			headerValues.add("Duplicate");
			headerValues.add("Spike");
			headerValues.add("Suit");
			headerValues.add("Summary");
			headerValues.add("VialSummary");
			headerValues.add("FileCanonicalPath");
			headerValues.add("FileCreationDate");
			headerValues.add("FileLastAccessDate");
			headerValues.add("FileLastModificationDate");
			headerValues.add("Data");
			headerValues.add("Info");
			// Nineteen columns in the same order as recordValues below. The name Method appears
			// twice: first for the record's method, last for the sequence's method.
			headerValues.add("Method");
			//
			if(append) {
				// Append mode does not truncate, so length reflects earlier content. A missing or
				// empty overview file gets the header once, and later exports add only records.
				if(file.length() == 0) {
					csvListWriter.write(headerValues);
				}
			} else {
				csvListWriter.write(headerValues);
			}
			//
			for(IVendorSequenceRecord vendorSequenceRecord : sequence.getSequenceRecords()) {
				/*
				 * Values
				 */
				List<String> recordValues = new ArrayList<String>();
				recordValues.add(vendorSequenceRecord.getRecord());
				recordValues.add(vendorSequenceRecord.getSubstance());
				recordValues.add(vendorSequenceRecord.getContent());
				recordValues.add(vendorSequenceRecord.getMethod());
				// A vial of -1, which SequenceReader stores when none is read, is written as the
				// text -1.
				recordValues.add(Integer.toString(vendorSequenceRecord.getVial()));
				recordValues.add(vendorSequenceRecord.getCalibration());
				recordValues.add(vendorSequenceRecord.getCheck());
				recordValues.add(vendorSequenceRecord.getDuplicate());
				recordValues.add(vendorSequenceRecord.getSpike());
				recordValues.add(vendorSequenceRecord.getSuit());
				recordValues.add(vendorSequenceRecord.getSummary());
				recordValues.add(vendorSequenceRecord.getVialSummary());
				recordValues.add(fileCanonicalPath);
				recordValues.add(fileCreationDate);
				recordValues.add(fileLastAccessDate);
				recordValues.add(fileLastModificationDate);
				recordValues.add(data);
				recordValues.add(info);
				recordValues.add(method);
				//
				csvListWriter.write(recordValues);
			}
		} catch(Exception e) {
			// Rethrown, so the caller lists the sequence file as not converted.
			logger.warn(e);
			throw e;
		} finally {
			// Closing the CSV writer also closes the wrapped FileWriter. A failure here is only
			// logged, so it cannot replace an exception already thrown in the try block.
			if(csvListWriter != null) {
				try {
					csvListWriter.close();
				} catch(IOException e) {
					logger.warn(e);
				}
			}
		}
	}
}
