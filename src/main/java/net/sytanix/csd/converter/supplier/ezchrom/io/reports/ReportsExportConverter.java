/*
 * Writes the peak results of one read report file as CSV in the sink directory. export first
 * appends one summary row per report to the shared Overview-Measurements file. It then writes a
 * separate file for each report and appends the same peak rows to the shared Overview-Results
 * file, with two extra leading columns naming the measurement and result. Reports are sorted with
 * ReportComparator before both steps, so their rows come out in the same order. Shared files get
 * their header only while still empty, so successive calls build up one table each.
 */
package net.sytanix.csd.converter.supplier.ezchrom.io.reports;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import net.sytanix.csd.converter.supplier.ezchrom.model.reports.IVendorReport;
import net.sytanix.csd.converter.supplier.ezchrom.model.reports.IVendorReportPeak;
import net.sytanix.csd.converter.supplier.ezchrom.model.reports.IVendorReports;
import net.sytanix.csd.converter.supplier.ezchrom.model.reports.ReportHeader;

import org.eclipse.chemclipse.converter.comparators.ReportComparator;
import org.eclipse.chemclipse.logging.core.Logger;
import org.eclipse.chemclipse.support.text.ValueFormat;
import org.eclipse.core.runtime.IProgressMonitor;
import org.supercsv.io.CsvListWriter;
import org.supercsv.io.ICsvListWriter;
import org.supercsv.prefs.CsvPreference;

public class ReportsExportConverter extends AbstractReportExportConverter {

	private static final Logger logger = Logger.getLogger(ReportsExportConverter.class);
	//
	private static final String MEASUREMENTS = "Measurements";
	/**
	 * Prefix of each per-report file name; a file name A with report number 2 gives
	 * MSM-A-Results2.
	 */
	private static final String MEASUREMENTS_SHORTCUT = "MSM";
	private static final String OVERVIEW_MEASUREMENTS = "Overview-Measurements";
	private static final String OVERVIEW_RESULTS = "Overview-Results";
	//
	private static final double MINUTE_CORRELATION_FACTOR = 1000d * 60d;
	//
	private ReportComparator reportComparator = new ReportComparator();
	private DecimalFormat decimalFormat = ValueFormat.getDecimalFormatEnglish();
	private DateFormat dateFormat = ValueFormat.getDateFormatEnglish();

	/**
	 * The overview comes first; an IOException from either step reaches the caller, and rows
	 * already appended stay in the shared files.
	 */
	public void export(IVendorReports reports, File sinkDirectory, IProgressMonitor monitor) throws IOException {

		/*
		 * Append the overview.
		 */
		appendOverview(reports, sinkDirectory, monitor);
		/*
		 * Write the data.
		 */
		exportMeasurement(reports, sinkDirectory, monitor);
	}

