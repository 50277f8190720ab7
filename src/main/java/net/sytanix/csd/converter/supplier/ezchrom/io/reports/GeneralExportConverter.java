/*
 * Walks a source directory tree for sequence and report files, reads each one with the matching
 * reader and passes the result to the matching export converter, which writes into the sink
 * directory. convertRecords checks both directories and opens one error list in the sink. It then
 * converts sequences first and reports second, as the export settings allow, and adds the counts
 * and timings to the returned ProcessingInfo. A file whose reading or export throws is logged,
 * listed in the error file by name and absolute path, and skipped, so one bad file doesn't stop
 * the run.
 */
package net.sytanix.csd.converter.supplier.ezchrom.io.reports;

import java.io.File;
import java.io.PrintWriter;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.sytanix.csd.converter.supplier.ezchrom.model.reports.IVendorReports;
import net.sytanix.csd.converter.supplier.ezchrom.model.reports.IVendorSequence;

import org.eclipse.chemclipse.converter.io.reports.ExportSettings;
import org.eclipse.chemclipse.logging.core.Logger;
import org.eclipse.chemclipse.processing.core.ProcessingInfo;
import org.eclipse.chemclipse.support.text.ValueFormat;
import org.eclipse.core.runtime.IProgressMonitor;

public class GeneralExportConverter extends AbstractReportExportConverter {

	private static final Logger logger = Logger.getLogger(GeneralExportConverter.class);
	//
	private static final String DESCRIPTION = "EZChrom Sequence/Results converter";
	/**
	 * Matched with endsWith on the plain file name, so the test is case-sensitive: a file named
	 * X.DAT is not collected.
	 */
	private static final String REPORT_FILE_EXTENSION = ".dat";
	private static final String SEQUENCE_FILE_EXTENSION = ".seq";
	//
	private SequenceReader sequenceReader = new SequenceReader();
	/**
	 * The readers and export converters are created once and reused for every file of every run of
	 * this instance.
	 */
	private SequenceExportConverter sequenceExportConverter = new SequenceExportConverter();
	private ReportReader reportReader = new ReportReader();
	private ReportsExportConverter reportsExportConverter = new ReportsExportConverter();
	//
	private DecimalFormat decimalFormat = ValueFormat.getDecimalFormatEnglish();

	@Override
	public ProcessingInfo convertRecords(ExportSettings exportSettings, IProgressMonitor monitor) {

		ProcessingInfo processingInfo = new ProcessingInfo();
		// Taken before any file is collected, so the total time below includes the directory walk
		// as well as the conversions.
		long startTime = new Date().getTime();
		//
		File sourceDirectory = exportSettings.getSourceDirectory();
		File sinkDirectory = exportSettings.getSinkDirectory();
		if(sourceDirectory != null && sourceDirectory.exists()) {
			if(sinkDirectory != null && sinkDirectory.exists()) {
				/*
				 * Variables
				 */
				int numberOfFilesToConvert = 0;
				// Declared outside the try so the finally block can still close it when an
				// exception is thrown before the normal close.
				PrintWriter printWriterErrors = null;
				//
				try {
					/*
					 * Errors
					 */
					File fileErrors = getFile(exportSettings.getSinkDirectory(), "Errors-Extraction", ".txt");
					// Opening a PrintWriter on a file creates or truncates it, so each run starts
					// with an empty error list.
					printWriterErrors = new PrintWriter(fileErrors);
					/*
					 * Export certain records.
					 */
					if(!monitor.isCanceled() && exportSettings.isExportSequences()) {
						List<File> sequencesToConvert = new ArrayList<File>();
						collectFiles(sourceDirectory, sequencesToConvert, SEQUENCE_FILE_EXTENSION, monitor);
						numberOfFilesToConvert += sequencesToConvert.size();
						// The monitor's work total is the number of files found; each conversion
						// that succeeds reports one unit.
						monitor.beginTask("Convert Sequences", sequencesToConvert.size());
						// The count is of files found, recorded before converting, so files that
						// later fail are still included in it.
						processingInfo.addInfoMessage(DESCRIPTION, "Converted sequences: " + sequencesToConvert.size());
						convertSequences(sinkDirectory, sequencesToConvert, printWriterErrors, monitor);
					}
					if(!monitor.isCanceled() && exportSettings.isExportReports()) {
						List<File> reportsToConvert = new ArrayList<File>();
						collectFiles(sourceDirectory, reportsToConvert, REPORT_FILE_EXTENSION, monitor);
						numberOfFilesToConvert += reportsToConvert.size();
						monitor.beginTask("Convert Reports", reportsToConvert.size());
						processingInfo.addInfoMessage(DESCRIPTION, "Converted reports: " + reportsToConvert.size());
						convertReports(sinkDirectory, reportsToConvert, printWriterErrors, monitor);
					}
					// Flushed and closed before the length test below, so the file size covers
					// every line written.
					printWriterErrors.flush();
					printWriterErrors.close();
					/*
					 * Error Message
					 */
					if(fileErrors.length() > 0) {
						processingInfo.addWarnMessage(DESCRIPTION, "Please have a look at the Errors-Extraction.txt file.");
					}
				} catch(Exception e) {
					// Reached when the error file can't be opened or an exception escapes the
					// loops; errors from single files are caught inside the loops and don't come
					// here.
					processingInfo.addWarnMessage(DESCRIPTION, "Something gone wrong to convert the files.");
					logger.warn(e);
				} finally {
					if(printWriterErrors != null) {
						printWriterErrors.close();
					}
				}
				/*
				 * Time Measurement
				 */
				long stopTime = new Date().getTime();
				// Kept as a double so both divisions are floating point; for example 5000 ms over
				// 10 files gives 5 s total and 500 ms per file.
				double time = stopTime - startTime;
				processingInfo.addInfoMessage(DESCRIPTION, "Time total (s): " + decimalFormat.format(time / 1000d));
				// Skipped when no files were found, where the division would give Infinity or NaN
				// instead of a time.
				if(numberOfFilesToConvert > 0) {
					processingInfo.addInfoMessage(DESCRIPTION, "Time per file (ms): " + decimalFormat.format(time / numberOfFilesToConvert));
				}
			} else {
				processingInfo.addErrorMessage(DESCRIPTION, "The sink directory is not available.");
			}
		} else {
			processingInfo.addErrorMessage(DESCRIPTION, "The source directory is not available.");
		}
		//
		return processingInfo;
	}