	/**
	 * Synchronized on this converter, so two threads sharing one instance can't interleave
	 * overview rows or both see an empty file and write the header twice.
	 */
	private synchronized void appendOverview(IVendorReports reports, File sinkDirectory, IProgressMonitor monitor) throws IOException {

		ICsvListWriter csvListWriter = null;
		try {
			/*
			 * File Information
			 */
			String fileCanonicalPath = reports.getCanonicalPath();
			// The three file dates are formatted once and repeated on every row written for this
			// source file.
			String fileCreationDate = dateFormat.format(new Date(reports.getCreationTime()));
			String fileLastAccessDate = dateFormat.format(new Date(reports.getLastAccessTime()));
			String fileLastModificationDate = dateFormat.format(new Date(reports.getLastModificationTime()));
			/*
			 * Verify the file.
			 */
			File file = getFile(sinkDirectory, OVERVIEW_MEASUREMENTS, ".csv");
			// Append mode keeps earlier rows, and the length test below still sees them, so only a
			// new or empty file gets the header.
			FileWriter fileWriter = new FileWriter(file, true); // Appending
			// Double-quote quoting, comma separator and a bare newline line end, the same settings
			// used in exportReport.
			CsvPreference csvPreference = new CsvPreference.Builder('"', ',', "\n").build();
			csvListWriter = new CsvListWriter(fileWriter, csvPreference);
			/*
			 * Write the header if required.
			 */
			if(file.length() == 0) {
				/*
				 * Write the header information.
				 */
				List<String> headerValues = new ArrayList<String>();
				// Nineteen header columns; recordValues below must add the same fields in the same
				// order.
				headerValues.add("Measurement");
				headerValues.add("Result-##");
				headerValues.add("Sample Name");
				headerValues.add("Number Expected Peaks");
				headerValues.add("Number Contained Peaks");
				headerValues.add("Total Area");
				headerValues.add("Validated");
				headerValues.add("Column");
				headerValues.add("Acquisition Date");
				headerValues.add("Injection Volume [µL]");
				headerValues.add("Instrument Name");
				headerValues.add("Method");
				headerValues.add("Operator");
				headerValues.add("Sample ID");
				headerValues.add("Version");
				headerValues.add("FileCanonicalPath");
				headerValues.add("FileCreationDate");
				headerValues.add("FileLastAccessDate");
				headerValues.add("FileLastModificationDate");
				csvListWriter.write(headerValues);
			}
			/*
			 * Write the records.
			 */
			List<IVendorReport> sortedReports = new ArrayList<IVendorReport>(reports);
			Collections.sort(sortedReports, reportComparator);
			for(IVendorReport report : sortedReports) {
				ReportHeader reportHeader = report.getReportHeader();
				List<String> recordValues = new ArrayList<String>();
				recordValues.add(reports.getFileName());
				// The result label is Results followed by the report number, for example Results3;
				// per-report file names and the results overview use the same label.
				recordValues.add("Results" + Integer.toString(report.getReportNumber()));
				recordValues.add(report.getName());
				recordValues.add(Integer.toString(report.getNumberOfExpectedPeaks()));
				// The count of peaks actually read for the report, set beside the expected count
				// the report carries.
				recordValues.add(Integer.toString(report.getReportPeaks().size()));
				recordValues.add(decimalFormat.format(report.getTotalArea()));
				recordValues.add(Boolean.toString(report.isVerfied()));
				recordValues.add(reportHeader.getColumn());
				// Written with the date's own toString rather than dateFormat; the header and its
				// acquisition date must not be null here.
				recordValues.add(reportHeader.getAcquisitionDate().toString());
				recordValues.add(decimalFormat.format(reportHeader.getInjectionVolume()));
				recordValues.add(reportHeader.getInstrumentName());
				recordValues.add(reportHeader.getMethod());
				recordValues.add(reportHeader.getOperator());
				recordValues.add(reportHeader.getSampleID());
				recordValues.add(reportHeader.getVersion());
				recordValues.add(fileCanonicalPath);
				recordValues.add(fileCreationDate);
				recordValues.add(fileLastAccessDate);
				recordValues.add(fileLastModificationDate);
				csvListWriter.write(recordValues);
			}
		} catch(Exception e) {
			logger.warn(e);
			// Logged and rethrown, so the caller's catch can list the source file as failed.
			throw e;
		} finally {
			if(csvListWriter != null) {
				// Closing the CSV writer writes out any rows still buffered; a failure there is
				// only logged, so it can't replace an exception already thrown above.
				try {
					csvListWriter.close();
				} catch(IOException e) {
					logger.warn(e);
				}
			}
		}
	}

	/**
	 * Each report is written twice: alone into its own file, then appended to the shared results
	 * overview.
	 */
	private void exportMeasurement(IVendorReports reports, File sinkDirectory, IProgressMonitor monitor) throws IOException {

		List<IVendorReport> sortedReports = new ArrayList<IVendorReport>(reports);
		Collections.sort(sortedReports, reportComparator);
		for(IVendorReport report : sortedReports) {
			/*
			 * Measurement
			 */
			String fileName = MEASUREMENTS_SHORTCUT + "-" + reports.getFileName() + "-" + "Results" + Integer.toString(report.getReportNumber());
			// The per-report file is written with append false, so converting the same source file
			// again replaces it instead of adding to it.
			File file = getFile(sinkDirectory, MEASUREMENTS, fileName, ".csv");
			exportReport(reports, report, file, false, monitor);
			/*
			 * Overview
			 */
			fileName = OVERVIEW_RESULTS;
			// The same Overview-Results file serves every report of every source file, so its rows
			// accumulate across calls.
			file = getFile(sinkDirectory, fileName, ".csv");
			exportReport(reports, report, file, true, monitor);
		}
	}

	/**
	 * With append false the file is truncated and always gets a header; with append true the file
	 * is kept, every row gets the Measurement and Result-## columns in front, and the header is
	 * written only when the file is empty.
	 */
	private void exportReport(IVendorReports reports, IVendorReport report, File file, boolean append, IProgressMonitor monitor) throws IOException {

		ICsvListWriter csvListWriter = null;
		try {
			String reportFileName = reports.getFileName();
			/*
			 * File Information
			 */
			String fileCanonicalPath = reports.getCanonicalPath();
			String fileCreationDate = dateFormat.format(new Date(reports.getCreationTime()));
			String fileLastAccessDate = dateFormat.format(new Date(reports.getLastAccessTime()));
			String fileLastModificationDate = dateFormat.format(new Date(reports.getLastModificationTime()));
			/*
			 * Write the data.
			 */
			FileWriter fileWriter = new FileWriter(file, append);
			CsvPreference csvPreference = new CsvPreference.Builder('"', ',', "\n").build();
			csvListWriter = new CsvListWriter(fileWriter, csvPreference);
			/*
			 * Header Information
			 */
			List<String> headerValues = new ArrayList<String>();
			// These two columns exist only in the shared overview, where rows from different
			// measurements and results must be told apart.
			if(append) {
				headerValues.add("Measurement");
				headerValues.add("Result-##");
			}
			// Header and peakValues below must match in order and size: 25 peak columns and four
			// file columns, plus two in append mode.
			headerValues.add("Peak Number");
			headerValues.add("Substance");
			headerValues.add("Retention Time (Minutes)");
			headerValues.add("Area");
			headerValues.add("Area%");
			headerValues.add("Resolution (USP)");
			headerValues.add("Start Retention Time (Minutes)");
			headerValues.add("Stop Retention Time (Minutes)");
			headerValues.add("Baseline Start Retention Time (Minutes)");
			headerValues.add("Baseline Start Height");
			headerValues.add("Baseline Stop Retention Time (Minutes)");
			headerValues.add("Baseline Stop Height");
			headerValues.add("Raw Area");
			headerValues.add("Assymetrie");
			headerValues.add("Height");
			headerValues.add("Width");
			headerValues.add("Peak Type");
			headerValues.add("Units");
			headerValues.add("Width at 5% Height (Minutes)");
			headerValues.add("Width at 10% Height (Minutes)");
			headerValues.add("Width at 50% Height (Minutes)");
			headerValues.add("Curve Type");
			headerValues.add("S/N Six Sigma");
			headerValues.add("S/N ASTM");
			headerValues.add("Theoretical Plates");
			//
			headerValues.add("FileCanonicalPath");
			headerValues.add("FileCreationDate");
			headerValues.add("FileLastAccessDate");
			headerValues.add("FileLastModificationDate");
			/*
			 * Save to overview, if it's a beginning file.
			 */
			if(append) {
				// Only the first report written into an empty overview gives it a header; later
				// ones add rows under it.
				if(file.length() == 0) {
					csvListWriter.write(headerValues);
				}
			} else {
				csvListWriter.write(headerValues);
			}
			/*
			 * Peaks
			 */
			for(IVendorReportPeak reportPeak : report.getReportPeaks()) {
				List<String> peakValues = new ArrayList<String>();
				if(append) {
					peakValues.add(reportFileName);
					peakValues.add("Results" + Integer.toString(report.getReportNumber()));
				}
				peakValues.add(Integer.toString(reportPeak.getPeakNumberChunk()));
				peakValues.add(reportPeak.getSubstance());
				// Time values are converted to minutes, for example 150000 / 60000 = 2.5; areas,
				// heights and the other numbers are written unchanged through the English decimal
				// format.
				peakValues.add(decimalFormat.format(reportPeak.getRetentionTime() / MINUTE_CORRELATION_FACTOR));
				peakValues.add(decimalFormat.format(reportPeak.getArea()));
				peakValues.add(decimalFormat.format(reportPeak.getAreaPercent()));
				peakValues.add(decimalFormat.format(reportPeak.getResolution()));
				peakValues.add(decimalFormat.format(reportPeak.getStartRetentionTime() / MINUTE_CORRELATION_FACTOR));
				peakValues.add(decimalFormat.format(reportPeak.getStopRetentionTime() / MINUTE_CORRELATION_FACTOR));
				peakValues.add(decimalFormat.format(reportPeak.getBaselineStartRetentionTime() / MINUTE_CORRELATION_FACTOR));
				peakValues.add(decimalFormat.format(reportPeak.getBaselineStartHeight()));
				peakValues.add(decimalFormat.format(reportPeak.getBaselineStopRetentionTime() / MINUTE_CORRELATION_FACTOR));
				peakValues.add(decimalFormat.format(reportPeak.getBaselineStopHeight()));
				peakValues.add(decimalFormat.format(reportPeak.getRawArea()));
				peakValues.add(decimalFormat.format(reportPeak.getAssymetry()));
				peakValues.add(decimalFormat.format(reportPeak.getHeight()));
				peakValues.add(decimalFormat.format(reportPeak.getWidth()));
				peakValues.add(reportPeak.getPeakType());
				peakValues.add(reportPeak.getUnits());
				peakValues.add(decimalFormat.format(reportPeak.getWidthAt5PercentHeight() / MINUTE_CORRELATION_FACTOR));
				peakValues.add(decimalFormat.format(reportPeak.getWidthAt10PercentHeight() / MINUTE_CORRELATION_FACTOR));
				peakValues.add(decimalFormat.format(reportPeak.getWidthAt50PercentHeight() / MINUTE_CORRELATION_FACTOR));
				peakValues.add(reportPeak.getCurveType());
				peakValues.add(decimalFormat.format(reportPeak.getSignalToNoiseSixSigma()));
				peakValues.add(decimalFormat.format(reportPeak.getSignalToNoiseASTM()));
				peakValues.add(decimalFormat.format(reportPeak.getTheoreticalPlates()));
				//
				peakValues.add(fileCanonicalPath);
				peakValues.add(fileCreationDate);
				peakValues.add(fileLastAccessDate);
				peakValues.add(fileLastModificationDate);
				/*
				 * Write
				 */
				csvListWriter.write(peakValues);
			}
		} catch(Exception e) {
			logger.warn(e);
			// Rethrown after logging, as in appendOverview, so the caller marks the source file as
			// failed.
			throw e;
		} finally {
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