	/**
	 * Collects all files from the given directory.
	 * 
	 * @param source
	 * @param filesToConvert
	 * @param fileExtension
	 * @param monitor
	 */
	private void collectFiles(File source, List<File> filesToConvert, String fileExtension, IProgressMonitor monitor) {

		// Recurses depth-first through every sub-directory; listFiles gives no fixed order, so the
		// collected order can differ between systems.
		if(source.isDirectory()) {
			/*
			 * Run through all sub-directories
			 */
			File[] files = source.listFiles();
			// A sub-directory that can't be listed gives null and is passed over.
			if(files != null) {
				for(File file : files) {
					collectFiles(file, filesToConvert, fileExtension, monitor);
				}
			}
		} else {
			/*
			 * Add the file.
			 */
			String fileName = source.getName();
			if(fileName.endsWith(fileExtension)) {
				filesToConvert.add(source);
			}
		}
	}

	/**
	 * A failing file is logged and added to the error list, and the monitor is not advanced for
	 * it; cancellation is checked only after a file succeeds.
	 */
	private void convertSequences(File sinkDirectory, List<File> sequencesToConvert, PrintWriter printWriterErrors, IProgressMonitor monitor) {

		for(File file : sequencesToConvert) {
			/*
			 * Export the sequence.
			 */
			try {
				IVendorSequence sequence = sequenceReader.readSequence(file, monitor);
				sequenceExportConverter.export(sequence, sinkDirectory, monitor);
				monitor.worked(1);
				if(monitor.isCanceled()) {
					break;
				}
			} catch(Exception e) {
				logger.warn(e);
				printWriterErrors.println(file.getName() + "\t" + file.getAbsolutePath());
			}
		}
	}

	/**
	 * Same flow as convertSequences, but each report file goes through ReportReader and
	 * ReportsExportConverter, whose IOExceptions are logged there and rethrown into the catch
	 * here.
	 */
	private void convertReports(File sinkDirectory, List<File> reportsToConvert, PrintWriter printWriterErrors, IProgressMonitor monitor) {

		for(File file : reportsToConvert) {
			/*
			 * Export the report.
			 */
			try {
				IVendorReports reports = reportReader.readReports(file, monitor);
				reportsExportConverter.export(reports, sinkDirectory, monitor);
				monitor.worked(1);
				if(monitor.isCanceled()) {
					break;
				}
			} catch(Exception e) {
				logger.warn(e);
				printWriterErrors.println(file.getName() + "\t" + file.getAbsolutePath());
			}
		}
	}
}
